/*
 * An ImageView subclass built with no Context passed to ImageView, overriding measuring and
 * drawing with final methods.
 */
package app.compat;

import android.graphics.Canvas;
import android.widget.ImageView;

public final class StubImageView extends ImageView {

  protected StubImageView() {
    super(null);
  }

  @Override
  public final void onMeasure(int desiredWidth, int desiredHeight) {
    throw null;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    throw null;
  }
}

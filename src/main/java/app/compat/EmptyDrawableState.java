/*
 * Constant state for EmptyDrawable: newDrawable hands back the shared singleton, and no
 * configuration changes are reported.
 */
package app.compat;

import android.graphics.drawable.Drawable;

public final class EmptyDrawableState extends Drawable.ConstantState {
  @Override
  public final Drawable newDrawable(){
    return EmptyDrawable.getInstance();
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }
}

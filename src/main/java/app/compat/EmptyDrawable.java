package app.compat;

import androidx.annotation.Nullable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * An EmptyDrawable used as a place holder for a non-null Drawable to avoid
 * having to add checks for non-null Drawables everywhere.
 */
public final class EmptyDrawable extends Drawable {
  // Shared instance.
  public static final EmptyDrawable INSTANCE = new EmptyDrawable();
  /**
   * Every instance reports this shared state, so a drawable built from it resolves back to the
   * singleton.
   */
  public static final EmptyDrawableState EMPTY_STATE = new EmptyDrawableState();

  public static EmptyDrawable getInstance() {
    return INSTANCE;
  }

  /**
   * Drawing, alpha and color filter are all no-ops, so nothing is ever painted.
   */
  @Override
  public final void draw(Canvas canvas) {
  }

  @Override
  public final void setAlpha(int alpha) {
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {
  }

  @Override
  public final int getOpacity() {
    // Reports transparent so a parent never treats it as covering what lies beneath.
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public final Drawable.ConstantState getConstantState() {
    return EMPTY_STATE;
  }
}

/*
 * Constant state for CrossfadeDrawable that carries its own and its children's
 * configuration-change flags; newDrawable builds a drawable around a copy.
 */
package app.compat;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;

public final class LayerState extends Drawable.ConstantState {

  public int configFlags;
  public int childConfigFlags;

  /**
   * A null orig leaves both flags at zero; otherwise both are copied.
   */
  public LayerState(@Nullable LayerState orig) {
    if (orig != null) {
      this.configFlags = orig.configFlags;
      this.childConfigFlags = orig.childConfigFlags;
    }
  }

  @Override
  public final Drawable newDrawable() {
    return new CrossfadeDrawable(this);
  }

  @Override
  public final int getChangingConfigurations() {
    return this.configFlags;
  }
}

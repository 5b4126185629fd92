/*
 * Fades a second drawable in over a first. startTransition arms the fade, the next draw starts the
 * clock, and each later draw raises firstAlpha, the alpha the second drawable is drawn with,
 * toward the targetAlpha captured at start, calling invalidateSelf for another frame until the
 * duration passes. Callbacks, bounds, color filter and configuration flags pass between this
 * drawable and both children.
 */
package app.compat;

import androidx.annotation.Nullable;

import markers.Experimental;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * A Drawable that can be used to perform a transition from a first Drawable to a second
 * Drawable by fading the second one in.
 */
public final class CrossfadeDrawable extends Drawable implements Drawable.Callback {
  // Transitions states.
  private static final int TRANSITION_NONE = 0;
  private static final int TRANSITION_STARTING = 1;
  private static final int TRANSITION_RUNNING = 2;

  public boolean mutated;

  // The two drawables and the transition duration.
  public Drawable firstDrawable;
  public Drawable secondDrawable;
  public int duration;
  /**
   * When false, the first drawable is drawn without its alpha lowered, so the second fades in over
   * it.
   */
  public boolean crossFadeEnabled = true;

  // From zero to 255
  public int firstAlpha = 0;
  // From zero to 255
  public int fromAlpha;
  // From zero to 255
  public int targetAlpha = 255;

  public LayerState state;

  public int transitionState = TRANSITION_NONE;
  public long startTime;

  /**
   * Null children become the shared EmptyDrawable so no later code checks for null; each child
   * takes this drawable as callback and adds its configuration flags.
   */
  public CrossfadeDrawable(@Nullable Drawable firstDrawable,
                    @Nullable Drawable secondDrawable) {
    this((LayerState) null);

    if (firstDrawable == null) {
      firstDrawable = EmptyDrawable.getInstance();
    }
    this.firstDrawable = firstDrawable;
    firstDrawable.setCallback(this);
    state.childConfigFlags |= firstDrawable.getChangingConfigurations();

    if (secondDrawable == null) {
      secondDrawable = EmptyDrawable.getInstance();
    }
    this.secondDrawable = secondDrawable;
    secondDrawable.setCallback(this);
    state.childConfigFlags |= secondDrawable.getChangingConfigurations();
  }

  public CrossfadeDrawable(@Nullable LayerState state) {
    this.state = new LayerState(state);
  }

  @Override
  public final void draw(Canvas canvas) {
    boolean done = true;
    switch (transitionState) {
      case TRANSITION_STARTING:
        // This frame only starts the clock; firstAlpha stays at the 0 set by startTransition.
        startTime = SystemClock.uptimeMillis();
        // Now we're running
        done = false;
        transitionState = TRANSITION_RUNNING;
        break;

      case TRANSITION_RUNNING:
        if (startTime >= 0) {
          // Example: duration 300, 150 ms elapsed and fromAlpha 255 give normalized 0.5 and
          // firstAlpha 127 after truncation; from 300 ms on it stays 255. With duration 0, any
          // elapsed time gives infinity, ending the fade on that frame.
          final float normalized =
              (SystemClock.uptimeMillis() - startTime) / (float) duration;
          done = normalized >= 1.0f;

          // We are done once the total time has been exceeded.
          if (done) {
            transitionState = TRANSITION_NONE;
          }

          // Calculate the current firstAlpha intensity relative to the transition.
          final float value = Math.min(normalized, 1.0f);
          firstAlpha = (int) ((fromAlpha * value) + (1 - value) * 0);
        }
        break;
    }

    final int firstAlpha = this.firstAlpha;
    final boolean crossFadeEnabled = this.crossFadeEnabled;
    final Drawable first = firstDrawable;
    final Drawable second = secondDrawable;

    if (done) {
      // the setAlpha() calls below trigger invalidation and redraw. If we're done, just draw
      // the appropriate drawable[s] and return
      if (crossFadeEnabled) {
        // With crossfading, the first drawable is drawn at rest only while firstAlpha is 0, that
        // is, before any fade.
        if (firstAlpha == 0) {
          first.draw(canvas);
        }
      } else {
        first.draw(canvas);
      }

      // The second drawable is drawn at rest only once firstAlpha has reached targetAlpha.
      if (firstAlpha == targetAlpha) {
        second.setAlpha(targetAlpha);
        second.draw(canvas);
      }

      return;
    }

    boolean complete = false;

    if (crossFadeEnabled) {
      // The first fades out as the second fades in: firstAlpha 100 of 255 draws it at 155.
      first.setAlpha(targetAlpha - firstAlpha);
      complete = true;
    }

    first.draw(canvas);

    if (complete) {
      // Both children are put back to targetAlpha after drawing, because the done branch draws the
      // first drawable without setting its alpha.
      first.setAlpha(targetAlpha);
    }

    if (firstAlpha > 0) {
      second.setAlpha(firstAlpha);
      second.draw(canvas);
      second.setAlpha(targetAlpha);
    }

    invalidateSelf();
  }

  @Override
  public final int getChangingConfigurations() {
    return super.getChangingConfigurations()
        | state.configFlags
        | state.childConfigFlags;
  }

  @Nullable
  @Override
  public final ConstantState getConstantState() {
    // Shared only when both children have constant state; the combined flags are stored first so
    // LayerState copies carry them.
    if (checkConstantState()) {
      state.configFlags = getChangingConfigurations();
      return state;
    }
    return null;
  }

  @Override
  public final int getIntrinsicHeight() {
    // Each dimension is taken separately: children of 24x48 and 32x16 give 32 wide and 48 high.
    return Math.max(firstDrawable.getIntrinsicHeight(), secondDrawable.getIntrinsicHeight());
  }

  @Override
  public final int getIntrinsicWidth() {
    return Math.max(firstDrawable.getIntrinsicWidth(), secondDrawable.getIntrinsicWidth());
  }

  @Override
  public final int getOpacity() {
    if (!opacityResolved) {
      cachedOpacity = Drawable.resolveOpacity(
          firstDrawable.getOpacity(), secondDrawable.getOpacity());
      opacityResolved = true;
    }

    return cachedOpacity;
  }

  @Override
  public final void invalidateDrawable(Drawable who) {
    // Child requests are forwarded as this drawable's own, so the host redraws the whole
    // crossfade; without a callback they are dropped.
    final Callback callback = getCallback();
    if (callback != null) {
      callback.invalidateDrawable(this);
    }
  }

  @Experimental
  @Override
  public final Drawable mutate() {
    // Works only on the first call, and throws before mutating the children if either lacks
    // constant state.
    if (!mutated && super.mutate() == this) {
      if (!checkConstantState()) {
        throw new IllegalStateException(
                "One or more children of this LayerDrawable does not have constant state; "
                        + "this drawable cannot be mutated.");
      }
      firstDrawable.mutate();
      secondDrawable.mutate();
      mutated = true;
    }
    return this;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    firstDrawable.setBounds(bounds);
    secondDrawable.setBounds(bounds);
  }

  @Override
  public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    final Callback callback = getCallback();
    if (callback != null) {
      callback.scheduleDrawable(this, what, when);
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    // At rest on the second drawable (firstAlpha equals targetAlpha), firstAlpha follows so that
    // drawable stays visible: at 255/255, setAlpha(128) makes both 128.
    if (firstAlpha == targetAlpha) {
      firstAlpha = alpha;
    }
    targetAlpha = alpha;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    firstDrawable.setColorFilter(colorFilter);
    secondDrawable.setColorFilter(colorFilter);
  }

  @Override
  public final void unscheduleDrawable(Drawable who, Runnable what) {
    final Callback callback = getCallback();
    if (callback != null) {
      callback.unscheduleDrawable(this, what);
    }
  }

  public final Drawable getSecondDrawable() {
    return secondDrawable;
  }

  public final void startTransition(int duration) {
    // Restarts from 0 even mid-fade; the current targetAlpha becomes fromAlpha, the value
    // firstAlpha climbs to.
    transitionState = TRANSITION_STARTING;
    firstAlpha = 0;
    this.fromAlpha = targetAlpha;
    this.duration = duration;
    invalidateSelf();
  }

  public boolean opacityResolved;

  public int cachedOpacity;

  public boolean constantStateChecked;

  public boolean cachedConstantState;

  public final boolean checkConstantState() {
    if (!constantStateChecked) {
      cachedConstantState = (firstDrawable.getConstantState() != null)
          && (secondDrawable.getConstantState() != null);
      constantStateChecked = true;
    }

    return cachedConstantState;
  }
}

package app.widget;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Tint list and tint mode are set through separate calls; together they describe how the check
 * mark drawable is tinted.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface CheckMarkTintSupport {
    /**
     * Sets the tint list applied to the check mark drawable.
     *
     * @param tint ColorStateList to be tinted on the check mark drawable.
     */
    void setSupportCheckMarkTintList(@Nullable ColorStateList tint);
    /**
     * Sets the blending mode used to apply the check mark tint.
     *
     * @param mode {@link PorterDuff.Mode} to be applied on the check mark drawable.
     */
    void setSupportCheckMarkTintMode(@Nullable PorterDuff.Mode mode);

    /**
     * @return Get the currently configured check mark tint list.
     */
    @Nullable
    ColorStateList getSupportCheckMarkTintList();
    /**
     * @return Get the currently configured check mark tint mode.
     */
    @Nullable
    PorterDuff.Mode getSupportCheckMarkTintMode();
}

package app.widget;

import OooOOO0.o0000OO0_2;
import OooOOO0.o000OO00_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Tint list and tint mode are set through separate calls; together they describe how the check
 * mark drawable is tinted.
 */
@o000OO00_2(o000OO00_2.OooO00o_2.LIBRARY_GROUP_PREFIX)
public interface CheckMarkTintSupport {
    /**
     * Sets the tint list applied to the check mark drawable.
     *
     * @param tint ColorStateList to be tinted on the check mark drawable.
     */
    void setSupportCheckMarkTintList(@o0000OO0_2 ColorStateList tint);
    /**
     * Sets the blending mode used to apply the check mark tint.
     *
     * @param mode {@link PorterDuff.Mode} to be applied on the check mark drawable.
     */
    void setSupportCheckMarkTintMode(@o0000OO0_2 PorterDuff.Mode mode);

    /**
     * @return Get the currently configured check mark tint list.
     */
    @o0000OO0_2
    ColorStateList getSupportCheckMarkTintList();
    /**
     * @return Get the currently configured check mark tint mode.
     */
    @o0000OO0_2
    PorterDuff.Mode getSupportCheckMarkTintMode();
}

/*
 * Answers whether the device runs at least a given Android API level. Every check up to Lollipop
 * returns true without reading SDK_INT. Lollipop MR1 through Tiramisu compare SDK_INT with the
 * matching version code. UpsideDownCake and VanillaIceCream chain onto the previous check and
 * defer to SignatureChecker.
 */
package app.util2;

import annotation.RequiresApi;

import compat.SignatureChecker;

import android.os.Build;

import androidx.annotation.Keep;

@Keep
public final class SdkVersions {

    @RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT_WATCH)
    @Keep
    public static boolean isAtLeastKitKatWatch() {
        // Ignores the running platform, so every device gets true.
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.HONEYCOMB)
    @Keep
    public static boolean isAtLeastHoneycomb() {
        // Constant true, like each check from here through Lollipop.
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
    @Keep
    public static boolean isAtLeastHoneycombMr1() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Keep
    public static boolean isAtLeastIceCreamSandwich() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Keep
    public static boolean isAtLeastIceCreamSandwichMr1() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Keep
    public static boolean isAtLeastJellyBeanMr1() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
    @Keep
    public static boolean isAtLeastJellyBean() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Keep
    public static boolean isAtLeastJellyBeanMr2() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.KITKAT)
    @Keep
    public static boolean isAtLeastKitKat() {
        return true;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
    @Keep
    public static boolean isAtLeastLollipop() {
        // The last constant check; those that follow read SDK_INT.
        return true;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP_MR1)
    @Keep
    public static boolean isAtLeastLollipopMr1() {
        // LOLLIPOP_MR1 is 22, so a device on API 22 or higher gets true.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.M)
    @Keep
    public static boolean isAtLeastMarshmallow() {
        // True from API 23 onward.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.O)
    @Keep
    public static boolean isAtLeastOreo() {
        // Oreo is 26, so an API 25 device gets false here but passes the Nougat check.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    @Keep
    public static boolean isAtLeastNougat() {
        // True from API 24 onward.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.P)
    @Keep
    public static boolean isAtLeastPie() {
        // True from API 28, the same level at which ProcessInfo switches to
        // Application.getProcessName.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.Q)
    @Keep
    public static boolean isAtLeastQ() {
        // True from API 29 onward.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.S)
    @Keep
    public static boolean isAtLeastS() {
        // S is 31; each method stands alone, so its position before R has no effect.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.R)
    @Keep
    public static boolean isAtLeastR() {
        // True from API 30 onward.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.S_V2)
    @Keep
    public static boolean isAtLeastSV2() {
        // True from API 32 onward.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S_V2;
    }

    /** For use with {@link android.os.Build.VERSION#SDK_INT}. */
    @RequiresApi(api = android.os.Build.VERSION_CODES.TIRAMISU)
    @Keep
    public static boolean isAtLeastTiramisu() {
        // True from API 33 onward, and the base that the two checks below build on.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * For use with {@link android.os.Build.VERSION#SDK_INT}.
     */
    @RequiresApi(api = 33, codename = "UpsideDownCake")
    @Keep
    public static boolean isAtLeastUpsideDownCake() {
        // Short-circuits: below Tiramisu, SignatureChecker is never asked and the result is false;
        // otherwise its answer decides.
        return isAtLeastTiramisu() && SignatureChecker.isAtLeastUpsideDownCake();
    }

    /**
     * For use with {@link android.os.Build.VERSION#SDK_INT}.
     */
    @RequiresApi(api = 34, codename = "VanillaIceCream")
    @Keep
    public static boolean isAtLeastVanillaIceCream() {
        // Requires the whole UpsideDownCake chain first, so a false anywhere below makes this
        // false without calling SignatureChecker again.
        return isAtLeastUpsideDownCake() && SignatureChecker.isAtLeastVanillaIceCream();
    }
}

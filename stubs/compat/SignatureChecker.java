package compat;

import android.os.Build;

/**
 * Stand-in for the build-version checks of an androidx compat helper, under the name the code
 * uses: a release at or above the level, or a preview build whose codename sorts at or after it.
 */
public final class SignatureChecker {

    public static boolean isAtLeastUpsideDownCake() {
        return Build.VERSION.SDK_INT >= 34 || isAtLeastPreview("UpsideDownCake");
    }

    public static boolean isAtLeastVanillaIceCream() {
        return Build.VERSION.SDK_INT >= 35 || isAtLeastPreview("VanillaIceCream");
    }

    public static boolean isAtLeastPreview(final String codename) {
        // Case-sensitive here; androidx BuildCompat upper-cases both codenames before comparing.
        return !"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.compareTo(codename) >= 0;
    }
}

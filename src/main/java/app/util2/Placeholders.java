/*
 * Groups static string helpers: empty-to-null conversion, a whitespace-only test, and a compiled
 * regex for ${...} placeholders.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Pattern;

import androidx.annotation.Keep;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

import androidx.annotation.Nullable;

@Keep
public class Placeholders {
    @Nullable
    @Keep
    public static String nullIfEmpty(@Nullable String string) {
        return TextUtils.isEmpty(string) ? null : string;
    }

    /**
     * The lazy group stops at the first closing brace, so "${a}${b}" matches a and then b.
     */
    public static final Pattern placeholderPattern = Pattern.compile("\\$\\{(.*?)\\}");

    @EnsuresNonNullIf(expression = "#1", result = false)
    @Keep
    public static boolean isBlank(@Nullable String string) {
        return string == null || string.trim().isEmpty();
    }
}

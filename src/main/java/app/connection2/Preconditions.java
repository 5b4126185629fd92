/*
 * Static guard methods that throw when a condition, reference, string, number or calling thread
 * breaks a rule; otherwise they return nothing or hand back the checked value, so a check can sit
 * inside an expression. Bad arguments raise IllegalArgumentException, a null passed to
 * checkNotNull or checkNotNullValue raises NullPointerException, and failed state or thread checks
 * raise IllegalStateException. Thread checks come in three forms: comparing with the main Looper's
 * thread, asking MainThreadChecker, or comparing Loopers with a Handler. Range checks build their
 * messages through formatErrorMessage.
 */
package app.connection2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.checks.Experimental;
import app.checks.FormatArg;
import app.checks.ValidatedState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;
import app.util2.MainThreadChecker;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@o0O00OO.OooO00o_2
@Keep
public final class Preconditions {
    /**
     * Creating an instance always fails, so the class is used only through its static methods.
     */
    public Preconditions() {
        throw new AssertionError("Uninstantiable");
    }

    @o0O00OO.OooO00o_2
    public static void checkMainThread(@NonNull String str) {
        // Compares the thread objects directly with the main Looper's thread, and logs both under
        // the Asserts tag before throwing with the caller's message.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            Log.e("Asserts", "checkMainThread: current thread " + Thread.currentThread() + " IS NOT the main thread " + Looper.getMainLooper().getThread() + "!");
            throw new IllegalStateException(str);
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkNotMainThread(@NonNull String str) {
        // The reverse of checkMainThread(String): it logs and throws only when the caller is on
        // the main Looper's thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            Log.e("Asserts", "checkNotMainThread: current thread " + Thread.currentThread() + " IS the main thread " + Looper.getMainLooper().getThread() + "!");
            throw new IllegalStateException(str);
        }
    }

    @EnsuresNonNull({"#1"})
    @o0O00OO.OooO00o_2
    public static void checkNotNullWithMessage(@o0Oo0OO.o0OOO0o_2 Object obj, @NonNull Object obj2) {
        // Unlike checkNotNull, a null here raises IllegalArgumentException, and String.valueOf
        // turns the message object into its text.
        if (obj == null) {
            throw new IllegalArgumentException(String.valueOf(obj2));
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkIsNullWithMessage(@o0Oo0OO.o0OOO0o_2 Object obj, @NonNull Object obj2) {
        if (obj != null) {
            throw new IllegalArgumentException(String.valueOf(obj2));
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkIsNull(@o0Oo0OO.o0OOO0o_2 Object obj) {
        if (obj != null) {
            throw new IllegalArgumentException("non-null reference");
        }
    }

    @o0O00OO.OooO00o_2
    public static void checkStateWithMessage(boolean z, @NonNull Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    @Keep
    public static void checkOnLooper(@NonNull Handler handler, @NonNull String string) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException(string);
        }
    }

    @Keep
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    @Keep
    public static void checkArgumentValue(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @Keep
    public static void checkArgumentFormat(boolean expression, @NonNull String errorMessageTemplate, @NonNull Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    @Keep
    public static double checkDoubleInRange(double value, double min, double max, @NonNull String name) {
        // Both bounds are inclusive, so a value equal to min or max passes and is returned. A NaN
        // value fails both comparisons and is returned unchanged.
        if (value < min) {
            // formatErrorMessage replaces only the %s with the name and appends min and max in
            // brackets, leaving the %f markers as literal text. Example: name "alpha", min 0, max
            // 1 gives "alpha is out of range of [%f, %f] (too low) [0.0, 1.0]".
            String errorMessage = formatErrorMessage("%s is out of range of [%f, %f] (too low)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        } else if (value > max) {
            String errorMessage = formatErrorMessage("%s is out of range of [%f, %f] (too high)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    @Keep
    @Experimental
    public static int checkIntInRange(int value, int min, int max, @NonNull String name) {
        // Bounds are inclusive as in checkDoubleInRange, and the message is built the same way:
        // only the name is substituted, with min and max following in brackets.
        if (value < min) {
            String errorMessage = formatErrorMessage("%s is out of range of [%d, %d] (too low)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        } else if (value > max) {
            String errorMessage = formatErrorMessage("%s is out of range of [%d, %d] (too high)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    @Keep
    public static float checkFloatInRange(float value, float min, float max, @NonNull String name) {
        // Same inclusive rule as the double version; a NaN value passes here too.
        if (value < min) {
            String errorMessage = formatErrorMessage("%s is out of range of [%f, %f] (too low)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        } else if (value > max) {
            String errorMessage = formatErrorMessage("%s is out of range of [%f, %f] (too high)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    @Keep
    public static long checkLongInRange(long value, long min, long max, @NonNull String name) {
        if (value < min) {
            String errorMessage = formatErrorMessage("%s is out of range of [%d, %d] (too low)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        } else if (value > max) {
            String errorMessage = formatErrorMessage("%s is out of range of [%d, %d] (too high)", name, min, max);
            throw new IllegalArgumentException(errorMessage);
        }
        return value;
    }

    @Keep
    public static void checkOnHandlerThread(@NonNull Handler handler) {
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != handler.getLooper()) {
            // The message names the handler's thread and the caller's thread, or says there is no
            // current looper when the caller has none.
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + (currentLooper != null ? currentLooper.getThread().getName() : "null current looper") + ".");
        }
    }

    @Keep
    public static void checkMainThread() {
        // Delegates to checkMainThreadMessage, so the MainThreadChecker test applies here, not the
        // Looper comparison.
        checkMainThreadMessage("Must be called on the main application thread");
    }

    @Keep
    public static void checkMainThreadMessage(@NonNull String errorMessage) {
        // Uses MainThreadChecker instead of the Looper comparison in checkMainThread(String), and
        // does not log.
        if (!MainThreadChecker.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    @EnsuresNonNull("#1")
    @NonNull
    @Keep
    @Experimental
    public static String checkNotEmpty(@Nullable String string) {
        // TextUtils.isEmpty treats null and the zero-length string alike; a string made only of
        // spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    @Keep
    public static void checkNotGoogleApiThread() {
        checkNotGoogleApiThreadMessage("Must not be called on GoogleApiHandler thread.");
    }

    @EnsuresNonNull("#1")
    @NonNull
    @Keep
    @Experimental
    public static String checkNotEmptyValue(@Nullable String value, @NonNull Object errorMessage) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    @Keep
    public static void checkNotGoogleApiThreadMessage(@NonNull String message) {
        Looper currentLooper = Looper.myLooper();
        if (currentLooper != null) {
            String threadName = currentLooper.getThread().getName();
            // ServiceConnectionManager names its handler thread GoogleApiHandler, so code running
            // on that thread fails this check, while a thread without a Looper always passes. The
            // identity test is a quick path taken before the equals comparison.
            if (threadName == "GoogleApiHandler" || (threadName != null && threadName.equals("GoogleApiHandler"))) {
                throw new IllegalStateException(message);
            }
        }
    }

    @Keep
    public static void checkNotMainThread() {
        checkNotMainThreadMessage("Must not be called on the main application thread");
    }

    @EnsuresNonNull("#1")
    @NonNull
    @Keep
    @Experimental
    public static <T> T checkNotNull(@Nullable T value) {
        // Throws NullPointerException rather than IllegalArgumentException, and returns the same
        // reference so the check can be used inside an assignment.
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    @Keep
    public static void checkNotMainThreadMessage(@NonNull String errorMessage) {
        if (MainThreadChecker.isMainThread()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    @EnsuresNonNull("#1")
    @NonNull
    @Keep
    @Experimental
    public static <T> T checkNotNullValue(@NonNull T value, @NonNull Object errorMessage) {
        // Same as checkNotNull but with the caller's message; the NonNull marker on the parameter
        // does not stop the check from running.
        if (value == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return value;
    }

    @Keep
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    @Keep
    @Experimental
    public static int checkNonZeroValue(int value, @NonNull Object errorMessage) {
        // Only zero fails; negative values pass and are returned.
        if (value == 0) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    @Keep
    @Experimental
    public static int checkNonZeroInt(int value) {
        if (value == 0) {
            throw new IllegalArgumentException("Given Integer is zero");
        }
        return value;
    }

    @Keep
    @Experimental
    public static long checkNonZeroLong(long value) {
        if (value == 0) {
            throw new IllegalArgumentException("Given Long is zero");
        }
        return value;
    }

    @Keep
    @Experimental
    public static long checkNonZeroLongValue(long value, @NonNull Object errorMessage) {
        if (value == 0) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return value;
    }

    @Keep
    @ValidatedState
    public static void checkStateFormat(boolean expression, @NonNull @FormatArg String errorMessageTemplate, @NonNull Object... errorMessageArgs) {
        if (!expression) {
            // The template is formatted only when the check fails, so calls that pass do no
            // formatting work.
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    @Keep
    public static void checkStateValue(boolean expression, @NonNull Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    // Substitutes "%s" placeholders with the first three arguments; arguments left over are appended in brackets.
    public static String formatErrorMessage(String template, Object... args) {
        int length = template.length();
        StringBuilder builder = new StringBuilder(length + 48);
        int argIndex = 0;
        int start = 0;
        // The method always reads args[0] through args[2], either as substitutions or in the
        // bracketed tail, so callers must pass at least three arguments; any after the third are
        // never used. Example: template "x %s y" with (a, b, c) gives "x a y [b, c]".
        for (; argIndex < 3; argIndex++) {
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template.substring(start, placeholder));
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        builder.append(template.substring(start));
        // When all three placeholders were filled, argIndex is 3 and no bracketed tail is added.
        if (argIndex < 3) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int next = argIndex + 1; next < 3; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append("]");
        }
        return builder.toString();
    }
}

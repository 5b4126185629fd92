/*
 * Builds list-shaped replies: wrapResult puts a result in a one-element list, and wrapError turns
 * a Throwable into a three-element list through access$createErrorList.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PigeonErrors {
    public static final List wrapError(Throwable e) {
        return access$createErrorList(e);
    }

    public static final List<Object> access$createErrorList(Throwable $this$createErrorList) {
        // A WakelockPlusFlutterError supplies its own code, message and details; any other
        // Throwable yields its simple class name, its toString() text, and a string joining its
        // cause with the stack trace text from Log.
        return $this$createErrorList instanceof WakelockPlusFlutterError ?
                CollectionsKt.listOf(((WakelockPlusFlutterError) $this$createErrorList).getCode(),
                        ((WakelockPlusFlutterError) $this$createErrorList).getMessage(),
                        ((WakelockPlusFlutterError) $this$createErrorList).getDetails()) :
                CollectionsKt.listOf($this$createErrorList.getClass().getSimpleName(), $this$createErrorList.toString(),
                        "Cause: " + $this$createErrorList.getCause() + ", Stacktrace: " + Log.getStackTraceString($this$createErrorList));
    }

    public static final List<Object> wrapResult(Object result) {
        return CollectionsKt.listOf(result);
    }
}

/*
 * Static prepare hook; its empty body changes no state.
 */
package app.locale;

public final class LocaleHelper {
        /** No-op */
        public static void prepare() {}
}

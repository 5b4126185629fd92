package app.locale;

import java.util.Locale;

/** Factory for creating Locale.LanguageRange instances */
public final class LocaleRangeFactory {
        /** Create a new language range */
        public static Locale.LanguageRange newLanguageRange(String range) {
                    // An ill-formed range string makes the LanguageRange constructor throw
                    // IllegalArgumentException.
                    return new Locale.LanguageRange(range);
        }
}

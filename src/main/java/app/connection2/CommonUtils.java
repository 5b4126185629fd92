/*
 * Static helpers for null-tolerant equality, Bundle comparison, array-based hashing, and building
 * strings of the form Name{key=value, ...}. toStringHelper returns a ToStringHelper; its add calls
 * collect key=value fragments in order, and toString joins them after the instance's simple class
 * name.
 */
package app.connection2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import app.hints.Experimental;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public final class CommonUtils {
    public CommonUtils() {
        // The constructor always throws, so instances are never created and only the static
        // helpers are used.
        throw new AssertionError("Uninstantiable");
    }

    @Keep
    public static boolean objectsEqual(@Nullable Object obj, @Nullable Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Keep
    public static boolean bundlesEqual(@NonNull Bundle bundle, @NonNull Bundle bundle2) {
        // Nulls are handled despite the annotations: two nulls are equal, and one null against a
        // Bundle is not.
        if (bundle == null || bundle2 == null) {
            return bundle == bundle2;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        Set<String> keySet = bundle.keySet();
        // With equal sizes, containing every key of the second Bundle means the key sets are
        // identical; for example {a,b} against {a,c} has size 2 on both sides but fails here
        // because c is missing.
        if (!keySet.containsAll(bundle2.keySet())) {
            return false;
        }
        for (String str : keySet) {
            // Values are compared with equals, so array values match only when they are the same
            // array object.
            if (!objectsEqual(bundle.get(str), bundle2.get(str))) {
                return false;
            }
        }
        return true;
    }

    @Keep
    public static int hashObjects(@NonNull Object... objArr) {
        // The hash depends on order: (a, b) and (b, a) generally hash differently, and null
        // elements count as 0.
        return Arrays.hashCode(objArr);
    }

    @Keep
    @NonNull
    public static ToStringHelper toStringHelper(@NonNull Object obj) {
        return new ToStringHelper(obj, null);
    }

    @Keep
    public static final class ToStringHelper {
        public final Object instance;
        public final List fragments;

        public ToStringHelper(Object obj, ToStringHelperToken placeholder) {
            Preconditions.checkNotNull(obj);
            this.instance = obj;
            this.fragments = new ArrayList();
        }

        @Keep
        @Experimental
        @NonNull
        public ToStringHelper add(@NonNull String str, @Nullable Object obj) {
            Preconditions.checkNotNull(str);
            // A null value is rendered as the text "null".
            String valueOf = String.valueOf(obj);
            // The capacity is exact: the key, one '=' and the value.
            StringBuilder sb = new StringBuilder(str.length() + 1 + valueOf.length());
            sb.append(str);
            sb.append("=");
            sb.append(valueOf);
            this.fragments.add(sb.toString());
            return this;
        }

        @Override
        @Keep
        @NonNull
        public String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fragments.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.fragments.get(i));
                // The separator goes only between fragments; two adds give Foo{a=1, b=2} and no
                // adds give Foo{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }
    }
}

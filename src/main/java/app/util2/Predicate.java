/*
 * Declares a generic single-method boolean test on a non-null value.
 */
package app.util2;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@Keep
public interface Predicate<T> {

    @Keep
    boolean apply(@NonNull T value);

}

/*
 * Declares an empty annotation type with no elements, kept from shrinking by Keep.
 */
package app.util2;

import androidx.annotation.Keep;

@Keep
public @interface ExcludedAnnotation {}

package app.util2;

import keep.Keep;

@Keep
public @interface ExcludedAnnotation {}

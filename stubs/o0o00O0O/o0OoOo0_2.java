package o0o00O0O;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in: an annotation type that no served package holds, under the name the code uses; it marks code and does nothing at run time. */
@Retention(RetentionPolicy.CLASS)
public @interface o0OoOo0_2 {}

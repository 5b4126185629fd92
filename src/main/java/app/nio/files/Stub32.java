package app.nio.files;

import o0oOo0o0.oO000;
import o0oOo0o0.oO000O0;
import o0oOo0o0.oO000O0O;
import o0oOo0o0.oO0OoOO0;
import o0oOo0o0.oO0o0o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention keeps this marker in class files but hides it from runtime reflection, so
 * isAnnotationPresent returns false for it. The ANNOTATION_TYPE target lets it mark other
 * annotations.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@oO0OoOO0(allowedTargets = {oO000O0.CLASS, oO000O0.ANNOTATION_CLASS, oO000O0.PROPERTY, oO000O0.FIELD,
        oO000O0.LOCAL_VARIABLE, oO000O0.VALUE_PARAMETER, oO000O0.CONSTRUCTOR, oO000O0.FUNCTION, oO000O0.PROPERTY_GETTER,
        oO000O0.PROPERTY_SETTER, oO000O0.TYPEALIAS})
@oO0o0o(oO000.BINARY)
@o0Oo0OOO.o00O0OO0_2(version = "1.4")
@o0Oo0OOO.o00O0_2(level = o0Oo0OOO.o00O0_2.OooO00o_2.ERROR)
@oO000O0O
public @interface Stub32 {}

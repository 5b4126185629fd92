/*
 * Defines a marker annotation, kept at runtime, for methods, parameters and fields, tagged as a
 * nullness qualifier with an UNKNOWN state and as a qualifier alias.
 */
package app.nullability;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import metaannotations.MetaQualifier;

import qualifiermeta.QualifierAlias;
import qualifiermeta.QualifierWhen;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@qualifiers.NullnessQualifier(when = QualifierWhen.UNKNOWN)
@MetaQualifier
@QualifierAlias
public @interface MaybeNull {}

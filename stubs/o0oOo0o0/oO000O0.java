// Stand-in for outside code.
package o0oOo0o0;

/** Stand-in: the targets an annotation of this kind may name. */
public enum oO000O0 {
  CLASS, ANNOTATION_CLASS, PROPERTY, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR, FUNCTION, PROPERTY_GETTER,
  PROPERTY_SETTER, TYPEALIAS
}

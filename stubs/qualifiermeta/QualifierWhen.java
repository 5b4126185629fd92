// Stand-in for outside code.
package qualifiermeta;

/** Stand-in: when a qualifier applies. */
public enum QualifierWhen { UNKNOWN }

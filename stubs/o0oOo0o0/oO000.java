// Stand-in for outside code.
package o0oOo0o0;

/** Stand-in: the retentions an annotation of this kind may name. */
public enum oO000 { BINARY }

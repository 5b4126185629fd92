package billing.internal;

/**
 * The result that the deprecated Listener receives; nothing in the code reads a member of it.
 */
public final class CertificatePair {
}

/*
 * Collects DetailsListener's two certificates into one public array, first then second.
 */
package app.playservices;

import Annotations.Experimental;

@Experimental
public final class KnownCertificates {
    public static final CertificateBase[] ALL = {DetailsListener.FIRST_CERTIFICATE, DetailsListener.SECOND_CERTIFICATE};
}

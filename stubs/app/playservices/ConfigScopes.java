/*
 * Stand-in for host data: the certificate lists that PlayServicesConfig gives the Play services and
 * store packages. None are fetched; each entry is a certificate the Play services stand-in is
 * installed with (DetailsListener), release entries first, test-keys entries second. The stand-in
 * has one certificate of each kind, so the Play services extras repeat the common ones.
 */
package app.playservices;

public enum ConfigScopes {
    FIRST_COMMON(DetailsListener.FIRST_CERTIFICATE),
    FIRST_EXTRA(DetailsListener.FIRST_CERTIFICATE),
    SECOND_COMMON(DetailsListener.SECOND_CERTIFICATE),
    SECOND_EXTRA(DetailsListener.SECOND_CERTIFICATE);

    private final CertificateBase data;

    ConfigScopes(CertificateBase data) {
        this.data = data;
    }

    public CertificateBase getData() {
        return data;
    }
}

/*
 * Stand-in for host data: the certificates a Play services package must be signed with. The real
 * certificates are not part of this code and are not fetched; these are the certificates the Play
 * services stand-in (stubs/playservices/host) is installed with, so the code's own signature check
 * runs against them and a package with any other signature still fails.
 */
package app.playservices;

import android.content.Context;

public final class DetailsListener {
    /** Signature bytes of the stand-in's release and test builds. */
    public static final byte[] RELEASE_SIGNATURE = CertificateBase.toBytes("play services stand-in release certificate");
    public static final byte[] TEST_SIGNATURE = CertificateBase.toBytes("play services stand-in test-keys certificate");

    public static final CertificateBase FIRST_CERTIFICATE = new FixedCertificate(RELEASE_SIGNATURE);
    public static final CertificateBase SECOND_CERTIFICATE = new FixedCertificate(TEST_SIGNATURE);

    /** The application context that ContextInitializer hands over, kept from the first call on. */
    public static Context context;

    private DetailsListener() {
    }

    public static synchronized void attachContext(Context context) {
        if (DetailsListener.context == null && context != null) {
            DetailsListener.context = context.getApplicationContext();
        }
    }
}

/*
 * Validates a package's signing certificate against the known certificates. Exactly one signature
 * is required; its bytes are wrapped and compared by equals against either the first known
 * certificate or the whole list. getInstance keeps one shared instance holding the application
 * context, while the check itself is static and needs no instance.
 */
package app.playservices;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Checks that a package is signed with one known certificate: the release certificate, or with
 * test keys allowed, any known one.
 */
public final class SignatureVerifier {
    private static SignatureVerifier instance;

    public final Context context;

    private SignatureVerifier(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so two first calls cannot create two instances; once one exists, a later
     * context argument is ignored.
     */
    public static synchronized SignatureVerifier getInstance(Context context) {
        if (instance == null) {
            instance = new SignatureVerifier(context);
        }
        return instance;
    }

    public static boolean hasValidSignature(PackageInfo info, boolean allowTestKeys) {
        // Null info, a null signature array, or zero or several signatures all count as invalid.
        if (info == null || info.signatures == null || info.signatures.length != 1) {
            return false;
        }
        CertificateBase signature = new FixedCertificate(info.signatures[0].toByteArray());
        // With allowTestKeys false only ALL[0] is tried, so a signature matching a later entry of
        // ALL fails.
        CertificateBase[] known = allowTestKeys ? KnownCertificates.ALL : new CertificateBase[] {KnownCertificates.ALL[0]};
        for (CertificateBase certificate : known) {
            if (certificate.equals(signature)) {
                return true;
            }
        }
        return false;
    }
}

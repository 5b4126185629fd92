/*
 * Holds a package name and its PackageVerificationResult in final fields; the static getters read
 * them from a given pair.
 */
package app.playservices;

import androidx.annotation.NonNull;

public final class CertificatePair {
    public final String packageName;
    public final PackageVerificationResult result;

    public CertificatePair(@NonNull String packageName, @NonNull PackageVerificationResult result) {
        this.packageName = packageName;
        this.result = result;
    }

    /**
     * Passing a null pair throws NullPointerException.
     */
    public static PackageVerificationResult getResult(CertificatePair certificatePair) {
        return certificatePair.result;
    }

    public static String getPackageName(CertificatePair certificatePair) {
        return certificatePair.packageName;
    }
}

/*
 * Covers certificate handling: GoogleCertificatesProxy answering queries through a
 * CertificatesHost, PackageCertsBuilder validating its fields, and PackageVerificationResult
 * turning a failure into an exception. Queries go in as zzo values for the package app.base,
 * carrying a certificate binder. Answers come back as zzq values whose flag says whether the
 * certificate was accepted.
 */
package app.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import app.connection2.GoogleCertificatesApi;
import app.connection2.GoogleCertificatesProxy;
import playservices.host.CertificatesHost;

@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {
    /**
     * Only the test-keys flag and the certificate binder vary between queries; the package is
     * always app.base and the other three arguments are fixed at false.
     */
    private static zzo query(CertificateBase certificate, boolean allowTestKeys) {
        return new zzo("app.base", allowTestKeys, false, certificate.asBinder(), false, false);
    }

    @Test
    public void certificateServiceKnowsTheStandInsCertificatesOnly() throws Exception {
        // A host built on FIRST_CERTIFICATE reports it as a release certificate and not as a debug
        // one.
        GoogleCertificatesApi api = new GoogleCertificatesProxy(new CertificatesHost(DetailsListener.FIRST_CERTIFICATE));
        assertTrue(api.isReleaseCertificate());
        assertFalse(api.isDebugCertificate());

        // The constructor gets a 25-byte prefix while computeBytes returns the full release
        // signature, and the query below still accepts the certificate.
        CertificateBase release = new CachedCertificate(Arrays.copyOf(DetailsListener.RELEASE_SIGNATURE, 25)) {
            @Override
            public byte[] computeBytes() {
                return DetailsListener.RELEASE_SIGNATURE;
            }
        };
        zzq answer = api.queryCertificate(query(release, false));
        assertTrue(answer.flag);
        // An accepted release certificate comes back with firstValue 3.
        assertEquals(3, answer.firstValue);

        CertificateBase testKeys = new FixedCertificate(DetailsListener.TEST_SIGNATURE);
        // Test keys are refused while allowTestKeys is false, with a message that names the
        // package, and accepted once it is true.
        zzq refused = api.queryCertificateDetails(query(testKeys, false));
        assertFalse(refused.flag);
        assertEquals("app.base is not signed with a known certificate", refused.stringValue);
        assertTrue(api.queryCertificate(query(testKeys, true)).flag);

        CertificateBase other = new FixedCertificate(CertificateBase.toBytes("a certificate nobody knows about"));
        // checkCallerAllowed accepts the release certificate and refuses an unknown one, the
        // latter with the third zzs argument set to true.
        assertTrue(api.checkCallerAllowed(new zzs("app.base", null, false, false), release.getCertificate()));
        assertFalse(api.checkCallerAllowed(new zzs("app.base", null, true, false), other.getCertificate()));
    }

    @Test
    public void specsNeedAPackageVersionAndCertsAndFailuresThrow() {
        assertEquals("com.google.android.gms", PlayServicesConfig.CLIENT_CONFIG.label);
        assertSame(DetailsListener.FIRST_CERTIFICATE, PlayServicesConfig.CLIENT_CONFIG_STORE.secondaryTask.get(0));
        // build checks its fields in turn: a missing package name fails with this message, then a
        // missing stamped version fails, then missing certificates fail; the builder can still be
        // used after each failure.
        assertEquals("packageName must be defined",
                assertThrows(IllegalStateException.class, () -> new PackageCertsBuilder().build()).getMessage());
        PackageCertsBuilder builder = new PackageCertsBuilder().setPackageName("app.base");
        assertThrows(IllegalStateException.class, builder::build);
        builder.setMinimumStampedVersionNumber(1);
        assertThrows(IllegalStateException.class, builder::build);
        // A single test certificate is enough to build, and it becomes the only entry in
        // primaryTask.
        assertEquals(1, builder.setOrderedTestCerts(List.of(DetailsListener.SECOND_CERTIFICATE)).build().primaryTask.size());

        // A success result throws nothing; a failure throws SecurityException with the prefixed
        // message and keeps the given cause.
        PackageVerificationResult.createSuccess("app.base", 3).throwIfFailed();
        IllegalStateException cause = new IllegalStateException("unsigned");
        SecurityException thrown = assertThrows(SecurityException.class,
                () -> PackageVerificationResult.createFailure("app.base", "not allowed", cause).throwIfFailed());
        assertEquals("PackageVerificationRslt: not allowed", thrown.getMessage());
        assertSame(cause, thrown.getCause());
        // LazyCertificateResult takes its error message from the supplier when the message is
        // asked for.
        assertEquals("computed later", new LazyCertificateResult(() -> "computed later", null).getErrorMessage());
    }
}

/*
 * Stand-in for the Play services process's certificate service (a host that can't be had): the
 * remote side of app.connection2.GoogleCertificatesApi. It compares the certificate a caller hands
 * over with the certificates the stand-in is installed with (DetailsListener): the release one
 * always counts, the test-keys one only when the request allows test keys.
 */
package playservices.host;

import android.os.RemoteException;

import app.connection2.CertData;
import app.connection2.CertDataStub;
import app.connection2.GoogleCertificatesStub;
import app.fragment.wrap.IObjectWrapper;
import app.fragment.wrap.ObjectWrapper;
import app.playservices.CertificateBase;
import app.playservices.DetailsListener;
import app.playservices.FixedCertificate;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class CertificatesHost extends GoogleCertificatesStub {
    /** The certificate this stand-in's own package is signed with. */
    public final CertificateBase signedWith;

    public CertificatesHost(CertificateBase signedWith) {
        this.signedWith = signedWith;
    }

    private static boolean known(Object certificate, boolean allowTestKeys) {
        return DetailsListener.FIRST_CERTIFICATE.equals(certificate)
                || allowTestKeys && DetailsListener.SECOND_CERTIFICATE.equals(certificate);
    }

    @Override
    public boolean isReleaseCertificate() {
        return DetailsListener.FIRST_CERTIFICATE.equals(signedWith);
    }

    @Override
    public boolean isDebugCertificate() {
        return DetailsListener.SECOND_CERTIFICATE.equals(signedWith);
    }

    @Override
    public boolean checkCallerAllowed(zzs request, IObjectWrapper certificate) {
        byte[] bytes = ObjectWrapper.unwrap(certificate);
        return known(new FixedCertificate(bytes), request.firstFlag);
    }

    /** Answers like CertificateResult: success (status 3, code 1) or failure (status 1, code 5). */
    @Override
    public zzq queryCertificate(zzo request) throws RemoteException {
        CertData certificate = request.binder == null ? null : CertDataStub.asInterface(request.binder);
        if (certificate != null && known(certificate, request.firstFlag)) {
            return new zzq(true, null, 3, 1);
        }
        return new zzq(false, request.stringValue + " is not signed with a known certificate", 1, 5);
    }

    @Override
    public zzq queryCertificateDetails(zzo request) throws RemoteException {
        return queryCertificate(request);
    }
}

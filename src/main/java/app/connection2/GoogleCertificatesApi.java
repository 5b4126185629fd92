/*
 * Declares the five certificate-check calls carried over Binder under IGoogleCertificatesApi.
 * GoogleCertificatesProxy sends each call as a transaction and GoogleCertificatesStub dispatches
 * it back, so every method can throw RemoteException.
 */
package app.connection2;

import android.os.IInterface;
import android.os.RemoteException;

import app.fragment.wrap.IObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

/**
 * Interface used for certificate checks.
 */
public interface GoogleCertificatesApi extends
      IInterface {

   boolean isReleaseCertificate() throws
         RemoteException;

   boolean isDebugCertificate() throws
         RemoteException;

   boolean checkCallerAllowed(zzs request, IObjectWrapper certificate) throws
         RemoteException;

   zzq queryCertificate(zzo request) throws
         RemoteException;

   zzq queryCertificateDetails(zzo request) throws
         RemoteException;
}

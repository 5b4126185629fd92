/*
 * Base for certificates that are compared by their raw bytes across a binder interface. The
 * constructor accepts only 25-byte input and stores its Arrays.hashCode, which serves as both
 * hashCode and the version reported by getVersion. equals compares that version first, then
 * unwraps the other side's certificate bytes and compares them with getBytes, which subclasses
 * supply.
 */
package app.playservices;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import androidx.annotation.Nullable;
import app.connection2.CertData;
import app.connection2.CertDataStub;
import app.connection2.Preconditions;
import app.fragment.wrap.IObjectWrapper;
import app.fragment.wrap.ObjectWrapper;

public abstract class CertificateBase
extends CertDataStub {
    public final int hash;

    public CertificateBase(byte[] bytes) {
        // Any other length fails checkArgument, so callers must pass exactly 25 bytes.
        boolean validLength = bytes.length == 25;
        Preconditions.checkArgument(validLength);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toBytes(String value) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, e.g. "AB" becomes {65, 66}; every
            // Java platform must support this charset, so the catch becomes an AssertionError.
            byte[] bytes = value.getBytes("ISO-8859-1");
            return bytes;
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            throw new AssertionError(unsupportedEncodingException);
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int getVersion() {
        return this.hash;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object != null && object instanceof CertData) {
            try {
                CertData other = (CertData)object;
                if (other.getVersion() != this.hash) {
                    return false;
                }
                IObjectWrapper wrapper = other.getCertificate();
                if (wrapper == null) {
                    return false;
                }
                byte[] otherBytes = (byte[])ObjectWrapper.unwrap(wrapper);
                return Arrays.equals(this.getBytes(), otherBytes);
            }
            catch (RemoteException remoteException) {
                // A remote failure counts as not equal rather than propagating.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", remoteException);
                return false;
            }
        }
        return false;
    }

    @Override
    public final IObjectWrapper getCertificate() {
        return ObjectWrapper.wrap(this.getBytes());
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}

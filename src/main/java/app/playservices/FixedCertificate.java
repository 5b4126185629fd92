package app.playservices;

import java.util.Arrays;

public final class FixedCertificate
extends CertificateBase {
    public final byte[] bytes;

    public FixedCertificate(byte[] bytes) {
        // Only the first 25 bytes feed the identity hash
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}

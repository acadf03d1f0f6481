/*
 * Immutable record of certificate fields, assembled through Builder. Each setter stores one value
 * and returns the builder, and build() passes the builder to the constructor. Fields that were
 * never set stay null.
 */
package unnamed;

import java.util.Date;

/** What CertFingerprintReader reads off a certificate. */
public final class CertInfo {
    public final byte[] encoded;
    public final String md5Hex, md5, sigAlgName, sigAlgOid;
    public final Date notBefore, notAfter;

    /**
     * Package-private, so instances come only from Builder. build() may be called repeatedly, and
     * each result takes the builder's current values and shares its encoded array reference.
     */
    CertInfo(Builder b) {
        encoded = b.encoded;
        md5Hex = b.md5Hex;
        md5 = b.md5;
        notBefore = b.notBefore;
        notAfter = b.notAfter;
        sigAlgName = b.sigAlgName;
        sigAlgOid = b.sigAlgOid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        byte[] encoded;
        String md5Hex, md5, sigAlgName, sigAlgOid;
        Date notBefore, notAfter;

        public Builder encoded(byte[] v) {
            encoded = v;
            return this;
        }

        public Builder md5Hex(String v) {
            md5Hex = v;
            return this;
        }

        public Builder md5(String v) {
            md5 = v;
            return this;
        }

        public Builder notBefore(Date v) {
            notBefore = v;
            return this;
        }

        public Builder notAfter(Date v) {
            notAfter = v;
            return this;
        }

        public Builder sigAlgName(String v) {
            sigAlgName = v;
            return this;
        }

        public Builder sigAlgOid(String v) {
            sigAlgOid = v;
            return this;
        }

        public CertInfo build() {
            return new CertInfo(this);
        }
    }
}

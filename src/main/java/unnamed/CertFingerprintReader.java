/*
 * Reads an X.509 certificate from a stream and gathers its DER encoding, two MD5 fingerprints,
 * validity dates and signature algorithm into a CertInfo. The stream is buffered in the
 * constructor and read through CommonUtils.readAll when parseCertificate runs.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 基于 X509 的证书指纹解析
 * @see CertInfo
 */
public class CertFingerprintReader {

    public final InputStream stream;

    public CertFingerprintReader(InputStream stream) {
        this.stream = new BufferedInputStream(stream);
    }

    private String md5String(String src) throws IOException {
        MessageDigest digest = getDigest("MD5");
        // The input is a hex string, so its UTF-8 bytes are plain ASCII.
        digest.update(src.getBytes("UTF-8"));
        return toHexDigest(digest.digest());
    }

    private String md5Bytes(byte[] bytes) throws IOException {
        MessageDigest digest = getDigest("MD5");
        digest.update(bytes);
        return toHexDigest(digest.digest());
    }

    public CertInfo parseCertificate() throws IOException, CertificateException {
        final X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(CommonUtils.readAll(stream)));
        final CertInfo.Builder builder = CertInfo.builder();

        final byte[] encoded = certificate.getEncoded();

        // md5 hashes the raw encoded bytes, while md5Hex hashes the uppercase hex text of those
        // bytes, so the two fingerprints differ.
        final String md5Digest = md5Bytes(encoded);
        final String md5Hex = md5String(toHexUpper(encoded));

        builder.encoded(encoded);
        builder.md5Hex(md5Hex);
        builder.md5(md5Digest);
        builder.notBefore(certificate.getNotBefore());
        builder.notAfter(certificate.getNotAfter());
        builder.sigAlgName(certificate.getSigAlgName());
        builder.sigAlgOid(certificate.getSigAlgOID());
        return builder.build();
    }

    private String toHexDigest(byte[] digest) {
        // Signum 1 keeps the value positive, and %032x pads with leading zeros, so a digest that
        // starts with a zero byte still gives 32 characters.
        BigInteger bi = new BigInteger(1, digest);
        return String.format("%032x", bi);
    }

    /**
     * Two characters per byte: 0xFF becomes "FF", and 0x0A becomes "a", which is padded to "0A".
     */
    private String toHexUpper(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length);
        String s;
        for (int i = 0; i < digest.length; i++) {
            s = Integer.toHexString((char) digest[i] & 0xff);
            if (s.length() < 2) {
                sb.append(0);
            }
            sb.append(s.toUpperCase());
        }

        return sb.toString();
    }

    /**
     * Every Java platform must support MD5, so the checked exception is only rethrown unchecked.
     */
    private MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}

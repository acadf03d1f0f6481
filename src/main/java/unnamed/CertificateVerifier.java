package unnamed;

import android.net.http.SslError;

import java.io.IOException;

import javax.net.ssl.SSLSocket;

/**
 * Verifies server certificates. Every member is a stub that throws at runtime.
 */
public class CertificateVerifier {

    /**
     * Always throws, so no instance can be built through this constructor.
     */
    public CertificateVerifier() {
        throw new RuntimeException("Stub!");
    }

    /**
     * Returns the shared CertificateVerifier.
     */
    public static CertificateVerifier getInstance() {
        // Throws instead of returning an instance.
        throw new RuntimeException("Stub!");
    }

    public static void handleTrustStorageUpdate() {
        // Throws, so nothing is updated.
        throw new RuntimeException("Stub!");
    }

    /**
     * Verifies an encoded certificate chain.
     *
     * @param certChain a byte[][] of encoded certificates.
     * @param hostname the hostname used to connect to the server.
     */
    public static SslError verifyServerCertificates(byte[][] certChain, String hostname, String certificateType) throws IOException {
        // Throws before any argument is read, so no chain is checked here.
        throw new RuntimeException("Stub!");
    }

    /**
     * Performs the handshake on the socket and validates the server's certificates.
     *
     * @param mSSLSocket the socket to handshake on
     * @param hostname the hostname used to reach the server
     */
    public SslError doHandshakeAndValidateServerCertificates(HandshakeRequest mHandshakeRequest, SSLSocket mSSLSocket, String hostname) throws IOException {
        // Throws without touching the socket, so no handshake happens.
        throw new RuntimeException("Stub!");
    }
}

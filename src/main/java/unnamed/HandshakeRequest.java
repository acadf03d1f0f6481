package unnamed;

/** The connection whose handshake CertificateVerifier checks (a hidden platform class). */
public class HandshakeRequest {
}

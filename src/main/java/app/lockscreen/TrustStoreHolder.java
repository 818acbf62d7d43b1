/*
 * Loads a BKS keystore from a stream and indexes its certificates by subject name, so a
 * certificate can be checked against the store or matched to a trusted issuer. The keystore stays
 * reachable through keyStore, but lookups use only the index built at construction.
 */
package app.lockscreen;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;

final class TrustStoreHolder {

    /**
     * Keyed by subject principal; if two aliases share a subject, the one enumerated last wins.
     */
    private final HashMap<Principal, X509Certificate> trustedCerts;
    final KeyStore keyStore;

    public TrustStoreHolder(InputStream stream, String password) {
        KeyStore localKeyStore = loadKeyStore(stream, password);
        trustedCerts = indexCertificates(localKeyStore);
        keyStore = localKeyStore;
    }

    public final boolean isTrusted(X509Certificate cert) {
        // Trusted only when a stored certificate has the same subject and the same public key; a
        // matching name with a different key is rejected.
        X509Certificate trustedCert = trustedCerts.get(cert.getSubjectX500Principal());
        return trustedCert != null && trustedCert.getPublicKey().equals(cert.getPublicKey());
    }

    /** Returns a trusted certificate that can be used to verify {@code cert}. */
    public final X509Certificate findIssuer(X509Certificate cert) {
        X509Certificate trustedCert = trustedCerts.get(cert.getIssuerX500Principal());
        
        // Null when no trusted certificate has the issuer's name, or when that certificate shares
        // cert's subject, so a self-issued certificate is never its own issuer.
        if (trustedCert == null) {
            return null;
        } else if (trustedCert.getSubjectX500Principal().equals(cert.getSubjectX500Principal())) {
            return null;
        }
        
        try {
            // A bad signature throws and becomes null, so callers only ever get a verified issuer.
            cert.verify(trustedCert.getPublicKey());
        } catch (GeneralSecurityException e) {
            return null;
        }
        return trustedCert;
    }

    private static HashMap<Principal, X509Certificate> indexCertificates(KeyStore keyStore) {
        try {
            HashMap<Principal, X509Certificate> map = new HashMap<Principal, X509Certificate>();
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                X509Certificate cert = (X509Certificate) keyStore.getCertificate(aliases.nextElement());
                if (cert != null) {
                    map.put(cert.getSubjectX500Principal(), cert);
                }
            }
            return map;
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
    }

    private static KeyStore loadKeyStore(InputStream stream, String password) {
        try {
            // Any load failure, such as a wrong password or unreadable stream, surfaces as an
            // AssertionError; the buffered stream, and with it the caller's stream, is closed
            // either way.
            KeyStore keyStore = KeyStore.getInstance("BKS");
            InputStream in = new BufferedInputStream(stream);
            try {
                keyStore.load(in, password.toCharArray());
                return keyStore;
            } finally {
                in.close();
            }
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (CertificateException e) {
            throw new AssertionError(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

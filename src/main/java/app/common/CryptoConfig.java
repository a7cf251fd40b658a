/*
 * Holds the cipher transformation and key store provider names as fixed values, plus two inner
 * holder types. Both holders are non-static, so they need an enclosing CryptoConfig instance.
 */
package app.common;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class CryptoConfig {
    public final String transformation = "AES/GCM/NoPadding";
    public final String keyStoreProvider = "AndroidKeyStore";

    public final class CipherData {
        public byte[] bytes;
    }

    public final class KeyStoreHolder {
        public KeyStore keyStore;

        public KeyStoreHolder() throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
            this.keyStore = KeyStore.getInstance(keyStoreProvider);
            // Loading with a null parameter initialises the Android key store, which needs no
            // input stream or password; the KeyStore cannot be used until load runs.
            this.keyStore.load(null);
        }
    }
}

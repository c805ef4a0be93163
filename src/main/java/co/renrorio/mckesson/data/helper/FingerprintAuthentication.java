/*
 * Encrypts a stored password with AES/CBC keys kept in the Android Keystore, and ties a separate
 * key to fingerprint authentication. savePassword and getSavedPassword each set up the shared
 * cipher field through initializeCipher, then run it over the password bytes. The ciphertext and
 * its IV are kept in UserPasswordRepository, with the IV stored under the key alias. authenticate
 * sets up the same field with the fingerprint alias and hands it to the fingerprint manager. Every
 * public operation overwrites cipher, so encrypt and decrypt use whichever mode and key the latest
 * initializeCipher call set.
 */
package co.renrorio.mckesson.data.helper;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import co.renrorio.mckesson.data.repository.preferences.UserPasswordRepository;

import java.security.KeyStore;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import timber.log.Timber;

public class FingerprintAuthentication {

    private final KeyguardManager keyguardManager;
    private final FingerprintManagerCompat fingerprintManager;
    private final UserPasswordRepository userPasswordRepository;
    /**
     * Shared by all operations and replaced on each successful initializeCipher call; it is null
     * until the first one.
     */
    private Cipher cipher;

    public FingerprintAuthentication(Context context, UserPasswordRepository userPasswordRepository) {
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        this.fingerprintManager = FingerprintManagerCompat.from(context);
        this.userPasswordRepository = userPasswordRepository;
    }

    public boolean isFingerprintAuthenticationEnabled() {
        // True only on API 23 or later with fingerprint hardware present; enrolment and
        // lock-screen checks are separate methods.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprintManager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return fingerprintManager.hasEnrolledFingerprints();
    }

    public boolean hasKeyguardSecure() {
        return keyguardManager.isKeyguardSecure();
    }

    private byte[] encrypt(String stringToEncrypt) throws Exception {
        // Uses the cipher as the last initializeCipher call left it, so that call must have run in
        // encrypt mode first.
        return cipher.doFinal(stringToEncrypt.getBytes("UTF-8"));
    }

    private String decrypt(byte[] encryptedPassword) throws Exception {
        byte[] decryptedData = cipher.doFinal(encryptedPassword);

        return new String(decryptedData, "UTF-8");
    }

    /**
     * Encrypt-mode setup creates a new key under the password alias and saves its new IV, so the
     * ciphertext stored here pairs with the key and IV made by this same call. If setup fails, the
     * method returns without storing anything.
     */
    public void savePassword(String password) throws Exception {
        // Initialize cipher for password
        if (initializeCipher(Cipher.ENCRYPT_MODE, "MckessonPasswordEncryptionKey")) {
            // Encrypt password
            byte[] encryptedPassword = encrypt(password);

            // Store in preferences
            userPasswordRepository.savePassword(encryptedPassword);
        }
    }

    public String getSavedPassword() throws Exception {
        // Initialize cipher for password
        if (initializeCipher(Cipher.DECRYPT_MODE, "MckessonPasswordEncryptionKey")) {
            // Retrieve key and iv and decrypted password
            byte[] password = userPasswordRepository.getPassword();
            return decrypt(password);
        }

        // Reached when cipher setup failed, for example when no key or IV can be read for the
        // password alias.
        throw new Exception("Password not found");
    }

    public void authenticate(FingerprintManagerCompat.AuthenticationCallback callback) {
        // Each call creates a new fingerprint key that requires user authentication, so use of
        // this cipher depends on a fingerprint match reported through the callback.
        if (initializeCipher(Cipher.ENCRYPT_MODE, "MckessonFingerprintEncryptionKey")) {
            FingerprintManagerCompat.CryptoObject cryptoObject = new FingerprintManagerCompat.CryptoObject(cipher);

            fingerprintManager.authenticate(cryptoObject, 0, new CancellationSignal(), callback, null);
        } else {
            // Setup failures are reported through the same callback with error code 0 instead of
            // being thrown.
            callback.onAuthenticationError(0, "Failed to authenticate");
        }
    }

    /**
     * Creating a key under an existing alias replaces it in the Android Keystore. Only the
     * fingerprint alias asks for user authentication before the key can be used.
     */
    private void generateKey(String keyName) throws Exception {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(Objects.equals(keyName, "MckessonFingerprintEncryptionKey"))
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
        );
        keyGenerator.generateKey();
    }

    private boolean initializeCipher(int opMode, String keyName) {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore must be loaded with null before its aliases can be read.
            keyStore.load(null);

            // Only encryption creates a key. Decryption relies on the key left by the last
            // encrypt-mode call for this alias.
            if (opMode == Cipher.ENCRYPT_MODE) {
                generateKey(keyName);
            }

            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);

            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(keyName, null);

            switch (opMode) {
                case Cipher.ENCRYPT_MODE:
                    cipher.init(opMode, key);
                    // In encrypt mode the provider picks a random IV, which is read back and saved
                    // under the alias so decryption can reuse it.
                    saveIv(cipher.getParameters().getParameterSpec(IvParameterSpec.class).getIV(), keyName);
                    break;
                case Cipher.DECRYPT_MODE:
                    // Decryption needs the exact IV saved when this alias was last used to
                    // encrypt; a different IV corrupts the output.
                    cipher.init(opMode, key, new IvParameterSpec(getSavedIv(keyName)));
                    break;
            }

            return true;
        } catch (Exception e) {
            Timber.e(e);
        }

        return false;
    }

    private void saveIv(byte[] iv, String key) {
        // The alias is passed as the storage key, so the password and fingerprint aliases keep
        // their IVs apart.
        userPasswordRepository.saveIv(key, iv);
    }

    private byte[] getSavedIv(String key) {
        return userPasswordRepository.getIv(key);
    }
}

/*
 * Checks that a Base64 signature over a text was made with the private key matching a Base64,
 * X.509-encoded RSA public key, using SHA1withRSA. verify rejects empty inputs, parses the key
 * with parsePublicKey, then hands the key to verifySignature.
 */
package app.resources;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public abstract class LicenseVerifier {

    /**
     * Key bytes that are not a valid X.509 RSA key raise IOException. A missing RSA algorithm is
     * rethrown unchecked.
     */
    public static PublicKey parsePublicKey(String publicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(publicKey, 0);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = "Invalid key specification: " + e;

            throw new IOException(msg);
        }
    }

    /**
     * Returns false for an undecodable signature, an unusable key, or a signature that does not
     * match. Only a missing SHA1withRSA algorithm escapes, as a RuntimeException.
     */
    public static boolean verifySignature(PublicKey key,
                                          String signedData, String signature) {

        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {

            return false;
        }

        try {
            Signature sig;
            sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            // getBytes uses the platform default charset, so the signer must have signed the same
            // byte encoding of the text.
            sig.update(signedData.getBytes());
            if (!sig.verify(signatureBytes)) {
                return false;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException | SignatureException ignored) {
            return false;
        }
        return true;
    }

    public static boolean verify(String publicKey, String signedData, String signature) throws IOException {
        // A null or empty value in any of the three strings returns false before any key parsing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicKey)
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = parsePublicKey(publicKey);
        return verifySignature(key, signedData, signature);
    }
}

/*
 * Signs a sample purchase JSON with a fresh RSA key using SHA1withRSA and checks that
 * LicenseVerifier.verify accepts that signature under the Base64 public key. It must return false
 * for changed data, a wrong or non-Base64 signature, an empty key, empty data and a null
 * signature.
 */
package app.resources;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class LicenseVerifierTest {

    @Test
    public void verifiesOnlyTheTestKeysSignatureOverUnchangedData() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // NO_WRAP keeps the encoded key on one line, in the form verify receives.
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"productId\":\"plus10\",\"purchaseState\":0}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);

        assertTrue(LicenseVerifier.verify(publicKey, data, signature));
        assertFalse(LicenseVerifier.verify(publicKey, data.replace("plus10", "plus500"), signature));
        assertFalse(LicenseVerifier.verify(publicKey, data, Base64.encodeToString(new byte[256], Base64.NO_WRAP)));
        assertFalse(LicenseVerifier.verify(publicKey, data, "%%%"));
        assertFalse(LicenseVerifier.verify("", data, signature));
        assertFalse(LicenseVerifier.verify(publicKey, "", signature));
        assertFalse(LicenseVerifier.verify(publicKey, data, null));
        // A key that cannot be read is the one case that throws IOException instead of returning
        // false, which is why Sklep.podpisany catches it.
        assertThrows(IOException.class, () -> LicenseVerifier.verify("AAAA", data, signature));
    }
}

package unnamed;

import android.util.Base64;

/**
 * Turns TripleDesCipher's cipher bytes into the text that is stored.
 */
public class CipherTextEncoder {
    public String encode(byte[] data) {
        // DEFAULT wraps lines at 76 characters and ends with a newline, so stored text holds line
        // breaks.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
}

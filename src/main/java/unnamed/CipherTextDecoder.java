package unnamed;

import android.util.Base64;

/**
 * Turns stored text back into the cipher bytes that TripleDesCipher decrypts.
 */
public class CipherTextDecoder {
    public byte[] decode(String text) {
        // Throws IllegalArgumentException when the text is not valid Base64.
        return Base64.decode(text, Base64.DEFAULT);
    }
}

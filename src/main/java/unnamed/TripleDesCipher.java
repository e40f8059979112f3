/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding and an IV of eight
 * zero bytes. The key is derived from the three LocationInfo key parts. Ciphertext goes through
 * CipherTextEncoder and comes back through CipherTextDecoder. Both methods return "" on any
 * failure.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher {
    public static String decrypt(final String codedText) {
        try {
            CipherTextDecoder decoder = new CipherTextDecoder();
            byte[] encrypted = decoder.decode(codedText);
            // 24-byte key: MD5 digest followed by its first 8 bytes
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("md5").digest((LocationInfo.keyFirst + LocationInfo.keySecond + LocationInfo.keyThird).getBytes("utf-8")), 24);
            // The digest is 16 bytes and DESede needs 24, so bytes 16 to 23 repeat bytes 0 to 7
            // and the first and third DES keys are equal: d0..d15 becomes d0..d15,d0..d7.
            for (int j = 0, k = 16; j < 8; ) {
                keyBytes[k++] = keyBytes[j++];
            }
            final SecretKey key = new SecretKeySpec(keyBytes, "DESede");
            // encrypt uses the same fixed IV, so equal plaintexts always give equal ciphertexts,
            // and both methods must be changed together.
            final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            final Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] plainTextBytes = cipher.doFinal(encrypted);
            return new String(plainTextBytes, "UTF-8");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached after any exception, including a padding error from a wrong key or corrupt
        // input.
        return "";
    }
    /**
     * Derives the key exactly as decrypt does; any change to the derivation must be made in both
     * methods or stored text becomes unreadable.
     */
    public static String encrypt(final String plainText){
        try {
            byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("md5").digest((LocationInfo.keyFirst + LocationInfo.keySecond + LocationInfo.keyThird).getBytes("utf-8")), 24);
            for (int j = 0, k = 16; j < 8; ) {
                keyBytes[k++] = keyBytes[j++];
            }
            final SecretKey key = new SecretKeySpec(keyBytes, "DESede");
            final IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            final Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            final byte[] plainTextBytes = plainText.getBytes("utf-8");
            final byte[] cipherText = cipher.doFinal(plainTextBytes);
            CipherTextEncoder encoder = new CipherTextEncoder();
            return encoder.encode(cipherText);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}

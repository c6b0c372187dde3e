package com.tickaroo.kicker.login.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a secret (password, user id, email) for the login server with AES, keyed by the first
 * 16 bytes of the SHA-256 of the salt that goes along with the request, so the server can decrypt
 * it. The result is Base64 without line breaks.
 */
public class PasswordEncrypter {

    public static String encryptPassword(String password, String salt) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key(salt));
        return Base64.encodeToString(cipher.doFinal(password.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    static SecretKeySpec key(String salt) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(salt.getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
    }
}

package com.tickaroo.kickerlib.http.security;

import com.tickaroo.kickerlib.http.retrofit.utils.KikSignatureHelper;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The signing and encryption that the login and feed requests use: HMAC-SHA1 signatures, and
 * AES (CBC) with a key from the secret and an IV from the salt.
 */
public class KikSecurity {

  public static String getHmacSha1(String value, String secret) throws NoSuchAlgorithmException, InvalidKeyException {
    return KikSignatureHelper.getHmacSha1(value, secret);
  }

  public static byte[] encryptAES(byte[] data, String salt, String secret) throws GeneralSecurityException {
    byte[] key = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
    byte[] iv = new byte[16];
    byte[] saltBytes = MessageDigest.getInstance("MD5").digest(salt.getBytes(StandardCharsets.UTF_8));
    System.arraycopy(saltBytes, 0, iv, 0, iv.length);
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
    return cipher.doFinal(data);
  }
}

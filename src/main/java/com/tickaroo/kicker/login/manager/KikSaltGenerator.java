package com.tickaroo.kicker.login.manager;

import java.security.SecureRandom;

/**
 * Makes a fresh random salt (32 hex digits) for each encrypted login request.
 */
public class KikSaltGenerator {
    private final SecureRandom random = new SecureRandom();

    public String salt() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder salt = new StringBuilder();
        for (byte b : bytes) {
            salt.append(String.format("%02x", b));
        }
        return salt.toString();
    }
}

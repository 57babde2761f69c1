package com.google.firebase.messaging;

/*
 * A stand-in for the Firebase client library (com.google.firebase): Google's servers can't be
 * reached from here, so registration tokens are made on this device.
 */

import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/** The token store (Store, under its R8 name): one registration token per Firebase app. */
public final class a_2 {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new HashMap<>();

    /** The app's token, made on first use: an installation id, ':' and a random secret. */
    public synchronized String a(String appName) {
        String token = tokens.get(appName);
        if (token == null) {
            token = randomPart(16).substring(0, 22) + ":" + randomPart(105);
            tokens.put(appName, token);
        }
        return token;
    }

    private String randomPart(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}

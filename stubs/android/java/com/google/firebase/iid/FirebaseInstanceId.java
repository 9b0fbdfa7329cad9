// Stand-in for com.google.firebase.iid.FirebaseInstanceId of Firebase (firebase-iid), whose push
// service can't be reached from the host. It makes the tokens on the device: one random token per
// sender and scope, kept for the process. Only the members the app calls are here.
package com.google.firebase.iid;

import android.os.Looper;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private final SecureRandom random = new SecureRandom();
    private final String id = randomString(8);
    private final Map<String, String> tokens = new HashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Blocks in the real library, so like it this refuses to run on the main thread.
     */
    public synchronized String getToken(String authorizedEntity, String scope) throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IOException("MAIN_THREAD");
        String key = authorizedEntity + "|" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = id + ":" + randomString(96);
            tokens.put(key, token);
        }
        return token;
    }

    private String randomString(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}

/*
 * encrypt and decrypt share one lazily loaded key through key(). Each sealed value is Base64 of a
 * 12-byte random IV followed by the GCM output, which ends in a 128-bit tag, and decrypt splits
 * the bytes at that same offset. Null passes through both methods as null, and any cipher failure
 * comes back as IllegalStateException.
 */
package crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ir.normevia.idpay.view.ApplicationC;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the records the entities keep in the local database (AES-GCM). The key is made at
 * random on first use and kept in the app's private preferences; nothing else holds it.
 */
public final class EnumCallback {
    private static final String PREFS = "crypto";
    private static final String KEY = "record_key";
    private static SecretKeySpec key;

    private EnumCallback() {
    }

    /**
     * Synchronized so concurrent first calls cannot each generate and store a different key; later
     * calls return the cached spec.
     */
    private static synchronized SecretKeySpec key() {
        if (key == null) {
            SharedPreferences prefs = ApplicationC.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(KEY, null);
            byte[] raw;
            // With no stored key, 32 random bytes make an AES-256 key, saved as Base64 and cached
            // for the rest of the process.
            if (stored == null) {
                raw = new byte[32];
                new SecureRandom().nextBytes(raw);
                prefs.edit().putString(KEY, Base64.encodeToString(raw, Base64.NO_WRAP)).apply();
            } else {
                raw = Base64.decode(stored, Base64.NO_WRAP);
            }
            key = new SecretKeySpec(raw, "AES");
        }
        return key;
    }

    public static String encrypt(String plain) {
        if (plain == null) return null;
        try {
            // A fresh IV for every call, so encrypting the same text twice gives different output.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // For a 5-byte UTF-8 input, sealed holds 5 + 16 tag bytes, so the buffer is 12 + 21 =
            // 33 bytes before Base64.
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String sealed) {
        if (sealed == null) return null;
        try {
            byte[] data = Base64.decode(sealed, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV comes from the first 12 bytes; text sealed under another key fails the tag
            // check and ends up as IllegalStateException.
            cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}

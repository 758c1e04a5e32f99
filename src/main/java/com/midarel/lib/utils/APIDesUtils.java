package com.midarel.lib.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES encryption (ECB, PKCS5 padding) of request tokens, as Base64 text. The key is the caller's text as UTF-8,
 * padded with zero bytes to DES's 8 (callers pass short codes such as a model code "buy").
 */
public class APIDesUtils {

    public String encrypt(String data, String key) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        DESKeySpec spec = new DESKeySpec(Arrays.copyOf(k, Math.max(8, k.length)));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}

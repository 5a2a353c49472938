/*
 * Computes vivo pay signatures with no stored state; getVivoSign runs md5 twice, once on the app
 * key and once on the whole built string.
 */
package com.example.myapplication;

import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

//VIVO支付签名：去掉空值，按参数名排序拼成 key=value&...，再接 & 和 appKey 的 MD5，整串取 MD5
public class VivoSignUtils {
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy reads keys in String order, so keys put in as b, c, a come out as a, b,
        // c; a null map or null key throws NullPointerException.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        return md5(sb.append(md5(appKey)).toString());
    }

    //小写十六进制 MD5
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 makes BigInteger read the digest as positive, and %032x keeps leading zero
            // bytes, so the result always has 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

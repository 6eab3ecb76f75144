package com.lordaren.modular.common.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.media.util.Md5Util;

/**
 * Digests of strings, as lowercase hex.
 */
public final class HashUtils {

    /**
     * The 32-character MD5 of the text's UTF-8 bytes.
     */
    public static String md5(String text) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            return Md5Util.toHex(digester.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

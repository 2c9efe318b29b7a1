package com.seltero.app.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA with PKCS#1 v1.5 padding: key pairs, X.509 public keys in Base64, and encryption of UTF-8
 * text of any length (in blocks) to Base64.
 */
public class RSAUtils02 {

    private static final String RSA = "RSA";
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    /** A new key pair as Base64 (no line breaks) under "publicKey" (X.509) and "privateKey" (PKCS#8). */
    public static Map<String, String> createKeys(int keySize) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(RSA);
        generator.initialize(keySize);
        KeyPair pair = generator.generateKeyPair();
        Map<String, String> keys = new HashMap<>();
        keys.put("publicKey", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
        keys.put("privateKey", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
        return keys;
    }

    /** Reads an X.509 public key from Base64; line breaks in the text are allowed. */
    public static RSAPublicKey getPublicKey(String publicKey) throws Exception {
        byte[] encoded = Base64.decode(publicKey, Base64.DEFAULT);
        return (RSAPublicKey) KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(encoded));
    }

    /** Encrypts the UTF-8 bytes of data block by block and returns the result as Base64 (no line breaks). */
    public static String publicEncrypt(String data, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        int block = (publicKey.getModulus().bitLength() + 7) / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}

/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding, then Base64-encodes the result;
 * decrypt reverses the steps. The constructor makes a random key per instance and a fixed IV, and
 * both methods share one Cipher that each call re-initializes, so text encrypted by one instance
 * decrypts only with that same instance.
 */
package com.ai.ipu.basic.cipher;

import com.ai.ipu.basic.string.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * <p>Description: 使用JDK进行加解密-DES算法测试</p>
 */
public class SecurityTest {
	private KeyGenerator kg;
	private SecretKey key;
	private Cipher c;
	private IvParameterSpec iv;

	// 初始化
	public SecurityTest()
			throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException, UnsupportedEncodingException {
        // 为我们选择的DES算法生成一个KeyGenerator对象
        kg = KeyGenerator.getInstance("DES", "SunJCE");
        key = kg.generateKey();
        // The IV must be 8 bytes, the DES block size.
        iv = new IvParameterSpec("12345678".getBytes("UTF-8"));
        c = Cipher.getInstance("DES/CBC/PKCS5Padding","SunJCE");
	}

	// 加密
	public String encrypt(String src) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		c.init(Cipher.ENCRYPT_MODE, key,iv);
		// This uses the platform default charset, as decrypt does, so a round trip needs the same
		// default.
		byte[] srcByte = src.getBytes();
		// Padding rounds up to a whole 8-byte block: 10 bytes become 16, and 8 bytes also become
		// 16.
		byte[] targetByte = c.doFinal(srcByte);
		String targetString = Base64.encode(targetByte);
		return targetString;
	}

	// 解密
	public String decrypt(String srcString) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, IOException, InvalidAlgorithmParameterException {
		c.init(Cipher.DECRYPT_MODE, key,iv);
		byte[] srcByte = Base64.decodeByte(srcString);
		// This throws BadPaddingException when the key or data differ from what encrypt used.
		byte[] targetByte = c.doFinal(srcByte);
		return new String(targetByte);
	}

	public static void main(String[] args) throws Exception {
		// The decrypted text should match the original.
		SecurityTest test = new SecurityTest();
		String src = "使用JDK进行加解密--DES算法测试！__示例用户";
		System.out.println("原文:" + src);
		String secret = test.encrypt(src);
        System.out.println("密文:" + secret);
        String target = test.decrypt(secret);
        System.out.println("解密得到原文:" + target);
	}
}

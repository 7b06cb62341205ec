/*
 * Tests SecurityTest by capturing what main prints and by round-tripping strings through encrypt
 * and decrypt, also checking ciphertext length, differing output between instances, and rejection
 * of bad input.
 */
package com.ai.ipu.basic.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Base64;

import javax.crypto.IllegalBlockSizeException;

import org.junit.Test;

public class SecurityTestTest {

	@Test
	public void mainPrintsDecryptedOriginal() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// UTF-8 on both write and read keeps the Chinese labels intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			SecurityTest.main(new String[0]);
		} finally {
			// Restored even if main throws, so later tests still print normally.
			System.setOut(old);
		}
		String[] lines = out.toString("UTF-8").split("\\R");
		assertEquals(3, lines.length);
		// With labels stripped, the first and third lines must carry identical text.
		assertEquals(lines[0].substring("原文:".length()), lines[2].substring("解密得到原文:".length()));
	}

	@Test
	public void encryptGivesBase64OfPaddedBlocksWithFreshKeys() throws Exception {
		String secret = new SecurityTest().encrypt("0123456789");
		// Ten ASCII bytes become sixteen, so padding fills whole blocks.
		assertEquals(16, Base64.getDecoder().decode(secret).length);
		assertNotEquals(secret, new SecurityTest().encrypt("0123456789"));
	}

	@Test
	public void decryptGivesOriginalBack() throws Exception {
		SecurityTest test = new SecurityTest();
		// The empty string checks a padding-only ciphertext.
		for (String src : new String[] { "hello DES", "使用JDK进行加解密", "" }) {
			assertEquals(src, test.decrypt(test.encrypt(src)));
		}
	}

	@Test(expected = IOException.class)
	public void decryptRejectsTextThatIsNotBase64() throws Exception {
		new SecurityTest().decrypt("不是Base64!");
	}

	@Test(expected = IllegalBlockSizeException.class)
	public void decryptRejectsPartialBlock() throws Exception {
		// Seven bytes is valid Base64 but not a whole block.
		new SecurityTest().decrypt(Base64.getEncoder().encodeToString(new byte[7]));
	}
}

/*
 * Wraps the JDK Base64 codec, turning the decoder's IllegalArgumentException on malformed text
 * into a checked IOException.
 */
package com.ai.ipu.basic.string;

import java.io.IOException;

/**
 * <p>Description: Base64编码与解码,交给JDK的java.util.Base64完成(标准字母表,带填充)</p>
 */
public class Base64 {

	// 编码
	public static String encode(byte[] src) {
		return java.util.Base64.getEncoder().encodeToString(src);
	}

	// 解码,不是Base64的文本抛出IOException
	public static byte[] decodeByte(String src) throws IOException {
		try {
			return java.util.Base64.getDecoder().decode(src);
		} catch (IllegalArgumentException e) {
			// The original exception is kept as the cause.
			throw new IOException(e);
		}
	}
}

/*
 * Hashes a string with MD5 and writes the 16-byte digest as 32 upper-case hex characters.
 */
package com.meldavan.platform.util.code;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of passwords (pub_employee.webpass).
 */
public class MD5Util {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/** Upper-case hex MD5 of the UTF-8 bytes; null for null. */
	public static String MD5(String s) {
		if (s == null) {
			return null;
		}
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			char[] out = new char[d.length * 2];
			for (int i = 0; i < d.length; i++) {
				// Each byte becomes two hex digits, high half first; masking with 0xF drops the
				// sign bits that >> copies into negative bytes, so byte -1 gives FF.
				out[i * 2] = HEX[(d[i] >> 4) & 0xF];
				out[i * 2 + 1] = HEX[d[i] & 0xF];
			}
			return new String(out);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

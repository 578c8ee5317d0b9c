/*
 * Maps a type string to a fingerprint implementation: "pelnofen" and "szzakj" each get a fresh
 * instance, and any other value throws RuntimeException.
 */
package com.meldavan.scm.retail.driver.fingerprint;

public class FingerprintFactory {
	/**
	 * 
	 * 获取具体指纹仪
	 * @param fingerFactoryType 指纹仪生产厂商
	 */
	public static AbstractFingerprint getFingerprintInstance(
			String fingerFactoryType) {
		if (fingerFactoryType.equals("pelnofen")) {
			return new PelnofenFingerprint();
		}else if (fingerFactoryType.equals("szzakj")) {
			return new SzzaFingerprint();
		}

		throw new RuntimeException("未知的指纹仪生产厂商！");
	}
}

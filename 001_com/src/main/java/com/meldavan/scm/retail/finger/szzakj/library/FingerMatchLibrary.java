/*
 * JNA binding to the ARITH_LIB native library, exposing one routine that compares two byte-array
 * fingerprint templates.
 */
package com.meldavan.scm.retail.finger.szzakj.library;

import com.sun.jna.Native;

public interface FingerMatchLibrary {
	
	/*----------------------------------------------*/
	/*   比对指纹 */
	/*----------------------------------------------*/
	//比对指纹
	static final String matchdllfile = "ARITH_LIB";
	
	public static final FingerMatchLibrary FingerMatchdll = (FingerMatchLibrary) Native.loadLibrary(matchdllfile, FingerMatchLibrary.class);

	/**
	 * The score is a one-element out array that the native side fills.
	 */
	int UserMatch(byte[] yuanZ, byte[] xianZ, int nSafeLevel,int[] score);
}

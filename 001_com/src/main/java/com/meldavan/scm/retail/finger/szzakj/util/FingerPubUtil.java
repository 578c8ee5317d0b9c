/*
 * Helpers of the fingerprint interface.
 */
package com.meldavan.scm.retail.finger.szzakj.util;

import java.util.Random;

public class FingerPubUtil {

	private static final Random RANDOM = new Random();

	/** a random whole number from min to max, both included */
	public static int genRandomNum(int min, int max) {
		return min + RANDOM.nextInt(max - min + 1);
	}
}

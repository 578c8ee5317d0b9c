/*
 * Always hands back a fresh LtHSPG; no other variant is chosen.
 */
package com.meldavan.scm.retail.driver.highspeedphotographic;

public class HSPGFactory {
	public static AbstractHSPG getHSPGInstance() {
		return new LtHSPG();
	}
}

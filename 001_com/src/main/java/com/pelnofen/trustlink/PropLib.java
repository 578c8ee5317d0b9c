/*
 * Settings of the fingerprint service connection (DEFDEV, HOSTNAME, PORT, PRODUCTID, ADMIN,
 * ADMINPWD), read from the resource bundle "trustlink" for the given locale; a missing bundle or
 * key gives null.
 */
package com.pelnofen.trustlink;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PropLib {

	public static String getProValue(Locale locale, String key) {
		try {
			return ResourceBundle.getBundle("trustlink", locale).getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}
}

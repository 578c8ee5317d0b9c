/*
 * Hands JavaMail the username and password held in two static fields, which all instances share
 * and which are read each time authentication is requested.
 */
package com.meldavan.mailservice;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator {
	public static String USERNAME="";
	public static String PASSWORD="";
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(USERNAME, PASSWORD);
	}
}

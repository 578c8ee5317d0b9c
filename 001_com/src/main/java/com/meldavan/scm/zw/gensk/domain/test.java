/*
 * Opens a GenSqlDomainHelper from a main method, calling pack before setVisible(true) so it is
 * laid out before it appears.
 */
package com.meldavan.scm.zw.gensk.domain;

import com.meldavan.platform.util.GenSqlDomainHelper;

public class test {
	public static void main(String args[]) {
		GenSqlDomainHelper sqlhelp = new GenSqlDomainHelper();
		sqlhelp.pack();
		sqlhelp.setVisible(true);

	}

}

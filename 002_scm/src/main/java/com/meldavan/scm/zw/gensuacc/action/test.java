/*
 * Starts a GenSqlDomainHelper window from main, sizes it to its contents with pack, then shows it.
 */
package com.meldavan.scm.zw.gensuacc.action;

import com.meldavan.platform.util.GenSqlDomainHelper;

public class test {
	public static void main(String[] args) {
		GenSqlDomainHelper sqlhelp = new GenSqlDomainHelper();
		sqlhelp.pack();
		sqlhelp.setVisible(true);
	}
}

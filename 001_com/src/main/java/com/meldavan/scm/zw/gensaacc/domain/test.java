/*
 * Opens the platform's GenSqlDomainHelper window: main lays it out with pack and then shows it.
 */
package com.meldavan.scm.zw.gensaacc.domain;

import com.meldavan.platform.util.GenSqlDomainHelper;

public class test {
	public test() {
	}

	public static void main(String[] args) {

		GenSqlDomainHelper sqlhelp =new GenSqlDomainHelper();
		sqlhelp.pack();
		sqlhelp.setVisible(true);
		
	}
}

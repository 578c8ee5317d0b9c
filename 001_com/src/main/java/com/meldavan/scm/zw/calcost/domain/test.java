/*
 * Standalone launcher that packs a GenSqlDomainHelper window and then shows it.
 */
package com.meldavan.scm.zw.calcost.domain;

import com.meldavan.platform.util.GenSqlDomainHelper;

public class test {

	public static void main(String[] args) {
		GenSqlDomainHelper sqlhelp = new GenSqlDomainHelper();
		sqlhelp.pack();
		sqlhelp.setVisible(true);
	}

}

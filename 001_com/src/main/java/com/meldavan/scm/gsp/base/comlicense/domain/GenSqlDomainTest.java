/*
 * A standalone main passes a fixed SQL query, the CompanyLicense class and the name
 * "CompanyManageRange" to GenSqlDomainHelper. The query's column aliases, scopedefid and
 * scopename, match CompanyManageRange's fields.
 */
package com.meldavan.scm.gsp.base.comlicense.domain;

import com.meldavan.platform.util.GenSqlDomainHelper;

import java.io.IOException;

public class GenSqlDomainTest {
	public static void main(String[] args) throws IOException {
		// The aliases rename classid and classname to CompanyManageRange's property names; the
		// filter values in the query are fixed literals.
		String str = "select classid as scopedefid, classname as scopename\n" + "  from pub_goods_classtype a, pub_goods_class b, GSP_COMPANY_MANAGERAGE c\n"
				+ " where a.classtypeid = b.classtypeid\n" + "   and b.classid = c.scopedefid\n" + "   and a.classtypeid = 3\n" + "   and a.usestatus = 1\n" + "   and c.companyid = 1\n"
	            + "   and c.Licenseid = 1";
		new GenSqlDomainHelper().genSQLDomain(str, null, "", CompanyLicense.class, "CompanyManageRange");
	}
}

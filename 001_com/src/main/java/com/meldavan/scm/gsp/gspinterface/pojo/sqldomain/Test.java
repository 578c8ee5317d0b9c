/*
 * Feeds a hand-written scope query to GenSqlDomainHelper.genSQLDomain, passing GSPGoodsScope.class
 * and the name GSPCompanyScope as arguments.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.sqldomain;

import com.meldavan.platform.util.GenSqlDomainHelper;

import java.io.IOException;

public class Test {

	public static void main(String[] args) throws IOException {
		 // Each named parameter follows a literal 1 after --, which turns it into a SQL line
		 // comment; the newline endings close those comments, and without them the rest of the
		 // query would be commented out. Unlike GSPCompanyScope, this query also requires
		 // e.rangeflag = 1 and accepts rows with no control detail.
		 String sql="select	distinct	a.scopedefid\n" + 
		 		"  from	gsp_company_managerage	a,\n" + 
		 		" 		gsp_company_license		b\n" + 
		 		"  left join gsp_license_control_doc c\n" + 
		 		"    on c.entryid = 1 --:entryid\n" + 
		 		"   and c.operationtype = 1 -- :operationtype\n" + 
		 		"   and nvl(c.rangeflag, 0) = 1\n" + 
		 		"  left join gsp_license_control_dtl d\n" + 
		 		"    on c.lcdocid = d.lcdocid\n" + 
		 		"   and d.licensetypeid = b.licensetypeid\n" + 
		 		"   and d.remindmethod = 2,\n" + 
		 		"      gsp_license_type	e\n" + 
		 		" where a.licenseid = b.licenseid\n" + 
		 		"   and b.licensetypeid = e.licensetypeid\n" + 
		 		"   and nvl(e.rangeflag, 0) = 1\n" + 
		 		"   and ((trunc(b.validondate) <= trunc(sysdate) and\n" + 
		 		"       trunc(b.validenddate) + nvl(d.superdays, 0) >= trunc(sysdate)) or\n" + 
		 		"       d.lcdtlid is null)\n" + 
		 		"   and b.companyid = 1 -- :companyid\n" + 
		 		"   and (b.entryid = 1 --:entryid\n" + 
		 		"       or nvl(e.entryflag, 0) = 0)";
		GenSqlDomainHelper genSqlDomainHelper=new GenSqlDomainHelper();
		genSqlDomainHelper.genSQLDomain(sql.toString(), null, "", GSPGoodsScope.class,"GSPCompanyScope");

	}

}

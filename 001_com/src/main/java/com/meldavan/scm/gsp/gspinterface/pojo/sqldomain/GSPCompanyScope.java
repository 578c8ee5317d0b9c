/*
 * Returns the distinct scope ids of a company's licenses that are valid today, letting a matching
 * license control detail extend the end date by its superdays. The caller's sql_wheres text is
 * appended to the shared static SQL at query time.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.sqldomain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;
import com.meldavan.platform.util.ObjectHelper;

import java.util.List;
import java.util.Map;

public class GSPCompanyScope extends BaseSQLDomain {

	private static final long serialVersionUID = 1L;
	/**
	 * A license counts if it has started and its end date plus superdays (0 without a matching
	 * control detail) is not before today: a license that ended 10 days ago passes with superdays
	 * 15 and fails with superdays 5.
	 */
	private static String sql =	"select distinct	a.scopedefid "+
								"  from	gsp_company_managerage	a, "+
								" 		gsp_company_license		b "+
								"  left join gsp_license_control_doc c "+
								"    on c.entryid =:entryid"+
								"   and c.operationtype =:operationtype"+
								"   and nvl(c.rangeflag, 0) = 1 "+
								"  left join gsp_license_control_dtl d "+
								"    on c.lcdocid = d.lcdocid "+
								"   and d.licensetypeid = b.licensetypeid "+
								"   and d.remindmethod = 2, "+
								"      gsp_license_type	e "+
								" where a.licenseid = b.licenseid "+
								"   and b.licensetypeid = e.licensetypeid "+
								"   and ((trunc(b.validondate) <= trunc(sysdate) and "+
								"       trunc(b.validenddate) + nvl(d.superdays, 0) >= trunc(sysdate))) "+
								"   and b.companyid =:companyid"+			//企业id
								"   and (b.entryid =:entryid"+						//入网用户id
								"       or nvl(e.entryflag, 0) = 0)"+
								"   and a.companyfunction=:companyfunction\n" +
								"   and nvl(b.comefrom,0) in (:comefrom)\n";

	/**
	 * Changes the static SQL for all later queries, and repeated calls stack their clauses.
	 */
	public static void setOtherWheres(String otherWheres) {
		if (!ObjectHelper.isNULL(otherWheres)) {
			if (sql.toLowerCase().contains("where"))
				sql += " and " + otherWheres;
			else
				sql += " where " + otherWheres;
		}
	}

	public static List<Map> executeQuery(EOTDao dao, Map<String, Object> params) throws Exception {
		// params must hold sql_wheres as a String, and it is concatenated straight after the
		// comefrom condition.
		String sql_wheres=(String)params.get("sql_wheres");

		return dao.executeSelect(sql+sql_wheres, params);
	}
	private Long		scopedefid;

	public Long getScopedefid() {
		return scopedefid;
	}

	public void setScopedefid(Long scopedefid) {
		this.scopedefid = scopedefid;
	}

	
	
}

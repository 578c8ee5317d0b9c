/*
 * Looks up goods joined to their pub_goods_class entry with classtypeid 3 on busiscope, returning
 * goodsid, goodsname, busiscope and the class name as scopename. executeQuery can add a condition
 * for one call only, whereas setOtherWheres alters the shared SQL for all later calls.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.sqldomain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;
import com.meldavan.platform.util.ObjectHelper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 查询货品关联经营类别，
 * JDBC查询。多表关联，模型只1张表。就是常用模型中的一个。可自定义模型里面的属性。
 * 
 */
public class GSPGoodsScope  extends BaseSQLDomain{
	private static Logger logger = LoggerFactory.getLogger(GSPGoodsScope.class);
	private static final long serialVersionUID = 1L;
	private static String sql =" select	a.goodsid,a.goodsname,a.busiscope,b.classname scopename "+
			" from		pub_goods		a, "+
			" 		pub_goods_class	b "+
			" where a.busiscope = b.classid "+
			" and b.classtypeid = 3 ";

	/**
	 * Mutates the static SQL, so the clause persists and repeated calls stack.
	 */
	public static void setOtherWheres(String otherWheres) {
		if (!ObjectHelper.isNULL(otherWheres)) {
			if (sql.toLowerCase().contains("where"))
				sql += " and " + otherWheres;
			else
				sql += " where " + otherWheres;
		}
	}

	public static List<Map> executeQuery(EOTDao dao, Map<String, Object> params, String otherWheres) throws Exception {
		// Working on a local copy keeps otherWheres out of the shared SQL; when
		// ObjectHelper.isNULL judges otherWheres null, the base query runs unchanged.
		String localsql = sql;
		if (!ObjectHelper.isNULL(otherWheres)) {
			if (localsql.toLowerCase().contains("where"))
				localsql += " and " + otherWheres;
			else
				localsql += " where " + otherWheres;
		}
		// Logs the final SQL at error level on every call.
		logger.error("开始确定20-04-confirm-0005-045,sql："+localsql);
		return dao.excuteSelect(localsql, params);
	}

	private		Long		goodsid;
	private		String	goodsname;
	private		Long		busiscope;
	private		String	scopename;
	public Long getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}
	public Long getBusiscope() {
		return busiscope;
	}
	public void setBusiscope(Long busiscope) {
		this.busiscope = busiscope;
	}
	public String getScopename() {
		return scopename;
	}
	public void setScopename(String scopename) {
		this.scopename = scopename;
	}



}

/*
 * Runs a fixed join of pub_goods with the pub_goods_class rows whose classtypeid is 2, matched on
 * medicinetype, and returns the rows as maps. setOtherWheres changes the shared SQL that every
 * later executeQuery uses.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.sqldomain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;
import com.meldavan.platform.util.ObjectHelper;

import java.util.List;
import java.util.Map;

/*
 * 货品关联-剂型
 * JDBC查询。SQL注意别名。 
 * executeQuery方法可以多表关联，模型只1张表。
 * setOtherWheres 可自行定义条件，无条件传null
 */
public class GSPGoodsMedicinetype  extends BaseSQLDomain{

	private static final long serialVersionUID = 1L;
	private static String sql =" select	a.goodsid,a.goodsname,a.medicinetype,b.classname medicinetypename "+
			" from		pub_goods		a, "+
			" 		pub_goods_class	b "+
			" where a.medicinetype = b.classid "+
			" and b.classtypeid = 2 "
			;

	/**
	 * The clause is appended to the static SQL permanently, so it applies to all later calls and
	 * repeated calls accumulate; since the base SQL already has a where clause, the new clause is
	 * joined with and.
	 */
	public static void setOtherWheres(String otherWheres) {
		if (!ObjectHelper.isNULL(otherWheres)) {
			if (sql.toLowerCase().contains("where"))
				sql += " and " + otherWheres;
			else
				sql += " where " + otherWheres;
		}
	}

	/**
	 * Passes params straight to the DAO with the SQL as it currently stands, with no extra
	 * condition.
	 */
	public static List<Map> executeQuery(EOTDao dao, Map<String, Object> params) throws Exception {
		return dao.excuteSelect(sql, params);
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

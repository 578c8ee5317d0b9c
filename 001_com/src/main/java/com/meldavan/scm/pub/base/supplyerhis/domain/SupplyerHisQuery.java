/*
 * Holds search conditions for supplier history records, with one HighQuery per SupplyerHis column.
 * Each condition is created with that column's Java type (Long, String or Date). getAllProperties
 * names the same columns, so both lists have to change together with SupplyerHis.
 */
package com.meldavan.scm.pub.base.supplyerhis.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 
 * @title: 供应商历史档案查询实体类
 * 
 * @description: 供应商历史档案查询实体类
 */
public class SupplyerHisQuery extends EOTEntity {

	/**
	 * Fixed serialization version, kept at 1L so instances serialized before a compatible change
	 * still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every condition object is created together with its field, so none is null on a fresh query.
	 * The type argument must match the SupplyerHis column, for example Date for credate and
	 * confirmdate.
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	private HighQuery gspcategoryid = new HighQuery(Long.class);
	private HighQuery medicode = new HighQuery(String.class);
	private HighQuery confirmmanid = new HighQuery(Long.class);
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery modifycolumns = new HighQuery(String.class);
	private HighQuery modifyobj = new HighQuery(String.class);
	private HighQuery approveflag = new HighQuery(Long.class);
	private HighQuery approveid = new HighQuery(Long.class);
	private HighQuery licenseclassid = new HighQuery(Long.class);
	private HighQuery fmid = new HighQuery(Long.class);
	private HighQuery supplyid = new HighQuery(Long.class);
	private HighQuery supplyopcode = new HighQuery(String.class);
	private HighQuery supplyno = new HighQuery(String.class);
	private HighQuery supplypinyin = new HighQuery(String.class);
	private HighQuery corpcode = new HighQuery(String.class);
	private HighQuery supplyname = new HighQuery(String.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery supplymemo = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery importflag = new HighQuery(Long.class);
	private HighQuery cityid = new HighQuery(Long.class);
	private HighQuery countryid = new HighQuery(Long.class);
	private HighQuery registadd = new HighQuery(String.class);
	private HighQuery address = new HighQuery(String.class);
	private HighQuery isfarmerflag = new HighQuery(Long.class);
	private HighQuery gspflag = new HighQuery(Long.class);
	private HighQuery taxnumber = new HighQuery(String.class);
	private HighQuery zone = new HighQuery(String.class);
	private HighQuery legalperson = new HighQuery(String.class);

	public int compareTo(Object o) {

		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists flat column names, using scalar ids such as cityid and fmid where SupplyerHis uses
		// paths through related objects. comperson, quaperson and eotstatus have no condition
		// field and are not listed.
		String[] arrObj = new String[] { "gspcategoryid", "medicode",
				"confirmmanid", "confirmdate", "initflag", "modifycolumns",
				"modifyobj", "approveflag", "approveid", "licenseclassid",
				"fmid", "supplyid", "supplyopcode", "supplyno", "supplypinyin",
				"corpcode", "supplyname", "usestatus", "supplymemo", "credate",
				"inputmanid", "importflag", "cityid", "countryid", "registadd",
				"address", "isfarmerflag", "gspflag", "taxnumber", "zone",
				"legalperson", "pkid" };

		return arrObj;
	}

	/**
	 * 描述
	 * 
	 * @return
	 */
	public String getDescription() {

		return null;
	}
}

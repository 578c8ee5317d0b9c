/*
 * Holds one HighQuery search criterion for each GenQtyCutParam field, pkid included. Each
 * criterion is built with the Java type of the matching entity field: String for cutno and posid,
 * Long for the rest. Unlike RealQtyCutQuery, no criterion here is given a property path.
 */
package com.meldavan.scm.tr.order.trqtycutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * GenQtyCutParamQueryClass
 * 
 * 
 */
public class GenQtyCutParamQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 属性pkid
	 */
	private HighQuery pkid = new HighQuery(Long.class);
	
	

	
	
	

	/**
	 * 属性cutno
	 */
	private HighQuery cutno = new HighQuery(String.class);
	/**
	 * 属性inputmethod
	 */
	private HighQuery inputmethod = new HighQuery(Long.class);
	/**
	 * 属性storageid
	 */
	private HighQuery storageid = new HighQuery(Long.class);
	/**
	 * 属性sthouseid
	 */
	private HighQuery sthouseid = new HighQuery(Long.class);
	/**
	 * 属性posid
	 */
	private HighQuery posid = new HighQuery(String.class);
	/**
	 * 属性dynamicflag
	 */
	private HighQuery dynamicflag = new HighQuery(Long.class);
	/**
	 * 属性batchflag
	 */
	private HighQuery batchflag = new HighQuery(Long.class);
	/**
	 * 属性lotflag
	 */
	private HighQuery lotflag = new HighQuery(Long.class);
	/**
	 * 属性posflag
	 */
	private HighQuery posflag = new HighQuery(Long.class);
	/**
	 * 属性goodsstatusflag
	 */
	private HighQuery goodsstatusflag = new HighQuery(Long.class);
	/**
	 * 属性goodsdtlflag
	 */
	private HighQuery goodsdtlflag = new HighQuery(Long.class);
	/**
	 * 属性days
	 */
	private HighQuery days = new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getAllProperties() {
		// Same thirteen names, in the same order, as GenQtyCutParam.getAllProperties; a field
		// added to the entity needs a criterion field and a name here too.
		return new String[] { "cutno", "inputmethod", "storageid",
				"sthouseid", "posid", "dynamicflag", "batchflag", "lotflag",
				"posflag", "goodsstatusflag", "goodsdtlflag", "days" ,"pkid"};
	}


	public String getDescription() {
		return null;
	}

}

/*
 * Holds one HighQuery condition for each searchable CustomerHis column, each created with that
 * column's Java type (Long, String or Date), so every condition carries the type of the value it
 * filters. Unlike CustomerHis, it refers to the plain id columns such as customid, cityid and fmid
 * instead of dotted object paths. It declares no accessors; getAllProperties names the fields.
 */
package com.meldavan.scm.pub.base.customerhis.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

@SuppressWarnings({ "rawtypes" })
public class CustomerHisQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
		
	// Every condition is created eagerly and none is ever reassigned in this class, so none of
	// these fields is null after construction.
	private HighQuery pkid = new HighQuery(Long.class);
	//币制
	private HighQuery fmid = new HighQuery(Long.class);
		
	private HighQuery licenseclassid = new HighQuery(Long.class);
	
	private HighQuery approveid = new HighQuery(Long.class);
	private HighQuery approveflag = new HighQuery(Long.class);
	private HighQuery modifyobj = new HighQuery(String.class);
	private HighQuery modifycolumns = new HighQuery(String.class);
	// Typed as Date, like credate, so these two are the only date-valued conditions.
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery confirmmanid = new HighQuery(Long.class);
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery medicode = new HighQuery(String.class);
	private HighQuery gspcategoryid = new HighQuery(Long.class);
	
	private HighQuery legalperson = new HighQuery(String.class);
	private HighQuery zone = new HighQuery(String.class);
	private HighQuery taxnumber = new HighQuery(String.class);
	private HighQuery gspflag = new HighQuery(Long.class);
	private HighQuery address = new HighQuery(String.class);
	
	
	private HighQuery registadd = new HighQuery(String.class);
	private HighQuery customertype = new HighQuery(Long.class);
	
	private HighQuery countryid = new HighQuery(Long.class);
	private HighQuery cityid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery customname = new HighQuery(String.class);
	private HighQuery corpcode = new HighQuery(String.class);
	private HighQuery custompinyin = new HighQuery(String.class);
	private HighQuery customno = new HighQuery(String.class);
	private HighQuery customopcode = new HighQuery(String.class);
	private HighQuery customid = new HighQuery(Long.class);
	public int compareTo(Object o) {
		return 0;
	}
	// Returns a new array on every call. The list covers every HighQuery field but in a different
	// order: fmid comes first and pkid last.
	@Override
	public String[] getAllProperties() {
		String[] propertiesViewed = new String[] { "fmid","licenseclassid",
				"approveid","approveflag",
				"modifyobj","modifycolumns","confirmdate","confirmmanid",
				"initflag","medicode","gspcategoryid",
				"legalperson","zone","taxnumber","gspflag","address",
				"registadd","customertype",
				"countryid","cityid","usestatus","inputmanid",
				"credate","memo","customname","corpcode","custompinyin",
				"customno","customopcode","customid","pkid"};
		return propertiesViewed;
	}
	public String getDescription() {
		return null;
	}

}

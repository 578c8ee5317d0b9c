/*
 * Holds a fixed set of HighQuery criteria, one per filter field, each built with the Java type of
 * its value and sometimes a dotted property path. Every field is created at construction, so the
 * getters return a ready criterion rather than null. The setters replace the whole criterion
 * object. getAllProperties names only four of the criteria.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OpenNewshopQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	public OpenNewshopQuery() {
	}
	/**
	 * Criteria built with only a class carry just the value type; those given a second argument
	 * also carry a dotted path.
	 */
	private HighQuery reqsupplyid=new HighQuery(Long.class);  
	/**
	 * The path string is independent of the field name, so renaming placecenterid leaves
	 * distributCenter.placecenterid unchanged, and the reverse.
	 */
	private HighQuery placecenterid=new HighQuery(Long.class,"distributCenter.placecenterid");       
	private HighQuery urgentflag=new HighQuery(Long.class); 
	
	/**
	 * Date-typed criteria; neither reqlastdate nor reqdate is given a path.
	 */
	private HighQuery reqlastdate=new HighQuery(Date.class);      
	private HighQuery reqdate=new HighQuery(Date.class);    		
	/**
	 * The path ends in employeeId rather than reqmanid, so even the leaf differs from the field
	 * name.
	 */
	private HighQuery reqmanid=new HighQuery(Long.class,"reqMan.employeeId");         
	private HighQuery reqtype=new HighQuery(Long.class);  

	private HighQuery counterid=new HighQuery(Long.class);  
	/**
	 * Both paths go through a related property: reqstorage.storageid and
	 * placepointdtl.placepointid.
	 */
	private HighQuery reqstorageid=new HighQuery(Long.class,"reqstorage.storageid");       
	private HighQuery placepointid=new HighQuery(Long.class,"placepointdtl.placepointid");        
	private HighQuery delivermethod=new HighQuery(Long.class);  
	private HighQuery usestatus=new HighQuery(Long.class); 
	/**
	 * The underscore name carries into the accessors, getDecision_count and setDecision_count.
	 */
	private HighQuery decision_count=new HighQuery(Long.class); 

	/**
	 * The zxcolumn criteria mirror the types of the same-named fields in OpenNewshopDtl: 10 and 9
	 * are Date, 8 to 6 are BigDecimal, 5 to 1 are String.
	 */
	private HighQuery zxcolumn10=new HighQuery(Date.class);  
	private HighQuery zxcolumn9=new HighQuery(Date.class); 
	private HighQuery zxcolumn8=new HighQuery(BigDecimal.class);   
	private HighQuery zxcolumn7=new HighQuery(BigDecimal.class);  
	private HighQuery zxcolumn6=new HighQuery(BigDecimal.class);   
	private HighQuery zxcolumn5=new HighQuery(String.class); 
	private HighQuery zxcolumn4=new HighQuery(String.class);  
	private HighQuery zxcolumn3=new HighQuery(String.class);  
	private HighQuery zxcolumn2=new HighQuery(String.class); 
	private HighQuery zxcolumn1=new HighQuery(String.class);         
	private HighQuery memo=new HighQuery(String.class);                

	/**
	 * printdate and printmanid cover print information; printmanid is given the path
	 * printMan.employeeId.
	 */
	private HighQuery printdate=new HighQuery(Date.class);          
	private HighQuery printmanid=new HighQuery(Long.class,"printMan.employeeId");     
	/**
	 * Returns the field itself, so changes made to the returned criterion alter this query in
	 * place.
	 */
	public HighQuery getReqsupplyid() {
		return reqsupplyid;
	}
	public void setReqsupplyid(HighQuery reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}
	public HighQuery getPlacecenterid() {
		return placecenterid;
	}
	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}
	public HighQuery getUrgentflag() {
		return urgentflag;
	}
	public void setUrgentflag(HighQuery urgentflag) {
		this.urgentflag = urgentflag;
	}
	public HighQuery getReqlastdate() {
		return reqlastdate;
	}
	public void setReqlastdate(HighQuery reqlastdate) {
		this.reqlastdate = reqlastdate;
	}

	public HighQuery getReqdate() {
		return reqdate;
	}
	public void setReqdate(HighQuery reqdate) {
		this.reqdate = reqdate;
	}
	public HighQuery getReqmanid() {
		return reqmanid;
	}
	public void setReqmanid(HighQuery reqmanid) {
		this.reqmanid = reqmanid;
	}
	public HighQuery getReqtype() {
		return reqtype;
	}
	public void setReqtype(HighQuery reqtype) {
		this.reqtype = reqtype;
	}
	public HighQuery getCounterid() {
		return counterid;
	}
	public void setCounterid(HighQuery counterid) {
		this.counterid = counterid;
	}
	public HighQuery getReqstorageid() {
		return reqstorageid;
	}
	public void setReqstorageid(HighQuery reqstorageid) {
		this.reqstorageid = reqstorageid;
	}
	public HighQuery getPlacepointid() {
		return placepointid;
	}
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}
	public HighQuery getDelivermethod() {
		return delivermethod;
	}
	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod = delivermethod;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getDecision_count() {
		return decision_count;
	}
	public void setDecision_count(HighQuery decision_count) {
		this.decision_count = decision_count;
	}
	public HighQuery getZxcolumn10() {
		return zxcolumn10;
	}
	public void setZxcolumn10(HighQuery zxcolumn10) {
		this.zxcolumn10 = zxcolumn10;
	}
	public HighQuery getZxcolumn9() {
		return zxcolumn9;
	}
	public void setZxcolumn9(HighQuery zxcolumn9) {
		this.zxcolumn9 = zxcolumn9;
	}
	public HighQuery getZxcolumn8() {
		return zxcolumn8;
	}
	public void setZxcolumn8(HighQuery zxcolumn8) {
		this.zxcolumn8 = zxcolumn8;
	}
	public HighQuery getZxcolumn7() {
		return zxcolumn7;
	}
	public void setZxcolumn7(HighQuery zxcolumn7) {
		this.zxcolumn7 = zxcolumn7;
	}
	public HighQuery getZxcolumn6() {
		return zxcolumn6;
	}
	public void setZxcolumn6(HighQuery zxcolumn6) {
		this.zxcolumn6 = zxcolumn6;
	}
	public HighQuery getZxcolumn5() {
		return zxcolumn5;
	}
	public void setZxcolumn5(HighQuery zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}
	public HighQuery getZxcolumn4() {
		return zxcolumn4;
	}
	public void setZxcolumn4(HighQuery zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}
	public HighQuery getZxcolumn3() {
		return zxcolumn3;
	}
	public void setZxcolumn3(HighQuery zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}
	public HighQuery getZxcolumn2() {
		return zxcolumn2;
	}
	public void setZxcolumn2(HighQuery zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}
	public HighQuery getZxcolumn1() {
		return zxcolumn1;
	}
	public void setZxcolumn1(HighQuery zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}
	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getPrintdate() {
		return printdate;
	}
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	public HighQuery getPrintmanid() {
		return printmanid;
	}
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}




	/**
	 * Reports every pair as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists placecenterid, reqdate, placepointid and reqsupplyid out of 26 criteria. The other 22,
	 * including every zxcolumn, memo and the print criteria, are left out of the array.
	 */
	@Override
	public String[] getAllProperties() {
		String[] properties = { 
				"placecenterid", 
				"reqdate",
				"placepointid",
				"reqsupplyid"

		};
		return properties;
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
}

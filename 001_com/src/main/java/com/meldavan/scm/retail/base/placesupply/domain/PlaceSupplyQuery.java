/*
 * Holds one HighQuery criterion for each column of a place-supply record. Each criterion is
 * created with the Java type of the value it filters on: Long for ids and flags, Date for
 * placedate and printdate, BigDecimal for total and docdiscount, and String for memo. Four
 * criteria also get a dotted path as a second constructor argument: placecenterid, placepointid,
 * reqsupplyid and agentid, for example reqSupply.reqsupplyid. Every criterion exists from
 * construction, so a caller can fetch and fill any of them without a null check. A setter replaces
 * the whole criterion object, and getAllProperties exposes only a subset of the names.
 */
package com.meldavan.scm.retail.base.placesupply.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extending EOTEntity lets this object go anywhere an EOTEntity is accepted, yet it has no
 * persistence annotations and all of its state lives in the HighQuery fields.
 */
public class PlaceSupplyQuery extends EOTEntity {

	
    /**
     * Fixed at 1, so Java serialization matches classes by this value instead of a computed one.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     *  主键标识   
     */
    private HighQuery placesupplyid=new HighQuery(Long.class) ;  
    /**
     *   配送中心  
     */
    private HighQuery placecenterid=new HighQuery(Long.class,"distributCenter.placecenterid") ;  
    /**
     *   配送点  
     */
    private HighQuery placepointid=new HighQuery(Long.class,"placepointdtl.placepointid") ;  
    /**
     *   柜组  
     */
    private HighQuery counterid=new HighQuery(Long.class) ;  
    /**
     *   配货申请单  
     */
    private HighQuery reqsupplyid=new HighQuery(Long.class,"reqSupply.reqsupplyid") ;  
    /**
     *   配货方式  
     */
    private HighQuery placemethod=new HighQuery(Long.class) ;  
    /**
     *   状态  
     */
    private HighQuery usestatus=new HighQuery(Long.class) ;  
    /**
     *   配货员  
     */
    private HighQuery placemanid=new HighQuery(Long.class) ;  
    /**
     *   配货日期  
     */
    private HighQuery placedate=new HighQuery(Date.class) ;  
    /**
     *   紧急标志  
     */
    private HighQuery urgentflag=new HighQuery(Long.class) ;  
    /**
     *   明细条数  
     */
    private HighQuery dtl_lines=new HighQuery(Long.class) ;  
    /**
     *   合计金额  
     */
    private HighQuery total=new HighQuery(BigDecimal.class) ;  
    /**
     *   打印标志  
     */
    private HighQuery printflag=new HighQuery(Long.class) ;  
    /**
     *   打印人  
     */
    private HighQuery printmanid=new HighQuery(Long.class) ;  
    /**
     *   打印日期  
     */
    private HighQuery printdate=new HighQuery(Date.class) ;  
    /**
     *   结算单标志  
     */
    private HighQuery genbillflag=new HighQuery(Long.class) ;  
    /**
     *   供应商  
     */
    private HighQuery supplyerid=new HighQuery(Long.class) ;  
    /**
     *   备注  
     */
    private HighQuery memo=new HighQuery(String.class) ;  
    /**
     *   承运商  
     */
    private HighQuery agentid=new HighQuery(Long.class,"agent.agentid") ;  
    /**
     *   过账标志  
     */
    private HighQuery genpostflag=new HighQuery(Long.class) ;  
    /**
     *   单据折扣率（%）  
     */
    private HighQuery docdiscount=new HighQuery(BigDecimal.class) ;  
    /**
     *   配货配送方式  
     */
    private HighQuery delivermethod=new HighQuery(Long.class) ;  
	
	/**
	 * Getters hand back the live HighQuery reference, not a copy, so conditions set on the
	 * returned object change this query directly.
	 */
	public HighQuery getPlacesupplyid() {
		return placesupplyid;
	}

	/**
	 * Setters swap in a different criterion object, and nothing checks the argument. After a null
	 * is passed, the matching getter returns null instead of the object built at construction.
	 */
	public void setPlacesupplyid(HighQuery placesupplyid) {
		this.placesupplyid =(placesupplyid);
	}

	public HighQuery getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid =(placecenterid);
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid =(placepointid);
	}

	public HighQuery getCounterid() {
		return counterid;
	}

	public void setCounterid(HighQuery counterid) {
		this.counterid =(counterid);
	}

	public HighQuery getReqsupplyid() {
		return reqsupplyid;
	}

	public void setReqsupplyid(HighQuery reqsupplyid) {
		this.reqsupplyid =(reqsupplyid);
	}

	public HighQuery getPlacemethod() {
		return placemethod;
	}

	public void setPlacemethod(HighQuery placemethod) {
		this.placemethod =(placemethod);
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus =(usestatus);
	}

	public HighQuery getPlacemanid() {
		return placemanid;
	}

	public void setPlacemanid(HighQuery placemanid) {
		this.placemanid =(placemanid);
	}

	public HighQuery getPlacedate() {
		return placedate;
	}

	public void setPlacedate(HighQuery placedate) {
		this.placedate =(placedate);
	}

	public HighQuery getUrgentflag() {
		return urgentflag;
	}

	public void setUrgentflag(HighQuery urgentflag) {
		this.urgentflag =(urgentflag);
	}

	public HighQuery getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(HighQuery dtl_lines) {
		this.dtl_lines =(dtl_lines);
	}

	public HighQuery getTotal() {
		return total;
	}

	public void setTotal(HighQuery total) {
		this.total =(total);
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag =(printflag);
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid =(printmanid);
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate =(printdate);
	}

	public HighQuery getGenbillflag() {
		return genbillflag;
	}

	public void setGenbillflag(HighQuery genbillflag) {
		this.genbillflag =(genbillflag);
	}

	public HighQuery getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(HighQuery supplyerid) {
		this.supplyerid =(supplyerid);
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo =(memo);
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid =(agentid);
	}

	public HighQuery getGenpostflag() {
		return genpostflag;
	}

	public void setGenpostflag(HighQuery genpostflag) {
		this.genpostflag =(genpostflag);
	}

	public HighQuery getDocdiscount() {
		return docdiscount;
	}

	public void setDocdiscount(HighQuery docdiscount) {
		this.docdiscount =(docdiscount);
	}

	public HighQuery getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(HighQuery delivermethod) {
		this.delivermethod =(delivermethod);
	}

	/**
	 * Returns 0 for any argument, so any two query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 得到实体的描述属性内容，内容形式比如：
	 * <code>StringBuffer{propertiesValues}</code>或
	 * <code>propertiesValue0-propertiesValue1-propertiesValue2</code> 
	 * 等便于表达具体的实体描述内容
	 */
	public String getDescription() {
		// Returns null on every call.
		return null;
	}

	/**
	 * 得到实体的所有属性列表，属性名称使用JAVA规范，比如fatherEntity.childEntity.name
	 * @return 实体的所有属性，属性名称使用JAVA规范，比如fatherEntity.childEntity.name
	 */
	@Override
	public String[] getAllProperties() {
		// Lists six plain field names, ending with the key placesupplyid. The other sixteen
		// criteria, such as usestatus, total and memo, are left out. placecenterid appears by its
		// field name even though its criterion carries the path distributCenter.placecenterid.
		String[] s = {"placecenterid","placepointid","counterid","reqsupplyid","placedate","placesupplyid"};
		// The array literal is built anew on each call, so a caller that edits the result does not
		// affect later calls.
		return s;
	}

}

/*
 * Holds search conditions for SuRebate, one HighQuery per entity column. Each HighQuery is built
 * with the Java type its values are handled as: Long for the ids, status, formula and ratio, Date
 * for the three dates, BigDecimal for singlerebate and String for memo. Every field starts with
 * its own HighQuery, so a getter returns null only after a setter has been given null.
 */
package com.meldavan.scm.su.base.surebate.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * SuRebateQuery
 */
public class SuRebateQuery  extends com.meldavan.platform.base.EOTEntity {

    private static final long serialVersionUID = 1L;
	//Fields
	/**
	 * 主键，由系统自动产生
	 */
    private HighQuery rebateid = new HighQuery(Long.class) ;
	public void setRebateid( HighQuery rebateid ) {
		this.rebateid = rebateid;
	}
	public HighQuery getRebateid() {
		return rebateid;
	}
	/**
	 * 录入时间
	 */
    private HighQuery credate = new HighQuery(Date.class) ;
	/**
	 * credate, startdate and enddate are the three conditions built with Date.class.
	 */
	public void setCredate( HighQuery credate ) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	/**
	 * 返利方案
	 */
    private HighQuery entryid = new HighQuery(Long.class) ;
	public void setEntryid( HighQuery entryid ) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	/**
	 * 目标供应商
	 */
    private HighQuery supplyid = new HighQuery(Long.class) ;
	public void setSupplyid( HighQuery supplyid ) {
		this.supplyid = supplyid;
	}
	public HighQuery getSupplyid() {
		return supplyid;
	}
	/**
	 * 目标商品
	 */
    private HighQuery goodsid = new HighQuery(Long.class) ;
	public void setGoodsid( HighQuery goodsid ) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	/**
	 * 开始日期
	 */
    private HighQuery startdate = new HighQuery(Date.class) ;
	public void setStartdate( HighQuery startdate ) {
		this.startdate = startdate;
	}
	public HighQuery getStartdate() {
		return startdate;
	}
	/**
	 * 结束日期
	 */
    private HighQuery enddate = new HighQuery(Date.class) ;
	public void setEnddate( HighQuery enddate ) {
		this.enddate = enddate;
	}
	public HighQuery getEnddate() {
		return enddate;
	}
	/**
	 * 返利公式
	 */
    private HighQuery rebatetype = new HighQuery(Long.class) ;
	public void setRebatetype( HighQuery rebatetype ) {
		this.rebatetype = rebatetype;
	}
	public HighQuery getRebatetype() {
		return rebatetype;
	}
	/**
	 * 配置比例
	 */
    private HighQuery percentrebate = new HighQuery(Long.class) ;
	public void setPercentrebate( HighQuery percentrebate ) {
		this.percentrebate = percentrebate;
	}
	public HighQuery getPercentrebate() {
		return percentrebate;
	}
	/**
	 * 配置金额
	 */
    private HighQuery singlerebate = new HighQuery(BigDecimal.class) ;
	public void setSinglerebate( HighQuery singlerebate ) {
		this.singlerebate = singlerebate;
	}
	public HighQuery getSinglerebate() {
		return singlerebate;
	}
	/**
	 * 备注
	 */
    private HighQuery memo = new HighQuery(String.class) ;
	/**
	 * memo is the only condition built with String.class.
	 */
	public void setMemo( HighQuery memo ) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * 使用状态
	 */
    private HighQuery usestatus = new HighQuery(Long.class) ;
	public void setUsestatus( HighQuery usestatus ) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**
	 * 录入人
	 */
    private HighQuery inputmanid = new HighQuery(Long.class) ;
	public void setInputmanid( HighQuery inputmanid ) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}

    /**
     * Always returns 0, so every query object compares as equal to any other.
     */
    public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the entity's column names, with rebateid last, and adds eotstatus,
		// processinstanceid and wf_status, which have no HighQuery field in this class.
		return new String[]{"credate", "entryid", "supplyid", "goodsid", "startdate", "enddate", "rebatetype", "percentrebate", "singlerebate", "memo", "eotstatus", "processinstanceid", "wf_status", "usestatus", "inputmanid","rebateid"};
	}

	public String getDescription() {
		// Returns null, so the query object offers no description text.
		return null;
	}

}

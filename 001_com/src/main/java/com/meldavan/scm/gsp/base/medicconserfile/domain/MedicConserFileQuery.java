/*
 * Holds the advanced-search conditions for conservation records. Each field is a HighQuery built
 * with the Java type of the value it filters on (Long, String or Date). getAllProperties names the
 * fields the search screen offers.
 */
package com.meldavan.scm.gsp.base.medicconserfile.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 高级查询条件的名称、属性及关联对象
 */
public class MedicConserFileQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;

	/**
	 * 不参与排序，始终返回0
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
     * 功能：返回高级查询使用的属性名
     */
	public String[] getAllProperties(){
        
		// Only credate, conserveid and goodsid are listed, so entryid, packname, checktype, type
		// and qstandard are held and reachable by getter but not offered here.
		return new String[]{
    	    "credate",
        		"conserveid",//ID
      		 "goodsid",//商品代码
        };
    }
	public String getDescription() {
		return null;
	}
	/**ID*/
	private HighQuery conserveid = new HighQuery(Long.class);
	/**入库id*/
	private HighQuery entryid = new HighQuery(Long.class);
	/**包装*/
	private HighQuery packname = new HighQuery(String.class);
	/**检查类型*/
	private HighQuery checktype = new HighQuery(Long.class);
	/**类别*/
	private HighQuery type = new HighQuery(String.class);
	/**执行标准*/
	private HighQuery qstandard = new HighQuery(String.class);
	/**产品登入日期*/
	private HighQuery credate = new HighQuery(Date.class);
	/**商品代码*/
	private HighQuery goodsid = new HighQuery(Long.class);
	/**
	 * Getters hand out the held HighQuery itself, not a copy; setters replace it and store null as
	 * given.
	 */
	public HighQuery getConserveid() {
		return conserveid;
	}
	public void setConserveid(HighQuery conserveid) {
		this.conserveid = conserveid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getPackname() {
		return packname;
	}
	public void setPackname(HighQuery packname) {
		this.packname = packname;
	}
	public HighQuery getChecktype() {
		return checktype;
	}
	public void setChecktype(HighQuery checktype) {
		this.checktype = checktype;
	}
	public HighQuery getType() {
		return type;
	}
	public void setType(HighQuery type) {
		this.type = type;
	}
	public HighQuery getQstandard() {
		return qstandard;
	}
	public void setQstandard(HighQuery qstandard) {
		this.qstandard = qstandard;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
}

/*
 * Holds criteria for ProtocolPrice. Each HighQuery is created with the Java type of the value it
 * filters. The id criteria also take a dotted path such as customer.customid or
 * inputMan.employeeId, which matches an entry in ProtocolPrice.getAllProperties. Accessor pairs
 * let a caller read or replace each criterion, and getAllProperties names them.
 */
package com.meldavan.scm.price.base.protocolprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ProtocolPriceQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	public ProtocolPriceQuery(){
		
	}
	
	private HighQuery prid = new HighQuery(Long.class);
	
	private HighQuery customid = new HighQuery(Long.class,"customer.customid");
	
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	
	/**
	 * price, startdate, enddate, credate and usestatus take no path argument, because their names
	 * already match ProtocolPrice properties directly.
	 */
	private HighQuery price  = new HighQuery(BigDecimal.class);
	
	private HighQuery startdate =  new HighQuery(Date.class);
	
	private HighQuery enddate = new HighQuery(Date.class);
	
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	
	private HighQuery credate = new HighQuery(Date.class);
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	/**
	 * The field name wf_usestatus differs from its path, wf_status, which is the name
	 * ProtocolPrice.getAllProperties lists.
	 */
	private HighQuery wf_usestatus= new HighQuery(Long.class,"wf_status");	
	
	
	/**
	 * @return the wf_usestatus
	 */
	public HighQuery getWf_usestatus() {
		return wf_usestatus;
	}

	/**
	 * @param wf_usestatus the wf_usestatus to set
	 */
	public void setWf_usestatus(HighQuery wf_usestatus) {
		this.wf_usestatus = wf_usestatus;
	}

	public HighQuery getPrid() {
		return prid;
	}

	public void setPrid(HighQuery prid) {
		this.prid = prid;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getPrice() {
		return price;
	}

	public void setPrice(HighQuery price) {
		this.price = price;
	}

	public HighQuery getStartdate() {
		return startdate;
	}

	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Returns a new array on each call. startdate, enddate and usestatus have criteria fields but
	 * are not in this list.
	 */
	@Override
	public String[] getAllProperties() {
		String[] args = new String[]{
				"customid",//客户编码
				"goodsid",//商品编号
				"price",//协议价格
                "inputmanid",//录入人编号
                "credate",//录入日期
				"wf_usestatus",
				"entryid",
				"prid",//pk
		};
		return args;
	}

	public String getDescription() {
		return null;
	}
	
	
	
	

}

/*
 * Holds one HighQuery criterion per searchable XjSales column, each built with the Java type of
 * the matching entity field. A caller can thus state conditions on record, sales, customer, goods,
 * date, memo, price, person, status and confirmation values. The class extends EOTEntity but has
 * no persistence annotations.
 */
package com.meldavan.scm.sa.base.xjsales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class XjSalesQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts as an empty HighQuery of its field's type instead of null. Getters
	 * therefore return null only after a setter is passed null.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}
	
	public HighQuery getRecordid() {
		return recordid;
	}
	private HighQuery salesdtlid = new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}
	private HighQuery salesid = new HighQuery(Long.class);
	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}
	
	public HighQuery getSalesid() {
		return salesid;
	}
	private HighQuery customid = new HighQuery(Long.class);
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	
	public HighQuery getCustomid() {
		return customid;
	}
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	
	public HighQuery getGoodsid() {
		return goodsid;
	}
	/**
	 * Typed Date to match credate and confirmdate in XjSales, so date conditions carry the same
	 * type as the entity column.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	public HighQuery getCredate() {
		return credate;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return memo;
	}
	/**
	 * Typed BigDecimal to match unitprice. The entity's goodsqty and total_line have no criterion
	 * in this class.
	 */
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}
	
	public HighQuery getUnitprice() {
		return unitprice;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/**
	 * Typed Long like the entity's usestatus column, so status conditions compare against the same
	 * numeric codes.
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getUsestatus() {
		return usestatus;
	}
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Lists the first eleven names in the same order as XjSales.getAllProperties, then the
	 * workflow names eotstatus, processinstanceid and wf_status, which this class does not
	 * declare, and finally recordid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "salesdtlid", "salesid", "customid", "goodsid", "credate", "memo", "unitprice", "inputmanid", "usestatus", "confirmmanid", "confirmdate", "eotstatus","processinstanceid","wf_status","recordid"};
	}

}

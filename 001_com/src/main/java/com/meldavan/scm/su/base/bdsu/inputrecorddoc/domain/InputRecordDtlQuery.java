/*
 * Holds search criteria for InputRecordDtl, one HighQuery per entity column including the line key
 * recorddtlid. Each criterion is created with that column's Java type: Long for keys, quantity and
 * status, String for text, Date for the two dates and BigDecimal for the five money columns. All
 * criteria exist from construction and change only through the setters. getAllProperties gives the
 * entity's property list in the same order. Unlike the entity, it declares no child-form hooks.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class InputRecordDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Created with Long.class to match the entity's sequence-generated key. A setter may replace
	 * the instance, even with null, and the getter then returns that value.
	 */
	private HighQuery recorddtlid = new HighQuery(Long.class);

	public void setRecorddtlid(HighQuery recorddtlid) {
		this.recorddtlid = recorddtlid;
	}

	public HighQuery getRecorddtlid() {
		return recorddtlid;
	}

	/**
	 * Typed Long, matching both InputRecordDtl.recordid and the recordid criterion of
	 * InputRecordDocQuery.
	 */
	private HighQuery recordid = new HighQuery(Long.class);

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getRecordid() {
		return recordid;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	private HighQuery supplyid = new HighQuery(Long.class);

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	private HighQuery recordno = new HighQuery(String.class);

	public void setRecordno(HighQuery recordno) {
		this.recordno = recordno;
	}

	public HighQuery getRecordno() {
		return recordno;
	}

	private HighQuery goodsname = new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname = goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	/**
	 * Keeps the entity's medicinetye spelling, so this field lines up with the same name in
	 * getAllProperties.
	 */
	private HighQuery medicinetye = new HighQuery(String.class);

	public void setMedicinetye(HighQuery medicinetye) {
		this.medicinetye = medicinetye;
	}

	public HighQuery getMedicinetye() {
		return medicinetye;
	}

	private HighQuery goodstype = new HighQuery(String.class);

	public void setGoodstype(HighQuery goodstype) {
		this.goodstype = goodstype;
	}

	public HighQuery getGoodstype() {
		return goodstype;
	}

	private HighQuery packname = new HighQuery(String.class);

	public void setPackname(HighQuery packname) {
		this.packname = packname;
	}

	public HighQuery getPackname() {
		return packname;
	}

	private HighQuery material = new HighQuery(String.class);

	public void setMaterial(HighQuery material) {
		this.material = material;
	}

	public HighQuery getMaterial() {
		return material;
	}

	private HighQuery factorycode = new HighQuery(String.class);

	public void setFactorycode(HighQuery factorycode) {
		this.factorycode = factorycode;
	}

	public HighQuery getFactorycode() {
		return factorycode;
	}

	private HighQuery factoryname = new HighQuery(String.class);

	public void setFactoryname(HighQuery factoryname) {
		this.factoryname = factoryname;
	}

	public HighQuery getFactoryname() {
		return factoryname;
	}

	/**
	 * Long like the entity's goodsqty, not BigDecimal, matching the whole-number storage of that
	 * column.
	 */
	private HighQuery goodsqty = new HighQuery(Long.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	/**
	 * The five money criteria (total_line, unitprice, baseprice, backprice and backtotal_line) all
	 * use BigDecimal.class to match the entity's exact decimal columns.
	 */
	private HighQuery total_line = new HighQuery(java.math.BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	private HighQuery unitprice = new HighQuery(java.math.BigDecimal.class);

	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	private HighQuery baseprice = new HighQuery(java.math.BigDecimal.class);

	public void setBaseprice(HighQuery baseprice) {
		this.baseprice = baseprice;
	}

	public HighQuery getBaseprice() {
		return baseprice;
	}

	private HighQuery backprice = new HighQuery(java.math.BigDecimal.class);

	public void setBackprice(HighQuery backprice) {
		this.backprice = backprice;
	}

	public HighQuery getBackprice() {
		return backprice;
	}

	private HighQuery backtotal_line = new HighQuery(java.math.BigDecimal.class);

	public void setBacktotal_line(HighQuery backtotal_line) {
		this.backtotal_line = backtotal_line;
	}

	public HighQuery getBacktotal_line() {
		return backtotal_line;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * credate and confirmdate are the only Date criteria in this class.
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
	 * Long like the entity's usestatus field, the same type InputRecordDocQuery uses for its
	 * usestatus criterion.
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

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] tmp = { "recordid", "goodsid", "supplyid", "recordno", "goodsname", "medicinetye", "goodstype", "packname",
				"material", "factorycode", "factoryname", "goodsqty", "total_line", "unitprice", "baseprice",
				"backprice", "backtotal_line", "inputmanid", "credate", "memo", "usestatus", "confirmmanid",
				"confirmdate", "eotstatus", "processinstanceid", "wf_status", "entryid", "recorddtlid" };
		return tmp;
	}

	public String getDescription() {
		return null;
	}

}

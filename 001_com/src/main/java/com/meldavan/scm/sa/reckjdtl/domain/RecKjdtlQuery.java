/*
 * Query-side counterpart of RecKjdtl: every persisted column has a HighQuery property of the same
 * name, built with the Java type of the matching entity field. The fields start initialized, so a
 * getter returns a usable HighQuery unless a setter has replaced it with null. getAllProperties
 * names the queryable properties in the order it lists them.
 */
package com.meldavan.scm.sa.reckjdtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * RecKjdtlQuery entity.
 * 
 */

public class RecKjdtlQuery extends EOTEntity  {

	// Fields

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each HighQuery is constructed with its column's value class, which must stay in step with
	 * the type of the same-named RecKjdtl field, Long here.
	 */
	private HighQuery sareckjdtlid = new HighQuery(Long.class);
	public void setSareckjdtlid(HighQuery sareckjdtlid) {
		this.sareckjdtlid = sareckjdtlid;
	}

	public HighQuery getSareckjdtlid() {
		return sareckjdtlid;
	}

	
	private HighQuery sarecid = new HighQuery(Long.class);
	public void setSarecid(HighQuery sarecid) {
		this.sarecid = sarecid;
	}

	public HighQuery getSarecid() {
		return sarecid;
	}

	
	
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	
	
	/**
	 * Date-typed like RecKjdtl.credate; confirmdate and saledate follow the same rule.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	
	
	private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	
	
	private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	
	
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	
	
	private HighQuery goodsid = new HighQuery(Long.class);
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	
	
	/**
	 * The quantity, unit price and line total conditions use BigDecimal, like the entity columns.
	 */
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	
	
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	public HighQuery getUnitprice() {
		return unitprice;
	}

	
	
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}

	public HighQuery getTotal_line() {
		return total_line;
	}

	
	
	private HighQuery salesid = new HighQuery(Long.class);
	public void setSalesid(HighQuery salesid) {
		this.salesid = salesid;
	}

	public HighQuery getSalesid() {
		return salesid;
	}

	
	
	private HighQuery salesdtlid = new HighQuery(Long.class);
	public void setSalesdtlid(HighQuery salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public HighQuery getSalesdtlid() {
		return salesdtlid;
	}

	
	
	private HighQuery saledate = new HighQuery(Date.class);
	public void setSaledate(HighQuery saledate) {
		this.saledate = saledate;
	}

	public HighQuery getSaledate() {
		return saledate;
	}

	
	
	/**
	 * memo is the only String-typed condition.
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	
	/**
	 * All instances compare equal, so sorting them has no effect on their order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	
	/**
	 * Returns null; no description text is built for a query object.
	 */
	public String getDescription() {
		return null;
	}


	/**
	 * Lists the column properties plus eotstatus, processinstanceid and wf_status, which no field
	 * in this class declares; the dotted goods and inputMan paths of RecKjdtl.getAllProperties are
	 * absent here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"sarecid",
				"inputmanid",
				"credate",
				"confirmdate",
				"confirmmanid",
				"usestatus",
				"eotstatus",
				"processinstanceid", 
				"wf_status", 
				"goodsid",
				"goodsqty",
				"unitprice",
				"total_line",
				"salesid",
				"salesdtlid",
				"saledate",
				"memo",
				"sareckjdtlid"
				};
	}
}

/*
 * Flat, mutable row of stock and batch data: storage, batch, lot, goods, factory, supplier
 * company, prices, tax rate, dates, status and position, one field per value. Every field is a
 * nullable wrapper or String with a plain getter and setter and no validation, so a new instance
 * reads null everywhere until it is filled. Ids and their display values sit side by side, for
 * example goodsid with goodsname and opcode, or goodsstatusid with the goodsstatus string, and
 * nothing keeps each pair in step. Whoever fills the row must do that.
 */
package com.meldavan.scm.su.order.suback.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

public class StockForBack extends EOTEntity{
	
	/**
	 * Identifier fields are all Long, so an unset one is null rather than 0. Compare them with
	 * equals, not ==, because boxed values outside the small cached range differ by identity.
	 */
	private Long seqid;
	
	private Long storageid;
	
	private Long batchid;
	
	private Long lotid;
	
	private Long goodsid;
	
	/**
	 * goodsqty and busiqty are independent BigDecimal values, and no code here derives one from
	 * the other or checks their sign or scale. Compare them with compareTo rather than equals,
	 * since equals treats 1.0 and 1.00 as different.
	 */
	private BigDecimal goodsqty;
	
	private BigDecimal busiqty;
	
	private String opcode;
	
	private String goodsname;
	
	private String goodstype;
	
	private String goodsunit;
	
	private Long factoryid;
	
	private String factoryopcode;
	
	private String factoryname;
	
	/**
	 * Several price values are held side by side, and none is computed here from another or from
	 * taxrate. A caller that changes one must update the rest itself.
	 */
	private BigDecimal notaxsuprice;
	
	private BigDecimal unitprice;
	
	/**
	 * oldbatchid, batchid and historybatchid are stored separately, with no link kept between
	 * them.
	 */
	private Long oldbatchid;
	
	private Long companyid;
	
	private BigDecimal taxrate;
	
	/**
	 * Date fields are mutable java.util.Date objects stored and returned by reference, so changing
	 * a returned Date also changes this row.
	 */
	private Date credate;
	
	private BigDecimal guideprice;
	
	private BigDecimal guideprice1;
	
	private Long historybatchid;
	
	private String companyname;
	
	private String companyopcode;
	
	private String lotno;
	
	private Date proddate;
	
	private Date invaliddate;
	
	private String approvedocno;
	
	/**
	 * goodsstatus holds a String while goodsstatusid holds the Long key, and setting one leaves
	 * the other unchanged.
	 */
	private String goodsstatus;
	
	private BigDecimal packsize;
	
	private Long inputmanid;
	
	private Long posid;
	
	private String posno;
	
	private Long goodsdetailid;
	
	private Long goodsstatusid;
	
	/**
	 * 仓库名称
	 */
	private String storagename;

	/**
	 * @return the storagename
	 */
	public String getStoragename() {
		return storagename;
	}

	/**
	 * @param storagename the storagename to set
	 */
	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}

	/**
	 * Kept at 1L so default Java serialization treats older and newer shapes of this class as
	 * compatible. Fields added later read back as null from older streams.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @return the goodsdetailid
	 */
	public Long getGoodsdetailid() {
		return goodsdetailid;
	}

	/**
	 * @param goodsdetailid the goodsdetailid to set
	 */
	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	/**
	 * @return the goodsstatusid
	 */
	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * @param goodsstatusid the goodsstatusid to set
	 */
	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	/**
	 * @return the posid
	 */
	public Long getPosid() {
		return posid;
	}

	/**
	 * @param posid the posid to set
	 */
	public void setPosid(Long posid) {
		this.posid = posid;
	}

	/**
	 * @return the posno
	 */
	public String getPosno() {
		return posno;
	}

	/**
	 * @param posno the posno to set
	 */
	public void setPosno(String posno) {
		this.posno = posno;
	}

	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getBusiqty() {
		return busiqty;
	}

	public void setBusiqty(BigDecimal busiqty) {
		this.busiqty = busiqty;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public String getFactoryopcode() {
		return factoryopcode;
	}

	public void setFactoryopcode(String factoryopcode) {
		this.factoryopcode = factoryopcode;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public BigDecimal getNotaxsuprice() {
		return notaxsuprice;
	}

	public void setNotaxsuprice(BigDecimal notaxsuprice) {
		this.notaxsuprice = notaxsuprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public Long getOldbatchid() {
		return oldbatchid;
	}

	public void setOldbatchid(Long oldbatchid) {
		this.oldbatchid = oldbatchid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * The parameter is named compabyid but is stored in companyid.
	 */
	public void setCompanyid(Long compabyid) {
		this.companyid = compabyid;
	}

	public BigDecimal getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public BigDecimal getGuideprice() {
		return guideprice;
	}

	public void setGuideprice(BigDecimal guideprice) {
		this.guideprice = guideprice;
	}

	public BigDecimal getGuideprice1() {
		return guideprice1;
	}

	public void setGuideprice1(BigDecimal guideprice1) {
		this.guideprice1 = guideprice1;
	}

	public Long getHistorybatchid() {
		return historybatchid;
	}

	public void setHistorybatchid(Long historybatchid) {
		this.historybatchid = historybatchid;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyopcode() {
		return companyopcode;
	}

	public void setCompanyopcode(String companyopcode) {
		this.companyopcode = companyopcode;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public Date getProddate() {
		return proddate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}

	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public String getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(String approvedocno) {
		this.approvedocno = approvedocno;
	}

	public String getGoodsstatus() {
		return goodsstatus;
	}

	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}

	public BigDecimal getPacksize() {
		return packsize;
	}

	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}

	/**
	 * Returns 0 for any argument, so every row is equal under natural ordering. A stable sort
	 * keeps input order, and a TreeSet would keep only one row.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Always returns null, so any caller that shows a description must handle null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	

}

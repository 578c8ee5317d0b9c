/*
 * A stock row the retail billing picker offers (MyBatis selectStQtyForRetailKP): goods, package, batch, lot, position, status and quantities of one stock line.
 */
package com.meldavan.scm.retail.base.kp.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A stock-line counterpart of GoodsForRetailKP, also without JPA annotations. Its goods code is
 * opcode and its package id is goodsdetailid, where GoodsForRetailKP uses goodsopcode and
 * goodsdtlid. Copying between the two by property name therefore misses those fields.
 */
public class StQtyForRetailKP extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * All fields start as null. The Long ids, like goodsid here, throw NullPointerException when a
	 * null value is unboxed into a long.
	 */
	private Long goodsid;
	private String opcode;
	private String goodsname;
	private String goodstype;
	private String goodsunit;
	private String prodarea;
	private String factoryname;
	private Long goodsdetailid;
	private String packname;
	private BigDecimal packsize;
	private Long batchid;
	private String batchno;
	/**
	 * resaleprice is a BigDecimal, so compareTo, not equals, treats 2.50 and 2.5 as the same
	 * price.
	 */
	private BigDecimal resaleprice;
	private Long lotid;
	private String lotno;
	private Long posid;
	private String posno;
	private Long goodsstatusid;
	private String goodsstatus;
	/**
	 * goodsqty, outqty, cansaleqty and goodsuseqty are four separate values. No method here
	 * computes one from the others, so each must be set by whoever builds the row.
	 */
	private BigDecimal goodsqty;
	private BigDecimal outqty;
	private BigDecimal cansaleqty;
	private BigDecimal goodsuseqty;
	/**
	 * proddate and invaliddate are mutable Dates returned by reference, so a caller that changes a
	 * returned date changes this row.
	 */
	private Date proddate;
	private Date invaliddate;

	/**
	 * The accessors below are plain field reads and writes with no checks: a null passed in comes
	 * back out as null.
	 */
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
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

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public Long getGoodsdetailid() {
		return goodsdetailid;
	}

	public void setGoodsdetailid(Long goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	public String getPackname() {
		return packname;
	}

	public void setPackname(String packname) {
		this.packname = packname;
	}

	public BigDecimal getPacksize() {
		return packsize;
	}

	public void setPacksize(BigDecimal packsize) {
		this.packsize = packsize;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public BigDecimal getResaleprice() {
		return resaleprice;
	}

	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	public Long getLotid() {
		return lotid;
	}

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public String getLotno() {
		return lotno;
	}

	public void setLotno(String lotno) {
		this.lotno = lotno;
	}

	public Long getPosid() {
		return posid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public String getPosno() {
		return posno;
	}

	public void setPosno(String posno) {
		this.posno = posno;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public String getGoodsstatus() {
		return goodsstatus;
	}

	public void setGoodsstatus(String goodsstatus) {
		this.goodsstatus = goodsstatus;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getOutqty() {
		return outqty;
	}

	public void setOutqty(BigDecimal outqty) {
		this.outqty = outqty;
	}

	/**
	 * DoubleArith.compareTo(getCansaleqty(), qty) counts null as zero, so a row with no cansaleqty
	 * compares below any positive quantity. For example, null against 1 gives -1.
	 */
	public BigDecimal getCansaleqty() {
		return cansaleqty;
	}

	public void setCansaleqty(BigDecimal cansaleqty) {
		this.cansaleqty = cansaleqty;
	}

	public BigDecimal getGoodsuseqty() {
		return goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	public Date getProddate() {
		return proddate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}

	/**
	 * Calling before or after on a null invaliddate throws NullPointerException, so check for null
	 * before comparing it with another date.
	 */
	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}
}

/*
 * A goods row the retail billing picker offers: goods, package, counter, clerk, batch, lot and position, prices and saleable quantity.
 */
package com.meldavan.scm.retail.base.kp.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A picker row with no JPA annotations, so nothing in this class ties it to a table. Every field
 * is a wrapper or a reference, so each starts as null until a setter or a query result fills it.
 */
public class GoodsForRetailKP extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * sysdate is a mutable java.util.Date held by reference. getSysdate hands out the same object,
	 * so changing the returned date changes this row.
	 */
	private Date sysdate;
	/**
	 * goodsid is a Long, so unboxing it into a long while it is null throws NullPointerException.
	 * The same holds for every Long id and flag here, such as counterid, batchid, presendflag or
	 * otcflag.
	 */
	private Long goodsid;
	private String goodsopcode;
	private String goodsname;
	private String goodspinyin;
	private String goodstype;
	private String goodsunit;
	private String prodarea;
	private String factoryname;
	private Long goodsdtlid;
	private String packname;
	/**
	 * packsize and the price and quantity fields are BigDecimal. Compare them with compareTo,
	 * because equals also compares scale (1.0 does not equal 1.00), or with DoubleArith.compareTo,
	 * which counts null as zero.
	 */
	private BigDecimal packsize;
	private Long counterid;
	private String countername;
	private Long storageid;
	private Long clerkerid;
	private String clerkername;
	private Long batchid;
	private String batchno;
	private Long posid;
	private String posno;
	private Long lotid;
	private String lotno;
	private Date invaliddate;
	private Long goodsstatusid;
	private String goodsstatus;
	private Long priceid;
	/**
	 * useprice and lowprice are independent fields. No setter here checks one against the other or
	 * rounds either, so any price rule has to be enforced by the code that fills the row.
	 */
	private BigDecimal useprice;
	private BigDecimal lowprice;
	private Long presendflag;
	private Long parentrsadtlid;
	/**
	 * cansaleqty and goodsqty are stored exactly as given. Nothing here derives one from the
	 * other, so a caller that needs both must set both.
	 */
	private BigDecimal cansaleqty;
	private BigDecimal goodsqty;
	private Long otcflag;
	private String descr;
	private BigDecimal resaleprice;
	private BigDecimal resaprice;
	private Long ecodeflag;

	/**
	 * Each getter and setter below only reads or writes its own field, with no checks, copies or
	 * conversions, so a null passed in is kept and later returned as null.
	 */
	public Date getSysdate() {
		return sysdate;
	}

	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public String getGoodsopcode() {
		return goodsopcode;
	}

	public void setGoodsopcode(String goodsopcode) {
		this.goodsopcode = goodsopcode;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodspinyin() {
		return goodspinyin;
	}

	public void setGoodspinyin(String goodspinyin) {
		this.goodspinyin = goodspinyin;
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

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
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

	public Long getCounterid() {
		return counterid;
	}

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	public String getCountername() {
		return countername;
	}

	public void setCountername(String countername) {
		this.countername = countername;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getClerkerid() {
		return clerkerid;
	}

	public void setClerkerid(Long clerkerid) {
		this.clerkerid = clerkerid;
	}

	public String getClerkername() {
		return clerkername;
	}

	public void setClerkername(String clerkername) {
		this.clerkername = clerkername;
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

	/**
	 * invaliddate, like sysdate, is stored and returned as the same Date object. Calling before or
	 * after on it while it is null throws NullPointerException.
	 */
	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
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

	public Long getPriceid() {
		return priceid;
	}

	public void setPriceid(Long priceid) {
		this.priceid = priceid;
	}

	public BigDecimal getUseprice() {
		return useprice;
	}

	public void setUseprice(BigDecimal useprice) {
		this.useprice = useprice;
	}

	public BigDecimal getLowprice() {
		return lowprice;
	}

	public void setLowprice(BigDecimal lowprice) {
		this.lowprice = lowprice;
	}

	public Long getPresendflag() {
		return presendflag;
	}

	public void setPresendflag(Long presendflag) {
		this.presendflag = presendflag;
	}

	public Long getParentrsadtlid() {
		return parentrsadtlid;
	}

	public void setParentrsadtlid(Long parentrsadtlid) {
		this.parentrsadtlid = parentrsadtlid;
	}

	/**
	 * For a sale check, DoubleArith.compareTo(getCansaleqty(), wanted) treats a null quantity as
	 * zero. For example, a null cansaleqty against a wanted 2 gives -1, and a cansaleqty of 2.00
	 * against 2 gives 0 despite the different scale.
	 */
	public BigDecimal getCansaleqty() {
		return cansaleqty;
	}

	public void setCansaleqty(BigDecimal cansaleqty) {
		this.cansaleqty = cansaleqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public Long getOtcflag() {
		return otcflag;
	}

	public void setOtcflag(Long otcflag) {
		this.otcflag = otcflag;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	/**
	 * resaleprice and resaprice are two separate fields with separate accessors. Setting one
	 * leaves the other untouched, so code that fills the row must set each one it needs.
	 */
	public BigDecimal getResaleprice() {
		return resaleprice;
	}

	public void setResaleprice(BigDecimal resaleprice) {
		this.resaleprice = resaleprice;
	}

	public BigDecimal getResaprice() {
		return resaprice;
	}

	public void setResaprice(BigDecimal resaprice) {
		this.resaprice = resaprice;
	}

	/**
	 * ecodeflag, as a Long, may be null. Compare it with equals or check it for null before
	 * unboxing it into a long.
	 */
	public Long getEcodeflag() {
		return ecodeflag;
	}

	public void setEcodeflag(Long ecodeflag) {
		this.ecodeflag = ecodeflag;
	}
}

/*
 * A rebate line an invoice request can be blended with, as the blend picker lists it (MyBatis
 * selectBlendSuForreqByExample): the purchase line, goods and supplier, the rebate price and money,
 * what is already used and what may still be taken, plus the quantity and amount chosen this time.
 */
package com.meldavan.scm.su.base.invindustry.domain;

import com.meldavan.platform.base.EOTEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Carries data only: no method checks, rounds or derives a value, so nothing here ties thistotal
 * to thisQty and unitprice, or canbackmoney to backmoney and usebackmoney. Any such relation must
 * be kept by whatever fills the object. Every object field starts as null and selected starts as
 * false, so a freshly built row and a loaded row with empty columns look the same to callers.
 */
public class BlendInvReq extends EOTEntity {
	/**
	 * Fixed serialization version: while it stays 1, a serialized row still reads back after
	 * fields are added, with the new fields left null; changing it makes rows serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Keys are boxed Long, so a missing key reads as null rather than 0 and must be null-checked
	 * before unboxing.
	 */
	private Long dtlid;
	private Long docid;
	private Long goodsid;
	private Long sudtlid;
	/**
	 * The Date getters and setters hand over the stored instance itself, so changing a date
	 * obtained from this object changes the row as well.
	 */
	private Date sudate;
	/**
	 * Quantities, prices and money are BigDecimal to keep decimal amounts exact; each may be null,
	 * so arithmetic on them needs a null check or a default of zero first.
	 */
	private BigDecimal goodsqty;
	private BigDecimal backprice;
	private BigDecimal backmoney;
	private String goodsname;
	private String goodstype;
	private String goodsunit;
	private String fac_factoryname;
	private Long supplyid;
	private String supplyname;
	private Long entryid;
	private Date confirmdate;
	private BigDecimal usebackmoney;
	private BigDecimal canbackmoney;
	private String opcode;
	private String invcontent;
	private String invcontentname;
	/**
	 * invtype and backdays are Long, not int, so an empty value stays null instead of becoming 0.
	 */
	private Long invtype;
	private BigDecimal taxeunit;
	private Long backdays;
	private BigDecimal candiffmoney;
	private BigDecimal sjbl;
	private BigDecimal unitprice;
	/**
	 * The only camel-cased field: its bean property is thisQty, while the amount beside it is
	 * thistotal, so anything that binds by property name must use these exact spellings.
	 */
	private BigDecimal thisQty;
	private BigDecimal thistotal;
	/**
	 * Primitive boolean, so it cannot be null and an untouched row reads as unselected.
	 */
	private boolean selected;

	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getSudtlid() {
		return sudtlid;
	}

	public void setSudtlid(Long sudtlid) {
		this.sudtlid = sudtlid;
	}

	public Date getSudate() {
		return sudate;
	}

	public void setSudate(Date sudate) {
		this.sudate = sudate;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getBackprice() {
		return backprice;
	}

	public void setBackprice(BigDecimal backprice) {
		this.backprice = backprice;
	}

	public BigDecimal getBackmoney() {
		return backmoney;
	}

	public void setBackmoney(BigDecimal backmoney) {
		this.backmoney = backmoney;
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

	/**
	 * The accessor keeps the underscore, so the bean property is named fac_factoryname.
	 */
	public String getFac_factoryname() {
		return fac_factoryname;
	}

	public void setFac_factoryname(String fac_factoryname) {
		this.fac_factoryname = fac_factoryname;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public BigDecimal getUsebackmoney() {
		return usebackmoney;
	}

	public void setUsebackmoney(BigDecimal usebackmoney) {
		this.usebackmoney = usebackmoney;
	}

	public BigDecimal getCanbackmoney() {
		return canbackmoney;
	}

	public void setCanbackmoney(BigDecimal canbackmoney) {
		this.canbackmoney = canbackmoney;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getInvcontent() {
		return invcontent;
	}

	public void setInvcontent(String invcontent) {
		this.invcontent = invcontent;
	}

	public String getInvcontentname() {
		return invcontentname;
	}

	public void setInvcontentname(String invcontentname) {
		this.invcontentname = invcontentname;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public BigDecimal getTaxeunit() {
		return taxeunit;
	}

	public void setTaxeunit(BigDecimal taxeunit) {
		this.taxeunit = taxeunit;
	}

	public Long getBackdays() {
		return backdays;
	}

	public void setBackdays(Long backdays) {
		this.backdays = backdays;
	}

	public BigDecimal getCandiffmoney() {
		return candiffmoney;
	}

	public void setCandiffmoney(BigDecimal candiffmoney) {
		this.candiffmoney = candiffmoney;
	}

	public BigDecimal getSjbl() {
		return sjbl;
	}

	public void setSjbl(BigDecimal sjbl) {
		this.sjbl = sjbl;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getThisQty() {
		return thisQty;
	}

	public void setThisQty(BigDecimal thisQty) {
		this.thisQty = thisQty;
	}

	public BigDecimal getThistotal() {
		return thistotal;
	}

	public void setThistotal(BigDecimal thistotal) {
		this.thistotal = thistotal;
	}

	/**
	 * Uses the is prefix allowed for a primitive boolean, so the bean property is still named
	 * selected.
	 */
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}

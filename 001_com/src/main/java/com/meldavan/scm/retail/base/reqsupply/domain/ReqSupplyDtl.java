/*
 * A line of a store supply request, table gpcs_reqsupplydtl: the goods and quantity asked for,
 * the quantity placed, stock figures shown beside it, how the line is allotted (reqsplitflag) and its
 * status. The header is ReqSupply (reqsupplyid); relations are @Transient and carried by their id
 * columns. Ids come from gpcs_reqsupplydtl_seq.
 */
package com.meldavan.scm.retail.base.reqsupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "gpcs_reqsupplydtl")
public class ReqSupplyDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves eotstatus at whatever EOTEntity sets, unlike the EOTDefObj constructor.
	 */
	public ReqSupplyDtl() {
	}

	/**
	 * The argument is never read; this constructor only marks the new line with EOTSTATUS_NULL.
	 */
	public ReqSupplyDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * GenerationType.AUTO with the named generator draws ids from gpcs_reqsupplydtl_seq when the
	 * line is persisted. A line that was never saved and never had setReqsupplydtlid called
	 * therefore holds null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_reqsupplydtl_seq")
	@SequenceGenerator(name = "gpcs_reqsupplydtl_seq", sequenceName = "gpcs_reqsupplydtl_seq")
	private Long reqsupplydtlid;
	/**
	 * This plain id column, not the reqSupply object below, is what gets saved as the link to the
	 * header.
	 */
	private Long reqsupplyid;
	private Long goodsid;
	private Long goodsdtlid;
	/**
	 * Quantities are BigDecimal, so compare them with compareTo: equals treats 5.0 and 5.00 as
	 * different because their scales differ.
	 */
	private BigDecimal goodsqty;
	private BigDecimal placeqty;
	private BigDecimal stqty;
	private BigDecimal centerstqty;
	private BigDecimal upqty;
	private Long storageid;
	private Long placepointid;
	private Long placecenterid;
	private Long counterid;
	/**
	 * Flags and statuses are Long wrappers and may be null, and unboxing a null one to a long
	 * throws NullPointerException.
	 */
	private Long reqsplitflag;
	private Long changeable;
	private Long usestatus;
	/**
	 * Because this field is not persisted, setReqSupply leaves reqsupplyid unchanged. A caller
	 * that sets one must keep the other in step.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "reqsupplyid")
	private ReqSupply reqSupply;
	/**
	 * Likewise ignored by JPA: goodsid, not this object, decides which goods the saved line refers
	 * to.
	 */
	@Transient
	@ManyToOne
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Long getReqsupplydtlid() {
		return reqsupplydtlid;
	}

	public void setReqsupplydtlid(Long reqsupplydtlid) {
		this.reqsupplydtlid = reqsupplydtlid;
	}

	public Long getReqsupplyid() {
		return reqsupplyid;
	}

	public void setReqsupplyid(Long reqsupplyid) {
		this.reqsupplyid = reqsupplyid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getPlaceqty() {
		return placeqty;
	}

	public void setPlaceqty(BigDecimal placeqty) {
		this.placeqty = placeqty;
	}

	public BigDecimal getStqty() {
		return stqty;
	}

	public void setStqty(BigDecimal stqty) {
		this.stqty = stqty;
	}

	public BigDecimal getCenterstqty() {
		return centerstqty;
	}

	public void setCenterstqty(BigDecimal centerstqty) {
		this.centerstqty = centerstqty;
	}

	public BigDecimal getUpqty() {
		return upqty;
	}

	public void setUpqty(BigDecimal upqty) {
		this.upqty = upqty;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacecenterid() {
		return placecenterid;
	}

	public void setPlacecenterid(Long placecenterid) {
		this.placecenterid = placecenterid;
	}

	public Long getCounterid() {
		return counterid;
	}

	public void setCounterid(Long counterid) {
		this.counterid = counterid;
	}

	public Long getReqsplitflag() {
		return reqsplitflag;
	}

	/**
	 * Stores the flag exactly as given; no range of allowed values is checked here.
	 */
	public void setReqsplitflag(Long reqsplitflag) {
		this.reqsplitflag = reqsplitflag;
	}

	public Long getChangeable() {
		return changeable;
	}

	public void setChangeable(Long changeable) {
		this.changeable = changeable;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public ReqSupply getReqSupply() {
		return reqSupply;
	}

	/**
	 * Stores the reference as given; JPA never fills this field, so it stays null until a caller
	 * sets it.
	 */
	public void setReqSupply(ReqSupply reqSupply) {
		this.reqSupply = reqSupply;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}
}

/*
 * JPA entity for one line of a center transfer document, stored in gpcs_center_spread_dtl with a
 * sequence-generated key. Each line records a quantity of one goods item for one store and may
 * point at a requisition detail line. Those links persist as the plain ids goodsid, placepointid,
 * reqsupplydtlid and spreaddocid, while the object fields are transient.
 */
package com.meldavan.scm.retail.base.centerspread.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 中心成品转货单明细
 */
@Entity
@Table(name = "gpcs_center_spread_dtl")
public class CenterSpreadDtl extends EOTEntity {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

	/**
	 * 商品实体
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID", referencedColumnName = "goodsid")
	private Goods goods;

	/**
	 * 门店实体
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID", referencedColumnName = "placepointid")
	private PlacepointDtl placepointdtl;
	/**
	 * 数量
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;


	/**
	 * 请货单明细
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "REQSUPPLYDTLID", referencedColumnName = "reqsupplydtlid")
	private ReqSupplyDtl reqSupplyDtl;

	public CenterSpreadDtl() {
	}

	/**
	 * Ignores its argument and only sets the null EOT status.
	 */
	public CenterSpreadDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods stor) {
		this.goods = stor;
	}

	@Deprecated
	public PlacepointDtl getPlacepointdtl() {
		return placepointdtl;
	}

	@Deprecated
	public void setPlacepointdtl(PlacepointDtl supplier) {
		this.placepointdtl = supplier;
	}

	/**
	 * The quantity is a BigDecimal and stays null until it is set.
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	@Deprecated
	public ReqSupplyDtl getReqSupplyDtl() {
		return reqSupplyDtl;
	}

	@Deprecated
	public void setReqSupplyDtl(ReqSupplyDtl reqSupplyDtl) {
		this.reqSupplyDtl = reqSupplyDtl;
	}
	/**
	 * Starts as a blank CenterSpread, so getCenterSpread does not return null unless set to null;
	 * the persisted parent link is the spreaddocid column below.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "spreaddocid",  referencedColumnName = "spreaddocid")
	private CenterSpread centerSpread = new CenterSpread();

	@Deprecated
	public CenterSpread getCenterSpread() {
		return centerSpread;
	}

	@Deprecated
	public void setCenterSpread(CenterSpread orderList) {
		this.centerSpread = orderList;
	}

	/**
	 * Every pair compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Paths into the transient goods, store and requisition-detail objects, including the
		// nested goods factory, sit beside the plain goodsqty field and the spreaddtlid key.
		return new String[] { 
               "centerSpread.spreaddocid",
				"goods.goodsid", "goods.goodsname","goods.opcode","goods.goodstype","goods.currencyname","goods.goodsunit","goods.prodarea",
				"goods.factory.factoryname","goods.factory.factoryid",
				"placepointdtl.placepointid","placepointdtl.placepointname","placepointdtl.placepointopcode","goodsqty",
				"reqSupplyDtl.reqsupplydtlid",

                "spreaddtlid",
                };
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Persisted goods id; setGoods only assigns the transient object and leaves this value
	 * unchanged.
	 */
	@Column
	private Long goodsid;
	public void setGoodsid( Long goodsid ){
		this.goodsid = goodsid;
	}
	public Long getGoodsid(){
		return this.goodsid;
	}
    /**
     * Persisted store id, kept apart from placepointdtl.
     */
    @Column
	private Long placepointid;
	public void setPlacepointid( Long placepointid ){
		this.placepointid = placepointid;
	}
	public Long getPlacepointid(){
		return this.placepointid;
	}
    /**
     * Persisted requisition detail id, kept apart from reqSupplyDtl.
     */
    @Column
	private Long reqsupplydtlid;
	public void setReqsupplydtlid( Long reqsupplydtlid ){
		this.reqsupplydtlid = reqsupplydtlid;
	}
	public Long getReqsupplydtlid(){
		return this.reqsupplydtlid;
	}
    /**
     * Persisted parent document id matching the CenterSpread key; this class does not copy it from
     * the centerSpread object.
     */
    @Column
	private Long spreaddocid;
	public void setSpreaddocid( Long spreaddocid ){
		this.spreaddocid = spreaddocid;
	}
	public Long getSpreaddocid(){
		return this.spreaddocid;
	}

    
    /**
     * Key taken from the sequence gpcs_center_spread_dtl_seq.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_center_spread_dtl_seq")
    @SequenceGenerator(name = "gpcs_center_spread_dtl_seq", sequenceName = "gpcs_center_spread_dtl_seq")
    private Long spreaddtlid;
    public Long getSpreaddtlid() {
        return spreaddtlid;
    }
    public void setSpreaddtlid(Long spreaddtlid) {
        this.spreaddtlid = spreaddtlid;
    }
}

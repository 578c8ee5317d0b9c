/*
 * An entity on table pub_bid_price_dtl_tmp; each row is a request to change the price of one bid
 * price detail line. It stores the target detail id (biddtlid), the parent id (bidid), the goodsid
 * column, the requested new price and the price before the change. BidPriceMotifyService saves the
 * row first and then writes approveflag and approveid once it has built the matching
 * BidPriceMotifyApp record. During approval it sets approveflag again to the mapped result.
 */
package com.meldavan.scm.price.base.bidpricemotify.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Entity
@Table(name = "pub_bid_price_dtl_tmp")
public class BidPriceMotify extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key comes from the database sequence pub_bid_price_dtl_tmp_seq. The service
	 * reads it after the save and stores it as the motifyid of the approval record.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bid_price_dtl_tmp_seq")
	@SequenceGenerator(name = "pub_bid_price_dtl_tmp_seq", sequenceName = "pub_bid_price_dtl_tmp_seq")
	private Long pkid;
	/**
	 * 明细ID
	 */
	@Column(name = "BIDDTLID")
	private Long biddtlid;
	/**
	 * 主ID
	 */
	@Column(name = "BIDID")
	private Long bidid;
	/**
	 * 商品信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	/**
	 * 中标价
	 */
	@Column(name = "PRICE")
	private BigDecimal price;
	/**
	 * 审批标志
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;
	/**
	 * 工作流审批id
	 */
	@Column(name = "APPROVEID")
	private Long approveid;
	/**
	 * 修改前中标价
	 */
	@Column(name = "oldprice")
	private BigDecimal oldprice;

	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	public BidPriceMotify() {
	}

	/**
	 * This constructor ignores its argument. It only sets the platform status to EOTSTATUS_NULL,
	 * and the no-arg constructor leaves that status unset.
	 */
	public BidPriceMotify(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	
	public BigDecimal getOldprice() {
		return oldprice;
	}

	public void setOldprice(BigDecimal oldprice) {
		this.oldprice = oldprice;
	}

	public Long getBiddtlid() {
		return biddtlid;
	}

	public Long getBidid() {
		return bidid;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public Long getApproveid() {
		return approveid;
	}

	public void setBiddtlid(Long biddtlid) {
		this.biddtlid = biddtlid;
	}

	public void setBidid(Long bidid) {
		this.bidid = bidid;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists the property paths the platform uses for this entity. They include the nested
		// paths goods.goodsid, goods.goodsname and goods.opcode, and oldprice, which the history
		// entity does not have.
		return new String[] { "biddtlid", "bidid", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "price", "approveflag",
				"approveid", "pkid","oldprice" };
	}

	@Override
	public String getDescription() {
		return null;
	}
	/**
	 * 商品ID
	 */
	@Column
	private Long goodsid;

	/**
	 * goodsid is the column that actually holds the goods reference. afterSave copies it onto the
	 * new approval record.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

}

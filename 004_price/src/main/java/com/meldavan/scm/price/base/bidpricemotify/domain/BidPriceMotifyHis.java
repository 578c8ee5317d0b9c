/*
 * An entity on table PUB_BID_PRICE_DTL_TMP_HIS; each row is a history record created by
 * BidPriceMotifyService.genModifyhis at the moment a price change is requested. It keeps the
 * goodsid and the price that the BidPriceDtl line held before the change. After the approval
 * record is built, the service writes the pending approveflag and the approveid onto it. Approval
 * later overwrites approveflag with the mapped result. Unlike BidPriceMotify, it has no oldprice
 * field.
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
@Table(name = "PUB_BID_PRICE_DTL_TMP_HIS")
public class BidPriceMotifyHis extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the sequence PUB_BID_PRICE_DTL_TMP_HIS_seq. afterSave reads it after
	 * genModifyhis saves the row and stores it as motifyhisid on the approval record.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="PUB_BID_PRICE_DTL_TMP_HIS_seq")
	@SequenceGenerator(name="PUB_BID_PRICE_DTL_TMP_HIS_seq",sequenceName="PUB_BID_PRICE_DTL_TMP_HIS_seq")
	private Long pkid;
	/**
	 * 明细ID
	 */
	@Column(name="BIDDTLID")
	private Long biddtlid;
	/**
	 * 主ID
	 */
	@Column(name="BIDID")
	private Long bidid;
	/**
	 * 商品信息
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid",referencedColumnName="goodsid")
	private Goods goods;
	/**
	 * 工作流审批id
	 */
	@Column(name="APPROVEID")
	private Long approveid;
	/**
	 * 中标价
	 */
	@Column(name="PRICE")
	private BigDecimal price;
	/**
	 * 审批标志
	 */
	@Column(name="APPROVEFLAG")
	private Long approveflag;
	public Long getPkid() {
		return pkid;
	}

	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}
	
	public BidPriceMotifyHis() {
	}

	/**
	 * This constructor only sets the platform status to EOTSTATUS_NULL and ignores its argument.
	 */
	public BidPriceMotifyHis(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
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

	public Long getApproveid() {
		return approveid;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getApproveflag() {
		return approveflag;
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

	public void setApproveid(Long approveid) {
		this.approveid = approveid;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Uses the same nested goods paths as BidPriceMotify but has no oldprice. approveid is
		// listed before price.
		return new String[] {
			      "biddtlid"
			    , "bidid"
			    , "goods.goodsid"
			    , "goods.goodsname"
			    , "goods.opcode"
			    , "approveid"
			    , "price"
			    , "approveflag" ,"pkid"

		};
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
	 * genModifyhis sets this from BidPriceDtl.getGoodsid. It is the only goods value the history
	 * row stores.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}
	
	
}

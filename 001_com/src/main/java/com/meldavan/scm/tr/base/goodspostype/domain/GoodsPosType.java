/*
 * Maps one row of bms_goods_to_postype, linking a goods item and one of its goods details to a
 * PosType together with four BigDecimal figures: goodsuseqty, refgoodsuseqty, goodsqty and
 * usingrate. The goods, goodsDetail and postype objects are @Transient, so JPA writes only the
 * plain goodsid, goodsdtlid and postypeid columns for those links. No code here copies ids between
 * the objects and the columns. getAllProperties exposes dotted paths into the three objects, and
 * nothing in this class computes one quantity from another.
 */
package com.meldavan.scm.tr.base.goodspostype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.tr.base.postype.domain.PosType;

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
@Table(name = "bms_goods_to_postype")

public class GoodsPosType extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the sequence bms_goods_to_postype_seq, so new rows should leave defid null.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="bms_goods_to_postype_seq")
	@SequenceGenerator(name="bms_goods_to_postype_seq", sequenceName="bms_goods_to_postype_seq")
	private Long defid;
	
	public Long getDefid() {
		return defid;
	}
	public void setDefid(Long defid) {
		this.defid = defid;
	}

	
	/**
	 * Transient, like goodsDetail and postype below, so the join annotations do not shape what is
	 * stored; the persisted key is the goodsid field.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;
	
	/**
	 * BigDecimal keeps quantities exact; scale and rounding are whatever the caller supplies,
	 * since every setter stores its value unchanged.
	 */
	@Column(name = "GOODSUSEQTY")
	private BigDecimal goodsuseqty;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSTYPEID")
	private PosType postype;
	
	@Column(name = "REFGOODSUSEQTY")
	private BigDecimal refgoodsuseqty;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	@Column(name = "USINGRATE")
	private BigDecimal usingrate;

	public GoodsPosType() {
	}

	/**
	 * The EOTDefObj argument is ignored; this constructor only sets the status to EOTSTATUS_NULL,
	 * while the no-arg constructor keeps the EOTEntity default.
	 */
	public GoodsPosType(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return this.goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	public BigDecimal getGoodsuseqty() {
		return this.goodsuseqty;
	}

	public void setGoodsuseqty(BigDecimal goodsuseqty) {
		this.goodsuseqty = goodsuseqty;
	}

	@Deprecated
	public PosType getPostype() {
		return this.postype;
	}

	@Deprecated
	public void setPostype(PosType postype) {
		this.postype = postype;
	}

	public BigDecimal getRefgoodsuseqty() {
		return this.refgoodsuseqty;
	}

	public void setRefgoodsuseqty(BigDecimal refgoodsuseqty) {
		this.refgoodsuseqty = refgoodsuseqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getUsingrate() {
		return this.usingrate;
	}

	public void setUsingrate(BigDecimal usingrate) {
		this.usingrate = usingrate;
	}

	/**
	 * Every pair compares equal, so ordering by this keeps the existing order in a stable sort.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The goodsDetail entries read goodsdtlid, packname and packsize, and the postype entries read
	 * postypeid and postypename, all from the transient objects rather than from the goodsdtlid
	 * and postypeid columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"eotstatus",
			 "goods.goodsid",
			 "goods.goodsname",
			 "goods.opcode",
			 "goodsDetail.goodsdtlid",
			 "goodsDetail.packname",
			 "goodsDetail.packsize",
			 "goodsuseqty",
			 "postype.postypeid",
			 "postype.postypename",
			 "refgoodsuseqty",
			 "goodsqty",
			 "usingrate",
			 "defid"
		};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Stored link columns, named after their fields by default; each must be set on its own, since
	 * nothing keeps it in step with goods, goodsDetail or postype.
	 */
	@Column
	private Long goodsid;
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

	@Column
	private Long goodsdtlid;
	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}
	public Long getGoodsdtlid() {
		return goodsdtlid;
	}
	
	@Column
	private Long postypeid;
	public void setPostypeid(Long postypeid) {
		this.postypeid = postypeid;
	}
	public Long getPostypeid() {
		return postypeid;
	}

}

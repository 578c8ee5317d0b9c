/*
 * Persists one detail row of a default storage-location setting in table bms_st_mv_pos_goods,
 * keyed by seqid. It holds the raw goods, location, moving-location and storage ids as columns.
 * Its links to the owning GoodsDefaultPos, to two StPos locations and to Goods are @Transient
 * fields set in memory, so JPA stores only the id columns. getAllProperties reaches into those
 * linked objects through dotted property paths, and setParentEntity ties a row to its owner when
 * the framework attaches it as a child.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import javax.persistence.CascadeType;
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
 * 描述信息 默认货位明细
 * <p>
 */
@Entity
@Table(name = "bms_st_mv_pos_goods")
public class GoodsDefaultPosDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_mv_pos_goods_seq")
	@SequenceGenerator(name="bms_st_mv_pos_goods_seq",sequenceName="bms_st_mv_pos_goods_seq")
	private Long seqid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public GoodsDefaultPosDtl() {
	}

	public GoodsDefaultPosDtl(EOTDefObj defObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 所属默认货位设置
	 */
	@Transient
	@ManyToOne(cascade = {CascadeType.REFRESH}, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid", referencedColumnName = "storageid")
	private GoodsDefaultPos goodsDefaultPos = new GoodsDefaultPos();

	/**
	 * 货品主键
	 */
	@Column
	private Long goodsid;

	/**
	 * 货位主键
	 */
	@Column
	private Long posid;

	/**
	 * 移动货位
	 */
	@Column
	private Long mvposid;

	/**
	 * 仓库主键
	 */
	@Column
	private Long storageid;



	/**
	 * 组合明细 EntityData <---> FormData
	 */
	@Deprecated
	public GoodsDefaultPos getGoodsDefaultPos() {
		// The field starts as a fresh empty GoodsDefaultPos, so callers see that placeholder, not
		// null, until setParentEntity or this class's setter replaces it.
		return this.goodsDefaultPos;
	}

	@Deprecated
	public void setGoodsDefaultPos(GoodsDefaultPos goodsDefaultPos) {
				this.goodsDefaultPos = goodsDefaultPos;
	}

	public int compareTo(Object o) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Dotted names read values through the linked objects rather than from the raw goodsid,
		// posid, mvposid and storageid columns, which are not listed; the storage key is read as
		// goodsDefaultPos.storageid.
		String[] allProp = { "seqid", "mvstPos.posid", "mvstPos.posno","mvstPos.usestatus", "stPos.posid",
                "stPos.posno","stPos.usestatus", "goods.goodsid", "goods.goodsname", "goods.opcode",
							"goods.prodarea", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goodsDefaultPos.storageid",
                "usestatus"};
		return allProp;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * 移动货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "mvposid", referencedColumnName = "posid")
	private StPos mvstPos;

	/**
	 * 组合明细 EntityData <---> FormData
	 */
	@Deprecated
	public StPos getMvstPos() {
		// The annotation joins the mvposid column to StPos posid, but @Transient keeps JPA from
		// loading it, so the field holds whatever was last set.
		return this.mvstPos;
	}

	@Deprecated
	public void setMvstPos(StPos stPos) {
				this.mvstPos = stPos;
	}

	/**
	 * 货位
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "posid")
	private StPos stPos;

	/**
	 * 组合明细 EntityData <---> FormData
	 */
	@Deprecated
	public StPos getStPos() {
		// Same pattern as mvstPos, for the posid column.
		return this.stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
				this.stPos = stPos;
	}
	/**
	 * 使用状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the inherited setter so a status written through EOTEntity goes to this row's
	 * USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * 货品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * 组合明细 EntityData <---> FormData
	 */
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
				this.goods = goods;
	}



	@Override
	public void setParentEntity(EOTEntity parentEntity){
		// Casts before delegating, so a parent that is not a GoodsDefaultPos throws
		// ClassCastException and super.setParentEntity is never reached; the back-reference is set
		// first.
		this.setGoodsDefaultPos((GoodsDefaultPos)parentEntity);
		super.setParentEntity(parentEntity);
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	public void setMvposid(Long mvposid) {
		this.mvposid = mvposid;
	}

	public Long getMvposid() {
		return mvposid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

}

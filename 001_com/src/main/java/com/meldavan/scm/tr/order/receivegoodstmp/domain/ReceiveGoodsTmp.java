/*
 * JPA entity for temporary receive-goods detail rows in bms_st_receive_goods_dtl_tmp. Only the
 * sequence key, the quantity and the plain Long id fields are persisted columns. Every association
 * object is marked @Transient, so JPA neither loads nor stores it despite its join annotations.
 * getAllProperties gives the platform dotted paths into those objects. The matching ids travel
 * through the separate Long fields, and this class does not keep the two in step.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;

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
 * 收货管理,收获明细Tmp信息表
 */
@Entity
@Table(name = "bms_st_receive_goods_dtl_tmp")
public class ReceiveGoodsTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// 主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "receive_goods_dtl_tmp_seq")
	@SequenceGenerator(name = "receive_goods_dtl_tmp_seq", sequenceName = "receive_goods_dtl_tmp_seq")
	private Long seqid;

	/**
	 * Null until the persistence layer assigns a value from receive_goods_dtl_tmp_seq on insert.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/**
	 * Used when JPA loads rows. Unlike the other constructor, it leaves eotstatus untouched.
	 */
	public ReceiveGoodsTmp() {

	}

	/**
	 * eotDefObj is never read. The constructor only marks the new row with EOTSTATUS_NULL.
	 */
	public ReceiveGoodsTmp(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STORAGEID")
	private Storage storage;// 货主

	@Deprecated
	public Storage getStorage() {
		return storage;
	}

	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	/**
	 * Also transient. The persisted link to the inbound record detail is the rggoodsdtlid field,
	 * and no rgiodtl path appears in getAllProperties.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGGOODSDTLID", referencedColumnName = "iodtlid")
	private IORecordDetail rgiodtl;// 入库单号

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID")
	private StSection sthouse;// 仓库

	@Deprecated
	public StSection getSthouse() {
		return sthouse;
	}

	@Deprecated
	public void setSthouse(StSection sthouse) {
		this.sthouse = sthouse;
	}

	/**
	 * Apart from the key, this is the only field here mapped with an explicit column name.
	 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;// 即收数量

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * Transient like the other associations. The stored position is posid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "POSID")
	private StPos stPos;// 储位

	@Deprecated
	public StPos getStPos() {
		return stPos;
	}

	@Deprecated
	public void setStPos(StPos stPos) {
		this.stPos = stPos;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSSTATUSID")
	private GoodsStatus goodsStatus;// 货品状态

	@Deprecated
	public GoodsStatus getGoodsStatus() {
		return goodsStatus;
	}

	@Deprecated
	public void setGoodsStatus(GoodsStatus goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	/**
	 * The lot object is not persisted from here. The stored lot reference is lotid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "LOTID")
	private LotNumber lotNumber;// 批号

	@Deprecated
	public LotNumber getLotNumber() {
		return lotNumber;
	}

	@Deprecated
	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	@Deprecated
	public IORecordDetail getRgiodtl() {
		return rgiodtl;
	}

	@Deprecated
	public void setRgiodtl(IORecordDetail rgiodtl) {
		this.rgiodtl = rgiodtl;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSDTLID")
	private GoodsDetail goodsDetail;// 货品包装

	@Deprecated
	public GoodsDetail getGoodsDetail() {
		return goodsDetail;
	}

	@Deprecated
	public void setGoodsDetail(GoodsDetail goodsDetail) {
		this.goodsDetail = goodsDetail;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;// 货品

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Always returns 0, so any ordering treats all instances as equal, and a sorted set keeps only
	 * one of them.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Property names exposed to the platform. Dotted entries reach into the transient objects, so
	 * they are empty unless those objects are set by hand. rggoodsdtlid, goodsqty, eotstatus and
	 * seqid are plain fields.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "storage.storageid", "storage.storagename", "rggoodsdtlid", "sthouse.sthouseid",
				"goodsqty", "stPos.posid", "stPos.posno", "stPos.posname", "goodsStatus.goodsstatusid",
				"goodsStatus.goodsstatus", "goodsStatus.qualitystatus", "lotNumber.lotid", "lotNumber.lotno",
				"lotNumber.validdate", "lotNumber.proddate", "lotNumber.approvedocno", "goodsDetail.goodsdtlid",
				"goodsDetail.packname", "goodsDetail.packsize", "goods.goodsid", "goods.goodsname", "goods.opcode",
				"eotstatus", "seqid" };
	}

	/**
	 * Returns null; no description text is built.
	 */
	public String getDescription() {

		return null;
	}

	/**
	 * Persisted owner id, the stored counterpart of the transient storage object.
	 */
	@Column
	private Long storageid;

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

	/**
	 * Persisted id of the linked inbound detail row, the counterpart of rgiodtl.
	 */
	@Column
	private Long rggoodsdtlid;

	public void setRggoodsdtlid(Long rggoodsdtlid) {
		this.rggoodsdtlid = rggoodsdtlid;
	}

	public Long getRggoodsdtlid() {
		return rggoodsdtlid;
	}

	/**
	 * Persisted warehouse id, the counterpart of sthouse.
	 */
	@Column
	private Long sthouseid;

	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	public Long getSthouseid() {
		return sthouseid;
	}

	/**
	 * Persisted position id, the counterpart of stPos.
	 */
	@Column
	private Long posid;

	public void setPosid(Long posid) {
		this.posid = posid;
	}

	public Long getPosid() {
		return posid;
	}

	/**
	 * Persisted goods status id, the counterpart of goodsStatus.
	 */
	@Column
	private Long goodsstatusid;

	public void setGoodsstatusid(Long goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public Long getGoodsstatusid() {
		return goodsstatusid;
	}

	/**
	 * Persisted lot id, the counterpart of lotNumber.
	 */
	@Column
	private Long lotid;

	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Long getLotid() {
		return lotid;
	}

	/**
	 * Persisted packaging id, the counterpart of goodsDetail.
	 */
	@Column
	private Long goodsdtlid;

	public void setGoodsdtlid(Long goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public Long getGoodsdtlid() {
		return goodsdtlid;
	}

	/**
	 * Persisted goods id, the counterpart of goods.
	 */
	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

}

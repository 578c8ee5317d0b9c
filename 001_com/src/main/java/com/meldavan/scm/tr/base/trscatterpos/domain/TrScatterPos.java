/*
 * Maps the voltage-change warning setting onto table bms_mvpos_updownset, the same table and id
 * sequence that TrScatPosWarm uses. It holds a business date, a daily average, a preset amount
 * kept as a Long, and a downward ratio. Rows reference goods and storage through the goodsid and
 * storageid columns. The Goods and Storage objects are transient and live only in memory.
 * getAllProperties exposes those nested paths together with the entity's own fields and eotstatus.
 */
package com.meldavan.scm.tr.base.trscatterpos.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;

import java.math.BigDecimal;
import java.util.Date;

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
 * 变压预警值设置
 */
@Entity
@Table(name = "bms_mvpos_updownset")
public class TrScatterPos extends EOTEntity {
	private static final long serialVersionUID = 1L;
	// ================Attributes================
	// id主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_mvpos_updownset_seq")
	@SequenceGenerator(name = "bms_mvpos_updownset_seq", sequenceName = "bms_mvpos_updownset_seq")
	private Long seqid;

	/**
	 * Left null by both constructors; on insert the value is taken from sequence
	 * bms_mvpos_updownset_seq.
	 */
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	// 业务日期
	@Column(name = "CREDATE")
	private Date credate;
	// 每日均量
	@Column(name = "MVPOSDAYOUT")
	private BigDecimal mvposdayout;
	// 预设金额
	@Column(name = "DEFMVPACKQTY")
	private Long defmvpackqty;

	// 下浮比例
	@Column(name = "DOWNQTY")
	private BigDecimal downqty;

	// ================Associations================
	// 商品信息
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	// 库房信息
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "storageid")
	private Storage storage;
	/**
	 * Persisted link keys. setGoods and setStorage never touch these, so keep them in step by hand
	 * when both are used.
	 */
	@Column
	private Long goodsid;
	// 库房信息
	@Column
	private Long storageid;

	// ================Methods================
	// 构造方法
	public TrScatterPos() {
	}

	/**
	 * 构造方法 需要操作方对象信息
	 * 
	 * @param eotDefObj EOTDefObj
	 */
	public TrScatterPos(EOTDefObj eotDefObj) {
		// 设置初始状态
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * get 构建日期
	 * 
	 * @Return: Date
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * set 构建日期
	 * 
	 * @param credate Date
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 每日均量
	 * @return
	 */
	public BigDecimal getMvposdayout() {
		return mvposdayout;
	}

	
	public void setMvposdayout(BigDecimal mvposdayout) {
		this.mvposdayout = mvposdayout;
	}

	/**
	 * Stored as a Long, so a preset amount with a fraction cannot be held here, unlike the
	 * BigDecimal that TrScatPosWarm maps to the same column.
	 */
	public Long getDefmvpackqty() {
		return defmvpackqty;
	}

	public void setDefmvpackqty(Long defmvpackqty) {
		this.defmvpackqty = defmvpackqty;
	}

	/**
	 * 下浮比例
	 * @return
	 */
	public BigDecimal getDownqty() {
		return downqty;
	}

	
	public void setDownqty(BigDecimal downqty) {
		this.downqty = downqty;
	}

	/**
	 * get 商品信息
	 * 
	 * @Return: Goods
	 */
	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	/**
	 * set 商品信息
	 * 
	 * @param goods Goods
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * get 库房信息
	 * 
	 * @Return: Storage
	 */
	@Deprecated
	public Storage getStorage() {
		return this.storage;
	}

	/**
	 * set 库房信息
	 * 
	 * @param storage Storage
	 */
	@Deprecated
	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	/**
	 * Returns 0 for any argument, so no two instances are ever ordered apart.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// seqid leads the list, and storage.opcode is included here. Every goods. and storage.
		// path reads through the transient objects, so it resolves only after those are set.
		return new String[] { "seqid","credate", "mvposdayout", "defmvpackqty", "downqty", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "goods.factory.factoryid", "storage.storageid", "storage.opcode",
				"storage.storagename", "eotstatus" };
	}

	public String getDescription() {
		// Always null; no text summary is produced.
		return null;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return storageid;
	}

}

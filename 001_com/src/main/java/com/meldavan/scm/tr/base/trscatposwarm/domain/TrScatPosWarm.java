/*
 * Holds one warning-value setting row of table bms_mvpos_updownset: a business date, a daily
 * average quantity, a preset amount and a downward ratio. Each row is keyed by a
 * sequence-generated seqid and tied to a goods and a storage by their ids. The goods and storage
 * objects are transient, so JPA reads and writes only the goodsid and storageid columns, and any
 * goods or storage detail must be set by callers. getAllProperties lists the property paths
 * exposed for this record; the nested ones go through those transient objects.
 */
package com.meldavan.scm.tr.base.trscatposwarm.domain;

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
 * 分散点持续变压预警值设置
 */
@Entity
@Table(name = "bms_mvpos_updownset")
public class TrScatPosWarm extends EOTEntity{

	private static final long serialVersionUID = 1L;
	// ================Attributes================
	// id主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_mvpos_updownset_seq")    
	@SequenceGenerator(name="bms_mvpos_updownset_seq", sequenceName="bms_mvpos_updownset_seq")
	private Long seqid;
	/**
	 * The id comes from sequence bms_mvpos_updownset_seq on insert. TrScatterPos maps the same
	 * table and sequence, so both classes see the same rows.
	 */
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {this.seqid = seqid;
	}

	// 业务日期
	@Column(name = "CREDATE")
	private Date credate;

	// 每日均量
	@Column(name = "MVPOSDAYOUT")
	private BigDecimal mvposdayout;

	// 预设金额
	@Column(name = "DEFMVPACKQTY")
	private BigDecimal defmvpackqty;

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
	 * These plain id columns, not the transient goods and storage fields, carry the links saved to
	 * the table. Setting only goods leaves goodsid unchanged.
	 */
	@Column
	private Long goodsid;
	// 库房信息
	@Column
	private Long storageid;

	
	// ================Methods================
	// 构造方法
	public TrScatPosWarm() {
	}

	/**
	 * 构造方法 需要操作方对象信息
	 * 
	 * @param eotDefObj EOTDefObj
	 */
	public TrScatPosWarm(EOTDefObj eotDefObj) {
		// 设置初始状态
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * get 业务日期
	 * @Return: Date
	 */
	public Date getCredate() {
		return credate;
	}

	/**
	 * set 业务日期
	 * 
	 * @param credate Date
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * get 每日均量
	 * @Return: BigDecimal
	 */
	public BigDecimal getMvposdayout() {
		return mvposdayout;
	}

	/**
	 * set 每日均量
	 * 
	 * @param mvposdayout BigDecimal
	 */
	public void setMvposdayout(BigDecimal mvposdayout) {
		this.mvposdayout = mvposdayout;
	}
	/**
	 * get 预设金额
	 * @Return: BigDecimal
	 */
	public BigDecimal getDefmvpackqty() {
		return defmvpackqty;
	}

	/**
	 * set 预设金额
	 * 
	 * @param defmvpackqty BigDecimal
	 */
	public void setDefmvpackqty(BigDecimal defmvpackqty) {
		this.defmvpackqty = defmvpackqty;
	}
	/**
	 * get 下浮比例
	 * @Return: BigDecimal
	 */
	public BigDecimal getDownqty() {
		return downqty;
	}

	/**
	 * set 下浮比例
	 * 
	 * @param downqty BigDecimal
	 */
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
	 * Returns 0 for any argument, so every instance ranks equal and a stable sort keeps the input
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {

		// Paths under goods and storage resolve only when those transient objects have been set,
		// since JPA never fills them. goodsid and storageid themselves are not in this list.
		return new String[] { "credate", "mvposdayout", "defmvpackqty", "downqty", "goods.goodsid", "goods.goodsname",
				"goods.opcode", "storage.storageid", "storage.storagename", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryid",
				"eotstatus", "seqid"
		};
	}

	public String getDescription() {
		// Always null; no description text is built for this record.
		return null;
	}
	/**
	 * Holds the goods key written to the goodsid column; nothing checks that it agrees with
	 * goods.goodsid.
	 */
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

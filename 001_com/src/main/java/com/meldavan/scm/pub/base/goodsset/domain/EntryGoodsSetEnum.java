/*
 * Maps one detail row of pub_entry_goods_set_enum_dtl, a goods item listed in an EntryGoodsSet.
 * The row points to its set through the setid column and to the goods through goodsid. The
 * entryGoodsSet and goods objects are transient, and this class does not fill them from those ids.
 * The parent reaches these rows by the child form id "entryGoodsSetEnum" and merges incoming ones
 * in its distributeChild.
 */
package com.meldavan.scm.pub.base.goodsset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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
 * 商品枚举细表
 * 
 */
@Entity
@Table(name = "pub_entry_goods_set_enum_dtl")
public class EntryGoodsSetEnum extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is drawn from sequence pub_goods_set_enum_dtl_seq on first persist, so a new row has
	 * a null setenumdtlid.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="pub_goods_set_enum_dtl_seq")
	@SequenceGenerator(name="pub_goods_set_enum_dtl_seq",sequenceName="pub_goods_set_enum_dtl_seq")
	private Long setenumdtlid;
	public Long getSetenumdtlid() {
		return setenumdtlid;
	}
	public void setSetenumdtlid(Long setenumdtlid) {
		this.setenumdtlid = setenumdtlid;
	}
	/**
	 * 默认构造函数。
	 */
	public EntryGoodsSetEnum() {

	}

	/**
	 * 从界面生成一个空对象。
	 */
	public EntryGoodsSetEnum(EOTDefObj eotDefObj) {
		// Marks an object built from the screen with status EOTSTATUS_NULL; the argument is not
		// read.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * 组
	 */	
	@Transient
	@ManyToOne(cascade = {CascadeType.REFRESH}, optional = false)
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name="SETID")
	private EntryGoodsSet entryGoodsSet;
	/**
	 * 来源
	 */
	@Column(name="COMEFROM")
	private Long comefrom;
	/**
	 * 有效标志
	 */
	@Column(name="USESTATUS")
	private Long usestatus;
	/**
	 * 组
	 */
	@Deprecated
	public EntryGoodsSet getEntryGoodsSet() {
		return entryGoodsSet;
	}
	@Deprecated
	public void setEntryGoodsSet(EntryGoodsSet entryGoodsSet) {
		this.entryGoodsSet = entryGoodsSet;
	}
	/**
	 * 来源
	 */
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	/**
	 * 有效标志
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	/**
	 * 商品
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;
	/**
	 * Key of the owning set, the plain column counterpart of entryGoodsSet.
	 */
	@Column
	private Long setid;
	/**
	 * Key of the listed goods, the plain column counterpart of the goods object.
	 */
	@Column
	private Long goodsid;
	@Deprecated
	public Goods getGoods() {
		return goods;
	}
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Property paths read by the platform; goods values come through the goods object rather
		// than goodsid, and neither setid nor usestatus is listed.
		return new String[]{
				"comefrom",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				"setenumdtlid"
			};
	}
	public String getDescription() {
		return null;
	}
	public void setSetid(Long setid) {
		this.setid = setid;
	}
	public Long getSetid() {
		return setid;
	}
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	public Long getGoodsid() {
		return goodsid;
	}

}

/*
 * A JPA entity mapped to table bms_goods_suprice_ref that stores, for one goodsid and entryid
 * pair, a last price and a lowest price, each with the Long id column stored beside it. Only the
 * scalar columns are persisted. The Goods and Entry references are marked @Transient, so they are
 * never loaded or saved and stay null unless a caller sets them. getAllProperties names paths such
 * as goods.goodsname and entry.entryname that reach through those references, so those paths
 * depend on a caller having filled them in.
 */
package com.meldavan.scm.price.base.goodssuprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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
@Table(name = "bms_goods_suprice_ref")
public class GoodsSuPrice extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, filled from the named database sequence when the row is first saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_goods_suprice_ref_seq")
	@SequenceGenerator(name="bms_goods_suprice_ref_seq", sequenceName="bms_goods_suprice_ref_seq")
	private Long seqid;

	@Column(name = "LOWESTSUDTLID")
	private Long lowestsudtlid;

	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;

	@Column(name = "LASTSUDTLID")
	private Long lastsudtlid;

	/**
	 * Same as goods: not mapped, and the entryid column comes only from the entryid field.
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;

	/**
	 * No name is given, so the column name defaults to the field name goodsid; this field, not
	 * goods, is what holds the link in the table.
	 */
	@Column
	private Long goodsid;
	@Column
	private Long entryid;


	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public GoodsSuPrice(){}

	/**
	 * The eotDefObj argument is never read; the only effect is to set the status to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public GoodsSuPrice(EOTDefObj eotDefObj){

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}


	/**
	 * @return lowestsudtlid
	 */
	public Long getLowestsudtlid() {
		return lowestsudtlid;
	}

	/**
	 * @param lowestsudtlid
	 */
	public void setLowestsudtlid(Long lowestsudtlid) {
		this.lowestsudtlid = lowestsudtlid;
	}

	/**
	 * @return lastprice
	 */
	public BigDecimal getLastprice() {
		return lastprice;
	}

	/**
	 * @param lastprice
	 */
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	/**
	 * @return lastsudtlid
	 */
	public Long getLastsudtlid() {
		return lastsudtlid;
	}

	/**
	 * @param lastsudtlid
	 */
	public void setLastsudtlid(Long lastsudtlid) {
		this.lastsudtlid = lastsudtlid;
	}

	/**
	 * @return goods
	 */
	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	/**
	 * @param goods
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * @return entry
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @param entry
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * @return lowestprice
	 */
	public BigDecimal getLowestprice() {
		return lowestprice;
	}

	/**
	 * @param lowestprice
	 */
	public void setLowestprice(BigDecimal lowestprice) {
		this.lowestprice = lowestprice;
	}

	/**
	 * Always returns 0, so any two instances compare as equal and a stable sort keeps them in
	 * their incoming order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists ten property names. seqid, goodsid and entryid are not listed by name; the ids are
	 * reached as goods.goodsid and entry.entryid through the transient references instead.
	 */
	@Override
	public String[] getAllProperties() {
		String[] result = {"lowestsudtlid", "lastprice", "lastsudtlid", "entry.entryname" , "entry.entryid", "lowestprice", "eotstatus", "goods.goodsid","goods.goodsname","goods.opcode"};
		return result;
	}

	/**
	 * Returns exactly the same ten names as getAllProperties, in a new array on each call.
	 */
	public String[] getllPropertiesNew() {
		String[] result = {"lowestsudtlid", "lastprice", "lastsudtlid", "entry.entryname", "entry.entryid", "lowestprice", "eotstatus", "goods.goodsid","goods.goodsname","goods.opcode"};
		return result;
	}

	/**
	 * Always returns null; no description text is built.
	 */
	public String getDescription() {
		return null;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}



}

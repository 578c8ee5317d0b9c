/*
 * A JPA entity mapped to table bms_goods_suprice_supply_ref that stores, for one supplyid, goodsid
 * and entryid, the highest, lowest and last price, each paired with a Long id column. Only the
 * scalar columns are persisted. The Supplyer, Entry and Goods references are @Transient, so they
 * stay null after a load unless a caller sets them. The two property-name methods differ:
 * getllPropertiesNew adds display paths that read through those references.
 */
package com.meldavan.scm.price.base.goodssupricesupply.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name = "bms_goods_suprice_supply_ref")
public class GoodsSupriceSupply extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key, taken from the named sequence on the first save.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_goods_suprice_supply_seq")
	@SequenceGenerator(name="bms_goods_suprice_supply_seq", sequenceName="bms_goods_suprice_supply_seq")
	private Long seqid;

	/**
	 * Each price column is followed by its own id column: highest, then lowest, then last.
	 */
	@Column(name = "HIGHESTPRICE")
	private BigDecimal highestprice;

	@Column(name = "HIGHESTSUDTLID")
	private Long highestsudtlid;

	@Column(name = "LOWESTPRICE")
	private BigDecimal lowestprice;

	@Column(name = "LOWESTSUDTLID")
	private Long lowestsudtlid;

	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;

	@Column(name = "LASTSUDTLID")
	private Long lastsudtlid;

	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	/**
	 * Not mapped; the entryid column comes from the entryid field.
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * Not mapped; the goodsid column comes from the goodsid field.
	 */
	@Transient
	@ManyToOne @Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * These three unnamed columns take their field names and hold the actual links to entry, goods
	 * and supplier.
	 */
	@Column
	private Long entryid;
	@Column
	private Long goodsid;
	@Column
	private Long supplyid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public GoodsSupriceSupply(){}

	/**
	 * The argument is ignored; the constructor only sets the status to EOTConstant.EOTSTATUS_NULL.
	 */
	public GoodsSupriceSupply(EOTDefObj eotDefObj){

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}


	/**
	 * @return highestprice
	 */
	public BigDecimal getHighestprice() {
		return highestprice;
	}

	/**
	 * @param highestprice
	 */
	public void setHighestprice(BigDecimal highestprice) {
		this.highestprice = highestprice;
	}

	/**
	 * @return highestsudtlid
	 */
	public Long getHighestsudtlid() {
		return highestsudtlid;
	}

	/**
	 * @param highestsudtlid
	 */
	public void setHighestsudtlid(Long highestsudtlid) {
		this.highestsudtlid = highestsudtlid;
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
	 * @return supplyer
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	/**
	 * @param supplyer
	 */
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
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
	 * Always returns 0, so every instance compares equal to every other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Eleven names, including seqid, which GoodsSuPrice leaves out. The ids are reached as
	 * supplyer.supplyid, goods.goodsid and entry.entryid, not as the flat id fields.
	 */
	@Override
	public String[] getAllProperties() {
		String[] result = {"highestprice", "highestsudtlid", "lowestprice", "lowestsudtlid", "lastprice", "lastsudtlid", "supplyer.supplyid", "goods.goodsid","entry.entryid","eotstatus","seqid"};
		return result;
	}

	/**
	 * Sixteen names: the eleven from getAllProperties plus supplyer.supplyname,
	 * supplyer.supplyopcode, goods.goodsname, goods.opcode and entry.entryname. These are read
	 * through the transient references, so they are empty unless those objects were set.
	 */
	public String[] getllPropertiesNew() {
		String[] result = {"highestprice", "highestsudtlid", "lowestprice", "lowestsudtlid", "lastprice", "lastsudtlid", "supplyer.supplyid","supplyer.supplyname", "supplyer.supplyopcode","goods.goodsid","goods.goodsname","goods.opcode","entry.entryname","entry.entryid","eotstatus","seqid"};
		return result;
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

}

/*
 * Maps one row of gsp_sa_goods_record to a JPA entity holding a goods sale: date, quantity, unit
 * price, total, customer, lot, goods, entry and source. The persisted key columns (customid,
 * lotid, goodsid, entryid) sit beside transient Customer, LotNumber, Goods and Entry objects.
 * getAllProperties reaches into those objects by dotted paths. The query, search and UI classes in
 * this package are built around this type. New instances come either from the no-arg constructor,
 * with statuses then set by the table form, or from the EOTDefObj constructor.
 */
package com.meldavan.scm.gsp.base.goodssarecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;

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

/** The domain object class of goodssarecord. */
@Entity
@Table(name = "gsp_sa_goods_record")
public class GoodsSaRecord extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider fills this from the gsp_sa_goods_record_seq sequence on insert, so
	 * a new record leaves it null until saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_sa_goods_record_seq")
	@SequenceGenerator(name = "gsp_sa_goods_record_seq", sequenceName = "gsp_sa_goods_record_seq")
	private Long recordid;
	/**
	 * The table form's beforeNew sets this to EOTConstant.USESTATUS_INITIAL, and the history
	 * dialog only lists rows where it equals 1.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/** 产地 */
	@Column(name = "PRODAREA")
	private String prodarea;
	/** 销售日期 */
	@Column(name = "SADATE")
	private Date sadate;
	/** 总价 */
	@Column(name = "TOTALMOUNT")
	private BigDecimal totalmount;
	/** 单价 */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	/** 销售数量 */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	/** 客户ID */
	@Column(name = "CUSTOMID")
	private Long customid;
	/** 客户名称 */
	@Column(name = "CUSTOMNAME")
	private String customname;
	/** 批号 */
	@Column(name = "LOTID")
	private Long lotid;

	/**
	 * JPA ignores transient fields, so this and the next three association objects are filled
	 * outside this mapping. The plain id fields carry the stored keys, and the query class and
	 * getAllProperties address the keys through these objects, as in customer.customid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "lotid")
	private LotNumber lotNumber;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * Stored key of the goods row; the table form filters on it through the goods.goodsid path
	 * rather than this field.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "SOURCEID")
	private Long sourceid;

	/**
	 * Stored key of the entry; the table form limits every listing to the logged-in user's entry
	 * id through this value.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	/** 记录来源 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	/** Constructor for GoodsSaRecord. */
	public GoodsSaRecord() {
	}

	/**
	 * Constructor for goodssarecord.
	 * 
	 * @param eotDefObj
	 */
	public GoodsSaRecord(EOTDefObj eotDefObj) {
		// The eotDefObj argument is not read. The record only gets EOTSTATUS_NULL, whereas the
		// table form's beforeNew uses the no-arg constructor and sets EOTSTATUS_NEW.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus
	 *            the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the prodarea
	 */
	public String getProdarea() {
		return prodarea;
	}

	/**
	 * @param prodarea
	 *            the prodarea to set
	 */
	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	/**
	 * @return the sadate
	 */
	public Date getSadate() {
		return sadate;
	}

	/**
	 * @param sadate
	 *            the sadate to set
	 */
	public void setSadate(Date sadate) {
		this.sadate = sadate;
	}

	/**
	 * @return the totalmount
	 */
	public BigDecimal getTotalmount() {
		return totalmount;
	}

	/**
	 * @param totalmount
	 *            the totalmount to set
	 */
	public void setTotalmount(BigDecimal totalmount) {
		this.totalmount = totalmount;
	}

	/**
	 * @return the unitprice
	 */
	public BigDecimal getUnitprice() {
		return unitprice;
	}

	/**
	 * @param unitprice
	 *            the unitprice to set
	 */
	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	/**
	 * @return the goodsqty
	 */
	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	/**
	 * @param goodsqty
	 *            the goodsqty to set
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * @return the customid
	 */
	public Long getCustomid() {
		return customid;
	}

	/**
	 * @param customid
	 *            the customid to set
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * @return the customname
	 */
	public String getCustomname() {
		return customname;
	}

	/**
	 * @param customname
	 *            the customname to set
	 */
	public void setCustomname(String customname) {
		this.customname = customname;
	}

	/**
	 * @return the lotid
	 */
	public Long getLotid() {
		return lotid;
	}

	/**
	 * @param lotid
	 *            the lotid to set
	 */
	public void setLotid(Long lotid) {
		this.lotid = lotid;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public LotNumber getLotNumber() {
		return lotNumber;
	}

	public void setLotNumber(LotNumber lotNumber) {
		this.lotNumber = lotNumber;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * returns the natural ordering of this object.
	 * 
	 * @param o
	 * @return natural ordering
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/** Returns all properties of goodssarecord entity. */
	@Override
	public String[] getAllProperties() {

		// Flat names are this class's own fields, and dotted names walk the transient
		// associations; for example, goods.factory.factoryname goes from goods to its factory to
		// factoryname. The raw customid, lotid, goodsid and entryid fields are absent and are
		// reached as customer.customid, lotNumber.lotid, goods.goodsid and entry.entryid instead.
		// Renaming a field or association therefore means updating this list as well.
		return new String[] { "usestatus", "prodarea", "sadate", "totalmount", "unitprice", "goodsqty",
				"customer.customopcode", "customer.customname", "customer.customid", "lotNumber.lotid",
				"lotNumber.lotno", "lotNumber.invaliddate", "lotNumber.proddate", "lotNumber.approvedocno",
				"goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit",
				"goods.goodstype", "goods.prodarea", "goods.factory.factoryname", "sourceid", "entry.entryname",
				"entry.entryid", "comefrom", "recordid" };
	}

}

/*
 * JPA entity for one price record mapped to table SSS_2: price, goodsqty, credate, supplyname and
 * entryid, keyed by goodsid. The key comes from the database sequence bms_sa_doc_seq. The status
 * setters and the hooks overridden here belong to the base class EOTEntity.
 */
package com.meldavan.scm.su.order.sucondoc.suPriceInfo.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SSS_2")
public class SuPriceInfo extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * goodsid is the primary key, so two objects with the same goodsid stand for the same row.
	 * GenerationType.AUTO with the named generator leaves the strategy choice to the provider.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_doc_seq")
	@SequenceGenerator(name = "bms_sa_doc_seq", sequenceName = "bms_sa_doc_seq")
	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "PRICE")
	private BigDecimal price;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	
	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "SUPPLYNAME")
	private String supplyname;
	
	@Column(name = "ENTRYID")
	private Long entryid;
	

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPrice() {
		return this.price;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}


	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so a stable sort over these objects keeps their incoming
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	
	public SuPriceInfo() {
		super();
	}

	/**
	 * The names are plain strings that must match the bean property names exactly; renaming a
	 * property here needs the matching entry changed too.
	 */
	public String[] getAllProperties() {

		return new String[] { "price", "goodsqty", "credate",
				"id","goodsid","entryid","supplyname" };
	}

	
	/**
	 * getllPropertiesNew is a subset of getAllProperties that leaves out goodsid, entryid and
	 * supplyname.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "price", "goodsqty", "credate","id"};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * The EOTDefObj argument is never read. This constructor only marks the instance with
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public SuPriceInfo(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
}

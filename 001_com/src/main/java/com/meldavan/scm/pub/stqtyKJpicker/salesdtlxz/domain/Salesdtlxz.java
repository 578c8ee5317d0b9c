/*
 * JPA entity mapped to table BMS_GQSADTL, one row holding unit price, quantity, line total, unit,
 * js, factory, goods type and name text, and a salesid. The key salesdtlid is drawn from the
 * BMS_GQSADTL_seq sequence when the row is saved. Beyond plain accessors it answers the EOTEntity
 * contract: lists of property names, no child forms, a constant comparison and no description.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="BMS_GQSADTL")
public class Salesdtlxz extends EOTEntity{
	private static final long serialVersionUID = 1L;

        /**
         * With AUTO strategy and a named generator the id comes from BMS_GQSADTL_seq, so callers
         * leave it null before saving.
         */
        @Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_GQSADTL_seq")
	@SequenceGenerator(name = "BMS_GQSADTL_seq", sequenceName = "BMS_GQSADTL_seq")
	private Long salesdtlid;

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

public Salesdtlxz()
{
	
}

/**
 * Only sets eotstatus to EOTConstant.EOTSTATUS_NULL. The no-arg constructor, which Hibernate uses
 * when loading rows, leaves eotstatus at its inherited default.
 */
public Salesdtlxz(EOTDefObj eotDefObj)
{
	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
}

	@Column(name="UNITPRICE")
    private BigDecimal unitprice;

	@Column(name="GOODSQTY")
    private BigDecimal goodsqty;

	/**
	 * Stored as given: nothing here computes it from unitprice and goodsqty, so callers must keep
	 * the three consistent.
	 */
	@Column(name="TOTAL_LINE")
    private BigDecimal total_line;

	@Column(name="GOODSUNIT")
    private String goodsunit;

	@Column(name="JS")
    private BigDecimal js;

	@Column(name="FACTORYNAME")
    private String factoryname;

	@Column(name="GOODSTYPE")
    private String goodstype;

	@Column(name="GOODSNAME")
    private String goodsname;

	/**
	 * A plain Long column rather than a mapped relationship, so loading this entity never loads or
	 * cascades to another row.
	 */
	@Column(name="SALESID")
    private Long salesid;

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	public void setGoodsunit(String goodsunit) {
		this.goodsunit = goodsunit;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setJs(BigDecimal js) {
		this.js = js;
	}

	public BigDecimal getJs() {
		return js;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setGoodstype(String goodstype) {
		this.goodstype = goodstype;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodsname(String goodsname) {
		this.goodsname = goodsname;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSalesid() {
		return salesid;
	}

public List<EOTEntity> getChildDataByFormId(String childFormId) {

		return null;
	}

	/**
	 * No child forms: an empty array rather than null, so callers can loop over it without a null
	 * check.
	 */
	public String[] getChildsID() {

		return new String[0];
	}

	/**
	 * Treats every pair as equal, so a stable sort keeps the input order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Names three properties not declared in this class (wf_status, processinstanceid, eotstatus)
	 * alongside the mapped ones. A new array is built on each call, so callers may change it
	 * freely.
	 */
	@Override
	public String[] getAllProperties() {
		String[] property = {
				"unitprice",
				"goodsqty",
				"total_line",
				"goodsunit",
				"js",
				"factoryname",
				"goodstype",
				"goodsname",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"salesid",
				"salesdtlid"
				};
		return property;
	}
	/**
	 * Returns the same thirteen names in the same order as getAllProperties, so both lists must be
	 * edited together.
	 */
	public String[] getllPropertiesNew() {
		String[] property = {
				"unitprice",
				"goodsqty",
				"total_line",
				"goodsunit",
				"js",
				"factoryname",
				"goodstype",
				"goodsname",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"salesid",
				"salesdtlid"
				};
		return property;
	}

	public String getDescription() {
	   return null;
	}
}

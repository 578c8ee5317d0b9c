/*
 * JPA entity stored in table pub_newsupply_queryprice, holding one supplier's quote line under a
 * master NewgoodsQueryprice: prices, margin, payment and transport terms, and three selection
 * flags. The master link is kept in the plain seqid column. NewsupplyQuerypriceService uses that
 * column to lock the master and to find sibling lines, and it flips the flags so that at most one
 * line per master carries each one. The factory and newgoodsQueryprice object fields are
 * @Transient, so only factoryid and seqid are persisted. getAllProperties exposes nested paths
 * through those transient objects.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.factory.domain.Factory;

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
 * 供应商询价单的明细单
 */
@Entity
@Table(name = "pub_newsupply_queryprice")
public class NewsupplyQueryprice extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key drawn from sequence pub_newsupply_queryprice_seq. The service locks a line by
	 * this id and compares it against every sibling to decide which line keeps its flag.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="pub_newsupply_queryprice_seq")
    @SequenceGenerator(name="pub_newsupply_queryprice_seq",sequenceName="pub_newsupply_queryprice_seq")	
	private Long seqdtlid;
	@Column(name = "SUPPLYID")
	private Long supplyid;
	@Column(name = "SUPPLYOPCODE")
	private String supplyopcode;
	@Column(name = "SUPPLYNAME")
	private String supplyname;
	@Column(name = "PRICE")
	private BigDecimal price;
	@Column(name = "TAGPRICE")
	private BigDecimal tagprice;
	@Column(name = "SALESPRICE")
	private BigDecimal salesprice;
	@Column(name = "MARGIN")
	private BigDecimal margin; // 毛利率
	@Column(name = "FACTORYID")
	private Long factoryid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "factoryid")
	private Factory factory;

	@Column(name = "PAYLIMIT")
	private Long paylimit;
	@Column(name = "PAYMODEL")
	private Long paymodel;
	@Column(name = "TRANSTIMELIMIT")
	private Long transtimelimit;
	/**
	 * bestchoose is not touched by the selection methods in NewsupplyQuerypriceService; only the
	 * three flags below are.
	 */
	@Column(name = "BESTCHOOSE")
	private Long bestchoose;
	/**
	 * The service writes only 0 or 1 into these three flags, and it treats null the same as 0 (not
	 * chosen) when toggling.
	 */
	@Column(name = "SUCHOOSEFLAG")
	private Long suchooseflag;
	@Column(name = "BUSICHOOSEFLAG")
	private Long busichooseflag;
	@Column(name = "LEADERCHOOSEFLAG")
	private Long leaderchooseflag;

	public Long getSeqdtlid() {
		return seqdtlid;
	}

	public void setSeqdtlid(Long seqdtlid) {
		this.seqdtlid = seqdtlid;
	}

	/**
	 * No-argument constructor, which JPA requires in order to instantiate loaded rows.
	 */
	public NewsupplyQueryprice() {
	}

	/**
	 * Starts the entity with status EOTConstant.EOTSTATUS_NULL; nothing else is initialised from
	 * the argument here.
	 */
	public NewsupplyQueryprice(EOTDefObj eotDefObj) {
		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 毛利率
	 * 
	 * @return 毛利率
	 */
	public BigDecimal getMargin() {
		return margin;
	}

	/**
	 * 毛利率
	 * 
	 * @param margin
	 */
	public void setMargin(BigDecimal margin) {
		this.margin = margin;
	}

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	@Deprecated
	public Factory getFactory() {
		return factory;
	}

	@Deprecated
	public void setFactory(Factory factory) {
		this.factory = factory;
	}

	public BigDecimal getTagprice() {
		return tagprice;
	}

	public void setTagprice(BigDecimal tagprice) {
		this.tagprice = tagprice;
	}

	public BigDecimal getSalesprice() {
		return salesprice;
	}

	public void setSalesprice(BigDecimal salesprice) {
		this.salesprice = salesprice;
	}

	public Long getSuchooseflag() {
		return suchooseflag;
	}

	public void setSuchooseflag(Long suchooseflag) {
		this.suchooseflag = suchooseflag;
	}

	public Long getBusichooseflag() {
		return busichooseflag;
	}

	public void setBusichooseflag(Long busichooseflag) {
		this.busichooseflag = busichooseflag;
	}

	public Long getLeaderchooseflag() {
		return leaderchooseflag;
	}

	public void setLeaderchooseflag(Long leaderchooseflag) {
		this.leaderchooseflag = leaderchooseflag;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public String getSupplyopcode() {
		return supplyopcode;
	}

	public void setSupplyopcode(String supplyopcode) {
		this.supplyopcode = supplyopcode;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public Long getPaylimit() {
		return paylimit;
	}

	public void setPaylimit(Long paylimit) {
		this.paylimit = paylimit;
	}

	public Long getPaymodel() {
		return paymodel;
	}

	public void setPaymodel(Long paymodel) {
		this.paymodel = paymodel;
	}

	public Long getTranstimelimit() {
		return transtimelimit;
	}

	public void setTranstimelimit(Long transtimelimit) {
		this.transtimelimit = transtimelimit;
	}

	public Long getBestchoose() {
		return bestchoose;
	}

	public void setBestchoose(Long bestchoose) {
		this.bestchoose = bestchoose;
	}

	/**
	 * Transient, so it is never loaded from the database. It starts as a fresh empty
	 * NewgoodsQueryprice, so the getter returns a non-null object unless null is set explicitly.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "seqid", referencedColumnName = "seqid")
	private NewgoodsQueryprice newgoodsQueryprice = new NewgoodsQueryprice();

	@Deprecated
	public NewgoodsQueryprice getNewgoodsQueryprice() {
		return newgoodsQueryprice;
	}

	@Deprecated
	public void setNewgoodsQueryprice(NewgoodsQueryprice newgoodsQueryprice) {
		this.newgoodsQueryprice = newgoodsQueryprice;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Builds a new array on each call. The entries newgoodsQueryprice.seqid and factory.factoryid,
	 * factoryopcode and factoryname are nested paths through the two transient objects, and the
	 * persisted seqid column itself is not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "newgoodsQueryprice.seqid", "supplyid",
				"supplyopcode", "supplyname", "price", "paymodel", "paylimit",
				"transtimelimit", "bestchoose", "seqdtlid", "suchooseflag",
				"busichooseflag", "leaderchooseflag", "tagprice",
				"salesprice", "factory.factoryid", "factory.factoryopcode",
				"factory.factoryname", "margin" };
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Default-named column holding the master's key. NewsupplyQuerypriceService reads it from the
	 * caller's object to lock the master and to query all lines with the same value.
	 */
	@Column
	private Long seqid;
	public void setSeqid(Long seqid)
	{
		this.seqid=seqid;
	}
	public Long getSeqid()
	{
		return seqid;
	}
}

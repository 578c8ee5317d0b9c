/*
 * Holds one competing-product row of BMS_SA_COMPET_GOODS, with its hospital price, monthly sales
 * quantity and supplier, keyed by a sequence-generated id. It is tied to a survey only through the
 * plain researchid column. The SaResearch object beside it is marked @Transient, so only the id is
 * stored. The class declares no child forms, so the child hooks inherited from EOTEntity return
 * empty results.
 */
package com.meldavan.scm.sa.base.samanage.domain;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 商品竞品PO 
 */
@Entity
@Table(name="BMS_SA_COMPET_GOODS")
public class CompetGoods extends EOTEntity{

	private static final long serialVersionUID = 1L;

	 
	/**
	 * Primary key taken from the BMS_SA_COMPET_GOODS_seq database sequence and assigned by the
	 * persistence provider when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_COMPET_GOODS_seq")
	@SequenceGenerator(name = "BMS_SA_COMPET_GOODS_seq", sequenceName = "BMS_SA_COMPET_GOODS_seq")
	private Long competid;
	
	@Column(name="PRODAREA")
	private String prodarea;
	
	@Column(name="COMPETNAME")
	private String competname;
	@Column(name="COMPETTYPE")
	private String compettype;
	@Column(name="HOSPRICE")
	private BigDecimal hosprice;//医院价格 
	@Column(name="MONTHSALESQTY")
	private BigDecimal monthsalesqty;//月销售数量
	@Column(name="SUPPLYNAME")
	private String supplyname;//供应商
	@Column(name="MEMO")
	private String memo; 
	
	@Column(name="RESEARCHID")
	private Long researchid;//调研ID 
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN) 
	@JoinColumn(name="RESEARCHID",referencedColumnName="RESEARCHID") 
	private SaResearch saResearch;//调研
	
	public Long getCompetid() {
		return competid;
	}

	public void setCompetid(Long competid) {
		this.competid = competid;
	}

	public CompetGoods(){
		super();
	}
	/**
	 * Ignores its argument and marks the new row with EOTSTATUS_NULL, a step the no-argument
	 * constructor does not take.
	 */
	public CompetGoods(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String prodarea) {
		this.prodarea = prodarea;
	}

	public String getCompetname() {
		return competname;
	}

	public void setCompetname(String competname) {
		this.competname = competname;
	}

	public String getCompettype() {
		return compettype;
	}

	public void setCompettype(String compettype) {
		this.compettype = compettype;
	}

	public BigDecimal getHosprice() {
		return hosprice;
	}

	public void setHosprice(BigDecimal hosprice) {
		this.hosprice = hosprice;
	}

	public BigDecimal getMonthsalesqty() {
		return monthsalesqty;
	}

	public void setMonthsalesqty(BigDecimal monthsalesqty) {
		this.monthsalesqty = monthsalesqty;
	}

	public String getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(String supplyname) {
		this.supplyname = supplyname;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	} 
	/**
	 * Returns null for every form id, in line with getChildsID, which declares no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}
	@Override
	public void distributeChild(String childFormId) {
		List<EOTEntity> childsParam = (List<EOTEntity>) this.getChilds().get(childFormId);
		
		super.distributeChild(childFormId);
	}
	public Long getResearchid() {
		return researchid;
	}
	public void setResearchid(Long researchid) {
		this.researchid = researchid;
	}
	public int compareTo(Object o) {

		return 0;
	}
	@Deprecated
	public SaResearch getSaResearch() {
		return saResearch;
	}
	@Deprecated
	public void setSaResearch(SaResearch saResearch) {
		this.saResearch = saResearch;
	}

	/**
	 * Property names handed to the framework. The survey is reached through the nested path
	 * saResearch.researchid rather than through the researchid field itself.
	 */
	public String[] getAllProperties() {
		return new String[]{
 "saResearch.researchid","prodarea","competname","compettype","hosprice","monthsalesqty","supplyname","memo","competid"
		};
	}
	public String getDescription() {
		return null;
	}
}

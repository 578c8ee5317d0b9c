/*
 * JPA entity for the table bms_sa_settle_dtl_tmp, where each row holds a sequence-generated seqid
 * and the sasettledtlid of a sales settlement detail. The object reference to that detail and this
 * time's deduction quantity and amount are transient, so they live only in memory and are never
 * written. The property list it exposes names only eotstatus, sasettledtlid and seqid.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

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
@Table(name = "bms_sa_settle_dtl_tmp")
public class SaSetDtlTmp extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Filled by the provider from bms_sa_settle_dtl_tmp_seq when the row is first saved, so new
	 * objects do not need to set it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sa_settle_dtl_tmp_seq")
	@SequenceGenerator(name="bms_sa_settle_dtl_tmp_seq",sequenceName="bms_sa_settle_dtl_tmp_seq")
	private Long seqid;//序列
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SASETTLEDTLID")
	private SalesSettlementDtl salesSettlementDtl;//销售结算单明细
	
	@Transient
	private BigDecimal thistickqty;//This Tick Qty
	
	@Transient
	private BigDecimal thistickmoney;//This Tick Money
	
	/**
	 * The stored link to the settlement detail; calling setSalesSettlementDtl does not change it.
	 */
	@Column
	private Long sasettledtlid;
	
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SaSetDtlTmp() {
		super();
	}


	/**
	 * @param eotDefObj
	 */
	public SaSetDtlTmp(EOTDefObj eotDefObj) {
		super();
		// Marks the new object with EOTSTATUS_NULL; eotDefObj itself is not read.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return thistickqty
	 */
	@Deprecated
	public BigDecimal getThistickqty() {
		return thistickqty;
	}

	/**
	 * @param thistickqty
	 */
	@Deprecated
	public void setThistickqty(BigDecimal thistickqty) {
		this.thistickqty = thistickqty;
	}

	/**
	 * @return thistickmoney
	 */
	@Deprecated
	public BigDecimal getThistickmoney() {
		return thistickmoney;
	}

	/**
	 * @param thistickmoney
	 */
	@Deprecated
	public void setThistickmoney(BigDecimal thistickmoney) {
		this.thistickmoney = thistickmoney;
	}

	/**
	 * @return salesSettlementDtl
	 */
	@Deprecated
	public SalesSettlementDtl getSalesSettlementDtl() {
		return salesSettlementDtl;
	}

	/**
	 * @param salesSettlementDtl
	 */
	@Deprecated
	public void setSalesSettlementDtl(SalesSettlementDtl salesSettlementDtl) {
		this.salesSettlementDtl = salesSettlementDtl;
	}

	public int compareTo(Object arg0) {
		return 0;
	}


	/* 
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String[] getAllProperties() {
		// Only the two stored columns plus eotstatus; the transient fields are not listed.
		return new String[]{"eotstatus","sasettledtlid","seqid"};
	}

	public String[] getllPropertiesNew() {
		// Same three names as getAllProperties.
		return new String[]{"eotstatus","sasettledtlid","seqid"};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * @param sasettledtlid the sasettledtlid to set
	 */
	public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}

	/**
	 * @return the sasettledtlid
	 */
	public Long getSasettledtlid() {
		return sasettledtlid;
	}
}

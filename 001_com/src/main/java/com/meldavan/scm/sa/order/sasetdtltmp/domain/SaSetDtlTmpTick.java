/*
 * Second JPA entity over bms_sa_settle_dtl_tmp, with the same seqid, sasettledtlid and transient
 * deduction fields as SaSetDtlTmp. It differs in two ways: its detail reference is a
 * SalesSettlementDtlTick, and callers assign seqid instead of it being generated. Both classes
 * read and write the same rows, so a row saved through one can be loaded through the other.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtlTick;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_sa_settle_dtl_tmp")
public class SaSetDtlTmpTick extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Must be set before saving. The table is shared with SaSetDtlTmp, whose ids come from a
	 * sequence, so an assigned seqid must not equal the seqid of any row already present.
	 */
	@Id // assigned, no generator
	private Long seqid;//序列
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SASETTLEDTLID")
	private SalesSettlementDtlTick salesSettlementDtl;//销售结算单明细
	
	@Transient
	private BigDecimal thistickqty;//This Tick Qty
	
	@Transient	
	private BigDecimal thistickmoney;//This Tick Money
	
	@Column
	private Long sasettledtlid;
	
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SaSetDtlTmpTick() {
		super();
	}


	/**
	 * @param eotDefObj
	 */
	public SaSetDtlTmpTick(EOTDefObj eotDefObj) {
		super();
		// Only sets EOTSTATUS_NULL; the argument is not used.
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
	public SalesSettlementDtlTick getSalesSettlementDtl() {
		return salesSettlementDtl;
	}

	/**
	 * @param salesSettlementDtl
	 */
	@Deprecated
	public void setSalesSettlementDtl(SalesSettlementDtlTick salesSettlementDtl) {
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
		// Same names as in SaSetDtlTmp: eotstatus plus the two stored columns.
		return new String[]{"eotstatus","sasettledtlid","seqid"};
	}

	public String[] getllPropertiesNew() {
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

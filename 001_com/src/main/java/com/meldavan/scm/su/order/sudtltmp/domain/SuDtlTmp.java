/*
 * Maps rows of bms_su_dtl_tmp, each holding a sequence-generated seqid and a sudocdtlid column
 * that points at a detail row. The quantity, money and suDtl fields are transient and live only in
 * memory. Callers set and read the detail through sudocdtlid, while getAllProperties reaches the
 * detail id through the suDtl object path.
 */
package com.meldavan.scm.su.order.sudtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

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
@Table(name="bms_su_dtl_tmp")
public class SuDtlTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * seqid is drawn from the bms_su_dtl_tmp_seq database sequence through the named generator.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_su_dtl_tmp_seq")
	@SequenceGenerator(name = "bms_su_dtl_tmp_seq", sequenceName = "bms_su_dtl_tmp_seq")
	private Long seqid;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public SuDtlTmp() {
	}
	
	/**
	 * Unlike the no-arg constructor, this one sets eotstatus to EOTSTATUS_NULL.
	 */
	public SuDtlTmp(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}	

	@Transient
	private BigDecimal thistickqty;
	@Transient
	private BigDecimal thistickmoney;
	
	@Deprecated
	public BigDecimal getThistickqty() {
		return thistickqty;
	}

	@Deprecated
	public void setThistickqty(BigDecimal thistickqty) {
		this.thistickqty = thistickqty;
	}

	@Deprecated
	public BigDecimal getThistickmoney() {
		return thistickmoney;
	}

	@Deprecated
	public void setThistickmoney(BigDecimal thistickmoney) {
		this.thistickmoney = thistickmoney;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "SUDOCDTLID", referencedColumnName = "sudocdtlid")
	private SuDtl suDtl;

	/**
	 * @deprecated use {@link #getSudocdtlid()} instead.
	 */
	@Deprecated
	public SuDtl getSuDtl() {
		return suDtl;
	}

	/**
	 * @deprecated use {@link #setSudocdtlid(Long)} instead.
	 */
	@Deprecated
	public void setSuDtl(SuDtl suDtl) {
		this.suDtl = suDtl;
	}

	/**
	 * This column is the only stored link to the detail row.
	 */
	@Column
	private Long sudocdtlid;
	
	public int compareTo(Object o) {
		// Every pair of instances compares as equal, so sorting keeps them in their existing
		// order.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The detail id is read through suDtl.sudocdtlid, which comes from the transient object
		// rather than the sudocdtlid field.
		return new String[] { "eotstatus", "suDtl.sudocdtlid", "seqid" };
	}

	public String getDescription() {
		return null;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	
}

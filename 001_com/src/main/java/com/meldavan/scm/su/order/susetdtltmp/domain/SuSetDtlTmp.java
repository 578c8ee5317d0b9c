/*
 * Maps one row of table bms_su_set_dtl_tmp: a sequence-generated seqid plus a plain susetdtlid
 * column pointing at a SuProSetmentDtl. The detail reference, the current quantity and the current
 * amount are all @Transient, so only seqid and susetdtlid are stored, and the link to the detail
 * lives only in the Long column. getAllProperties and getllPropertiesNew both list eotstatus,
 * seqid and susetdtlid.
 */
package com.meldavan.scm.su.order.susetdtltmp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;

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
@Table(name = "bms_su_set_dtl_tmp")
public class SuSetDtlTmp extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the database sequence bms_su_set_dtl_tmp_seq through the named generator,
	 * so seqid stays null until the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_set_dtl_tmp_seq")
	@SequenceGenerator(name = "bms_su_set_dtl_tmp_seq", sequenceName = "bms_su_set_dtl_tmp_seq")
	private Long seqid;

	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="susetdtlid")
	private SuProSetmentDtl suProSetmentDtl;

	@Transient
	private BigDecimal thistickqty;//当前数量

	@Transient
	private BigDecimal thistickmoney;//当前金额

	@Column
	private Long susetdtlid;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	

	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public SuSetDtlTmp() {

	}
	
	/**
	 * The argument is never read; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public SuSetDtlTmp(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}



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

	@Deprecated
	public SuProSetmentDtl getSuProSetmentDtl() {
		return suProSetmentDtl;
	}

	@Deprecated
	public void setSuProSetmentDtl(SuProSetmentDtl suProSetmentDtl) {
		this.suProSetmentDtl = suProSetmentDtl;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "eotstatus","seqid", "susetdtlid" };
	}
	
	
	/**
	 * Returns the same three names as getAllProperties, in the same order, as a fresh array on
	 * each call.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "eotstatus","seqid", "susetdtlid" };
	}
	

	public String getDescription() {
		return null;
	}

	public void setSusetdtlid(Long susetdtlid) {
		this.susetdtlid = susetdtlid;
	}

	public Long getSusetdtlid() {
		return susetdtlid;
	}


}

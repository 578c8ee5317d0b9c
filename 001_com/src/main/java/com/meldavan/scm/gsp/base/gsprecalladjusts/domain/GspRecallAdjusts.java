/*
 * Holds one link row between a recall detail and a stock-adjustment detail, with a
 * sequence-generated pkid and the two ids recalldtlid and stadjustdtlid. The object references
 * gspRecallDtl and stAdjustDtl are marked @Transient, so JPA persists neither of them. Only the
 * Long id fields reach the table, and callers must set those ids to record a link.
 * getAllProperties exposes dotted paths into the two referenced objects rather than the id fields.
 */
package com.meldavan.scm.gsp.base.gsprecalladjusts.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtl;
import com.meldavan.scm.st.order.stadjust.domain.StAdjustDtl;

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
@Table(name = "gsp_recall_to_adjusts")
public class GspRecallAdjusts extends EOTEntity {

	public java.lang.Long getPkid() {
		return pkid;
	}

	public void setPkid(java.lang.Long pkid) {
		this.pkid = pkid;
	}

	private static final long serialVersionUID = 1L;

	/* Fields */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recall_to_adjusts_seq")
	@SequenceGenerator(name = "gsp_recall_to_adjusts_seq", sequenceName = "gsp_recall_to_adjusts_seq")	private java.lang.Long pkid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RECALLDTLID")
	private GspRecallDtl gspRecallDtl;
		
	/** 调整 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "stadjustdtlid")
	private StAdjustDtl stAdjustDtl;
	
	/**
	 * Persisted id of the recall detail, kept apart from gspRecallDtl, so setting either one never
	 * updates the other.
	 */
	@Column
	private Long recalldtlid;
	
	@Column
	private Long stadjustdtlid;

	/* Constructors */
	public GspRecallAdjusts() {
	}

	/**
	 * The EOTDefObj argument is unused; the only effect is setting eotstatus to EOTSTATUS_NULL.
	 */
	public GspRecallAdjusts(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Returns 0 for any argument, so all instances compare as equal and a stable sort such as
	 * Collections.sort keeps their order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Deprecated
	public GspRecallDtl getGspRecallDtl() {
		return gspRecallDtl;
	}

	@Deprecated
	public void setGspRecallDtl(GspRecallDtl gspRecallDtl) {
		this.gspRecallDtl = gspRecallDtl;
	}

	@Deprecated
	public StAdjustDtl getStAdjustDtl() {
		return stAdjustDtl;
	}

	@Deprecated
	public void setStAdjustDtl(StAdjustDtl stAdjustDtl) {
		this.stAdjustDtl = stAdjustDtl;
	}

	@Override
	public String[] getAllProperties() {
		// Each entry is a dotted path through one of the transient references; neither pkid nor
		// the two id columns are listed directly.
		return new String[] {"gspRecallDtl.recalldtlid","stAdjustDtl.stadjustdtlid","stAdjustDtl.goodsqty","gspRecallDtl.retype"};
	}


	public String getDescription() {
		return null;
	}

public void setRecalldtlid(Long value) {
		this.recalldtlid = value;
	}
	public Long getRecalldtlid() {
		return this.recalldtlid;
	}
	public void setStadjustdtlid(Long value) {
		this.stadjustdtlid = value;
	}
	public Long getStadjustdtlid() {
		return this.stadjustdtlid;
	}
	}

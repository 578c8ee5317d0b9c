/*
 * Maps rows of gsp_recall_dtl_v, a detail view that adds ought quantity, can-recall quantity and
 * an adjustids string to each recall detail. Unlike the other detail classes, the recover document
 * is only a plain recoverdocid column, with no object reference. The parent document is still kept
 * twice, as the stored recalldocid column and a @Transient gspRecall reference filled by
 * setParentEntity. getAllProperties lists only direct columns apart from the parent's id.
 */
package com.meldavan.scm.gsp.base.gsprecall.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name="gsp_recall_dtl_v")
public class GspRecallDtlV extends EOTEntity {

	private static final long  serialVersionUID = 1L;

	/**
	 * Uses the same key sequence as the gsp_recall_dtl classes, so its ids line up with theirs.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_recall_dtl_seq")
	@SequenceGenerator(name = "gsp_recall_dtl_seq", sequenceName = "gsp_recall_dtl_seq")
	private Long               recalldtlid;
	@Column(name = "RETYPE")
	private Long               retype;
	/**
	 * A bare id; no GspRecover reference is kept in this class.
	 */
	@Column(name = "RECOVERDOCID")
	private Long               recoverdocid;
	@Column(name = "oughtrcqty")
	private BigDecimal oughtrcqty;
	@Column(name = "canrecallqty")
	private BigDecimal canrecallqty;
	/**
	 * Kept as a single string read straight from the view; no code here splits or interprets it.
	 */
	@Column(name = "adjustids")
	private String             adjustids;

	public Long getRecalldtlid() {
		return recalldtlid;
	}

	public void setRecalldtlid(Long recalldtlid) {
		this.recalldtlid = recalldtlid;
	}

	public GspRecallDtlV() {

	}

	public GspRecallDtlV(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * An empty GspRecall placeholder until a parent is set, so "gspRecall.recalldocid" resolves
	 * without a null reference.
	 */
	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recalldocid", referencedColumnName = "recalldocid")
	private GspRecall          gspRecall = new GspRecall();

	@Deprecated
	public GspRecall getGspRecall() {
		return gspRecall;
	}

	@Deprecated
	public void setGspRecall(GspRecall gspRecall) {
		this.gspRecall = gspRecall;
	}

	public Long getRetype() {
		return retype;
	}

	public void setRetype(Long retype) {
		this.retype = retype;
	}

	
	public Long getRecoverdocid() {
		return recoverdocid;
	}

	
	public void setRecoverdocid(Long recoverdocid) {
		this.recoverdocid = recoverdocid;
	}

	
	public BigDecimal getOughtrcqty() {
		return oughtrcqty;
	}

	
	public void setOughtrcqty(BigDecimal oughtrcqty) {
		this.oughtrcqty = oughtrcqty;
	}

	
	public BigDecimal getCanrecallqty() {
		return canrecallqty;
	}

	
	public void setCanrecallqty(BigDecimal canrecallqty) {
		this.canrecallqty = canrecallqty;
	}

	
	public String getAdjustids() {
		return adjustids;
	}

	
	public void setAdjustids(String adjustids) {
		this.adjustids = adjustids;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists oughtrcqty, the stored column, not the in-memory OughtRcQty.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "gspRecall.recalldocid", "retype",
				"recoverdocid", "oughtrcqty", "canrecallqty", "recalldtlid",
				"adjustids" };
	}

	public String getDescription() {
		return null;
	}

	@Transient
	private BigDecimal OughtRcQty;

	@Deprecated
	public BigDecimal getOughtRcQty() {
		return OughtRcQty;
	}

	@Deprecated
	public void setOughtRcQty(BigDecimal oughtRcQty) {
		OughtRcQty = oughtRcQty;
	}

	@Transient
	private List<QtyDetailAdj> adjusts;

	@Deprecated
	public List<QtyDetailAdj> getAdjusts() {
		return adjusts;
	}

	@Deprecated
	public void setAdjusts(List<QtyDetailAdj> adjusts) {
		this.adjusts = adjusts;
	}

	/**
	 * Throws ClassCastException unless the parent is a GspRecall; the local reference is set
	 * before the superclass stores the parent.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setGspRecall((GspRecall) parentEntity);
		super.setParentEntity(parentEntity);
	}

	/**
	 * The stored parent id, independent of the gspRecall reference above.
	 */
	@Column
	private Long recalldocid;

	public void setRecalldocid(Long recalldocid) {
		this.recalldocid = recalldocid;
	}

	public Long getRecalldocid() {
		return recalldocid;
	}
}

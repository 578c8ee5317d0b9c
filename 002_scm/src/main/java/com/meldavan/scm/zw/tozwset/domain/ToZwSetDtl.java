/*
 * JPA entity for the detail rows of table tozw_plan_set_dtl, each holding a summary, grpparam,
 * kmno and the plansetdocid of its header. It declares no children of its own, so its child
 * lookups return nothing and distributeChild simply defers to the superclass. The link to the
 * header is kept both as a plain plansetdocid column and as a transient toZwSet reference.
 */
package com.meldavan.scm.zw.tozwset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

/**
 * ToZwSetDtl entity.
 */
@Entity
@Table(name = "tozw_plan_set_dtl")
public class ToZwSetDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "tozw_plan_set_dtl_seq")
	@SequenceGenerator(name = "tozw_plan_set_dtl_seq", sequenceName = "tozw_plan_set_dtl_seq")
	private Long plansetdtlid;

	public Long getPlansetdtlid() {
		return plansetdtlid;
	}

	public void setPlansetdtlid(Long plansetdtlid) {
		this.plansetdtlid = plansetdtlid;
	}

	public ToZwSetDtl() {

	}

	public ToZwSetDtl(EOTDefObj eotDefObj) {

		// The argument is never read; the key starts at -1 instead of null.
		this.setPlansetdtlid(-1l);
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Detail rows have no child forms, so every key yields null.
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	@Override
	public void distributeChild(String childFormId) {

		List listDetail = (List) getChilds().get(childFormId);

		// No local merging is done; all child handling is left to the superclass.
		super.distributeChild(childFormId);
	}

	@Transient
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@JoinColumn(name = "plansetdocid", referencedColumnName = "plansetdocid")
	private ToZwSet toZwSet = new ToZwSet();

	@Deprecated
	public ToZwSet getToZwSet() {
		return toZwSet;
	}

	@Deprecated
	public void setToZwSet(ToZwSet toZwSet) {
		this.toZwSet = toZwSet;
	}

	/*
	 * EOT properties.
	 */
	public int compareTo(Object o) {
		// Every pair compares as equal, so sorting leaves the order unchanged.
		return 0;
	}

	public String[] getAllProperties() {
		// The header link appears here only as plansetdocid, never as toZwSet.
		return new String[] { "eotstatus", "summary", "grpparam", "kmno", "plansetdocid", "plansetdtlid" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "eotstatus", "summary", "grpparam", "kmno", "plansetdocid", "plansetdtlid" };
	}

	public String getDescription() {
		return null;
	}

	@Column(name = "SUMMARY")
	private String summary;

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	@Column(name = "GRPPARAM")
	private String grpparam;

	public String getGrpparam() {
		return grpparam;
	}

	public void setGrpparam(String grpparam) {
		this.grpparam = grpparam;
	}

	@Column(name = "KMNO")
	private String kmno;

	public String getKmno() {
		return kmno;
	}

	public void setKmno(String kmno) {
		this.kmno = kmno;
	}

	/**
	 * With no name given, JPA takes the column name from the field, plansetdocid.
	 */
	@Column
	private Long plansetdocid;

	public Long getPlansetdocid() {
		return plansetdocid;
	}

	public void setPlansetdocid(Long plansetdocid) {
		this.plansetdocid = plansetdocid;
	}

}

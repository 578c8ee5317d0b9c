/*
 * JPA entity for a sales-area person, stored in BMS_AREA_PERSON. Each row holds a saler name, a
 * creation date, an area number, a memo, a use status and a project. The key seqid is drawn from a
 * database sequence, and AreaSaler joins to this table through it. Two property-name lists serve
 * the generic platform: one with this class's own fields, the other adding status and workflow
 * names.
 */
package com.meldavan.scm.sa.base.areaperson.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 销售区域负责人
 */
@Entity
@Table(name = "BMS_AREA_PERSON")
public class AreaPerson extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the sequence BMS_AREA_PERSON_seq. AreaSaler.salerid refers to this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_AREA_PERSON_seq")
	@SequenceGenerator(name = "BMS_AREA_PERSON_seq", sequenceName = "BMS_AREA_PERSON_seq")
	private Long seqid;

	@Column(name = "SALERNAME")
	private String salername;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "AREA")
	private Long area;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "PROJECT")
	private String project;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public AreaPerson() {

	}

	/**
	 * The definition object is ignored. The constructor only sets the edit status to
	 * EOTSTATUS_NULL.
	 */
	public AreaPerson(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getProject() {
		return project;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getSalername() {
		return salername;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setArea(Long area) {
		this.area = area;
	}

	public Long getArea() {
		return area;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Null here means an area person has no child data sets, which matches the empty array from
	 * getChildsID.
	 */
	public List<EOTEntity> getChildDataByFormId(String id) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every instance compares equal, so sorting by this ordering leaves rows in their original
	 * order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * These are exactly the seven fields declared in this class, project included.
	 */
	public String[] getAllProperties() {
		return new String[] { "salername", "credate", "area", "memo",
				 "usestatus", "seqid", "project" };
	}

	/**
	 * This list adds eotstatus, processinstanceid and wf_status, which are not declared in this
	 * class, and leaves out project.
	 */
	public String[] getllPropertiesNew() {
		
		return new String[] { "salername", "credate", "area", "memo",
				"usestatus", "eotstatus", "processinstanceid", "wf_status", "seqid" };
	}
	
	
	
}

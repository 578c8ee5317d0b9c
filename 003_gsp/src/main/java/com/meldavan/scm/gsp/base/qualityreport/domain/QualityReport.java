/*
 * JPA entity for a quality report document stored in gsp_quality_report_doc, with an input
 * employee, creation date, use status, memo and description, and an in-memory list of
 * QualityReportDtl children. The platform reaches the children through the child form id
 * qualityReportDtl: getChildsID names it, getChildDataByFormId returns the list for it, and
 * distributeChild merges edited rows from getChilds into that list before delegating to the
 * superclass.
 */
package com.meldavan.scm.gsp.base.qualityreport.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 质检通知
 * 
 */
@Entity
@Table(name = "gsp_quality_report_doc")
public class QualityReport extends EOTEntity {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_quality_report_doc_seq")
	@SequenceGenerator(name = "gsp_quality_report_doc_seq", sequenceName = "gsp_quality_report_doc_seq")
	private Long reportdocid;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "DESCRIBE")
	private String describe;
	
	public Long getReportdocid() {
		return reportdocid;
	}

	public void setReportdocid(Long reportdocid) {
		this.reportdocid = reportdocid;
	}

	/**
	 * 构造函数
	 */
	public QualityReport() {
	}

	/**
	 * 构造函数<br>
	 * 初始化默认单据状态,为空：EOTSTATUS_NULL
	 */
	public QualityReport(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is not read; only the record status is initialised.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	@Transient
	@OneToMany(mappedBy = "qualityReport", fetch = FetchType.LAZY)
	private List<QualityReportDtl> qualityReportDtls = new ArrayList<QualityReportDtl>();

	public List<QualityReportDtl> getQualityReportDtls() {
		return qualityReportDtls;
	}

	public void setQualityReportDtls(List<QualityReportDtl> qualityReportDtls) {
		this.qualityReportDtls = qualityReportDtls;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("qualityReportDtl".equals(childFormId)) {
			List details = this.getQualityReportDtls();
			return details;
		}
		// Any other form id yields null rather than an empty list.
		return null;
	}

	public String[] getChildsID() {
		return new String[] { "qualityReportDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Merge example: details [A, B] and incoming [B2, C] where B2 equals B give [A, clone of
		// B2, C]; a replaced row moves to the end, and if deepClone throws the incoming object
		// itself is added.
		List list = (List) getChilds().get(childFormId);
		if ("qualityReportDtl".equals(childFormId)) {
			List<QualityReportDtl> detailsData = this.getQualityReportDtls();
			if (detailsData == null) {
				detailsData = new java.util.ArrayList<QualityReportDtl>();
				this.setQualityReportDtls(detailsData);
			}
			// A null or empty incoming list returns here, before super.distributeChild runs for
			// this form id.
			if (list == null || list.size() <= 0)
				return;
			for (int i = 0; i < list.size(); i++) {
				if (detailsData.contains((QualityReportDtl) list.get(i))) {
					try {
						EOTEntity eotVo = ((QualityReportDtl) list.get(i))
								.deepClone();
						detailsData.remove((QualityReportDtl) list.get(i));
						detailsData.add((QualityReportDtl) eotVo);
					} catch (Exception e1) {
						e1.printStackTrace();
						detailsData.add((QualityReportDtl) list.get(i));
					}
				} else {
					detailsData.add((QualityReportDtl) list.get(i));
				}
			}
		}
		super.distributeChild(childFormId);
	}

	/**
	 * All reports compare equal, so sorting leaves their order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Property paths include the nested inputMan.employeeId and inputMan.employeeName, which
	 * resolve through the transient inputMan.
	 */
	public String[] getAllProperties() {
		return new String[] { "inputMan.employeeId",
				"inputMan.employeeName", "credate",
				"usestatus", "memo", "describe", "reportdocid" };
	}

	public String getDescription() {

		return null;
	}
}

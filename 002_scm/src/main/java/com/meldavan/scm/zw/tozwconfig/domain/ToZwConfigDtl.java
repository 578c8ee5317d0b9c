/*
 * Maps the detail rows of bms_tozw_config_dtl to a JPA entity. Each row points to its header
 * through docid and to a CertType through certtypeid. The certType object is only for display
 * paths such as "certType.certtypename". getChildsID returns an empty array, so this entity has no
 * children of its own.
 */
package com.meldavan.scm.zw.tozwconfig.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.certtype.domain.CertType;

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

@Entity
@Table(name = "bms_tozw_config_dtl")
public class ToZwConfigDtl extends EOTEntity {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// UID
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_tozw_config_dtl_seq")
	@SequenceGenerator(name = "bms_tozw_config_dtl_seq", sequenceName = "bms_tozw_config_dtl_seq")
	private Long dtlid;

	/**
	 * Maps to the CSIGN column.
	 */
	@Column(name = "CSIGN")
	private String csign;
	// 交易类型id
	@Column(name = "CERTTYPEID")
	private Long certtypeid;
	// 主表id
	@Column(name = "DOCID")
	private Long docid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "certtypeid")
	private CertType certType;

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public Long getDtlid() {
		return dtlid;
	}

	public ToZwConfigDtl() {
	}

	/**
	 * Sets the status to EOTSTATUS_NULL and leaves every field null. The argument is not read.
	 */
	public ToZwConfigDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public CertType getCertType() {
		return certType;
	}

	public void setCertType(CertType certType) {
		this.certType = certType;
	}

	public void setCsign(String csign) {
		this.csign = csign;
	}

	public String getCsign() {
		return csign;
	}

	public void setCerttypeid(Long certtypeid) {
		this.certtypeid = certtypeid;
	}

	public Long getCerttypeid() {
		return certtypeid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return docid;
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * 明细表名 必须要有这个方法 在服务器端查询子数据时要用到
	 * 
	 */
	public String[] getChildsID() {
		// The empty array tells the server-side child query that this entity has no detail tables.
		String s[] = {};
		return s;
	}

	public String getDescription() {
		return null;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The "certType.certtypename" path is read through the transient certType field.
	 */
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"csign", "certtypeid", "docid", "dtlid", "certType.certtypename" };
	}

	/**
	 * Reads the type id through certType.certtypeid instead of the plain certtypeid column.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus",
				"csign", "certType.certtypeid", "certType.certtypename",
				"docid", "dtlid" };
	}

}

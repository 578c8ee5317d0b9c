/*
 * Persists a company initialization setting in table EOT_SYS_INITIALIZE, with one column per field
 * and seqid as the generated key. Beyond the JPA mapping it implements EOTEntity's hooks: it
 * reports no child forms and lists its property names for the platform.
 */
package com.meldavan.scm.sysinitconf.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * SysInitialize entity.
 */
@Entity
@Table(name = "EOT_SYS_INITIALIZE")
public class SysInitialize extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * seqid comes from the database sequence EOT_SYS_INITIALIZE_seq, so leave it null on new rows
	 * and let save assign it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "EOT_SYS_INITIALIZE_seq")
	@SequenceGenerator(name = "EOT_SYS_INITIALIZE_seq", sequenceName = "EOT_SYS_INITIALIZE_seq")
	private Long seqid;
	@Column(name = "COMPANYNAME")
	private String companyname;
	@Column(name = "COMPANYSHORTNAME")
	private String companyshortname;
	@Column(name = "WAREHID")
	private Long warehid;
	@Column(name = "GOODSOWNERID")
	private Long goodsownerid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "MESSAGE")
	private String message;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	// Constructors

	/** default constructor */
	public SysInitialize() {
	}

	/** constructor with the status set to null status */
	public SysInitialize(EOTDefObj eotDefObj) {
		// Only this constructor marks the entity with EOTSTATUS_NULL, while the default
		// constructor sets no status.
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
	// Property accessors

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyshortname(String companyshortname) {
		this.companyshortname = companyshortname;
	}

	public String getCompanyshortname() {
		return companyshortname;
	}

	public void setWarehid(Long warehid) {
		this.warehid = warehid;
	}

	public Long getWarehid() {
		return warehid;
	}

	public void setGoodsownerid(Long goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public Long getGoodsownerid() {
		return goodsownerid;
	}

	/**
	 * Overrides the base setter so the value is kept in this class's own field mapped to
	 * USESTATUS.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		// An empty array signals that this entity has no child forms.
		String[] strchildsid = new String[] {};
		return strchildsid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are not declared in this class. This list
		// must stay in step with the fields above and with getllPropertiesNew, which returns the
		// same ten names in the same order.
		return new String[] { "companyname", "companyshortname", "warehid", "goodsownerid", "usestatus", "message",
				"eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "companyname", "companyshortname", "warehid", "goodsownerid", "usestatus", "message",
				"eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	// 描述方法
	public String getDescription() {
		return null;
	}

}

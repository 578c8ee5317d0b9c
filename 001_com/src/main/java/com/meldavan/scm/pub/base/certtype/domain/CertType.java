/*
 * JPA entity mapped to the bms_cert_type table, with a sequence-generated certtypeid and numeric
 * columns for business type, serial number id and the genmethod settings. The link to an Entry
 * exists twice. The entry object is marked Transient and so is neither stored nor loaded, while
 * the plain entryid column carries the persisted key. getAllProperties returns the property paths
 * for this type, including nested paths through entry.
 */
package com.meldavan.scm.pub.base.certtype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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

/**
 * ClassName:CertType Function: 证书类型实体.
 * 
 */
@Entity
@Table(name = "bms_cert_type")
public class CertType extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The generator name ties AUTO generation to the bms_cert_type_seq database sequence, so
	 * certtypeid stays null on a new instance until save assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_cert_type_seq")
	@SequenceGenerator(name = "bms_cert_type_seq", sequenceName = "bms_cert_type_seq")
	private Long certtypeid;

	public Long getCerttypeid() {
		return certtypeid;
	}

	public void setCerttypeid(Long certtypeid) {
		this.certtypeid = certtypeid;
	}

	public CertType() {
		super();
	}

	public CertType(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 证书类型名称 */
	@Column(name = "CERTTYPENAME")
	private String certtypename;

	public String getCerttypename() {
		return certtypename;
	}

	public void setCerttypename(String certtypename) {
		this.certtypename = certtypename;
	}

	/**
	 * Transient takes precedence over the ManyToOne and JoinColumn mapping, so the provider
	 * neither reads nor writes entry; code that needs the stored link must use entryid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/** 业务类型 */
	@Column(name = "BUSITYPE")
	private Long busitype;

	public Long getBusitype() {
		return busitype;
	}

	public void setBusitype(Long busitype) {
		this.busitype = busitype;
	}

	@Column(name = "SERIALNOID")
	private Long serialnoid;

	public Long getSerialnoid() {
		return serialnoid;
	}

	public void setSerialnoid(Long serialnoid) {
		this.serialnoid = serialnoid;
	}

	@Column(name = "GENMETHODEMPDEPT")
	private Long genmethodempdept;

	public Long getGenmethodempdept() {
		return genmethodempdept;
	}

	public void setGenmethodempdept(Long genmethodempdept) {
		this.genmethodempdept = genmethodempdept;
	}

	@Column(name = "GENMETHODBILL")
	private Long genmethodbill;

	public Long getGenmethodbill() {
		return genmethodbill;
	}

	public void setGenmethodbill(Long genmethodbill) {
		this.genmethodbill = genmethodbill;
	}

	@Column(name = "GENMETHODDAYMONTH")
	private Long genmethoddaymonth;

	public Long getGenmethoddaymonth() {
		return genmethoddaymonth;
	}

	public void setGenmethoddaymonth(Long genmethoddaymonth) {
		this.genmethoddaymonth = genmethoddaymonth;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// entry.entryname and entry.entryid resolve through the entry field, which is null after
		// loading unless set by hand, while the entryid property holds the persisted key.
		return new String[] { "certtypename", "entry.entryname",
				"entry.entryid", "busitype", "serialnoid", "genmethodempdept",
				"genmethodbill", "genmethoddaymonth", "certtypeid" };
	}

	public String getDescription() {
		return null;
	}
	/**
	 * With no name given, the column defaults to the field name, entryid.
	 */
	@Column
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}

}

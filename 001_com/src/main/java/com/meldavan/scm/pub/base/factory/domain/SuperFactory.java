/*
 * Mapped superclass that carries every persisted column of a factory record, so subclasses such as
 * Factory inherit them and map them into their own table. The key factoryid is generated from a
 * database sequence, and the other fields are plain columns with getters and setters. Equality and
 * hashing rest on factoryid and factoryname together, and toString shows the name.
 */
package com.meldavan.scm.pub.base.factory.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

/**
 * 信拉
 */
@MappedSuperclass
public class SuperFactory extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The generator is registered as "pub_factory_seq" but takes its values from the database
	 * sequence "pub_company_seq"; with GenerationType.AUTO the provider picks the strategy while
	 * using this named generator.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_factory_seq")
	@SequenceGenerator(name = "pub_factory_seq", sequenceName = "pub_company_seq")
	private Long factoryid;

	public Long getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(Long factoryid) {
		this.factoryid = factoryid;
	}

	public SuperFactory() {
	}

	/**
	 * Sets factoryid to -1 so a record built from a definition object starts with a non-null key;
	 * a subclass gets this only if it calls this constructor explicitly.
	 */
	public SuperFactory(EOTDefObj eotDefObj) {
		this.setFactoryid(-1L);
	}

	@Column(name = "FACTORYOPCODE")
	private String factoryopcode;// 操作代码

	/**
	 * Returns 0 for every argument, so all records compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Column(name = "FACTORYNO")
	private String factoryno;

	@Column(name = "FACTORYPINYIN")
	private String factorypinyin;

	@Column(name = "FACTORYNAME")
	private String factoryname;

	@Column(name = "CORPCODE")
	private String corpcode;

	/**
	 * Stored as a Long status; FactoryAction treats 1 as enabled when it composes its message.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "GSPFLAG")
	private Long gspflag;

	@Column(name = "TAXNUMBER")
	private String taxnumber;

	@Column(name = "ZONE")
	private String zone;

	@Column(name = "LEGALPERSON")
	private String legalperson;

	/**
	 * Holds the input employee's id as a raw number; Factory joins on the same column for its
	 * inputMan association.
	 */
	@Column(name = "inputmanid")
	private Long inputmanid;

	/**
	 * Differs from getllPropertiesNew only in spelling the nested path "inputman" in lower case;
	 * Factory overrides both with "inputMan".
	 */
	public String[] getAllProperties() {
		return new String[] { "factoryopcode", "factoryno", "factorypinyin",
				"factoryname", "corpcode", "usestatus", "memo", "credate",
				"inputman.employeeId", "inputman.employeeName", "gspflag",
				"taxnumber", "zone", "legalperson", "factoryid" };
	}

	public String[] getllPropertiesNew() {
		return new String[] { "factoryopcode", "factoryno", "factorypinyin",
				"factoryname", "corpcode", "usestatus", "memo", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "gspflag",
				"taxnumber", "zone", "legalperson", "factoryid" };
	}

	public String getDescription() {
		return null;
	}

	public String getFactoryopcode() {
		return factoryopcode;
	}

	public void setFactoryopcode(String factoryopcode) {
		this.factoryopcode = factoryopcode;
	}

	public String getFactoryno() {
		return factoryno;
	}

	public void setFactoryno(String factoryno) {
		this.factoryno = factoryno;
	}

	public String getFactorypinyin() {
		return factorypinyin;
	}

	public void setFactorypinyin(String factorypinyin) {
		this.factorypinyin = factorypinyin;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public String getCorpcode() {
		return corpcode;
	}

	public void setCorpcode(String corpcode) {
		this.corpcode = corpcode;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides a setter declared on EOTEntity, so a call to setUsestatus made through the
	 * EOTEntity type reaches this field.
	 */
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

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getGspflag() {
		return gspflag;
	}

	public void setGspflag(Long gspflag) {
		this.gspflag = gspflag;
	}

	public String getTaxnumber() {
		return taxnumber;
	}

	public void setTaxnumber(String taxnumber) {
		this.taxnumber = taxnumber;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getLegalperson() {
		return legalperson;
	}

	public void setLegalperson(String legalperson) {
		this.legalperson = legalperson;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A factoryid of 7 and a null name give 31*(31+7)+0 = 1178.
		result = prime * result + ((factoryid == null) ? 0 : factoryid.hashCode());
		result = prime * result
				+ ((factoryname == null) ? 0 : factoryname.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Defers first to EOTEntity.equals; only if that passes are the class, id and name
		// compared, and two nulls count as equal.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		SuperFactory other = (SuperFactory) obj;
		if (factoryid == null) {
			if (other.factoryid != null)
				return false;
		} else if (!factoryid.equals(other.factoryid))
			return false;
		if (factoryname == null) {
			if (other.factoryname != null)
				return false;
		} else if (!factoryname.equals(other.factoryname))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return factoryname;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

}

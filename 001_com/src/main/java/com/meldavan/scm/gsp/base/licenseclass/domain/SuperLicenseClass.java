/*
 * Mapped superclass holding the license-class columns: sequence key docid, classname, classopcode,
 * memo, credate, datatype and inputmanid. Having no @Entity, it maps no table itself; LicenseClass
 * names the table and inherits these columns. It fixes the single child form id licenseClassDtl
 * and defines identity as classname plus docid, compared directly on the fields.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperLicenseClass extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from gsp_license_class_seq; LicenseClassDtl.docid joins to this column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_license_class_seq")
	@SequenceGenerator(name = "gsp_license_class_seq", sequenceName = "gsp_license_class_seq")
	private Long docid;

	@Column(name = "CLASSNAME")
	private String classname;

	@Column(name = "CLASSOPCODE")
	private String classopcode;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "DATATYPE")
	private Long datatype;

	/**
	 * Stored input-person key; LicenseClass joins its transient Employee on this column to
	 * employeeid.
	 */
	@Column(name = "inputmanid")
	private Long inputmanid;

	public Long getDocid() {
		return docid;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public SuperLicenseClass() {

	}

	/**
	 * Ignores the EOTDefObj argument and only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public SuperLicenseClass(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getClassopcode() {
		return classopcode;
	}

	public void setClassopcode(String classopcode) {
		this.classopcode = classopcode;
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

	public Long getDatatype() {
		return datatype;
	}

	public void setDatatype(Long datatype) {
		this.datatype = datatype;
	}
	
	/**
	 * The only child form id; LicenseClass overrides this with the same value.
	 */
	@SuppressWarnings("unchecked")
	public String[] getChildsID() {
		return new String[] { "licenseClassDtl" };
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "classname", "classopcode", "eotstatus", "memo", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "datatype", "docid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Same formula as LicenseClass.hashCode, read from the fields directly. For example, classname
	 * null and docid 5 give 31 * (31 * 1 + 0) + 5 = 966.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((classname == null) ? 0 : classname.hashCode());
		result = prime * result + ((docid == null) ? 0 : docid.hashCode());
		return result;
	}

	/**
	 * The inherited EOTEntity equals must pass before the exact-class test. Because of getClass,
	 * instances of different subclasses are unequal even with the same classname and docid.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		SuperLicenseClass other = (SuperLicenseClass) obj;
		if (classname == null) {
			if (other.classname != null)
				return false;
		} else if (!classname.equals(other.classname))
			return false;
		if (docid == null) {
			if (other.docid != null)
				return false;
		} else if (!docid.equals(other.docid))
			return false;
		return true;
	}

	/**
	 * Returns null when classname is unset.
	 */
	@Override
	public String toString() {
		return classname;
	}

}

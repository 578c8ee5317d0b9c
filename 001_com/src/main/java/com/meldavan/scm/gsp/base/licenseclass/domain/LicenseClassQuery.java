/*
 * Query criteria for license classes, one HighQuery per searchable field, typed by the class of
 * its value. inputmanid and entryid pass the nested paths inputMan.employeeId and entry.entryid as
 * a second argument; the other fields pass only the type. Every field starts non-null.
 * getAllProperties names seven of the eight criteria by field name and leaves out memo.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class LicenseClassQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Long, matching SuperLicenseClass.docid.
	 */
	private HighQuery  docid = new HighQuery(Long.class);

	/**
	 * classname, classopcode and memo are the String-typed criteria.
	 */
	private HighQuery  classname = new HighQuery(String.class);

	private HighQuery  classopcode = new HighQuery(String.class);

	private HighQuery  memo = new HighQuery(String.class);

	/**
	 * The path matches the inputMan.employeeId entry in LicenseClass.getAllProperties rather than
	 * the inputmanid column.
	 */
	private HighQuery  inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	private HighQuery  credate = new HighQuery(Date.class);

	private HighQuery  entryid = new HighQuery(Long.class, "entry.entryid");

	/**
	 * Long, matching SuperLicenseClass.datatype.
	 */
	private HighQuery  datatype = new HighQuery(Long.class);

	public HighQuery getDocid() {
		return docid;
	}

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getClassname() {
		return classname;
	}

	public void setClassname(HighQuery classname) {
		this.classname = classname;
	}

	public HighQuery getClassopcode() {
		return classopcode;
	}

	public void setClassopcode(HighQuery classopcode) {
		this.classopcode = classopcode;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getDatatype() {
		return datatype;
	}

	public void setDatatype(HighQuery datatype) {
		this.datatype = datatype;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Order differs from declaration order: credate comes first here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "credate", "docid", "classname", "classopcode", "datatype", "entryid", "inputmanid" };
	}

	public String getDescription() {
		return null;
	}

}

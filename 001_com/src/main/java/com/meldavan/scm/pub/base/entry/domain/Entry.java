/*
 * Persistent entity for the pub_entry table, inheriting its columns from SuperEntry. It adds two
 * deprecated object references, the legal entry and the company department, which are marked
 * @Transient and so stay outside the persistent mapping. It provides two property-name lists, one
 * using nested paths through those objects and one using the flat id columns, plus a helper that
 * builds a reduced copy.
 */
package com.meldavan.scm.pub.base.entry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pub_entry")
public class Entry extends SuperEntry {

	private static final long serialVersionUID = 1L;

	/**
	 * Joins on the same legalentryid column that SuperEntry maps as a plain Long.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "legalentryid", referencedColumnName = "entryid")
	private Entry legalEntry;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYCOMPANYID", referencedColumnName = "companyid")
	private Dept entryDept;
	

	public Entry(){
		
	}
	/**
	 * The EOTDefObj argument is ignored; only the status is set.
	 */
	public Entry(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Override
	public int compareTo(Object o) {
		// Reports every pair as equal, so sorting by this ordering leaves entries unordered.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "medicode", "goodsownerid", "usestatus", "legalEntry.entryid", "legalEntry.entryname",
				"entryDept.deptId", "entryDept.deptName", "entryname", "entryid" };
	}
	
	@Override
	public String[] getllPropertiesNew() {
		return new String[] { "medicode", "goodsownerid", "usestatus", "legalentryid", 
				"entrycompanyid", "entryname", "entryid" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	 
	@Deprecated
	public Entry getLegalEntry() {
		return legalEntry;
	}

	@Deprecated
	public void setLegalEntry(Entry legalEntry) {
		this.legalEntry = legalEntry;
	}

	@Deprecated
	public Dept getEntryDept() {
		return entryDept;
	}

	@Deprecated
	public void setEntryDept(Dept entryDept) {
		this.entryDept = entryDept;
	}
	
	/**
	 * Only id and name are copied; every other field of the new Entry is null.
	 */
	public Entry changeToEntry() {
		Entry entry = new Entry();
		entry.setEntryid(this.getEntryid());
		entry.setEntryname(this.getEntryname());
	return entry;
	}

}

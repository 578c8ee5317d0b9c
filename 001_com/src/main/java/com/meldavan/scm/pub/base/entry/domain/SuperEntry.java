/*
 * Mapped superclass carrying the persisted columns of an entry. These are a sequence-generated id,
 * medicode, goods owner, use status, name, and the legal entry and company ids stored as plain
 * Long values. Subclasses such as Entry inherit these column mappings and may override the
 * property-name lists.
 */
package com.meldavan.scm.pub.base.entry.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperEntry extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the "pub_entry_seq" sequence and stay null until saved; EntryService skips its
	 * after-save work while this is null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_seq")
	@SequenceGenerator(name = "pub_entry_seq", sequenceName = "pub_entry_seq")
	private Long entryid;

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	
	@Column(name = "MEDICODE")
	private String medicode;

	@Column(name = "GOODSOWNERID")
	private Long goodsownerid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "ENTRYNAME")
	private String entryname;
	
	/**
	 * With no name given, the column takes the field name legalentryid.
	 */
	@Column
	private Long legalentryid;
	
	@Column(name="entrycompanyid")
	private Long entrycompanyid;

	public SuperEntry(){
		
	}
	/**
	 * The EOTDefObj argument is ignored; only the status is set.
	 */
	public SuperEntry(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public Long getLegalentryid() {
		return legalentryid;
	}

	public void setLegalentryid(Long legalentryid) {
		this.legalentryid = legalentryid;
	}
	

	public Long getEntrycompanyid() {
		return entrycompanyid;
	}

	public void setEntrycompanyid(Long entrycompanyid) {
		this.entrycompanyid = entrycompanyid;
	}


	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * The nested paths through legalEntry and entryDept resolve only through properties that Entry
	 * declares, not through fields of this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "medicode", "goodsownerid", "usestatus", "legalEntry.entryid", "legalEntry.entryname",
				"entryDept.deptId", "entryDept.deptName", "entryname", "entryid" };
	}
	/**
	 * Unlike getAllProperties, every name here is a field declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "medicode", "goodsownerid", "usestatus", "legalentryid", 
				"entrycompanyid", "entryname", "entryid" };
	}

	public String getDescription() {
		return null;
	}

	public String getMedicode() {
		return medicode;
	}

	public void setMedicode(String medicode) {
		this.medicode = medicode;
	}

	public Long getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(Long goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

}

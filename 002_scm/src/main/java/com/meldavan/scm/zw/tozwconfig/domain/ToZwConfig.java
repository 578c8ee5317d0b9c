/*
 * Maps one header row of BMS_TOZW_CONFIG_DOC to a JPA entity, with a key drawn from its own
 * sequence. Detail rows are ToZwConfigDtl entities that carry this docid. The platform reads this
 * class by property-name lists instead of by reflection alone, so every persisted or displayed
 * field must appear in those lists.
 */
package com.meldavan.scm.zw.tozwconfig.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_TOZW_CONFIG_DOC")
public class ToZwConfig extends EOTEntity {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// UID

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_TOZW_CONFIG_DOC_seq")
	@SequenceGenerator(name = "BMS_TOZW_CONFIG_DOC_seq", sequenceName = "BMS_TOZW_CONFIG_DOC_seq")
	private Long docid;

	// 分录id
	@Column(name = "ENTRYID")
	private Long entryid;

	// 账套编码
	@Column(name = "ACCCODE")
	private String acccode;

	// 账套名称
	@Column(name = "ACCNAME")
	private String accname;

	/**
	 * The account year is stored as a plain number, not as a date.
	 */
	@Column(name = "ACCYEAR")
	private Long accyear;

	@Column(name = "ENTRYNAME")
	private String entryname;

	// Property accessors

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return docid;
	}

	public ToZwConfig() {
	}

	/**
	 * The argument is not read. Only the status is set, to EOTSTATUS_NULL, whereas
	 * ToZwConfigTableForm.beforeNew gives new rows EOTSTATUS_NEW.
	 */
	public ToZwConfig(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setAcccode(String acccode) {
		this.acccode = acccode;
	}

	public String getAcccode() {
		return acccode;
	}

	public void setAccname(String accname) {
		this.accname = accname;
	}

	public String getAccname() {
		return accname;
	}

	public void setAccyear(Long accyear) {
		this.accyear = accyear;
	}

	public Long getAccyear() {
		return accyear;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public String getEntryname() {
		return entryname;
	}

	/**
	 * 明细表名 必须要有这个方法 在服务器端查询子数据时要用到
	 * 
	 */
	public String[] getChildsID() {
		// The same string is the form id that ToZwConfigTableForm.createChildForm gives the detail
		// grid, so change both together.
		return new String[] { "toZwConfigDtl" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Always returns 0, so every instance compares equal, and a stable sort by this ordering
	 * leaves rows in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Besides this class's own columns, the list includes eotstatus, processinstanceid and
	 * wf_status from EOTEntity. A new column has to be added here as well.
	 */
	public String[] getAllProperties() {
		return new String[] { "entryid", "acccode", "accname", "accyear",
				"entryname", "eotstatus", "processinstanceid", "wf_status",
				"docid" };
	}

	/**
	 * Unlike getAllProperties, this list starts with nested paths under "entry" and keeps the
	 * plain entryname after them.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "entry.entryname", "entry.entryid", "acccode",
				"accname", "accyear", "entryname", "eotstatus",
				"processinstanceid", "wf_status", "docid" };
	}

}

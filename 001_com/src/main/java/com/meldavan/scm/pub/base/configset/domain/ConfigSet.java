/*
 * JPA entity for one row of the sys_npbusi_config table: a named configuration item with a
 * keyword, a value, a sort order, an edit type with its allowed edit values, a use status and the
 * owning entry's id. Primary keys come from the sys_npbusi_config_seq sequence. The generic forms
 * and tables bind to it through the property paths returned by getAllProperties.
 */
package com.meldavan.scm.pub.base.configset.domain;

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

@Entity
@Table(name="sys_npbusi_config")
public class ConfigSet extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider assigns this from the sys_npbusi_config_seq sequence on insert, so
	 * instances created in code, such as those from beforeNew, leave it unset.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="sys_npbusi_config_seq")
	@SequenceGenerator(name = "sys_npbusi_config_seq", sequenceName = "sys_npbusi_config_seq")
	private Long configid;

	@Column(name = "EDITVALUES")
	private String editvalues;

	@Column(name = "COLEDITTYPE")
	private String coledittype;

	@Column(name = "CONFIGSORT")
	private Long configsort;

	@Column(name = "CONFIGNAME")
	private String configname;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "VALUE")
	private String value;

	@Column(name = "KEYWORD")
	private String keyword;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;

	@Column(name="USESTATUS")
	private Long usestatus;

	/**
	 * The column name defaults to the field name. It holds the owning entry's id, and the table
	 * form's entry filter compares against it.
	 */
	@Column
	private Long entryid;

	public Long getConfigid() {
		return configid;
	}
	public void setConfigid(Long configid) {
		this.configid = configid;
	}
	public ConfigSet()
	{
		super();
	}
	/**
	 * Starts the entity in the EOTSTATUS_NULL state rather than the superclass default.
	 */
	public ConfigSet(EOTDefObj eotDefObj)
	{
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getEditvalues() {
		return this.editvalues;
	}

	public void setEditvalues(String editvalues) {
		this.editvalues = editvalues;
	}

	public String getColedittype() {
		return this.coledittype;
	}

	public void setColedittype(String coledittype) {
		this.coledittype = coledittype;
	}

	public Long getConfigsort() {
		return this.configsort;
	}

	public void setConfigsort(Long configsort) {
		this.configsort = configsort;
	}

	public String getConfigname() {
		return this.configname;
	}

	public void setConfigname(String configname) {
		this.configname = configname;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getKeyword() {
		return this.keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * These are the property paths exposed to the generic forms and tables. entry.entryid and
	 * entry.entryname read through the entry reference, not the entryid column, and usestatus is
	 * listed while entryid is not.
	 */
	public String[] getAllProperties() {
		return new String[] {"editvalues", "coledittype", "configsort",
			"configname", "memo", "value", "keyword", "entry.entryid", "entry.entryname", "configid","usestatus"};
	}
	public String getDescription() {
		return null;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}

}

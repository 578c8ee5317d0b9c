package com.meldavan.platform.gui.baseui.combobox.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;
import org.hibernate.annotations.Synchronize;

import com.meldavan.platform.base.EOTEntity;

/**
 * An item of the system data dictionary (read only): the dictionary keyword, the item id and
 * its name, read from the view SYS_DDL_ALL_V (SYS_DDL joined with SYS_DDL_DTL). The keyword and
 * the id together identify an item. The view has none of the EOTEntity columns, the select fills them.
 */
@Entity
@Immutable
@Subselect("select v.keyword, v.ddlid, v.ddlname, 1 as eotstatus, cast(null as varchar(64)) as processinstanceid,"
		+ " cast(null as numeric(19)) as wf_status from sys_ddl_all_v v")
@Synchronize({ "SYS_DDL", "SYS_DDL_DTL" })
public class SysDdlAll extends EOTEntity {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "KEYWORD")
	private String keyword;

	@Id
	@Column(name = "DDLID")
	private Long ddlid;

	@Column(name = "DDLNAME")
	private String ddlname;

	public SysDdlAll() {
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Long getDdlid() {
		return ddlid;
	}

	public void setDdlid(Long ddlid) {
		this.ddlid = ddlid;
	}

	public String getDdlname() {
		return ddlname;
	}

	public void setDdlname(String ddlname) {
		this.ddlname = ddlname;
	}

	@Override
	public Long getEOTId() {
		return ddlid;
	}

	@Override
	public Object getDescription() {
		return ddlname;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "keyword", "ddlid", "ddlname" };
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SysDdlAll)) {
			return false;
		}
		SysDdlAll o = (SysDdlAll) obj;
		return (keyword == null ? o.keyword == null : keyword.equals(o.keyword))
				&& (ddlid == null ? o.ddlid == null : ddlid.equals(o.ddlid));
	}

	@Override
	public int hashCode() {
		return (keyword == null ? 0 : keyword.hashCode()) * 31 + (ddlid == null ? 0 : ddlid.hashCode());
	}

	@Override
	public String toString() {
		return ddlname;
	}
}

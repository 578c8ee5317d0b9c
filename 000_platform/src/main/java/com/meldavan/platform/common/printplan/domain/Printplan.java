/*
 * Maps table SYS_PRINTPLAN, a named print plan. It holds the report file name that
 * JasperUtil.getJasperPrint(Printplan, Map) resolves under its print-plan directory. It also holds
 * the names of a table, its key column, a print-flag column and a print-date column, plus an extra
 * condition. The entity has no associations, so every property is a plain column.
 */
package com.meldavan.platform.common.printplan.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.meldavan.platform.base.EOTEntity;

/**
 * 打印方案：报表文件与打印后回写的打印标志/日期列（表 SYS_PRINTPLAN）
 */
@Entity
@Table(name = "SYS_PRINTPLAN")
public class Printplan extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from sequence SYS_PRINTPLAN_seq when the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SYS_PRINTPLAN_seq")
	@SequenceGenerator(name = "SYS_PRINTPLAN_seq", sequenceName = "SYS_PRINTPLAN_seq")
	private Long printplanid;

	/** 方案名称 */
	@Column(name = "PRINTPLANNAME")
	private String printplanname;

	/** 报表文件（打印模板/打印方案 下） */
	@Column(name = "FILENAME")
	private String filename;

	/** 回写打印标志的表 */
	@Column(name = "TABLENAME")
	private String tablename;

	/** 传入主键的列名 */
	@Column(name = "INCOLNAME")
	private String incolname;

	/** 打印标志列 */
	@Column(name = "PRINTFLAGCOLUMN")
	private String printflagcolumn;

	/** 打印日期列 */
	@Column(name = "PRINTDATECOLUMN")
	private String printdatecolumn;

	/** 附加条件 */
	@Column(name = "SQLRULES")
	private String sqlrules;

	public Long getPrintplanid() {
		return printplanid;
	}

	public void setPrintplanid(Long printplanid) {
		this.printplanid = printplanid;
	}

	public String getPrintplanname() {
		return printplanname;
	}

	public void setPrintplanname(String printplanname) {
		this.printplanname = printplanname;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * A null name makes JasperUtil.getJasperPrint(Printplan, Map) throw EOTException. A name
	 * ending in .jrxml is compiled there; any other name is loaded as a compiled report.
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getTablename() {
		return tablename;
	}

	/**
	 * tablename, incolname and the two column fields hold table and column names as text, not data
	 * values.
	 */
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public String getIncolname() {
		return incolname;
	}

	public void setIncolname(String incolname) {
		this.incolname = incolname;
	}

	public String getPrintflagcolumn() {
		return printflagcolumn;
	}

	public void setPrintflagcolumn(String printflagcolumn) {
		this.printflagcolumn = printflagcolumn;
	}

	public String getPrintdatecolumn() {
		return printdatecolumn;
	}

	public void setPrintdatecolumn(String printdatecolumn) {
		this.printdatecolumn = printdatecolumn;
	}

	public String getSqlrules() {
		return sqlrules;
	}

	public void setSqlrules(String sqlrules) {
		this.sqlrules = sqlrules;
	}

	@Override
	public Long getEOTId() {
		// Returns printplanid, which is null until one is assigned.
		return getPrintplanid();
	}

	@Override
	public String[] getAllProperties() {
		// Names follow the field declaration order; with no associations there are no dotted
		// paths.
		return new String[] { "printplanid", "printplanname", "filename", "tablename", "incolname", "printflagcolumn", "printdatecolumn", "sqlrules" };
	}
}

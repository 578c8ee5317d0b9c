/*
 * Holds search criteria for TozwAccountDoc records, one HighQuery per searchable header field,
 * each created with the Java type of the value it filters. Two criteria also carry a property
 * path, "entry.entryid" and "inputMan.employeeId", matching the dotted paths in
 * TozwAccountDoc.getAllProperties; the others pass only the type. Callers take a criterion through
 * its getter and work on that instance, and getAllProperties lists the criterion names. voucherno
 * has no criterion here.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 出口核销备案管理主档查询实体类
 **/
public class TozwAccountDocQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * ID：accountid
	 **/
	private HighQuery accountid = new HighQuery(Long.class);

	/**
	 * getAccountid 属性
	 **/
	public HighQuery getAccountid() {
		// Returns the held HighQuery instance itself, not a copy, so changes a caller makes to it
		// stay in this query object; the other getters behave the same way.
		return this.accountid;	
	}

	/**
	 * setAccountid 属性
	 **/
	public void setAccountid(HighQuery accountid) {
		// Replaces the criterion outright; passing null leaves this field null, and a later
		// getAccountid returns null.
		this.accountid = accountid;	
	}

	/**
	 * 公司：entryid
	 **/
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");

	/**
	 * getEntryid 属性
	 **/
	public HighQuery getEntryid() {
		// Named entryid here but built with the path entry.entryid, whereas the entity also has a
		// flat entryid column.
		return this.entryid;	
	}

	/**
	 * setEntryid 属性
	 **/
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;	
	}

	/**
	 * 出口货物转让标志：exportflag
	 **/
	private HighQuery exportflag = new HighQuery(Long.class);

	/**
	 * getExportflag 属性
	 **/
	public HighQuery getExportflag() {
		return this.exportflag;	
	}

	/**
	 * setExportflag 属性
	 **/
	public void setExportflag(HighQuery exportflag) {
		this.exportflag = exportflag;	
	}

	/**
	 * 原始凭证ID：certid
	 **/
	private HighQuery certid = new HighQuery(Long.class);

	/**
	 * getCertid 属性
	 **/
	public HighQuery getCertid() {
		return this.certid;	
	}

	/**
	 * setCertid 属性
	 **/
	public void setCertid(HighQuery certid) {
		this.certid = certid;	
	}

	/**
	 * 创建日期：credate
	 **/
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * getCredate 属性
	 **/
	public HighQuery getCredate() {
		// This criterion and tozwdate are typed as Date, while the id and flag criteria use Long.
		return this.credate;	
	}

	/**
	 * setCredate 属性
	 **/
	public void setCredate(HighQuery credate) {
		this.credate = credate;	
	}

	/**
	 * 制单人：inputmanid
	 **/
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	/**
	 * getInputmanid 属性
	 **/
	public HighQuery getInputmanid() {
		return this.inputmanid;	
	}

	/**
	 * setInputmanid 属性
	 **/
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;	
	}

	/**
	 * 可用标志：usestatus
	 **/
	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * getUsestatus 属性
	 **/
	public HighQuery getUsestatus() {
		return this.usestatus;	
	}

	/**
	 * setUsestatus 属性
	 **/
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;	
	}

	/**
	 * 进口货物转让标志：impflag
	 **/
	private HighQuery impflag = new HighQuery(Long.class);

	/**
	 * getImpflag 属性
	 **/
	public HighQuery getImpflag() {
		return this.impflag;	
	}

	/**
	 * setImpflag 属性
	 **/
	public void setImpflag(HighQuery impflag) {
		this.impflag = impflag;	
	}

	/**
	 * 转让日期：tozwdate
	 **/
	private HighQuery tozwdate = new HighQuery(Date.class);

	/**
	 * getTozwdate 属性
	 **/
	public HighQuery getTozwdate() {
		return this.tozwdate;	
	}

	/**
	 * setTozwdate 属性
	 **/
	public void setTozwdate(HighQuery tozwdate) {
		this.tozwdate = tozwdate;	
	}

	/**
	 * 转外汇标记：lcexportflag
	 **/
	private HighQuery lcexportflag = new HighQuery(Long.class);

	/**
	 * getLcexportflag 属性
	 **/
	public HighQuery getLcexportflag() {
		return this.lcexportflag;	
	}

	/**
	 * setLcexportflag 属性
	 **/
	public void setLcexportflag(HighQuery lcexportflag) {
		this.lcexportflag = lcexportflag;	
	}

	
	


	/**
	 * Returns 0 for any argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Uses the flat criterion names, such as inputmanid, rather than the dotted paths the entity
	 * lists.
	 */
	public String[] getAllProperties() {
		return new String[] { 
				"entryid",
				"exportflag",
				"certid",
				"credate",
				"inputmanid",
				"usestatus",
				"impflag",
				"tozwdate",
				"lcexportflag",
				"accountid" 
				};
	}


    public String getDescription() {
        return null;
    }
}

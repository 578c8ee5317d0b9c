/*
 * Holds search conditions for default storage-location settings. Each GoodsDefaultPos column has a
 * matching HighQuery field, built with that column's Java type, Long or String. The class is an
 * EOTEntity but carries no JPA annotations, so it maps to no table. getAllProperties exposes only
 * a subset of the conditions to the framework.
 */
package com.meldavan.scm.pub.base.goodsdefaultpos.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 描述信息 默认货位设置
 */
public class GoodsDefaultPosQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;


	/**
	 * 仓库主键
	*/
	private HighQuery storageid = new HighQuery(Long.class);

	/**
	 * 仓库类别
	*/
	private HighQuery storagetype = new HighQuery(Long.class);

	/**
	 * WMS路由标志
	*/
	private HighQuery wmsflag = new HighQuery(Long.class);

	/**
	 * 员工
	*/
	private HighQuery empid = new HighQuery(Long.class);

	/**
	 * Built for Long values, matching the entryid column of GoodsDefaultPos.
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	/**
	 * 自动生成货位标志
	*/
	private HighQuery autocrtflag = new HighQuery(Long.class);

	/**
	 * 使用物流运作平台标志
	*/
	private HighQuery procflag = new HighQuery(Long.class);

	/**
	 * 备注
	*/
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * Built for Long values, matching the phystoreid column.
	 */
	private HighQuery phystoreid = new HighQuery(Long.class);

	/**
	 * 默认货位标志
	*/
	private HighQuery posflag = new HighQuery(Long.class);

	/**
	 * 启用批号标志
	*/
	private HighQuery lotflag = new HighQuery(Long.class);

	/**
	 * 启用批次号标志
	*/
	private HighQuery batchflag = new HighQuery(Long.class);

	/**
	 * 单据明细管理
	*/
	private HighQuery goodsdtlflag = new HighQuery(Long.class);

	/**
	 * 仓库名称
	*/
	private HighQuery storagename = new HighQuery(String.class);

	/**
	 * 仓库代码
	*/
	private HighQuery storageno = new HighQuery(String.class);

	/**
	 * 操作人代码
	*/
	private HighQuery opcode = new HighQuery(String.class);

	/**
	 * 使用状态
	*/
	private HighQuery usestatus = new HighQuery(Long.class);

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Only eight of the seventeen conditions are listed. Flags such as lotflag, batchflag and
		// usestatus, and the text fields memo, storageno and opcode, keep their getters but are
		// left out. storageid here is a condition object, not a key.
		String[] allProp = { "storagetype", "wmsflag",  "empid", "entryid", "phystoreid", "posflag",
							"storagename", "storageid" };
		return allProp;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every field starts with its own HighQuery, so getters return non-null until a setter stores
	 * null.
	 */
	public HighQuery getStorageid() {
		return storageid;
	}
	/**
	 * Replaces the whole condition object rather than its contents; the field was built for Long
	 * values.
	 */
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getStoragetype() {
		return storagetype;
	}
	public void setStoragetype(HighQuery storagetype) {
		this.storagetype = storagetype;
	}

	public HighQuery getWmsflag() {
		return wmsflag;
	}
	public void setWmsflag(HighQuery wmsflag) {
		this.wmsflag = wmsflag;
	}

	public HighQuery getEmpid() {
		return empid;
	}
	public void setEmpid(HighQuery empid) {
		this.empid = empid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getAutocrtflag() {
		return autocrtflag;
	}
	public void setAutocrtflag(HighQuery autocrtflag) {
		this.autocrtflag = autocrtflag;
	}

	public HighQuery getProcflag() {
		return procflag;
	}
	public void setProcflag(HighQuery procflag) {
		this.procflag = procflag;
	}

	public HighQuery getMemo() {
		return memo;
	}
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getPhystoreid() {
		return phystoreid;
	}
	public void setPhystoreid(HighQuery phystoreid) {
		this.phystoreid = phystoreid;
	}

	public HighQuery getPosflag() {
		return posflag;
	}
	public void setPosflag(HighQuery posflag) {
		this.posflag = posflag;
	}

	public HighQuery getLotflag() {
		return lotflag;
	}
	public void setLotflag(HighQuery lotflag) {
		this.lotflag = lotflag;
	}

	public HighQuery getBatchflag() {
		return batchflag;
	}
	public void setBatchflag(HighQuery batchflag) {
		this.batchflag = batchflag;
	}

	public HighQuery getGoodsdtlflag() {
		return goodsdtlflag;
	}
	public void setGoodsdtlflag(HighQuery goodsdtlflag) {
		this.goodsdtlflag = goodsdtlflag;
	}

	/**
	 * Like memo, storageno and opcode, this condition was built with String.class; all other
	 * fields use Long.class.
	 */
	public HighQuery getStoragename() {
		return storagename;
	}
	public void setStoragename(HighQuery storagename) {
		this.storagename = storagename;
	}

	public HighQuery getStorageno() {
		return storageno;
	}
	public void setStorageno(HighQuery storageno) {
		this.storageno = storageno;
	}

	public HighQuery getOpcode() {
		return opcode;
	}
	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

}

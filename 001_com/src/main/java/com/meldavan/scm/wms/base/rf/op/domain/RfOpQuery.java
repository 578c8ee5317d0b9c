/*
 * Holds the criteria entered in the query form for rf_op records. Each property is a HighQuery
 * typed with the Java class of the column it tests: Long for the id and count flag, String for the
 * text columns. RfOpView passes a new instance to RfOpQueryForm, which edits these criteria, so no
 * values are carried over from one query form to the next.
 */
package com.meldavan.scm.wms.base.rf.op.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/** 
 * 手持业务与命令查询
 */

public class RfOpQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 标识
	 */
	private HighQuery opid=new HighQuery(Long.class);
	/**
	 * 数量标识
	 */
	private HighQuery countflag=new HighQuery(Long.class);
	/**
	 * 内容排序
	 */
	private HighQuery sortno=new HighQuery(String.class);
	/**
	 * 类名
	 */
	private HighQuery classname=new HighQuery(String.class);
	/**
	 * 业务对象描述
	 */
	private HighQuery opname=new HighQuery(String.class);
	/**
	 * 业务命令
	 */
	private HighQuery command=new HighQuery(String.class);

	public HighQuery getOpid() {
		return this.opid;
	}

	public void setOpid(HighQuery opid) {
		this.opid = opid;
	}

	public HighQuery getCountflag() {
		return this.countflag;
	}

	public void setCountflag(HighQuery countflag) {
		this.countflag = countflag;
	}

	public HighQuery getSortno() {
		return this.sortno;
	}

	public void setSortno(HighQuery sortno) {
		this.sortno = sortno;
	}

	public HighQuery getClassname() {
		return this.classname;
	}

	public void setClassname(HighQuery classname) {
		this.classname = classname;
	}

	public HighQuery getOpname() {
		return this.opname;
	}

	public void setOpname(HighQuery opname) {
		this.opname = opname;
	}

	public HighQuery getCommand() {
		return this.command;
	}

	public void setCommand(HighQuery command) {
		this.command = command;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Reports three of the six criteria properties as this object's property list: opid,
		// opname and classname.
		return new String[] { "opid", "opname","classname"};
	}

	public String getDescription() {
		return null;
	}
}

/*
 * Holds search criteria for work groups, with one HighQuery per wms_group_def column. Each
 * HighQuery is created with the Java type of its column, Long or String. Every field starts with
 * its own criterion object, so each getter returns one unless a setter replaced it with null.
 * getAllProperties names only groupid, groupname and groupno, a narrower set than the criteria
 * fields present.
 */
package com.meldavan.scm.wms.base.rf.opgrant.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
* wms_group_def查询条件类.<br/>
*/
public class RfOpGrantQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** Id. */
	private HighQuery groupid = new HighQuery(Long.class);

	public HighQuery getGroupid() {
		return groupid;
	}

	public void setGroupid(HighQuery groupid) {
		this.groupid = groupid;
	}

	/** 每日作业量. */
	private HighQuery packsperday = new HighQuery(Long.class);

	public HighQuery getPacksperday() {
		return packsperday;
	}

	public void setPacksperday(HighQuery packsperday) {
		this.packsperday = packsperday;
	}

	/** 所属仓库ID. */
	private HighQuery warehid = new HighQuery(Long.class);

	public HighQuery getWarehid() {
		return warehid;
	}

	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}

	/** 备注. */
	private HighQuery memo = new HighQuery(String.class);

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/** 工作组名称. */
	private HighQuery groupname = new HighQuery(String.class);

	public HighQuery getGroupname() {
		return groupname;
	}

	public void setGroupname(HighQuery groupname) {
		this.groupname = groupname;
	}

	/** 工作组编号. */
	private HighQuery groupno = new HighQuery(String.class);

	public HighQuery getGroupno() {
		return groupno;
	}

	public void setGroupno(HighQuery groupno) {
		this.groupno = groupno;
	}

	/** 使用状态. */
	private HighQuery usestatus = new HighQuery(Long.class);

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Returns 0 for every argument, so any ordering treats all query objects as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// warehid, packsperday, memo and usestatus have criteria fields but are not in this list.
		return new String[] { "groupid", "groupname", "groupno" };
	}

	public String getDescription() {
		return null;
	}
}

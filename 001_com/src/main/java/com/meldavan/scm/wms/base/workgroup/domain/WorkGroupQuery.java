/*
 * Holds one HighQuery condition per searchable WorkGroup field for the advanced query form. Each
 * condition is created in the constructor with the Java type of its values, so none is null on a
 * new instance. The fields mirror WorkGroup's columns, except that warehid is bound to the path
 * warehouse.warehid rather than to its own name. getAllProperties names only groupid, groupname
 * and groupno.
 */
package com.meldavan.scm.wms.base.workgroup.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class WorkGroupQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The id condition takes Long values, like WorkGroup.groupid.
	 */
	private HighQuery groupid;
	/**每日能完成的波次包装总量*/
	private HighQuery packsperday;
	/**小组名称*/
	private HighQuery groupname;
	/**小组编号*/
	private HighQuery groupno;
	private HighQuery usestatus;
	private HighQuery memo;
	/**为了让wheresql使用仓库warehid**/
	private HighQuery warehid;

	/**
	 * Long fields get Long.class and text fields get String.class, matching the types of the
	 * WorkGroup fields they filter.
	 */
	public WorkGroupQuery(){
		groupid = new HighQuery(Long.class);
		packsperday = new HighQuery(Long.class);
		groupname = new HighQuery(String.class);
		groupno = new HighQuery(String.class);
		usestatus = new HighQuery(Long.class);
		memo = new HighQuery(String.class);
		// The second argument gives the property path warehouse.warehid, the same path the
		// warehouse picker in WorkGroupSearchForm uses, rather than the field name warehid.
		warehid = new HighQuery(Long.class,"warehouse.warehid");
	}

	public HighQuery getGroupid() {
		return groupid;
	}

	public void setGroupid(HighQuery groupid) {
		this.groupid = groupid;
	}

	public HighQuery getPacksperday() {
		return packsperday;
	}

	public void setPacksperday(HighQuery packsperday) {
		this.packsperday = packsperday;
	}

	public HighQuery getGroupname() {
		return groupname;
	}

	public void setGroupname(HighQuery groupname) {
		this.groupname = groupname;
	}

	public HighQuery getGroupno() {
		return groupno;
	}

	public void setGroupno(HighQuery groupno) {
		this.groupno = groupno;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getWarehid() {
		return warehid;
	}

	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Only three of the seven conditions are listed here, so packsperday, usestatus, memo and
		// warehid are left out of this list.
		return new String[]{"groupid","groupname","groupno"};
	}

	public String getDescription() {
		return null;
	}
}

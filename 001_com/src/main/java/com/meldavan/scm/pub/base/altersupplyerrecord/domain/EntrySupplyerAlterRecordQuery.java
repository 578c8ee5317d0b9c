/*
 * Search form for supplier alter records that holds each searchable field of
 * EntrySupplyerAlterRecord as a HighQuery built with its value type. For the three foreign keys,
 * each HighQuery also carries a property path into the entity's associated objects.
 * getAllProperties lists the field names for this form, and the getters and setters only swap the
 * HighQuery holders.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 基础资料-供应商变更记录 */
public class EntrySupplyerAlterRecordQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	

	/**
	 * Built with only a type, while the three foreign-key conditions in this class also pass a
	 * path.
	 */
	private HighQuery recordid=new HighQuery(Long.class);
	
	public HighQuery getRecordid() {
		return recordid;
	}

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}
	
	/** 供应商编号 */
	private HighQuery supplyid=new HighQuery(Long.class, "supplyer.supplyid");

	/** 供应商编号 */
	public HighQuery getSupplyid() {
		return supplyid;
	}

	/** 供应商编号 */
	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}


	/** 变更人编号 */
	private HighQuery altermanid=new HighQuery(Long.class, "alterMan.employeeId");

	/** 变更人编号 */
	public HighQuery getAltermanid() {
		return altermanid;
	}

	/** 变更人编号 */
	public void setAltermanid(HighQuery altermanid) {
		this.altermanid = altermanid;
	}


	/** 变更日期 */
	private HighQuery alterdate=new HighQuery(Date.class);

	/** 变更日期 */
	public HighQuery getAlterdate() {
		return alterdate;
	}

	/** 变更日期 */
	public void setAlterdate(HighQuery alterdate) {
		this.alterdate = alterdate;
	}


	/**
	 * The path entry.entryid matches an entry in EntrySupplyerAlterRecord.getAllProperties, as do
	 * supplyer.supplyid and alterMan.employeeId above.
	 */
	private HighQuery entryid=new HighQuery(Long.class, "entry.entryid");

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}


	/** 操作代码 */
	private HighQuery operation=new HighQuery(Long.class);

	/** 操作代码 */
	public HighQuery getOperation() {
		return operation;
	}

	/** 操作代码 */
	public void setOperation(HighQuery operation) {
		this.operation = operation;
	}


	/** 变更记录 */
	private HighQuery alterlog=new HighQuery(String.class);

	/** 变更记录 */
	public HighQuery getAlterlog() {
		return alterlog;
	}

	/** 变更记录 */
	public void setAlterlog(HighQuery alterlog) {
		this.alterlog = alterlog;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/** 所有属性字段定义 */
	public String[] getAllProperties() {
		// Lists the flat field names of this class rather than the dotted paths, and unlike the
		// entity's list it leaves out eotstatus.
		return new String[] { "supplyid", "altermanid", "alterdate",
				"entryid", "operation", "alterlog","recordid"
				};
	}

	/** 业务实体描述 */
	public String getDescription() {
		return null;
	}
}

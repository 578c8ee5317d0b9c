/*
 * Carries the filter conditions for searching move-out orders, each a HighQuery built with the
 * value type it compares, Long or Date. Some, such as fromstorageid, also get a second string like
 * fromstorage.storageid. Every field starts non-null, and getAllProperties lists the ten condition
 * names.
 */
package com.meldavan.scm.st.order.stmvoutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 移动出库单查询
 */
public class StMvoutOrderQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 移动单标识
	 */
	private HighQuery moveid = new HighQuery(Long.class);

	/**
	 * 来源类型 
	 */
	private HighQuery comefrom = new HighQuery(Long.class);
	
	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * moveid, comefrom and inoutreason take only a type, while the storage, company and confirmer
	 * conditions also pass a dotted string naming a field of a related object.
	 */
	public HighQuery getMoveid() {
		return moveid;
	}
	
	public void setMoveid(HighQuery moveid) {
		this.moveid = moveid;
	}
	
	/**
	 * 移动时间
	 */
	private HighQuery credate = new HighQuery(Date.class);
	
	public HighQuery getCredate() {
		return credate;
	}
	
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
	/**
	 * 移出仓库
	 */
	private HighQuery fromstorageid = new HighQuery(Long.class,"fromstorage.storageid");
	
	public HighQuery getFromstorageid() {
		return fromstorageid;
	}
	
	public void setFromstorageid(HighQuery fromstorageid) {
		this.fromstorageid = fromstorageid;
	}
	
	/**
	 * 移出公司
	 */
	private HighQuery fromcompanyid = new HighQuery(Long.class,"fromcompany.companyid");
	
	public HighQuery getFromcompanyid() {
		return fromcompanyid;
	}
	
	public void setFromcompanyid(HighQuery fromcompanyid) {
		this.fromcompanyid = fromcompanyid;
	}
	
	/**
	 * 移入公司
	 */
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
	
	public HighQuery getCompanyid() {
		return companyid;
	}
	
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}
	
	/**
	 * 打印时间
	 */
	private HighQuery printdate = new HighQuery(Date.class);
	
	public HighQuery getPrintdate() {
		return printdate;
	}
	
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}
	
	/**
	 * 确认人
	 */
	private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");
	
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
	
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
	/**
	 * 确认时间
	 */
	private HighQuery confirmdate = new HighQuery(Date.class);
	
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
	
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	/**
	 * 出入库原因
	 */
	private HighQuery inoutreason = new HighQuery(Long.class);
	
	public HighQuery getInoutreason() {
		return inoutreason;
	}
	
	public void setInoutreason(HighQuery inoutreason) {
		this.inoutreason = inoutreason;
	}

	/**
	 * Always returns 0, so no two query objects are ever ordered apart.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * These are this class's field names, not the strings given to HighQuery; for example
	 * fromstorageid is listed while its HighQuery names fromstorage.storageid.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"credate",
				"fromstorageid",
				"fromcompanyid",
				"companyid",
				"printdate",
				"confirmmanid",
				"confirmdate",
				"inoutreason",
				"moveid",
				"comefrom",
		};
	}

	/**
	 * Returns null, so the query object offers no description text.
	 */
	public String getDescription() {
		return null;
	}
	
}

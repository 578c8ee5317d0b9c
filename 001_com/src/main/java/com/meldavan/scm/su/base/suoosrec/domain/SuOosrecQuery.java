/*
 * Collects search criteria for loss records: one HighQuery per searchable SuOosrec column, all
 * built in the constructor. Most criteria carry only the Java type of their column. Those for
 * goods, the registering person and the processing person also carry a dotted path through
 * SuOosrec's transient reference objects. getAllProperties names only a subset of the criteria, so
 * the rest are held but not listed.
 */
package com.meldavan.scm.su.base.suoosrec.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 损耗登记单查询模板
 * 
 */
public class SuOosrecQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/** @table:bms_gm_oosrec begin **/
	private HighQuery oosrecid;
	/**
	 * goodsid, registermanid and procmanid are the criteria given property paths in the
	 * constructor.
	 */
	private HighQuery goodsid;
	private HighQuery registermanid;
	private HighQuery memo;
	private HighQuery procflag;
	private HighQuery reachdate;
	private HighQuery credate;
	private HighQuery procmanid;
	private HighQuery procdate;
	private HighQuery storedeptid;
	private HighQuery usetype;
	private HighQuery applyflag;
	private HighQuery applytype;
	private HighQuery quality;
	private HighQuery usestatus;

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getOosrecid() {
		return oosrecid;
	}

	public void setOosrecid(HighQuery oosrecid) {
		this.oosrecid = oosrecid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getRegistermanid() {
		return registermanid;
	}

	public void setRegistermanid(HighQuery registermanid) {
		this.registermanid = registermanid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getProcflag() {
		return procflag;
	}

	public void setProcflag(HighQuery procflag) {
		this.procflag = procflag;
	}

	public HighQuery getReachdate() {
		return reachdate;
	}

	public void setReachdate(HighQuery reachdate) {
		this.reachdate = reachdate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getProcmanid() {
		return procmanid;
	}

	public void setProcmanid(HighQuery procmanid) {
		this.procmanid = procmanid;
	}

	public HighQuery getProcdate() {
		return procdate;
	}

	public void setProcdate(HighQuery procdate) {
		this.procdate = procdate;
	}

	public HighQuery getStoredeptid() {
		return storedeptid;
	}

	public void setStoredeptid(HighQuery storedeptid) {
		this.storedeptid = storedeptid;
	}

	public HighQuery getUsetype() {
		return usetype;
	}

	public void setUsetype(HighQuery usetype) {
		this.usetype = usetype;
	}

	public HighQuery getApplyflag() {
		return applyflag;
	}

	public void setApplyflag(HighQuery applyflag) {
		this.applyflag = applyflag;
	}

	public HighQuery getApplytype() {
		return applytype;
	}

	public void setApplytype(HighQuery applytype) {
		this.applytype = applytype;
	}

	public HighQuery getQuality() {
		return quality;
	}

	public void setQuality(HighQuery quality) {
		this.quality = quality;
	}

	/** @table:bms_gm_oosrec end **/

	/**
	 * 默认构建函数
	 */
	public SuOosrecQuery() {

		oosrecid = new HighQuery(Long.class);
		// The second argument names the path goods.goodsid on SuOosrec instead of the plain
		// goodsid column. The registermanid and procmanid criteria below do the same through
		// registerMan and procMan.
		goodsid = new HighQuery(Long.class, "goods.goodsid");
		registermanid = new HighQuery(Long.class, "registerMan.employeeId");
		memo = new HighQuery(String.class);
		procflag = new HighQuery(Long.class);
		reachdate = new HighQuery(Date.class);
		credate = new HighQuery(Date.class);
		procmanid = new HighQuery(Long.class, "procMan.employeeId");
		procdate = new HighQuery(Date.class);
		// The types follow the entity: the Long codes and ids take Long.class, and the quality and
		// memo text take String.class.
		storedeptid = new HighQuery(Long.class);
		usetype = new HighQuery(Long.class);
		applyflag = new HighQuery(Long.class);
		applytype = new HighQuery(Long.class);
		quality = new HighQuery(String.class);
		usestatus = new HighQuery(Long.class);

	}

	/**
	 * Returns null, and compareTo below returns 0 for any argument, as in SuOosrec.
	 */
	public String getDescription() {
		return null;
	}

	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists eight of the fifteen criteria. memo, reachdate, storedeptid, usetype, applyflag,
	 * applytype and quality are held but not named here. A new array is built on each call.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "goodsid", "registermanid", "procflag",
				"credate", "procmanid", "procdate", "oosrecid",
				"usestatus" };
	}

}

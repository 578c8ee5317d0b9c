/*
 * Holds search conditions for MedSalestopRequ documents, with one HighQuery per searchable field,
 * each created with the Java type of its value. Conditions on a related record also carry a dotted
 * path, such as inputMan.employeeId or storage.storageid, instead of a plain field name.
 * getAllProperties lists only eight of the twelve conditions, leaving out mvstaid, inputmanid,
 * storageid and entryid.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class MedSalestopRequQuery extends EOTEntity  {

	private static final long serialVersionUID = 1L;
	/**货权移动单id*/
	private HighQuery mvstaid = new HighQuery(Long.class);
	/**创建时间*/
	private HighQuery credate = new HighQuery(Date.class);
	/**制单人||人员主键*/
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	/**执行时间*/
	private HighQuery execdate = new HighQuery(Date.class);
	/**执行人||人员主键*/
	private HighQuery execmanid = new HighQuery(Long.class, "execMan.employeeId");
	/**货权转移原因*/
	private HighQuery mvstareason = new HighQuery(String.class);
	/**仓库||仓库主键*/
	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");
	/**业务类型*/
	private HighQuery mvtype = new HighQuery(Long.class);
	/**入库单||入库单主键*/
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	/**商品||商品主键*/
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	/**批号||批号主键*/
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");
	/**商品状态||商品状态主键*/
	private HighQuery goodsstatusid = new HighQuery(Long.class, "goodsStatus.goodsstatusid");
	
	/**
	 * Reports every pair as equal, so it imposes no order on query objects.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// A fresh array on each call. The entries are field names of this class, not the dotted
		// paths given to the HighQuery constructors; the four conditions not listed still exist
		// and keep their getters and setters.
		String[] str={"credate",				//创建时间
				"execdate",						//执行时间
				"execmanid",						//执行人||人员主键
				"mvstareason",				//货权移动原因
				"mvtype",					//业务类型
				"goodsid",					//商品id
				"lotid",					//批次id	
				"goodsstatusid"					//商品状态id
				};
		return str;
	}
	public HighQuery getMvstaid() {
		return mvstaid;
	}
	/**
	 * Replaces the whole condition object; passing null drops the Long type set at construction,
	 * and the getter then returns null.
	 */
	public void setMvstaid(HighQuery mvstaid) {
		this.mvstaid = mvstaid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	/**
	 * Only the initial value carries the inputMan.employeeId path, so a replacement built without
	 * that path loses it.
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getExecdate() {
		return execdate;
	}
	public void setExecdate(HighQuery execdate) {
		this.execdate = execdate;
	}
	public HighQuery getExecmanid() {
		return execmanid;
	}
	public void setExecmanid(HighQuery execmanid) {
		this.execmanid = execmanid;
	}
	public HighQuery getMvstareason() {
		return mvstareason;
	}
	public void setMvstareason(HighQuery mvstareason) {
		this.mvstareason = mvstareason;
	}
	public HighQuery getStorageid() {
		return storageid;
	}
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getMvtype() {
		return mvtype;
	}
	public void setMvtype(HighQuery mvtype) {
		this.mvtype = mvtype;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getGoodsstatusid() {
		return goodsstatusid;
	}
	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}
	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}
	
}

/*
 * Holds one search condition per approval field, each a HighQuery tagged with the Java type of its
 * value, for querying ProPriceApprove. Conditions on foreign keys carry a second argument naming a
 * dotted path through the entity's associated objects, such as customer.customid, rather than the
 * plain id field. getAllProperties names which conditions are exposed to the platform.
 */
package com.meldavan.scm.price.base.propriceapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 价格审批查询条件
 */
public class ProPriceApproveQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Every condition is created with its field, so a getter returns null only after a setter was
	 * given null.
	 */
	private HighQuery approveid = new HighQuery(java.lang.Long.class);

	private HighQuery motifyhisid = new HighQuery(java.lang.Long.class);

	private HighQuery motifyid = new HighQuery(java.lang.Long.class);

	private HighQuery prid = new HighQuery(java.lang.Long.class);

	private HighQuery approvememo = new HighQuery(String.class);

	/**
	 * Typed as Date, so its values are compared as dates rather than text.
	 */
	private HighQuery approvedate = new HighQuery(Date.class);

	/**
	 * Points the condition at approveMan.employeeId, a path that ProPriceApprove.getAllProperties
	 * also lists, instead of the approvemanid column field.
	 */
	private HighQuery approvemanid = new HighQuery(java.lang.Long.class,"approveMan.employeeId");

	private HighQuery approvestatus = new HighQuery(java.lang.Long.class);

	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * Targets customer.customid. On the entity, that object is filled from the change row, not
	 * from the record's own customid column.
	 */
	private HighQuery customid = new HighQuery(java.lang.Long.class,"customer.customid");

	/**
	 * Targets goods.goodsid. As with customid, the goods object on the entity comes from the
	 * change row.
	 */
	private HighQuery goodsid = new HighQuery(java.lang.Long.class,"goods.goodsid");

	/**
	 * Targets inputMan.employeeId, the submitter object that findByQueryObject attaches.
	 */
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class,"inputMan.employeeId");

	/**
	 * @return the approveid
	 */
	public HighQuery getApproveid() {
		return approveid;
	}

	/**
	 * @param approveid
	 *            the approveid to set
	 */
	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}

	/**
	 * @return the motifyhisid
	 */
	public HighQuery getMotifyhisid() {
		return motifyhisid;
	}

	/**
	 * @param motifyhisid
	 *            the motifyhisid to set
	 */
	public void setMotifyhisid(HighQuery motifyhisid) {
		this.motifyhisid = motifyhisid;
	}

	/**
	 * @return the motifyid
	 */
	public HighQuery getMotifyid() {
		return motifyid;
	}

	/**
	 * @param motifyid
	 *            the motifyid to set
	 */
	public void setMotifyid(HighQuery motifyid) {
		this.motifyid = motifyid;
	}

	/**
	 * @return the prid
	 */
	public HighQuery getPrid() {
		return prid;
	}

	/**
	 * @param prid
	 *            the prid to set
	 */
	public void setPrid(HighQuery prid) {
		this.prid = prid;
	}

	/**
	 * @return the approvememo
	 */
	public HighQuery getApprovememo() {
		return approvememo;
	}

	/**
	 * @param approvememo
	 *            the approvememo to set
	 */
	public void setApprovememo(HighQuery approvememo) {
		this.approvememo = approvememo;
	}

	/**
	 * @return the approvedate
	 */
	public HighQuery getApprovedate() {
		return approvedate;
	}

	/**
	 * @param approvedate
	 *            the approvedate to set
	 */
	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	/**
	 * @return the approvemanid
	 */
	public HighQuery getApprovemanid() {
		return approvemanid;
	}

	/**
	 * @param approvemanid
	 *            the approvemanid to set
	 */
	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}

	/**
	 * @return the approvestatus
	 */
	public HighQuery getApprovestatus() {
		return approvestatus;
	}

	/**
	 * @param approvestatus
	 *            the approvestatus to set
	 */
	public void setApprovestatus(HighQuery approvestatus) {
		this.approvestatus = approvestatus;
	}

	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * @param credate
	 *            the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * @return the customid
	 */
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	 * @param customid
	 *            the customid to set
	 */
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * @return the goodsid
	 */
	public HighQuery getGoodsid() {
		return goodsid;
	}

	/**
	 * @param goodsid
	 *            the goodsid to set
	 */
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param inputmanid
	 *            the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	// constructors
	public ProPriceApproveQuery() {
	}

	/**
	 * Treats every pair of query objects as equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// motifyhisid, motifyid and approvememo have conditions but are left out of this list.
		return new String[] { "prid", "approvedate","approvemanid",
				"approvestatus", "credate", "customid",
				"goodsid", "inputmanid", "approveid"};
	}

	@Override
	public String getDescription() {
		return null;
	}

}

/*
 * Holds the filter criteria for searching return notices, with one HighQuery per searchable field,
 * each typed by the value class it is built with. Every criterion starts out non-null, so a caller
 * can read a getter and fill it in without creating it first. Some criteria also take a dotted
 * path string that reaches a field of a related object rather than one on the notice itself.
 * getAllProperties gives the ordered list of criterion names that the base entity exposes.
 */
package com.meldavan.scm.retail.base.returnnotice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ReturnNoticeQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The fields use the raw HighQuery type, so the Long or Date class passed to the constructor
     * is the only record of each criterion's value type.
     */
    private HighQuery noticeid = new HighQuery<Long>(Long.class); //通知单单号
    private HighQuery credate = new HighQuery<Date>(Date.class); //开单时间

    /**
     * The second argument, as in "distributCenter.placecenterid", is a dotted path into an
     * associated object, while criteria built without one carry only their value class.
     */
    private HighQuery placecenterid = new HighQuery<Long>(Long.class, "distributCenter.placecenterid");       //配送中心 ID
    private HighQuery goodsid = new HighQuery<Long>(Long.class, "goods.goodsid"); //商品ID

    private HighQuery lotid = new HighQuery<Long>(Long.class, "lotNumber.lotid");      //批号ID

    private HighQuery returnwhy = new HighQuery<String>(String.class);       //退货原因

    private HighQuery inputmanid = new HighQuery<Long>(Long.class, "inputMan.employeeId");        //操作人员ID
    private HighQuery noticetype = new HighQuery<Long>(Long.class);         //类型
    private HighQuery newgoodsstatusid = new HighQuery<Long>(Long.class, "newgoodsStatus.goodsstatusid");
    private HighQuery usestatus = new HighQuery<Long>(Long.class);     //通知单状态
    /**
     * startdate and enddate are kept apart from credate, so a date range and the creation-date
     * criterion are set through separate objects.
     */
    private HighQuery startdate = new HighQuery<Date>(Date.class);
    private HighQuery enddate = new HighQuery<Date>(Date.class);
	public HighQuery getNoticeid() {
		return noticeid;
	}
	public void setNoticeid(HighQuery noticeid) {
		this.noticeid = noticeid;
	}
	public HighQuery getCredate() {
		return credate;
	}
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getPlacecenterid() {
		return placecenterid;
	}
	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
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
	public HighQuery getReturnwhy() {
		return returnwhy;
	}
	public void setReturnwhy(HighQuery returnwhy) {
		this.returnwhy = returnwhy;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getNoticetype() {
		return noticetype;
	}
	public void setNoticetype(HighQuery noticetype) {
		this.noticetype = noticetype;
	}
	public HighQuery getNewgoodsstatusid() {
		return newgoodsstatusid;
	}
	public void setNewgoodsstatusid(HighQuery newgoodsstatusid) {
		this.newgoodsstatusid = newgoodsstatusid;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getStartdate() {
		return startdate;
	}
	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}
	public HighQuery getEnddate() {
		return enddate;
	}
	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	/**
	 * This always returns 0, so any two queries order as equal and a stable sort leaves them in
	 * their original order.
	 */
	public int compareTo(Object arg0) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The names match the field names, and their order is the order returned; returnwhy and
        // inputmanid are not in this list.
        String s[]={"credate","noticeid","placecenterid","goodsid","lotid","noticetype","newgoodsstatusid","usestatus","startdate","enddate"};
        return s;
    }

	/**
	 * This always returns null, so callers that show a description get nothing from this class.
	 */
	public String getDescription() {
		return null;
	}
}

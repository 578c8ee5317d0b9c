/*
 * Holds search criteria for GoodsApprove as one HighQuery per searchable field. Each HighQuery is
 * built with the Java type of the value it filters, and three of them also get an explicit
 * property path into GoodsApprove. Callers set conditions on these objects through the getters or
 * swap them through the setters. getAllProperties names eight of them.
 */
package com.meldavan.scm.pub.base.goodsapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GoodsApproveQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts with its own HighQuery, so a getter returns null only after a setter has
	 * passed null.
	 */
	private  HighQuery approveid=new HighQuery(Long.class);

	/**
	 * Built with a second argument naming the GoodsApprove path inputMan.employeeId instead of
	 * this field's own name. approvemanid does the same with approveMan.employeeId.
	 */
	private  HighQuery inputmanid=new HighQuery(Long.class,"inputMan.employeeId");

	private  HighQuery credate=new HighQuery(Date.class);

	private  HighQuery approvestatus=new HighQuery(Long.class);

	private  HighQuery approvemanid=new HighQuery(Long.class,"approveMan.employeeId");

	private  HighQuery approvedate=new HighQuery(Date.class);

	private  HighQuery approvememo=new HighQuery(String.class);

	private  HighQuery content=new HighQuery(String.class);

	/**
	 * The path given here is goodsid, the same name as the stored column field in GoodsApprove.
	 */
	private  HighQuery goodsid=new HighQuery(Long.class,"goodsid");
	

	public HighQuery getApproveid() {
		return approveid;
	}

	public void setApproveid(HighQuery approveid) {
		this.approveid = approveid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(HighQuery approvestatus) {
		this.approvestatus = approvestatus;
	}

	public HighQuery getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(HighQuery approvememo) {
		this.approvememo = approvememo;
	}

	public HighQuery getContent() {
		return content;
	}

	public void setContent(HighQuery content) {
		this.content = content;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Every pair of instances compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a new array on each call. The content criterion is held and has accessors but is not
	 * in this list, and goodsid comes second, ahead of the date and person fields.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
			"approveid",
			"goodsid",
			"credate",
			"inputmanid",
			"approvestatus",
			"approvemanid",
			"approvedate",
			"approvememo"
		};
	}

	public String getDescription() {
		return null;
	}

}

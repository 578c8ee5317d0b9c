/*
 * Holds one HighQuery condition per searchable field of a return approval header, such as document
 * number, area, store, applicant, dates and print data. Each condition is created with the class
 * of its value. Conditions reached through a related object also get a dotted path, such as
 * placeMan.employeeId. Callers read or replace the conditions through the accessors, and
 * getAllProperties names only some of them.
 */
package com.meldavan.scm.retail.base.returnapprove.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ReturnApproveQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields

	/**
	 * 单据号
	 */
	private HighQuery placereturnid = new HighQuery(Long.class);

	/**
	 * 地区
	 */
	private HighQuery placecenterid = new HighQuery(Long.class,"distributCenter.placecenterid");

	/**
	 * 门店
	 */
	private HighQuery placepointid = new HighQuery(Long.class,"placepointdtl.placepointid");

	/**
	 * 申请人
	 */
	private HighQuery placemandid = new HighQuery(Long.class,"placeMan.employeeId");

	/**
	 * 申请日期
	 */
	private HighQuery placedate = new HighQuery(Date.class);

	/**
	 * 制单标识	1:PDA;2:PC
	 */
	private HighQuery inputflag = new HighQuery(Long.class);

	/**
	 * 退货门店
	 */
	private HighQuery toplacepointid = new HighQuery(Long.class,"toplacepointdtl.placepointid");

	/**
	 * 打印标识
	 */
	private HighQuery printflag = new HighQuery(Long.class);

	/**
	 * 打印人员
	 */
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");

	/**
	 * 打印日期
	 */
	private HighQuery printdate = new HighQuery(Date.class);

	/**
	 * 生成任务标识
	 * 
	 */
	private HighQuery genbillflag = new HighQuery(Long.class);

	/**
	 * 单据号
	 * 
	 * @return
	 */
	public HighQuery getPlacereturnid() {
		// Returns the live HighQuery object, so changes made through it alter this query; it is
		// never null unless setPlacereturnid stored null.
		return this.placereturnid;
	}

	/**
	 * 单据号
	 */
	public void setPlacereturnid(HighQuery placereturnid) {
		this.placereturnid = placereturnid;
	}

	/**
	 * 地区
	 * 
	 * @return
	 */
	public HighQuery getPlacecenterid() {
		return this.placecenterid;
	}

	/**
	 * 地区
	 */
	public void setPlacecenterid(HighQuery placecenterid) {
		this.placecenterid = placecenterid;
	}

	/**
	 * 门店
	 * 
	 * @return
	 */
	public HighQuery getPlacepointid() {
		return this.placepointid;
	}

	/**
	 * 门店
	 */
	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	/**
	 * 申请人
	 * 
	 * @return
	 */
	public HighQuery getPlacemandid() {
		return this.placemandid;
	}

	/**
	 * 申请人
	 */
	public void setPlacemandid(HighQuery placemandid) {
		// Replaces the whole condition object; the replacement carries whatever path it was built
		// with, and the placeMan.employeeId path of the initial value is not kept.
		this.placemandid = placemandid;
	}

	/**
	 * 申请日期
	 * 
	 * @return
	 */
	public HighQuery getPlacedate() {
		return this.placedate;
	}

	/**
	 * 申请日期
	 */
	public void setPlacedate(HighQuery placedate) {
		this.placedate = placedate;
	}

	/**
	 * 制单标识	1:PDA;2:PC
	 * 
	 * @return
	 */
	public HighQuery getInputflag() {
		return this.inputflag;
	}

	/**
	 * 制单标识	1:PDA;2:PC
	 */
	public void setInputflag(HighQuery inputflag) {
		this.inputflag = inputflag;
	}

	/**
	 * 退货门店
	 * 
	 * @return
	 */
	public HighQuery getToplacepointid() {
		return this.toplacepointid;
	}

	/**
	 * 退货门店
	 */
	public void setToplacepointid(HighQuery toplacepointid) {
		this.toplacepointid = toplacepointid;
	}

	/**
	 * 打印标识
	 * 
	 * @return
	 */
	public HighQuery getPrintflag() {
		return this.printflag;
	}

	/**
	 * 打印标识
	 */
	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	/**
	 * 打印人员
	 * 
	 * @return
	 */
	public HighQuery getPrintmanid() {
		return this.printmanid;
	}

	/**
	 * 打印人员
	 */
	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	/**
	 * 打印日期
	 * 
	 * @return
	 */
	public HighQuery getPrintdate() {
		return this.printdate;
	}

	/**
	 * 打印日期
	 */
	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	/**
	 * 生成任务标识
	 * 
	 * @return
	 */
	public HighQuery getGenbillflag() {
		return this.genbillflag;
	}

	/**
	 * 生成任务标识
	 */
	public void setGenbillflag(HighQuery genbillflag) {
		this.genbillflag = genbillflag;
	}

	/**
	 * Always returns 0, so all query objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Lists six of the eleven conditions, in an order different from the field order;
	 * toplacepointid, printflag, printmanid, printdate and genbillflag are left out, so anything
	 * driven by this list does not see them.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"placecenterid",
				"placepointid",
				"placemandid",
				"placedate",
				"inputflag",
				"placereturnid"
		};
	}

	/**
	 * Always returns null.
	 */
	public String getDescription() {
		return null;
	}

}

/*
 * Holds one reqtype value with a pkid key; getAllProperties lists reqtype alone and leaves pkid
 * out.
 */
package com.meldavan.scm.retail.base.opennewshop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

public class ReqtypeParam extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the same bms_st_qty_cut_param_seq sequence name as SalesGoodsParam, so generated keys
	 * for both come from one sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_qty_cut_param_seq")
	@SequenceGenerator(name = "bms_st_qty_cut_param_seq", sequenceName = "bms_st_qty_cut_param_seq")
	private Long pkid;
	public Long getPkid() {
		return pkid;
	}
	public void setPkid(Long pkid) {
		this.pkid = pkid;
	}

	private Long reqtype;
	public Long getReqtype() {
		return reqtype;
	}

	public void setReqtype(Long reqtype) {
		this.reqtype = reqtype;
	}

	public ReqtypeParam(){		
	}
	/**
	 * Ignores its argument and sets eotstatus to EOTSTATUS_NULL; reqtype and pkid stay null.
	 */
	public ReqtypeParam(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Reports every pair as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		String[] properties = {

				"reqtype",

		};
		return properties;
	}

	public String getDescription() {
		return null;
	}

}

/*
 * Carries one HighQuery search condition for each column of the settlement document, each created
 * with the Java type of the matching SawaySet field, to search TMS_SET_DOC rows. It only holds
 * conditions and is not a persistent entity. Its property list matches SawaySet's
 * getllPropertiesNew in names and order.
 */
package com.meldavan.scm.sa.order.sawayset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @summary 业务佣金结算单 
 */
public class SawaySetQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 主表主键 */
	private HighQuery docid = new HighQuery(Long.class);

	/**
	 * Each condition is created with the object, so a getter returns a non-null HighQuery unless a
	 * setter was given null.
	 */
	public void setDocid(HighQuery docid) {
		this.docid=docid;
	}

	public HighQuery getDocid() {
		return docid;
	}

	/** 备注 */
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo=memo;
	}

	public HighQuery getMemo() {
		return memo;
	}

	/** 状态 */
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	/** 审批人 */
	private HighQuery authman = new HighQuery(String.class);

	public void setAuthman(HighQuery authman) {
		this.authman=authman;
	}

	public HighQuery getAuthman() {
		return authman;
	}

	/** 审批日期 */
	private HighQuery authdate = new HighQuery(Date.class);

	public void setAuthdate(HighQuery authdate) {
		this.authdate=authdate;
	}

	public HighQuery getAuthdate() {
		return authdate;
	}

	/** 结算状态 */
	private HighQuery states = new HighQuery(String.class);

	public void setStates(HighQuery states) {
		this.states=states;
	}

	public HighQuery getStates() {
		return states;
	}

	/** 结算佣金 */
	private HighQuery moneys = new HighQuery(BigDecimal.class);

	/**
	 * The BigDecimal type matches the document's settled commission column.
	 */
	public void setMoneys(HighQuery moneys) {
		this.moneys=moneys;
	}

	public HighQuery getMoneys() {
		return moneys;
	}

	/** 操作人 */
	private HighQuery operaman = new HighQuery(String.class);

	public void setOperaman(HighQuery operaman) {
		this.operaman=operaman;
	}

	public HighQuery getOperaman() {
		return operaman;
	}

	/** 创建日期 */
	private HighQuery createdate = new HighQuery(Date.class);

	public void setCreatedate(HighQuery createdate) {
		this.createdate=createdate;
	}

	public HighQuery getCreatedate() {
		return createdate;
	}

	/** 月份 */
	private HighQuery imonth = new HighQuery(String.class);

	/**
	 * There is no condition for the yyyymm column, so a period can only be searched through the
	 * separate imonth and iyear strings.
	 */
	public void setImonth(HighQuery imonth) {
		this.imonth=imonth;
	}

	public HighQuery getImonth() {
		return imonth;
	}

	/** 年份 */
	private HighQuery iyear = new HighQuery(String.class);

	public void setIyear(HighQuery iyear) {
		this.iyear=iyear;
	}

	public HighQuery getIyear() {
		return iyear;
	}

	/** 序列号 */
	private HighQuery serialnumber = new HighQuery(String.class);

	public void setSerialnumber(HighQuery serialnumber) {
		this.serialnumber=serialnumber;
	}

	public HighQuery getSerialnumber() {
		return serialnumber;
	}

    /** 唯一值 */
    private HighQuery uniquevalue = new HighQuery(String.class);

    public void setUniquevalue(HighQuery uniquevalue) {
        this.uniquevalue=uniquevalue;
    }

    public HighQuery getUniquevalue() {
        return uniquevalue;
    }

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// No yyyymm entry appears, unlike SawaySet.getAllProperties; eotstatus, processinstanceid
		// and wf_status are listed even though this class declares no fields for them.
		return new String[] { "memo"/*备注*/, "eotstatus"/* 数据状态 */, 
				"processinstanceid"/* 流程实例ID */, "wf_status"/*流程状态*/,
				"usestatus"/*状态*/,
				"authman"/*审批人*/,
				"authdate"/*审批日期*/,
				"states"/*结算状态*/,
				"moneys"/*结算佣金*/,
				"operaman"/*操作人*/,
				"createdate"/*创建日期*/,
				"imonth"/*月份*/,
				"iyear"/*年份*/,
				"serialnumber"/*序列号*/,
				"uniquevalue"/*唯一值*/,
				"docid"/* 主表主键 */ };
	}

	@Override
	public String getDescription() {
		return null;
	}

}

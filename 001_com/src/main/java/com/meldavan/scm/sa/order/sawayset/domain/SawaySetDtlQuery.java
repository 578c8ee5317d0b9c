/*
 * Holds one search condition for each column of the settlement detail, each a HighQuery built with
 * the Java type of the matching SawaySetDtl field. Date and amount conditions are therefore typed
 * apart from text ones. The class is not a persistent entity and only carries conditions. Its
 * getAllProperties names the same properties in the same order as the list in SawaySetDtl.
 */
package com.meldavan.scm.sa.order.sawayset.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @summary 业务佣金结算明细单 
 */
public class SawaySetDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 交易明细主键 */
	private HighQuery dtlid = new HighQuery(Long.class);

	/**
	 * Every condition starts as a fresh HighQuery, so a getter returns a non-null object unless a
	 * setter was given null; calling a setter replaces the whole condition for that column.
	 */
	public void setDtlid(HighQuery dtlid) {
		this.dtlid=dtlid;
	}

	public HighQuery getDtlid() {
		return dtlid;
	}

	/** 外键，关联结算单ID */
	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid=docid;
	}

	public HighQuery getDocid() {
		return docid;
	}

	/** 订单主键 */
	private HighQuery uniquevalue = new HighQuery(String.class);

	public void setUniquevalue(HighQuery uniquevalue) {
		this.uniquevalue=uniquevalue;
	}

	public HighQuery getUniquevalue() {
		return uniquevalue;
	}

	/** 运单号 */
	private HighQuery billid = new HighQuery(String.class);

	public void setBillid(HighQuery billid) {
		this.billid=billid;
	}

	public HighQuery getBillid() {
		return billid;
	}

	/** 起运网点 */
	private HighQuery beginstationname = new HighQuery(String.class);

	public void setBeginstationname(HighQuery beginstationname) {
		this.beginstationname=beginstationname;
	}

	public HighQuery getBeginstationname() {
		return beginstationname;
	}

	/** 派送区域 */
	private HighQuery endareaname = new HighQuery(String.class);

	public void setEndareaname(HighQuery endareaname) {
		this.endareaname=endareaname;
	}

	public HighQuery getEndareaname() {
		return endareaname;
	}

	/** 交易日期 */
	private HighQuery createdate = new HighQuery(Date.class);

	/**
	 * The Date, BigDecimal and Long conditions mirror the types of the matching SawaySetDtl
	 * fields, so a change of column type there needs the same change here.
	 */
	public void setCreatedate(HighQuery createdate) {
		this.createdate=createdate;
	}

	public HighQuery getCreatedate() {
		return createdate;
	}

	/** 佣金名称 */
	private HighQuery moneyitemname = new HighQuery(String.class);

	public void setMoneyitemname(HighQuery moneyitemname) {
		this.moneyitemname=moneyitemname;
	}

	public HighQuery getMoneyitemname() {
		return moneyitemname;
	}

	/** 佣金钻石 */
	private HighQuery moneys = new HighQuery(BigDecimal.class);

	public void setMoneys(HighQuery moneys) {
		this.moneys=moneys;
	}

	public HighQuery getMoneys() {
		return moneys;
	}

	/** 状态  */
	private HighQuery nowstates = new HighQuery(String.class);

	public void setNowstates(HighQuery nowstates) {
		this.nowstates=nowstates;
	}

	public HighQuery getNowstates() {
		return nowstates;
	}

	/** 收货人 */
	private HighQuery consignee = new HighQuery(String.class);

	public void setConsignee(HighQuery consignee) {
		this.consignee=consignee;
	}

	public HighQuery getConsignee() {
		return consignee;
	}

	/** 收货人电话 */
	private HighQuery consigneetel = new HighQuery(String.class);

	public void setConsigneetel(HighQuery consigneetel) {
		this.consigneetel=consigneetel;
	}

	public HighQuery getConsigneetel() {
		return consigneetel;
	}

	/** 货品名称 */
	private HighQuery goodsname = new HighQuery(String.class);

	public void setGoodsname(HighQuery goodsname) {
		this.goodsname=goodsname;
	}

	public HighQuery getGoodsname() {
		return goodsname;
	}

	/** 货品数量 */
	private HighQuery numbers = new HighQuery(BigDecimal.class);

	public void setNumbers(HighQuery numbers) {
		this.numbers=numbers;
	}

	public HighQuery getNumbers() {
		return numbers;
	}

	/** 状态 */
	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * This filter is typed Long while the nowstates filter is String, matching the two separate
	 * status columns of the detail.
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus=usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties() {
		// Same names and order as SawaySetDtl.getAllProperties, including wf_status,
		// processinstanceid and eotstatus, which have no HighQuery field here; the lists are
		// separate literals and must be kept in step by hand.
		return new String[] { "docid"/* 主表外键 */,"uniquevalue"/* 订单主键 */,"billid"/* 运单号 */,"beginstationname"/* 起运网点 */,"endareaname"/* 派送区域 */,
				"createdate"/* 交易日期 */,"moneyitemname"/* 佣金名称 */,"moneys"/* 佣金钻石 */,"nowstates"/* 状态  */,"consignee"/* 收货人 */,
				"consigneetel"/* 收货人电话 */,"goodsname"/* 货品名称 */,"numbers"/* 货品数量 */,
				"usestatus"/* 状态 */, 
				"wf_status"/*流程状态*/, 
				"processinstanceid" /* 流程实例ID */, 
				"eotstatus"/* 数据状态 */,"dtlid"/* 交易明细主键 */ };
	}


	@Override
	public String getDescription() {
		return null;
	}

}

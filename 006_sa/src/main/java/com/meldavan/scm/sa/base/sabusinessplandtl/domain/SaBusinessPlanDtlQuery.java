/*
 * Holds the search criteria for business plan detail rows. Each field is a HighQuery created with
 * the Java type of the value it filters on. For companyid and goodsid the HighQuery also gets the
 * nested path of the matching property on SaBusinessPlanDtl, company.companyid and goods.goodsid.
 * Every criterion is created when the object is built, so a getter returns null only after a
 * setter has replaced its criterion with null. getAllProperties names the criteria fields;
 * compareTo and getDescription contain no logic.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * @description 客户方业务计划明细实体查询类。
 **/
public class SaBusinessPlanDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键ID
	 * */
	private HighQuery busplandtlid = new HighQuery(Long.class);
	/**
	 * 备注信息
	 * */
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * 分公司ID
	 * */
	private HighQuery companyid = new HighQuery(Long.class,"company.companyid");
	/**
	 * 商品ID
	 * */
	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");
	/**
	 * 使用状态
	 * */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * 生成采购计划标识
	 * */
	private HighQuery gensuplanflag = new HighQuery(Long.class);
	/**
	 * 开始使用日期
	 * */
	private HighQuery startdate = new HighQuery(Date.class);
	/**
	 * 结束使用日期
	 * */
	private HighQuery enddate = new HighQuery(Date.class);
	/**
	 * 适用年度
	 * */
	private HighQuery useyear = new HighQuery(Long.class);
	/**
	 * 适用月份
	 * */
	private HighQuery usemonth = new HighQuery(Long.class);
	

	public HighQuery getGensuplanflag() {
		return gensuplanflag;
	}

	public void setGensuplanflag(HighQuery gensuplanflag) {
		this.gensuplanflag = gensuplanflag;
	}

	public HighQuery getBusplandtlid() {
		return busplandtlid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public HighQuery getStartdate() {
		return startdate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	public HighQuery getUseyear() {
		return useyear;
	}

	public HighQuery getUsemonth() {
		return usemonth;
	}

	public void setBusplandtlid(HighQuery busplandtlid) {
		this.busplandtlid = busplandtlid;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public void setUseyear(HighQuery useyear) {
		this.useyear = useyear;
	}

	public void setUsemonth(HighQuery usemonth) {
		this.usemonth = usemonth;
	}

	/**   
	 * 排序接口方法。
	 * */
	@Override
	public int compareTo(Object o) {
		// Every query object compares equal, so sorting never reorders them.
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// Lists eight of the ten criteria: memo and usestatus have getters and setters but are not
		// named here.
		return new String[] {"goodsid","companyid",
				"useyear","usemonth","startdate","enddate","gensuplanflag","busplandtlid"};
	}
}

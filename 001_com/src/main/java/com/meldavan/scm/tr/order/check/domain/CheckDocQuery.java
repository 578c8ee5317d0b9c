/*
 * Holds HighQuery criteria for searching bms_st_rg_doc rows. Each criterion is built with the Java
 * type of its value; companyid, storerid and agentid also get a dotted path such as
 * company.companyid, which matches a name in CheckDoc.getAllProperties. Callers fill a criterion
 * through its getter or replace it through its setter, and getAllProperties returns the names of
 * the fields offered for querying.
 */
package com.meldavan.scm.tr.order.check.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * <b>验收信息查询参数对象</b>
 * <p>
 * 完成 Table bms_st_rg_doc的查询参数对象<br/>
 * 
 * 
 */
public class CheckDocQuery extends EOTEntity {
	/**
	 * 序列化编号
	 */

	private static final long serialVersionUID = 1L;

	/**
	 * 验收入库信息表
	 */
	private HighQuery rgid = new HighQuery(Long.class);
	/**
	 * 建档日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * 委托方信息
	 */
	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");
	/**
	 * 仓库
	 */
	private HighQuery storerid = new HighQuery(Long.class, "storer.storerid");
	/**
	 * 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	/**
	 * 入库类型
	 */
	private HighQuery rgtype = new HighQuery(Long.class);

	/**
	 * 供应商
	 */
	private HighQuery agentid = new HighQuery(Long.class, "agent.agentid");
	/**
	 * 来源ID
	 */
	private HighQuery sourceid = new HighQuery(Long.class);



	/**
	 * 比较
	 */
	public int compareTo(Object e) {
		// Always 0, so all query objects compare equal.
		return 0;
	}
	
	/**
	 * 获取验收入库信息表
	 * 
	 */
	public HighQuery getRgid() { 
		// Returns the criterion object itself; edits made through it are seen by later readers of
		// this query.
		return rgid;
	}
	
	/**
	 * 设置验收入库信息表
	 * 
	 * @param rgid 验收入库信息表 
	 */
	public void setRgid( HighQuery rgid) {
		// Replaces the criterion; null leaves getRgid returning null.
		this.rgid = rgid;
	}
	
	/**
	 * 获取建档日期
	 * 
	 */
	public HighQuery getCredate() { 
		return credate;
	}
	
	/**
	 * 设置建档日期
	 * 
	 * @param credate 建档日期 
	 */
	public void setCredate( HighQuery credate) {
		this.credate = credate;
	}
	
	/**
	 * 获取委托方信息
	 * 
	 */
	public HighQuery getCompanyid() { 
		return companyid;
	}
	
	/**
	 * 设置委托方信息
	 * 
	 * @param companyid 委托方信息 
	 */
	public void setCompanyid( HighQuery companyid) {
		this.companyid = companyid;
	}
	
	/**
	 * 获取仓库
	 * 
	 */
	public HighQuery getStorerid() { 
		// Built with the storer.storerid path; a replacement passed to setStorerid needs its own
		// path.
		return storerid;
	}
	
	/**
	 * 设置仓库
	 * 
	 * @param storerid 仓库 
	 */
	public void setStorerid( HighQuery storerid) {
		this.storerid = storerid;
	}
	
	/**
	 * 获取使用状态
	 * 
	 */
	public HighQuery getUsestatus() { 
		return usestatus;
	}
	
	/**
	 * 设置使用状态
	 * 
	 * @param usestatus 使用状态 
	 */
	public void setUsestatus( HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	/**
	 * 获取入库类型
	 * 
	 */
	public HighQuery getRgtype() { 
		return rgtype;
	}
	
	/**
	 * 设置入库类型
	 * 
	 * @param rgtype 入库类型 
	 */
	public void setRgtype( HighQuery rgtype) {
		this.rgtype = rgtype;
	}
	
	/**
	 * 获取供应商
	 * 
	 */
	public HighQuery getAgentid() { 
		return agentid;
	}
	
	/**
	 * 设置供应商
	 * 
	 * @param agentid 供应商 
	 */
	public void setAgentid( HighQuery agentid) {
		this.agentid = agentid;
	}
	
	/**
	 * 获取来源ID
	 * 
	 */
	public HighQuery getSourceid() { 
		return sourceid;
	}
	
	/**
	 * 设置来源ID
	 * 
	 * @param sourceid 来源ID 
	 */
	public void setSourceid( HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	
	
	/**
	 * 获取查询字段
	 * 
	 */
	@Override 
	public String[] getAllProperties() {
		// A new array on each call, so callers may alter it; usestatus and sourceid have criteria
		// but are not among the names returned.
		return new String[] {
											"rgid",
											"credate",
											"rgtype",
											"companyid",
											"agentid",
											"storerid"
		};
	}
	
	/**
	 * 获取表结构属性对应的描述
	 * 
	 */
	public String getDescription() {
		// Always null.
		return null;
	}
	


	
}

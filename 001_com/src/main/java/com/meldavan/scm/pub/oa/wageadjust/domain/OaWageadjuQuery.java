/*
 * Holds search criteria for salary adjustment records, one HighQuery per OaWageadju column. Each
 * criterion is created with the Java type of its column (Long, Date, String or BigDecimal), so the
 * criteria are typed to match. Setters replace a whole criterion rather than editing it, and
 * getAllProperties names the properties a query covers. The class is not mapped to any table; it
 * only carries criteria.
 */
package com.meldavan.scm.pub.oa.wageadjust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class OaWageadjuQuery extends EOTEntity {

	/**
	 * 调薪申请 -- 月对月调薪
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion starts non-null, so a caller can read a getter and fill it without a null
	 * check; passing null to a setter removes that guarantee.
	 */
	private HighQuery oawagesajuid = new HighQuery(Long.class);
	public void setOawagesajuid(HighQuery oawagesajuid){
		this.oawagesajuid = oawagesajuid ;
	}

	public HighQuery getOawagesajuid(){
		return oawagesajuid;
	}
	/**
	 * 调薪单据ID
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid){
		this.entryid = entryid ;
	}

	public HighQuery getEntryid(){
		return entryid;
	}
	/**
	 * 申请日期
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate = credate ;
	}

	public HighQuery getCredate(){
		return credate;
	}
	/**
	 * 申请人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid ;
	}

	public HighQuery getInputmanid(){
		return inputmanid;
	}
	/**
	 * 单据状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){
		this.usestatus = usestatus ;
	}

	public HighQuery getUsestatus(){
		return usestatus;
	}
	/**
	 * 备注
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo = memo ;
	}

	public HighQuery getMemo(){
		return memo;
	}
	/**
	 * 年
	 */
	private HighQuery years = new HighQuery(Long.class);
	public void setYears(HighQuery years){
		this.years = years ;
	}

	public HighQuery getYears(){
		return years;
	}
	/**
	 * 当前月
	 */
	private HighQuery month = new HighQuery(Long.class);
	public void setMonth(HighQuery month){
		this.month = month ;
	}

	public HighQuery getMonth(){
		return month;
	}
	/**
	 * 调整后 绩效补贴
	 */
	private HighQuery ajumeritpay = new HighQuery(BigDecimal.class);
	public void setAjumeritpay(HighQuery ajumeritpay){
		this.ajumeritpay = ajumeritpay ;
	}

	public HighQuery getAjumeritpay(){
		return ajumeritpay;
	}
	/**
	 * 调整后月薪
	 */
	private HighQuery ajudeptwage = new HighQuery(BigDecimal.class);
	public void setAjudeptwage(HighQuery ajudeptwage){
		this.ajudeptwage = ajudeptwage ;
	}

	public HighQuery getAjudeptwage(){
		return ajudeptwage;
	}
	/**
	 * 当前月绩效补贴
	 */
	private HighQuery dqmeritpay = new HighQuery(BigDecimal.class);
	public void setDqmeritpay(HighQuery dqmeritpay){
		this.dqmeritpay = dqmeritpay ;
	}

	public HighQuery getDqmeritpay(){
		return dqmeritpay;
	}
	/**
	 * 当前月月薪
	 */
	private HighQuery dqdeptwage = new HighQuery(BigDecimal.class);
	public void setDqdeptwage(HighQuery dqdeptwage){
		this.dqdeptwage = dqdeptwage ;
	}

	public HighQuery getDqdeptwage(){
		return dqdeptwage;
	}
	/**
	 * 员工ID
	 */
	private HighQuery employeeid = new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid ;
	}

	public HighQuery getEmployeeid(){
		return employeeid;
	}

	/**
	 * Always 0, so query objects never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String [] getAllProperties(){
		// Lists the entity's columns plus wf_status, processinstanceid and eotstatus, which have
		// no HighQuery field in this class. wagesadjreason, which the entity has, appears here
		// neither as a criterion nor as an entry.
		return new String[]{
				"entryid",
				"credate",
				"inputmanid",
				"usestatus",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"memo",
				"years",
				"month",
				"ajumeritpay",
				"ajudeptwage",
				"dqmeritpay",
				"dqdeptwage",
				"employeeid",
				"oawagesajuid",
		};
	}

	/**
	 * Returns null, like the entity's getDescription.
	 */
	public String getDescription() {
		return null;
	}

}

/*
 * Holds one HighQuery per stored OaEvalua column, so a search condition is set property by
 * property. Each HighQuery is built with the Java type of the matching entity field: Long for ids
 * and codes, String for text, Date for dates and BigDecimal for money. Every criterion is created
 * with the object, so a getter never returns null unless a setter has put null in its place.
 */
package com.meldavan.scm.pub.oa.evaluation.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/** 
 * <dl> 
 * <dt/><dd/> 
 * </dl> 
 * <p>表描述：OA_EV_EVALUATION 基础绩效奖扣表</p> 
 *  
 */

public class OaEvaluaQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	//query(highQuery) for property: evaluationid
	//begin of evaluationid
	private HighQuery evaluationid = new HighQuery(Long.class);
	/**
	 * The default replaced here is typed Long, matching OaEvalua.evaluationid; passing null leaves
	 * getEvaluationid returning null.
	 */
	public void setEvaluationid(HighQuery evaluationid) {
		this.evaluationid = evaluationid;
	}
	public HighQuery getEvaluationid() {
		return this.evaluationid;
	}
	//end of evaluationid
	
	//query(highQuery) for property: memo
	//begin of memo
	private HighQuery memo = new HighQuery(String.class);
	/**
	 * The default here is typed String, because memo is stored as text.
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return this.memo;
	}
	//end of memo
	
	//query(highQuery) for property: usestatus
	//begin of usestatus
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	//end of usestatus
	
	//query(highQuery) for property: inputmanid
	//begin of inputmanid
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	//end of inputmanid
	
	//query(highQuery) for property: credate
	//begin of credate
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Typed Date by default, matching credate; occurdate below follows the same rule.
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
	//end of credate
	
	//query(highQuery) for property: entryid
	//begin of entryid
	private HighQuery entryid = new HighQuery(Long.class);
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getEntryid() {
		return this.entryid;
	}
	//end of entryid
	
	//query(highQuery) for property: occurdate
	//begin of occurdate
	private HighQuery occurdate = new HighQuery(Date.class);
	public void setOccurdate(HighQuery occurdate) {
		this.occurdate = occurdate;
	}
	public HighQuery getOccurdate() {
		return this.occurdate;
	}
	//end of occurdate
	
	//query(highQuery) for property: describe
	//begin of describe
	private HighQuery describe = new HighQuery(String.class);
	public void setDescribe(HighQuery describe) {
		this.describe = describe;
	}
	public HighQuery getDescribe() {
		return this.describe;
	}
	//end of describe
	
	//query(highQuery) for property: employeeid
	//begin of employeeid
	private HighQuery employeeid = new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid() {
		return this.employeeid;
	}
	//end of employeeid
	
	//query(highQuery) for property: money
	//begin of money
	private HighQuery money = new HighQuery(BigDecimal.class);
	/**
	 * Typed BigDecimal by default, so conditions on money compare exact decimal amounts.
	 */
	public void setMoney(HighQuery money) {
		this.money = money;
	}
	public HighQuery getMoney() {
		return this.money;
	}
	//end of money
	
	//query(highQuery) for property: deptid
	//begin of deptid
	private HighQuery deptid = new HighQuery(Long.class);
	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}
	public HighQuery getDeptid() {
		return this.deptid;
	}
	//end of deptid
	
	//query(highQuery) for property: intensity
	//begin of intensity
	private HighQuery intensity = new HighQuery(Long.class);
	public void setIntensity(HighQuery intensity) {
		// Typed Long by default, like the other numeric code fields evaluationtpe and evsource
		// that follow.
		this.intensity = intensity;
	}
	public HighQuery getIntensity() {
		return this.intensity;
	}
	//end of intensity
	
	//query(highQuery) for property: evaluationtpe
	//begin of evaluationtpe
	private HighQuery evaluationtpe = new HighQuery(Long.class);
	public void setEvaluationtpe(HighQuery evaluationtpe) {
		this.evaluationtpe = evaluationtpe;
	}
	public HighQuery getEvaluationtpe() {
		return this.evaluationtpe;
	}
	//end of evaluationtpe
	
	//query(highQuery) for property: evsource
	//begin of evsource
	private HighQuery evsource = new HighQuery(Long.class);
	public void setEvsource(HighQuery evsource) {
		this.evsource = evsource;
	}
	public HighQuery getEvsource() {
		return this.evsource;
	}
	//end of evsource
	
	//required interface of querybean ,Don't delete or modify it.
	public int compareTo(Object o) {
		// All query beans compare equal, so ordering them changes nothing.
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Lists the stored OaEvalua columns plus eotstatus, processinstanceid and wf_status, which
		// have no HighQuery field in this class. It has none of the dotted paths that
		// OaEvalua.getAllProperties includes.
		String[] allProperty = new String[] { "memo", "eotstatus", "processinstanceid","wf_status","usestatus", "inputmanid",
				"credate", "entryid", "occurdate", "describe", "employeeid",
				"money", "deptid", "intensity", "evaluationtpe", "evsource"
				 ,"evaluationid"};
		return allProperty;
	}
	public String getDescription() {
		// Returns null, as OaEvalua.getDescription does.
		return null;
	}
	
}

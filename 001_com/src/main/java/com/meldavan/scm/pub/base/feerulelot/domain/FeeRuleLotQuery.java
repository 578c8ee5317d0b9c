/*
 * Search criteria for FeeRuleLot records, with one HighQuery per searchable column, each built
 * with that column's Java type. Every criterion is created when the object is built, so a fresh
 * instance never returns null from a getter. A setter, though, swaps in whatever it is given, null
 * included. getAllProperties lists the searchable names, adding the workflow properties that have
 * no criterion field here.
 */
package com.meldavan.scm.pub.base.feerulelot.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 批次免费标准设定领域查询模型的实现类.
 */
public class FeeRuleLotQuery extends EOTEntity {


	private static final long serialVersionUID = 1L;
	/**
	 * Typed Long to match the generated key of FeeRuleLot.
	 */
	private HighQuery feerulelotid = new HighQuery(Long.class);
	/**
	 * Replaces the whole criterion object rather than copying values into it, so the caller's
	 * HighQuery is the one that gets used.
	 */
	public void setFeerulelotid(HighQuery hq_Value){
		this.feerulelotid = hq_Value;
	}

	public HighQuery getFeerulelotid() {
		return feerulelotid;
	}
private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery hq_Value){
		this.memo = hq_Value;
	}

	public HighQuery getMemo() {
		return memo;
	}
private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery hq_Value){
		this.usestatus = hq_Value;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
private HighQuery feevalue = new HighQuery(BigDecimal.class);
	public void setFeevalue(HighQuery hq_Value){
		this.feevalue = hq_Value;
	}

	public HighQuery getFeevalue() {
		return feevalue;
	}
private HighQuery confirmmanid = new HighQuery(Long.class);
	public void setConfirmmanid(HighQuery hq_Value){
		this.confirmmanid = hq_Value;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery hq_Value){
		this.inputmanid = hq_Value;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
private HighQuery confirmdate = new HighQuery(Date.class);
	public void setConfirmdate(HighQuery hq_Value){
		this.confirmdate = hq_Value;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}
private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery hq_Value){
		this.credate = hq_Value;
	}

	public HighQuery getCredate() {
		return credate;
	}
/**
 * Typed Long, while FeeRuleLot stores lotid as a String.
 */
private HighQuery lotid = new HighQuery(Long.class);
	public void setLotid(HighQuery hq_Value){
		this.lotid = hq_Value;
	}

	public HighQuery getLotid() {
		return lotid;
	}
private HighQuery feeid = new HighQuery(Long.class);
	public void setFeeid(HighQuery hq_Value){
		this.feeid = hq_Value;
	}

	public HighQuery getFeeid() {
		return feeid;
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Has no lotno, cxreason or lrl entries, so those entity columns cannot be searched
		// through this list.
		return new String[]{"memo", "wf_status", "processinstanceid", "eotstatus", "usestatus", "feevalue", "confirmmanid", "inputmanid", "confirmdate", "credate", "lotid", "feeid","feerulelotid"};
	}

	public String getDescription() {
		return null;
	}

	
}

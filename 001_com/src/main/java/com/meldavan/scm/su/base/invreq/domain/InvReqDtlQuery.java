/*
 * Carries one HighQuery search condition per detail column, each created up front with the value
 * class it filters on, so getters return a ready condition unless a setter stored null. Callers
 * swap a condition through its setter, and getAllProperties gives the names a search layer works
 * with.
 */
package com.meldavan.scm.su.base.invreq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
*@Dec：开票申请明细
*/
public class InvReqDtlQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**ID	 */
	private HighQuery dtlid=new HighQuery(Long.class);
	/**
	 * Replaces the preset condition; a null argument makes getDtlid return null.
	 */
	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	public HighQuery getDtlid() {
		return dtlid;
	}
	/**开票申请单id	 */
	private HighQuery docid=new HighQuery(Long.class);
	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	public HighQuery getDocid() {
		return docid;
	}
	/**审核状态	 */
	private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	/**修改日期	 */
	private HighQuery moddate=new HighQuery(Date.class);
	public void setModdate(HighQuery moddate) {
		this.moddate = moddate;
	}
	public HighQuery getModdate() {
		return moddate;
	}
	/**修改人id	 */
	private HighQuery modmanid=new HighQuery(Date.class);
	public void setModmanid(HighQuery modmanid) {
		this.modmanid = modmanid;
	}
	public HighQuery getModmanid() {
		return modmanid;
	}
	/**单位id	 */
	private HighQuery invnocomid=new HighQuery(Long.class);
	public void setInvnocomid(HighQuery invnocomid) {
		this.invnocomid = invnocomid;
	}
	public HighQuery getInvnocomid() {
		return invnocomid;
	}
	/**交票单位	 */
	private HighQuery recinvcompany=new HighQuery(String.class);
	public void setRecinvcompany(HighQuery recinvcompany) {
		this.recinvcompany = recinvcompany;
	}
	public HighQuery getRecinvcompany() {
		return recinvcompany;
	}
	/**开票类型	 */
	private HighQuery invtype=new HighQuery(Long.class);
	public void setInvtype(HighQuery invtype) {
		this.invtype = invtype;
	}
	public HighQuery getInvtype() {
		return invtype;
	}
	/**开票金额	 */
	private HighQuery taxeunit=new HighQuery(BigDecimal.class);
	/**
	 * The amount condition is typed BigDecimal, matching the entity's taxeunit column type.
	 */
	public void setTaxeunit(HighQuery taxeunit) {
		this.taxeunit = taxeunit;
	}
	public HighQuery getTaxeunit() {
		return taxeunit;
	}
	/**内容 (型号规格)	 */
	private HighQuery invnocont=new HighQuery(String.class);
	public void setInvnocont(HighQuery invnocont) {
		this.invnocont = invnocont;
	}
	public HighQuery getInvnocont() {
		return invnocont;
	}
	/**请求附件	 */
	private HighQuery fjreq=new HighQuery(String.class);
	public void setFjreq(HighQuery fjreq) {
		this.fjreq = fjreq;
	}
	public HighQuery getFjreq() {
		return fjreq;
	}
	/**备注	 */
	private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	
	
	
	/**
	 * Every pair compares equal, so no query object sorts ahead of another.
	 */
	public int compareTo(Object cItem) {
		return 0;
	}
	public String[] getAllProperties(){
		// Identical, name for name and in order, to InvReqDtl.getllPropertiesNew, so editing one
		// list without the other makes them differ; eotstatus, processinstanceid and wf_status are
		// not fields declared in this class.
		String[] allProperties = new String[]{"docid","usestatus","eotstatus","processinstanceid","wf_status","moddate","modmanid","invnocomid","recinvcompany","invtype","taxeunit","invnocont","fjreq","memo","dtlid"};
			return allProperties;
	}

	public String getDescription() {
		return null;
	}
	
}

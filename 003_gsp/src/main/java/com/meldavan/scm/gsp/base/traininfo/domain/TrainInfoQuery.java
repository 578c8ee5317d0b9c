/*
 * Holds the search criteria for training records. Each field is a HighQuery created with the value
 * class of the criterion it carries: Long for ids and codes, String for free text, Date for dates
 * and BigDecimal for the period. The accessors hand out and replace these holders directly, so the
 * caller fills in conditions on the returned objects. getAllProperties gives the full list of
 * criterion names, which ties each name to a field through the get/set naming.
 */
package com.meldavan.scm.gsp.base.traininfo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 功能描述： 记录员工上/下岗培训信息查询条件类 <br>
 */
public class TrainInfoQuery extends  EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * The class passed to the constructor decides the value type a criterion is built for.
	 * Changing, say, Long.class to String.class here changes how that criterion is typed without
	 * any change to its accessors.
	 */
	private HighQuery infodocid = new HighQuery(Long.class);		  // 资料单据ＩＤ
	private HighQuery trainno = new HighQuery(String.class);		  // 培训编号
	private HighQuery organizdeptid = new HighQuery(Long.class);		  // 培训责任部门
	private HighQuery trainmethod = new HighQuery(Long.class);		  // 培训方式
	private HighQuery traincontext = new HighQuery(Long.class);		  // 培训内容
	/**
	 * The start date, end date and every other date criterion are typed Date, so a condition on
	 * them is built as a Date value rather than as text.
	 */
	private HighQuery startdate = new HighQuery(Date.class);		  // 培训起始日期
	private HighQuery enddate = new HighQuery(Date.class);		  // 培训结束日期
	private HighQuery authorizerid = new HighQuery(Long.class);		  // 员工培训授权人
	private HighQuery approvemanid = new HighQuery(Long.class);		  // 考核证明批准人
	private HighQuery recorderid = new HighQuery(Long.class);		  // 登录人员
	private HighQuery usestatus = new HighQuery(Long.class);		  // 培训状态
	private HighQuery confirmdate = new HighQuery(Date.class);		  // 确认时间
	private HighQuery confirmmanid = new HighQuery(Long.class);		  // 确认人员
	private HighQuery invaliddate = new HighQuery(Date.class);		  // 作废时间
	private HighQuery invalidmanid = new HighQuery(Long.class);		  // 作废人员
	private HighQuery authorizedate = new HighQuery(Date.class);		  // 授权日期
	private HighQuery recorderdate = new HighQuery(Date.class);		  // 登录日期
	private HighQuery approvemandate = new HighQuery(Date.class);		  // 考核证明日期
	private HighQuery modifymanid = new HighQuery(Long.class);		  // 最后修改人员
	private HighQuery modifydate = new HighQuery(Date.class);		  // 最后修改日期
	private HighQuery entryid = new HighQuery(Long.class);		  // 制单人
	/**
	 * period is the only BigDecimal criterion, so a fractional value such as 1.5 years is kept as
	 * it is instead of being forced to a whole number.
	 */
	private HighQuery period = new HighQuery(BigDecimal.class);		  // 有效期（单位：年）
	private HighQuery trainyear = new HighQuery(Long.class);		 // 培训年度
	private HighQuery plandocid = new HighQuery(Long.class);		 // 培计划单据ID
	/**
	 * traindeptname, trainno and instructor are the only String criteria; every other criterion is
	 * typed as a number or a date.
	 */
	private HighQuery traindeptname = new HighQuery(String.class);		  // 培训部门
	private HighQuery instructor = new HighQuery(String.class);		  // 培训导师
	
	/**
	 * A getter returns the same HighQuery instance that the field holds, so a condition set on the
	 * returned object changes this query directly.
	 */
	public HighQuery getInfodocid() { 
		return infodocid;
	}
	/**
	 * A setter replaces the whole holder. Passing null leaves that criterion with no HighQuery at
	 * all, and any later getter returns null.
	 */
	public void setInfodocid(HighQuery infodocid) {
		this.infodocid = infodocid;
	}
	
	public HighQuery getTrainno() { 
		return trainno;
	}
	public void setTrainno(HighQuery trainno) {
		this.trainno = trainno;
	}
	
	public HighQuery getOrganizdeptid() { 
		return organizdeptid;
	}
	public void setOrganizdeptid(HighQuery organizdeptid) {
		this.organizdeptid = organizdeptid;
	}
	
	public HighQuery getTrainmethod() { 
		return trainmethod;
	}
	public void setTrainmethod(HighQuery trainmethod) {
		this.trainmethod = trainmethod;
	}
	
	public HighQuery getTraincontext() { 
		return traincontext;
	}
	public void setTraincontext(HighQuery traincontext) {
		this.traincontext = traincontext;
	}
	
	public HighQuery getStartdate() { 
		return startdate;
	}
	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}
	
	public HighQuery getEnddate() { 
		return enddate;
	}
	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}
	
	public HighQuery getAuthorizerid() { 
		return authorizerid;
	}
	public void setAuthorizerid(HighQuery authorizerid) {
		this.authorizerid = authorizerid;
	}
	
	public HighQuery getApprovemanid() { 
		return approvemanid;
	}
	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}
	
	public HighQuery getRecorderid() { 
		return recorderid;
	}
	public void setRecorderid(HighQuery recorderid) {
		this.recorderid = recorderid;
	}
	
	public HighQuery getUsestatus() { 
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
	public HighQuery getConfirmdate() { 
		return confirmdate;
	}
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
	public HighQuery getConfirmmanid() { 
		return confirmmanid;
	}
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
	public HighQuery getInvaliddate() { 
		return invaliddate;
	}
	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}
	
	public HighQuery getInvalidmanid() { 
		return invalidmanid;
	}
	public void setInvalidmanid(HighQuery invalidmanid) {
		this.invalidmanid = invalidmanid;
	}
	
	public HighQuery getAuthorizedate() { 
		return authorizedate;
	}
	public void setAuthorizedate(HighQuery authorizedate) {
		this.authorizedate = authorizedate;
	}
	
	public HighQuery getRecorderdate() { 
		return recorderdate;
	}
	public void setRecorderdate(HighQuery recorderdate) {
		this.recorderdate = recorderdate;
	}
	
	public HighQuery getApprovemandate() { 
		return approvemandate;
	}
	public void setApprovemandate(HighQuery approvemandate) {
		this.approvemandate = approvemandate;
	}
	
	public HighQuery getModifymanid() { 
		return modifymanid;
	}
	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid = modifymanid;
	}
	
	public HighQuery getModifydate() { 
		return modifydate;
	}
	public void setModifydate(HighQuery modifydate) {
		this.modifydate = modifydate;
	}
	
	public HighQuery getEntryid() { 
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	public HighQuery getPeriod() { 
		return period;
	}
	public void setPeriod(HighQuery period) {
		this.period = period;
	}
	
	public HighQuery getTrainyear() { 
		return trainyear;
	}
	public void setTrainyear(HighQuery trainyear) {
		this.trainyear = trainyear;
	}
	
	public HighQuery getPlandocid() { 
		return plandocid;
	}
	public void setPlandocid(HighQuery plandocid) {
		this.plandocid = plandocid;
	}
	
	public HighQuery getTraindeptname() { 
		return traindeptname;
	}
	public void setTraindeptname(HighQuery traindeptname) {
		this.traindeptname = traindeptname;
	}
	
	public HighQuery getInstructor() { 
		return instructor;
	}
	public void setInstructor(HighQuery instructor) {
		this.instructor = instructor;
	}
	
	/**
	* 不区分顺序，始终返回0
	*/
	public int compareTo(Object o) {
		// Because every instance compares equal to every other, a stable sort over these query
		// objects leaves them in their original order.
		return 0;
	}
	
	/**
	* 返回描述
	*/
	public String getDescription() {
		return null;
	}
	
	/**
	* 返回所有属性
	*/
	public String[] getAllProperties(){
		// The array names all 26 fields, but infodocid comes last even though it is declared
		// first, so code that walks the array meets it at the end. A new HighQuery field must also
		// be added here, or it will not be listed.
		return new String[]{"trainno","organizdeptid","trainmethod","traincontext",
		"startdate","enddate","authorizerid","approvemanid","recorderid",
		"usestatus","confirmdate","confirmmanid","invaliddate","invalidmanid",
		"authorizedate","recorderdate","approvemandate","modifymanid","modifydate",
		"entryid","period","trainyear","plandocid","traindeptname","instructor",
		"infodocid"
		};
	}
	
	
}

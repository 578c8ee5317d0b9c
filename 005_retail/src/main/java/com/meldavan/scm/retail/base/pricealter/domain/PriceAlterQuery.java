/*
 * Holds one HighQuery criterion for each searchable field of a price-adjustment bill. Each is
 * built with the Java type of its value. Criteria that refer to other entities also carry a nested
 * property path such as execMan.employeeId or retailArea.areadocid. Getters hand out the stored
 * criterion object, and setters replace it whole.
 */
package com.meldavan.scm.retail.base.pricealter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Extends EOTEntity but carries no JPA mapping annotations, and every field is created eagerly, so
 * no getter returns null on a new instance.
 */
public class PriceAlterQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * 字段 : 主键
	 */
	private HighQuery pralterid = new HighQuery(Long.class);
	/**
	 * 字段 : 批准文号
	 */
	private HighQuery approvedocno = new HighQuery(String.class);

	/**
	 * 字段 : 批准日期
	 */
	private HighQuery approvedate = new HighQuery(Date.class);

	/**
	 * 字段 : 计划执行日期
	 */
	private HighQuery planexecdate = new HighQuery(Date.class);

	/**
	 * 字段 : 执行人
	 */ 
	private HighQuery execmanid = new HighQuery(Long.class,"execMan.employeeId");

	/**
	 * 字段 : 执行日期
	 */
	private HighQuery execdate = new HighQuery(Date.class);

	/**
	 * 字段 : 使用状态
	 */
	private HighQuery usestatus = new HighQuery(Long.class);

	/**
	 * 字段 : 调价级别
	 */
	private HighQuery alterlevel = new HighQuery(Long.class);

	/**
	 * 字段 : 区域主数据
	 */  
	private HighQuery areadocid = new HighQuery(Long.class,"retailArea.areadocid");

	/**
	 * 字段 : 批次主数据
	 */ 
	private HighQuery placepointid = new HighQuery(Long.class,"placepointDtl.placepointid");

	/**
	 * 字段 : 创建日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 字段 : 创建人
	 */ 
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");

	public HighQuery getPralterid() {
		return pralterid;
	}

	public void setPralterid(HighQuery pralterid) {
		this.pralterid = pralterid;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getPlanexecdate() {
		return planexecdate;
	}

	public void setPlanexecdate(HighQuery planexecdate) {
		this.planexecdate = planexecdate;
	}

	/**
	 * Returns the criterion tied to execMan.employeeId. Likewise areadocid, placepointid and
	 * inputmanid carry paths into retailArea, placepointDtl and inputMan, while the other criteria
	 * name no path.
	 */
	public HighQuery getExecmanid() {
		return execmanid;
	}

	public void setExecmanid(HighQuery execmanid) {
		this.execmanid = execmanid;
	}

	public HighQuery getExecdate() {
		return execdate;
	}

	public void setExecdate(HighQuery execdate) {
		this.execdate = execdate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getAlterlevel() {
		return alterlevel;
	}

	public void setAlterlevel(HighQuery alterlevel) {
		this.alterlevel = alterlevel;
	}

	public HighQuery getAreadocid() {
		return areadocid;
	}

	public void setAreadocid(HighQuery areadocid) {
		this.areadocid = areadocid;
	}

	public HighQuery getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(HighQuery placepointid) {
		this.placepointid = placepointid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * memo, autoexecflag and importid are declared below their accessors. That order has no
	 * effect, and each is still initialised when the object is built.
	 */
	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getAutoexecflag() {
		return autoexecflag;
	}

	public void setAutoexecflag(HighQuery autoexecflag) {
		this.autoexecflag = autoexecflag;
	}

	public HighQuery getImportid() {
		return importid;
	}

	public void setImportid(HighQuery importid) {
		this.importid = importid;
	}

	/**
	 * 字段 : 备注
	 */
	private HighQuery memo = new HighQuery(String.class);

	/**
	 * 字段 : 自动调价标志
	 */
	private HighQuery autoexecflag = new HighQuery(Long.class);

	/**
	 * 字段 : 导入标识，单据导入时维护导入的单据号
	 */
	private HighQuery importid = new HighQuery(Long.class);


	/**
	 * Always returns 0, so any two query objects compare as equal in order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * Reports ten of the fifteen criteria. approvedocno, approvedate, areadocid, memo and importid
	 * are left out of this list even though they have accessors.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"pralterid","credate","placepointid","alterlevel","planexecdate","execmanid","execdate","usestatus","inputmanid","autoexecflag"};
	}

	public String getDescription() {
		return null;
	}
	
}

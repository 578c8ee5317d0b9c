/*
 * Collects search criteria for price-adjustment headers, one HighQuery per AlterPrice column. Each
 * criterion is built with the Java type that column holds, so criteria are typed as Long, String
 * or Date. The three employee criteria also carry a property path such as approveMan.employeeId,
 * which points at the Employee object on AlterPrice rather than at a field of the same name. This
 * class is not a JPA entity and only carries criteria, and getAllProperties exposes just a subset
 * of them.
 */
package com.meldavan.scm.price.base.alterprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * price调整单查询条件
 */
public class AlterPriceQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created up front, so a getter returns a ready HighQuery unless a setter
	 * has stored null.
	 */
	private HighQuery alterdocid = new HighQuery(Long.class);
	private HighQuery approvedocno = new HighQuery(String.class);
	private HighQuery altertype = new HighQuery(Long.class);
	private HighQuery planexedate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery approveflag = new HighQuery(Long.class);
	/**
	 * The second argument names the AlterPrice property path this criterion applies to, which
	 * differs from the field's own name.
	 */
	private HighQuery approvemanid = new HighQuery(Long.class,"approveMan.employeeId");
	private HighQuery approvedate = new HighQuery(Date.class);
	private HighQuery execflag = new HighQuery(Long.class);
	private HighQuery execdate = new HighQuery(Date.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * As with approvemanid, this points at inputMan.employeeId rather than a plain field.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery printflag = new HighQuery(Long.class);
	/**
	 * Points at printMan.employeeId, the printer's Employee object on AlterPrice.
	 */
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery printdate = new HighQuery(Date.class);
	private HighQuery autoexecflag = new HighQuery(Long.class);
	private HighQuery exemethod = new HighQuery(Long.class);
	private HighQuery importid = new HighQuery(Long.class);

	public HighQuery getAlterdocid() {
		return alterdocid;
	}

	public void setAlterdocid(HighQuery alterdocid) {
		this.alterdocid = alterdocid;
	}

	public HighQuery getApprovedocno() {
		return approvedocno;
	}

	public void setApprovedocno(HighQuery approvedocno) {
		this.approvedocno = approvedocno;
	}

	public HighQuery getAltertype() {
		return altertype;
	}

	public void setAltertype(HighQuery altertype) {
		this.altertype = altertype;
	}

	public HighQuery getPlanexedate() {
		return planexedate;
	}

	public void setPlanexedate(HighQuery planexedate) {
		this.planexedate = planexedate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(HighQuery approveflag) {
		this.approveflag = approveflag;
	}

	public HighQuery getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getExecflag() {
		return execflag;
	}

	public void setExecflag(HighQuery execflag) {
		this.execflag = execflag;
	}

	public HighQuery getExecdate() {
		return execdate;
	}

	public void setExecdate(HighQuery execdate) {
		this.execdate = execdate;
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

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getAutoexecflag() {
		return autoexecflag;
	}

	public void setAutoexecflag(HighQuery autoexecflag) {
		this.autoexecflag = autoexecflag;
	}

	public HighQuery getExemethod() {
		return exemethod;
	}

	public void setExemethod(HighQuery exemethod) {
		this.exemethod = exemethod;
	}

	public HighQuery getImportid() {
		return importid;
	}

	public void setImportid(HighQuery importid) {
		this.importid = importid;
	}

	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists only seven of the eighteen criteria. Others such as approvedocno, memo and the
	 * approver and printer ids are absent here even though they have getters and setters.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "alterdocid", "altertype", "planexedate",
				"execflag", "execdate", "credate", "inputmanid" };
	}

	public String getDescription() {
		return null;
	}
}

/*
 * Holds one search criterion per AlterEntryPrice column, each a HighQuery built with the Java type
 * of the matching entity field. The four criteria for related records are also given a dotted
 * path, such as approveMan.employeeId, that appears in AlterEntryPrice.getAllProperties.
 * wf_usestatus is paired with the path wf_status. getAllProperties names only seven of the
 * criteria.
 */
package com.meldavan.scm.price.base.alterentryprice.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AlterEntryPriceQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every criterion is created when the object is built, so each getter returns a non-null
	 * HighQuery unless a setter has replaced it with null.
	 */
	private HighQuery alterdocid = new HighQuery(Long.class);
	
	private HighQuery approvedocno = new HighQuery(String.class);
		
	/**
	 * Long, matching altertype in AlterEntryPrice. Likewise, each flag criterion below uses Long
	 * and each date criterion uses Date.
	 */
	private HighQuery altertype = new HighQuery(Long.class);
		
	private HighQuery planexedate = new HighQuery(Date.class);
		
	private HighQuery memo = new HighQuery(String.class);
		
	private HighQuery approveflag = new HighQuery(Long.class);
	
	/**
	 * The second argument is the dotted path approveMan.employeeId rather than the field name
	 * approvemanid; the same path is listed in AlterEntryPrice.getAllProperties.
	 */
	private HighQuery approvemanid = new HighQuery(Long.class,"approveMan.employeeId");
		
	private HighQuery approvedate = new HighQuery(Date.class);
		
	private HighQuery execflag = new HighQuery(Long.class);
		
	private HighQuery execdate = new HighQuery(Date.class);
		
	private HighQuery credate = new HighQuery(Date.class);
	
	/**
	 * Paired with the path inputMan.employeeId in the same way as the approver criterion.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
		
	private HighQuery printflag = new HighQuery(Long.class);
	
	/**
	 * Paired with the path printMan.employeeId in the same way as the approver criterion.
	 */
	private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");
		
	private HighQuery printdate = new HighQuery(Date.class);
	
	/**
	 * The path entry.entryid goes through the entity's entry object, not its entryid column field.
	 */
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
		
	private HighQuery autoexecflag = new HighQuery(Long.class);
		
	private HighQuery importid = new HighQuery(Long.class);
	
	/**
	 * The field is named wf_usestatus but carries the path wf_status, the name
	 * AlterEntryPrice.getAllProperties lists; this class's getAllProperties lists wf_usestatus.
	 */
	private HighQuery wf_usestatus = new HighQuery(Long.class,"wf_status");

	/**
	 * @return the wf_usestatus
	 */
	public HighQuery getWf_usestatus() {
		return wf_usestatus;
	}

	/**
	 * @param wf_usestatus the wf_usestatus to set
	 */
	public void setWf_usestatus(HighQuery wf_usestatus) {
		// Replaces the whole criterion, including the wf_status path given at construction; a
		// replacement built without that path does not carry it.
		this.wf_usestatus = wf_usestatus;
	}

    /**
     * getter method
     * @return the alterdocid
     */
    public HighQuery getAlterdocid() {
        return alterdocid;
    }

    /**
     * setter method
     * @param alterdocid the alterdocid to set
     */
    public void setAlterdocid(HighQuery alterdocid) {
        this.alterdocid  = alterdocid;
    }

    /**
     * getter method
     * @return the approvedocno
     */
    public HighQuery getApprovedocno() {
        return approvedocno;
    }

    /**
     * setter method
     * @param approvedocno the approvedocno to set
     */
    public void setApprovedocno(HighQuery approvedocno) {
        this.approvedocno  = approvedocno;
    }

    /**
     * getter method
     * @return the altertype
     */
    public HighQuery getAltertype() {
        return altertype;
    }

    /**
     * setter method
     * @param altertype the altertype to set
     */
    public void setAltertype(HighQuery altertype) {
        this.altertype  = altertype;
    }

    /**
     * getter method
     * @return the planexedate
     */
    public HighQuery getPlanexedate() {
        return planexedate;
    }

    /**
     * setter method
     * @param planexedate the planexedate to set
     */
    public void setPlanexedate(HighQuery planexedate) {
        this.planexedate  = planexedate;
    }

    /**
     * getter method
     * @return the memo
     */
    public HighQuery getMemo() {
        return memo;
    }

    /**
     * setter method
     * @param memo the memo to set
     */
    public void setMemo(HighQuery memo) {
        this.memo  = memo;
    }

    /**
     * getter method
     * @return the approveflag
     */
    public HighQuery getApproveflag() {
        return approveflag;
    }

    /**
     * setter method
     * @param approveflag the approveflag to set
     */
    public void setApproveflag(HighQuery approveflag) {
        this.approveflag  = approveflag;
    }

    /**
     * getter method
     * @return the approvemanid
     */
    public HighQuery getApprovemanid() {
        return approvemanid;
    }

    /**
     * setter method
     * @param approvemanid the approvemanid to set
     */
    public void setApprovemanid(HighQuery approvemanid) {
        // Replaces the whole criterion as well, so the approveMan.employeeId path remains only if
        // the new HighQuery carries it.
        this.approvemanid  = approvemanid;
    }

    /**
     * getter method
     * @return the approvedate
     */
    public HighQuery getApprovedate() {
        return approvedate;
    }

    /**
     * setter method
     * @param approvedate the approvedate to set
     */
    public void setApprovedate(HighQuery approvedate) {
        this.approvedate  = approvedate;
    }

    /**
     * getter method
     * @return the execflag
     */
    public HighQuery getExecflag() {
        return execflag;
    }

    /**
     * setter method
     * @param execflag the execflag to set
     */
    public void setExecflag(HighQuery execflag) {
        this.execflag  = execflag;
    }

    /**
     * getter method
     * @return the execdate
     */
    public HighQuery getExecdate() {
        return execdate;
    }

    /**
     * setter method
     * @param execdate the execdate to set
     */
    public void setExecdate(HighQuery execdate) {
        this.execdate  = execdate;
    }

    /**
     * getter method
     * @return the credate
     */
    public HighQuery getCredate() {
        return credate;
    }

    /**
     * setter method
     * @param credate the credate to set
     */
    public void setCredate(HighQuery credate) {
        this.credate  = credate;
    }

    /**
     * getter method
     * @return the inputmanid
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }

    /**
     * setter method
     * @param inputmanid the inputmanid to set
     */
    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid  = inputmanid;
    }

    /**
     * getter method
     * @return the printflag
     */
    public HighQuery getPrintflag() {
        return printflag;
    }

    /**
     * setter method
     * @param printflag the printflag to set
     */
    public void setPrintflag(HighQuery printflag) {
        this.printflag  = printflag;
    }

    /**
     * getter method
     * @return the printmanid
     */
    public HighQuery getPrintmanid() {
        return printmanid;
    }

    /**
     * setter method
     * @param printmanid the printmanid to set
     */
    public void setPrintmanid(HighQuery printmanid) {
        this.printmanid  = printmanid;
    }

    /**
     * getter method
     * @return the printdate
     */
    public HighQuery getPrintdate() {
        return printdate;
    }

    /**
     * setter method
     * @param printdate the printdate to set
     */
    public void setPrintdate(HighQuery printdate) {
        this.printdate  = printdate;
    }

    /**
     * getter method
     * @return the entryid
     */
    public HighQuery getEntryid() {
        return entryid;
    }

    /**
     * setter method
     * @param entryid the entryid to set
     */
    public void setEntryid(HighQuery entryid) {
        this.entryid  = entryid;
    }

    /**
     * getter method
     * @return the autoexecflag
     */
    public HighQuery getAutoexecflag() {
        return autoexecflag;
    }

    /**
     * setter method
     * @param autoexecflag the autoexecflag to set
     */
    public void setAutoexecflag(HighQuery autoexecflag) {
        this.autoexecflag  = autoexecflag;
    }

    /**
     * getter method
     * @return the importid
     */
    public HighQuery getImportid() {
        return importid;
    }

    /**
     * setter method
     * @param importid the importid to set
     */
    public void setImportid(HighQuery importid) {
        this.importid  = importid;
    }

	/**
	 * Comparable interface method 
	 */
	public int compareTo(Object arg) {
		// Every pair compares as equal.
		return 0;
	}
	
	/**
	 * get all properties for query
	 */
	@Override
	public String[] getAllProperties() {
		// Lists seven names. approvedocno, planexedate, memo, approveflag, approvemanid,
		// approvedate, printflag, printmanid, printdate, entryid, autoexecflag and importid have
		// criterion fields but are absent from this array.
		return new String[] {
			"alterdocid",
			"altertype",
			"execflag",
			"execdate",
			"credate",
			"inputmanid",
			"wf_usestatus"
		};
	}

	/**
	 * The rule used by the object description
	 */
	public String getDescription() {
		// Returns null for every query object.
		return null;
	}

}

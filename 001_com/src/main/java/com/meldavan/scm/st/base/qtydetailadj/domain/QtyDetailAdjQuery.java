/*
 * Holds search criteria for stock adjustments as one HighQuery per filterable field. Each
 * criterion is built with the Java type of its values. The storage, input employee and adjust
 * employee criteria also get a dotted path into a related object. Every field is non-null from
 * construction, so a getter returns a criterion object unless a setter replaced it with null.
 */
package com.meldavan.scm.st.base.qtydetailadj.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class QtyDetailAdjQuery extends EOTEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Criteria are typed: Long for IDs and flags, Date for adjustdate and credate, and String only
     * for memo.
     */
    private HighQuery stadjustid                   =  new HighQuery(Long.class);
    private HighQuery gotflag                   =  new HighQuery(Long.class);
    private HighQuery adjustdate                   =  new HighQuery(Date.class);
    /**
     * The two-argument form also passes a path such as adjustMan.employeeId, unlike the
     * one-argument fields, which give only a type.
     */
    private HighQuery adjustmanid                   =  new HighQuery(Long.class,"adjustMan.employeeId");
    private HighQuery usestatus                   =  new HighQuery(Long.class);
    private HighQuery moveflag                   =  new HighQuery(Long.class);
    private HighQuery automove                   =  new HighQuery(Long.class);
    private HighQuery printflag                   =  new HighQuery(Long.class);
    private HighQuery stadjusttype                   =  new HighQuery(Long.class);
    private HighQuery memo                   =  new HighQuery(String.class);
    private HighQuery stadjreason                   =  new HighQuery(Long.class);
    private HighQuery storageid                   =  new HighQuery(Long.class,"storage.storageid");
    private HighQuery inputmanid                   =  new HighQuery(Long.class,"inputMan.employeeId");
    private HighQuery credate                   =  new HighQuery(Date.class);
    
	public HighQuery getStadjustid() {
		return stadjustid;
	}

	public void setStadjustid(HighQuery stadjustid) {
		this.stadjustid = stadjustid;
	}

	public HighQuery getGotflag() {
		return gotflag;
	}

	public void setGotflag(HighQuery gotflag) {
		this.gotflag = gotflag;
	}

	public HighQuery getAdjustdate() {
		return adjustdate;
	}

	public void setAdjustdate(HighQuery adjustdate) {
		this.adjustdate = adjustdate;
	}

	public HighQuery getAdjustmanid() {
		return adjustmanid;
	}

	public void setAdjustmanid(HighQuery adjustmanid) {
		this.adjustmanid = adjustmanid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getMoveflag() {
		return moveflag;
	}

	public void setMoveflag(HighQuery moveflag) {
		this.moveflag = moveflag;
	}

	public HighQuery getAutomove() {
		return automove;
	}

	public void setAutomove(HighQuery automove) {
		this.automove = automove;
	}

	public HighQuery getPrintflag() {
		return printflag;
	}

	public void setPrintflag(HighQuery printflag) {
		this.printflag = printflag;
	}

	public HighQuery getStadjusttype() {
		return stadjusttype;
	}

	public void setStadjusttype(HighQuery stadjusttype) {
		this.stadjusttype = stadjusttype;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getStadjreason() {
		return stadjreason;
	}

	public void setStadjreason(HighQuery stadjreason) {
		this.stadjreason = stadjreason;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * Returns 0 for any argument, so all query objects compare equal.
	 */
	public int compareTo(Object obj) {
        return 0;
    }

    /**
     * Names only six of the fourteen criteria, in this order. gotflag, adjustdate, adjustmanid,
     * usestatus, moveflag, automove, printflag and memo are absent from the list even though each
     * has a getter and setter.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "stadjusttype" ,"stadjreason"   ,"storageid","inputmanid", "credate","stadjustid" };
    }
     
    /**
     * Always null; no description text is built.
     */
    public String getDescription() {
        return null;
    }
}

/*
 * Holds the filter conditions for searching stock adjustment headers, one HighQuery per searchable
 * field, each built with the Java type of the value it compares. Some are also given a property
 * path, such as "inputMan.employeeId" for inputmanid, naming the association on StAdjust instead
 * of the raw column. Every field starts with a fresh HighQuery, so the getters return non-null
 * unless a setter stores null.
 */
package com.meldavan.scm.st.order.stadjust.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Query conditions for stock adjustments.
 */


public class StAdjustQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

    /**
     * Always 0, so query objects carry no ordering.
     */
    public int compareTo(Object entity) {
        return 0;
    }
    
    public String[] getAllProperties() {
        // automove and adjustmanid have HighQuery fields here but are not named in this list;
        // stadjustid comes last.
        return new String[]{
//日期
"credate",
"inputmanid","storageid","stadjreason",
"moveflag",
"adjustdate",
//主键
"stadjustid",
        };
    	
    }

    
    //Formless_ATTR=BEGIN
    //主键
    private HighQuery  stadjustid=new HighQuery(Long.class);

    public HighQuery  getStadjustid () {
        return stadjustid;
    }

    public void setStadjustid (HighQuery  stadjustid) {
        this.stadjustid = stadjustid;
    }
    //单据日期
    private HighQuery  credate=new HighQuery(java.util.Date.class);

    public HighQuery  getCredate () {
        return credate;
    }

    public void setCredate (HighQuery  credate) {
        this.credate = credate;
    }
    //经办人
    private HighQuery  inputmanid=new HighQuery(Long.class,"inputMan.employeeId");

    /**
     * The path passed at construction matches StAdjust's inputMan property, not its inputmanid
     * column.
     */
    public HighQuery  getInputmanid () {
        return inputmanid;
    }

    public void setInputmanid (HighQuery  inputmanid) {
        this.inputmanid = inputmanid;
    }
    //帐户
    private HighQuery  storageid=new HighQuery(Long.class,"storage.storageid");

    /**
     * Built with the path "storage.storageid", which points at the Storage association.
     */
    public HighQuery  getStorageid () {
        return storageid;
    }

    public void setStorageid (HighQuery  storageid) {
        this.storageid = storageid;
    }
    //调整原因
    private HighQuery  stadjreason=new HighQuery(Long.class);

    public HighQuery  getStadjreason () {
        return stadjreason;
    }

    public void setStadjreason (HighQuery  stadjreason) {
        this.stadjreason = stadjreason;
    }
    //自动搬运标志
    private HighQuery  automove=new HighQuery(Long.class);

    public HighQuery  getAutomove () {
        return automove;
    }

    public void setAutomove (HighQuery  automove) {
        this.automove = automove;
    }
    //搬运标志
    private HighQuery  moveflag=new HighQuery(Long.class);

    public HighQuery  getMoveflag () {
        return moveflag;
    }

    public void setMoveflag (HighQuery  moveflag) {
        this.moveflag = moveflag;
    }
    //调整人
    private HighQuery  adjustmanid=new HighQuery(Long.class,"adjustMan.employeeId");

    /**
     * Built with the path "adjustMan.employeeId", following the same pattern as inputmanid.
     */
    public HighQuery  getAdjustmanid () {
        return adjustmanid;
    }

    public void setAdjustmanid (HighQuery  adjustmanid) {
        this.adjustmanid = adjustmanid;
    }
    //调整日期
    private HighQuery  adjustdate=new HighQuery(java.util.Date.class);

    public HighQuery  getAdjustdate () {
        return adjustdate;
    }

    public void setAdjustdate (HighQuery  adjustdate) {
        this.adjustdate = adjustdate;
    }
//Formless_ATTR=END
    public String getDescription() {
        // Always null.
        return null;
    }
    
}

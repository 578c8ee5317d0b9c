/*
 * Search-criteria holder for travel requests, with one HighQuery per searchable OaTravelreq
 * column. Each HighQuery is created with the Java type of the matching entity field. The getters
 * never return null unless a setter is given null. businesstrip and entryid have no criterion
 * here.
 */
package com.meldavan.scm.pub.oa.travelreq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * Travelreq entity. 
 * 差旅申请
 */
public class OaTravelreqQuery extends EOTEntity {

    private static final long serialVersionUID = 1L;
	

    /**
     * Long.class matches the entity's Long travelreqid; every field below follows the same pairing
     * of column and value type.
     */
    private HighQuery travelreqid=new HighQuery(Long.class);	

    public void setTravelreqid(HighQuery travelreqid) {
        this.travelreqid = travelreqid;
    }

    public HighQuery getTravelreqid() {
        return this.travelreqid;
    }

    /**
     * Date criteria use java.util.Date, the same type as the entity's date columns.
     */
    private HighQuery credate=new HighQuery(java.util.Date.class);	

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }

    private HighQuery inputmanid=new HighQuery(Long.class);	

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }

    private HighQuery usestatus=new HighQuery(Long.class);	

    public void setUsestatus(HighQuery usestatus) {
        this.usestatus = usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }

    private HighQuery memo=new HighQuery(String.class);	

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }

    private HighQuery travelcloud=new HighQuery(String.class);	

    public void setTravelcloud(HighQuery travelcloud) {
        this.travelcloud = travelcloud;
    }

    public HighQuery getTravelcloud() {
        return this.travelcloud;
    }

    private HighQuery transportation=new HighQuery(Long.class);	

    public void setTransportation(HighQuery transportation) {
        this.transportation = transportation;
    }

    public HighQuery getTransportation() {
        return this.transportation;
    }

    private HighQuery returndate=new HighQuery(java.util.Date.class);	

    public void setReturndate(HighQuery returndate) {
        this.returndate = returndate;
    }

    public HighQuery getReturndate() {
        return this.returndate;
    }

    private HighQuery travelreqdat=new HighQuery(java.util.Date.class);	

    public void setTravelreqdat(HighQuery travelreqdat) {
        this.travelreqdat = travelreqdat;
    }

    public HighQuery getTravelreqdat() {
        return this.travelreqdat;
    }

    private HighQuery pjmageid=new HighQuery(Long.class);	

    public void setPjmageid(HighQuery pjmageid) {
        this.pjmageid = pjmageid;
    }

    public HighQuery getPjmageid() {
        return this.pjmageid;
    }

	/**
	 * Reports every pair as equal, so ordering gives no meaningful sort.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

    /**
     * Lists wf_status, processinstanceid and eotstatus, which have no HighQuery field declared in
     * this class.
     */
    @Override
	public String[] getAllProperties() {
	    return new String[] { "credate", "inputmanid", "usestatus", "wf_status", "processinstanceid", 
                        "eotstatus",  "memo", "travelcloud", "transportation", "returndate", "travelreqdat", "pjmageid", "travelreqid"};
	}


	/**
	 * Returns null, so no description text is given for a query object.
	 */
	public String getDescription() {
		return null;
	}

}

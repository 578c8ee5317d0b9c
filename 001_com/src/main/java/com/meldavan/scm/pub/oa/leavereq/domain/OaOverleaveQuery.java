/*
 * Holds search conditions for OaOverleave rows, with one HighQuery per stored column. Each
 * condition is created up front with the column's Java type, so a query form can fill any field
 * without null checks. getAllProperties gives the column order, which lines up with the entity's
 * workflow-aware property list.
 */
package com.meldavan.scm.pub.oa.leavereq.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query conditions for OaOverleave.
 */
public class OaOverleaveQuery extends EOTEntity{

    // Fields
	private static final long serialVersionUID = 1L;
    /**
     * Every field starts as a HighQuery typed to its entity column (Long, Date, BigDecimal or
     * String). A getter returns null only if a setter was passed null.
     */
    private HighQuery overleaveid=new HighQuery(Long.class);
	public void setOverleaveid(HighQuery overleaveid){ this.overleaveid = overleaveid; }
    public HighQuery getOverleaveid(){ return overleaveid;}
    private HighQuery usestatus=new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus){ this.usestatus = usestatus; }
    public HighQuery getUsestatus(){ return usestatus;}
    private HighQuery inputmanid=new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){ this.inputmanid = inputmanid; }
    public HighQuery getInputmanid(){ return inputmanid;}
    private HighQuery credate=new HighQuery(Date.class);
	public void setCredate(HighQuery credate){ this.credate = credate; }
    public HighQuery getCredate(){ return credate;}
    private HighQuery overworkid=new HighQuery(Long.class);
	public void setOverworkid(HighQuery overworkid){ this.overworkid = overworkid; }
    public HighQuery getOverworkid(){ return overworkid;}
    private HighQuery leavereqid=new HighQuery(Long.class);
	public void setLeavereqid(HighQuery leavereqid){ this.leavereqid = leavereqid; }
    public HighQuery getLeavereqid(){ return leavereqid;}
    private HighQuery offdays=new HighQuery(BigDecimal.class);
	public void setOffdays(HighQuery offdays){ this.offdays = offdays; }
    public HighQuery getOffdays(){ return offdays;}
    private HighQuery memo=new HighQuery(String.class);
	public void setMemo(HighQuery memo){ this.memo = memo; }
    public HighQuery getMemo(){ return memo;}


    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // The order matches OaOverleave.getllPropertiesNew, except that inputmanid takes the place
        // of the two inputMan paths. No HighQuery field here is declared for wf_status, eotstatus
        // or processinstanceid.
        return new String[]{
		    		"wf_status",		
		    		"usestatus",		
		    		"inputmanid",		
		    		"credate",		
		    		"overworkid",		
		    		"leavereqid",		
		    		"offdays",		
		    		"memo",		
				"eotstatus","processinstanceid",
				"overleaveid"
			};
    }

    @Override
    public String getDescription() {
        return null;
    }
}

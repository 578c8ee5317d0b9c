/*
 * Serves as the query-side counterpart of FinComDtl, with one HighQuery per column typed to match
 * it: Long for the ids and invnum, String for memo and invno, Date for invdate, and BigDecimal for
 * total_line. Every field starts initialised, so getters return a non-null HighQuery unless a
 * setter received null. getAllProperties gives the same names, in the same order, as
 * FinComDtl.getllPropertiesNew, and fjdate has no query field here.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class FinComDtlQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

    /**
     * Typed Long to match FinComDtl's generated dtlid.
     */
    private HighQuery dtlid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setDtlid(HighQuery dtlid) {
		this.dtlid = dtlid;
	}
	
    public HighQuery getDtlid() {
		return dtlid;
	}
    
	 private HighQuery memo=new com.meldavan.platform.gui.query.domain.HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo=memo;
	}
	
	public HighQuery getMemo() {
		return memo;
	}

    /**
     * Typed Long to match FinComDtl.invnum, unlike invno, which is a String.
     */
    private HighQuery invnum = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setInvnum(HighQuery invnum) {
		this.invnum = invnum;
	}
	
    public HighQuery getInvnum() {
		return invnum;
	}
    
	 private HighQuery invno=new com.meldavan.platform.gui.query.domain.HighQuery(String.class);

	public void setInvno(HighQuery invno) {
		this.invno=invno;
	}
	
	public HighQuery getInvno() {
		return invno;
	}

    private HighQuery invdate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);

	public void setInvdate(HighQuery invdate) {
		this.invdate = invdate;
	}
	
    public HighQuery getInvdate() {
		return invdate;
	}
    
    /**
     * Typed BigDecimal to match the TOTAL_LINE column in FinComDtl.
     */
    private HighQuery total_line = new com.meldavan.platform.gui.query.domain.HighQuery(java.math.BigDecimal.class);

	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	
    public HighQuery getTotal_line() {
		return total_line;
	}
    
    private HighQuery needcomid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setNeedcomid(HighQuery needcomid) {
		this.needcomid = needcomid;
	}
	
    public HighQuery getNeedcomid() {
		return needcomid;
	}
    
    private HighQuery needtlid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setNeedtlid(HighQuery needtlid) {
		this.needtlid = needtlid;
	}
	
    public HighQuery getNeedtlid() {
		return needtlid;
	}
    
    private HighQuery docid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	
    public HighQuery getDocid() {
		return docid;
	}
    
    @Override
    public int compareTo(Object arg0) {
    	return 0;
    }
    
    @Override
    public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are listed even though this class has no
		// field for them; keep this list and FinComDtl.getllPropertiesNew in step.
		return new String[] {
			"memo", 
			"wf_status",
			"processinstanceid",
			"eotstatus",
			"invnum",
			"invno",
			"invdate",
			"total_line",
			"needcomid",
			"needtlid",
			"docid",
			"dtlid",
				};
    }

    @Override
	public String getDescription()
	{
		return null;
	}
}

/*
 * Serves as the query-side counterpart of FinComDoc, with one HighQuery per column built with that
 * column's Java type: Long, Date, String or BigDecimal. Every field is created when the object is
 * constructed and changes only through its setter, so each getter returns a non-null HighQuery
 * unless that setter was given null. getAllProperties lists the same names as
 * FinComDoc.getllPropertiesNew, except that it keeps the raw inputmanid and confirmmanid ids in
 * place of the employee paths.
 */
package com.meldavan.scm.pub.base.fincom.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class FinComDocQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

    /**
     * Typed Long to match FinComDoc.docid; if that column's type changes, the class passed here
     * must change with it.
     */
    private HighQuery docid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}
	
    public HighQuery getDocid() {
		return docid;
	}
    
    private HighQuery comid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setComid(HighQuery comid) {
		this.comid = comid;
	}
	
    public HighQuery getComid() {
		return comid;
	}
    
    private HighQuery usestatus = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	
    public HighQuery getUsestatus() {
		return usestatus;
	}
    
    /**
     * Typed Date, like confirmdate below, to match FinComDoc's date columns.
     */
    private HighQuery credate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	
    public HighQuery getCredate() {
		return credate;
	}
    
    private HighQuery confirmdate = new com.meldavan.platform.gui.query.domain.HighQuery(java.util.Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	
    public HighQuery getConfirmdate() {
		return confirmdate;
	}
    
    private HighQuery inputmanid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	
    public HighQuery getInputmanid() {
		return inputmanid;
	}
    
    private HighQuery confirmmanid = new com.meldavan.platform.gui.query.domain.HighQuery(Long.class);

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
    public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
    
    /**
     * Typed String, the only text column in the header.
     */
    private HighQuery memo = new com.meldavan.platform.gui.query.domain.HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
    public HighQuery getMemo() {
		return memo;
	}
    
    /**
     * Typed BigDecimal, like canusetotal below, to match FinComDoc's amount columns.
     */
    private HighQuery total = new com.meldavan.platform.gui.query.domain.HighQuery(java.math.BigDecimal.class);

	public void setTotal(HighQuery total) {
		this.total = total;
	}
	
    public HighQuery getTotal() {
		return total;
	}
    
    private HighQuery canusetotal = new com.meldavan.platform.gui.query.domain.HighQuery(java.math.BigDecimal.class);

	public void setCanusetotal(HighQuery canusetotal) {
		this.canusetotal = canusetotal;
	}
	
    public HighQuery getCanusetotal() {
		return canusetotal;
	}
    
    @Override
    public int compareTo(Object arg0) {
    	return 0;
    }
    
    @Override
    public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are listed even though this class declares no
		// HighQuery for them.
		return new String[] {
				"comid",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"credate",
				"confirmdate",
				"inputmanid",
				"confirmmanid",
				"memo",
				"total",
				"canusetotal",
				"docid",
				};
    }

    @Override
	public String getDescription()
	{
		return null;
	}
}

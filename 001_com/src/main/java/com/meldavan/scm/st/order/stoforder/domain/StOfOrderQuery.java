/*
 * Holds the filter criteria for searching orders. Each field is a HighQuery built with the Java
 * type of the value it filters. For the confirming employee, printing employee and entry, it also
 * takes a dotted property path into an associated object. Extending EOTEntity makes it supply a
 * property list, a description and a comparison like the entities it searches.
 */
package com.meldavan.scm.st.order.stoforder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class StOfOrderQuery extends EOTEntity{

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private HighQuery ofid = new HighQuery(Long.class);

    /**
     * 审核日期
     */
    private HighQuery confirmdate = new HighQuery(Date.class);

    /**
     * 审核人
     */
    private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");

    /**
     * 打印日期
     */
    private HighQuery printdate = new HighQuery(Date.class);
    
    
    /**
     * 打印人
     */
    private HighQuery printmanid = new HighQuery(Long.class,"printMan.employeeId");

    /**
     * 终审日期
     */
    private HighQuery approvedate = new HighQuery(Date.class);
    
    
    
    /**
     * entry ID
     */
    private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

    /**
     * 制单日期
     */
    private HighQuery credate = new HighQuery(Date.class);

	/**
	 * Every field starts as its own HighQuery, so these getters return non-null values unless a
	 * setter was given null.
	 */
	public HighQuery getOfid() {
		return ofid;
	}

	public void setOfid(HighQuery ofid) {
		this.ofid = ofid;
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

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(HighQuery approvedate) {
		this.approvedate = approvedate;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * Reports every pair as equal, so sorting leaves query objects in their existing order.
	 */
	public int compareTo(Object o) {

        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Only six names are returned. printdate, printmanid and entryid are not among them, and
        // usestatus has no field in this class.
        return new String[]{"ofid", "credate",
                
                "approvedate", "confirmdate", "confirmmanid",  "usestatus"};
    }

    public String getDescription() {
        return null;
    }
}

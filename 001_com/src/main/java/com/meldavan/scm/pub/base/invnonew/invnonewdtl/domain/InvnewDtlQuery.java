/*
 * Holds the search conditions for finding InvnewDtl rows. Each entity column has a HighQuery built
 * with that column's Java type, so a condition on invdate is handled as a Date and one on
 * total_line as a BigDecimal. Every field starts as a fresh HighQuery, so a getter returns null
 * only after a setter has been given null. There is no condition for summary, and the property
 * list below agrees with that.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 实体Bean
 */

public class InvnewDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	
	private HighQuery invdtlid = new HighQuery(java.lang.Long.class);
	public void setInvdtlid(HighQuery invdtlid) {
		this.invdtlid = invdtlid;
	}
	
	public HighQuery getInvdtlid() {
		return this.invdtlid;
	}
	private HighQuery invdate = new HighQuery(Date.class);
	public void setInvdate(HighQuery invdate) {
		this.invdate = invdate;
	}
	
	public HighQuery getInvdate() {
		return this.invdate;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	
	public HighQuery getMemo() {
		return this.memo;
	}
	private HighQuery total_line = new HighQuery(BigDecimal.class);
	public void setTotal_line(HighQuery total_line) {
		this.total_line = total_line;
	}
	
	public HighQuery getTotal_line() {
		return this.total_line;
	}
	private HighQuery invnum = new HighQuery(Long.class);
	public void setInvnum(HighQuery invnum) {
		this.invnum = invnum;
	}
	
	public HighQuery getInvnum() {
		return this.invnum;
	}
	private HighQuery othercontent = new HighQuery(String.class);
	public void setOthercontent(HighQuery othercontent) {
		this.othercontent = othercontent;
	}
	
	public HighQuery getOthercontent() {
		return this.othercontent;
	}
	private HighQuery invcontent = new HighQuery(Long.class);
	public void setInvcontent(HighQuery invcontent) {
		this.invcontent = invcontent;
	}
	
	public HighQuery getInvcontent() {
		return this.invcontent;
	}
	private HighQuery invno = new HighQuery(String.class);
	public void setInvno(HighQuery invno) {
		this.invno = invno;
	}
	
	public HighQuery getInvno() {
		return this.invno;
	}
	private HighQuery invid = new HighQuery(Long.class);
	public void setInvid(HighQuery invid) {
		this.invid = invid;
	}
	
	public HighQuery getInvid() {
		return this.invid;
	}



   
    /**
     * Always 0, so all query objects compare as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    
   /**
    * Lists invdtlid but not summary, because this class keeps no summary condition; each name must
    * match a getter here or on the parent.
    */
   @Override
    public String[] getAllProperties() {
        return new String[]{"wf_status", "processinstanceid", "eotstatus",
				"invdate", "memo", "total_line", "invnum",
				"othercontent", "invcontent", "invno", "invid",  "invdtlid"};
    }

    public String getDescription() {
        return null;
    }

   
}

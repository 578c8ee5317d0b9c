/*
 * Search-criteria holder that mirrors the Sudiffefundm columns. Each field is a HighQuery created
 * with the Java type of the matching entity field, which is Long, String or Date. The fields start
 * non-null and change only through their setters. getAllProperties names just three of them.
 */
package com.meldavan.scm.su.base.sudiffefundm.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 差额款呈报表
 */
public class SudiffefundmQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly with Long.class to match the entity's id type; getId returns null only if
	 * setId has been given null.
	 */
	private HighQuery id =new HighQuery(java.lang.Long.class);

	public void setId(HighQuery id) {
		   this.id = id;
    }
	
	public HighQuery getId() {	
		return this.id;
	}
	
	private HighQuery entryid =new HighQuery(java.lang.Long.class);

	public void setEntryid(HighQuery entryid) {
		   this.entryid = entryid;
    }
	
	public HighQuery getEntryid() {	
		return this.entryid;
	}
	
	private HighQuery entryname =new HighQuery(java.lang.String.class);

	public void setEntryname(HighQuery entryname) {
		   this.entryname = entryname;
    }
	
	public HighQuery getEntryname() {	
		return this.entryname;
	}
	
	private HighQuery companyname =new HighQuery(java.lang.String.class);

	public void setCompanyname(HighQuery companyname) {
		   this.companyname = companyname;
    }
	
	public HighQuery getCompanyname() {	
		return this.companyname;
	}
	
	private HighQuery companyid =new HighQuery(java.lang.Long.class);

	public void setCompanyid(HighQuery companyid) {
		   this.companyid = companyid;
    }
	
	public HighQuery getCompanyid() {	
		return this.companyid;
	}
	
	private HighQuery payabletotal =new HighQuery(java.lang.Long.class);

	public void setPayabletotal(HighQuery payabletotal) {
		   this.payabletotal = payabletotal;
    }
	
	public HighQuery getPayabletotal() {	
		return this.payabletotal;
	}
	
	private HighQuery comefrom =new HighQuery(java.lang.Long.class);

	public void setComefrom(HighQuery comefrom) {
		   this.comefrom = comefrom;
    }
	
	public HighQuery getComefrom() {	
		return this.comefrom;
	}
	
	private HighQuery paytotal =new HighQuery(java.lang.Long.class);

	public void setPaytotal(HighQuery paytotal) {
		   this.paytotal = paytotal;
    }
	
	public HighQuery getPaytotal() {	
		return this.paytotal;
	}
	
	private HighQuery sutotal =new HighQuery(java.lang.Long.class);

	public void setSutotal(HighQuery sutotal) {
		   this.sutotal = sutotal;
    }
	
	public HighQuery getSutotal() {	
		return this.sutotal;
	}
	
	private HighQuery summary =new HighQuery(java.lang.String.class);

	public void setSummary(HighQuery summary) {
		   this.summary = summary;
    }
	
	public HighQuery getSummary() {	
		return this.summary;
	}
	
	private HighQuery sourceid =new HighQuery(java.lang.Long.class);

	public void setSourceid(HighQuery sourceid) {
		   this.sourceid = sourceid;
    }
	
	public HighQuery getSourceid() {	
		return this.sourceid;
	}
	
	/**
	 * Date.class matches the entity's java.util.Date confirmdate, unlike the Long and String
	 * criteria above.
	 */
	private HighQuery confirmdate =new HighQuery(java.util.Date.class);

	public void setConfirmdate(HighQuery confirmdate) {
		   this.confirmdate = confirmdate;
    }
	
	public HighQuery getConfirmdate() {	
		return this.confirmdate;
	}
	
	public int compareTo(Object o) {
		// Returns 0 for any argument, so a stable sort keeps these objects in their given order.
		return 0;
	}

	public String[] getAllProperties() {
		// Lists only three criteria, in the order confirmdate, companyid, entryid; the other nine
		// HighQuery fields are not named here.
		return new String[] { 
		"confirmdate",
		"companyid",
		"entryid",
		};
	}

	public String getDescription() {
		// No description text is provided; callers receive null.
		return null;
	}
	
	
}

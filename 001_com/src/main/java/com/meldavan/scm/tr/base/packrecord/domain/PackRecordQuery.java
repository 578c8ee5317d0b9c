/*
 * Holds the search criteria for box records, one HighQuery per searchable column, each built with
 * the Java type of its column: Long for ids, counts and flags, String for boxno and Date for
 * boxdate. getAllProperties gives the property names in a fixed order. Each name that has a field
 * here is read and replaced through its getter and setter pair. Every field starts with its own
 * criterion, so a getter on a fresh instance never returns null unless a setter was given null.
 */
package com.meldavan.scm.tr.base.packrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class PackRecordQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Every instance compares as equal to any argument.
	 */
	public int compareTo(Object o) { return 0;		}
	@Override
	public String[] getAllProperties() {
		// A new array is built on each call, so a caller may change the result without affecting
		// later calls.
		return new String[] {
			"boxno",
			"boxmanid",
			"boxdate",
			"customid",
			"operationtype",
			"trid",
			"deskid",
			"eotstatus",
            "processinstanceid",
            "wf_status",
			"num",
			"sum",
			"jhdownflag",
			"boxdocid"			
		};		
	}
	/**
	 * boxdocid is the property PackRecDtlTableForm names to link detail rows to their parent, so
	 * this criterion takes a Long key.
	 */
	private HighQuery boxdocid = new HighQuery(Long.class);
	public void setBoxdocid(HighQuery boxdocid) {
		this.boxdocid = boxdocid;
	}
	public HighQuery getBoxdocid() {
		return this.boxdocid;
	}
	private HighQuery boxno = new HighQuery(String.class);
	public void setBoxno(HighQuery boxno) {
		this.boxno = boxno;
	}
	public HighQuery getBoxno() {
		return this.boxno;
	}
    private HighQuery boxmanid = new HighQuery(Long.class);
    public void setBoxmanid(HighQuery boxmanid) {       this.boxmanid = boxmanid;    }
    public HighQuery getBoxmanid() {       return this.boxmanid;    }
    private HighQuery boxdate = new HighQuery(Date.class);
    public void setBoxdate(HighQuery boxdate) {       this.boxdate = boxdate;    }
    public HighQuery getBoxdate() {       return this.boxdate;    }
    private HighQuery customid = new HighQuery(Long.class);
    public void setCustomid(HighQuery customid) {       this.customid = customid;    }
    public HighQuery getCustomid() {       return this.customid;    }
    private HighQuery operationtype = new HighQuery(Long.class);
    public void setOperationtype(HighQuery operationtype) {       this.operationtype = operationtype;    }
    public HighQuery getOperationtype() {       return this.operationtype;    }
    private HighQuery trid = new HighQuery(Long.class);
    public void setTrid(HighQuery trid) {       this.trid = trid;    }
    public HighQuery getTrid() {       return this.trid;    }
    private HighQuery deskid = new HighQuery(Long.class);
    public void setDeskid(HighQuery deskid) {       this.deskid = deskid;    }
    public HighQuery getDeskid() {       return this.deskid;    }
    private HighQuery num = new HighQuery(Long.class);
    public void setNum(HighQuery num) {       this.num = num;    }
    public HighQuery getNum() {       return this.num;    }
    private HighQuery sum = new HighQuery(Long.class);
    public void setSum(HighQuery sum) {       this.sum = sum;    }
    public HighQuery getSum() {       return this.sum;    }
    private HighQuery jhdownflag = new HighQuery(Long.class);
    public void setJhdownflag(HighQuery jhdownflag) {       this.jhdownflag = jhdownflag;    }
    public HighQuery getJhdownflag() {       return this.jhdownflag;    }
	/**
	 * Returns null for every instance, so there is no description text to show.
	 */
	public String getDescription() {
		return null;
	}
}

/*
 * Holds one HighQuery criterion per searchable Boxup header column for building a header search.
 * Each criterion is typed to match its column: Long for the ids and operationtype, String for
 * boxno, and Date for boxdate.
 */
package com.meldavan.scm.tr.base.stout.box.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BoxupQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * All criteria exist from construction, so none is null until a setter replaces it.
	 */
	private HighQuery boxdocid = new HighQuery(Long.class);
	private HighQuery boxno = new HighQuery(String.class);
	private HighQuery boxmanid = new HighQuery(Long.class);
	private HighQuery boxdate = new HighQuery(Date.class);
	private HighQuery customid = new HighQuery(Long.class);
	private HighQuery operationtype = new HighQuery(Long.class);
	private HighQuery trid = new HighQuery(Long.class);
	private HighQuery deskid = new HighQuery(Long.class);
	
	public HighQuery getBoxdocid() { return boxdocid;}
	public void setBoxdocid(HighQuery boxdocid) {this.boxdocid = boxdocid;}
	public HighQuery getBoxno() { return boxno;}
	public void setBoxno(HighQuery boxno) {this.boxno = boxno;}
	public HighQuery getBoxmanid() { return boxmanid;}
	public void setBoxmanid(HighQuery boxmanid) {this.boxmanid = boxmanid;}
	public HighQuery getBoxdate() { return boxdate;}
	public void setBoxdate(HighQuery boxdate) {this.boxdate = boxdate;}
	public HighQuery getCustomid() { return customid;}
	public void setCustomid(HighQuery customid) {this.customid = customid;}
	public HighQuery getOperationtype() { return operationtype;}
	public void setOperationtype(HighQuery operationtype) {this.operationtype = operationtype;}
	public HighQuery getTrid() { return trid;}
	public void setTrid(HighQuery trid) {this.trid = trid;}
	public HighQuery getDeskid() { return deskid;}
	public void setDeskid(HighQuery deskid) {this.deskid = deskid;}
	
	public int compareTo(Object arg0) {
		return 0;
	}
	public String[] getAllProperties() {
		// Lists the eight criterion fields; jhdownflag, num and sum have no criterion here, so
		// they cannot be filtered through this object.
		return new String[] {"boxno","boxmanid","boxdate","customid","operationtype","trid","deskid","boxdocid"};
	}
	
	public String getDescription() {
		return null;
	}
}

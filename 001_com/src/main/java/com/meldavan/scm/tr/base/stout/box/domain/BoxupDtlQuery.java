/*
 * Holds one Long-typed HighQuery criterion per BoxupDtl column for searching detail rows;
 * getAllProperties names the three criteria.
 */
package com.meldavan.scm.tr.base.stout.box.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class BoxupDtlQuery extends EOTEntity{		
	private static final long serialVersionUID = 1L;
	/**
	 * Each criterion is created up front, so the getters never return null unless a setter passes
	 * null.
	 */
	private HighQuery boxdtlid = new HighQuery(Long.class);
	private HighQuery iodtlid = new HighQuery(Long.class);
	private HighQuery boxdocid = new HighQuery(Long.class);

	public HighQuery getBoxdtlid() { return boxdtlid;}
	public void setBoxdtlid(HighQuery boxdtlid) {this.boxdtlid = boxdtlid;}
	public HighQuery getIodtlid() { return iodtlid;}
	public void setIodtlid(HighQuery iodtlid) {this.iodtlid = iodtlid;}
	public HighQuery getBoxdocid() { return boxdocid;}
	public void setBoxdocid(HighQuery boxdocid) {this.boxdocid = boxdocid;}
	
	public int compareTo(Object arg0) {
		return 0;
	}
	public String[] getAllProperties() {
		return new String[] {"iodtlid","boxdocid","boxdtlid"};
	}
	
	public String getDescription() {
		return null;
	}
}

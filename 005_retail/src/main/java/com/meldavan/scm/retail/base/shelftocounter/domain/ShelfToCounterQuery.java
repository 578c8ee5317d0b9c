/*
 * Criteria holder for the ShelfToCounter query form. Each field is a HighQuery bound to a value
 * type. counterid and posid point at the dotted paths retCounter.counterid and reqShelf.posid
 * rather than the entity's flat columns.
 */
package com.meldavan.scm.retail.base.shelftocounter.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ShelfToCounterQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Built from the type alone, with no property path, unlike the two criteria below.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	
	private HighQuery counterid = new HighQuery(java.lang.Long.class, "retCounter.counterid");

	public HighQuery getCounterid() {
		return counterid;
	}

	public void setCounterid(HighQuery counterid) {
		this.counterid = counterid;
	}
	
	private HighQuery posid = new HighQuery(java.lang.Long.class, "reqShelf.posid");

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	
	public ShelfToCounterQuery(){
	}
	
	
	/**
	 * Returns 0 for any argument, so all instances compare equal.
	 */
	public int compareTo(Object anotherDefinition) {
			return 0;
	}
	
	public String[] getAllProperties() {
		return new String[] { "counterid", "posid", "seqid" };
	}


	public String getDescription() {
		return null;
	}
	

}

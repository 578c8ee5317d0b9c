/*
 * Query criteria for ReceiveDetail. Each field is a HighQuery typed to match the entity property
 * it filters: Long for the ids and gathertype, and BigDecimal for the three amounts. Every field
 * is created when the object is built, so a getter returns null only after a setter has been given
 * null. getAllProperties lists the same six property names.
 */
package com.meldavan.scm.retail.base.receive.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public class ReceiveDetailQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Typed with Long.class to match ReceiveDetail.rsalstid.
	 */
	private HighQuery rsalstid= new HighQuery(Long.class);
	
	/**
	 * The amount criteria use BigDecimal.class, matching the entity's money fields.
	 */
	private HighQuery changemoney= new HighQuery(BigDecimal.class);
	private HighQuery realmoney= new HighQuery(BigDecimal.class);
	private HighQuery recmoney= new HighQuery(BigDecimal.class);
	private HighQuery gathertype= new HighQuery(Long.class);
	private HighQuery rsaid = new HighQuery(Long.class);


	public HighQuery getRsalstid() {
		return rsalstid;
	}

	public void setRsalstid(HighQuery rsalstid) {
		this.rsalstid = rsalstid;
	}

	public HighQuery getChangemoney() {
		return changemoney;
	}

	public void setChangemoney(HighQuery changemoney) {
		this.changemoney = changemoney;
	}

	public HighQuery getRealmoney() {
		return realmoney;
	}

	public void setRealmoney(HighQuery realmoney) {
		this.realmoney = realmoney;
	}

	public HighQuery getRecmoney() {
		return recmoney;
	}

	public void setRecmoney(HighQuery recmoney) {
		this.recmoney = recmoney;
	}

	public HighQuery getGathertype() {
		return gathertype;
	}

	public void setGathertype(HighQuery gathertype) {
		this.gathertype = gathertype;
	}

	public HighQuery getRsaid() {
		return rsaid;
	}

	public void setRsaid(HighQuery rsaid) {
		this.rsaid = rsaid;
	}

	public int compareTo(Object o) {		
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The names must match the getter-backed fields above, because they are the properties
		// this query exposes.
		return new String[] { "changemoney", "realmoney","recmoney",
				"gathertype","rsaid","rsalstid"};
	}

	public String getDescription() {
		return null;
	}

}

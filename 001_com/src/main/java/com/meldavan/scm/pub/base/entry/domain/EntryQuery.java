/*
 * Holds search criteria for Entry lookups, one HighQuery per searchable column of SuperEntry. Each
 * HighQuery is built with the Java type of the matching entity field. One of them also carries an
 * explicit property path, which makes the query target a path other than its own field name.
 * getAllProperties returns the flat field names declared here.
 */
package com.meldavan.scm.pub.base.entry.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class EntryQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Types mirror SuperEntry: Long for entryid, goodsownerid, usestatus, legalentryid and
	 * entrycompanyid, and String for medicode and entryname.
	 */
	private HighQuery entryid = new HighQuery(Long.class);

	private HighQuery medicode = new HighQuery(String.class);

	private HighQuery goodsownerid = new HighQuery(Long.class);

	private HighQuery usestatus = new HighQuery(Long.class);

	private HighQuery legalentryid = new HighQuery(Long.class);

	/**
	 * The second argument binds this criterion to the path "entryDept.companyid" instead of the
	 * field name entrycompanyid.
	 */
	private HighQuery entrycompanyid = new HighQuery(Long.class ,"entryDept.companyid");

	private HighQuery entryname = new HighQuery(String.class);

	/**
	 * Always 0, so query objects never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "medicode", "goodsownerid", "usestatus",
				"legalentryid", "entrycompanyid", "entryname", "entryid" };
	}

	public String getDescription() {
		return null;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getMedicode() {
		return medicode;
	}

	public void setMedicode(HighQuery medicode) {
		this.medicode = medicode;
	}

	public HighQuery getGoodsownerid() {
		return goodsownerid;
	}

	public void setGoodsownerid(HighQuery goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getLegalentryid() {
		return legalentryid;
	}

	public void setLegalentryid(HighQuery legalentryid) {
		this.legalentryid = legalentryid;
	}
	
	public HighQuery getEntrycompanyid() {
		return entrycompanyid;
	}

	public void setEntrycompanyid(HighQuery entrycompanyid) {
		this.entrycompanyid = entrycompanyid;
	}


	public HighQuery getEntryname() {
		return entryname;
	}

	public void setEntryname(HighQuery entryname) {
		this.entryname = entryname;
	}

}

/*
 * Holds search criteria for header rows: one HighQuery per ToZwConfig column, typed Long for
 * docid, entryid and accyear and String for the text columns. ToZwConfigView.createQueryForm hands
 * a fresh instance to ToZwConfigQueryForm. Each criterion is created when its field is
 * initialised, so none starts out null.
 */
package com.meldavan.scm.zw.tozwconfig.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class ToZwConfigQuery extends EOTEntity {
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// UID

	private HighQuery docid = new HighQuery(Long.class);

	public void setDocid(HighQuery docid) {
		this.docid = docid;
	}

	public HighQuery getDocid() {
		return docid;
	}

	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	private HighQuery acccode = new HighQuery(String.class);

	public void setAcccode(HighQuery acccode) {
		this.acccode = acccode;
	}

	public HighQuery getAcccode() {
		return acccode;
	}

	private HighQuery accname = new HighQuery(String.class);

	public void setAccname(HighQuery accname) {
		this.accname = accname;
	}

	public HighQuery getAccname() {
		return accname;
	}

	/**
	 * Typed Long to match ToZwConfig.accyear.
	 */
	private HighQuery accyear = new HighQuery(Long.class);

	public void setAccyear(HighQuery accyear) {
		this.accyear = accyear;
	}

	public HighQuery getAccyear() {
		return accyear;
	}

	private HighQuery entryname = new HighQuery(String.class);

	public void setEntryname(HighQuery entryname) {
		this.entryname = entryname;
	}

	public HighQuery getEntryname() {
		return entryname;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Always 0, so all criteria objects compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Unlike ToZwConfig.getAllProperties, this lists only the header's own columns, without
	 * eotstatus, processinstanceid or wf_status.
	 */
	public String[] getAllProperties() {
		return new String[] { "entryid", "acccode", "accname", "accyear",
				"entryname", "docid" };
	}

}

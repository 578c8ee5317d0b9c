/*
 * Adapts a PosType to the platform combo box contract: getKey returns the stored ddlid and
 * getValue the PosType, so a selected item yields both the identifier and the domain object, while
 * toString gives the text the list shows.
 */
package com.meldavan.scm.tr.base.storer.ui;

import com.meldavan.platform.base.EOTComboboxItem;
import com.meldavan.scm.tr.base.postype.domain.PosType;

public class PosTypeComboBoxItem implements EOTComboboxItem {
	private Long ddlid;
	private PosType posType;

	public PosTypeComboBoxItem(Long ddlid, PosType posType) {
		super();
		this.ddlid = ddlid;
		this.posType = posType;
	}

	public Long getDdlid() {
		return ddlid;
	}

	public void setDdlid(Long ddlid) {
		this.ddlid = ddlid;
	}

	public PosType getPosType() {
		return posType;
	}

	public void setPosType(PosType posType) {
		this.posType = posType;
	}

	@Override
	public Object getKey() {
		return this.getDdlid();
	}

	@Override
	public Object getValue() {
		return this.getPosType();
	}

	@Override
	public String toString() {
		// Requires a non-null posType; with none set, rendering the item throws
		// NullPointerException here.
		return this.getPosType().toString();
	}

	@Override
	public String getEot_message() {
		return null;
	}

	
}

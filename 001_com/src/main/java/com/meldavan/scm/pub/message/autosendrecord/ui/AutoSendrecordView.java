/*
 * Master view that wires the AutoSendrecord screen under model id "autoSendrecord". A table form
 * over a data store lists records, a property form shows one record, and a query form built on an
 * AutoSendrecordQuery drives searches. No separate search form is created, and clearing the search
 * does nothing.
 */
package com.meldavan.scm.pub.message.autosendrecord.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecord;
import com.meldavan.scm.pub.message.autosendrecord.domain.AutoSendrecordQuery;

public class AutoSendrecordView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "autoSendrecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AutoSendrecordForm(new AutoSendrecord(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new, empty data store, so table forms from separate calls share no
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new AutoSendrecordTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {	
		return null;
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new AutoSendrecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new AutoSendrecordQueryForm(new AutoSendrecordQuery(), getModelId());
	}


}

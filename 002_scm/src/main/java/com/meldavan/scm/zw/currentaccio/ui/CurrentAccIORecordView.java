/*
 * Master view for current-account in/out records that ties the forms together under the model id
 * "currentAccIORecord". It builds the property form, a table form backed by a new EOTDataStore,
 * and a query form over a CurrentAccIORecordQuery. There is no search form, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.zw.currentaccio.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CurrentAccIORecordView extends AbstractMasterView {

	public String getModelId() {
		return "currentAccIORecord";
	}
	
	public EOTForm getPropertyForm() {
		return new CurrentAccIORecordForm(new CurrentAccIORecord(), this.getModelId());
	}
	
	/**
	 * Each call creates its own data store, so table forms from separate calls share no rows.
	 */
	public EOTTableForm getTableForm() {
		  EOTDataStore dataStore = new EOTDataStore();
		  return new CurrentAccIORecordTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}
	
	/**
	 * Returning null leaves the view without a search form; querying goes through createQueryForm
	 * instead.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CurrentAccIORecord();
	}

	public EOTForm createQueryForm() {
		return new CurrentAccIORecordQueryForm(new CurrentAccIORecordQuery(),  this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(CurrentAccIORecordView.class);
	
}

/*
 * Master view for SkIORecord, keyed by model id skIORecord. It supplies a property form, a table
 * form over a new empty data store, a blank entity, and a query form built on SkIORecordQuery. It
 * creates no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.zw.skio.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.skio.domain.SkIORecord;
import com.meldavan.scm.zw.skio.domain.SkIORecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkIORecordView extends AbstractMasterView {

	/**
	 * This model id is passed to every form the view creates.
	 */
	public String getModelId() {
		return "skIORecord";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SkIORecordForm(new SkIORecord(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {

		// Each call builds its own data store, so two table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();

		return new SkIORecordTableForm(dataStore, this.getModelId());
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
		return new SkIORecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new SkIORecordQueryForm(new SkIORecordQuery(), this.getModelId());
	}

	
	private Logger logger = LoggerFactory.getLogger(SkIORecordView.class);

}

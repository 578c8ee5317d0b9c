/*
 * Master view for batch records under model id batchNumber. It wires a BatchNumberTableForm over a
 * fresh data store and BatchNumberForm for editing. It also uses BatchNumberSearchForm over a
 * BatchNumberSearch entity and BatchNumberQueryForm over a BatchNumberQuery entity. New entities
 * are plain BatchNumber instances, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.batch.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.domain.BatchNumberQuery;
import com.meldavan.scm.pub.base.batch.domain.BatchNumberSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BatchNumberView extends AbstractMasterView{
	@Override
	public String getModelId() {
		return "batchNumber";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BatchNumberForm(new BatchNumber(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds the table over its own new, empty data store.
		EOTDataStore dataStore = new EOTDataStore();
		return new BatchNumberTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new BatchNumberSearchForm(new BatchNumberSearch(), getModelId());
	}
	@Override
	public EOTEntity getEOTEntity() {
		return new BatchNumber();
	}
	public EOTForm createQueryForm() {
		return new BatchNumberQueryForm(new BatchNumberQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(BatchNumberView.class);
}

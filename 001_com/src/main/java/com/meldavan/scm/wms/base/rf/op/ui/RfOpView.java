/*
 * Master view that ties the rf_op screen together, creating every form and the default entity
 * under the model id rfOp. RfOp backs the property form, RfOpSearch the search form and RfOpQuery
 * the query form, while RfOpTableForm lists the records.
 */
package com.meldavan.scm.wms.base.rf.op.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;
import com.meldavan.scm.wms.base.rf.op.domain.RfOpQuery;
import com.meldavan.scm.wms.base.rf.op.domain.RfOpSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * RF业务与命令
 */
public class RfOpView extends AbstractMasterView {

	public String getModelId() {
		return "rfOp";
	}
	
	public EOTForm getPropertyForm(){
		return new RfOpForm(new RfOp(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new table form with its own empty data store, so loaded rows are not
		// shared between table form instances.
		EOTDataStore dataStore = new EOTDataStore();
		return new RfOpTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}
	public EOTSearchForm createSearchForm() {
		return new RfOpSearchForm(new RfOpSearch(), getModelId());
	}
	public EOTEntity getEOTEntity() {
		return new RfOp();
	}
	public EOTForm createQueryForm() {
		return new RfOpQueryForm(new RfOpQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(RfOpView.class);

}

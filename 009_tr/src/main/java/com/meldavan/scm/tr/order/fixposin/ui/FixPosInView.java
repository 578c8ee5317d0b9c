/*
 * Master view that assembles the fixed-position inbound screen under the model id "fixPosIn". It
 * supplies the header property form, a FixPosInTableForm, and search and query forms bound to
 * fresh IORecord and IORecordQuery objects.
 */
package com.meldavan.scm.tr.order.fixposin.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixPosInView extends AbstractMasterView {

	@Override
	public String getModelId(){
		String modelId="fixPosIn";
		return modelId;
	}
	@Override
	public EOTForm getPropertyForm(){
		return new FixPosInForm(new IORecord(), getModelId());
	}
	@Override
	public EOTTableForm getTableForm() {
		// A new data store is created on each call, so each table form built here holds its own
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new FixPosInTableForm(dataStore, getModelId());
	}
	@Override
	protected void clearSearch() {
	}
	@Override
	public EOTSearchForm createSearchForm(){
		return new FixPosInSearchForm(new IORecord(), getModelId());
	}
	
	public EOTEntity getEOTEntity(){
		return new IORecord();
	}

	@Override
	public EOTForm createQueryForm() {
		return new FixPosInQueryForm(new IORecordQuery(),getModelId());
	}
	
	private Logger logger = LoggerFactory
			.getLogger(FixPosInView.class);
}

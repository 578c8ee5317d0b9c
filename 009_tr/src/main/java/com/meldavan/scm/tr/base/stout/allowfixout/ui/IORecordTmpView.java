/*
 * Master view for the "iORecordTmp" model, giving the framework an IORecordTmpForm for single
 * records, an IORecordTmpTableForm over a fresh, empty data store, and an IORecordTmpQueryForm for
 * queries. No search form is provided, and clearing the search does nothing. Every form reuses
 * getModelId as its id, and the entities it hands out are new, empty IORecordTmp objects.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmpQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordTmpView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "iORecordTmp";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new IORecordTmpForm(new IORecordTmp(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new IORecordTmpTableForm(dataStore,getModelId());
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
		return new IORecordTmp();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new IORecordTmpQueryForm(new IORecordTmpQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordTmpView.class);

}

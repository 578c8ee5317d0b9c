/*
 * Supplies the framework master view for the "iORecordDetailTmp" model. It hands the framework an
 * edit form and a query form bound to fresh detail-record entities, and a table form over a new,
 * empty data store. The value from getModelId is reused as the id of every form, so changing it
 * renames all of them together. No search form is offered, and clearing the search does nothing.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmpQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IORecordDetailTmpView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "iORecordDetailTmp";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new IORecordDetailTmpForm(new IORecordDetailTmp(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new IORecordDetailTmpTableForm(dataStore,getModelId());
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
		return new IORecordDetailTmp();
	}
	
	@Override
	public EOTForm createQueryForm() {
		return new IORecordDetailTmpQueryForm(new IORecordDetailTmpQuery(), this.getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(IORecordDetailTmpView.class);

}

/*
 * Master view for IORecordDetailTmp under model id iORecordDetailTmp. It wires the matching
 * property form, a table on a new data store, and a query form over IORecordDetailTmpQuery.
 * createSearchForm returns null and clearSearch does nothing.
 */
package com.meldavan.scm.tr.base.stout.fixout.ui;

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

	public String getModelId() {
		return "iORecordDetailTmp";
	}

	public EOTForm getPropertyForm() {
		return new IORecordDetailTmpForm(new IORecordDetailTmp(),
				this.getModelId());
	}

	/**
	 * A new table with its own empty data store is built on each call.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new IORecordDetailTmpTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new IORecordDetailTmp();
	}

	public EOTForm createQueryForm() {
		return new IORecordDetailTmpQueryForm(new IORecordDetailTmpQuery(),
				this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(IORecordDetailTmpView.class);
}

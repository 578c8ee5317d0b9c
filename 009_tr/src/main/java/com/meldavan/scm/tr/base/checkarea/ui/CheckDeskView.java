/*
 * Wires the model id checkDesk to the check-desk table, property and query forms, building each
 * form fresh on every call. The table form gets a new empty EOTDataStore, and no search form is
 * offered.
 */
package com.meldavan.scm.tr.base.checkarea.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDeskQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckDeskView extends AbstractMasterView {
	public String getModelId() {
		return "checkDesk";
	}

	public EOTForm getPropertyForm() {
		return new CheckDeskForm(new CheckDesk(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// A new data store per call means table forms from separate calls never share rows.
		return new CheckDeskTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new CheckDesk();
	}

	/**
	 * 创建查询面板所需要的Form
	 */
	public EOTForm createQueryForm() {
		return new CheckDeskQueryForm(new CheckDeskQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(CheckDeskView.class);

}

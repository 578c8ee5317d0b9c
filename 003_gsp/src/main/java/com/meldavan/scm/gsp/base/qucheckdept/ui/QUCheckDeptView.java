/*
 * Master view for the QUCheckDept module that supplies the entity, table, property, search and
 * query forms. Every factory method builds a fresh instance on each call, and each of them uses
 * getModelId, so changing that one string renames every form id together. The table form starts on
 * a new, empty EOTDataStore.
 */
package com.meldavan.scm.gsp.base.qucheckdept.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDept;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDeptQuery;
import com.meldavan.scm.gsp.base.qucheckdept.domain.QUCheckDeptSearch;

public class QUCheckDeptView extends AbstractMasterView {
	public String getModelId() {
	    return "qUCheckDept";
	}

    public EOTForm getPropertyForm() {
        return new QUCheckDeptForm(new QUCheckDept(), getModelId());
    }


	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new QUCheckDeptTableForm(dataStore, getModelId());
	}

	/**
	 * Does nothing, so clearing the search keeps no extra state.
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		EOTSearchForm searchForm = new QUCheckDeptSearchForm(new QUCheckDeptSearch(), getModelId());
		return searchForm;
	}

	public EOTEntity getEOTEntity() {
		return new QUCheckDept();
	}

	public EOTForm createQueryForm() {
		return new QUCheckDeptQueryForm(new QUCheckDeptQuery(), getModelId());
	}

	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptView.class);
}

/*
 * Master view for the qualityquery model: it supplies the table, property, search and query forms,
 * each built with a fresh domain object and the model id from getModelId.
 */
package com.meldavan.scm.gsp.base.qualityquery.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.qualityquery.domain.Qualityquery;
import com.meldavan.scm.gsp.base.qualityquery.domain.QualityqueryQuery;
import com.meldavan.scm.gsp.base.qualityquery.domain.QualityquerySearch;

/**
 * 质检查询
 * 
 */
public class QualityqueryView extends AbstractMasterView {

	public QualityqueryView() {
		super();
	}

	/**
	 * Every form factory below passes this id, so changing it renames the model for all four forms
	 * at once.
	 */
	public String getModelId() {
		return "qualityquery";
	}

	public EOTForm getPropertyForm() {
		return new QualityqueryForm(new Qualityquery(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call creates its own data store, so separately created table forms do not share one
		// store.
		EOTDataStore dataStore = new EOTDataStore();
		return new QualityqueryTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new QualityquerySearchForm(new QualityquerySearch(),getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new Qualityquery();
	}

	public EOTForm createQueryForm() {
		return new QualityqueryQueryForm(new QualityqueryQuery(),getModelId());
	}

}

/*
 * Master view for the saMapForbid model that builds its table, property, search and query forms,
 * each with the model id from getModelId. The table form gets a new empty data store. The search
 * form works on a SaMapForbidSearch object and the query form on a SaMapForbidQuery object.
 * getEOTEntity supplies a blank SaMapForbid, and clearSearch does nothing.
 */
package com.meldavan.scm.sa.base.samapforbid.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbid;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbidQuery;
import com.meldavan.scm.sa.base.samapforbid.domain.SaMapForbidSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SaMapForbidView extends AbstractMasterView {

	public SaMapForbidView() {
		super();
	}

	public String getModelId() {
		return "saMapForbid";
	}

	public EOTForm getPropertyForm() {
		return new SaMapForbidForm(new SaMapForbid(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		SaMapForbidTableForm tableForm = new SaMapForbidTableForm(dataStore,getModelId());
		return tableForm;
	}

	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// Unlike the saManage view, this view does return a search form.
		return new SaMapForbidSearchForm(new SaMapForbidSearch(), getModelId());
	}
	
	public EOTEntity getEOTEntity() {
		return new SaMapForbid();
	}

	// 创建查询面板
	public EOTForm createQueryForm() {
		return new SaMapForbidQueryForm(new SaMapForbidQuery(), getModelId());
	}
	
	private Logger logger = LoggerFactory.getLogger(SaMapForbidView.class);
}

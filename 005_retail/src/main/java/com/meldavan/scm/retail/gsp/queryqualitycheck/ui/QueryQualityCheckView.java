/*
 * Master view for the quality check screen that ties its pieces to the model id queryQualityCheck.
 * The list comes from a QueryQualityCheckTableForm, the details from a QueryQualityCheckForm, and
 * the criteria from a QueryQualityCheckQueryForm over a QueryQualityCheckQuery. It supplies no
 * search form, and clearSearch does nothing.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.gsp.queryqualitycheck.domain.QueryQualityCheck;
import com.meldavan.scm.retail.gsp.queryqualitycheck.domain.QueryQualityCheckQuery;

public class QueryQualityCheckView extends AbstractMasterView {

	public String getModelId() {
		return "queryQualityCheck";
	}

	public EOTForm getPropertyForm() {
		EOTForm form = new QueryQualityCheckForm(new QueryQualityCheck(),
				this.getModelId());
		return form;
	}
	
	/**
	 * 获取列表
	 * @return
	 */
	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty data store, so every table form starts with no rows of its
		// own.
		EOTDataStore dataStore = new EOTDataStore();
		EOTTableForm tableForm = new QueryQualityCheckTableForm(dataStore,
				this.getModelId());
		return tableForm;
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new QueryQualityCheck();
	}
	
	public EOTForm createQueryForm() {
		return new QueryQualityCheckQueryForm(new QueryQualityCheckQuery(), this.getModelId());
	}
}

/*
 * Master view for FeePayRemdtl that joins the pieces under the model id feePayRemdtl: a property
 * form, a table form over a fresh empty data store, and a query form over a new FeePayRemdtlQuery.
 * It offers no search form, and clearing the search does nothing.
 */
package com.meldavan.scm.pub.base.feepayremdtl.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtlQuery;

public class FeePayRemdtlView extends AbstractMasterView {

	/**
	 * 获取模型（Model）名称
	 */
	public String getModelId() {
		return "feePayRemdtl";
	}


	public EOTForm getPropertyForm() {
		
		return new FeePayRemdtlForm(new FeePayRemdtl(), getModelId());
	}


	/**
	 * Each call builds a new data store and table form, so no rows are shared between calls.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new FeePayRemdtlTableForm(dataStore,getModelId());
	}
	

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}
	
	public EOTEntity getEOTEntity() {
		return new FeePayRemdtl();
	}


	public EOTForm createQueryForm() {
		return new FeePayRemdtlQueryForm(new FeePayRemdtlQuery(), getModelId());
	}


	}

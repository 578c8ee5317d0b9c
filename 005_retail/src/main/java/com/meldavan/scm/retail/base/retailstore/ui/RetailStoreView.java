/*
 * Master view for retail stores under the model id "retailStore". It ties together the table form,
 * the edit form and the query form, and it has no search form. When the page opens, it runs a
 * query with no conditions and then lets the base view finish opening.
 */
package com.meldavan.scm.retail.base.retailstore.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreDef;
import com.meldavan.scm.retail.base.retailstore.domain.RetailStoreQuery;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RetailStoreView extends AbstractMasterView {
	/**
	 * Set only by getTableForm; pageOpened reads it, so it stays null until getTableForm has run.
	 */
	private EOTTableForm tableForm;

	public String getModelId() {
		return "retailStore";
	}

	public EOTForm getPropertyForm() {
		return new RetailStoreForm(new RetailStoreDef(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new data store and table form and replaces the field, so pageOpened
		// queries whichever table form was created last.
		tableForm = new RetailStoreTableForm(dataStore, this.getModelId());
		return tableForm;
	}

	/*
	 * 重写清除查询的方法, 什么都不做
	 */
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Returning null leaves the view with no search form, which is why clearSearch has nothing
		// to clear.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new RetailStoreDef();
	}

	public EOTForm createQueryForm() {
		return new RetailStoreQueryForm(new RetailStoreQuery(), this
				.getModelId());
	}
	
	@Override
	public void pageOpened(Map params) {
 	   // An empty condition list runs the query with no filter before the base view handles the
 	   // opening.
 	   java.util.List conds = new ArrayList();
 	   tableForm.doQuery(conds);
 	   super.pageOpened(params);  
    }

	private Logger logger = LoggerFactory.getLogger(RetailStoreView.class);
}

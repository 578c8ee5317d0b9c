/*
 * Master view for business scope categories under the busiScope model id. It uses
 * BusiScopeTreeForm as its table, BusiScopeForm for properties and BusiScopeQueryForm for queries,
 * and has no search form.
 */
package com.meldavan.scm.pub.base.busiscope.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScopeQuery;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusiScopeView extends AbstractMasterView{

	private BusiScopeTreeForm treeForm;
	
	public String getModelId() {
		return "busiScope";
	}

	public EOTForm getPropertyForm() {
		return new BusiScopeForm(new BusiScope(), getModelId());
	}

	/**
	 * Keeps the created tree form so that pageOpened can query it; every call makes a new data
	 * store and form.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		treeForm = new BusiScopeTreeForm(dataStore, this.getModelId());
		return treeForm;
	}

	protected void clearSearch() {}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new BusiScope();
	}

	public EOTForm createQueryForm() {
		return new BusiScopeQueryForm(new BusiScopeQuery(), getModelId());
	}
	
	
	
	/**
	 * Depends on getTableForm having run first, since treeForm is set there. The tree is queried
	 * with an empty list before the superclass handles the opening.
	 */
	@Override
	public void pageOpened(Map params) {
		treeForm.doQuery(new ArrayList<>());
		super.pageOpened(params);
	}



	private Logger logger = LoggerFactory.getLogger(BusiScopeView.class);

}

/*
 * Master view for ConverParam records that puts together the table, property, search and query
 * forms under the model id "converParam". getTableForm builds a new table on a fresh data store
 * and keeps it in a field. pageOpened then queries that table, so getTableForm must run before the
 * page opens.
 */
package com.meldavan.scm.gsp.base.converparam.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParamQuery;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParamSearch;

import java.util.ArrayList;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 转换参数 界面布局类
 */
public class ConverParamView extends AbstractMasterView {
	
	/**
	 * Holds the most recent table built by getTableForm; null until that first call, and replaced
	 * on every later call.
	 */
	private EOTTableForm tableForm;

	@Override
	public String getModelId() {		
		return "converParam";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ConverParamForm(new ConverParam(),getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		tableForm=new ConverParamTableForm(dataStore,getModelId());
		return tableForm;
	}

	@Override
	protected void clearSearch() {
		
	}
	@Override
	public EOTSearchForm createSearchForm() {
		return new ConverParamSearchForm(new ConverParamSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new ConverParam();
	}

	@Override
	public EOTForm createQueryForm() {
		return new ConverParamQueryForm(new ConverParamQuery(),getModelId());
	}

	@Override
	public void pageOpened(Map params) {
		// Runs a query with an empty condition list to fill the table before the parent handles
		// the page opening.
		tableForm.doQuery(new ArrayList());
		super.pageOpened(params);
	}
	
	private Logger logger = LoggerFactory
			.getLogger(ConverParamView.class);
	
}

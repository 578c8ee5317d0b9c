/*
 * Master view for goods quality data modification that ties one model id to all of its forms. It
 * builds a property form, a table form over a new data store, a search form on
 * GoodsQualityDataModifySearch and a query form on GoodsQualityDataModifyQuery. Each form is given
 * the id from getModelId, and getEOTEntity supplies a blank GoodsQualityDataModify record.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModify;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModifyQuery;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModifySearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsQualityDataModifyView extends AbstractMasterView  {

	/**
	 * Single source of the model id; every factory method below passes this value to the form it
	 * builds.
	 */
	public String getModelId() {

		return "goodsQualityDataModify";
	}

	public EOTForm getPropertyForm() {

		return new GoodsQualityDataModifyForm(new GoodsQualityDataModify(), getModelId());
	}

	public EOTTableForm getTableForm() {

		// A new data store is made on every call, so each table form gets its own store rather
		// than sharing one.
		EOTDataStore dataStore = new EOTDataStore();
		GoodsQualityDataModifyTableForm tableForm = new GoodsQualityDataModifyTableForm(dataStore, getModelId());
		return tableForm;
	}

	/**
	 * Empty, so clearing the search does nothing beyond what the caller does itself.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm(){
		return new GoodsQualityDataModifySearchForm(new GoodsQualityDataModifySearch(), getModelId());
	}

	
	public EOTEntity getEOTEntity() {

		// Returns a new blank entity on each call, never a shared instance.
		return new GoodsQualityDataModify();
	}

    // 创建query form表单对象
    public EOTForm createQueryForm(){
        return new GoodsQualityDataModifyQueryForm(new GoodsQualityDataModifyQuery(), getModelId()); 
    }
          
	private Logger logger = LoggerFactory
			.getLogger(GoodsQualityDataModifyView.class);

	

}

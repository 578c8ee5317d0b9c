/*
 * Master view for drivers that ties the UI pieces together under one model id, "driver". It pairs
 * a DriverTableForm over a fresh data store with a DriverForm for editing. It also builds a
 * DriverSearchForm over a DriverSearch and a DriverQueryForm over a DriverQuery. Each factory
 * method builds new objects on every call, so no form or data store is shared between calls.
 */
package com.meldavan.scm.tr.base.driver.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.driver.domain.Driver;
import com.meldavan.scm.tr.base.driver.domain.DriverQuery;
import com.meldavan.scm.tr.base.driver.domain.DriverSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *司机界面
 */
public class DriverView extends AbstractMasterView {

	/**
	 *获取model的id
	 */
	public String getModelId() {
		return "driver";
	}
	
	/**
	 *获取属性表单
	 */
	public EOTForm getPropertyForm() {
		return new DriverForm(new Driver(),getModelId());
	}
	/**
	 *获取表格表单
	 */
	public EOTTableForm getTableForm() {
		// A new, empty data store per call, held only by the table form it is handed to.
		EOTDataStore dataStore = new EOTDataStore(); 
		return new DriverTableForm(dataStore, getModelId());
	}
	/**
	 *清空查询
	 */
	protected void clearSearch() {

	}
	
    /**
     *创建查询表单
     */
    public EOTSearchForm createSearchForm()

    {

        return new DriverSearchForm(new DriverSearch(), getModelId());

    }

	/**
	 *获取基础数据
	 */
	public EOTEntity getEOTEntity() {
		// A plain Driver with nothing set, unlike DriverTableForm.beforeNew, which also sets the
		// initial use status.
		return new Driver();
	}


	/**
	 *创建查询表单
	 */
	public EOTForm createQueryForm() {
		return new DriverQueryForm(new DriverQuery(),getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(DriverView.class);
}

/*
 * Master view for DingSend records. It supplies the property form, the table form and the
 * advanced-query form, all keyed by the model id "dingSend".
 */
package com.meldavan.dingtalk.dingsend.ui;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.dingtalk.dingsend.domain.DingSendQuery;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

public class DingSendView extends AbstractMasterView
{

	public DingSendView()
	{
		super();
	}

	public String getModelId()
	{
		return "dingSend";
	}

	public EOTForm getPropertyForm()
	{
		return new DingSendForm(new DingSend(), getModelId());
	}

	public EOTTableForm getTableForm()
	{
		// Each call builds a new, empty data store, so every table form starts with no loaded
		// rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new DingSendTableForm(dataStore, getModelId());
	}

	protected void clearSearch()
	{

	}

	public EOTSearchForm createSearchForm()
	{
		// There is no simple search form, which is why clearSearch has nothing to reset.
		return null;
	}

	public EOTEntity getEOTEntity()
	{
		return new DingSend();
	}
	/**
	 * 高级查询窗口
	 */
	public EOTForm createQueryForm()
	{
		return new DingSendQueryForm(new DingSendQuery(), getModelId());
	}

}

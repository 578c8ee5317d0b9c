/*
 * Master view for supply agreements, using the model id suAgreement. It pairs a table form over a
 * new data store with a property form, a general query form and blank SuAgreement entities.
 * Advanced search is not provided, and clearing the search does nothing.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementQuery;

public class SuAgreementView extends AbstractMasterView {
	public String getModelId() {
		return "suAgreement";
	}

	/**
	 * 显示和编辑主表单的表单对象
	 */
	public EOTForm getPropertyForm() {

		return new SuAgreementForm(new SuAgreement(), getModelId());
	}

	/**
	 * 显示和编辑主表单的表格对象
	 */
	public EOTTableForm getTableForm() {

		// Each call creates its own empty data store for the agreement table.
		EOTDataStore dataStore = new EOTDataStore();

		SuAgreementTableForm suAgreementTableForm = new SuAgreementTableForm(
				dataStore, getModelId());

		return suAgreementTableForm;

	}

	/**
	 * 清除高级查询的窗口。
	 */
	protected void clearSearch() {

	}

	/**
	 * 构造自己的高级查询对象
	 * 
	 * @return
	 */
	public EOTSearchForm createSearchForm() {
		// No advanced search form is offered for agreements.
		return null;

	}
	
	public EOTEntity getEOTEntity()
	{
		return new SuAgreement();
	}
	/**
	 * 构造一般查询页面。
	 */
	public EOTForm createQueryForm() {
		return new SuAgreementQueryForm(new SuAgreementQuery(), getModelId());
	}

}

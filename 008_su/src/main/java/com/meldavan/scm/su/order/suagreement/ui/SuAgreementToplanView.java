/*
 * Standalone master view for agreement plan rows, using the model id suAgreementToplan. It wires a
 * table form over a fresh data store, a property form for editing one plan, and a general query
 * form. It also supplies blank SuAgreementToplan entities. No advanced search form is built, and
 * clearing the search does nothing.
 */
package com.meldavan.scm.su.order.suagreement.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplanQuery;

public class SuAgreementToplanView extends AbstractMasterView {
	public String getModelId() {
		return "suAgreementToplan";
	}

	/**
	 * 显示和编辑主表单的表单对象
	 */
	public EOTForm getPropertyForm() {

		return new SuAgreementToplanForm(new SuAgreementToplan(), getModelId());
	}

	/**
	 * 显示和编辑主表单的表格对象
	 */
	public EOTTableForm getTableForm() {

		// Each call creates its own empty data store for the new table form.
		EOTDataStore dataStore = new EOTDataStore();

		SuAgreementToplanTableForm suAgreementToplanTableForm = new SuAgreementToplanTableForm(
				dataStore, getModelId());

		return suAgreementToplanTableForm;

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
		// No advanced search form is offered for this view.
		return null;

	}
	
	public EOTEntity getEOTEntity()
	{
		return new SuAgreementToplan();

	}
	/**
	 * 构造一般查询页面。
	 */
	public EOTForm createQueryForm() {
		return new SuAgreementToplanQueryForm(new SuAgreementToplanQuery(),
				getModelId());
	}

}

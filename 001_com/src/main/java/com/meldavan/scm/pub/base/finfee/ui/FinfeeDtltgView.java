/*
 * Sets up the master view for the "finfeeDtltg" function. That model id is shared by the property
 * form, by the table form built over a new EOTDataStore, and by the query form built on a
 * FinfeeDtltgQuery. No search form is created.
 */
package com.meldavan.scm.pub.base.finfee.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltgQuery;

public class FinfeeDtltgView extends AbstractMasterView {

	/**
	 * 本框架对应的功能ID
	 */
	public String getModelId() {
		return "finfeeDtltg";
	}

	/**
	 * 创建相应详细界面的窗体
	 */
	public EOTForm getPropertyForm() {
		return new FinfeeDtltgForm(new FinfeeDtltg(), getModelId());
	}

	/**
	 * 创建清单界面的窗体
	 */
	public EOTTableForm getTableForm() {
		// Each call builds a new, empty EOTDataStore, so table forms from separate calls never
		// hold the same store object.
		EOTDataStore model = new EOTDataStore();
		EOTTableForm finfeeDtltgTableForm = new FinfeeDtltgTableForm(model, getModelId());
		return finfeeDtltgTableForm;
	}

	/**
	 * 不需要任何操作
	 */
	protected void clearSearch() {

	}

	/**
	 * 创建查询框
	 */
	public EOTSearchForm createSearchForm() {
		// Returns no search form; the query form comes from createQueryForm instead.
		return null;
	}


	public EOTEntity getEOTEntity() {
		return new FinfeeDtltg();
	}

	/**
	 * 创建查询界面的窗口
	 */
	public EOTForm createQueryForm() {
		return new FinfeeDtltgQueryForm(new FinfeeDtltgQuery(), getModelId());
	}
}

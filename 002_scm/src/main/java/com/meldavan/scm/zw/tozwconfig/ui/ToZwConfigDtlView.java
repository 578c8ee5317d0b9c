/*
 * Opens detail rows as a standalone master view under the model id "toZwConfigDtl". Each factory
 * method builds a fresh object: the edit form, the grid with a new data store, a blank entity and
 * the query form. No search form is offered.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtlQuery;

public class ToZwConfigDtlView extends AbstractMasterView {
	/** 返回对象ID **/
	public String getModelId() {
		return "toZwConfigDtl";
	}

	/** 创建数据表单 **/
	public EOTForm getPropertyForm() {
		return new ToZwConfigDtlForm(
				new ToZwConfigDtl(), getModelId());
	}

	// 创建数据表
	public EOTTableForm getTableForm() {
		// 创建数据对象点存储器
		EOTDataStore dataStore = new EOTDataStore();
		// Every call creates a new data store, so two grids built here share no rows.
		return new ToZwConfigDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	/** 创建搜索表单 **/
	public EOTSearchForm createSearchForm() {
		// Returns null, so this view has no search form.
		return null;
	}

	/** 创建 数据实体 **/
	public EOTEntity getEOTEntity() {
		return new ToZwConfigDtl();
	}

	/** 创建查询表单 **/
	public EOTForm createQueryForm() {
		return new ToZwConfigDtlQueryForm(new ToZwConfigDtlQuery(), getModelId());
	}

}

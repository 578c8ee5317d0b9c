/*
 * Is the entry view for header configuration under the model id "toZwConfig". It builds the header
 * edit form, the header grid (which adds the detail grid), a blank entity and a query form over a
 * new ToZwConfigQuery. There is no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.zw.tozwconfig.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigQuery;

public class ToZwConfigView extends AbstractMasterView {
	/** 返回对象ID **/
	public String getModelId() {
		return "toZwConfig";
	}

	/** 创建数据表单 **/
	public EOTForm getPropertyForm() {
		return new ToZwConfigForm(new ToZwConfig(), getModelId());
	}

	// 创建数据表
	public EOTTableForm getTableForm() {
		// 创建数据对象点存储器
		EOTDataStore dataStore = new EOTDataStore();
		// A new data store on each call, so every grid starts empty.
		return new ToZwConfigTableForm(dataStore, getModelId());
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
		return new ToZwConfig();
	}

	/** 创建查询表单 **/
	public EOTForm createQueryForm() {
		return new ToZwConfigQueryForm(new ToZwConfigQuery(), getModelId());
	}

}

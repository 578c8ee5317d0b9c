/*
 * Master view for box-up details keyed by model id "boxupDtl": it hands out a property form, a
 * table form and a query form built on that id, a blank BoxupDtl as its entity, and no search
 * form.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtlQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 装箱明细的界面展示
 */
public class BoxupDtlView extends AbstractMasterView {

	public String getModelId() {
		// 主类型id
		return "boxupDtl";
	}

	public EOTForm getPropertyForm() {
		return new BoxupDtlForm(new BoxupDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// A new empty data store is made on every call, so table forms never share one.
		EOTDataStore dataStore = new EOTDataStore();
		return new BoxupDtlTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		// No search form is offered, and clearSearch likewise does nothing.
		return null;
	}

	public EOTEntity getEOTEntity() {
		// 返回当前view使用的数据模型类型
		return new BoxupDtl();
	}

	public EOTForm createQueryForm() {
		// 返回当前查询使用的界面form
		return new BoxupDtlQueryForm(new BoxupDtlQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(BoxupDtlView.class);

}

/*
 * Master view for box-up documents keyed by model id "boxup": it supplies a BoxupForm, a
 * BoxupTableForm on a fresh data store (which in turn attaches the detail table), a BoxupQueryForm
 * over a BoxupQuery, a blank Boxup entity, and no search form.
 */
package com.meldavan.scm.tr.base.stout.box.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 装箱的界面展示
 */
public class BoxupView extends AbstractMasterView {

	public String getModelId() {
		// 主类型id
		return "boxup";
	}

	public EOTForm getPropertyForm() {
		return new BoxupForm(new Boxup(), getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// A new empty data store on every call, so nothing is shared between table forms.
		return new BoxupTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		// 返回当前view使用的数据模型类型
		return new Boxup();
	}

	public EOTForm createQueryForm() {
		// 返回当前查询使用的界面form
		return new BoxupQueryForm(new BoxupQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(BoxupView.class);

}

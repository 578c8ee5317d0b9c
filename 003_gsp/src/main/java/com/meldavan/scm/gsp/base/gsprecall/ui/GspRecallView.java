/*
 * Master view that assembles the recall notice screen under model id gspRecall: a
 * GspRecallTableForm over a new data store, a GspRecallForm for editing, a search form on
 * GspRecallSearch, an advanced query form on GspRecallQuery and a blank GspRecall entity.
 */
package com.meldavan.scm.gsp.base.gsprecall.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallQuery;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GspRecallView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// Every form this view creates receives this same id.
		return "gspRecall";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new GspRecallForm(new GspRecall(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call builds a new data store and table form, so every caller gets its own grid
		// instance.
		EOTDataStore dataStore = new EOTDataStore();
		return new GspRecallTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm(){
		// 创建查询表单
		return new GspRecallSearchForm(new GspRecallSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new GspRecall(); // 创建一个空的EOTEntity实体类
	}

	@Override
	public EOTForm createQueryForm() {
		return new GspRecallQueryForm(new GspRecallQuery(), getModelId());
	}

	/**
	 * 日志对象
	 */
	private Logger logger = LoggerFactory.getLogger(GspRecallView.class);
}

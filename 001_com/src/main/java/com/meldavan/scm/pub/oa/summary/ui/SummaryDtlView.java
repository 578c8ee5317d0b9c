/*
 * Master view for summary detail records under model id summaryDtl, wiring a SummaryDtlForm, a
 * SummaryDtlTableForm and a SummaryDtlQueryForm to the same model id.
 */
package com.meldavan.scm.pub.oa.summary.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtlQuery;

public class SummaryDtlView extends AbstractMasterView {

	public String getModelId() {
		return "summaryDtl";
	}

	//初始化form
	public EOTForm getPropertyForm() {
		return new SummaryDtlForm(new SummaryDtl(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a fresh, empty data store, so every table form returned here starts
		// with its own data.
		EOTDataStore dataStore = new EOTDataStore();
		return new SummaryDtlTableForm(dataStore, getModelId());
	}

	//清空查询条件
	protected void clearSearch() {
	}

	//创建查询表单
	public EOTSearchForm createSearchForm() {
		return null;
	}

	//该实现类的负责内容的entity
	public EOTEntity getEOTEntity() {
		return new SummaryDtl();
	}

	public EOTForm createQueryForm() {
		return new SummaryDtlQueryForm(new SummaryDtlQuery(), getModelId());
	}
}

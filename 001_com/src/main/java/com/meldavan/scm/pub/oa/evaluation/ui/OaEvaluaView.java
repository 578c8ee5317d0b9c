/*
 * Master view that ties the evaluation screens together under the model id oaEvalua. It pairs an
 * edit form and a list table backed by a new data store with a query form built on OaEvaluaQuery.
 * No separate search form is created.
 */
package com.meldavan.scm.pub.oa.evaluation.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvaluaQuery;

public class OaEvaluaView extends AbstractMasterView{
	public String getModelId() {
		return "oaEvalua";
	}
	public EOTForm getPropertyForm() {
		return new OaEvaluaForm(new OaEvalua(), getModelId());
	}
	public EOTTableForm getTableForm() {
		 // Each call makes a new store, so every table form returned gets its own store instance.
		 EOTDataStore dataStore = new EOTDataStore();
		return new OaEvaluaTableForm(dataStore, getModelId());
	}
	protected void clearSearch() {
	}
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new OaEvalua();
	}
	public EOTForm createQueryForm() {
		return new OaEvaluaQueryForm(new OaEvaluaQuery(), getModelId());
	}
}

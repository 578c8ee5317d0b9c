/*
 * Standalone master view for detail rows under the model id "goodsTemplateDtl". It supplies the
 * detail table form over a new data store, the detail edit form and the detail query form. It has
 * no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtlQuery;

public class GoodsTemplateDtlView extends AbstractMasterView {

	public String getModelId() {
		return "goodsTemplateDtl";
	}

	public EOTForm getPropertyForm() {
		return new GoodsTemplateDtlForm(new GoodsTemplateDtl(),
				getModelId());
	}

	protected void clearSearch() {

	};

	/**
	 * Each call creates its own data store, so table forms made here never share one.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsTemplateDtlTableForm(
				dataStore, getModelId());
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsTemplateDtl();
	}
	public EOTForm createQueryForm() {
		return new GoodsTemplateDtlQueryForm(new GoodsTemplateDtlQuery(), getModelId());
	}

}

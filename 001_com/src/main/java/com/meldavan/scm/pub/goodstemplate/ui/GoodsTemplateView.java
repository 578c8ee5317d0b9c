/*
 * Master view for goods templates under the model id "goodsTemplate". It supplies the template
 * table form over a new data store, the template edit form and the template query form; the table
 * form itself creates the detail child table. There is no search form, and clearSearch is empty.
 */
package com.meldavan.scm.pub.goodstemplate.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplate;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateQuery;

public class GoodsTemplateView extends AbstractMasterView {

	public String getModelId() {
		return "goodsTemplate";
	}

	public EOTForm getPropertyForm() {
		return new GoodsTemplateForm(new GoodsTemplate(),
				getModelId());
	}

	protected void clearSearch() {

	};

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsTemplateTableForm(
				dataStore, getModelId());
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsTemplate();
	}
	public EOTForm createQueryForm() {
		return new GoodsTemplateQueryForm(new GoodsTemplateQuery(), getModelId());
	}

}

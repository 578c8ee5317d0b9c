/*
 * Master view for the agreeCustomDtl model. It supplies the property form, a table form backed by
 * a fresh empty data store, and the query form. It has no search form, and clearSearch does
 * nothing.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtl;
import com.meldavan.scm.pub.base.goods.domain.AgreeCustomDtlQuery;

public class AgreeCustomDtlView extends AbstractMasterView {

	public String getModelId() {
		return "agreeCustomDtl";
	}

	public EOTForm getPropertyForm() {
		return new AgreeCustomDtlForm(new AgreeCustomDtl(), getModelId());
	}
	
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new AgreeCustomDtlTableForm(dataStore,getModelId());
	}
	
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// Null: this view has no search form.
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new AgreeCustomDtl();
	}

	public EOTForm createQueryForm() {
		return new AgreeCustomDtlQueryForm(new AgreeCustomDtlQuery(), getModelId());
	}
}

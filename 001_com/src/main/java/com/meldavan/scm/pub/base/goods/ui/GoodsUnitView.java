/*
 * Master view for goods packaging units under model id goodsUnit. It pairs a standalone
 * GoodsUnitTableForm with a GoodsUnitForm property form and a GoodsUnitQueryForm query form. It
 * has no search form, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.goods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnitQuery;

public class GoodsUnitView extends AbstractMasterView {

	public String getModelId() {
		return "goodsUnit";
	}

	public EOTForm getPropertyForm() {
		EOTForm form = new GoodsUnitForm(new GoodsUnit(), getModelId());

		return form;
	}

	public EOTTableForm getTableForm() {
		// The table form gets a fresh, empty data store and no parent form model. This puts it in
		// standalone mode, where new and delete are hidden.
		EOTDataStore tableDS = new EOTDataStore();
		EOTTableForm tableform = new GoodsUnitTableForm(tableDS, getModelId());

		return tableform;
	}

	@Override
	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsUnit();
	}

	@Override
	public EOTForm createQueryForm() {
		return new GoodsUnitQueryForm(new GoodsUnitQuery(), this.getModelId());
	}
	
}

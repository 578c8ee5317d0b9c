/*
 * Master view for goods class types, tied to the goodsClassType model id. It supplies a table form
 * backed by a new data store, a property form and a query form, all built under that model id. No
 * search form is supplied.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassTypeQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物料分类维护视图类
 */
public class GoodsClassTypeView extends AbstractMasterView {

	public String getModelId() {
		return "goodsClassType";
	}

	public EOTForm getPropertyForm() {
		return new GoodsClassTypeForm(new GoodsClassType(), getModelId());
	}

	/**
	 * Each call returns a new table form with its own empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsClassTypeTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	/**
	 * Returns null, so the view has no search form, and clearing the search does nothing.
	 */
	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new GoodsClassType();
	}

	public EOTForm createQueryForm() {
		return new GoodsClassTypeQueryForm(new GoodsClassTypeQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassTypeView.class);
}

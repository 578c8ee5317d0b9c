/*
 * Master view for goods classes, tied to the goodsClass model id. It supplies a table form backed
 * by a new data store, a property form and a query form, all built under that model id. No search
 * form is supplied.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 物料分类维护视图类
 */
public class GoodsClassView extends AbstractMasterView {

	public String getModelId() {
		return "goodsClass";
	}

	public EOTForm getPropertyForm() {
		return new GoodsClassForm(new GoodsClass(), getModelId());
	}

	/**
	 * Each call returns a new table form with its own empty data store.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new GoodsClassTableForm(dataStore, getModelId());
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
		return new GoodsClass();
	}

	public EOTForm createQueryForm() {
		return new GoodsClassQueryForm(new GoodsClassQuery(),getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(GoodsClassView.class);
}

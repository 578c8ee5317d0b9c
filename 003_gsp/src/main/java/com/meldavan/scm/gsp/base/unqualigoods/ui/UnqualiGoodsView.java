/*
 * Master view that assembles the unqualified-goods screen. Each factory method builds a new form,
 * search form, query form or table form around a fresh entity and the shared model id
 * "unqualiGoods". Every call to getTableForm creates a new, empty EOTDataStore, so table forms
 * never share loaded data.
 */
package com.meldavan.scm.gsp.base.unqualigoods.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoodsQuery;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoodsSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnqualiGoodsView extends AbstractMasterView {

	public UnqualiGoodsView() {
		super();

	}

	/**
	 * All forms built here reuse this model id as their form id, and UnqualiGoodsTableForm's
	 * property form uses the same literal.
	 */
	public String getModelId() {
		return "unqualiGoods";
	}

	public EOTForm getPropertyForm() {
		return new UnqualiGoodsForm(new UnqualiGoods(), getModelId());
	}

	public EOTTableForm getTableForm() {

		EOTDataStore dataStore = new EOTDataStore();
		return new UnqualiGoodsTableForm(dataStore, getModelId());
	}

	/**
	 * Left empty, so clearing the search does nothing in this view.
	 */
	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return new UnqualiGoodsSearchForm(new UnqualiGoodsSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new UnqualiGoods();
	}

	public EOTForm createQueryForm() {
		return new UnqualiGoodsQueryForm(new UnqualiGoodsQuery(), getModelId());
	}
  
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsView.class);
}

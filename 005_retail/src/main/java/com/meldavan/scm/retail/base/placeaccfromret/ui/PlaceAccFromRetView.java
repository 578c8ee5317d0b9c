/*
 * Master view for return receipts. AbstractMasterView assembles it from factory methods. Each
 * method returns a new form or entity, and every form is keyed by the same model id,
 * "placeAccFromRet", so the property, table, search and query forms all share one id.
 */
package com.meldavan.scm.retail.base.placeaccfromret.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRet;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetQuery;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 实体名称：退货收货
 */
public class PlaceAccFromRetView extends AbstractMasterView {

	public String getModelId() {
		return "placeAccFromRet";
	}

	public EOTForm getPropertyForm() {
		return new PlaceAccFromRetForm(new PlaceAccFromRet(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call makes a new, empty data store, so every table form starts with no loaded rows.
		EOTDataStore eotDataStore = new EOTDataStore();
		return new PlaceAccFromRetTableForm(eotDataStore, getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		// PlaceAccFromRetSearch is passed where the constructor expects a PlaceAccFromRet, so it
		// must be a subtype of it.
		return new PlaceAccFromRetSearchForm(new PlaceAccFromRetSearch(),
				getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new PlaceAccFromRet();
	}

	public EOTForm createQueryForm() {
		// PlaceAccFromRetQuery must be an EOTEntity to match the query form's constructor.
		return new PlaceAccFromRetQueryForm(new PlaceAccFromRetQuery(),
				getModelId());
	}

	/**
	 * 日志管理器
	 */
	private Logger logger = LoggerFactory
			.getLogger(PlaceAccFromRetView.class);
}

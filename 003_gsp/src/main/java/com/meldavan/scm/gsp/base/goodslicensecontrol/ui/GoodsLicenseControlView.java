/*
 * Master view for goods license control, keyed by the model id goodsLicenseControl. It supplies
 * the master grid, the editing form, the search form and the query form, and the grid in turn
 * builds the detail grid. Each form and the grid are built fresh on every call, around a new
 * entity or a new data store.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlQuery;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsLicenseControlView extends AbstractMasterView {

	public String getModelId() {
		return "goodsLicenseControl";
	}

	/**
	 * Left empty, so clearing the search has no effect beyond what the base view does.
	 */
	protected void clearSearch() {

	}

	public EOTForm getPropertyForm() {
		return new GoodsLicenseControlForm(new GoodsLicenseControl(), getModelId());
	}

	/**
	 * Each call creates a new EOTDataStore, so grids made by separate calls do not share rows.
	 */
	public EOTTableForm getTableForm() {
		EOTDataStore eodatastore = new EOTDataStore();
		return new GoodsLicenseControlTableForm(eodatastore, getModelId());
	}

	public EOTSearchForm createSearchForm() {
		return new GoodsLicenseControlSearchForm(new GoodsLicenseControlSearch(), getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new GoodsLicenseControl();
	}

	public EOTForm createQueryForm() {
		return new GoodsLicenseControlQueryForm(new GoodsLicenseControlQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(GoodsLicenseControlView.class);

}

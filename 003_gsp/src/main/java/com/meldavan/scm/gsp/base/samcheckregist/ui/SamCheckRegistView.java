/*
 * Master view that wires up the sampling register screen. Each factory method returns a fresh
 * entity or form. Every form receives getModelId(), so the edit, table, search and query forms all
 * carry the id samCheckRegist.
 */
package com.meldavan.scm.gsp.base.samcheckregist.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegistQuery;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegistSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 抽样记录表GUI汇总. 对应的画面进行Mapping。
 */
public class SamCheckRegistView extends AbstractMasterView {

	@Override
	public String getModelId() {
		// This id is also hard-coded in SamCheckRegistTableForm.getPropertyForm, so the two must
		// stay equal.
		return "samCheckRegist";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SamCheckRegistForm(new SamCheckRegist(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		// Each call creates a new data store, so separate table forms never hold the same store
		// object.
		EOTDataStore dataStore = new EOTDataStore();
		return new SamCheckRegistTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override: no search state is reset here.
	 */
	@Override
	protected void clearSearch() {
	}

	@Override
	public EOTSearchForm createSearchForm() {
		// SamCheckRegistSearch is passed where the search form expects a SamCheckRegist, so it
		// must be a subtype of that entity.
		return new SamCheckRegistSearchForm(new SamCheckRegistSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new SamCheckRegist();
	}

	@Override
	public EOTForm createQueryForm() {
		// The query form is built on a SamCheckRegistQuery entity rather than on the main entity.
		return new SamCheckRegistQueryForm(new SamCheckRegistQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(SamCheckRegistView.class);

}

/*
 * Master view for the pos type model that ties every form to the model id "posType". It builds the
 * table form over a fresh EOTDataStore, the property form over a new PosType, the search form over
 * a PosTypeSearch and the query form over a PosTypeQuery. Each factory method creates new
 * instances on every call, so calls share nothing, and clearSearch has an empty body.
 */
package com.meldavan.scm.tr.base.postype.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.postype.domain.PosType;
import com.meldavan.scm.tr.base.postype.domain.PosTypeQuery;
import com.meldavan.scm.tr.base.postype.domain.PosTypeSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PosTypeView extends AbstractMasterView {

	@Override
	public String getModelId() {
		return "posType";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new PosTypeForm(new PosType(), getModelId());
	}

	/**
	 * 获取TableForm
	 */
	@Override
	public EOTTableForm getTableForm() {
		// A new, empty data store on each call; nothing else here keeps a reference to it.
		EOTDataStore dataStore = new EOTDataStore();
		return new PosTypeTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new PosTypeSearchForm(new PosTypeSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new PosType();
	}

	@Override
	public EOTForm createQueryForm() {
		return new PosTypeQueryForm(new PosTypeQuery(), getModelId());
	}

    private Logger logger = LoggerFactory.getLogger(PosTypeView.class);

}

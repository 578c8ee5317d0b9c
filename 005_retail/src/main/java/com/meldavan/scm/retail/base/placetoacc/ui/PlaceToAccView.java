/*
 * Master view for the PlaceToAcc model, wiring the table form, the property form and the query
 * form together under the shared model id "placeToAcc". No search panel is created, and
 * clearSearch deliberately does nothing, so the current criteria stay in place.
 */
package com.meldavan.scm.retail.base.placetoacc.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAccQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("serial")
public class PlaceToAccView extends AbstractMasterView {

	public PlaceToAccView() {
	}

	@Override
	public String getModelId() {
		return "placeToAcc";
	}

	public EOTForm getPropertyForm() {
		return new PlaceToAccForm(new PlaceToAcc(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// Each call builds a new, empty data store, so a newly created table form does not share
		// rows with an earlier one.
		return new PlaceToAccTableForm(dataStore, getModelId());
	}

	@Override
	protected void clearSearch() {
		// 暂不清除
	}

	@Override
	public EOTSearchForm createSearchForm() {
		return null; // no search panel
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new PlaceToAcc();
	}

	@Override
	public EOTForm createQueryForm() {
		// The query form is bound to a PlaceToAccQuery, while getEOTEntity supplies a plain
		// PlaceToAcc.
		return new PlaceToAccQueryForm(new PlaceToAccQuery(), getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PlaceToAccView.class);

}

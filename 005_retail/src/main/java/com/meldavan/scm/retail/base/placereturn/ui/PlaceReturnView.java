/*
 * Master view for return inspections that ties the module together under the model id placeReturn.
 * It supplies the master grid, property form, search form, query form and a blank PlaceReturn
 * entity, each built fresh on every call, and clearSearch does nothing.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnQuery;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 *  退货验货
 */
public class PlaceReturnView extends AbstractMasterView {

	public String getModelId() {
		return "placeReturn";
	}

	public EOTForm getPropertyForm() {
		return new PlaceReturnForm(new PlaceReturn(), this.getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		// A new, empty data store is made for each table form, so separate calls never share a
		// data store.
		return new PlaceReturnTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}

	public EOTSearchForm createSearchForm() {
		return new PlaceReturnSearchForm(new PlaceReturnSearch(), this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new PlaceReturn();
	}

	public EOTForm createQueryForm() {
		return new PlaceReturnQueryForm(new PlaceReturnQuery(), this.getModelId());
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnView.class);
}

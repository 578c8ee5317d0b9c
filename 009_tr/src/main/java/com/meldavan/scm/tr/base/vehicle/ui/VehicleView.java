/*
 * Master view that ties the vehicle module together under the single model id vehicle. It supplies
 * the property form, a table form over a new empty EOTDataStore, the search and query forms with
 * their own criteria entities, and a blank Vehicle. Every method builds new instances per call, so
 * nothing is shared between calls.
 */
package com.meldavan.scm.tr.base.vehicle.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;
import com.meldavan.scm.tr.base.vehicle.domain.VehicleQuery;
import com.meldavan.scm.tr.base.vehicle.domain.VehicleSearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VehicleView extends AbstractMasterView {
	public String getModelId() {
		return "vehicle";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new VehicleForm(new Vehicle(), getModelId());
	}

	@Override
	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new VehicleTableForm(dataStore, getModelId());
	}

	/**
	 * Empty override; nothing is reset here.
	 */
	protected void clearSearch() {

	}

	@Override
	public EOTSearchForm createSearchForm() {
		return new VehicleSearchForm(new VehicleSearch(), getModelId());
	}

	@Override
	public EOTEntity getEOTEntity() {
		return new Vehicle();
	}

	@Override
	public EOTForm createQueryForm() {
		return new VehicleQueryForm(new VehicleQuery(), getModelId());
	}
	private Logger logger = LoggerFactory.getLogger(VehicleView.class);
}

/*
 * Assembles the station screen under the model id station. It uses a table form over a new empty
 * data store, plus a property form and a query form over blank Station and StationQuery objects.
 * It has no separate search form.
 */
package com.meldavan.scm.pub.base.Station.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.Station.domain.Station;
import com.meldavan.scm.pub.base.Station.domain.StationQuery;

public class StationView extends AbstractMasterView {
	public String getModelId() {
		return "station";
	}

	public EOTForm getPropertyForm() {
		return new StationForm(new Station(), getModelId());
	}

	public EOTTableForm getTableForm() {
		// Each call builds a new data store, so table forms never share rows.
		EOTDataStore dataStore = new EOTDataStore();
		return new StationTableForm(dataStore, getModelId());
	}

	protected void clearSearch() {

	}

	public EOTSearchForm createSearchForm() {
		return null;
	}

	public EOTEntity getEOTEntity() {
		return new Station();
	}

	public EOTForm createQueryForm() {
		return new StationQueryForm(new StationQuery(), getModelId());
	}
}

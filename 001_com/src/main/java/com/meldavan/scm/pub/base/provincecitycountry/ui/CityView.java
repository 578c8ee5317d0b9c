/*
 * Entry view for maintaining cities, where AbstractMasterView obtains its pieces through these
 * factory methods. Every form is keyed by the model id city: the property form, the table on a new
 * empty data store, the search form over a CitySearch and the query form over a CityQuery. Each
 * call builds a new instance, and clearSearch does nothing.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.city.domain.CitySearch;
import com.meldavan.platform.gui.baseui.AbstractMasterView;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.provincecitycountry.domain.CityQuery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UI主视图入口
 */
public class CityView extends AbstractMasterView {
	public String getModelId() {
		return "city";
	}

	public EOTForm getPropertyForm() {
		return new CityForm(new City(), this.getModelId());
	}

	public EOTTableForm getTableForm() {
		EOTDataStore dataStore = new EOTDataStore();
		return new CityTableForm(dataStore, this.getModelId());
	}

	protected void clearSearch() {
	}
	
	public EOTSearchForm createSearchForm() {
		return new CitySearchForm(new CitySearch(),this.getModelId());
	}

	public EOTEntity getEOTEntity() {
		return new City();
	}

	public EOTForm createQueryForm(){
		return new CityQueryForm(new CityQuery(),this.getModelId());
	}

	@SuppressWarnings("unused")
	private Logger logger = LoggerFactory.getLogger(CityView.class);

}

/*
 * Table of countries shown beneath a city table, the lowest level of the province, city, country
 * chain. New rows take the city currently selected in the parent table, and rows are tied to it
 * through cityid. No further child table is built. Save and query commands are added to the hidden
 * set.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CountryTableForm extends EOTTableForm implements ApplicationListener  {

	public CountryTableForm(
			HierarchicalFormModel parentFormModel,
			String property,
			String formId
			) {
		super(parentFormModel,property,formId);
	}

	public CountryTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// Country is the lowest level and has no child table.
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	public EOTEntity beforeNew() {
		Country entity = new Country();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Unlike CityTableForm, which uses getSelectData, this looks the row up by the parent's
		// selected index in its final event list. The index and that list must therefore follow
		// the same ordering, and the cast assumes the list holds City entities.
		int index = this.getParentForm().getSelectedIndex();
		City city = (City) this.getParentForm().getFinalEventList().get(index);
		entity.setCity(city);
		return entity;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new CountryForm(new Country(),"country");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		Vector<String> unVisibleCommand = super.getUnVisibleCommand();
		unVisibleCommand.add(this.getSaveCommandId());
		unVisibleCommand.add(this.getQueryCommand().getId());
		return unVisibleCommand;
	}


	private Logger logger = LoggerFactory.getLogger(CountryTableForm.class);

	public String getParentRelateName() throws Exception {
		// Relation key that ties these rows to the parent city table.
		return "cityid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

}

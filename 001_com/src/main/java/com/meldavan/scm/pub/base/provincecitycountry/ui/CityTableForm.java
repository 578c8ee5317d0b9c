/*
 * Table of cities shown as the child of a province table, with a country table nested beneath it.
 * New rows take the province selected in the parent form, and getParentRelateName ties rows to
 * that parent through provinceid. createChildForm links the country table back to this form, which
 * keeps the province, city, country chain connected. Save and query commands are added to the
 * hidden set.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CityTableForm extends EOTTableForm implements ApplicationListener  {

	public CityTableForm(
			HierarchicalFormModel parentFormModel,
			String property,
			String formId
			) {
		super(parentFormModel,property,formId);
	}

	public CityTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// The child table gets a fresh data store and its own country property form. setParentForm
		// is needed because CountryTableForm.beforeNew reads the selected city through its parent
		// form.
		CountryTableForm dtlTableForm = new CountryTableForm(dataStore,"country");
		dtlTableForm.setPropertyForm(new CountryForm(new Country(),"country"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	public EOTEntity beforeNew() {
		City entity = new City();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The cast assumes the parent form's selected data is a Province, so this table must sit
		// under a province table.
		entity.setProvince((Province) this.getParentForm().getSelectData());
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CityForm(new City(),"city");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		Vector<String> unVisibleCommand = super.getUnVisibleCommand();
		unVisibleCommand.add(this.getSaveCommandId());
		unVisibleCommand.add(this.getQueryCommand().getId());
		return unVisibleCommand;
	}


	private Logger logger = LoggerFactory.getLogger(CityTableForm.class);

	public String getParentRelateName() throws Exception {
		return "provinceid";
	}

	public boolean isMybatisQuery() {
		return true;
	}

}

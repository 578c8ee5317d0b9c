/*
 * Top table of the province screen, holding provinces with a city table nested beneath it.
 * createChildForm builds the city table on a fresh data store and gives it a city property form.
 * It then links that table back here, so CityTableForm.beforeNew can take the selected province
 * for its new rows. Unlike the city and country tables, this one does not add save and query
 * commands to the hidden set.
 */
package com.meldavan.scm.pub.base.provincecitycountry.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import javax.swing.JSplitPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ProvinceTableForm extends EOTTableForm implements ApplicationListener  {

	public ProvinceTableForm(
			HierarchicalFormModel parentFormModel,
			String property,
			String formId
			) {
		super(parentFormModel,property,formId);
	}

	public ProvinceTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore,formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		CityTableForm dtlTableForm = new CityTableForm(dataStore,"city");
		dtlTableForm.setPropertyForm(new CityForm(new City(),"city"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	public EOTEntity beforeNew() {
		Province entity = new Province();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// A new province has no parent to attach, so only the initial use status and the new
		// status are set.
		return entity;
	}

	@Override
	public EOTForm getPropertyForm() {
			return new ProvinceForm(new Province(),"province");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	
	public JSplitPane getSplitter() {
		// The pane splits horizontally, with its divider starting 300 pixels from the left. A new
		// pane is built on each call.
		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setDividerLocation(300);
		return jSplitPane;
	}

	private Logger logger = LoggerFactory.getLogger(ProvinceTableForm.class);
}

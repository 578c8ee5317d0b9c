/*
 * Table form listing Vehicle rows, built either over a standalone EOTDataStore or nested on a
 * parent form model's property. New rows come from beforeNew with only the initial use status set.
 * The detail editor comes from getPropertyForm, filtering covers every column, no child table is
 * attached, and queries are flagged for MyBatis.
 */
package com.meldavan.scm.tr.base.vehicle.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class VehicleTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public VehicleTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public VehicleTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering reuses the column property names, so any column added to the table is filterable
	 * too.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// no child table form
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A fresh entity per call keeps new rows from sharing one instance; unlike the
	 * scatter-position table, no EOT status is set here.
	 */
	public EOTEntity beforeNew() {
		Vehicle vehicle = new Vehicle();
		vehicle.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return vehicle;
	}

	/**
	 * The literal model id vehicle matches the value returned by VehicleView.getModelId().
	 */
	public EOTForm getPropertyForm() {
		return new VehicleForm(new Vehicle(), "vehicle");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(VehicleTableForm.class);

}

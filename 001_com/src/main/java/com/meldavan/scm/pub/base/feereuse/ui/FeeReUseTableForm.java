/*
 * Table form that lists FeeReUse rows, built either over a property of a parent form model or over
 * its own data store. New rows come from beforeNew with an initial use status and a new record
 * status. The property form for a row is a fresh FeeReUseForm under mode "feeReUse", and no child
 * table is created.
 */
package com.meldavan.scm.pub.base.feereuse.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.feereuse.domain.FeeReUse;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class FeeReUseTableForm extends EOTTableForm implements
		ApplicationListener {
	public FeeReUseTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public FeeReUseTableForm(EOTDataStore dataStore,String formID){
		super(dataStore,formID);
	}
	
	/**
	 * Filtering covers every column, since the filter columns are exactly the column property
	 * names.
	 */
	public String[] getFilterCols() {	
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList) {
		return null;
	}
	
	/**
	 * Adds no commands of its own, so the base list is returned unchanged.
	 */
	protected List registerLocalCommands() {
		List commandList = super.registerLocalCommands();


		return commandList;
	}
	
	public EOTEntity beforeNew() {
		FeeReUse feereuse = new FeeReUse();
		feereuse.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feereuse.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return feereuse;
	}
	
	public EOTForm getPropertyForm(){
		FeeReUse feereuse1 = new FeeReUse();
		return new FeeReUseForm(feereuse1, "feeReUse");
	}
}

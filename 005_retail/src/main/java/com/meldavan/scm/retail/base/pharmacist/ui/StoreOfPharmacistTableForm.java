/*
 * Table form listing the store-of-pharmacist rows that belong to the pharmacist selected in a
 * parent form. New rows are built in beforeNew from that parent selection and are related to it
 * through the fixed name pharmacistid, while each row is edited in a StoreOfPharmacistForm card.
 * The query and save commands are hidden here, and the form reports that it uses a MyBatis query.
 */
package com.meldavan.scm.retail.base.pharmacist.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.StoreOfPharmacist;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StoreOfPharmacistTableForm extends EOTTableForm implements ApplicationListener{
	
	public StoreOfPharmacistTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public StoreOfPharmacistTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filter columns are exactly the table's column property names, so the two lists cannot drift
	 * apart.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	/**
	 * No child form is ever built; every call returns null.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		List command =  super.registerLocalCommands();
		return command;
	}
	
	@Override
	protected Vector<String> getUnVisibleCommand(){
		// Both ids are registered before delegating, so the list the base method returns already
		// contains them.
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		StoreOfPharmacist storeOfPharmacist=new StoreOfPharmacist();
		storeOfPharmacist.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		storeOfPharmacist.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		storeOfPharmacist.setPharmacist((Pharmacist) getParentForm().getSelectData());
		return storeOfPharmacist;
	}

	public EOTForm getPropertyForm() {
		return new StoreOfPharmacistForm(new StoreOfPharmacist(),"storeOfPharmacist");
	}
	
	/**
	 * Always returns the literal pharmacistid and never throws, despite the throws clause.
	 */
	public String getParentRelateName() throws Exception {
		return "pharmacistid";
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(StoreOfPharmacistTableForm.class);
}

/*
 * Table form listing retail areas. Each row opens in a RetailAreaForm under the model id
 * retailArea. Its own behaviour is seeding new rows: beforeNew supplies the entity the table adds,
 * already stamped with its creator and creation time.
 */
package com.meldavan.scm.retail.base.retailarea.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetailAreaTableForm extends EOTTableForm implements ApplicationListener {
	public RetailAreaTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public RetailAreaTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column the table displays.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentForm, ValueModel listHolder, EventList selectionModel) {
		EOTDataStore datastore = new EOTDataStore();
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New areas start with usestatus 1, the current client employee as input man, the server's
		// system date as creation date and the new eot status. None of these need to be entered by
		// hand.
		RetailArea retailArea = new RetailArea();
		retailArea.setUsestatus(1L);
		retailArea.setInputMan(ErpClientUserManager.getEmployee());
		retailArea.setCredate(EOTServerHelper.getServerSysDate());
		retailArea.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return retailArea;
	}

	public EOTForm getPropertyForm() {
		return new RetailAreaForm(new RetailArea(), "retailArea");
	}
	
	private  Logger  logger =  LoggerFactory.getLogger(RetailAreaTableForm.class);
	
}

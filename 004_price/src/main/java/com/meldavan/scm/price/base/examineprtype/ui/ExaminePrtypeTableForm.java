/*
 * Table form that lists examine price type records. It lets every displayed column be used for
 * filtering and has no child table. New rows come pre-filled with status, user and date, and an
 * ExaminePrtypeForm is opened for a row's properties.
 */
package com.meldavan.scm.price.base.examineprtype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.price.base.examineprtype.domain.ExaminePrtype;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ExaminePrtypeTableForm extends EOTTableForm implements
	ApplicationListener {


	public ExaminePrtypeTableForm(
			HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ExaminePrtypeTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Filtering is offered on exactly the columns the table shows, as returned by
	 * getColumnPropertyNames.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}


	
	/**
	 * Always returns null, so this table has no child form.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
			EOTDataStore reqCourier = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * A new row starts in the initial use status and the new entity status. The current client
	 * employee is set as input man, and the creation date comes from the server clock rather than
	 * the local machine.
	 */
	public EOTEntity beforeNew() {
		
		ExaminePrtype examinePrtype = new ExaminePrtype();			
		examinePrtype.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		examinePrtype.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		examinePrtype.setInputMan(ErpClientUserManager.getEmployee());
		examinePrtype.setCredate(EOTServerHelper.getServerSysDate());
		
		return examinePrtype;
	}
	
	/**
	 * Uses the literal model id "examinePrtype", which is the same value
	 * ExaminePrtypeView.getModelId returns.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new ExaminePrtypeForm(new ExaminePrtype(), "examinePrtype");
	}

	private Logger logger =  LoggerFactory.getLogger(ExaminePrtypeTableForm.class);

}

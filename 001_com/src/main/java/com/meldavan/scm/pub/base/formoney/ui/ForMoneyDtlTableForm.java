/*
 * Table form that lists ForMoneyDtl rows. ForMoneyTableForm builds it as the detail table under
 * each ForMoney record. New rows start with initial use status, ForMoneyDtlForm is the editor for
 * a row, every displayed column can be filtered, and the save command is hidden.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoneyDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ForMoneyDtlTableForm extends EOTTableForm implements ApplicationListener{
	private Logger logger = LoggerFactory.getLogger(ForMoneyDtlTableForm.class);
	
	public ForMoneyDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public ForMoneyDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	
	/**
	 * Filtering covers every column property the table shows, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Builds the entity for a newly added detail row, marked USESTATUS_INITIAL, with its other
	 * fields left at their defaults.
	 */
	@Override
	public EOTEntity beforeNew() {
		ForMoneyDtl forMoneyDtl = new ForMoneyDtl();
        forMoneyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        return forMoneyDtl;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ForMoneyDtlForm(new ForMoneyDtl(),"forMoneyDtl");
	}
	/**
	 * Puts the save command id into the hidden set before returning the inherited list, so save is
	 * not offered on this table.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

}

/*
 * Master table of ForMoney records, with a table of ForMoneyDtl rows nested under it. New rows
 * start with initial use status and are edited in ForMoneyForm, and filtering covers every
 * displayed column. When the framework asks for a child form, it builds a ForMoneyDtlTableForm on
 * its own data store, gives it a detail editor, and links the two tables to each other.
 */
package com.meldavan.scm.pub.base.formoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.formoney.domain.ForMoneyDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ForMoneyTableForm extends EOTTableForm implements ApplicationListener{
	private Logger logger = LoggerFactory.getLogger(ForMoneyTableForm.class);
	
	public ForMoneyTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public ForMoneyTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Each call builds a new detail table on a new, empty data store. It uses the detail model id
	 * forMoneyDtl, and setParentForm and addChildForm link the tables in both directions.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ForMoneyDtlTableForm forMoneyDtlTableForm = new ForMoneyDtlTableForm(
				dataStore,
				"forMoneyDtl");
		forMoneyDtlTableForm.setPropertyForm(new ForMoneyDtlForm(
						new ForMoneyDtl(), "forMoneyDtl"));
		forMoneyDtlTableForm.setParentForm(this);
		addChildForm(forMoneyDtlTableForm);
		return forMoneyDtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Builds the entity for a newly added master row, marked USESTATUS_INITIAL.
	 */
	@Override
	public EOTEntity beforeNew() {
		ForMoney forMoney = new ForMoney();
        forMoney.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        return forMoney;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new ForMoneyForm(new ForMoney(),"forMoney");
	}

}

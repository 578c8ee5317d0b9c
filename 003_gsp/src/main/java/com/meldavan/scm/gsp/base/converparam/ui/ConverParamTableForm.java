/*
 * Table form listing ConverParam rows, either bound to a property of a parent form model or backed
 * by its own data store. It reads through the MyBatis path keyed by "seqid" and filters on every
 * column. It keeps the inherited commands except new, delete and query, and opens rows in a
 * ConverParamForm.
 */
package com.meldavan.scm.gsp.base.converparam.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.converparam.domain.ConverParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ConverParamTableForm extends EOTTableForm implements
		ApplicationListener {

	public ConverParamTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ConverParamTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Filtering covers every displayed column, so a new column becomes filterable without a
		// change here.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		// Removing these three from the inherited command list leaves every other inherited
		// command in place.
		registerLocalCommands.remove(this.getNewFormObjectCommand());
		registerLocalCommands.remove(this.getDeleteCommand());
		registerLocalCommands.remove(this.getQueryCommand());
		return registerLocalCommands;
	}

	@Override
	public EOTEntity beforeNew() {
		// A fresh row starts with the initial use status and the new record status.
		ConverParam converParam = new ConverParam();
		converParam.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		converParam.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return converParam;
	}

	@Override
	public EOTForm getPropertyForm() {
		// The model id here matches the one ConverParamView uses.
		return new ConverParamForm(new ConverParam(),"converParam");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory
			.getLogger(ConverParamTableForm.class);
	@Override
	public String getPkName() {
		return "seqid";
	}

}

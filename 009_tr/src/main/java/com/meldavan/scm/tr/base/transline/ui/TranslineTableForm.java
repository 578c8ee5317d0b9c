/*
 * List form for transline records. It supplies a blank Transline for each new row, opens a
 * TranslineForm as the detail editor, offers every column as a filter and reports that its queries
 * run through MyBatis instead of the data store. One constructor nests it under a parent form
 * model; the other builds it over an EOTDataStore.
 */
package com.meldavan.scm.tr.base.transline.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TranslineTableForm extends EOTTableForm implements ApplicationListener{

	private Logger logger = LoggerFactory.getLogger(TranslineTableForm.class);
	public TranslineTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TranslineTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column property name is returned as a filter, so any column added to the table becomes
	 * filterable too.
	 */
	public String[] getFilterCols() {
		String[] pnames = this.getColumnPropertyNames();
		return pnames;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList eventList) {
		new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each call gives a fresh Transline marked with the initial use status and the new EOT status.
	 */
	public EOTEntity beforeNew() {
		Transline entity = new Transline();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
		
	}

	/**
	 * The model id is the fixed string transline, the same value TranslineView.getModelId returns.
	 */
	public EOTForm getPropertyForm() {
		
		return new TranslineForm(new Transline(), "transline");
	}

	/**
	 * 返回true表示查询不是用的datastore
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}

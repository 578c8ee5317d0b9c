/*
 * Table form for SuReturnDtl rows. It can be built either under a parent form model and property
 * or directly from a data store. New rows start as SuReturnDtl entities with the initial use
 * status and the new status, and each row is edited through a SuReturnDtlForm under model id
 * "suReturnDtl". The table ties to its parent through the "sudocid" relation name, filters on
 * every column and reports MyBatis querying.
 */
package com.meldavan.scm.su.order.sureturndoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.sureturndoc.domain.SuReturnDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuReturnDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuReturnDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}


	public SuReturnDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on exactly the columns the table displays, so adding a column also
	 * makes it filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore eotstore = new EOTDataStore();
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	// Hides the query, save, modify, delete and new commands
	
	protected Vector<String> getUnVisibleCommand() {
		// Each call registers the five command ids through addUnVisibleCommand first, and only
		// then returns the inherited vector.
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}
	/**
	 * Supplies the blank entity for a new row, already marked with the initial use status and the
	 * new status.
	 */
	public EOTEntity beforeNew() {
		SuReturnDtl doc = new SuReturnDtl();
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return doc;
	}
	
	/**
	 * A fresh SuReturnDtl and form are built on every call, so no edit state carries over between
	 * calls.
	 */
	public EOTForm getPropertyForm() {
		return new SuReturnDtlForm(new SuReturnDtl(), "suReturnDtl");
	}
	/**
	 * The relation name "sudocid" links these rows to their parent record.
	 */
	public String getParentRelateName() throws Exception {
		 return "sudocid";
	}
    private Logger logger = LoggerFactory.getLogger(SuReturnDtlTableForm.class) ;
	/**
	 * Returning true selects the MyBatis query path for this table.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
}

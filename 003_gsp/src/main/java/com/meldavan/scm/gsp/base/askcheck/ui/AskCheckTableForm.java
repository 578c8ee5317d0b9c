/*
 * Table form that lists ask-check records. It is built either under a parent form model or over
 * its own data store, as AskCheckView does. Every column is filterable, its queries are marked as
 * MyBatis queries, beforeNew seeds each new row, and rows are edited in an AskCheckForm under the
 * askCheck model id.
 */
package com.meldavan.scm.gsp.base.askcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.askcheck.domain.AskCheck;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AskCheckTableForm extends EOTTableForm implements ApplicationListener {

	public AskCheckTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AskCheckTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// The filter columns are exactly the table's column property names, so adding a column
		// also makes it filterable.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		// Defaults for a new record: the current client employee as input man, the server clock
		// for the input date so client clocks do not matter, and initial use and new EOT statuses.
		AskCheck qcItem = new AskCheck();
		qcItem.setInputMan(ErpClientUserManager.getEmployee());
		qcItem.setInputdate(EOTServerHelper.getServerSysDate());
		qcItem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		qcItem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return qcItem;
	}

	public EOTForm getPropertyForm() {
		// The model id is written out as askCheck here and must match AskCheckView.getModelId.
		return new AskCheckForm(new AskCheck(), "askCheck");
	}

	private Logger logger = LoggerFactory.getLogger(AskCheckTableForm.class);

	/**
	 * Returns true unconditionally, marking this table's queries as MyBatis queries.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

}

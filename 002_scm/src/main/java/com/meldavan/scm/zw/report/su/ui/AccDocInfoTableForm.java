/*
 * Table form that lists AccDocInfo rows for the report view. New rows are created already marked
 * initial and new, and AccDocInfoForm shows the details of a row. Every visible column can be
 * filtered, column sorting is turned off, and the platform is told to run the query through
 * MyBatis. It can be built from a property of a parent form model or from a standalone
 * EOTDataStore, and AccDocInfoView uses the data store route.
 */
package com.meldavan.scm.zw.report.su.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.zw.report.su.domain.AccDocInfo;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AccDocInfoTableForm extends EOTTableForm implements ApplicationListener {
	public AccDocInfoTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public AccDocInfoTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Filtering covers exactly the columns the table shows, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Template for a new row: usestatus starts at the initial constant and eotstatus at the new
	 * constant before anything is entered.
	 */
	public EOTEntity beforeNew() {
		AccDocInfo accDocInfo = new AccDocInfo();
		accDocInfo.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		accDocInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return accDocInfo;
	}

	public EOTForm getPropertyForm() {
		// Uses the fixed model id accDocInfo, the same id that AccDocInfoView.getModelId returns.
		return new AccDocInfoForm(new AccDocInfo(), "accDocInfo");
	}

	public void updateUIAfterQuery(List<EOTEntity> list) {
		super.updateUIAfterQuery(list);
	}

	void calcDebitrem() {
	}

	@Override
	public boolean isSortable() {
		return false;
	}


	public boolean isMybatisQuery() {
		return true;
	}

}

/*
 * Table form listing TrScatterPos rows, built either over a standalone EOTDataStore or as a nested
 * form on a parent form model's property. New rows come from beforeNew with initial use status and
 * new EOT status. The detail editor comes from getPropertyForm, filtering covers every column, no
 * child table is attached, and queries are flagged for MyBatis.
 */
package com.meldavan.scm.tr.base.trscatterpos.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.tr.base.trscatterpos.domain.TrScatterPos;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrScatterPosTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public TrScatterPosTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrScatterPosTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering uses the column property names, so a column added to the table becomes filterable
	 * with no change here.
	 */
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// no child table form
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Each call builds a fresh entity, so new rows never share one instance.
	 */
	public EOTEntity beforeNew() {
		TrScatterPos trScatterPos = new TrScatterPos();
		trScatterPos.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		trScatterPos.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trScatterPos;
	}

	/**
	 * The literal model id trScatterPos matches the value returned by
	 * TrScatterPosView.getModelId().
	 */
	public EOTForm getPropertyForm() {
		return new TrScatterPosForm(new TrScatterPos(), "trScatterPos");
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(TrScatterPosTableForm.class);

}

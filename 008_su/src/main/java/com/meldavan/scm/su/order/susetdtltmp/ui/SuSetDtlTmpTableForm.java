/*
 * Table form for SuSetDtlTmp rows. It can be built under a parent form model and property or from
 * a data store. New rows start with the initial use status and the new status, and they are edited
 * through a SuSetDtlTmpForm under model id "suSetDtlTmp". Unlike the SuReturnDtl table, it
 * overrides neither command visibility, the parent relation name nor the query mode, so it keeps
 * the inherited ones.
 */
package com.meldavan.scm.su.order.susetdtltmp.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuSetDtlTmpTableForm extends EOTTableForm implements
		ApplicationListener {

	public SuSetDtlTmpTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}


	public SuSetDtlTmpTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is also a filter column.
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
	/**
	 * New rows are created already marked as new and in initial use status, before any user input.
	 */
	public EOTEntity beforeNew() {
		SuSetDtlTmp doc = new SuSetDtlTmp();
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return doc;
	}
	/**
	 * A new entity and form are built on each call, under the same "suSetDtlTmp" id the view uses.
	 */
	public EOTForm getPropertyForm() {
		return new SuSetDtlTmpForm(new SuSetDtlTmp(), "suSetDtlTmp");
	}
    private Logger logger = LoggerFactory.getLogger(SuSetDtlTmpTableForm.class) ;
}

/*
 * Table of sales-invoice detail rows, built either on a property of a parent form model or on its
 * own data store. It filters on every column it shows and seeds new rows with initial use status
 * and new status. Rows are edited through SaBillDtlForm, and a detail row has no nested child
 * table.
 */
package com.meldavan.scm.sa.base.sabill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sabill.domain.SaBillDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 模型明细表
 *
 */
public class SaBillDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SaBillDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public SaBillDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

    @Override
    public String[] getFilterCols() {
        // Every displayed column is also a filter column.
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
        // Returning null means a detail table adds no nested child table.
        return null;
    }

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start in initial use status and new status, so they have a status before the
		// action's save loop sees them.
		SaBillDtl saBillDtl = new SaBillDtl();
		saBillDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saBillDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saBillDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBillDtlForm(new SaBillDtl(),"saBillDtl");
	}

	private Logger logger = LoggerFactory.getLogger(SaBillDtlTableForm.class);

	

}

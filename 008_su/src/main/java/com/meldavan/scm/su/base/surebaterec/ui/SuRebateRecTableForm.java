/*
 * Table form listing SuRebateRec rows for the view. It makes every column filterable and opens
 * rows for editing in a SuRebateRecForm. New rows are prefilled with the logged-in employee, the
 * entry, the server date and the starting statuses. It also reports itself as using MyBatis
 * queries.
 */
package com.meldavan.scm.su.base.surebaterec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRec;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuRebateRecTableForm extends EOTTableForm implements ApplicationListener {
	/**
	 * Nested variant, bound to a named property of a parent form model.
	 */
	public SuRebateRecTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

    /**
     * Top-level variant, which SuRebateRecView builds over its own new data store.
     */
    public SuRebateRecTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

	/**
	 * Every column property is offered as a filter, so adding a column also makes it filterable.
	 */
	@Override
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }

    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
    public EOTEntity beforeNew() {
        SuRebateRec suRebateRec = new SuRebateRec();
        // Input man and entry are each set as both an id and an object, so code that reads either
        // the scalar or the nested value sees the current user and entry.
        suRebateRec.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        suRebateRec.setInputMan(ErpClientUserManager.getEmployee());
        suRebateRec.setCredate(EOTServerHelper.getServerSysDate());
        suRebateRec.setEntry(ErpClientUserManager.getEntry());
        suRebateRec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        suRebateRec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        suRebateRec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return suRebateRec;
    }
    @Override
    public EOTForm getPropertyForm() {
        return new SuRebateRecForm(new SuRebateRec(), "suRebateRec");
    }
	/**
	 * Returns true in every case; the base table form decides what this flag changes.
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}

/*
 * Table of OnlineTreatDtl rows that nests no further table. beforeNew seeds each new row with
 * initial use status and new flow status, and getPropertyForm supplies a detail edit form under
 * model id onlineTreatDtl. Every displayed column can be used as a filter.
 */
package com.meldavan.scm.retail.base.onlinetreat.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.retail.base.onlinetreat.domain.OnlineTreatDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OnlineTreatDtlTableForm extends EOTTableForm implements ApplicationListener {
    public OnlineTreatDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    public OnlineTreatDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    /**
     * Offers every column property as a filter column, so adding a column also makes it
     * filterable.
     */
    public String[] getFilterCols(){
        return this.getColumnPropertyNames();
    }
    /**
     * Returning null means no child table. OnlineTreatTableForm attaches this table as its own
     * child instead.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
    	return null;
    }
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Every new detail row starts with the same initial use status and new flow status before the
	 * user edits it.
	 */
	@Override
    public EOTEntity beforeNew(){
    	OnlineTreatDtl onlineTreatDtl = new OnlineTreatDtl();
    	// 数据状态
    	onlineTreatDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	// 流程状态
    	onlineTreatDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return onlineTreatDtl;
    }
  
	public EOTForm getPropertyForm(){
		return new OnlineTreatDtlForm(new OnlineTreatDtl(),"onlineTreatDtl");
	}
}

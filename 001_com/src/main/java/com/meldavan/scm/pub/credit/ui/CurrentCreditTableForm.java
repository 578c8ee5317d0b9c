/*
 * Drives the CurrentCredit summary table. New rows start with initial use status and new record
 * status, and editing a row opens a CurrentCreditForm. Every displayed column can be used as a
 * filter. The table tells the base class to load through the MyBatis path, sorted by credit level.
 * It has no child detail table and no commands beyond the inherited ones.
 */
package com.meldavan.scm.pub.credit.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.credit.domain.CurrentCredit;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 信用额度汇总表
 */
public class CurrentCreditTableForm extends EOTTableForm implements
		ApplicationListener {

	public CurrentCreditTableForm(HierarchicalFormModel parentFormModel,
			String formObjectHolder, String tableId) {
		super(parentFormModel, formObjectHolder, tableId);
	}

	public CurrentCreditTableForm(EOTDataStore dataStore, String modelId) {
		super(dataStore, modelId);
	}

	public String[] getFilterCols() {
		
		// Returning the column property names means any column added later can be filtered with no
		// change here.
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Null means no detail table is built under a selected row.
		return null;
	}

	
	@SuppressWarnings("unchecked")
	protected List registerLocalCommands()
	{
		List localCmds = super.registerLocalCommands();
	    return localCmds;
	}

	@Override
	public EOTEntity beforeNew() {
		CurrentCredit entity = new CurrentCredit();
		entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return entity;
	}
	
    @Override
    public EOTForm getPropertyForm() 
    {
        EOTForm propertyForm = new CurrentCreditForm(
                new CurrentCredit(), "currentCredit");
        return propertyForm;
    }
    
    public boolean isMybatisQuery(){
       return true; 
    }

    public String getOrderByClause(){
       // This is returned as raw clause text, so it must name a column that the query can see.
       return "model.CREDIT_LEVEL";
    }
}

/*
 * Read-only grid of the detail rows under a sales receipt. It is built either as a child of
 * SalesReceiveTableForm or on its own by SalesReceiveDtlView. It hides every editing command and
 * also query, offers no nested grid, and links rows to the parent through the salesid property.
 * Rows load through the MyBatis query path, and new blank entities start in the initial use status
 * and new state.
 */
package com.meldavan.scm.sa.base.salesreceive.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesReceiveDtlTableForm extends EOTTableForm
  		implements ApplicationListener
{
    
    public SalesReceiveDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
    public SalesReceiveDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList)
    {
    	// Returning null means no further nested grid is built beneath the detail rows.
    	return null;
    }    

    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }
    
    /**
     * 工厂方法，用来构造一个空白对象,在生成新建页面前使用
     *
     * @return bo
     */
    public EOTEntity beforeNew() {
        SalesShippingDtl salesReceiveDtl = new SalesShippingDtl();
        salesReceiveDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesReceiveDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesReceiveDtl;
    }
    
    public EOTForm getPropertyForm() {
    	// Uses the model id salesShippingDtl here, while SalesReceiveDtlView passes
    	// salesReceiveDtl for the same form class.
    	return new SalesReceiveDtlForm(new SalesShippingDtl(), "salesShippingDtl");
    }
	@Override
	protected Vector<String> getUnVisibleCommand() {
        // New, delete, modify, query and save are all registered as hidden before the inherited
        // list is returned, which leaves the detail grid display-only.
        addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());//删除Command
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}    
   
    public String getParentRelateName() throws Exception {
        // Detail rows are matched to the selected parent by this property name.
        return "salesid";
    }

	private Logger logger=LoggerFactory.getLogger(SalesReceiveDtlTableForm.class);

    public boolean isMybatisQuery() {
		return true;
	}
}

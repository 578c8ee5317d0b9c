/*
 * Display-only grid of IORecordDetailTmp rows that sits under a pick order. PickOrderTableForm
 * creates it with the id pickOrderDtl, installs PickOrderDtlForm as its editor and sets itself as
 * parent. The detail rows are related to that parent through the pickdocid property. Loading is
 * flagged as a MyBatis query whose id is derived from pickOrderDtl, and the new, delete, modify,
 * save and query commands are all hidden, so the grid only shows what that query returns.
 */
package com.meldavan.scm.tr.base.stout.pick.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PickOrderDtlTableForm extends EOTTableForm  implements ApplicationListener 
{
	
	public PickOrderDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
		
	}
	
	public PickOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	
	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
		                ValueModel valueHolder, EventList masterList) 
	{
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}

	
    
    /**
     * Supplies the entity for a new row, already marked with the initial use status and the new
     * EOT status.
     */
    public EOTEntity beforeNew()
	{
		IORecordDetailTmp pickOrderDtl = new IORecordDetailTmp();
		pickOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL) ;
		pickOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return pickOrderDtl;
	}
	
	
	public EOTForm getPropertyForm()
	{
		return new PickOrderDtlForm(new IORecordDetailTmp(), "pickOrderDtl");
	}
    
    
    @Override
    protected Vector<String> getUnVisibleCommand() 
	{
		// Query is hidden here as well as the editing actions, unlike the parent pick-order grid,
		// which keeps its query command visible.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
    
    @Override
    public String getParentRelateName()throws Exception{
		return "pickdocid";
	}
    
    private Logger logger= LoggerFactory.getLogger(PickOrderDtlTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

	public String getQueryId() {
		return getDefaultQueryId("pickOrderDtl");
	}
}

/*
 * Read-only master table for SaFeeResult records. Rows load through the MyBatis query path,
 * canModify and canDelete return false, and the new, modify, delete and save commands are hidden.
 * Every column can be filtered, there is no child table, and the inherited commands and query
 * conditions pass through unchanged. beforeNew still builds a default entity, and getPropertyForm
 * supplies the detail form.
 */
package com.meldavan.scm.sa.order.saFeeResult.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 主表表格视图 SaFeeResultTableForm.java
 * 
 */
public class SaFeeResultTableForm extends EOTTableForm implements ApplicationListener {

	public SaFeeResultTableForm(HierarchicalFormModel parentFormModel,
			String formObjectPath, String formId) {
		super(parentFormModel, formObjectPath, formId);
	}
	
	public SaFeeResultTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	
	
	
	/**
	 * Every displayed column is filterable, because the filter list is the column property list
	 * itself.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	/**
	 * Returning null means no child detail table hangs under a selected row.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel selection, EventList eventList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands(){
		List localCommands = super.registerLocalCommands();	
		

		
		return localCommands;
	}
	/**
	 * A new record starts with the initial use status and the new-record status.
	 */
	@Override
	public EOTEntity beforeNew() {
		SaFeeResult saFeeResult = new SaFeeResult();
		saFeeResult.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saFeeResult.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		return saFeeResult;
	}

	@Override
	public EOTForm getPropertyForm() {

		

		
		return new SaFeeResultForm(new SaFeeResult(),"saFeeResult");
	}
	
	/**
	 * Returning true sends this table's loading down the MyBatis path instead of the Hibernate
	 * DAO.
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canModify(){
		
		return false;

	}
	
	@Override
	public boolean canDelete() {
		

		return false;
	}
	/**
	 * Marks the four editing commands as hidden, then returns the inherited vector.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(getNewFormObjectCommandId());
		this.addUnVisibleCommand(getModifyCommandId());
		this.addUnVisibleCommand(getDeleteCommandId());
		this.addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
/** 
 * 追加查询条件
 * */
	@Override
	public List<HighQuery> appendExtraWheres() {		
			List<HighQuery> querylist=super.appendExtraWheres();
			
			
			
			return querylist;
	}
	
}

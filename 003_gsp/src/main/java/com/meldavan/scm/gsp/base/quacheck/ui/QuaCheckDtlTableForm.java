/*
 * Detail grid for the QuaCheckDtl lines of one quality-check header. QuaCheckTableForm creates it
 * as a child. New lines point at the header currently selected in the parent form, and
 * getParentRelateName names checkdocid as the property that ties lines to that header. The save,
 * query and print commands are hidden on this grid, and rows load through the MyBatis query path.
 */
package com.meldavan.scm.gsp.base.quacheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheck;
import com.meldavan.scm.gsp.base.quacheck.domain.QuaCheckDtl;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class QuaCheckDtlTableForm extends EOTTableForm implements ApplicationListener{
	public QuaCheckDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String aliasName) {
		super(parentFormModel, property, aliasName);
	}

	public QuaCheckDtlTableForm(EOTDataStore dataStore,String formid) {
		super(dataStore,formid);
	}

	/**
	 * Filtering is offered on every displayed column, because the column property names are
	 * returned unchanged.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returns null, so detail lines never get a further nested table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueModel, EventList itemList) {
	EOTDataStore dataStore = new EOTDataStore();
	return null;
	}
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Adds the save, query and print command ids to the hidden set before returning the inherited
	 * collection, so the returned set already contains them.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getPrintCommandId());	
		
	
		
		
		return super.getUnVisibleCommand();
	}
	/**
	 * Needs a parent form. QuaCheckTableForm.createChildForm sets it. If no header is selected,
	 * the new line's QuaCheck is null. If the selection is of another type, the cast throws
	 * ClassCastException.
	 */
	public EOTEntity beforeNew() {
		QuaCheckDtl quaCheckDtl =new QuaCheckDtl();
		QuaCheck  quaCheck=(QuaCheck) this.getParentForm().getSelectData();
		quaCheckDtl.setQuaCheck(quaCheck);//指定单头
		quaCheckDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL); 
		quaCheckDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);		
		return quaCheckDtl;
	}
	public EOTForm getPropertyForm() {	
		return new QuaCheckDtlForm(new QuaCheckDtl(),"quaCheckDtl");
	}
	public String getParentRelateName() throws Exception{
		return "checkdocid";//父表对象的ID作为关联dao的属性
	}
	/**
	 * Returning true sends the loading of detail lines through the MyBatis query path.
	 */
	public boolean isMybatisQuery(){
		return true;
	}
	private Logger logger=LoggerFactory.getLogger(QuaCheckDtlTableForm.class);
	
}

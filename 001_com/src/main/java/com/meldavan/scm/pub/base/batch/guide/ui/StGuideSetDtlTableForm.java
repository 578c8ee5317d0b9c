/*
 * Read-only table of guide-set detail rows, tied to its parent by goodsid and loaded through the
 * MyBatis query path without paging. The new, modify, delete, save and query commands are all
 * hidden, so rows can only be viewed and filtered on any displayed column.
 */
package com.meldavan.scm.pub.base.batch.guide.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.batch.guide.domain.StGuideSetDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

@SuppressWarnings("unchecked")
public class StGuideSetDtlTableForm extends EOTTableForm implements ApplicationListener {

	public StGuideSetDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StGuideSetDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	

	/**
	 * Rows have no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList list) {
		return null;
	}
	

	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	
	/**
	 * Template for a new row: initial use status and new EOT status.
	 */
	@Override
	public EOTEntity beforeNew() {
		StGuideSetDtl stGuideSetDtl=new StGuideSetDtl();
		stGuideSetDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		stGuideSetDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return stGuideSetDtl;
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	/**
	 * Adds the hidden commands before the base class returns the accumulated list.
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		
		return super.getUnVisibleCommand();
	}
	/**
	 * All matching rows load at once.
	 */
	public boolean isUsePagination() {
	  return false;
	}
	public String getParentRelateName() {
		return "goodsid";
	}
	@Override
	public EOTForm getPropertyForm() {
		return new StGuideSetDtlForm(new StGuideSetDtl(),"stGuideSetDtl");
	}
}

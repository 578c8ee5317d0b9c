/*
 * Detail table for waybill lines. It serves as the child of SawaybillDocTableForm and as the table
 * of SawaybillDtlView. It hides every command the header table hides, and query as well, so rows
 * cannot be searched from here. getParentRelateName names docid as the link to the header. It
 * builds no child form, uses the MyBatis query path and has no pagination.
 */
package com.meldavan.scm.sa.order.sawaybill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SawaybillDtlTableForm extends EOTTableForm implements ApplicationListener {
	public SawaybillDtlTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property, formId);
		
	}

	public SawaybillDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}

	
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	/*
	 * 明细表没有子表单
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,EventList masterList) {

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}	
	
	
	@Override
	public EOTEntity beforeNew(){
		// A new detail row starts with usestatus INITIAL and eotstatus NEW, the same defaults the
		// header table uses. eotstatus is set here because the no-argument constructor leaves it
		// unset.
		SawaybillDtl sawaybillDtl = new SawaybillDtl();
		sawaybillDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sawaybillDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return sawaybillDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SawaybillDtlForm(new SawaybillDtl(), "sawaybillDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		// Query is hidden too, beyond the four edit commands, so this table has no search command
		// of its own.
		addUnVisibleCommand(getQueryCommandId());
		 
		 return super.getUnVisibleCommand();
	}

	public boolean isUsePagination() {
		return false;
	}
	/**
	 * Names the SawaybillDtl field that links a detail row to its header record.
	 */
	public String getParentRelateName() throws Exception {
		return "docid";
	}
}

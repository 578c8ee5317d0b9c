/*
 * Detail grid for the AstypeDtl rows that belong to the selected Astype row of its parent table
 * form. New rows are pre-filled from that parent selection. The query command is hidden,
 * pagination is off, and every column property is a filter column. It builds no child table of its
 * own.
 */
package com.meldavan.scm.pub.oa.astype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.astype.domain.Astype;
import com.meldavan.scm.pub.oa.astype.domain.AstypeDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AstypeDtlTableForm extends EOTTableForm implements ApplicationListener {

	public AstypeDtlTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property, formId);
	}
	protected Vector<String> getUnVisibleCommand() {
		// Adds the query command id to the hidden set before the superclass builds the list, so
		// that command is among those returned as not visible.
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	public AstypeDtlTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}
	
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * Needs a master row selected in the parent form: the Astype at the parent's selected index in
	 * its final event list supplies both astypeid and the object reference. The creation date is
	 * taken from server time.
	 */
	public EOTEntity beforeNew() {
		AstypeDtl astypeDtl = new AstypeDtl();
		astypeDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		astypeDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		EventList finalEventList = getParentForm().getFinalEventList();
		Astype astype = (Astype)finalEventList.get(getParentForm().getSelectedIndex());
		astypeDtl.setAstypeid(astype.getAstypeid());
		astypeDtl.setAstype(astype);
		//设置产生日期
		astypeDtl.setCredate(getServerSysdate());

		return astypeDtl;
	}

	public EOTForm getPropertyForm() {
		return new AstypeDtlForm(new AstypeDtl(), "astypeDtl");
	}
	@Override
	public String getParentRelateName() throws Exception {
		return "astypeid";
	}
	public boolean isUsePagination() {
		return false;
	}
}

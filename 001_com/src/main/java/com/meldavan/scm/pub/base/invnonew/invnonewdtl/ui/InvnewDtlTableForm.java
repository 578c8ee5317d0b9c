/*
 * Table form listing the InvnewDtl rows of the InvNew selected in the parent form, linked through
 * "invid". New, modify and delete are allowed only while that parent has usestatus INITIAL and
 * passes isWfEditable. beforeNew seeds new rows, getPropertyForm supplies the editor, and the
 * query command is hidden. Loading goes through the MyBatis path.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvnewDtlTableForm extends EOTTableForm implements ApplicationListener {
	public InvnewDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public InvnewDtlTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	
	/**
	 * The filter offers every column shown in the table.
	 */
	public String[] getFilterCols(){
		String[] names = getColumnPropertyNames();
		return names;
	}
	
	/**
	 * Returning null means detail rows have no nested child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
											ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New rows start as INITIAL usage and NEW record status, the same state the parent must be in
	 * for canNew to return true.
	 */
	public EOTEntity beforeNew() {
		InvnewDtl invnewDtl = new InvnewDtl();
		invnewDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invnewDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return invnewDtl;
	}

	public EOTForm getPropertyForm() {
		return new InvnewDtlForm(new InvnewDtl(), "invnewDtl");
	}

	/**
	 * Names the detail property that holds the parent InvNew key, which ties each row to its
	 * header.
	 */
	public String getParentRelateName() {
		return "invid";
	}
	
	/**
	 * The parent's selected data is cast to InvNew and read directly, so a parent form must have a
	 * selected InvNew before this is called. A null usestatus returns false.
	 */
	public boolean canNew(){
		InvNew invnew = (InvNew)this.getParentForm().getSelectData();
		Long usestatus = invnew.getUsestatus();
		if (usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			if(isWfEditable(invnew)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same rule as canNew: the parent must be INITIAL and pass isWfEditable.
	 */
	public boolean canModify(){
		InvNew invnew = (InvNew)this.getParentForm().getSelectData();
		Long usestatus = invnew.getUsestatus();
		if (usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			if(isWfEditable(invnew)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same rule as canNew, so rows can be deleted only under the conditions in which they can be
	 * added.
	 */
	public boolean canDelete(){
		InvNew invnew = (InvNew)this.getParentForm().getSelectData();
		Long usestatus = invnew.getUsestatus();
		if (usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			if(isWfEditable(invnew)){
				return true;
			}
		}
		return false;
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
    /**
     * The query command is added to the hidden set before the base list is returned, so the table
     * does not offer a separate query.
     */
    protected Vector<String> getUnVisibleCommand() {
    	this.addUnVisibleCommand(this.getQueryCommandId());
        return super.getUnVisibleCommand();
    }
}

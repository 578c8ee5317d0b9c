/*
 * Detail table of CompetingGoods rows belonging to the NewgoodsQueryprice record selected in the
 * parent form. beforeNew creates rows bound to that parent with initial use status and new status,
 * and CompetingGoodsForm edits them. Adding, editing and deleting are all gated by the inherited
 * isWfEditable check on the parent's current selection, so a parent must be selected first. Save,
 * query and print commands are hidden.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.CompetingGoods;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CompetingGoodsTableForm extends EOTTableForm implements ApplicationListener {

	public CompetingGoodsTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CompetingGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// No child form for this detail table
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		// Null tells the base class there is no nested table under this one.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();
		return localCommands;
	}
	@Override
	public EOTEntity beforeNew() {
		CompetingGoods      obj= new  CompetingGoods ();
		 // The parent's selection is cast to NewgoodsQueryprice, so a selection of another type
		 // throws ClassCastException.
		 obj.setNewgoodsQueryprice((NewgoodsQueryprice)this.getParentForm().getSelectData());
		 obj.setUsestatus(EOTConstant. USESTATUS_INITIAL);
		 obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	public EOTForm getPropertyForm() {
		// A new form and a blank entity are built on every call, under the form id
		// "competingGoods".
		return new CompetingGoodsForm(new CompetingGoods(), "competingGoods");
	}

	public String getParentRelateName() throws Exception {
		return "seqid";
	}
	@Override
	public boolean canNew() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice)this.getParentForm().getSelectData();
		// A null parent selection throws NullPointerException here, before isWfEditable is
		// reached.
		String processInstanceId=parentObj.getProcessInstanceId();
		if( isWfEditable(parentObj)){
			return true;
		}else{
			this.showMessage("提示", "单据已经送审或正在审批中,不允许新增细单");
			return false;
		}
	}
	
	@Override
	public boolean canModify() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice)this.getParentForm().getSelectData();
		String processInstanceId=parentObj.getProcessInstanceId();
		// Refuses silently, unlike canNew and canDelete, which show a notice.
		if( isWfEditable(parentObj)){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean canDelete() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice)this.getParentForm().getSelectData();		
		String processInstanceId=parentObj.getProcessInstanceId();
		// This uses the same isWfEditable test as canNew and canModify, so add, edit and delete
		// are allowed or refused together. The notice says deletion is not allowed.
		if( isWfEditable(parentObj)){
			return true;
		}else{
			this.showMessage("提示", "单据已经送审或正在审批中,不允许删除细单");
			return false;
		}
	}

	public boolean isMybatisQuery(){
		return true;
	}


}

/*
 * Detail table of ClinicalAnalysis rows under the NewgoodsQueryprice record selected in the parent
 * form. beforeNew builds each new row, linked to that parent and marked as initial and new, and
 * the ClinicalAnalysisForm from getPropertyForm edits it. The canNew, canModify and canDelete
 * checks all read the parent's current selection, so a parent record must be selected before any
 * of them runs. Save, query and print commands are hidden for this table.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.ClinicalAnalysis;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ClinicalAnalysisTableForm extends EOTTableForm implements ApplicationListener {

	public ClinicalAnalysisTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ClinicalAnalysisTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// No child form for this detail table
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		// Returning null means no nested table is created below this one.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();
		return localCommands;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public EOTEntity beforeNew() {
		ClinicalAnalysis      obj= new  ClinicalAnalysis ();
		 obj.setNewgoodsQueryprice((NewgoodsQueryprice)this.getParentForm().getSelectData());
		 obj.setUsestatus(EOTConstant. USESTATUS_INITIAL);
		 obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ClinicalAnalysisForm(new ClinicalAnalysis(), "clinicalAnalysis");
	}

	public String getParentRelateName() throws Exception {
		// Names "seqid" as the parent-relation property.
		return "seqid";
	}
	@Override
	public boolean canNew() {
		// A null selection throws NullPointerException on the next line, and a selection of
		// another type throws ClassCastException.
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice)this.getParentForm().getSelectData();
		String processInstanceId=parentObj.getProcessInstanceId();
		// Only the inherited isWfEditable check decides. On refusal, a notice tells the user the
		// document is submitted or under approval, so no detail line can be added.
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
		// Unlike canNew, this only tests whether the process instance id is null, and it refuses
		// without showing a message.
		if( processInstanceId==null){
			return true;
		}else{
			return false;
		}
	}
	
	@Override
	public boolean canDelete() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice)this.getParentForm().getSelectData();		
		String processInstanceId=parentObj.getProcessInstanceId();
		// This uses the same null process id test as canModify, but a refusal shows a notice that
		// detail lines cannot be deleted.
		if( processInstanceId==null){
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

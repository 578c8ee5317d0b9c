/*
 * Detail table of MarketAnalysis rows tied to the NewgoodsQueryprice record selected in the parent
 * form. beforeNew links each new row to that parent and sets it to initial and new status, and
 * getPropertyForm supplies a MarketAnalysisForm for editing. canNew, canModify and canDelete each
 * reread the parent selection and defer to the inherited isWfEditable, so a parent must be
 * selected before they run. Save, query and print are removed from the visible commands.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.MarketAnalysis;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class MarketAnalysisTableForm extends EOTTableForm implements ApplicationListener {

	public MarketAnalysisTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public MarketAnalysisTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// No child form for this detail table
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore store = new EOTDataStore();
		// With null here, this table has no child table of its own.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List localCommands = super.registerLocalCommands();
		return localCommands;
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The save, query and print ids are added to the hidden set before the inherited vector is
		// returned.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		MarketAnalysis obj = new MarketAnalysis();
		// The cast requires the parent form's selection to be a NewgoodsQueryprice; otherwise
		// ClassCastException is thrown.
		obj.setNewgoodsQueryprice((NewgoodsQueryprice) this.getParentForm().getSelectData());
		obj.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		obj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return obj;
	}

	@Override
	public EOTForm getPropertyForm() {
		// A new form and a blank entity are created on every call, under the form id
		// "marketAnalysis".
		return new MarketAnalysisForm(new MarketAnalysis(), "marketAnalysis");
	}

	public String getParentRelateName() throws Exception {
		return "seqid";
	}

	@Override
	public boolean canNew() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice) this.getParentForm().getSelectData();
		// A null parent selection fails here with NullPointerException.
		String processInstanceId = parentObj.getProcessInstanceId();
		if (isWfEditable(parentObj)) {
			return true;
		} else {
			this.showMessage("提示", "单据已经送审或正在审批中,不允许新增细单");
			return false;
		}
	}

	@Override
	public boolean canModify() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice) this.getParentForm().getSelectData();
		String processInstanceId = parentObj.getProcessInstanceId();
		// Same test as canNew, but a refusal shows no message.
		if (isWfEditable(parentObj)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canDelete() {
		NewgoodsQueryprice parentObj = (NewgoodsQueryprice) this.getParentForm().getSelectData();
		String processInstanceId = parentObj.getProcessInstanceId();
		// A refusal shows a notice that detail lines cannot be deleted while the document is
		// submitted or under approval.
		if (isWfEditable(parentObj)) {
			return true;
		} else {
			this.showMessage("提示", "单据已经送审或正在审批中,不允许删除细单");
			return false;
		}
	}

	public boolean isMybatisQuery() {
		return true;
	}
}

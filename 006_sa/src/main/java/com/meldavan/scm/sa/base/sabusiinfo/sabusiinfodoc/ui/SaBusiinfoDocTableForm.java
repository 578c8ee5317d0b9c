/*
 * Master table for SaBusiinfoDoc records that hosts three detail tables: customer details,
 * expected receipts and receipt ratios. New rows are stamped with initial status, the server date,
 * the current employee and the current entry. The list query is always limited to that entry's
 * entryid. Confirm and unconfirm send the command id to the server only when rows are selected. A
 * row can be modified or deleted only while its usestatus is the initial value and the workflow
 * allows editing.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDtl;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRec;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoRecadd;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 类描述：SaBusiinfoDoc
 *
 */
public class SaBusiinfoDocTableForm extends EOTTableForm implements ApplicationListener {

	public SaBusiinfoDocTableForm(HierarchicalFormModel parentFormModel,
			String property,String modelId) {
		super(parentFormModel, property, modelId);
	}
	
	public SaBusiinfoDocTableForm(EOTDataStore dataStore,String modelid){
		super(dataStore,modelid);
	}

	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Each child is built the same way: a fresh EOTDataStore, a property form over an empty entity
	 * with the same model id, a back-reference through setParentForm, then addChildForm. The
	 * method itself returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		
		// 商务信息客户明细
		{
			EOTDataStore dataStore = new EOTDataStore();
			SaBusiinfoDtlTableForm saBusiinfoDtlTableForm = new SaBusiinfoDtlTableForm(dataStore,"saBusiinfoDtl");
			saBusiinfoDtlTableForm.setPropertyForm(new SaBusiinfoDtlForm(new SaBusiinfoDtl(),"saBusiinfoDtl"));
			// The back-reference is how a child reaches the selected document. For example,
			// SaBusiinfoDtlTableForm.beforeNew copies busiinfoid, customid and entryid from it.
			saBusiinfoDtlTableForm.setParentForm(this);
			this.addChildForm(saBusiinfoDtlTableForm);
		}

		
		// 商务预计收款
		{
			EOTDataStore dataStore = new EOTDataStore();
			SaBusiinfoRecTableForm saBusiinfoRecTableForm = new SaBusiinfoRecTableForm(dataStore,"saBusiinfoRec");
			saBusiinfoRecTableForm.setPropertyForm(new SaBusiinfoRecForm(new SaBusiinfoRec(),"saBusiinfoRec"));
			saBusiinfoRecTableForm.setParentForm(this);
			this.addChildForm(saBusiinfoRecTableForm);
		}

		
		// 商务信息收款比例
		{
			EOTDataStore dataStore = new EOTDataStore();
			SaBusiinfoRecaddTableForm saBusiinfoRecaddTableForm = new SaBusiinfoRecaddTableForm(dataStore,"saBusiinfoRecadd");
			saBusiinfoRecaddTableForm.setPropertyForm(new SaBusiinfoRecaddForm(new SaBusiinfoRecadd(),"saBusiinfoRecadd"));
			saBusiinfoRecaddTableForm.setParentForm(this);
			this.addChildForm(saBusiinfoRecaddTableForm);
		}

		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// Builds the entity that a new row starts from; nothing is saved here.
		SaBusiinfoDoc saBusiinfoDoc = new SaBusiinfoDoc();
	
		saBusiinfoDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saBusiinfoDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		// The creation date comes from the server clock, not from the client's.
		saBusiinfoDoc.setCredate(getServerSysdate());
		saBusiinfoDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());

		// Uses the same entryid that appendExtraWheres filters on, so a new row belongs to the
		// list being shown.
		saBusiinfoDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		return saBusiinfoDoc;

	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaBusiinfoDocForm(new SaBusiinfoDoc(), "saBusiinfoDoc");
	}

	@Override
	protected void registerCommands() {
		// 商务信息确认
		addCommand("confirm");

		// 商务信息取消确认
		addCommand("unconfirm");
		
		// The two custom commands are added before the inherited ones.
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {

		// 商务信息确认
		if (commandId.equals("confirm")) {
			// 确认
			confirm(commandId);
		}
		// 商务信息确认取消
		else if (commandId.equals("unconfirm")) {
			// 取消确认
			unconfirm(commandId);
		}

		
		// The base handler runs for every command, including confirm and unconfirm, after the
		// custom handling above.
		super.doExecuteCommand(commandId);

	}

	/**
	 * 
	 * 取消确认
	 * 
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void unconfirm(String commandId) {
		// An absent or empty selection makes unconfirm a no-op; otherwise only the command id is
		// passed to sendToServer.
		List<SaBusiinfoDoc> list = getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		
		sendToServer(commandId);
	}

	/**
	 * 
	 * 确认
	 * 
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void confirm(String commandId) {
		// Same guard as unconfirm: nothing is sent unless at least one row is selected.
		List<SaBusiinfoDoc> list = getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		 
		sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		// Requires a selected row. A null usestatus counts as not editable.
		SaBusiinfoDoc cdSadoc = (SaBusiinfoDoc) this.getSelectData();

		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& this.isWfEditable(cdSadoc))
			return true;

		return false;
	}

	@Override
	public boolean canDelete() {
		// Same rule as canModify, so modify and delete are always allowed or refused together.
		SaBusiinfoDoc cdSadoc = (SaBusiinfoDoc) this.getSelectData();

		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& this.isWfEditable(cdSadoc))
			return true;

		return false;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		
		Long entryid = ErpClientUserManager.getEntry().getEntryid();

		// The entryid condition is appended to the inherited conditions, so only the current
		// entry's documents are listed.
		List<HighQuery> list = super.appendExtraWheres();

		HighQuery query =  HighQuery.createHighQuery("entryid", entryid);

		list.add(query);

		return list;
	}
	
	@Override
	public boolean isMybatisQuery() {
		// Returning true selects the platform's MyBatis query path for this table.
		return true;
	}
}

/*
 * Lists InvNew records through a MyBatis query without paging, limited to sourcetype 1, and
 * attaches an InvnewDtl detail table as a child form. beforeNew prefills new rows from the
 * logged-in user and the server clock. Confirm and unconfirm are registered before the inherited
 * commands, and when rows are selected they are sent to the server by command id. Editing and
 * deleting are allowed only while a record is in the initial use status and the workflow allows
 * editing it.
 */
package com.meldavan.scm.pub.base.invnonew.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.domain.InvnewDtl;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui.InvnewDtlForm;
import com.meldavan.scm.pub.base.invnonew.invnonewdtl.ui.InvnewDtlTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvNewTableForm extends EOTTableForm implements ApplicationListener {

	public InvNewTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {

		super(parentFormModel, property, formId);
	}

	public InvNewTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	@Override
	public String[] getFilterCols() {
		// Every displayed column is offered as a filter column.
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// The detail table gets its own empty data store and an InvnewDtlForm as its editor, and
		// is linked to this form both as its parent and as a registered child.
		EOTDataStore dataStore = new EOTDataStore();
		InvnewDtlTableForm invnewDtlTableForm = new InvnewDtlTableForm(
				dataStore, "invnewDtl");
		invnewDtlTableForm.setPropertyForm(new InvnewDtlForm(new InvnewDtl(),
				"invnewDtl"));
		invnewDtlTableForm.setParentForm(this);
		this.addChildForm(invnewDtlTableForm);
		// The child is registered through addChildForm above; the return value is always null.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 
	 * onNew
	 * 
	 * @see com.meldavan.platform.base.EOTDataView#beforeNew()
	 */
	@Override
	public EOTEntity beforeNew() {
		// These defaults fit the rest of the code: sourcetype 1 keeps a new record visible under
		// appendExtraWheres, and a zero total gives onCheck in InvNewForm a non-null total to
		// compare.
		InvNew invNew = new InvNew();
		invNew.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invNew.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The creation date comes from the server, not the client clock.
		invNew.setCredate(getServerSysdate());
		invNew.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		invNew.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		invNew.setTotal(BigDecimal.ZERO);
		invNew.setSourcetype(1L);
		return invNew;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new InvNewForm(new InvNew(), "invNew");
	}
	
	/**
	 * 
	* @see com.meldavan.platform.base.EOTDataView#registerCommands()
	 */
	
	@Override
	protected void registerCommands(){
		addCommand("confirm");
		addCommand("unconfirm");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId){
		if (commandId.equals("confirm"))
			confirm(commandId);
		else if (commandId.equals("unconfirm"))
			unconfirm(commandId);
		// Runs for every command id, including confirm and unconfirm after they have been handled
		// above.
		super.doExecuteCommand(commandId);
	
	}
	//反确认发票
	private void unconfirm(String commandId){
		// With nothing selected the command returns without contacting the server; confirm does
		// the same.
		java.util.List <InvNew> list = this.getSelectDataList();
		if (list == null|| list.size() == 0)
		{
			return ;
		}
		
		sendToServer(commandId);
	}
	
	//确认发票
	private void confirm(String commandId){
		java.util.List <InvNew> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
		{
			return ;
		}
		sendToServer(commandId);
	}
	

	/**
	 * canModify and canDelete apply the same rule: the status must be the initial use status and
	 * isWfEditable must agree. A null status refuses the action.
	 */
	public boolean canModify() {
		InvNew cdSadoc = (InvNew) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		//source未判断
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}

	public boolean canDelete() {
		InvNew cdSadoc = (InvNew) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& isWfEditable(cdSadoc)) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * 
	 * 仅查询 sourcetype 为 1(为空视为 1)的数据
	 * 
	 * @see com.meldavan.platform.base.EOTDataView#appendExtraWheres()
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		
		HighQuery query = new HighQuery();
		String wheres = " nvl(model.sourcetype,1) =1";
		
		query = new HighQuery();
		query.setProperties("sql_wheres");
		query.setValue1(wheres);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(java.lang.String.class);
		list.add(query);
		return list;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean isUsePagination() {
		return false;
	}

}

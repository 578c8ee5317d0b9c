/*
 * Master table of request documents on the client. New rows get the initial status, the creation
 * date, the current employee and the current entry. Listing is limited to the user's entry and
 * loaded unpaged through the MyBatis path. Confirm and unconfirm only check that rows are selected
 * and then send the command id to the server, while edit and delete are allowed only for initial,
 * workflow-editable documents. A detail table form is attached as a child.
 */
package com.meldavan.scm.su.base.invreq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class InvReqDocTableForm extends EOTTableForm implements ApplicationListener
{
	public InvReqDocTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public InvReqDocTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols()
	{
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		// The detail table gets its own data store, so its rows are held apart from the master's.
		// The passed form model, value holder and list go unused, and the child is registered
		// through addChildForm while the method returns null.
		EOTDataStore dataStore = new EOTDataStore();
		InvReqDtlTableForm invReqDtlTableForm = new InvReqDtlTableForm(dataStore, "invReqDtl");
		invReqDtlTableForm.setPropertyForm(new InvReqDtlForm(new InvReqDtl(), "invReqDtl"));
		invReqDtlTableForm.setParentForm(this);
		this.addChildForm(invReqDtlTableForm);

		return null;
	}

	@Override
	protected List registerLocalCommands()
	{
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew()
	{
		InvReqDoc invReqDoc = new InvReqDoc();
		invReqDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		invReqDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		invReqDoc.setCredate(this.getServerSysdate());
		invReqDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		invReqDoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return invReqDoc;
	}

	@Override
	protected void registerCommands()
	{
		// confirm is registered here in addition to whatever the inherited registration adds.
		this.addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId)
	{
		// Only confirm, unconfirm and upda are handled; every other command id is dropped here
		// without reaching the superclass.
		if (commandId.equals("confirm"))
		{
			this.confirm(commandId);
		}
		else if (commandId.equals("unconfirm"))
		{
			this.unconfirm(commandId);
		}
		else if (commandId.equals("upda"))//如果是数据更新就执行
		{
			super.doExecuteCommand(commandId);
		}

	}

	/**
	 * 取消确认，将使用状态从1转到0
	 * 
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void unconfirm(String commandId)
	{
		// A null or empty selection makes the command a silent no-op; otherwise the command id is
		// sent to the server.
		List<InvReqDoc> list = (List<InvReqDoc>) this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);
	}

	/**
	 * 确认，将使用状态从0转到1
	 * 
	 * @param commandId
	 */
	@SuppressWarnings("unchecked")
	private void confirm(String commandId)
	{
		List<InvReqDoc> list = (List<InvReqDoc>) this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);
	}

	@Override
	public boolean canModify()
	{
		InvReqDoc cdSadoc = (InvReqDoc) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Editing needs both an initial usestatus and a state that isWfEditable accepts; a null
		// usestatus blocks it as well.
		if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)||!isWfEditable(cdSadoc))
			return false;
		return true;
	}

	@Override
	public boolean canDelete()
	{
		InvReqDoc cdSadoc = (InvReqDoc) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)||!isWfEditable(cdSadoc))
			return false;
		return true;
	}

	@Override
	public List<HighQuery> appendExtraWheres()
	{
		// Restricts every listing to the logged-in user's entry by adding an entryid condition to
		// the inherited conditions.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	};

	public boolean isMybatisQuery()
	{
		return true;
	}

	public boolean isUsePagination()
	{
		// Pagination is turned off, so a query returns all matching documents together.
		return false;
	}

	@Override
	public EOTForm getPropertyForm()
	{
		return new InvReqDocForm(new InvReqDoc(), "invReqDoc");
	}
}

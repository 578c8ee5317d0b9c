/*
 * Master table of DingSend records. It adds a send-to-user toolbar command and allows editing and
 * deleting only while usestatus is 0. New rows get their defaults in beforeNew. The send command
 * is registered before the inherited ones and, when rows are selected, goes to the server by its
 * command id.
 */
package com.meldavan.dingtalk.dingsend.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class DingSendTableForm extends EOTTableForm implements ApplicationListener
{

	public DingSendTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
	{
		super(parentFormModel, property, formId);
	}

	public DingSendTableForm(EOTDataStore dataStore, String formId)
	{
		super(dataStore, formId);
	}

	public String[] getFilterCols()
	{
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList)
	{
		// There is no detail table under this list.
		return null;
	}

	/**
	 * 增加本地命令
	 * 
	 * @return
	 */
	protected List registerLocalCommands()
	{
		List list = super.registerLocalCommands();
		return list;
	}

	public EOTEntity beforeNew()
	{
		// Defaults for a new record: initial use status, new EOT status, creation time taken from
		// the server, plain text message type and a send flag of -1.
		DingSend dingSend = new DingSend();
		dingSend.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dingSend.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		dingSend.setCredate(getServerSysdate());
		dingSend.setMessagetype("text");
		dingSend.setSendflag(-1.0);
		return dingSend;
	}


	/**
	 * 先要将自定义的command 添加到canexecutemap 中，才能在工具条中显示
	 */
	protected void registerCommands()
	{
		// Added before the inherited commands so that it is already in the executable map when the
		// toolbar is built.
		addCommand("sendtouser");
		super.registerCommands();
	}

	/**
	 * 重构 doExecuteCommand ，可执行
	 */
	public void doExecuteCommand(String commandId)
	{
		if (commandId.equals("sendtouser"))
		{
			sendtouser(commandId);
		}
		// Runs for every command, including sendtouser after its own handling above.
		super.doExecuteCommand(commandId);
	}

	private void sendtouser(String commandId)
	{
		List<DingSend> list =getSelectDataList();
		// With nothing selected, no server call is made.
		if(list==null||list.size()==0)
		{
			return;
		}
		sendToServer(commandId);
	}

	public EOTForm getPropertyForm()
	{
		return new DingSendForm(new DingSend(), "dingSend");
	}

	/**
	 * 不能修改已发生工作过程中的单据
	 */
	public boolean canModify()
	{
		DingSend dingSend = (DingSend) getSelectData();
		// A null usestatus also blocks editing, and no message is shown, unlike canDelete.
		if (dingSend.getUsestatus() != null && dingSend.getUsestatus().longValue() == 0L)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * 不能删除已发生工作过程中的单据
	 */
	public boolean canDelete()
	{
		DingSend dingSend = (DingSend) getSelectData();
		if (dingSend.getUsestatus() != null && dingSend.getUsestatus().longValue() == 0L)
		{
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
}

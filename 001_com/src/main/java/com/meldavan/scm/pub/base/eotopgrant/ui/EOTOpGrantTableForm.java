/*
 * Table list of authorization requests. It fills defaults for new rows and registers a hidden
 * "doGrant" command, which checks the selection on the client before sending it to the server.
 * Editing and deleting are allowed only for records still in initial status that the workflow
 * still lets be edited. Queries go through MyBatis, and rows open in an EOTOpGrantForm.
 */
package com.meldavan.scm.pub.base.eotopgrant.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/** 
 * 功能授权申请单的表单列表<br/>
 * 
 */
public class EOTOpGrantTableForm extends EOTTableForm implements
		ApplicationListener {

	public EOTOpGrantTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public EOTOpGrantTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// Every displayed column can be filtered.
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	/**
	 * 注册数据表格条目级别（局部）的命令。 <br>
	 * 子类需要修改时，覆盖本方法，调用super()本方法，掉用后返回List，在List中添加新的命令即可。
	 */
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}
	/**
	 * A new request starts with the current employee as input man, the server's date as creation
	 * date, initial usestatus and new eotstatus.
	 */
	public EOTEntity beforeNew(){
		EOTOpGrant eOTOpGrant = new EOTOpGrant();
		eOTOpGrant.setInputMan(ErpClientUserManager.getEmployee());
		eOTOpGrant.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		eOTOpGrant.setCredate(EOTServerHelper.getServerSysDate());
		eOTOpGrant.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		eOTOpGrant.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return eOTOpGrant;
	}
	protected void registerCommands() {
		addCommand("doGrant");
		super.registerCommands();
	}

	protected Vector<String> getUnVisibleCommand() {
		// doGrant is added to the invisible-command list before the base list is returned.
		addUnVisibleCommand(this.getActionCommandId("doGrant"));
		return super.getUnVisibleCommand();
	}

	public void doExecuteCommand(String commandId) {
		if ("doGrant".equals(commandId)) {
			this.doGrant(commandId);
		}
		// The base class still receives "doGrant" after the local handling runs.
		super.doExecuteCommand(commandId);
	}
	
	private void doGrant(String commandId){
		List<EOTOpGrant> docList = (List<EOTOpGrant>) getSelectDataList();
		// A null or empty selection stops here and sends nothing.
		if(ObjectHelper.isNULL(docList)){
			showMessage("提示", "请选择单据进行操作！");
			return;
		}
		for(EOTOpGrant eotOpGrant : docList){
			Long usestatus =eotOpGrant.getUsestatus();
			// One granted record among the selected rows stops the whole batch. The server checks
			// the status again under a lock.
			if(usestatus.equals(1L)){
				showMessage("警告", "单据授权已经生效,不需要再次处理！");
				return;
			}
		}
		// All selected rows are sent in one call with the command id.
		this.sendToServer(commandId, docList);
	}

	public EOTForm getPropertyForm() {
		return new EOTOpGrantForm(new EOTOpGrant(), "eOTOpGrant");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	/**
     * 重载可修改的判断状态
     * 
     * @return boolean
     */
    public boolean canModify() {
		EOTOpGrant eOTOpGrant = (EOTOpGrant) getSelectData();
		Long usestatus = eOTOpGrant.getUsestatus();
		// A null status returns false, as does a request the workflow no longer lets be edited.
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
				&& this.isWfEditable(eOTOpGrant)) {
			return true;
		}
		return false;
    }

	/**
     * 重载可删除的判断方法，返回布尔型。
     * 
     * @return boolean
     */
    public boolean canDelete() {
		EOTOpGrant eOTOpGrant = (EOTOpGrant) getSelectData();
		Long usestatus = eOTOpGrant.getUsestatus();
		// The two messages tell the cases apart: initial status but already sent for approval, or
		// a record not in initial status.
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (!this.isWfEditable(eOTOpGrant)) {
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			} else {
				return true;
			}
		} else {
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}

	}
	
}

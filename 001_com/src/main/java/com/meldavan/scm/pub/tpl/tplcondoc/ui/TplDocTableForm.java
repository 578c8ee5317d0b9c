/*
 * Client table for contract headers that creates new rows, gates editing and deletion on status
 * and workflow, and adds confirm and unconfirm commands. Both commands reach the server only when
 * rows are selected, and each command id then also passes through the inherited handler. A tplDtl
 * detail table is attached as a child form, so detail rows sit under the header table.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TplDocTableForm extends EOTTableForm implements ApplicationListener{

	public TplDocTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public TplDocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	
	/**
	 * The detail table gets its own empty data store and a TplDtlForm property form. It is linked
	 * back to this form as parent before being registered as a child.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		TplDtlTableForm tplDtlTableForm = new TplDtlTableForm(dataStore, "tplDtl");
		tplDtlTableForm.setPropertyForm(new TplDtlForm(new TplDtl(), "tplDtl"));
		//设置父窗体
		tplDtlTableForm.setParentForm(this);
		addChildForm(tplDtlTableForm);	
		return null;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// New rows start at initial use status with new entity status, the server creation date
		// and the logged-in employee as input man.
		TplDoc tplDoc =	new TplDoc();
		tplDoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		tplDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		tplDoc.setCredate(this.getServerSysdate());
		tplDoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		return tplDoc;
	}
	

	@Override
	protected void registerCommands() {
		this.addCommand("confirm");
		this.addCommand("unconfirm");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// The inherited handler runs after either branch, so confirm and unconfirm also reach it.
		if (commandId.equals("confirm")){
			this.confirm(commandId);
		}else if(commandId.equals("unconfirm")){
			this.unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId){
		List<TplDoc> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			return;
		}
		this.sendToServer(commandId);
	}
	
	private void confirm(String commandId) {
		List<TplDoc> list = this.getSelectDataList();
		if(list == null || list.size() == 0){
			return;
		}
		this.sendToServer(commandId);
	}
	
	@Override
	public boolean canModify() {
		TplDoc tplDoc = (TplDoc)this.getSelectData();
		Long usestatus = tplDoc.getUsestatus();
		// A row is editable only at initial use status and when isWfEditable allows it; a null
		// status means read-only.
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			if(this.isWfEditable(tplDoc))
				return true;
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		TplDoc tplDoc = (TplDoc)this.getSelectData();
		Long usestatus = tplDoc.getUsestatus();
		Long conid = tplDoc.getConid();
		// 合同下存在正式状态的细单时不允许删除
		String sql = "select conid from tpl_con_dtl where usestatus=1 and conid="+conid;
		List<Map> dtllist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, this.addAppParams(), null);
		if((dtllist!=null && dtllist.size()!=0)){
			this.showMessage("提示", "ID为"+conid+"的合同存在正式状态的细单不允许删除");
			return false;
		}
		if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)){
			if(this.isWfEditable(tplDoc))
				return true;
		}
		return false;
	}	
	public boolean isMybatisQuery(){
		return true;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new TplDocForm(new TplDoc(), "tplDoc");
	}
}

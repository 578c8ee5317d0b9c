/*
 * Table of SaHighSet records, restricted to the logged-in user's entry, from which records are
 * created, status-changed and copied. New rows get client-side defaults in beforeNew. The confirm,
 * invalid and finconfirm commands send the selected rows to the server's changeUsestatus handler.
 * copy calls a server service and then re-queries to show the new copies. Editing and deleting are
 * allowed only for records in the initial status whose workflow permits edits, and the standard
 * new, modify, delete and save commands are hidden.
 */
package com.meldavan.scm.sa.base.high.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaHighSetTableForm extends EOTTableForm implements ApplicationListener {

	public SaHighSetTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaHighSetTableForm(EOTDataStore dataStore,String formId){
		super(dataStore, formId);
	}
	
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Returning null gives this table no child detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		return null;
	}
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// A new record starts in the initial use status and the new entity status. It is stamped
		// with the logged-in user's entry and employee, and with the server's date rather than the
		// client clock.
		SaHighSet saHighSet=new SaHighSet();
		saHighSet.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saHighSet.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saHighSet.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		saHighSet.setInputMan(ErpClientUserManager.getEmployee());
		saHighSet.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		saHighSet.setCredate(this.getServerSysdate());
		return saHighSet;
	}
  
	protected void registerCommands() {
		// The custom commands are added before super registers its standard ones.
		addCommand("confirm");
		addCommand("invalid");
		addCommand("copy");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) {
		// Every command, these included, still reaches super.doExecuteCommand afterwards.
		if("confirm".equals(commandId)||"invalid".equals(commandId)||"finconfirm".equals(commandId)){
			changeUsestatus(commandId);
		}
		if("copy".equals(commandId)){
			//拷贝指令
			copy(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void changeUsestatus(String commandId) {
		List<SaHighSet> selectDataList = this.getSelectDataList();
		if(selectDataList==null || selectDataList.size()<1){
			showMessage("提示","请选择数据进行操作！");
			return;
		}
		//修改
		Map params=new HashMap();
		// The command id travels as the type parameter together with the selected rows; nothing is
		// requeried here after the call.
		params.put("type", commandId);
		this.sendToServer("changeUsestatus", params, selectDataList);
	}
	
	public boolean canModify() {
		SaHighSet saHighSet=(SaHighSet)this.getSelectData();
		// Modifiable only while usestatus equals USESTATUS_INITIAL and isWfEditable agrees; a null
		// status counts as not modifiable. canDelete applies the identical rule.
		Long usestatus=saHighSet.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
			&&isWfEditable(saHighSet)){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean canDelete() {
		SaHighSet saHighSet=(SaHighSet)this.getSelectData();
		Long usestatus=saHighSet.getUsestatus();
		if(usestatus!=null && usestatus.equals(EOTConstant.USESTATUS_INITIAL)
			&&isWfEditable(saHighSet)){
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isMybatisQuery(){
		return true;
	}
	
	public EOTForm getPropertyForm() {
		return new SaHighSetForm(new SaHighSet(), "saHighSet");
	}

	/**
	 * 注册查询表单需要的角色与业务相关的变量值
	 */
	public void registRoleOpParams(){
		// Registers the setAgentNecessary parameter that SaHighSetForm reads through
		// getRoleOpParams to enable and require the agent field.
		this.addRoleOpParam(new EOTRoleOpParam("setAgentNecessary","","","代理人必填"));
	}
	
	public List<HighQuery> appendExtraWheres() {
		// Every query gets an entryid condition for the logged-in user's entry, on top of super's
		// conditions.
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery query = HighQuery.createHighQuery("entryid", entryid);
		list.add(query);
		return list;
	}
	protected Vector<String> getUnVisibleCommand(){
		// These ids are marked hidden before super returns its list, so the standard new, modify,
		// delete and save commands do not appear for this table.
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
		
	}
	
	private void copy(String commandId){
		List<SaHighSet> selectDataList=this.getSelectDataList();
		if(selectDataList==null || selectDataList.size()<1){
			showMessage("提示","请选择数据进行操作！");
			return;
		}
		Courier reqCourier=new Courier();
		EOTReqHelper reqHelper=new EOTReqHelper();
		reqCourier.addObject("selectDataList", selectDataList);
		// The copy runs through the saHighSet_copy service. The reply carries a Boolean result
		// and, on success, the created entities.
		Courier respCourier=reqHelper.sendRequest(reqCourier, "eotserver", "saHighSet_copy");
		boolean result=(Boolean)respCourier.getParamMap().get("result");
		if(result){
			List idlist=new ArrayList();
			List<SaHighSet> newlist=(List<SaHighSet>) respCourier.getParamMap().get("entitys");
			for(SaHighSet saHighSet:newlist){
				idlist.add(saHighSet.getSahighpriceid());
			}
			// The reload uses super.appendExtraWheres, not this class's override, so it carries no
			// entryid condition; the in-list of the new copies' ids selects the rows.
			List<HighQuery> querylist = super.appendExtraWheres();
			HighQuery query = new HighQuery();
			query.setProperties("sahighpriceid");
			query.setValue1(idlist);
			query.setType("in");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			this.doQuery(querylist);
			showMessage("提示","拷贝成功");
		}else{
			return;
		}
	}
	
}

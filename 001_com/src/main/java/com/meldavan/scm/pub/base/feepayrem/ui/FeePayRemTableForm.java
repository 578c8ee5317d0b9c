/*
 * List screen for fee balance records, loaded by a MyBatis query with pagination switched off. A
 * detail table of FeePayRemdtl rows is attached to it as a child. New rows get their defaults from
 * beforeNew. The confirm and unconfirm commands send the selected rows to the server, where
 * FeePayRemService changes their state. canModify and canDelete allow only temporary records whose
 * workflow status is not 1.
 */
package com.meldavan.scm.pub.base.feepayrem.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.base.feepayremdtl.domain.FeePayRemdtl;
import com.meldavan.scm.pub.base.feepayremdtl.ui.FeePayRemdtlForm;
import com.meldavan.scm.pub.base.feepayremdtl.ui.FeePayRemdtlTableForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 列表界面
 * 
 */
@SuppressWarnings({ "rawtypes" })
public class FeePayRemTableForm extends EOTTableForm implements ApplicationListener{
	

	@SuppressWarnings("unchecked")
	public FeePayRemTableForm(HierarchicalFormModel parentFormModel,String property, String formId){
		super(parentFormModel, property, formId);
	}
	
	
	public FeePayRemTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}

	/**
	 * 设置该界面上有那些域需要进行简单的关键字过滤。
	 * 
	 * @return 需要进行过滤的列名数组
	 */
	
	public String[] getFilterCols() {
		// Every displayed column takes part in keyword filtering.
		return getColumnPropertyNames();
	}

	
	
	
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder,EventList masterList){
		// The detail table gets its own data store and edit form and is registered through
		// addChildForm. The method returns null, so the child is reached only through that
		// registration.
		EOTDataStore dataStore4 = new EOTDataStore();
		  FeePayRemdtlTableForm feePayRemdtlTableForm =new FeePayRemdtlTableForm(dataStore4,"feePayRemdtl");  
		
		feePayRemdtlTableForm.setPropertyForm(new FeePayRemdtlForm(new FeePayRemdtl(),"feePayRemdtl"));
		feePayRemdtlTableForm.setParentForm(this);
		addChildForm(feePayRemdtlTableForm);
		return null;
	}
	
	/**
	 * 新增事件，新增默认值
	 */
	@Override
	public EOTEntity beforeNew(){
		// Defaults: temporary and new status, creation date from the server, and the current
		// employee and entry from the client session.
		FeePayRem feePayRem = new FeePayRem();
		feePayRem.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		feePayRem.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		feePayRem.setCredate(this.getServerSysdate());
		feePayRem.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		feePayRem.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		feePayRem.setEntry(ErpClientUserManager.getEntry());
		
	    Date accountdate = getServerSysdate();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(accountdate);
        // Calendar.add carries over into the year, so a January date gives December of the
        // previous year before formatting as yyyyMM.
        calendar.add(Calendar.MONTH, -1);  
        accountdate= calendar.getTime();   //上个月作为账期
        DateFormat format2 = new SimpleDateFormat("yyyyMM");
    	String s = format2.format(accountdate);	
    	feePayRem.setAccountmonth(s);
		// Same 0.06 default that FeePayRemForm applies for remtypeid 1.
		BigDecimal bd = new BigDecimal("0.06");
		feePayRem.setBddiscount(bd);
		return feePayRem;
	}
	/**
	 * 注册本地命令
	 */
	@Override
	protected void registerCommands(){
		// Only "confirm" is added here, but doExecuteCommand still dispatches "unconfirm".
		addCommand("confirm");
		
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// Handles its own commands first and then always passes the same id to the superclass,
		// confirm and unconfirm included.
		if(commandId.equals("confirm")){
			confirm(commandId);
		}
		else if(commandId.equals("unconfirm")){
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void unconfirm(String commandId) {
		// A null or empty selection returns without contacting the server. Otherwise the whole
		// list goes in one call, with the command id as both the command and the "type" parameter.
		List<FeePayRem> list = this.getSelectDataList();
		if(list == null){
			return;
		}
		if(list.size() == 0){
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
		
	}


	private void invalid(String commandId) {
		List<FeePayRem> list = this.getSelectDataList();
		if(list == null){
			return;
		}
		if(list.size() == 0){
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
		
	}

	private void confirm(String commandId) {
		// Same pattern as unconfirm; the server raises an error for a record that is already
		// formal.
		List<FeePayRem> list = this.getSelectDataList();
		if(list == null){
			return;
		}
		if(list.size() == 0){
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
		
	}
	
	@Override
	public boolean canModify(){
		FeePayRem feePayRem    =(FeePayRem)this.getSelectData();
		Long usestatus = feePayRem.getUsestatus();
		/**
		 * 送审后修改，需要检查
		 */

		Long wf_status = feePayRem.getWf_status();
		// Editing needs all three checks to pass: initial usestatus, the superclass isWfEditable,
		// and isCanMorD.
		if(usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			return false;
		}
		if(isWfEditable(feePayRem) == false) {
			return false;
		}
		if(isCanMorD(feePayRem) == false) {
			return false;
		}
		return true;
	}
	@Override
	public boolean canDelete(){
		FeePayRem feePayRem    =(FeePayRem)this.getSelectData();
		Long usestatus = feePayRem.getUsestatus();
		/**
		 * 送审后删除，需要检查
		 */
		if(usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(feePayRem) && isCanMorD(feePayRem)) return true;
		
		// Deletion uses the same three conditions as canModify, combined in one expression.
		return false;
	}
	
	public boolean isCanMorD(EOTEntity entity){
		String processInstanceId = entity.getProcessInstanceId();										
		// A record never submitted for approval can always be modified or deleted.
		if(ObjectHelper.isNULL(processInstanceId)) return true;//如果还没送审则可以修改或删除
		// A null wf_status counts as 0, so only a status of exactly 1 blocks. A status of 3, for
		// example, still passes.
		Long wf_status = entity.getWf_status()==null?0L:entity.getWf_status();
		if(wf_status.equals(1L)) {
			return false;
		}
		return true;
	}
	public boolean isMybatisQuery(){
		return true;
	}
	
	public boolean isUsePagination() {
		return false;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Returns a fresh edit form on every call.
		return new FeePayRemForm(new FeePayRem(),"feePayRem");
	}


}

/*
 * List form for SuOosrec records that adds three commands: genSuPlan, invalid and confirm. Each
 * command checks the selected rows on the client and sends only the eligible ones to the server.
 * beforeNew prefills new rows with the current entry, employee, server date, TEMPORARY status and
 * procflag 0. Rows with procflag 1 can be neither edited nor deleted. registRoleOpParams registers
 * the samemo and sumemo parameters that SuOosrecForm reads.
 */
package com.meldavan.scm.su.base.suoosrec.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuOosrecTableForm extends EOTTableForm implements ApplicationListener {

	public SuOosrecTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
		
		
	}
	public SuOosrecTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
		
	}
	/**
	 * Every column is offered as a filter.
	 */
	public String[] getFilterCols() {
    	 return getColumnPropertyNames();
      
    }
	/**
	 * No child table form is used; this always returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	protected void registerCommands() {
		// The form's own commands are added before the base class registers its commands.
		addCommand("genSuPlan");
		addCommand("invalid");
		addCommand("confirm");
		super.registerCommands();
	}

	public void doExecuteCommand(String commandId) { 
		// In genSuPlan, any unsaved row or any row with usestatus -1 aborts the whole command with
		// a message and nothing is sent. Rows with a non-zero procflag are skipped silently, and
		// the rest go out with sulank "1". For example, three saved rows with procflag 0, 1 and
		// null send the first and the third.
		if ("genSuPlan".equals(commandId)){
			List<SuOosrec> suOosrecList = this.getSelectDataList();
			if(ObjectHelper.isNULL(suOosrecList)){
				showMessage("提示","请选择您要操作的细单！");
				return;
			}
			
			List candoList = new ArrayList();
			for (SuOosrec suOosrec : suOosrecList) {
			  
				int dbStatus = suOosrec.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue())
				{
					showMessage("提示","请先保存！");
					return ;
				}
				Long usestatus = suOosrec.getUsestatus();
				if(usestatus.longValue()==-1)
				{
					showMessage("提示","作废单据不能生成采购计划！");
					return ;
				}
				Long proflag = suOosrec.getProcflag();
				// A null procflag is treated like 0, so the row is kept.
				if(proflag!=null &&!proflag.equals(0L))
				{
					continue;
				}
				candoList.add(suOosrec);
			}
			//自动生成
			String sulank ="1";
			
			Map reqParamMap = new HashMap(); 
			reqParamMap.put("sulank", sulank);
			// Unlike invalid and confirm, this branch sends without checking whether candoList is
			// empty.
			sendToServer(commandId, reqParamMap, candoList);
		}else if("invalid".equals(commandId)) {//作废 
			// In invalid, an unsaved row aborts the command and only rows with usestatus 0 are
			// sent. If none qualify, the user is asked to pick temporary-status rows.
			List<SuOosrec> suOosrecList = this.getSelectDataList();
			if(ObjectHelper.isNULL(suOosrecList)){
				showMessage("提示","请选择您要操作的细单！");
				return;
			}
			List candoList = new ArrayList();
			for (SuOosrec suOosrec : suOosrecList) {
			  
				int dbStatus = suOosrec.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue())
				{
					showMessage("","请先保存！");
					return ;
				}
				Long usestatus = suOosrec.getUsestatus();
				if(usestatus.longValue()==0){
					candoList.add(suOosrec);
				}
			}
			Map reqParamMap = new HashMap();
			if(ObjectHelper.isNULL(candoList)){
				showMessage("提示信息","请选择临时状态项");
			}else{
				sendToServer(commandId, reqParamMap, candoList);
			}
			
		}else if("confirm".equals(commandId)) {//已处理
			// In confirm, an unsaved row aborts the command and only rows with both procflag 1 and
			// usestatus 1 are sent. A null procflag skips the row before usestatus is read.
			List<SuOosrec> suOosrecList = this.getSelectDataList();
			if(ObjectHelper.isNULL(suOosrecList)){
				showMessage("提示","请选择您要操作的细单！");
				return;
			}
			List candoList = new ArrayList();
			for (SuOosrec suOosrec : suOosrecList) {
			  
				int dbStatus = suOosrec.getDbStatus();
				if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue())
				{
					showMessage("","请先保存！");
					return ;
				}
				Long usestatus = suOosrec.getUsestatus();//有效使用的才允许建档
				Long proflag = suOosrec.getProcflag();
				if(proflag!=null&&usestatus.longValue()==1&&proflag.longValue()==1){
					candoList.add(suOosrec);
				}
			}
			Map reqParamMap = new HashMap();
			if(ObjectHelper.isNULL(candoList)){
				showMessage("提示信息","请选择处理的正式数据");
			}else{
				sendToServer(commandId, reqParamMap, candoList);
			}
		}
		// Every command id, including the three handled above, is also passed to the base handler.
		super.doExecuteCommand(commandId);
	}
	/**新建时调用，生成默认记录
	 */
	@Override
	public EOTEntity beforeNew() {
		SuOosrec  suoosrec=new SuOosrec();
		suoosrec.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		suoosrec.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suoosrec.setEntry(ErpClientUserManager.getEntry());
		// The entry and the employee are stored both as objects and as ids.
		suoosrec.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		suoosrec.setProcflag(0L);
		suoosrec.setRegisterMan(ErpClientUserManager.getEmployee());
		suoosrec.setRegistermanid(ErpClientUserManager.getEmployee().getEmployeeId());
		// The creation date comes from the server clock, not the client's.
		suoosrec.setCredate(EOTServerHelper.getServerSysDate());
		return suoosrec;
	}
	public boolean isMybatisQuery()
	{ 
		return true; 
	}
	/**
	 * Shares the model id "suOosrec" used by SuOosrecView.
	 */
	public EOTForm getPropertyForm() {
		return new SuOosrecForm(new SuOosrec(), "suOosrec");
	}
	public boolean canDelete() {
		// Only the current form object is checked. procflag 1 blocks deletion with a message,
		// while null or any other value allows it.
		SuOosrec suOosrec = (SuOosrec) getFormObject();
		Long profalg=suOosrec.getProcflag();
		if(profalg==null){
			return true;
		}
		if(profalg.equals(1L)){
			showMessage("提示", "已经执行计划，不允许删除");
			return false;
		} else{
			return true;
		}
			
	}
	@Override
	public boolean canModify() {
		// Same procflag rule as canDelete, but the refusal shows no message.
		SuOosrec suOosrec = (SuOosrec) getFormObject();
		Long profalg=suOosrec.getProcflag();
		if(profalg==null){
			return true;
		}
		if(profalg.equals(1L)){
			return false;
		}else{
			return true;
		}
	}
	
	
	
	@Override
	public void registRoleOpParams() { 
		// These are the parameters SuOosrecForm reads through getRoleOpParams to unlock samemo
		// (sales remark) and sumemo (purchase remark).
		addRoleOpParam(new EOTRoleOpParam("samemo","","","营业备注"));
		addRoleOpParam(new EOTRoleOpParam("sumemo","","","采购备注"));
	}
	
	private Logger logger=LoggerFactory.getLogger(SuOosrecTableForm.class);
}

/*
 * Master grid of gift-outbound headers. It builds the detail grid as its child and fills new
 * headers with defaults from the logged-in user and the server clock. Its confirm command accepts
 * only selected documents that are in use status 0 and saved (eotstatus 1). If any document fails,
 * nothing is sent.
 */
package com.meldavan.scm.sa.base.sapresentout.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 
 * 销售赠品出库单
 *
 */
@SuppressWarnings({"unused","rawtypes","unchecked"})
public class SaPresentOutTableForm  extends EOTTableForm implements ApplicationListener{
	
	public SaPresentOutTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SaPresentOutTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// The detail grid gets its own data store and property form, and this grid is set as its
		// parent. Its beforeNew and invalid command read the selected header from this parent.
		SaPresentOutDtlTableForm dtlTableForm = new SaPresentOutDtlTableForm(dataStore, "saPresentOutDtl");
		dtlTableForm.setPropertyForm(new SaPresentOutDtlForm(new SaPresentOutDtl(), "saPresentOutDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands(); 
	 
	}
	 
	@Override
	public EOTEntity beforeNew() {
		SaPresentOut saPresentOut = new SaPresentOut();
		
		saPresentOut.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saPresentOut.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saPresentOut.setInputMan(ErpClientUserManager.getEmployee());
		// The creation date comes from the server, not the client clock.
		saPresentOut.setCredate(EOTServerHelper.getServerSysDate());
		saPresentOut.setEntry(ErpClientUserManager.getEntry());
		// Every new header starts with comefrom and policytype set to 1.
		saPresentOut.setComefrom(1L);
		saPresentOut.setPolicytype(1L);
		
		return saPresentOut;
	}
	
	
	
	@Override
	@Autowired
	public void doExecuteCommand(String commandId) {
		if("confirm".equals(commandId)){
		  List list = getSelectDataList();
		  // An empty selection shows a warning dialog and stops.
		  if(list.size() <= 0){
			  MessageDialog dialog = new MessageDialog("警告","请查询或新增保存赠品入库单再确认");
			  dialog.showDialog();
			  return;
		  }
		  for(int i=0;i<list.size();i++){
			 SaPresentOut saPresentOut = (SaPresentOut) list.get(i);
			 Long usestatus = saPresentOut.getUsestatus();
			 Long eotstatus = saPresentOut.getEotstatus();
			 // The first document whose usestatus is not 0 or whose eotstatus is not 1 ends the
			 // loop with a dialog. Nothing is sent for the other documents.
			 if((usestatus.longValue() != 0L) ){
				 MessageDialog dialog = new MessageDialog("提示","只有临时状态的单据才可以确定！");
				 dialog.showDialog();
				 return;
			 }
			 if(eotstatus.longValue() != 1L){
				 MessageDialog dialog = new MessageDialog("提示","没有保存不可以确定！");
				 dialog.showDialog();
				 return;
			 }		 
		  }
		  // The whole selection goes to the server in one call once every document passes.
		  sendToServer(commandId,list);		  
		}
		// Reached for every command, confirm included.
		super.doExecuteCommand(commandId);
	}
	
	
	@Override
	public EOTForm getPropertyForm() {
		return new SaPresentOutForm(new SaPresentOut(), "saPresentOut");
	}
	
	
	private Logger logger = LoggerFactory.getLogger(SaPresentOutTableForm.class);

}

/*
 * List of wage adjustments with a confirm command. New rows start at status 1 and carry the
 * logged-in employee, the entry and the server date. Confirm is only sent to the server when at
 * least one selected row is still at status 1, and editing opens an OaWageadjuForm.
 */
package com.meldavan.scm.pub.oa.wageadjust.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wageadjust.domain.OaWageadju;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaWageadjuTableForm extends EOTTableForm implements ApplicationListener{

	public OaWageadjuTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public OaWageadjuTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}
	/**
	 * Returning null gives the list no detail child table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}
	@SuppressWarnings("unchecked")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		OaWageadju oaWageadju = new OaWageadju();
		// The later setUsestatus(1L) overrides the constant set here, so new rows always start at
		// status 1, which is the value changeusestatus looks for.
		oaWageadju.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWageadju.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaWageadju.setUsestatus(1L);
		oaWageadju.setCredate(this.getServerSysdate());
		oaWageadju.setInputMan(ErpClientUserManager.getEmployee());
		oaWageadju.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaWageadju.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return oaWageadju;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new OaWageadjuForm(new OaWageadju(),"oaWageadju");
	}
	@SuppressWarnings("unchecked")
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	@SuppressWarnings("unchecked")
	private void changeusestatus(String commandId){
		List<OaWageadju> userstate = this.getSelectDataList();
		if(userstate ==null || userstate.size()==0){
			return;
		}
		List<OaWageadju> usestateList = new ArrayList<OaWageadju>();
		for(int i =0;i<userstate.size();i++){
			OaWageadju oaWageadju =(OaWageadju)userstate.get(i);
			Long usestate = oaWageadju.getUsestatus();
			if(usestate.equals(1L)){
				usestateList.add(oaWageadju);
			}
		}
		if (usestateList!=null && usestateList.size()!=0){
			this.sendToServer(commandId);
		}else{
			this.showMessage("提示", "已选项不是临时状态");
		}
	}
}

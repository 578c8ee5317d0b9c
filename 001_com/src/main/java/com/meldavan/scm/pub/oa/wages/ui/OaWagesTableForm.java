/*
 * Table of employee wage records that creates new rows with a default status and owner. It offers
 * confirm and cancel-confirm commands gated on each row's usestatus, and opens a dialog that asks
 * the server to generate wages for a chosen year and month. Selected rows drive the status
 * commands and the edit and delete checks. New rows come from beforeNew, and generated rows are
 * added to the table through handleNewObject.
 */
package com.meldavan.scm.pub.oa.wages.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.wages.domain.Createwages;
import com.meldavan.scm.pub.oa.wages.domain.OaWages;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

/**
 *  人事－员工－员工基本工资
 *
 */

public class OaWagesTableForm extends EOTTableForm implements ApplicationListener {

	public OaWagesTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel,property,formId);

	}

	public OaWagesTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Fills a new record with the current user as input man, the current entry, the server's date
	 * and hassalary 1; usestatus ends as 1 because the later setter replaces the constant.
	 */
	public EOTEntity beforeNew(){
		OaWages oaWages = new OaWages();
		oaWages.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaWages.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaWages.setInputMan(ErpClientUserManager.getEmployee());
		oaWages.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaWages.setCredate(this.getServerSysdate());
		oaWages.setUsestatus(1L);
		oaWages.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		oaWages.setHassalary(1L);
		return oaWages;
	}
	
	public EOTForm getPropertyForm(){
		return new OaWagesForm(new OaWages(), "oaWages");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	protected void registerCommands() {
		addCommand("createwages");
		addCommand("confirm");
		addCommand("cancleconfirm");
		super.registerCommands();
	}

	/**
	 * Each matching command runs its own check first, and every id, matched or not, is still
	 * passed to the superclass.
	 */
	public void doExecuteCommand(String commandId) {
		if(commandId.equals("confirm")){
			changeusestatus(commandId);
		}
		if(commandId.equals("cancleconfirm")){
			cancleconfirm(commandId);
		}
		if (commandId.equals("createwages")) {
			createwages();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Confirm is sent to the server only if no selected row has usestatus 2, which the message
	 * calls formal; a single such row blocks the whole selection.
	 */
	private void changeusestatus(String commandId){
		List userstate=this.getSelectDataList();
		if(userstate==null||userstate.size()==0)return;
		List usestateList = new ArrayList();
		for(int i = 0;i<userstate.size();i++){
			OaWages oaWages = (OaWages)userstate.get(i);
			Long usestate = oaWages.getUsestatus();
			if(usestate.equals(2l)){
				usestateList.add(oaWages);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			this.showMessage("提示","已选项中包括正式状态");
			return;
		}else{
			sendToServer(commandId);
			return;
		}
	}
	
	/**
	 * Mirrors changeusestatus: cancel-confirm is refused if any selected row has usestatus 1,
	 * which the message calls temporary.
	 */
	private void cancleconfirm(String commandId){
		List userstate=this.getSelectDataList();
		if(userstate==null||userstate.size()==0)return;
		List usestateList = new ArrayList();
		for(int i = 0;i<userstate.size();i++){
			OaWages oaWages = (OaWages)userstate.get(i);
			Long usestate = oaWages.getUsestatus();
			if(usestate.equals(1l)){
				usestateList.add(oaWages);
			}
		}
		if(usestateList!=null&&usestateList.size()!=0){
			this.showMessage("提示","已选项中包括临时状态");
			return;
		}else{
			sendToServer(commandId);
			return;
		}
	}
	
	
	public boolean canModify() {
		OaWages oaWages = (OaWages) this.getSelectData();
		// A null status counts as 0, so rows with status 0 or 2 can't be edited, and only rows
		// with other values reach the superclass check.
		Long userstate=oaWages.getUsestatus()==null?0L:oaWages.getUsestatus();
		if(userstate.equals(2L)||userstate.equals(0L))return false;
		return super.canModify();
	}	
	
	public boolean canDelete() {
		OaWages oaWages = (OaWages) this.getSelectData();
		Long userstate=oaWages.getUsestatus()==null?0L:oaWages.getUsestatus();
		// Same rule as canModify, but here the refusal is shown to the user.
		if(userstate.equals(2L)||userstate.equals(0L)){
			this.showMessage("提示","状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
	
	private void createwages() {
		final Createwages createwages = new Createwages();
		final CreatewagesForm createwagesForm = new CreatewagesForm(createwages, "createwages");
		// The dialog shows the Createwages form and does all of its work in onFinish.
		final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = createwagesForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}

			protected boolean onFinish() {
				// Commit first so the form object carries the year and month the user entered.
				createwagesForm.commit();
				Createwages createwages = (Createwages) createwagesForm.getFormObject();
				Long years = createwages.getYears();
				Long month = createwages.getMonth();
				try {
					Map reqParamMap = new HashMap();
					reqParamMap.put("createwages", createwages);
					Date dqdate = getServerSysdate();
					Calendar cl = Calendar.getInstance();
	    			cl.setTime(dqdate);
					Long dqyears = Long.valueOf(String.valueOf(cl.get(Calendar.YEAR)));
					// Calendar months start at 0, hence the plus one.
					Long dqmonth = Long.valueOf(String.valueOf(cl.get(Calendar.MONTH)+1));
					// Example: with the server in month 3 of year Y, year Y with month 2 is
					// refused, while year Y with month 3 and any later year are accepted.
					boolean optionalmonth = true;
					
					// wages may not be generated for a month before the current one
					if (years < dqyears) optionalmonth = false;
					else if (years.equals(dqyears)){
						if (month < dqmonth) optionalmonth = false;
					}
					
					// Returning false keeps the dialog open so the user can pick another month.
					if (!optionalmonth) {
						showMessage("提示", "不能生成过去的基本工资");
						return false;
					}
					
					// The server answers with a returnmap whose result is the string false on
					// failure, with message explaining why; otherwise the map also holds the list
					// of created records.
					Courier sendToServerSilent = sendToServerSilent("createwages", reqParamMap);
					Map returnmap = (Map)sendToServerSilent.getParamMap().get("returnmap");
					String result = (String) returnmap.get("result");
					String message = (String) returnmap.get("message");
					
					if (result.equals("false")) showMessage("错误", message);
					else {
						List oaWagesList = (List)returnmap.get("list");
						// Each created record is marked saved with a success message and the
						// current user and entry, then added to the table.
						for (int i = 0; i < oaWagesList.size(); i++) {
							OaWages oaWages = (OaWages) oaWagesList.get(i);
							oaWages.setEot_result(0);
							oaWages.setDbStatus(EOTConstant.DBSTATUS_SAVED);
							oaWages.setEot_message("保存成功");
							oaWages.setInputMan(ErpClientUserManager.getEmployee());
							oaWages.setEntryid(ErpClientUserManager.getEntry().getEntryid());
							handleNewObject(oaWages);
						}
						
						showMessage("完成", message);
					}
				} catch (Exception e) {
					// Exceptions are only printed, and onFinish still returns true, so the dialog
					// closes either way.
					e.printStackTrace();
				}
				return true;
			}

			protected void onCancle() {}

			protected String getTitle() {
				return "生成基本工资 ";
			}
		};

		dialog.showDialog();
	}

}

/*
 * Master table of salary bills, loaded through the MyBatis query path, with two detail tables for
 * wage bonuses and wage debits. New rows are prefilled from the logged-in employee, the entry and
 * the server date. A createSalarybill command opens a dialog around CreateSalarybillForm and sends
 * the chosen period to the server. Each bill the server returns is inserted into this table as an
 * already saved row.
 */
package com.meldavan.scm.pub.oa.salarybill.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.salarybill.domain.CreateSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class OaSalarybillTableForm extends EOTTableForm implements ApplicationListener {

	public OaSalarybillTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

	public OaSalarybillTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * Builds the bonus and debit detail tables, each with its own data store and property form,
	 * and registers both as children of this form. It returns null, so the children are attached
	 * only through addChildForm.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		OaWagebonusTableForm oaWagebonusTableForm = new OaWagebonusTableForm(dataStore, "oaWagebonus");
		oaWagebonusTableForm.setPropertyForm(new OaWagebonusForm(new OaWagebonus(), "oaWagebonus"));
		oaWagebonusTableForm.setParentForm(this);
		this.addChildForm(oaWagebonusTableForm);
		
		EOTDataStore debitdataStore = new EOTDataStore();
		OaWagedebitTableForm oaWagedebitTableForm = new OaWagedebitTableForm(debitdataStore, "oaWagedebit");
		oaWagedebitTableForm.setPropertyForm(new OaWagedebitForm(new OaWagedebit(), "oaWagedebit"));
		oaWagedebitTableForm.setParentForm(this);
		this.addChildForm(oaWagedebitTableForm);
		return null;
	}
	
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * The later setUsestatus(1L) overrides USESTATUS_INITIAL, so a new bill always starts with use
	 * status 1. A logged-in employee and entry must be available, because both are dereferenced
	 * here.
	 */
	public EOTEntity beforeNew() {
		OaSalarybill oaSalarybill = new OaSalarybill();
		oaSalarybill.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaSalarybill.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaSalarybill.setUsestatus(1L);
		oaSalarybill.setCredate(this.getServerSysdate());
		oaSalarybill.setInputMan(ErpClientUserManager.getEmployee());
		oaSalarybill.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaSalarybill.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		return oaSalarybill;
	}
	
	public EOTForm getPropertyForm() {
		return new OaSalarybillForm(new OaSalarybill(), "oaSalarybill");
	}

	protected void registerCommands() {
		addCommand("createSalarybill");
		super.registerCommands();
	}

	/**
	 * The custom command runs first, and its id is then still passed to the superclass.
	 */
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("createSalarybill")) {
			createSalarybill();
		}
		super.doExecuteCommand(commandId);
	}

	private void createSalarybill() {
		CreateSalarybill createSalarybill = new CreateSalarybill();
		final CreateSalarybillForm createSalarybillForm = new CreateSalarybillForm(createSalarybill, "createSalarybill");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = createSalarybillForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}

			// commit pushes the dialog fields into the CreateSalarybill object before it is read
			// back. Returning true closes the dialog; returning false keeps it open.
			protected boolean onFinish() {
				createSalarybillForm.commit();
				CreateSalarybill createSalarybill = (CreateSalarybill) createSalarybillForm.getFormObject();
				try {
					Map reqParamMap = new HashMap();
					reqParamMap.put("createSalarybill", createSalarybill);
					Courier sendToServerSilent = OaSalarybillTableForm.this.sendToServerSilent("createSalarybill", reqParamMap);
					Map returnmap = (Map) sendToServerSilent.getParamMap().get("returnmap");
					String result = (String)returnmap.get("result");
					String message = (String)returnmap.get("message");
					// A server-reported failure shows its message and still closes the dialog. An
					// empty or missing list keeps the dialog open and tells the user to set the
					// basic wages for that year and month first.
					if(result.equals("false")){
						OaSalarybillTableForm.this.showMessage("错误", message);
						return true;
					}
					List oaSalarybillList = (List)returnmap.get("list");
					if(oaSalarybillList==null || oaSalarybillList.size()==0){
						OaSalarybillTableForm.this.showMessage("提示", "还没有" + createSalarybill.getYears() + "年" + createSalarybill.getMonths()
								+ "月的基本工资，请先设置基本工资");
						return false;
					}
					// Each returned bill is marked as saved, with result 0 and a save-succeeded
					// message, before handleNewObject adds it. The table therefore shows it as
					// already persisted, not as a pending insert.
					for (int i = 0; i < oaSalarybillList.size(); i++) {
						OaSalarybill oaSalarybill = (OaSalarybill) oaSalarybillList.get(i);
						oaSalarybill.setEot_result(0);
						oaSalarybill.setDbStatus(EOTConstant.DBSTATUS_SAVED);
						oaSalarybill.setEot_message("保存成功");
						oaSalarybill.setInputMan(ErpClientUserManager.getEmployee());
						oaSalarybill.setEntryid(ErpClientUserManager.getEntry().getEntryid());
						OaSalarybillTableForm.this.handleNewObject(oaSalarybill);
					}
					OaSalarybillTableForm.this.showMessage("完成", message);
				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			}

			protected void onCancle() {

			}

			protected String getTitle() {
				return "生成工资条 ";
			}
		};
		dialog.showDialog();
	}
}

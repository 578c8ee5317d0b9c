/*
 * Table of daily work/rest rows that replaces the generic new and modify commands with three of
 * its own: generating a year through a dialog, and switching selected days on the server.
 * Generation posts a Createweekdaymage as "createweekdaymage", reads the service's map back under
 * "returnmap" and adds each returned row to the table. The change commands send their command id
 * only when no selected row has userstate 2. Rows are ordered by weekdaymageid, the order the
 * server returns after generation.
 */
package com.meldavan.scm.pub.oa.weekdaymage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Createweekdaymage;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class WeekdaymageTableForm extends EOTTableForm implements ApplicationListener {
	public WeekdaymageTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public WeekdaymageTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		List registerLocalCommands = super.registerLocalCommands();
		// With new and modify removed, rows reach the table only through the generation dialog or
		// a query.
		registerLocalCommands.remove(getNewFormObjectCommand());
		registerLocalCommands.remove(getModifyCommand());
		return registerLocalCommands;
	}
	
	@Override
	public EOTEntity beforeNew() {
		Weekdaymage weekdaymage=new Weekdaymage();
		weekdaymage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		weekdaymage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return weekdaymage;
	}

	
	@Override
	public EOTForm getPropertyForm() {
		return new WeekdaymageForm(new Weekdaymage(),"weekdaymage");
	}

	public boolean isMybatisQuery(){
		return true;
	}
	
	@Override
	protected void registerCommands() {
		// The custom ids are added before super.registerCommands, and doExecuteCommand handles
		// them, then still passes every id on to super.
		addCommand("createweekdaymage");
		addCommand("changetowork");
		addCommand("changetorest");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("createweekdaymage")) {
			createweekdaymage();
		}
		if (commandId.equals("changetowork")) {
			changetowork(commandId);
		}
		if (commandId.equals("changetorest")) {
			changetorest(commandId);
		}
		super.doExecuteCommand(commandId);

	}
	
	private void changetorest(String commandId) {
		List wordrest = this.getSelectDataList();
		// An empty or null selection does nothing; one row with userstate 2 blocks the whole
		// request. Generated rows have userstate 1, so they pass.
		if (wordrest==null || wordrest.size() == 0) {
		} else {
			List usestateList = new ArrayList();
			for (int i = 0; i < wordrest.size(); i++) {
				Weekdaymage weekdaymage = (Weekdaymage) wordrest.get(i);
				Long usestate = weekdaymage.getUserstate();
				if (usestate.equals(2L)) {
					usestateList.add(weekdaymage);
				}
			}
			if ( usestateList!=null&& usestateList.size()!=0) {
				showMessage("提示", "已选项中包括正式状态");
			}else{
				sendToServer(commandId);
			}
		}
		
	}
	private void changetowork(String commandId) {
		List wordrest = this.getSelectDataList();
		// Same rule as changetorest: nothing is sent unless every selected row has a userstate
		// other than 2.
		if ( wordrest==null || wordrest.size() == 0) {
		} else {		
			List usestateList = new ArrayList();
			for (int i = 0; i < wordrest.size(); i++) {
				Weekdaymage weekdaymage = (Weekdaymage) wordrest.get(i);
				Long usestate = weekdaymage.getUserstate();
				if (usestate.equals(2L)) {
					usestateList.add(weekdaymage);
				}
			}
			if ( usestateList!=null&& usestateList.size()!=0) {
				showMessage("提示", "已选项中包括正式状态");
			}else{
				sendToServer(commandId);
			}
		}
	}

	@Override
	public boolean canModify() {
		Weekdaymage weekdaymage = ((Weekdaymage) getSelectData());
		// A null wordrest counts as 0; a row whose wordrest is 1 is never modifiable, and any
		// other value defers to super.canModify.
		Long workorrest = weekdaymage.getWordrest()==null ? 0L
				: weekdaymage.getWordrest();
		if (workorrest.equals(1L)) {
			return false;
		}
		return super.canModify();
	}

	
	private void createweekdaymage() {
		Createweekdaymage createweekdaymage = new Createweekdaymage();
		final  CreateweekdaymageForm createweekdaymageForm = new CreateweekdaymageForm(createweekdaymage, "createweekdaymage");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {

			protected JComponent createDialogContentPane() {
				JComponent control = createweekdaymageForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}
			protected boolean onFinish() {
				// commit pushes the dialog fields into the form object before it is read and sent.
				createweekdaymageForm.commit();
				Createweekdaymage createweekdaymage = (Createweekdaymage)createweekdaymageForm.getFormObject();
				try {
					Map reqParamMap = new HashMap();
					reqParamMap.put("createweekdaymage", createweekdaymage);
					Courier sendToServerSilent = WeekdaymageTableForm.this.sendToServerSilent("createweekdaymage",
							reqParamMap);
					// "result" is the string "false" on failure, and "list" is present only on
					// success.
					Map returnmap = (Map) (sendToServerSilent.getParamMap().get("returnmap"));
					String result =  (String)returnmap.get("result");
					String message = (String)returnmap.get("message");
					if(result.equals("false")){
						WeekdaymageTableForm.this.showMessage("错误", message);
					}else{
						List weekdaymageList = (List)returnmap.get("list");
						for(int i=0;i<weekdaymageList.size();i++){
							Weekdaymage weekdaymage = (Weekdaymage)weekdaymageList.get(i);
							  // Each row gets eot_result 0, a saved status and the client's
							  // employee and entry before handleNewObject adds it; a 2024
							  // generation adds 366 rows.
							  weekdaymage.setEot_result(0);
							  weekdaymage.setDbStatus(EOTConstant.DBSTATUS_SAVED);
							  weekdaymage.setEot_message("保存成功");
							  weekdaymage.setInputMan(ErpClientUserManager.getEmployee());
							  weekdaymage.setEntry(ErpClientUserManager.getEntry());
							  WeekdaymageTableForm.this.handleNewObject(weekdaymage);
						}
						WeekdaymageTableForm.this.showMessage("完成", message);
					}
				} catch (Exception e) {
					// Exceptions are only printed; onFinish still returns true, so the dialog
					// closes either way.
					e.printStackTrace();
				}
				return true;
			}
			protected void onCancle() {
			}
			protected String getTitle() {
				return "生成工作日 ";
			}
		};
		
		dialog.showDialog();

	}
	
	public String getOrderByClause() {
		return "weekdaymageid";
	}

}

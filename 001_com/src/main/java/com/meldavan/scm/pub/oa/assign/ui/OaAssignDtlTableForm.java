/*
 * Swing table of assignment detail rows, shown under the assignment header selected in the parent
 * form. That selection drives new rows, the evaluate permission check and the query filter. The
 * confirm command is sent only when a selected row is still in state 1. The evaluate command opens
 * a dialog, sends text and degree to the server and copies the returned values onto the row. The
 * rows listed depend on the role parameter oacheckassigndtl and on whether the user supervises the
 * header.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepirevaluate;
import com.meldavan.scm.pub.oa.repairreq.ui.OaRepirevaluateForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class OaAssignDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public OaAssignDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public OaAssignDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returns null, so no further table form is nested under the detail rows.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Reads the parent's currently selected assignment, so a header must be selected before a row
	 * is added. The initial use status set first is replaced by 1, the temporary state that
	 * confirm requires.
	 */
	public EOTEntity beforeNew() {

		OaAssignDtl oaAssignDtl = new OaAssignDtl();
		oaAssignDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaAssignDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaAssignDtl.setCredate(getServerSysdate());
		EventList finalEventList = getParentForm().getFinalEventList();
		OaAssign oaAssign = (OaAssign) finalEventList.get(getParentForm()
				.getSelectedIndex());
	
		oaAssignDtl.setAssignid(oaAssign.getAssignid());
		oaAssignDtl.setOaAssign(oaAssign);
		oaAssignDtl.setUsestatus(1l);
		oaAssignDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		oaAssignDtl.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		return oaAssignDtl;
	}

	/**
	 * Names assignid as the link between detail rows and their header; beforeNew fills in the same
	 * field.
	 */
	public String getParentRelateName() throws Exception {
		String parentRelateName = "assignid";
		return parentRelateName;
	}

	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getQueryCommandId());
		return super.getUnVisibleCommand();

	}

	public EOTForm getPropertyForm() {
		return new OaAssignDtlForm(new OaAssignDtl(), "oaAssignDtl");
	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("evaluate");
		super.registerCommands();
	}

	/**
	 * After their own work, both custom commands still reach the inherited handler, so anything
	 * super does for these ids also runs.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		if (commandId.equals("evaluate")) {
			this.evaluate();
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Checks whether any selected row is still in state 1. If none is, a notice says the selection
	 * is not temporary; otherwise the command id is sent. The filtered list only decides whether
	 * to send and is not passed on.
	 */
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		else {
			List usestateList = new ArrayList();
			for (int i = 0; i < userstate.size(); i++) {
				OaAssignDtl oaAssignDtl = (OaAssignDtl) userstate.get(i);
				Long usestate = (Long) oaAssignDtl.getUsestatus();
				if (usestate.equals(1L)) {
					usestateList.add(oaAssignDtl);
				}
			}

			if (usestateList == null || usestateList.size() == 0) {
				showMessage("提示", "已选项不是临时状态");
			} else {

				sendToServer(commandId);
			}
		}

	}

	/**
	 * Needs exactly one selected row: with none it returns quietly, and with two or more it shows
	 * a notice.
	 */
	private void evaluate() {

		List userstate = getSelectDataList();
		if (userstate.size() == 0)
			return;
		if (userstate.size() != 1) {
			showMessage("提示", "只能选择一条数据");

			return;
		}
		OaAssignDtl oaAssignDtl = (OaAssignDtl) userstate.get(0);

		Long usestate = (Long) oaAssignDtl.getUsestatus();

		EventList finalEventList = getParentForm().getFinalEventList();
		OaAssign oaAssign = (OaAssign) finalEventList.get(getParentForm()
				.getSelectedIndex());
		Long supervisorid=oaAssign.getSupervisorid();
		Long erpmanid=ErpClientUserManager.getEmployee().getEmployeeId();
		// only the supervisor of the assignment may evaluate
		if(!supervisorid.equals(erpmanid)){
			showMessage("提示", "您没有权限评价");
			return;
			
		}
		final OaRepirevaluate oaRepirevaluate = new OaRepirevaluate();

		final OaRepirevaluateForm oaRepirevaluateForm = new OaRepirevaluateForm(
				oaRepirevaluate, "repairreqevaluate");
		TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = oaRepirevaluateForm.getControl();
				control.setBorder(BorderFactory
						.createEmptyBorder(50, 0, 0, 50));
				return control;
			}

			// Commits the form so its object holds the entered text and degree, then sends them
			// with the selected rows as the evaluate request. The detail returned under the key
			// oaAssignDtl is copied onto the local row, which is marked saved with result 0. On
			// failure the trace is printed, and the dialog still closes because true is returned
			// either way.
			protected boolean onFinish() {
				oaRepirevaluateForm.commit();

				OaRepirevaluate oaRepirevaluate = (OaRepirevaluate) oaRepirevaluateForm
						.getFormObject();
				String repirevaluate = oaRepirevaluate.getRepairreqevaluate();
				Long evaluatedegree = oaRepirevaluate.getEvaluatedegree();

				try {
					Map reqParamMap = new HashMap();
					reqParamMap.put("repirevaluate", repirevaluate);
					reqParamMap.put("evaluatedegree", evaluatedegree);
					reqParamMap.put("userstate", userstate);
					Courier courier = OaAssignDtlTableForm.this.sendToServerSilent("evaluate",
							reqParamMap);
					
					OaAssignDtl newoaAssignDtl = (OaAssignDtl) courier
					.getParamMap().get("oaAssignDtl");
					oaAssignDtl.setEvaluate(newoaAssignDtl.getEvaluate());
					oaAssignDtl.setEvaluatedegree(newoaAssignDtl.getEvaluatedegree());
			
					oaAssignDtl.setEot_result(0);
					oaAssignDtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					oaAssignDtl.setEot_message("操作成功");
			

				} catch (Exception e) {
					e.printStackTrace();
				}

				return true;
			}

			protected void onCancle() {

			}

			protected String getTitle() {

				return "请填写对该次工作的评价 ";
			}

		};

		dialog.showDialog();

	}

	/**
	 * Declares the oacheckassigndtl role parameter, which appendExtraWheres reads to decide which
	 * rows the user sees.
	 */
	@Override
	public void registRoleOpParams() {
		addRoleOpParam(new EOTRoleOpParam("oacheckassigndtl", "", "", "查看工作分配细单"));
	}

	/**
	 * Adds one filter, checked in order. The header's supervisor, or role value 2, gets every row
	 * of the current entry. Role value 1 gets rows whose executing department is the user's. A
	 * null or empty role value gets rows assigned to the user, plus unassigned rows of the user's
	 * department, because AND binds tighter than OR. Any other value adds no filter.
	 */
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = (Long) ErpClientUserManager.getEmployee()
				.getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid=(Long)ErpClientUserManager.getEntry().getEntryid();
		String oacheckassigndtl = getRoleOpParams("oacheckassigndtl");

		EventList finalEventList = getParentForm().getFinalEventList();
		OaAssign oaAssign = (OaAssign) finalEventList.get(getParentForm()
				.getSelectedIndex());
		Long supervisorid=oaAssign.getSupervisorid();
		if (supervisorid.equals(employeeid)
				|| (oacheckassigndtl != null && "2".equals(oacheckassigndtl))) {

			HighQuery query = new HighQuery();
			query.setProperties("entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (oacheckassigndtl != null && "1".equals(oacheckassigndtl)) {
			HighQuery query = new HighQuery();
			query.setProperties("executedeptid");
			query.setValue1(deptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else if (oacheckassigndtl == null
				|| "".equals(oacheckassigndtl)) {
			 HighQuery qquery=new HighQuery();
			 // For employee 7 in department 3 this gives executorid=7 or executedeptid=3 and
			 // executorid is null. That matches a row with executor 7 in department 5, and a row
			 // with no executor in department 3.
			 String wheres="   model.executorid="+employeeid+" or model.executedeptid="+deptid+" and model.executorid is null";
			 qquery=new HighQuery();
			 qquery.setProperties("sql_wheres");
			 qquery.setValue1(wheres);
			 qquery.setType("=");
			 qquery.setSelect(true);
			 qquery.setClassType(String.class);
			 querylist.add(qquery);
			 
		} 
		return querylist;
	}
}

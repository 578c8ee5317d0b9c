/*
 * Repair request list that adds the confirm, tobefinished, evaluate and invalid commands to the
 * base commands. Each handler checks the selected rows' statuses on the client before sending the
 * command id to the server, where the service checks again under a row lock. Evaluate instead
 * opens a dialog, sends the entered values silently and patches the selected row from the reply.
 * Edit and delete are allowed only while a record is not in status 0, 2, 3 or 4. The list query is
 * narrowed by the role parameter oacheckrepairreq.
 */
package com.meldavan.scm.pub.oa.repairreq.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepirevaluate;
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

public class OaRepairreqTableForm extends EOTTableForm implements ApplicationListener {

	public boolean isMybatisQuery() {
		return true;
	}

	public OaRepairreqTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * The filter box searches every displayed column.
	 */
	public String[] getFilterCols() {
		// 查询框的特殊设置
		return getColumnPropertyNames();
	}

	public OaRepairreqTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		OaRepairreq oaRepairreq = new OaRepairreq();
		oaRepairreq.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaRepairreq.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		oaRepairreq.setUsestatus(new Long(1));
		oaRepairreq.setCredate(this.getServerSysdate());
		oaRepairreq.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		oaRepairreq.setEmployee(ErpClientUserManager.getEmployee());
		oaRepairreq.setEntryid(
				ErpClientUserManager.getEntry()
						.getEntryid());
		return oaRepairreq;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new OaRepairreqForm(new OaRepairreq(), "oaRepairreq");
	}

	// 注册重载功能
	@Override
	protected void registerCommands() {
		// The four custom commands are added before the base commands are registered.
		this.addCommand("confirm");
		this.addCommand("tobefinished");
		this.addCommand("evaluate");
		this.addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// Each matching branch runs its handler, and super.doExecuteCommand still runs for every
		// command id afterwards, these four included.
		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		if (commandId.equals("evaluate")) {
			evaluate();
		}
		if (commandId.equals("tobefinished")) {
			tobefinished(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		// An empty selection returns silently without any message.
		if (userstate == null || userstate.size() == 0) {
			return;
		}

		List usestateList = new ArrayList();

		for (int i = 0; i < userstate.size(); i++) {

			OaRepairreq oaRepairreq = (OaRepairreq) userstate.get(i);
			Long usestate = oaRepairreq.getUsestatus();
			if (usestate.equals(1L)) {
				usestateList.add(oaRepairreq);
			}

		}

		// Sends if at least one selected row has status 1; a selection with one status-1 row and
		// one status-3 row is still sent, and the service's own status check decides per record.
		if (usestateList != null && usestateList.size() != 0) {
			sendToServer(commandId);
		} else {
			showMessage("提示", "已选项不是临时状态");
		}

	}

	// 判断 只有维修状态 才能点击
	private void tobefinished(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();

		for (int i = 0; i < userstate.size(); i++) {

			OaRepairreq oaRepairreq = (OaRepairreq) userstate.get(i);
			Long usestate = oaRepairreq.getUsestatus();
			// Same pattern as confirm, but it requires at least one selected row with status 2 (in
			// repair).
			if (usestate.equals(2L)) {
				usestateList.add(oaRepairreq);
			}
		}
		if (usestateList != null && usestateList.size() != 0) {
			sendToServer(commandId);
		} else {
			showMessage("提示", "已选项不是维修状态");
		}
	}

	// 维修评价
	private void evaluate() {
		List userstate = getSelectDataList();
		// Exactly one row must be selected; the status and already-evaluated checks repeat the
		// server's rules so the dialog is not opened for a record the server would reject.
		if (userstate.size() == 0) {
			return;
		} else if (userstate.size() != 1) {
			showMessage("提示", "只能选择一条数据");
			return;
		}
		OaRepairreq oaRepairreq = (OaRepairreq) userstate.get(0);
		Long usestatus = oaRepairreq.getUsestatus();
		if (usestatus.longValue() == 1L || usestatus.longValue() == 4L) {
			showMessage("提示", "该报修不是维修状态，请重新选择");
			return;
		}
		String evaluate = oaRepairreq.getEvaluate();
		if (evaluate != null) {
			showMessage("提示", "该报修记录已经评价  不能修改");
			return;
		}
		OaRepirevaluate oaRepirevaluate = new OaRepirevaluate();
		final OaRepirevaluateForm oaRepirevaluateForm = new OaRepirevaluateForm(oaRepirevaluate, "repairreqevaluate");
		// The dialog's content is the evaluation form, with an empty border (50 px top and right)
		// for spacing.
		final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
			protected JComponent createDialogContentPane() {
				JComponent control = oaRepirevaluateForm.getControl();
				control.setBorder(BorderFactory.createEmptyBorder(50, 0, 0, 50));
				return control;
			}

			protected boolean onFinish() {
				// commit pushes the dialog's edits into the OaRepirevaluate object before its text
				// and degree are read.
				oaRepirevaluateForm.commit();
				OaRepirevaluate oaRepirevaluate = (OaRepirevaluate) oaRepirevaluateForm.getFormObject();
				String repirevaluate = oaRepirevaluate.getRepairreqevaluate();
				Long evaluatedegree = oaRepirevaluate.getEvaluatedegree();
				try {
					Map reqParamMap = new HashMap();
					reqParamMap.put("repirevaluate", repirevaluate);
					reqParamMap.put("evaluatedegree", evaluatedegree);
					reqParamMap.put("userstate", userstate);
					// The reply's param map is read under the key oaRepairreq; its evaluation
					// fields are copied into the selected row, which is then marked saved with
					// result 0 so the list shows the new values without reloading.
					Courier sendToServerSilent = OaRepairreqTableForm.this.sendToServerSilent("evaluate",reqParamMap);
					OaRepairreq newoaRepairreq = (OaRepairreq) sendToServerSilent.getParamMap().get("oaRepairreq");
					oaRepairreq.setEvaluate(newoaRepairreq.getEvaluate());
					oaRepairreq.setEvaluatedegree(newoaRepairreq.getEvaluatedegree());
					oaRepairreq.setEot_result(0);
					oaRepairreq.setDbStatus(EOTConstant.DBSTATUS_SAVED);
					oaRepairreq.setEot_message("操作成功");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Returns true after the attempt in every case, so the dialog closes either way.
				return true;
			}

			protected String getTitle() {
				return "请填写对该次维修的评价 ";
			}
		};
		dialog.showDialog();
	}

	// 作废
	public void invalid(String commandId) {
		// Statuses are sorted into separate lists so a single message can be chosen; status 2 is
		// reported first, then 4, then 3. For example, a selection with statuses 1, 3 and 4 shows
		// the voided message. The command is sent only when no selected row is in 2, 3 or 4.
		List userstate = getSelectDataList();

		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		List usestateListwc = new ArrayList();

		for (int i = 0; i < userstate.size(); i++) {

			OaRepairreq oaRepairreq = (OaRepairreq) userstate.get(i);
			Long usestate = oaRepairreq.getUsestatus();
			if (usestate.equals(2L)) {
				usestateList.add(oaRepairreq);
			} else if (usestate.equals(4L)) {
				usestateListzf.add(oaRepairreq);
			} else if (usestate.equals(3L)) {
				usestateListwc.add(oaRepairreq);
			}
		}
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项已经审批完成");
			return;
		} else if (usestateListzf != null && usestateListzf.size() != 0) {
			showMessage("提示", "已选项已经作废");
			return;
		} else if (usestateListwc != null && usestateListwc.size() != 0) {
			showMessage("提示", "已选项已经维修完成 ");
			return;
		} else {
			sendToServer(commandId);
		}
	}

	
	@Override
	public boolean canModify() {
		// A null status is treated as 0 and blocks editing just like 2, 3 and 4; after that, the
		// workflow editability check and the base rules must also pass.
		OaRepairreq oaRepairreq = (OaRepairreq) getSelectData();
		Long userstate = oaRepairreq.getUsestatus();
		userstate = userstate == null ? new Long(0) : userstate;
		if (userstate.equals(2L) || userstate.equals(0L)
				|| userstate.equals(4L) || userstate.equals(3L)) {
			return false;
		}
		if(!isWfEditable(oaRepairreq)) return false;
		return super.canModify();
	}
	
	
	@Override
	public boolean canDelete() {
		// Same status rule as canModify, but each refusal also shows a message to the user.
		OaRepairreq oaRepairreq = (OaRepairreq) getSelectData();
		Long userstate = oaRepairreq.getUsestatus();
		userstate = userstate == null ? new Long(0) : userstate;
		if (userstate.equals(2L) || userstate.equals(0L)
				|| userstate.equals(4L) || userstate.equals(3L)) {
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		if(!isWfEditable(oaRepairreq)) {
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		return super.canDelete();
	}
	
	
   @Override
   public void registRoleOpParams(){
    	// Registers the role parameter oacheckrepairreq, whose value appendExtraWheres reads to
    	// set the query scope.
    	addRoleOpParam(new EOTRoleOpParam("oacheckrepairreq","","","查看资产报修申请"));
   }

   @Override
   public List<HighQuery> appendExtraWheres() {
  	    // Scope depends on oacheckrepairreq: an empty or missing value limits the list to the
  	    // user's own records by employeeid, "1" to the user's department through employee.deptid,
  	    // and "2" to the user's entry through entryid. Any other value adds no condition, so only
  	    // the base filters apply. For example, the value "1" with department id 7 appends the
  	    // condition employee.deptid = 7.
  	    List<HighQuery> querylist = super.appendExtraWheres();
  	    Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
  	    Long deptid = ErpClientUserManager.getDept().getDeptId();
  	    Long entryid = ErpClientUserManager.getEntry().getEntryid();
  	    String oacheckrepairreq = this.getRoleOpParams("oacheckrepairreq");
  		if(oacheckrepairreq==null||"".equals(oacheckrepairreq)){
  			HighQuery query = new HighQuery();
  			query.setProperties("employeeid");
  			query.setValue1(employeeid);
  			query.setType("=");
  	    	query.setSelect(true);	
  	    	query.setClassType(Long.class);
  	    	querylist.add(query);
  		}else if(oacheckrepairreq!=null&&"1".equals(oacheckrepairreq)){//查看本部门
  			HighQuery query = new HighQuery();
  			query.setProperties("employee.deptid");
  			query.setValue1(deptid);
  			query.setType("=");
  	    	query.setSelect(true);	
  	    	query.setClassType(Long.class);
  	    	querylist.add(query);
  		}else if(oacheckrepairreq!=null&&"2".equals(oacheckrepairreq)){//查看本公司
  			HighQuery query = new HighQuery();
  			query.setProperties("entryid");
 			query.setValue1(entryid);
 			query.setType("=");
 	    	query.setSelect(true);	
 	    	query.setClassType(Long.class);
 	    	querylist.add(query);
  		}
  		return querylist;
	}
	
}

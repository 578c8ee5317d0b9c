/*
 * Drives the master table of an order screen. New records start with a temporary use status and
 * the initial approval status. Each state-changing command (send for approval, approve, confirm,
 * void, confirm after approval) first checks the status codes of the selected records and then
 * hands the selection to the server. createChildForm wires up a detail table whose rows invalid
 * later reads from getChildsDataMap, keyed by each header's eot_tmpid. doExecuteCommand routes a
 * command id to its private handler and then always passes it on to the superclass. addAppParams
 * turns the "autokeep" role parameter, registered in registRoleOpParams, into a 1/0 request flag.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StOfOrderTableForm extends EOTTableForm implements
		ApplicationListener {
	// 审批状态 枚举变量
	public static final Long APPROVESTATUS_INIT = 4L; // 初始
	public static final Long APPROVESTATUS_PENDING = 0L; // 待审批
	public static final Long APPROVESTATUS_NONEED = 2L; // 无需审批
	public static final Long APPROVESTATUS_PASS = 1L; // 审批通过
	public static final Long APPROVESTATUS_NOPASS = 3L; // 审批不通过

	// 使用状态
	public static final Long USESTATUS_TEMP = 2L; // 临时
	/**
	 * The command handlers check these codes: approve, sendApprove, confirm and canDelete accept
	 * only 2, and invalid rejects 0.
	 */
	public static final Long USESTATUS_CONFIRM = 1L; // 确定
	public static final Long USESTATUS_INVALID = 0L; // 作废

	public static final Long USESTATUS_SApprove = 3L;
	public StOfOrderTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public StOfOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * The filter columns are exactly the table's column property names.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	// 创建明细
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Each call builds a fresh data store and detail table. It uses the id "stOfOrderDtl", the
		// same key invalid uses to look up detail rows in getChildsDataMap, and registers the
		// table through addChildForm.
		EOTDataStore _dataStore = new EOTDataStore();
		EOTTableForm _childForm = new StOfOrderDtlTableForm(_dataStore,
				"stOfOrderDtl");
		((EOTTableForm)_childForm).setPropertyForm((EOTForm)new StOfOrderDtlForm(
				new StOfOrderDtl(), "stOfOrderDtl"));
		((EOTTableForm)_childForm).setParentForm((EOTForm)this);
		addChildForm(_childForm);
		return _childForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Builds the same defaults as maybeCreateNewObject: temporary use status, initial approval
	 * status, EOTSTATUS_NEW, the current employee and entry from ErpClientUserManager, and the
	 * server date as the creation date.
	 */
	public EOTEntity beforeNew() {
		StOfOrder vo = new StOfOrder();
		vo.setUsestatus(USESTATUS_TEMP);
		vo.setApprovestatus(APPROVESTATUS_INIT);
		vo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		vo.setInputMan(ErpClientUserManager.getEmployee());
		vo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		vo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		vo.setEntry(ErpClientUserManager.getEntry());
		vo.setCredate(EOTServerHelper.getServerSysDate());

		return vo;
	}

	public EOTForm getPropertyForm() {
		return new StOfOrderForm(new StOfOrder(), "stOfOrder");
	}

	@Override
	protected void registerCommands() {
		// The extra commands are added before the superclass registers its own.
		addCommand("confirm");
		addCommand("afterAppToconfirm");
		addCommand("invalid");

		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// 如果是确定操作
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("sendApprove")) {
			sendApprove(commandId);
		} else if (commandId.equals("approve")) {
			approve(commandId);
		} else if (commandId.equals("invalid")) {
			invalid(commandId);
		} else if (commandId.equals("afterAppToconfirm")) {
			afterAppToconfirm(commandId);
		}
		// This runs for every command id, including the five handled above, so the superclass
		// still sees each command after the local handler returns.
		super.doExecuteCommand(commandId);
	}

	// 审批后确定：将选中的单据提交服务端处理
	private void afterAppToconfirm(String commandId) {
			// No status check is made here; the whole selection goes to the server with an empty
			// parameter map.
			List list = getSelectDataList();
			Map reqMap = new HashMap();
			sendToServer(commandId, reqMap, list);		
	}

	// 隐藏审批后确定命令
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// The command stays registered, so it can still be executed by id even though its button
		// is hidden.
		addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));
		return super.getUnVisibleCommand();
	}

	// 作废
	private void invalid(String commandId) {
		// 存在未保存的单据时不允许作废
		List<StOfOrder> _formDataList = getFinalEventList();
		// Every row in the list is checked, not just the selected ones, so a single unsaved row
		// (dbStatus other than DBSTATUS_SAVED) blocks voiding.
		for (StOfOrder _formData : _formDataList) {
			if (_formData.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}
		List list = getSelectDataList();
		StOfOrder stOfOrder = null;
		if (list != null && list.size() > 0) {
			// Only the first selected header's status is checked, but the whole selection is sent
			// to the server.
			stOfOrder = (StOfOrder) list.get(0);
			Long usestatus = stOfOrder.getUsestatus();
			Long approvestatus = stOfOrder.getApprovestatus();
			// Void is refused for use status 0. It is allowed for a temporary record approved with
			// 1 or 2, and for any confirmed record. Everything else is refused: for example, use 2
			// with approval 0 or 4 falls to the last branch.
			if (usestatus.equals(USESTATUS_INVALID)) {
				showMessage("警告", "请选择未作废的报溢单进行作废!");
				return;

			} else if ((approvestatus.equals(APPROVESTATUS_PASS) || approvestatus
					.equals(APPROVESTATUS_NONEED)) && usestatus.equals(USESTATUS_TEMP)) {
			} else if (usestatus.equals(USESTATUS_CONFIRM)) {

			} else {
				showMessage("提示", "送审状态或初始状态不允许作废！");
				return;
			}
			Map childMap = (Map) getChildsDataMap().get("stOfOrderDtl");
			List lists = (List) childMap.get(stOfOrder.getEot_tmpid());
			if (lists.size() > 0) {
				for (int i = 0; i < lists.size(); i++) {
					StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) lists.get(i);
					int status = stOfOrderDtl.getDbStatus();
					if (status != EOTConstant.DBSTATUS_SAVED.intValue()) {
						showMessage("", "请先保存！");
						return;
					}
					// A null invalid flag counts as 0.
					Long invalidflag = stOfOrderDtl.getInvalidflag() == null ? 0L
							: stOfOrderDtl.getInvalidflag().longValue();
					if (invalidflag.equals(1L)) {
						continue;
					}
				}
			} else {
				// An empty detail list only triggers a warning; the request is still sent.
				showMessage("警告", "该总单没有细单");
			}
			
			Map reqParamMap = new HashMap();
			reqParamMap.put("commandId", commandId);
			// The command id travels both as the request command and inside the parameter map.
			Courier respCourier = sendRequest(commandId, list, reqParamMap);
			Map respParamMap = respCourier.getParamMap();
			List<StOfOrderDtl> dtllist = (List<StOfOrderDtl>) respParamMap
					.get("dtllist");
			List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap
					.get("entitys");
			String message = (String) respParamMap.get("message");

			// Local rows are replaced with the returned headers first. Success is then judged by
			// the first returned header's eot_message matching the success text.
			replaceByServerDatas(listdoc);
			StOfOrder respstOfOrder = (StOfOrder) listdoc.get(0);
			if (respstOfOrder.getEot_message().equals("作废成功！")) {
				// The void fields of the first returned detail row are copied onto every detail
				// row of every selected header; headers with no detail list are skipped.
				StOfOrderDtl respstOfOrderDtl = (StOfOrderDtl) dtllist.get(0);
				List<StOfOrder> selectlist = getSelectDataList();
				for (StOfOrder stOf : selectlist) {
					HashMap<String, Map<Long, List<EOTEntity>>> childscloneMap = this.getChildsDataMap();
					Map<Long, List<EOTEntity>> childsclonedataMap = childscloneMap.get("stOfOrderDtl");
					List<EOTEntity> dtllists = childsclonedataMap.get(stOf.getEot_tmpid());
					if (dtllists == null) {
						continue;
					}
					for (int i = 0; i < dtllists.size(); i++) {
						StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) dtllists.get(i);
						stOfOrderDtl.setInvalidflag(respstOfOrderDtl.getInvalidflag());
						stOfOrderDtl.setInvalidMan(respstOfOrderDtl.getInvalidMan());
						stOfOrderDtl.setInvalidtime(respstOfOrderDtl.getInvalidtime());
						stOfOrderDtl.setEot_message(respstOfOrderDtl.getEot_message());
					}
				}
			}
			// The server's message is shown whether or not the void succeeded.
			showMessage("提示", message);
		} else {
			showMessage("提示", "请选择单据进行作废！");
		}
	}

	// 审批
	private void approve(String commandId) {
		// 判断选择的数据是否是待审批
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			// Every selected record must be pending (0) and temporary (2). The first record that
			// fails aborts the command without sending anything.
			for (int i = 0; i < list.size(); i++) {
				StOfOrder vo = (StOfOrder) list.get(i);
				if (!vo.getApprovestatus().equals(APPROVESTATUS_PENDING)) {
					showMessage("提示", "只有审批状态为【待审批】的单据可进行审批操作!");
					return;
				}
				if (!vo.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行审批!");
					return;
				}
			}
			ApproveEntity approveEntity = new ApproveDialog()
					.showApproveDialog();
			// A null result, such as a cancelled dialog, ends the command with nothing sent.
			if (ObjectHelper.isNULL(approveEntity)) {
				return;
			}
			// 审批结果
			Long approveResult = approveEntity.getApproveResult();
			// 审批意见
			String approveMemo = approveEntity.getApproveMemo();
			// A result of 2 is sent as 1 and its memo is replaced. For example, choosing 2 with
			// memo "ok" sends approveResult 1 and memo "审批通过". Other results pass through
			// unchanged.
			if (approveResult.equals(2L)) {
				approveResult = 1L;
				approveMemo = "审批通过";
			}
			Map reqMap = new HashMap();
			reqMap.put("approveResult", approveResult);
			reqMap.put("approveMemo", approveMemo);
			sendToServer(commandId, reqMap, list);
		} else {
			showMessage("提示", "请选择单据进行送审！");
		}
	}

	// 送审
	private void sendApprove(String commandId) {
		// 判断选择的数据是否是初始状态的临时单据
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				StOfOrder vo = (StOfOrder) list.get(i);
				// A null approval status is treated as initial, so records that never received one
				// can still be sent.
				Long approvestatus = vo.getApprovestatus()==null?APPROVESTATUS_INIT:vo.getApprovestatus();
				if (!approvestatus.equals(APPROVESTATUS_INIT)) {
					showMessage("提示", "只有审批状态为【初始状态】的单据才允许送审!");
					return;
				}
				if (!vo.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行送审!");
					return;
				}
			}
			// 通过
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择单据进行送审！");
		}
	}

	// 确定
	private void confirm(String commandId) {
		// 判断选择的数据是否已通过审批且为临时状态
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				StOfOrder vo = (StOfOrder) list.get(i);
				// The approval status must be 2 (no approval needed) or 1 (passed).
				if (!vo.getApprovestatus().equals(APPROVESTATUS_NONEED)
						&& !vo.getApprovestatus().equals(APPROVESTATUS_PASS)) {
					showMessage("提示", "单据未通过审批，不能确定!");
					return;
				}
				if (!vo.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行确定!");
					return;
				}
			}
			// 通过
			sendToServer(commandId, list);
		} else {
			showMessage("提示", "请选择单据进行确认！");
		}
	}

	protected void maybeCreateNewObject() {
		// 新增vo
		StOfOrder vo = new StOfOrder();
		vo.setUsestatus(USESTATUS_TEMP);
		vo.setApprovestatus(APPROVESTATUS_INIT);
		vo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		vo.setInputMan(ErpClientUserManager.getEmployee());
		vo.setEntry(ErpClientUserManager.getEntry());
		vo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		vo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		vo.setCredate(EOTServerHelper.getServerSysDate());

		// The store is cleared, so the new header becomes its only row before handleNewObject
		// runs.
		getDataStore().clear();
		getDataStore().add(vo);
		handleNewObject(vo);

	}

	@Override
	public boolean canDelete() {
		StOfOrder entity = (StOfOrder) this.getFormObject();
		// Deletion requires use status 2 and approval status 4; a null use status is refused. A
		// record that passes this check but has a processInstanceId is still refused by the second
		// branch.
		if (entity.getUsestatus() == null
				|| !entity.getUsestatus().equals(USESTATUS_TEMP)
				|| !entity.getApprovestatus().equals(APPROVESTATUS_INIT)) {
			showMessage("提示", "总单不是临时状态，不可以直接刪除！");
			return false;
		}else if(entity.getProcessInstanceId()!=null){
			showMessage("提示","单据已送审，不能删除！");
			return false;
		}else{
			return true;
		}
	}

	@Override
	public void registRoleOpParams() {
		// 自动审批标记
		addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", ""));
		super.registRoleOpParams();
	}

	public Map addAppParams() {
		Map reqParamMap = new HashMap();
		// 增加自动审批标记
		String autokeep = (String) getRoleOpParams("autokeep");
		// Only the exact string "1" gives 1L. A null value or any other string gives 0L.
		if (autokeep != null && autokeep.equals("1")) {
			reqParamMap.put("autokeep", 1L);
		} else {
			reqParamMap.put("autokeep", 0L);
		}

		return reqParamMap;
	}

	private Logger logger = LoggerFactory
			.getLogger(StOfOrderTableForm.class);

	public boolean isMybatisQuery() {
		return true;
	}

}

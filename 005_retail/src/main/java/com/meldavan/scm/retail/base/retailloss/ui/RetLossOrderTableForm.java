/*
 * Runs the list screen for loss orders that belong to the logged-in employee's place point. New
 * orders start in temporary use status and initial approval status, and both queries and creation
 * are limited to that place point. Toolbar commands check the selected orders on the client, stop
 * on the first order that fails, and only then send the selection to the server. The checks expect
 * an order to go from initial, to send-for-approval, to pending, to approved, to confirmed, with
 * invalidation blocked while submitted. A detail table form is registered as a child, and its rows
 * are checked and updated during invalidation.
 */
package com.meldavan.scm.retail.base.retailloss.ui;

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
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderQuery;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class RetLossOrderTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * Approval status codes compared with each order's approvestatus; the values are not in
	 * workflow order, so initial is 4 while pending is 0.
	 */
	public static final Long APPROVESTATUS_INIT = 4L;// 审批状态：初始状态
	public static final Long APPROVESTATUS_PENDING = 0L;// 待审批
	public static final Long APPROVESTATUS_NONEED = 2L;// 无需审批
	public static final Long APPROVESTATUS_PASS = 1L;// 审批通过
	public static final Long APPROVESTATUS_NOPASS = 3L;// 审批不通过
	/**
	 * Use status codes; only temporary (2) orders may be sent for approval, approved, confirmed or
	 * deleted by this form.
	 */
	public static final Long USESTATUS_TEMP = 2L;// 临时状态
	public static final Long USESTATUS_CONFIRM = 1L;// 确认状态
	public static final Long USESTATUS_INVALID = 0L;// 作废状态
	public static final Long USESTATUS_SApprove = 3L;// 送审状态

	public RetLossOrderTableForm(HierarchicalFormModel parentFormModel,String property,String formId) {
		super(parentFormModel, property,formId);
	}

	public RetLossOrderTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering covers every column the table shows.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the detail table form with its own empty data store and a property form bound to a
	 * fresh detail entity, then links it back to this form. It is attached through addChildForm,
	 * so the method returns null.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		EOTDataStore dataStore = new EOTDataStore();
		RetLossOrderDtlTableForm retLossOrderDtlTableForm = new RetLossOrderDtlTableForm(
				dataStore, "retLossOrderDtl");
		retLossOrderDtlTableForm.setPropertyForm(new RetLossOrderDtlForm(
				new StLossOrderDtl(), "retLossOrderDtl"));
		retLossOrderDtlTableForm.setParentForm(this);
		addChildForm(retLossOrderDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	/**
	 * Seeds a new row: temporary use status, initial approval status, the current employee as
	 * input man, the server date as create date, the user's entry, comefrom 1 and the employee's
	 * place point.
	 */
	@Override
	public EOTEntity beforeNew() {
		StLossOrder retLossOrder = new StLossOrder();
		retLossOrder.setUsestatus(2L);// 默认为临时
		retLossOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retLossOrder.setApprovestatus(4L);// 初始化：审批状态为初始状态

		retLossOrder.setInputmanname(ErpClientUserManager.getEmployee()
				.getEmployeeName());
		retLossOrder.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		retLossOrder.setCredate(EOTServerHelper.getServerSysDate());
		retLossOrder.setEntry(ErpClientUserManager.getEntry());
		retLossOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());

		// 获得员工所在门点。
		retLossOrder.setComefrom(1L);
		Long placepointid = ErpClientUserManager.getEmployee()
				.getPlacepointid();
		retLossOrder.setPlacepointid(placepointid);

		return retLossOrder;
	}

	/**
	 * Allows a new order only when exactly one Storer has a deptid equal to the employee's place
	 * point; zero or several matches show a message and refuse.
	 */
	@Override
	public boolean canNew() {

		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();

		String hql = "from Storer as storer where storer.deptid=" + placePoint;
		List<Storer> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
				hql, null, null);
		if (list != null && list.size() == 1) {
			return true;
		} else {
			showMessage("提示", "没有找到当前登录人对应的正确门店信息！");
			return false;
		}
	}

	/**
	 * Adds a placepointid condition to every query so only this place point's orders are listed; a
	 * missing place point becomes -1, so the condition is still added instead of carrying a null
	 * value.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();

		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();

		if (ObjectHelper.isNULL(placePoint)) {
			placePoint = -1L;
		}

		HighQuery highQuery = HighQuery.createHighQuery("placepointid",
				placePoint);
		list.add(highQuery);

		return list;
	}

	/**
	 * The two extra commands are added before the inherited ones are registered.
	 */
	@Override
	protected void registerCommands() {
		addCommand("afterAppToconfirm");
		addCommand("confirm");
		super.registerCommands();
	}

	/**
	 * Runs this form's handler for a known id first and then always passes the id on to the
	 * superclass, so inherited handling also runs for these commands.
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("sendApprove")) {
			sendApprove(commandId);
		} else if (commandId.equals("approve")) {
			approve(commandId);
		} else if (commandId.equals("invalid")) {// 作废
			invalid(commandId);
		} else if (commandId.equals("afterAppToconfirm")) {
			afterAppToconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Sends the selected rows with an empty parameter map under the same command id;
	 * getUnVisibleCommand keeps this command off the visible toolbar.
	 */
	private void afterAppToconfirm(String commandId) {
		List selectDataList = this.getSelectDataList();
		Map params = new HashMap();
		sendToServer(commandId, params, selectDataList);
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {

		addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));

		return super.getUnVisibleCommand();
	}

	/**
	 * Invalidates the selection after checking the saved state and status of the first selected
	 * order and its details. The server returns the updated entities, a detail list and a message.
	 */
	private void invalid(String commandId) {

		// Every row in the final event list, not only the selected ones, must be saved before
		// anything is sent.
		List<StLossOrder> dataList = getFinalEventList();
		for (StLossOrder stLossOrder : dataList) {
			int dbStatus = stLossOrder.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_SAVED.intValue()) {

			} else {
				this.showMessage("", "请先保存！");
				return;
			}
		}

		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {

			// Only the first selected order goes through the status checks, although the whole
			// selection is sent.
			StLossOrder stLossOrder = (StLossOrder) list.get(0);
			Long usestatus = stLossOrder.getUsestatus();
			Long approvestatus = stLossOrder.getApprovestatus();
			// When isWfEditable returns false, the order counts as submitted and invalidation is
			// refused.
			boolean ifWfSend = isWfEditable(stLossOrder);
			if (!ifWfSend) {
				showMessage("提示", "送审状态不允许作废！");
				return;
			} else {
				if (usestatus.equals(USESTATUS_INVALID)) {
					showMessage("警告", "请选择未作废的报损单进行作废!");
					return;
				} else if ((approvestatus.equals(APPROVESTATUS_PASS) || approvestatus
						.equals(APPROVESTATUS_NONEED))
						&& usestatus.equals(USESTATUS_TEMP)) {

				} else if (usestatus.equals(USESTATUS_CONFIRM)) {

				}
			}

			Map childsDataMap = getChildsDataMap();

			// Detail rows are grouped by the master's eot_tmpid under the key "stLossOrderDtl".
			Map ChildMap = (Map<Long, StLossOrderDtl>) childsDataMap
					.get("stLossOrderDtl");
			List lists = (List) ChildMap.get(stLossOrder.getEot_tmpid());
			if (lists.size() > 0) {
				for (int i = 0; i < lists.size(); i++) {
					StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) lists
							.get(i);
					int dbStatus1 = stLossOrderDtl.getDbStatus();
					if (dbStatus1 == EOTConstant.DBSTATUS_SAVED.intValue()) {

					} else {
						this.showMessage("", "请先保存！");
						return;
					}
					// A null invalidflag is read as 0.
					Long invalidflag = stLossOrderDtl.getInvalidflag() == null ? 0L
							: stLossOrderDtl.getInvalidflag();
					if (invalidflag.equals(1L)) {
					}
				}
			} else {
				// A master with no details only gets a warning; the request is still sent.
				this.showMessage("警告", "该总单没有细单");
			}

		} else {
			showMessage("提示", "请选择单据进行作废！");
			return;
		}

		Map reqParamMap = new HashMap();
		reqParamMap.put("commandId", commandId);

		Courier respCourier = sendRequest(commandId, list, reqParamMap);

		Map respParamMap = respCourier.getParamMap();

		List dtlList = (List) respParamMap.get("dtllist");
		List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");

		// Local rows are replaced by the server's entities before the response is inspected.
		replaceByServerDatas(listdoc);
		StLossOrder respstLossOrder = (StLossOrder) listdoc.get(0);
		// Success is detected by comparing the first returned order's message text.
		if (respstLossOrder.getEot_message().equals("作废成功！")) {
			// 总单细单保持一致

			StLossOrderDtl respstLossOrderDtl = (StLossOrderDtl) dtlList.get(0);
			List<StLossOrder> selectlist = getSelectDataList();
			for (StLossOrder stLoss : selectlist) {
				HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
				Map<Long, List<EOTEntity>> maps = childsDataMap
						.get("stLossOrderDtl");
				List<EOTEntity> dtllists = maps.get(stLoss.getEot_tmpid());
				// Selected orders with no loaded detail rows are skipped.
				if (dtllists == null) {
					continue;
				}
				for (int k = 0; k < dtllists.size(); k++) {
					StLossOrderDtl stLossOrderDtl = (StLossOrderDtl) dtllists
							.get(k);
					stLossOrderDtl.setInvalidflag(respstLossOrderDtl
							.getInvalidflag());
					stLossOrderDtl.setInvalidMan(respstLossOrderDtl
							.getInvalidMan());
					stLossOrderDtl.setInvalidtime(respstLossOrderDtl
							.getInvalidtime());
					stLossOrderDtl.setEot_message(respstLossOrderDtl
							.getEot_message());
				}
			}
		}
		// The server message is shown whether or not invalidation succeeded.
		showMessage("提示", message);
	}

	// ==================审批===========================

	private void approve(String commandId) {

		// Every selected order must be pending (0) and temporary (2); the first order that fails
		// stops the command with a message.
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				StLossOrder loss = (StLossOrder) list.get(i);

				if (!loss.getApprovestatus().equals(APPROVESTATUS_PENDING)) {
					showMessage("提示", "只有审批状态为【待审批】的单据可进行审批操作!");
					return;
				}

				if (!loss.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报损单进行审批!");
					return;
				}

			}

		} else {
			showMessage("提示", "请选择单据进行送审！");
			return;
		}

		ApproveDialog approveDialog = new ApproveDialog();
		ApproveEntity approveEntity = approveDialog.showApproveDialog();

		// A null entity from the dialog, for example when it is dismissed, ends the command
		// without a request.
		if (ObjectHelper.isNULL(approveEntity)) {
			return;
		}

		Long approveResult = approveEntity.getApproveResult();
		String approveMemo = approveEntity.getApproveMemo();

		// A dialog result of 2 is sent as 1, and the memo is replaced by the fixed pass text.
		if (approveResult.equals(2L)) {
			approveResult = 1L;
			approveMemo = "审批通过";
		}

		Map params = new HashMap();
		params.put("approveResult", approveResult);
		params.put("approveMemo", approveMemo);

		// Sends the whole selection with approveResult and approveMemo as parameters.
		sendToServer(commandId, params, list);

	}

	// ==================送审===========================

	private void sendApprove(String commandId) {

		// Each selected order must have initial approval status and be temporary; a null approval
		// status counts as initial.
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				StLossOrder stLossOrder = (StLossOrder) list.get(i);
				Long approveStatus = stLossOrder.getApprovestatus();
				if (approveStatus == null) {
					approveStatus = APPROVESTATUS_INIT;
				}

				if (!approveStatus.equals(APPROVESTATUS_INIT)) {
					showMessage("提示", "只有审批状态为【初始状态】的单据才允许送审!");
					return;
				}
				if (!stLossOrder.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报损单进行送审!");
					return;
				}
			}

		} else {
			showMessage("提示", "请选择单据进行送审！");
			return;
		}

		sendToServer(commandId, list);

	}

	// ===============确认==========================
	private void confirm(String commandId) {
		// Each selected order must have no-need (2) or passed (1) approval status and be temporary
		// before the selection is sent.
		List list = this.getSelectDataList();
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				StLossOrder loss = (StLossOrder) list.get(i);

				if (!(loss.getApprovestatus().equals(APPROVESTATUS_NONEED) || loss
						.getApprovestatus().equals(APPROVESTATUS_PASS))) {
					showMessage("提示", "单据未通过审批，不能确定!");
					return;
				}

				if (!loss.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报损单进行确定!");
					return;
				}
			}

		} else {
			showMessage("提示", "请选择单据进行确认！");
			return;
		}

		sendToServer(commandId, list);
	}

	/**
	 * Uses the same defaults as beforeNew but leaves comefrom unset. It empties the data store so
	 * the new order is the only row, then fills in the place point and hands the order to
	 * handleNewObject.
	 */
	protected void maybeCreateNewObject() {

		StLossOrder retLossOrder = new StLossOrder();
		retLossOrder.setUsestatus(2L);// 默认为临时
		retLossOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		retLossOrder.setApprovestatus(4L);// 初始化：审批状态为初始状态

		retLossOrder.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		retLossOrder.setInputmanname(ErpClientUserManager.getEmployee()
				.getEmployeeName());
		retLossOrder.setCredate(EOTServerHelper.getServerSysDate());
		retLossOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		retLossOrder.setEntry(ErpClientUserManager.getEntry());

		getDataStore().clear();
		getDataStore().add(retLossOrder);
		// 获得员工所在门点。
		Long placepointid = ErpClientUserManager.getEmployee()
				.getPlacepointid();
		retLossOrder.setPlacepointid(placepointid);
		handleNewObject(retLossOrder);

	}

	/**
	 * Allows deleting the current form object only when it is temporary and still in initial
	 * approval status; a null use status also refuses.
	 */
	@Override
	public boolean canDelete() {
		StLossOrder stLossOrder = (StLossOrder) getFormObject();

		if (!(stLossOrder.getUsestatus() != null
				&& stLossOrder.getUsestatus().equals(USESTATUS_TEMP) && (stLossOrder
				.getApprovestatus().equals(APPROVESTATUS_INIT)))) {
			showMessage("提示", "总单不是临时状态或者审批状态不为初始状态，不可以直接刪除！");
			return false;
		}
		return true;
	}

	/**
	 * Declares the autokeep role parameter so addAppParams can read it through getRoleOpParams.
	 */
	@Override
	public void registRoleOpParams() {
		addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", ""));
		super.registRoleOpParams();
	}

	/**
	 * Turns the autokeep role value into a numeric flag: "1" gives 1L, and anything else,
	 * including null or "0", gives 0L.
	 */
	public Map addAppParams() {
		Map reqParamMap = new HashMap();

		String autokeep = getRoleOpParams("autokeep");
		if (autokeep != null && autokeep.equals("1")) {
			reqParamMap.put("autokeep", 1L);
		} else {
			reqParamMap.put("autokeep", 0L);
		}

		return reqParamMap;
	}

	/**
	 * Each call returns a new form bound to a fresh StLossOrder under the id "retLossOrder".
	 */
	public EOTForm getPropertyForm() {
		return new RetLossOrderForm(new StLossOrder(), "retLossOrder");
	}

	public EOTForm createQueryForm() {
		// The query form takes this table form's id rather than a fixed model id.
		return new RetLossOrderQueryForm(new StLossOrderQuery(), getId());
	}

	public boolean isMybatisQuery() {
		return true;
	}
}

/*
 * Manages store order headers (StOfOrder) in a table: it creates new orders with default statuses
 * and the logged-in employee's data, limits queries to that employee's place point, and checks
 * order status before the confirm, send-for-approval, approve and invalidate commands send the
 * selected rows to the server. Each order is governed by two status codes, a use status and an
 * approval status, held in the constants below. Detail rows belong to a child
 * StStoreOrderDtlTableForm and are read back through the child data map. doExecuteCommand runs the
 * local handler first and then always passes the command id to the superclass.
 */
package com.meldavan.scm.st.order.ststoreorder.ui;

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
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderDtl;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrderQuery;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class StStoreOrderTableForm extends EOTTableForm implements ApplicationListener {

	public StStoreOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * Approval-status codes are compared against getApprovestatus and use-status codes against
	 * getUsestatus; a new order starts at APPROVESTATUS_INIT and USESTATUS_TEMP.
	 */
	public static final Long APPROVESTATUS_INIT = 4L;// 初始状态
	public static final Long APPROVESTATUS_PENDING = 0L;// 未审批
	public static final Long APPROVESTATUS_NONEED = 2L;// 不需要审批（无需审批）
	public static final Long APPROVESTATUS_PASS = 1L;// 通过
	public static final Long APPROVESTATUS_NOPASS = 3L;// 不通过
	public static final Long USESTATUS_TEMP = 2L;// 暂存
	public static final Long USESTATUS_CONFIRM = 1L;// 确认
	public static final Long USESTATUS_INVALID = 0L;// 作废
	public static final Long USESTATUS_SApprove = 3L;

	public StStoreOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Every displayed column property can be used as a filter column.
	 */
	public String[] getFilterCols() {
		String[] columnPropertyNames = getColumnPropertyNames();
		return columnPropertyNames;
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table gets its own empty data store and property form, and it is attached to
		// this form through setParentForm and addChildForm.
		EOTDataStore dataStore = new EOTDataStore();
		StStoreOrderDtlTableForm stStoreOrderDtlTableForm = new StStoreOrderDtlTableForm(dataStore, "stStoreOrderDtl");
		stStoreOrderDtlTableForm.setPropertyForm(new StStoreOrderDtlForm(new StOfOrderDtl(), "stStoreOrderDtl"));
		stStoreOrderDtlTableForm.setParentForm(this);

		addChildForm(stStoreOrderDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 设置默认值
	 * 
	 * @return
	 */
	public EOTEntity beforeNew() {
		// Sets the defaults for a new order: temporary, initial approval, NEW eot status, the
		// current employee and entry, and the server's date rather than the client clock.
		StOfOrder stStoreOrder = new StOfOrder();
		stStoreOrder.setUsestatus(USESTATUS_TEMP);
		stStoreOrder.setApprovestatus(APPROVESTATUS_INIT);
		stStoreOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stStoreOrder.setInputMan(ErpClientUserManager.getEmployee());
		stStoreOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		stStoreOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		stStoreOrder.setEntry(ErpClientUserManager.getEntry());
		stStoreOrder.setCredate(EOTServerHelper.getServerSysDate());
		// The same place point id limits queries in appendExtraWheres and selects the store in
		// canNew.
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		stStoreOrder.setPlacepointid(placePoint);

		return stStoreOrder;
	}

	/**
	 * @return 是否找到当前登录人对应的唯一门店信息
	 */
	public boolean canNew() {
		// A new order is allowed only when exactly one Storer has a deptid equal to the employee's
		// place point; finding no store or several shows a message and returns false.
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		String queryString = "from Storer as storer where storer.deptid=" + placePoint;
		List<Storer> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, queryString, null, null);
		if (list != null && list.size() == 1) {
			return true;
		} else {
			showMessage("提示", "没有找到当前登录人对应的正确门店信息！");
			return false;
		}
	}

	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		// A null place point becomes -1, so the placepointid condition is always added and the
		// query is never left without it.
		if (ObjectHelper.isNULL(placePoint)) {
			placePoint = -1L;
		}
		HighQuery highQuery = HighQuery.createHighQuery("placepointid", placePoint);
		list.add(highQuery);
		return list;

	}

	protected void registerCommands() {
		// These three ids are registered here, before the superclass registers its own commands.
		addCommand("confirm");
		addCommand("afterAppToconfirm");
		addCommand("invalid");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {// 确认
			confirm(commandId);
		} else if (commandId.equals("sendApprove")) {// 送审
			sendApprove(commandId);
		} else if (commandId.equals("approve")) {// 审批
			approve(commandId);
		} else if (commandId.equals("invalid")) {// 作废
			invalid(commandId);
		} else if (commandId.equals("afterAppToconfirm")) {
			afterAppToconfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void afterAppToconfirm(String commandId) {
		// Sends every selected row with an empty parameter map.
		List selectDataList = getSelectDataList();
		Map params=new HashMap();
		sendToServer(commandId, params, selectDataList);

	}

	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(getActionCommandId("afterAppToconfirm"));
		return super.getUnVisibleCommand();
	}

	@SuppressWarnings("unchecked")
	private void invalid(String commandId) {
		// Every row in the final list, not just the selected ones, must be saved; one unsaved row
		// stops the invalidation.
		List finalEventList = getFinalEventList();
		for (Iterator iterator = finalEventList.iterator(); iterator.hasNext();) {
			StOfOrder stOfOrder = (StOfOrder) iterator.next();
			int dbStatus = stOfOrder.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			// Only the first selected order's statuses are checked, but the whole selection is
			// sent to the server.
			StOfOrder order = (StOfOrder) list.get(0);
			Long usestatus = order.getUsestatus();
			Long approvestatus = order.getApprovestatus();
			// 0L is USESTATUS_INVALID, so an order that has already been voided is refused.
			if (usestatus.equals(0L)) {
				showMessage("警告", "请选择未作废的报溢单进行作废!");
				return;
			}
			
			// && binds tighter than ||: a confirmed order (use status 1) passes at any approval
			// status, and a temporary one (2) passes only when approved (1) or not needing
			// approval (2). For example, use 2 with approval 0 is rejected.
			if ((approvestatus.equals(1L) || approvestatus.equals(2L)) && usestatus.equals(2L)
					|| usestatus.equals(1L)) {
				// Detail rows are found by the header's eot_tmpid and must all be saved; an empty
				// detail list only gives a warning, and the request is still sent.
				Map map = getChildsDataMap().get("stOfOrderDtl");
				List lists = (List) map.get(order.getEot_tmpid());

				if (lists.size() > 0) {
					for (int i = 0; i < lists.size(); i++) {
						StOfOrderDtl stStoreOrderDtl = (StOfOrderDtl) lists.get(i);
						int dbStatus = stStoreOrderDtl.getDbStatus();
						if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
							showMessage("", "请先保存！");
							return;
						}
						Long invalidflag = stStoreOrderDtl.getInvalidflag() == null ? 0L
								: stStoreOrderDtl.getInvalidflag().longValue();
						if (invalidflag.equals(1L)) {
						}
					}
				} else {
					showMessage("警告", "该总单没有细单");
				}
				Map reqParamMap = new HashMap();
				reqParamMap.put("commandId", commandId);
				Courier respCourier = sendRequest(commandId, list, reqParamMap);

				// The response carries the updated detail rows as "dtllist", the updated headers
				// as "entitys" and a user message as "message".
				Map respParamMap = respCourier.getParamMap();
				List dtlList = (List) respParamMap.get("dtllist");
				List<EOTEntity> listdoc = (List) respParamMap.get("entitys");
				String message = (String) respParamMap.get("message");
				// The local rows are replaced by the server's entities, and the first of them is
				// taken as the header.
				replaceByServerDatas(listdoc);
				StOfOrder respstOfOrder = (StOfOrder) listdoc.get(0);// 单据头

				// On the success message, the invalidation fields of the first returned detail are
				// copied onto every detail row of every selected order; orders with no detail list
				// are skipped.
				if(respstOfOrder.getEot_message().equals("作废成功！")){
					StOfOrderDtl respstOfOrderDtl = (StOfOrderDtl) dtlList.get(0);
					List<StOfOrder> selectlist = getSelectDataList();
					for (StOfOrder stOf : selectlist) {
						HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = getChildsDataMap();
						Map<Long, List<EOTEntity>> maps = childsDataMap.get("stOfOrderDtl");
						List<EOTEntity> dtllist = maps.get(stOf.getEot_tmpid());
						if (dtllist ==null)continue;
						for (int j = 0; j < dtllist.size(); j++) {
							StOfOrderDtl stOfOrderDtl = (StOfOrderDtl) dtllist.get(j);
							stOfOrderDtl.setInvalidflag(respstOfOrderDtl.getInvalidflag());
							stOfOrderDtl.setInvalidMan(respstOfOrderDtl.getInvalidMan());
							stOfOrderDtl.setInvalidtime(respstOfOrderDtl.getInvalidtime());
							stOfOrderDtl.setEot_message(respstOfOrderDtl.getEot_message());
						}
					}
				}

				// The server's message is shown whether or not the success branch ran.
				showMessage("提示", message);
			} else {
				showMessage("提示", "送审状态或初始状态不允许作废！");
				return;
			}
		} else {
			showMessage("提示", "请选择单据进行作废！");
			return;
		}
	}

	/**
	 * 单据审批
	 * 
	 * @param commandId
	 */
	private void approve(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			// Every selected order must be pending approval and temporary; the first one that
			// fails stops the approval.
			for (int i = 0; i < list.size(); i++) {
				StOfOrder order = (StOfOrder) list.get(i);
				if (!order.getApprovestatus().equals(APPROVESTATUS_PENDING)) {
					showMessage("提示", "只有审批状态为【待审批】的单据可进行审批操作!");
					return;
				}
				if (!order.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行审批!");
					return;
				}
			}
		} else {
			showMessage("提示", "请选择单据进行送审！");
			return;
		}
		ApproveDialog approveDialog = new ApproveDialog();

		ApproveEntity approveEntity = approveDialog.showApproveDialog();
		// A null result from the dialog, such as a cancelled dialog, ends the approval.
		if(ObjectHelper.isNULL(approveEntity))return;
		Long approveResult = approveEntity.getApproveResult();
		String approveMemo = approveEntity.getApproveMemo();

		/**
		 * 2 无需审批 ---通过1
		 */
		if (approveResult.equals(2L)) {
			approveResult = 1L;
			approveMemo = "审批通过";
		}

		Map params = new HashMap();
		params.put("approveResult", approveResult);
		params.put("approveMemo", approveMemo);

		sendToServer(commandId, params, list);
	}

	/**
	 * 单据送审 初始状态情况下才能送审
	 * 
	 * @param commandId
	 */
	private void sendApprove(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				StOfOrder order = (StOfOrder) list.get(i);
				Long approvestatus = order.getApprovestatus();
				// A null approval status counts as the initial status (4), so an order whose
				// status was never set can still be sent for approval.
				if(approvestatus == null) approvestatus = 4L;
				if (!approvestatus.equals(APPROVESTATUS_INIT)) {
					showMessage("提示", "只有审批状态为【初始状态】的单据才允许送审!");
					return;
				}
				if (!order.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行送审!");
					return;
				}
			}

		} else {
			showMessage("提示", "请选择单据进行送审！");
			return;
		}
		sendToServer(commandId, list);
	}

	/**
	 * 单据确认 通过审批
	 * 
	 * @param commandId
	 */
	private void confirm(String commandId) {
		List list = getSelectDataList();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				StOfOrder order = (StOfOrder) list.get(i);
				// Confirmation needs an approval status of either not-needed or passed, together
				// with the temporary use status.
				if (!order.getApprovestatus().equals(APPROVESTATUS_NONEED) && !order.getApprovestatus().equals(APPROVESTATUS_PASS)) {
					showMessage("提示", "单据未通过审批，不能确定!");
					return;
				}
				if (!order.getUsestatus().equals(USESTATUS_TEMP)) {
					showMessage("提示", "请选择临时的报溢单进行确定!");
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
	 * Uses the same defaults as beforeNew, but also clears the data store so the new order becomes
	 * its only row.
	 */
	protected void maybeCreateNewObject() {
		StOfOrder stStoreOrder = new StOfOrder();
		stStoreOrder.setUsestatus(USESTATUS_TEMP);
		stStoreOrder.setApprovestatus(APPROVESTATUS_INIT);
		stStoreOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		stStoreOrder.setInputMan(ErpClientUserManager.getEmployee());
		stStoreOrder.setEntry(ErpClientUserManager.getEntry());
		stStoreOrder.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		stStoreOrder.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		stStoreOrder.setCredate(EOTServerHelper.getServerSysDate());
		getDataStore().clear();
		getDataStore().add(stStoreOrder);
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		// The place point is set after the order is added to the store; this works because the
		// store holds this same object.
		stStoreOrder.setPlacepointid(placePoint);

		handleNewObject(stStoreOrder);
	}

	@Override
	public boolean canDelete() {

		StOfOrder order = (StOfOrder) getFormObject();
		// Deletion needs a non-null temporary use status, the initial approval status and no
		// process instance; an order that already has a process instance is treated as sent for
		// approval.
		if (order.getUsestatus() != null && order.getUsestatus().equals(USESTATUS_TEMP)&& order.getApprovestatus().equals(APPROVESTATUS_INIT)) {
			if(order.getProcessInstanceId()!=null){
				showMessage("提示", "单据已送审，不能删除！");
				return false;
			}
			
			return true;
		} else {
			showMessage("提示", "总单不是临时状态，不可以直接删除！");
			return false;
		}
	}


	@Override
	public void registRoleOpParams() {

		// Registers the "autokeep" role parameter, whose value addAppParams reads.
		addRoleOpParam(new EOTRoleOpParam("autokeep", "", "", ""));
		super.registRoleOpParams();
	}
	
	public Map addAppParams() {
		Map reqParamMap = new HashMap();
		String autokeep = getRoleOpParams("autokeep");
		// "1" becomes 1L, and any other value, null included, becomes 0L.
		if (autokeep != null && autokeep.equals("1")) {
			reqParamMap.put("autokeep", 1L);
		} else {
			reqParamMap.put("autokeep", 0L);
		}
		return reqParamMap;
	}

	public EOTForm getPropertyForm() {
		return new StStoreOrderForm(new StOfOrder(), "stStoreOrder");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public EOTForm createQueryForm() {
		return new StStoreOrderQueryForm(new StOfOrderQuery(), getId());
	}

}

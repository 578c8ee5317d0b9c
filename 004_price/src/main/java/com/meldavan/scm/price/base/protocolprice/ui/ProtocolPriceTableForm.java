/*
 * Client-side table screen for protocol price records, built on the platform's table form. It adds
 * three commands: a hidden leader approval, a price modification, and a stop-use command. Each
 * command is routed through doExecuteCommand to a private handler. Each handler checks the
 * selected rows and then hands them to the server under the command id. A price modification first
 * opens an edit dialog for a ProPriceMotify copy of the chosen record and submits it for approval.
 * New records, edit and delete permissions, and the query filter are all tied to the logged-in
 * user's accounting entry.
 */
package com.meldavan.scm.price.base.protocolprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.common.approve.domain.ApproveEntity;
import com.meldavan.platform.common.approve.ui.ApproveDialog;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.propricemotify.ui.ProPriceMotifyView;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class ProtocolPriceTableForm extends
	com.meldavan.platform.gui.baseui.EOTTableForm implements ApplicationListener {
	public ProtocolPriceTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public ProtocolPriceTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Returning false disables paging, so the table holds every row the query returns.
	 */
	public boolean isUsePagination() {
		return false;
	}
	
	
	/**
	 * Every displayed column is offered as a filter column.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * The new record starts stopped, in the new state and at the initial approval status. It is
	 * owned by the current employee and entry.
	 */
	public EOTEntity beforeNew() {
		ProtocolPrice bo = new ProtocolPrice();
		bo.setUsestatus(ErpUsestatus.STOP);
		bo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		bo.setInputMan(ErpClientUserManager.getEmployee());
		bo.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		bo.setCredate(EOTServerHelper.getServerSysDate());
		bo.setWfusestatus(EOTConstant.APPSTATUS_INITIAL);
		bo.setEntry(ErpClientUserManager.getEntry());
		bo.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		// The default validity window runs from 100 years before now to 100 years after, so a
		// fresh record has no practical date limit until edited.
		Calendar calendar1 = Calendar.getInstance();
		calendar1.add(Calendar.YEAR, -100);
		Date startdate = calendar1.getTime();
		bo.setStartdate(startdate);
		
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, 100);
		Date enddate = calendar.getTime();
		bo.setEnddate(enddate);
		
		return bo;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ProtocolPriceForm(new ProtocolPrice(), "protocolPrice");
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// leaderApprove is registered in registerCommands but hidden here, so it can still be
		// dispatched without showing a button.
		addUnVisibleCommand(getActionCommandId("leaderApprove"));
		return super.getUnVisibleCommand();
	}

	@Override
	protected void registerCommands() {
		super.registerCommands();
		addCommand("leaderApprove");
		addCommand("priceMotify");
		addCommand("stopuse");

	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The base class handles its own commands first; the ids below only add the local
		// handlers.
		super.doExecuteCommand(commandId);

		if ("leaderApprove".equals(commandId)) {
			leaderApprove(commandId);
		} else if("priceMotify".equals(commandId)) {
			priceMotify(commandId);
		} else if("stopuse".equals(commandId)) {
			stopuse(commandId);
		}
	}
	

	private void stopuse(String commandId) {	
		// The saved-state check covers every row in the list, not just the selection, so one
		// unsaved row anywhere blocks stopping.
		List<ProtocolPrice> list = (List<ProtocolPrice>) getFinalEventList();
		for (ProtocolPrice q : list) {
			int status = q.getDbStatus();
			if (status!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("","请先保存！");
				return;
			}
		}
		
		List selectList = getSelectDataList();
		if (selectList.size() <= 0) {
			MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行停用！");
			dialog.showDialog();
			return;
		}
		// Every selected row must have use status 1. A single non-matching row aborts the request
		// before anything is sent.
		for (int i = 0; i < selectList.size(); i++) {
			ProtocolPrice q = (ProtocolPrice) selectList.get(i);
			Long usec = q.getUsestatus();
			if(!usec.equals(1L)) {
				MessageDialog dialog = new MessageDialog("提示", "只有正式状态的单据才可以停用！");
				dialog.showDialog();
				return;
			}
		}
		sendToServer(commandId, selectList);
	}
	
	private void priceMotify(String commandId) {
		List<ProtocolPrice> selectList = getSelectDataList();
		if (ObjectHelper.isNULL(selectList)) {
			showMessage("提示","请先选择您要操作的单据！");
			return;
		}
		
		for (ProtocolPrice q : selectList) {
			int status = q.getDbStatus();
			if (status!= EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示","有总单没有保存，请保存后再执行其它操作！");
				return;
			}
		}
		
		// The save check runs before the single-row check, so an unsaved row is reported even when
		// several rows are selected.
		if (selectList.size() > 1 ) {
			showMessage("提示","当前操作只能选择一条数据！");
			return;
		}
		
		ProtocolPrice q = selectList.get(0);
		
		// A null use status counts as 0 and is therefore rejected like any other non-1 value.
		Long usestatus = q.getUsestatus() == null ? 0l : q.getUsestatus();
		if (!usestatus.equals(1l) ) {
			showMessage("提示","不是正常状态的不能进行协议价修改！");
			return;
		}
		/*判断该单据是否已经修改过，不允许二次修改        */
		String hql = new StringBuilder("from ").append(ProPriceApprove.class.getName())
				.append(" as o ").append(" where o.prid=:prid ")
				.append(" and o.approvestatus=:approvestatus ").toString();
		// The query looks for a ProPriceApprove with this prid whose status is pending. Any hit
		// means an earlier modification is still awaiting approval, and the new one is refused.
		Map params = new HashMap();
		params.put("prid",q.getPrid());
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<ProPriceApprove> exists = (List<ProPriceApprove>) doQueryOnClient(
				EOTConstant.QUERY_STRING_TYPE_HQL, hql, params
						, ProPriceApprove.class);
		if (!ObjectHelper.isNULL(exists)) {
			showMessage("提示","存在没有审批完成的修改记录，不允许再次修改！");
			return;
		}
		
		// The ProPriceMotify copies the goods, customer, creator, dates, prices, status and prid
		// from the selected record. Exceptions from the dialog or save are printed and logged but
		// not shown to the user.
		try {
			ProPriceMotify proPriceMotify = new ProPriceMotify();
			proPriceMotify.setGoodsid(q.getGoodsid());
			proPriceMotify.setCustomid(q.getCustomid());
			proPriceMotify.setCustomer(q.getCustomer());
			proPriceMotify.setGoods(q.getGoods());
			proPriceMotify.setInputMan(q.getInputMan());
			proPriceMotify.setInputmanid(q.getInputmanid());
			proPriceMotify.setCredate(q.getCredate());
			proPriceMotify.setEntryid(q.getEntryid());
			proPriceMotify.setStartdate(q.getStartdate());
			proPriceMotify.setEnddate(q.getEnddate());
			proPriceMotify.setPrice(q.getPrice());
			proPriceMotify.setTmpprice(q.getTmpprice());
			proPriceMotify.setUsestatus(q.getUsestatus());
			proPriceMotify.setPrid(q.getPrid());
			
			runOp("proPriceMotifyView", proPriceMotify);
		}catch(Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	
	/**
	 * Builds a fresh ProPriceMotifyView and places the entity in its data store and event list, so
	 * the dialog edits a one-row table. It then hands whatever the dialog returns to doSave.
	 */
	public void runOp(String viewName,ProPriceMotify proPriceMotify)
			throws Exception {
		try {
			ProPriceMotifyView view = new ProPriceMotifyView();
			EOTTableForm tableForm = view.getTableForm();
			tableForm.getDataStore().add(proPriceMotify);
			tableForm.getFinalEventList().add(proPriceMotify);

			// A bare JTable is attached when the form has none, because the dialog is built on the
			// table form.
			if (ObjectHelper.isNULL(tableForm.getTable())) {
				JTable t = new JTable();
				tableForm.setTable(t);
			}

			EOTForm propertyForm = tableForm.getPropertyForm();
			propertyForm.setFormObject(proPriceMotify);
			
			// 采用单据编辑对话框属性框
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,
					tableForm.getId(), proPriceMotify, tableForm.getDataStore(),
					propertyForm, null, null);

			dialog.showDialog();

			ProPriceMotify bo = (ProPriceMotify) dialog
					.getRetEntity();

			doSave(bo);
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * The server handles the "priceMotify" command with the entity under "newProPriceMotify". Only
	 * a result value of "modifySuccess" counts as success. A null response shows no message at
	 * all.
	 */
	private void doSave(ProPriceMotify bo) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newProPriceMotify", bo);
		Courier respCourier = sendToServerSilent("priceMotify", reqParamMap);
		if (!ObjectHelper.isNULL(respCourier)) {
			if (respCourier.getParamMap().get("result").equals("modifySuccess")) {
				MessageDialog dialog = new MessageDialog(
						getMessage("Warm_prompt"),
						getMessage("送审成功,审批后生效"));
				dialog.showDialog();
			}else {
				MessageDialog dialog = new MessageDialog(
						getMessage("Warm_prompt"),
						getMessage("修改失败"));
				dialog.showDialog();
			}
		
		}
	}
	
	private void leaderApprove(String commandId) {
		List<ProtocolPrice> docList = (List<ProtocolPrice>) getSelectDataList();
		if (ObjectHelper.isNULL(docList)) {
			showMessage("提示","请先选择总单信息！");
			return;
		}
		
		for (ProtocolPrice q : docList) {
			int status = q.getDbStatus();
			if (status != EOTConstant.DBSTATUS_SAVED.intValue()) {
				showMessage("提示","细单存在没有保存的数据，请先进行保存！");
				return;
			}
		}
		
		Long approveResult = null;
		String approveMemo = null;
		// When workflow info is attached, its result and memo are used directly. Otherwise the
		// user is asked in a dialog, and cancelling it (null entity) abandons the request.
		if (getWf_info() != null) {
			approveResult = getWf_info().getWf_appresult();
			approveMemo = getWf_info().getWf_appmemo();
		} else {
			ApproveDialog d = new ApproveDialog();
			ApproveEntity entity = d.showApproveDialog();
			if (ObjectHelper.isNULL(entity))
				return;
			approveResult = entity.getApproveResult();
			approveMemo = entity.getApproveMemo();
		}
		
		Map reqParamMap = new HashMap();
		reqParamMap.put("approveResult", approveResult);
		reqParamMap.put("approveMemo", approveMemo);
		// The approval result and memo travel in the parameter map, and the selected documents
		// travel as the data list.
		sendToServer(commandId, reqParamMap,docList);
	}
	
	private Logger logger = LoggerFactory
			.getLogger(ProtocolPriceTableForm.class);

	public String getNamespace() {
		return getDefaultNamespace();
	}



	public String getQueryId() {
		return getDefaultQueryId("protocolPrice");
	}

	public boolean canModify() {
		ProtocolPrice bo = (ProtocolPrice) this.getSelectData();
		Long usetatus = bo.getUsestatus();
		bo.getWf_status();
		// Editing needs the workflow to allow it and the use status to be anything other than
		// NORMAL, so records already in normal use are read-only.
		if (this.isWfEditable(bo) && !usetatus.equals(ErpUsestatus.NORMAL)) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean canDelete() {
		ProtocolPrice bo = (ProtocolPrice) this.getSelectData();
		String processInstanceId = bo.getProcessInstanceId();
		Long usetatus = bo.getUsestatus();
		// Deletion needs both no workflow process instance and the STOP status. Otherwise the user
		// is told why and false is returned.
		if (processInstanceId == null	&&  usetatus.equals(ErpUsestatus.STOP)) {
			return true;
		} else {
			showMessage("提示", "单据已经送审或已启用,不允许删除");
			return false;
		}
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
			// 企业账号
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// Without an entry id, a message is shown and null is returned instead of a condition
		// list.
		if (entryid == null) {
			showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null;
		}
		List<HighQuery> list = super.appendExtraWheres();
		
		// Adds "model.entryid = current entry id" to the base conditions, so queries only return
		// the current entry's records.
		HighQuery query = new HighQuery();
		query .setProperties("model.entryid");
		query.setValue1(entryid);
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		list.add(query);

		return list;
	}
	
	
}

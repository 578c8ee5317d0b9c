/*
 * Client grid of return-approval headers, each with a detail grid beneath it, plus a toApprove
 * command that sends the selected headers to the server. appendExtraWheres narrows the list and
 * createChildForm builds the detail grid. doExecuteCommand routes the toApprove id to the private
 * toApprove. That method checks the selected headers and their cached details on the client, asks
 * for a result through ApproveDialog and sends the request. It then copies the server's result
 * back into the header rows and into every cached detail row.
 */
package com.meldavan.scm.retail.base.returnapprove.ui;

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
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApprove;
import com.meldavan.scm.retail.base.returnapprove.domain.ReturnApproveDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ReturnApproveTableForm extends EOTTableForm implements
		ApplicationListener {

	public ReturnApproveTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public ReturnApproveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * A new detail grid with its own data store is built on every call, linked back to this grid
	 * as parent and registered as a child. toApprove later reads details from getChildsDataMap
	 * under returnApproveDtl, the same id given here as the form id.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		ReturnApproveDtlTableForm forApproveDtlTableForm = new ReturnApproveDtlTableForm(
				dataStore, "returnApproveDtl");
		forApproveDtlTableForm.setPropertyForm(new ReturnApproveDtlForm(
				new ReturnApproveDtl(), "returnApproveDtl"));
		forApproveDtlTableForm.setParentForm(this);
		addChildForm(forApproveDtlTableForm);
		return forApproveDtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Query stays visible here, unlike in the detail grid, while save, print, modify, new and
		// delete are hidden.
		addUnVisibleCommand(this.getSaveCommandId());
		addUnVisibleCommand(this.getPrintCommandId());
		addUnVisibleCommand(this.getModifyCommandId());
		addUnVisibleCommand(this.getNewFormObjectCommandId());
		addUnVisibleCommand(this.getDeleteCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		ReturnApprove returnApprove = new ReturnApprove();
		returnApprove.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		returnApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return returnApprove;
	}

	public EOTForm getPropertyForm() {
		return new ReturnApproveForm(new ReturnApprove(), "returnApprove");
	}

	/**
	 * Adds one condition to whatever the inherited method returns. When the client user has no
	 * retail store, the list is filtered on placepointid with false as the value. Otherwise a SQL
	 * fragment is attached under sql_wheres.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();

		HighQuery query = new HighQuery();
		// 总部登录条件
		if (ErpClientUserManager.getRetailStore() == null) {
			query.setProperties("placepointid");
			query.setValue1(false);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class); // 实体类中该字段类型
			querylist.add(query);
		} else {
			// Keeps headers whose inputflag is not 4 and that have at least one detail that is
			// temporary and pending; {alias} marks the outer header table, which is tied to b by
			// placereturnid. The exists clause needs only one such detail, so a listed header can
			// still be rejected by toApprove if another of its details has moved on.
			String wheres = " exists (select * from gpcs_placeReturndtl a, Gpcs_placeReturn b  where a.placeReturnid = b.placeReturnid"
					+ " and a.usestatus="+PlacereturnUsestatus.TEMPORARY
					+ " and a.approvestatus="+PubApproveUsestatus.APPROVESTATUS_PENDING // 待审批 
					+ " and {alias}.placereturnid=b.placereturnid ) and {alias}.inputflag<>4 ";

			query.setProperties("sql_wheres"); // 拼接sql
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
		}

		return querylist;
	}

	@Override
	protected void registerCommands() {
		// The toApprove command is added before the inherited commands are registered.
		super.addCommand("toApprove");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The inherited handler still runs afterwards for every command id, toApprove included.
		if (commandId.equals("toApprove")) { // 审批
			toApprove(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	/**
	 * Every client-side check ends early with a message and sends nothing. The selected headers go
	 * to the server in one request with approveResult and approveMemo. The reply is read for the
	 * updated headers under entitys, the detail list under dtllist and a message.
	 */
	private void toApprove(String commandId) {
		List list = this.getSelectDataList();
		/******************* 总单细单关联 *********************/
		if (list == null || list.size() <= 0) {
			showMessage("提示", "请选择单据进行审批！");
			return;
		}
		List<ReturnApprove> dataList = this.getSelectDataList(); // 选中的总单
		for (ReturnApprove returnApprove : dataList) {
			Map map = (Map) getChildsDataMap().get("returnApproveDtl");
			List lists = (List) map.get(returnApprove.getEot_tmpid()); // lists
																		// 是当前
																		// 选中总单对应的
																		// 细单
			if (lists.size() <= 0) {
				// A single header without detail rows stops the whole batch, even if the other
				// selected headers are valid.
				showMessage("警告", "该总单没有细单");
				return;
			}
			for (int i = 0; i < lists.size(); i++) {
				ReturnApproveDtl returnApproveDtl = (ReturnApproveDtl) lists
						.get(i);
				Long approvestatus = returnApproveDtl.getApprovestatus();
				Long usestatus = returnApproveDtl.getUsestatus();
				// Repeats the server's status check so that a bad row is reported before the
				// dialog opens; the first offending detail ends the method.
				if (!approvestatus
						.equals(PubApproveUsestatus.APPROVESTATUS_PENDING)
						|| !usestatus
								.equals(PlacereturnUsestatus.TEMPORARY)) {
					showMessage(
							"提示",
							"ID为："
									+ returnApproveDtl.getPlacereturndtlid()
									+ "的细单使用状态不是临时状态,或者审批状态不是待审批状态,不能进行审批");
					return;
				}

			}
		}

		// If the dialog gives back no entity, the command ends with nothing sent.
		ApproveEntity approveEntity = new ApproveDialog().showApproveDialog();
		if (ObjectHelper.isNULL(approveEntity))
			return;
		Long approveResult = approveEntity.getApproveResult();
		// The typed memo is sent only on a refusal or an unrecognised result. A pass replaces it
		// with the fixed approval text, and a result other than 2 or 3 is sent unconverted.
		String approveMemo = approveEntity.getApproveMemo();
		// 审批对话框返回的同意为2,不同意为3,这里转换为对应的审批状态
		if (approveResult.equals(2L)) {
			approveResult =PubApproveUsestatus.APPROVESTATUS_PASS;
			approveMemo = "审批通过";
		} else if (approveResult.equals(3L)) {
			approveResult =  PubApproveUsestatus.APPROVESTATUS_REFUSE;
		} 

		Map params = new HashMap();
		params.put("approveResult", approveResult);
		params.put("approveMemo", approveMemo);

		// commandId, which is toApprove here, names the server action, and the full selected list
		// is sent.
		Courier respCourier = null;
		// 向服务器发送单据审批请求，审批成功后返回细单
		respCourier = this.sendRequest(commandId, list, params);
		Map respParamMap = null;
		respParamMap = respCourier.getParamMap();
		List dtlList = (List) respParamMap.get("dtllist");
		List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");
		// The grid rows are replaced by the server's copies before the first one is inspected, so
		// the first header's eot_message decides whether the details are refreshed.
		this.replaceByServerDatas(listdoc);
		ReturnApprove respreturnApprove = (ReturnApprove) listdoc.get(0);
		// Only the exact success text triggers the refresh. The first returned detail then serves
		// as the source: its approval status, approver, opinion, use status and message are copied
		// onto every cached detail of every selected header. After a pass, for example, each
		// cached detail takes the server's pass status and formal use status.
		if (respreturnApprove.getEot_message().equals("审批成功！")) {
			ReturnApproveDtl respreturnApproveDtl = (ReturnApproveDtl) dtlList
					.get(0);
			List<ReturnApprove> selectlist = this.getSelectDataList();
			for (ReturnApprove returnApprove : selectlist) {
				// 得到所有的细单
				HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this
						.getChildsDataMap();
				Map<Long, List<EOTEntity>> maps = childsDataMap
						.get("returnApproveDtl");
				List<EOTEntity> dtllists = maps
						.get(returnApprove.getEot_tmpid());
				// Headers whose details are not in the child cache are skipped.
				if (dtllists == null)
					continue;
				for (int k = 0; k < dtllists.size(); k++) {
					ReturnApproveDtl returnApproveDtl = (ReturnApproveDtl) dtllists
							.get(k);
					returnApproveDtl.setApprovestatus(respreturnApproveDtl
							.getApprovestatus());
					returnApproveDtl.setApproveMan(respreturnApproveDtl
							.getApproveMan());
					returnApproveDtl.setApproveopinion(respreturnApproveDtl
							.getApproveopinion());
					returnApproveDtl.setUsestatus(respreturnApproveDtl
							.getUsestatus());
					returnApproveDtl.setEot_message(respreturnApproveDtl
							.getEot_message());
				}

			}
		}
		// The server's message is shown whether or not the details were refreshed.
		showMessage("提示", message);
		return;

	}

	private Logger logger = LoggerFactory.getLogger(ReturnApproveTableForm.class);

}

/*
 * Master grid for return inspections that adds an approval command on top of the inherited ones.
 * Detail rows are read from the childsDataMap under the key placeReturnDtl, grouped by each
 * master's eot_tmpid. Approval first checks every detail of every selected master, then asks the
 * user for a result through ApproveDialog and sends it to the server. It then replaces the
 * selected rows with the returned masters and, on success, copies the returned approval fields
 * onto the cached details. appendExtraWheres narrows the listing according to the current retail
 * store.
 */
package com.meldavan.scm.retail.base.placereturn.ui;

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
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturnDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 退货验货
 * 
 */
public class PlaceReturnTableForm extends EOTTableForm implements ApplicationListener {

	private EOTEntity placeandsupply;

	public PlaceReturnTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	/**
	 * constructor 表単页构造器
	 * 
	 * @param dataStore
	 * @param formId:在界面上显示的名称
	 */
	public PlaceReturnTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	/**
	 * 这个方法在子表单添加时调用：
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Each call builds a detail grid on a fresh data store, gives it a detail property form,
		// makes this form its parent and registers it as a child.
		EOTDataStore dataStore = new EOTDataStore();
		PlaceReturnDtlTableForm dtlTableForm = new PlaceReturnDtlTableForm(dataStore, "placeReturnDtl");
		dtlTableForm.setPropertyForm(new PlaceReturnDtlForm(new PlaceReturnDtl(), "placeReturnDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	protected void registerCommands() {
		// The toApprove command is registered before the inherited ones.
		addCommand("toApprove");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// The approval runs first; super.doExecuteCommand is still called afterwards with the same
		// id, toApprove included.
		if (commandId.equals("toApprove")) {
			toApprove(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void toApprove(String commandId) {

		List list = this.getSelectDataList();
		// With nothing selected, the user is told to pick documents and no request is sent.
		if (list == null || list.size() <= 0) {
			this.showMessage("提示", "请选择单据进行审批！");
			return;
		}
		List<PlaceReturn> dataList = this.getSelectDataList();
		for (PlaceReturn placeReturn : dataList) {
			// The detail map is read once per master; a master whose detail list is empty stops
			// the whole action with a warning that it has no details.
			Map map = this.getChildsDataMap().get("placeReturnDtl");
			List lists = (List) map.get(placeReturn.getEot_tmpid());
			if ((lists.size()) <= 0) {
				this.showMessage("警告", "该总单没有细单");
				return;
			}
			for (int i = 0; i < lists.size(); i++) {
				PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) lists.get(i);
				Long approvestatus = placeReturnDtl.getApprovestatus();
				Long usestatus = placeReturnDtl.getUsestatus();
				// A detail passes only if its approval status is pending and its use status is
				// temporary; the first failing row aborts the action with a message naming its
				// placereturndtlid.
				if (approvestatus.equals(PubApproveUsestatus.APPROVESTATUS_PENDING)
						&& usestatus.equals(PlacereturnUsestatus.TEMPORARY)) {
					continue;
				} else {
					this.showMessage("提示", "ID为：" + placeReturnDtl.getPlacereturndtlid()
							+ "的细单使用状态不是临时状态,或者审批状态不是待审批状态,不能进行审批");
					return;
				}
			}
		}

		ApproveDialog ad = new ApproveDialog();
		ApproveEntity approveEntity = ad.showApproveDialog();
		// If the dialog yields no entity, the action ends without contacting the server.
		if (ObjectHelper.isNULL(approveEntity)) {
			return;
		}

		Long approveResult = approveEntity.getApproveResult();
		String approveMemo = approveEntity.getApproveMemo();
		// Result code 2 is replaced by the pass status, and its memo by a fixed approval text;
		// code 3 becomes the refuse status and keeps the user's memo; any other code is sent
		// unchanged.
		if (approveResult.equals(2L)) {
			approveResult = PubApproveUsestatus.APPROVESTATUS_PASS;
			approveMemo = "审批通过";
		} else if (approveResult.equals(3L)) {
			approveResult = PubApproveUsestatus.APPROVESTATUS_REFUSE;
		}
		Map params = new HashMap();
		params.put("approveResult", approveResult);
		params.put("approveMemo", approveMemo);
		// The whole selection goes to the server under the command id; the response map is read
		// for dtllist, entitys and message.
		Courier respCourier = this.sendRequest(commandId, list, params);
		Map respParamMap = respCourier.getParamMap();
		List dtlList = (List) respParamMap.get("dtllist");
		List<EOTEntity> listdoc = (List<EOTEntity>) respParamMap.get("entitys");
		String message = (String) respParamMap.get("message");
		// Selected rows are swapped for the server's returned masters before the success check.
		this.replaceByServerDatas(listdoc);
		PlaceReturn respplaceReturn = (PlaceReturn) listdoc.get(0);
		// Success is judged only by the first returned master's message text. The first returned
		// detail is then copied onto every cached detail of every selected master, e.g. two
		// masters with 3 and 2 details get all 5 rows set to the same status, quantity and storage
		// values.
		if (respplaceReturn.getEot_message().equals("审批成功！")) {
			PlaceReturnDtl respPlaceReturnDtl = (PlaceReturnDtl) dtlList.get(0);
			List<PlaceReturn> selectlist = this.getSelectDataList();
			for (PlaceReturn placeReturn : selectlist) {
				HashMap<String, Map<Long, List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
				Map<Long, List<EOTEntity>> maps = childsDataMap.get("placeReturnDtl");
				List<EOTEntity> dtllists = maps.get(placeReturn.getEot_tmpid());
				if(dtllists==null){continue;};
				for (int k = 0; k < dtllists.size(); k++) {
					PlaceReturnDtl placeReturnDtl = (PlaceReturnDtl) dtllists.get(k);
					placeReturnDtl.setApprovestatus(respPlaceReturnDtl.getApprovestatus());
					placeReturnDtl.setApproveMan(respPlaceReturnDtl.getApproveMan());
					placeReturnDtl.setApproveopinion(respPlaceReturnDtl.getApproveopinion());
					placeReturnDtl.setActualqty(respPlaceReturnDtl.getActualqty());
					placeReturnDtl.setUsestatus(respPlaceReturnDtl.getUsestatus());
					placeReturnDtl.setAccstPos(respPlaceReturnDtl.getAccstPos());
					placeReturnDtl.setAccstorage(respPlaceReturnDtl.getAccstorage());
					placeReturnDtl.setEot_message(respPlaceReturnDtl.getEot_message());
				}
			}
		}
		// The server's message is shown whether or not approval succeeded.
		this.showMessage("提示", message);

	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		this.addUnVisibleCommand(this.getSaveCommandId());
		this.addUnVisibleCommand(this.getPrintCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());

		return super.getUnVisibleCommand();
	}

	@Override
	public EOTEntity beforeNew() {
		PlaceReturn placeReturn = new PlaceReturn();
		placeReturn.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		placeReturn.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return placeReturn;
	}

	public EOTForm getPropertyForm() {
		return new PlaceReturnForm(new PlaceReturn(), "placeReturn");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// Without a current retail store, a filter on toplacepointdtl.placepointid with the value
		// false is added; with a store, a raw sql_wheres condition is used instead.
		if (ErpClientUserManager.getRetailStore() == null) {
			query.setProperties("toplacepointdtl.placepointid");
			query.setValue1(false);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		} else {
			// 只显示本门店、且存在临时状态并待审批明细的单据
			String wheres = "{alias}.toplacepointid=" + ErpClientUserManager.getRetailStore().getPlacepointid()
					+ " and  exists (" + "select 1 from gpcs_placeReturndtl a, Gpcs_placeReturn b  "
					+ "where a.placeReturnid = b.placeReturnid " + "and a.usestatus=" + PlacereturnUsestatus.TEMPORARY
					+ " and a.approvestatus=" + PubApproveUsestatus.APPROVESTATUS_PENDING
					+ " and {alias}.placereturnid=b.placereturnid)";

			// The condition is text built by concatenation, e.g. store placepointid 15 yields
			// {alias}.toplacepointid=15 followed by the exists clause; the {alias} token stays in
			// the string as written.
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setClassType(Object.class);
			query.setSelect(true);
			querylist.add(query);
		}
		return querylist;
	}

	private Logger logger = LoggerFactory.getLogger(PlaceReturnTableForm.class);
	 public boolean isMybatisQuery() {
			return true;
		}
}

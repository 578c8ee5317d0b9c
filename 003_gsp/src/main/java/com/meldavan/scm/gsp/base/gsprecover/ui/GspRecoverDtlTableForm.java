/*
 * Client table of recover details shown under the header form. Standard query, new, modify, delete
 * and save commands are hidden; the one added command is blendSaBack. blendSaBack requires every
 * row to be saved, exactly one row selected and the header in USE_STATUS_COMFIRE. It opens a
 * picker for sales-return lines filtered by customer, goods, date, lot and agent, then sends the
 * chosen lines with the selected detail to the server. On success it applies the response and
 * copies the returned total into the header's recoverqty. synAddSuReturnUI appends a detail list
 * to the table, the data store and the parent's child-data map.
 */
package com.meldavan.scm.gsp.base.gsprecover.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.RecoverDocConstant;
import com.meldavan.scm.pub.picker.BlendSaBackDtlPicker;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class GspRecoverDtlTableForm extends EOTTableForm implements ApplicationListener {

	/**
	 * 构造函数,参数为父模块的表单模型，父模块在本模块的集合属性名，和本模块的id
	 * @param parentFormModel
	 * @param property
	 * @param id
	 */
	public GspRecoverDtlTableForm(HierarchicalFormModel parentFormModel, String property, String id) {
		super(parentFormModel, property, id);
	}

	/**
	 * 构造方法,参数为一个dataStore实例,以及表单对象的id
	 * @param datastore
	 * @param id
	 */
	public GspRecoverDtlTableForm(EOTDataStore datastore, String id) {
		super(datastore, id);
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * 有级联表单需要实现此方法
	 * @param parentFormModel
	 * @param valueHolder
	 * @param masterList
	 * @return
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		// Returns null, so no nested table is built below the details.
		new EOTDataStore();
		return null;
	}

	/**
	 * 注册本地命令对象
	 * @return
	 */
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}

	/**
	 * 注册本表单所需要使用的命令
	 */
	protected void registerCommands() {
		// The id must match the string tested in doExecuteCommand.
		addCommand("blendSaBack");
		super.registerCommands();
	}


	/**
	 * 命令执行方法
	 * @param command
	 */
	public void doExecuteCommand(String command) {
		// After blendSaBack runs, the command still passes to super.doExecuteCommand, as every
		// command does.
		if ("blendSaBack".equals(command)) {
			blendSaBack();
		}

		super.doExecuteCommand(command);
	}

	/**
	 * 合并销售退货单
	 */
	private void blendSaBack(){
		// An empty table returns silently. Any row whose database status is not DBSTATUS_SAVED
		// stops the action with a prompt.
		List<GspRecoverDtl> dataStoreList = this.getFinalEventList();

		if(dataStoreList == null || dataStoreList.size() < 1){
			return;
		}
		for(GspRecoverDtl gspRecoverDtl : dataStoreList){
			int dbStatus = gspRecoverDtl.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}

		List<GspRecoverDtl> selectlist = this.getSelectDataList();
		// Exactly one selected row is required; none or several both show the prompt.
		if(selectlist==null ||( selectlist!=null &&selectlist.size()!=1)){
			showMessage("提示", "请选择一条细单操作");
			return;
		}

		GspRecoverDtl gspRecoverDtl = selectlist.get(0);
		// The header is the parent form's current selection. A null status also fails the equals
		// check against RecoverDocConstant.USE_STATUS_COMFIRE.
		GspRecover gspRecover =(GspRecover)getParentForm().getSelectData();
		Long usestatus = gspRecover.getUsestatus();
		if(!RecoverDocConstant.USE_STATUS_COMFIRE.equals(usestatus)){
			showMessage("提示", "只有“正式”追回单可进行该操作");
			return;
		}

		BlendSaBackDtlPicker addSaReturnPicker = new BlendSaBackDtlPicker();
		String wheres = "not exists( select 1 from gsp_recover_sa_return re where re.salesdtlid = gsp_recover_addsureturn_hov_v.salesdtlid)";
		// Goods on the header and customer on the detail are dereferenced directly, so both must
		// be present.
		Long goodsID = gspRecover.getGoods().getGoodsid();
		Long customid = gspRecoverDtl.getCustomer().getCustomid();
		Date credate = gspRecover.getCredate();

		// Customer, goods and creation date always filter the picker. Lot and agent are added only
		// when present, so a missing one does not narrow the list.
		Map<String,Object> queryMap = new HashMap<String,Object>();
		queryMap.put("customid", customid);
		queryMap.put("goodsid", goodsID);
		queryMap.put("credate", credate);
		LotNumber lotNumber = gspRecover.getLotNumber();
		if(lotNumber != null && lotNumber.getLotid()!=null){
			Long lotid = lotNumber.getLotid();
			queryMap.put("lotid", lotid);
		}

		Agent agent = gspRecoverDtl.getAgent();
		if(agent != null && agent.getAgentid()!=null){
			queryMap.put("agentid", agent.getAgentid());
		}

		addSaReturnPicker.appendExtraWheres(queryMap);
		addSaReturnPicker.showView();

		// The picker is shown before its result is read; a null or empty result ends the action
		// with no server call.
		List reultList = addSaReturnPicker.getReultList();
		if(reultList == null || (reultList != null && reultList.size() == 0)){
			return;
		}
		Map params = new HashMap();
		params.put("salesBackDtls", reultList);

		// The selected detail list goes to the server command "blendSaBack", with the picked lines
		// under "salesBackDtls". A null response shows a server-error dialog.
		Courier respCourier = sendToServerSilent("blendSaBack",selectlist, params);
		if(respCourier == null){
			MessageDialog messageDialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("server error"));
			messageDialog.showDialog();
			return;
		}
		Map respParamMap = respCourier.getParamMap();
		String result = (String)respParamMap.get("result");
		String message = (String)respParamMap.get("message");
		// Only a "success" result updates the UI; any other result ends the method with no further
		// change.
		if("success".equals(result)){
			BigDecimal recoverqtyDocTol =(BigDecimal)respCourier.getParamMap().get("recoverqtyDocTol");
			afterServerExecute("blendSaBack",respCourier);
			// The header's recoverqty is overwritten with "recoverqtyDocTol" from the response,
			// after afterServerExecute has processed it.
			gspRecover.setRecoverqty(recoverqtyDocTol);
		}
	}

	/**
	 * 将追退单细单同步到当前界面上
	 * @param addSURtnDetailList
	 */
	private void synAddSuReturnUI(List addSURtnDetailList) {
		// A null or empty list adds nothing, but the table columns are still refitted.
		if(addSURtnDetailList != null && addSURtnDetailList.size() > 0){
			getFinalEventList().addAll(addSURtnDetailList);
			getDataStore().addAll(addSURtnDetailList);
			if(getParentForm() != null){
				// The parent's child-data map is keyed by this form's id. The inner map, created
				// on first use, is keyed by the selected header's eot_tmpid, and put replaces any
				// list already stored for that header.
				Map<Long, List<EOTEntity>> map = (Map<Long, List<EOTEntity>>) getParentForm().getChildsDataMap().get(getId());
				if(map == null){
					map = new HashMap();
					this.getParentForm().getChildsDataMap().put(getId(), map);
				}
				map.put(getParentForm().getSelectData().getEot_tmpid(), addSURtnDetailList);
			}
			this.setSelectedIndex(0);
		}
		FitTableColumns(getTable());
	}
	/**
	 * 当本表单有
	 * 保存、删除、取消、刷新、导入、导出等明细命令时，请初始化此方法
	 * @return
	 */
	public EOTEntity beforeNew() {
		// New rows start with USESTATUS_INITIAL and EOTSTATUS_NEW.
		GspRecoverDtl gspRecoverDtl = new GspRecoverDtl();
		gspRecoverDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		gspRecoverDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return gspRecoverDtl;
	}

	public EOTForm getPropertyForm() {
		return new GspRecoverDtlForm(new GspRecoverDtl(),"gspRecoverDtl");
	}

	/**
	 * 当本表单有
	 * 保存、删除、取消、刷新、导入、导出等明细命令时，请定义主表形成唯一匹配的细表关联字段名
	 * @return
	 * @throws Exception
	 */
	public String getParentRelateName() throws Exception {
		// Details link to their header through recdocid.
		return "recdocid";
		}

	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Returning true selects the MyBatis query path for loading rows.
	 */
	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(GspRecoverDtlTableForm.class);
}

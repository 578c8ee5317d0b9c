/*
 * Client-side item list that adds confirm, unconfirm and recount commands, nests an item-detail
 * table beneath it, and limits every query to the logged-in user's accounting entry. The commands
 * act on the selected rows and go to the server through sendToServer. Confirm and unconfirm both
 * go out as changeUsestatus, with the command id as usestatus, matching
 * ItemService.changeUsestatus. Recount goes out under its own name, matching ItemService.recount.
 */
package com.meldavan.scm.pub.base.item.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ItemTableForm extends EOTTableForm implements ApplicationListener {

	public ItemTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public ItemTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the item-detail child table and registers it through addChildForm with this form as
	 * parent; it is only registered, never returned.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// 增加子列表
		EOTDataStore dataStore = new EOTDataStore();
		ItemDtlTableForm ecsdetailTableForm = new ItemDtlTableForm(dataStore,
				"itemDtl");
		// 构造子列表明细数据Form表单
		ecsdetailTableForm.setPropertyForm(new ItemDtlForm(new ItemDtl(),
				"itemDtl"));
		// 设置父表单
		ecsdetailTableForm.setParentForm(this);
		// 将子列表添加到子列表集合中
		addChildForm(ecsdetailTableForm);

		return null;

	}

	@Override
	protected List registerLocalCommands() {
		List localCommand = super.registerLocalCommands();

		return localCommand;
	}

	@Override
	public EOTEntity beforeNew() {
		Item item = new Item();
		// New items start in the initial use status, with creator and entry from the logged-in
		// user and the creation date from the server clock.
		item.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		item.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//制单人
		item.setInputMan(ErpClientUserManager.getEmployee());
		item.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		//帐套ID
		item.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		//制单日期
		item.setCredate(EOTServerHelper.getServerSysDate());
		return item;

	}

	@Override
	protected void registerCommands() {
		addCommand("confirm");
		addCommand("unconfirm");
		addCommand("recount");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// The custom commands run first, and the base handler is then called for every command id,
		// these three included.
		if("confirm".equals(commandId)||"unconfirm".equals(commandId)){
			changeUsestatus(commandId);
		}else if("recount".equals(commandId)){//重算成本单价
			recount(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	private void recount(String commandId) {
		List<CostSetDtl> selectDataList = getSelectDataList();
		// With no row selected nothing is sent; the user only gets a prompt.
		if (selectDataList == null || selectDataList.size() < 1) {
			showMessage("提示", "请选择数据进行操作！");
			return;
		}
		sendToServer(commandId, selectDataList);
		
	}
	private void changeUsestatus(String commandId) {
		List<CostSetDtl> selectDataList = getSelectDataList();
		if (selectDataList == null || selectDataList.size() < 1) {
			showMessage("提示", "请选择数据进行操作！");
			return;
		}
		// The command id, confirm or unconfirm, travels as the usestatus parameter that the server
		// compares against.
		Map params=new HashMap();
		params.put("usestatus", commandId);
		sendToServer("changeUsestatus", params, selectDataList);
	}

	@Override
	public EOTForm getPropertyForm() {
		return new ItemForm(new Item(), "item");
	}
	//追加帐套限制
	@Override
	@SuppressWarnings("unchecked")
	public List<HighQuery> appendExtraWheres() {
		// A user without an accounting entry gets a warning and a null list instead of an
		// unfiltered query.
		Long entryid=ErpClientUserManager.getEntry().getEntryid();
		if(entryid==null){
			showMessage("提示", "您当前登录的角色没有指定核算账套，不能操作！");
			return null;
		}
		List<HighQuery> list = super.appendExtraWheres();
		// Appends the condition entryid = current entry, typed Long, to the base conditions.
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(entryid);
		query.setClassType(Long.class);
		query.setSelect(true);
		query.setType("=");
		list.add(query);
		return list;
	}
	public boolean isMybatisQuery() {
		return true;
	}
}

/*
 * Header grid that owns the detail grid and adds a confirm command. Choosing confirm sends the
 * selected headers to the server method changeUsestatus with type confirm, where CombGoodsService
 * marks them confirmed. New headers start with initial use status and new record status.
 */
package com.meldavan.scm.pub.base.combgoods.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 组合商品单列表页面表单（含子表）
 */

public class CombGoodsTableForm extends EOTTableForm   implements ApplicationListener {
	
	public CombGoodsTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public CombGoodsTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	
	/**
	 * 获取要查询的列
	 */
	public String[] getFilterCols() {
		return this.getColumnPropertyNames(); //默认的所有列
	}
	
	/**
	 * 创建子表
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		// The detail grid gets its own data store, its edit form and this grid as its parent. It
		// is attached only through addChildForm, and the return value is null.
		EOTDataStore dataStore = new EOTDataStore();
		CombGoodsDtlTableForm  combGoodsDtlTableForm = new CombGoodsDtlTableForm(dataStore,"combGoodsDtl");
		combGoodsDtlTableForm.setPropertyForm(new CombGoodsDtlForm(new CombGoodsDtl(),"combGoodsDtl"));
		combGoodsDtlTableForm.setParentForm(this);
		this.addChildForm(combGoodsDtlTableForm);
		return null;
	}

	/**
	 * 添加默认指令
	 * @return
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 添加确定指令
	 */
	@Override
	protected void registerCommands() {
		// confirm is added before the superclass registers its own commands.
		addCommand("confirm");
		super.registerCommands();
	}
	
	/**
	 * 点击按钮执行的方法
	 * @param commandId
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		
		// After confirm is sent, the superclass handler still runs for the same commandId.
		if("confirm".equals(commandId)) changeUsestatus(commandId);
		super.doExecuteCommand(commandId);
	}

	/**
	 * 确定
	 * @param commandId
	 */
	private void changeUsestatus(String commandId) {
		List<CombGoods> selectlist = getSelectDataList();
		// A null or empty selection shows a prompt and sends nothing to the server.
		if(selectlist == null || selectlist.size() < 1) {
			showMessage("提示", "请选择一条会员卡信息进行操作！");
			return ;
		}
		// type carries the command id, and the server changes usestatus only when it equals
		// confirm.
		Map params = new HashMap();//传到服务器的入参
		params.put("type",commandId);
		sendToServer("changeUsestatus", params, selectlist);
	}

	@Override
	public EOTEntity beforeNew() {
		CombGoods combGoods = new CombGoods();
		combGoods.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		combGoods.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return combGoods;
	}
	
	@Override
	public EOTForm getPropertyForm(){
		return new CombGoodsForm(new CombGoods(), "combGoods");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

}

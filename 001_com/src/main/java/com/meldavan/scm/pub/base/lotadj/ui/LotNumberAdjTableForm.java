/*
 * List form for lot adjustments that creates new records in temporary status and adds a confirm
 * command. It sends confirmation to the server only when no selected record is already confirmed.
 * Modify and delete are allowed only for temporary records without a WMS modify id whose workflow
 * permits editing, so records from WMS or already processed stay read-only. It has no child table
 * and loads its list through MyBatis.
 */
package com.meldavan.scm.pub.base.lotadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.lotadj.domain.LotNumberAdj;

import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 属性调整列表表单类
 * <br>属性调整界面类、视图类、表单类、查询表单类
 * <br>LotNumberAdjView、LotNumberAdjTableForm、LotNumberAdjForm、LotNumberAdjQueryForm
 * <br>仅临时状态且无WMS修改单ID的属性调整单允许修改、删除
 */
public class LotNumberAdjTableForm extends EOTTableForm implements
		ApplicationListener {

	public LotNumberAdjTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public LotNumberAdjTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// Returning null means the list has no child detail table.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 创建新的属性调整单<br>
	 * <br>设置属性中的特殊值：使用状态为临时状态(1)
	 * @return 新的属性调整单
	 * @see LotNumberAdj
	 * @see EOTConstant#EOTSTATUS_NEW
	 */
	@Override
	public EOTEntity beforeNew() {
		LotNumberAdj lotNumberAdj = new LotNumberAdj();
		// Status 1 is the temporary state that canModify, canDelete and confirm expect;
		// EOTSTATUS_NEW marks the entity as not yet saved.
		lotNumberAdj.setUsestatus(1L);
		lotNumberAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return lotNumberAdj;
	}
	
	/**
	 * 注册确定命令
	 */
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}
	
	/**
	 * 确定执行
	 * <br>确定命令发送给服务器端处理
	 * @see LotNumberAdj#getUsestatus()
	 * <br>当勾选的属性调整单存在已确定状态时,会显示提示框告诉用户不能执行确定操作
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// A single confirmed record with status 2 in the selection stops the whole command, while
		// a null status counts as 0 and is allowed. The base handler still runs afterward for
		// every command, including confirm.
		if(commandId.equals("confirm")){
			List<LotNumberAdj> lotNumberAdjs = getSelectDataList();
			if(ObjectHelper.isNULL(lotNumberAdjs)){
				showMessage("提示","请选择您要操作的单据！");
				return;
			}
			for(LotNumberAdj lotNumberAdj:lotNumberAdjs){
				Long usestatus = lotNumberAdj.getUsestatus()==null?0L:lotNumberAdj.getUsestatus();
				if(usestatus.equals(2L)){
					showMessage("提示","请选择临时状态的单据！");
					return;
				}
			}
			sendToServer(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 属性调整单的详细表单
	 * @see LotNumberAdjForm
	 */
	@Override
	public EOTForm getPropertyForm() {
		// Same form class and model id as the view's property form.
		return new LotNumberAdjForm(new LotNumberAdj(), "lotNumberAdj");
	}
	
	/**
	 * 当选中的属性调整单使用状态为临时状态、不含有wms_modifyid且流程允许编辑时允许修改
	 * @return 是否允许修改
	 * @see LotNumberAdj#getUsestatus()
	 * @see LotNumberAdj#getWmsmodifyid()
	 */
	@Override
	public boolean canModify() {
		LotNumberAdj lotNumberAdj=(LotNumberAdj)getSelectData();
		Long usestatus = lotNumberAdj.getUsestatus()==null?0L:lotNumberAdj.getUsestatus();
		// All three conditions must hold; canDelete applies exactly the same rule.
		if(usestatus.equals(1L) && ObjectHelper.isNULL(lotNumberAdj.getWmsmodifyid()) && isWfEditable(lotNumberAdj)){
			return true;
		}
		return false;
	}
	
	/**
	 * 当选中的属性调整单使用状态为临时状态、不含有wms_modifyid且流程允许编辑时允许删除
	 * @return 是否允许删除
	 * @see LotNumberAdj#getUsestatus()
	 * @see LotNumberAdj#getWmsmodifyid()
	 */
	@Override
	public boolean canDelete() {
		LotNumberAdj lotNumberAdj=(LotNumberAdj)getSelectData();
		Long usestatus = lotNumberAdj.getUsestatus()==null?0L:lotNumberAdj.getUsestatus();
		if(usestatus.equals(1L) && ObjectHelper.isNULL(lotNumberAdj.getWmsmodifyid()) && isWfEditable(lotNumberAdj)){
			return true;
		}
		return false;
	}
	
	/**
	 * 使用MyBatis查询
	 */
	public boolean isMybatisQuery (){
		return true;
	}
	
}

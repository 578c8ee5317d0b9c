/*
 * Table panel for sales order lines, working under a parent form whose selected SalesOrder gates
 * every action. New, modify and delete are allowed only while that order's usestatus equals TMPED.
 * The custom "invalid" command checks the parent order and each selected line, then sends the
 * whole selection to the server in one call. beforeNew seeds each new line from the parent order,
 * and lines are tied to their order through "conid".
 */
package com.meldavan.scm.sa.base.salesorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @desc 销售订单细单表单面板组件
 */

public class SalesOrderDtlTableForm extends EOTTableForm implements ApplicationListener{
	public SalesOrderDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SalesOrderDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * Every visible column property can be filtered on.
	 */
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	/**
	 * 创建子面板
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		new EOTDataStore();
		return null;
	}
	@Override
	protected void registerCommands() {
		// Registers the custom command so that doExecuteCommand can receive it.
		addCommand("invalid");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand (String command) {		
		if ("invalid".equals(command)) {
			invalid(command);
		}
		// Runs for every command, including "invalid", so the base class also handles the command
		// after invalid() returns.
		super.doExecuteCommand(command);
	}
	
	/**
	 * @desc 销售订单明细作废操作
	 * @param command
	 */
	private void invalid(String command) {
		//获取父面板选中的销售订单
		SalesOrder salesOrder = (SalesOrder)getParentForm().getSelectData();
		if(ObjectHelper.isNULL(salesOrder)){
			return;
		}
		
		if(salesOrder.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
			showMessage("提示", "总单没有保存不能作废，请先保存！");
			return;
		}
		
		// A null usestatus becomes 0L, so the equals call cannot throw a NullPointerException.
		Long docUsestatus = (salesOrder.getUsestatus() == null) ? 0L : salesOrder.getUsestatus();
       	if(!docUsestatus.equals(PubConstant.saOrderConstant.CONFIRMED)){
       		showMessage("提示", "所选销售订单不是正式状态，不能作废！");
           	return;
        }
		//获取需要作废的细单的数据，和选中的数据
		List<SalesOrderDtl> salesOrderDtlList = getSelectDataList();
		if(ObjectHelper.isNULL(salesOrderDtlList)){
			showMessage("提示", "请选择您要作废的细单！");
			return;
		}
		//作废细单是否作废，没有保存
		for(SalesOrderDtl salesOrderDtl : salesOrderDtlList){
			if(salesOrderDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("提示", "所选细单存在没有保存的数据，请先进行保存！");
				return;
			}
			//是否存在已经作废的数据
			Long invalidflag = (salesOrderDtl.getInvalidflag() == null) ? 0L : salesOrderDtl.getInvalidflag();
			if(invalidflag.equals(1L)){
				showMessage("提示", "ID为"+salesOrderDtl.getCondtlid()+"的销售订单细单已经作废了！");
				return;
			}
		}
		//作废的数据给服务器，进行保存。
		if(!ObjectHelper.isNULL(salesOrderDtlList)){
			// The command name goes to the server together with every selected line.
			sendToServer(command,salesOrderDtlList);
		}
	}
	
	public EOTEntity beforeNew() {
		SalesOrderDtl salesOrderDtl = new SalesOrderDtl();
		//新增销售订单明细时指定销售订单明细时应该设置相应的状态信息
		salesOrderDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		salesOrderDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		SalesOrder salesorder = (SalesOrder) getParentForm().getSelectData();
		salesOrderDtl.setSalesOrder(salesorder);
		// Copies the parent's conid, the same property getParentRelateName returns, which links
		// the line to its order.
		salesOrderDtl.setConid(salesorder.getConid());
		// The discount defaults to 1.
		salesOrderDtl.setDiscount(BigDecimal.ONE);
		salesOrderDtl.setReqprintquflag(salesorder.getReqprintquflag());
		return salesOrderDtl;
	}

	public EOTForm getPropertyForm(){
		return new SalesOrderDtlForm(new SalesOrderDtl(), "salesOrderDtl");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏模糊查询和保存按钮
		this.addUnVisibleCommand(this.getQueryCommand().getId());  //模糊查询
		// Hides the fuzzy-query and save buttons on this panel.
		this.addUnVisibleCommand(this.getSaveCommandId());         //保存
		return super.getUnVisibleCommand();
	}
	/**
	 * @desc 新增按钮
	 */
	public boolean canNew(){
		//获取选中的父面板总单，判断状态信息，不是临时状态不允许进行新增
		SalesOrder salesorder = (SalesOrder) getParentForm().getSelectData();
		// A null usestatus is treated as not temporary, so adding is refused.
		if(salesorder.getUsestatus()!=null && salesorder.getUsestatus().equals(PubConstant.saOrderConstant.TMPED)){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态，不允许新增细单！");
			return false;
		}
	}
	/**
	 * @desc 修改按钮
	 */
	public boolean canModify() {
		//同新增按钮的数据状态处理
		SalesOrder salesorder = (SalesOrder) getParentForm().getSelectData();
		// Unlike canNew and canDelete, a refusal here shows no message.
		if(salesorder.getUsestatus()!=null && salesorder.getUsestatus().equals(PubConstant.saOrderConstant.TMPED)){
			return true;
		}
		return false;
	}
	/**
	 * @desc 删除按钮的数据状态判断
	 */
	public boolean canDelete() {
		//同新增按钮的数据状态处理
		SalesOrder salesorder = (SalesOrder) getParentForm().getSelectData();
		if(salesorder.getUsestatus()!=null && salesorder.getUsestatus().equals(PubConstant.saOrderConstant.TMPED)){
			return true;
		}else{
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}
	/**
	 * @desc 登记父面板和子面板存在的关联关系，重载父类加入主细关联
	 */
	public String getParentRelateName(){
		return "conid";
	}
	private Logger logger = LoggerFactory.getLogger(SalesOrderDtlTableForm.class);
	public String getNamespace(){
		return this.getDefaultNamespace();
	}
	
	public String getQueryId(){
		// Builds the query id from the "SalesOrderDtl" entity name, within the default namespace
		// from getNamespace.
		return this.getDefaultQueryId("SalesOrderDtl");
	}
	public boolean isMybatisQuery(){
		return true;
	}
}

/*
 * Master table of direct-sales documents, loaded through MyBatis queries. It creates new rows with
 * defaults, adds confirm and confirmback commands that send the selected rows to the server, and
 * allows editing or deleting only by use status and workflow state. It also attaches a child table
 * of DirectSalesDtl lines, each with its own edit form.
 */
package com.meldavan.scm.sa.base.directsales.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.domain.DirectSalesDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 发出单表格界面
 *
 */
public class DirectSalesTableForm extends EOTTableForm implements ApplicationListener{
	
	public DirectSalesTableForm(HierarchicalFormModel parentFormModel, String property, String formId){
		super(parentFormModel, property, formId);
	}
	
	public DirectSalesTableForm(EOTDataStore dataStore, String formId){
		super(dataStore, formId);
	}
	/**
	 * 要对其进行表上查询的内容
	 */
	public String[] getFilterCols(){
		// Every displayed column can be filtered on.
		return getColumnPropertyNames();
	}
	
	/**
	 * 创建并挂接明细表格
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList){
		// The detail table gets its own empty data store and a DirectSalesDtlForm editor. It is
		// attached through setParentForm and addChildForm, and the method returns null instead of
		// the table.
		EOTDataStore dataStore = new EOTDataStore();
		DirectSalesDtlTableForm directSalesDtlTableForm = new DirectSalesDtlTableForm(dataStore, "directSalesDtl");
		directSalesDtlTableForm.setPropertyForm(new DirectSalesDtlForm(new DirectSalesDtl(), "directSalesDtl"));
		directSalesDtlTableForm.setParentForm(this);
		addChildForm(directSalesDtlTableForm);
		return null;
	}

	@Override
	protected List registerLocalCommands(){
		return super.registerLocalCommands();
	}
	@Override
	protected void registerCommands(){
		// Both extra commands are handled in doExecuteCommand below.
		addCommand("confirm");
		addCommand("confirmback");
		super.registerCommands();
	}

	@Override
	public EOTEntity beforeNew(){
		// A new document starts in TEMPORARY use status, with the logged-in employee as input man
		// and the client user's entry. Each of the six date fields gets its own call for the
		// server date.
		DirectSales directSales = new DirectSales();
		directSales.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		directSales.setInputMan(ErpClientUserManager.getEmployee());
		directSales.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		directSales.setInputdate(EOTServerHelper.getServerSysDate());
		directSales.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		directSales.setSucondate(EOTServerHelper.getServerSysDate());
		directSales.setSudate(EOTServerHelper.getServerSysDate());
		directSales.setKeepindate(EOTServerHelper.getServerSysDate());
		directSales.setSadate(EOTServerHelper.getServerSysDate());
		directSales.setKeepoutdate(EOTServerHelper.getServerSysDate());
		directSales.setEntry(ErpClientUserManager.getEntry());
		directSales.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return directSales;
	}

	@Override
	@Autowired
	public void doExecuteCommand(String commandId){
		// Both commands need at least one selected row, otherwise a message is shown and the
		// method returns before the base handler. With a selection, the rows go to the server
		// under the command id, and the base handler still runs afterwards.
		if("confirm".equals(commandId)){
			List list = getSelectDataList();
			if(list.size()<=0){
				showMessage("提示","请选择一条单据进行确认！");
				return;
			}
			sendToServer(commandId,list);
		}else if("confirmback".equals(commandId)){
			List list = getSelectDataList();
			if(list.size()<=0){
				showMessage("提示","请选择一条单据进行回退确认！");
				return;
			}
			sendToServer(commandId,list);
		}
		super.doExecuteCommand(commandId);
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a new editor form holding an empty DirectSales.
		return new DirectSalesForm(new DirectSales(),
				"directSales");
	}

	private Logger logger = LoggerFactory.getLogger(DirectSalesTableForm.class);
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	@Override
	public boolean canModify(){
		// Editing needs use status PubConstant.sashippingConstant.TMPED and isWfEditable.
		// canDelete instead checks ErpBaseUsestatus.TEMPORARY, and only canDelete shows a message
		// when it refuses.
		DirectSales salesShipping = (DirectSales) getSelectData();
		if(salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(PubConstant.sashippingConstant.TMPED)){
			if(isWfEditable(salesShipping)){
				return true;
			}
		}
		return false;
	}
	@Override
	public boolean canDelete(){
		DirectSales salesShipping = (DirectSales) getSelectData();
		// Deletion needs TEMPORARY status and a document still editable by workflow. Each refusal
		// tells the user which condition failed.
		if(salesShipping.getUsestatus() != null && salesShipping.getUsestatus().equals(ErpBaseUsestatus.TEMPORARY)){
			//已经在审批中，可否删除
			if(isWfEditable(salesShipping)){
				return true;
			}else{
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
		}else{
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}
}

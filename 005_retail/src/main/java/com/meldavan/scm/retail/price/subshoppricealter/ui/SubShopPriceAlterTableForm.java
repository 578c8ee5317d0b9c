/*
 * Master table of price alteration headers. It lists only sub-shop-level alterations, fills
 * defaults for new ones, and registers the detail table as its child. It also adds an execute
 * command that sends the selected temporary headers to the server. A header can be changed or
 * deleted only while it is temporary or has no status yet. Execution asks for confirmation when a
 * header's planned date is still ahead of the server date.
 */
package com.meldavan.scm.retail.price.subshoppricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.AlterLevel;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SubShopPriceAlterTableForm extends EOTTableForm implements ApplicationListener{

	public SubShopPriceAlterTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public SubShopPriceAlterTableForm(EOTDataStore dataStore,String formId) {
		super(dataStore,formId);
	}
	
	/**
	 * Every displayed column can be used to filter the table.
	 */
	public String[] getFilterCols(){
		return this.getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		// The child table's form id must match the detail model id so that it picks up the detail
		// configuration.
		SubShopPriceAlterDtlTableForm subShopPriceAlterDtlTableForm = new SubShopPriceAlterDtlTableForm(dataStore, "subShopPriceAlterDtl");
		
		subShopPriceAlterDtlTableForm.setPropertyForm(new SubShopPriceAlterDtlForm(new SubShopPriceAlterDtl(),"subShopPriceAlterDtl"));
		subShopPriceAlterDtlTableForm.setParentForm(this);
		// The detail table is attached through addChildForm and setParentForm, which is how its
		// canNew, canDelete and canModify checks reach the selected header. Returning null is
		// expected because the child is already registered.
		this.addChildForm(subShopPriceAlterDtlTableForm);
		return null;
	}
	

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		SubShopPriceAlter subShopPriceAlter = new SubShopPriceAlter();
		// New headers start as temporary, which is the only status that allows editing, deleting
		// and execution.
		subShopPriceAlter.setUsestatus(RetailPriceAlterUsestatus.TEMPORARY);
		subShopPriceAlter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//计划执行日期
		subShopPriceAlter.setPlanexecdate(EOTServerHelper.getServerSysDate());
		//调价单级别
		subShopPriceAlter.setAlterlevel(AlterLevel.SUBSHOP);
		//调价单制单人
		subShopPriceAlter.setInputMan(ErpClientUserManager.getEmployee());
		// The entry user is recorded twice, as the employee object and as its id.
		subShopPriceAlter.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		
		//开单日期
		subShopPriceAlter.setCredate(EOTServerHelper.getServerSysDate());
		return subShopPriceAlter;
	}
	
	/**
	 * 根据不同情况设置并添加查询条件
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> queryList = super.appendExtraWheres();
		// Restricts every list query to sub-shop-level alterations, matching the level that
		// beforeNew assigns.
		queryList.add(HighQuery.createHighQuery("alterlevel", AlterLevel.SUBSHOP));
		return queryList;
	}
	
	/**
	 * @description: 属性表单
	 */
	public EOTForm getPropertyForm() {
		return new SubShopPriceAlterForm(new SubShopPriceAlter(),"subShopPriceAlter");
	}
	
	/**
	 * @description:是使用mybatis的查询
	 */
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * 如果调价单是非临时状态,则不能修改,删除
	 */
	@Override
	public boolean canDelete() {
		// A null status means the header is unsaved and is treated like a temporary one. A row
		// must be selected, because its status is read without a null check.
		SubShopPriceAlter subShopPriceAlter = (SubShopPriceAlter)this.getSelectData();
		Long usestatus = subShopPriceAlter.getUsestatus();
		//如果是临时状态则可以删除
		if(usestatus==null){
			return true;
		}else if(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			return true;
		}else{
			showMessage("提示", "不是临时状态不可以删除！");
			return false;
		}
	}
	
	@Override
	public boolean canModify() {
		// Refusal here is silent, unlike canDelete.
		SubShopPriceAlter subShopPriceAlter = (SubShopPriceAlter)this.getSelectData();
		Long usestatus = subShopPriceAlter.getUsestatus();
		//如果是临时状态则可以修改
		if(usestatus==null){
			return true;
		}else if(usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}

	@Override
	protected void registerCommands() {
		// The custom command is added before the inherited ones are registered.
		this.addCommand("exePriceAlter");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After the custom handling, the id is still passed to the base class.
		if(commandId.equals("exePriceAlter")) {
			exePriceAlter(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	private void exePriceAlter(String commandId) {
		// Only selected headers that are temporary are collected. Headers in any other state are
		// skipped without a message.
		List selectDataList = this.getSelectDataList();
		if(selectDataList!=null && selectDataList.size()>0){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			boolean showmsg = true;
			List reqlist = new ArrayList();
			for(int i=0;i<selectDataList.size();i++){
				SubShopPriceAlter subShopPriceAlter = (SubShopPriceAlter) selectDataList.get(i);
				Long usestatus = subShopPriceAlter.getUsestatus();
				//只有临时状态才能执行
				if(usestatus!=null && usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
					Date planexecdate = subShopPriceAlter.getPlanexecdate();
					Date sysdate = EOTServerHelper.getServerSysDate();
					// Both dates are formatted as yyyy-MM-dd so that only the day is compared.
					// With four-digit years, text order matches date order. For example, a plan
					// date one day after today compares greater than today, and that triggers the
					// prompt.
					String s_sysdate = sdf.format(sysdate);					//当前系统时间
					String s_planexecdate = sdf.format(planexecdate);		//单据上的计划执行时间
					if(s_sysdate.compareTo(s_planexecdate)<0 && showmsg){
						// Answering No returns from the whole method, so nothing is sent,
						// including headers accepted earlier in the loop. Answering Yes asks again
						// for each later future-dated header.
						if(JOptionPane.showConfirmDialog(this.getControl(), "订调价单的计划执行日期是"+s_planexecdate+"，当前时间没有到计划执行日期,您要提前执行吗？", "提示", JOptionPane.YES_NO_OPTION)==JOptionPane.NO_OPTION){
							showmsg = false;
							return;
						}
					}
					reqlist.add(subShopPriceAlter);
				}
			}
			// All accepted headers go to the server in one request under the command id.
			if(reqlist!=null && reqlist.size()>0){
				this.sendToServer(commandId, reqlist);
			}else{
				// Shown when a selection exists but none of it is temporary.
				showMessage("提示", "没有需要执行的数据");
			}
		}
	}
	
}

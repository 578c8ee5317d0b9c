/*
 * Table of area price-change headers that creates new headers, limits queries to area-level
 * records and runs the execute command. The detail table is attached as a child form. Delete and
 * modify follow the header's status. Execution gathers the selected temporary headers, asks before
 * running any whose planned date is still in the future, and sends the remaining list to the
 * server.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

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
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class ShopAreaPriceAlterTableForm extends EOTTableForm implements ApplicationListener {

	public ShopAreaPriceAlterTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public ShopAreaPriceAlterTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}


	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The detail table is wired to this form through setParentForm and addChildForm rather
		// than through the return value, which is always null.
		EOTDataStore dataStore = new EOTDataStore();
		ShopAreaPriceAlterDtlTableForm shopAreaPriceAlterDtlTableForm = new ShopAreaPriceAlterDtlTableForm(dataStore, "shopAreaPriceAlterDtl");
		shopAreaPriceAlterDtlTableForm.setPropertyForm(new ShopAreaPriceAlterDtlForm(new ShopAreaPriceAlterDtl(), "shopAreaPriceAlterDtl"));
		shopAreaPriceAlterDtlTableForm.setParentForm(this);
		this.addChildForm(shopAreaPriceAlterDtlTableForm);

		return null;
	}

	protected List registerLocalCommands() {
		List commandList = super.registerLocalCommands();
		return commandList;
	}

	/**
	 * A new header starts as temporary at area level, with the current client employee as input
	 * person and server time as both planned execution date and creation date, so it stays
	 * editable and can be executed at once.
	 */
	public EOTEntity beforeNew() {
		ShopAreaPriceAlter shopAreaPriceAlter = new ShopAreaPriceAlter();
		shopAreaPriceAlter.setUsestatus(RetailPriceAlterUsestatus.TEMPORARY);
		shopAreaPriceAlter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		shopAreaPriceAlter.setPlanexecdate(EOTServerHelper.getServerSysDate());
		shopAreaPriceAlter.setAlterlevel(AlterLevel.AREA);
		shopAreaPriceAlter.setInputMan(ErpClientUserManager.getEmployee());
		shopAreaPriceAlter.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		shopAreaPriceAlter.setCredate(EOTServerHelper.getServerSysDate());
		return shopAreaPriceAlter;
	}

	public EOTForm getPropertyForm() {
		return new ShopAreaPriceAlterForm(new ShopAreaPriceAlter(), "shopAreaPriceAlter");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		 List<HighQuery> queryList = super.appendExtraWheres();
		 // Adding this condition after the inherited ones keeps headers of other alter levels out
		 // of every query on this table.
		 queryList.add(HighQuery.createHighQuery("alterlevel", AlterLevel.AREA));
		return queryList;
	}

	/**
	 * Only the first selected record is checked through getSelectData; a null status is allowed.
	 */
	public boolean canDelete(){
		ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)getSelectData();
		Long usestatus = shopAreaPriceAlter.getUsestatus();
		if(usestatus!=null	
				&& !usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
			showMessage("提示", "不是临时状态不可以删除！");
			return false;
		}
		return true;
	}
	
	/**
	 * Uses the same status rule as canDelete but gives no message.
	 */
	public boolean canModify(){
		ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)getSelectData();
		Long usestatus = shopAreaPriceAlter.getUsestatus();	
		if(usestatus!=null
				&& !usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY))
			return false;
		return true;
	}
	
	/**
	 * <p>
	 * Title: registerCommands
	 * </p>
	 * <p>
	 * Description:注册命令
	 * </p>
	 * 
	 */
	protected void registerCommands() {
		// Registered before the inherited commands so exePriceAlter is known to the command
		// handling below.
		addCommand("exePriceAlter");//执行调价
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("exePriceAlter")) {
			exePriceAlter(commandId);
		}
		// Super is called for every command, exePriceAlter included, after the local handling.
		super.doExecuteCommand(commandId);
	}
	/**
	 * Sends the selected headers that are temporary to the server as the given command and skips
	 * the others. An empty selection does nothing. If nothing qualifies, a message is shown
	 * instead.
	 */
	private void exePriceAlter(String commandId){
		List selectDataList = getSelectDataList();
		if(selectDataList==null||selectDataList.size()<=0)
			return ;
		// Both dates are reduced to fixed-width year-month-day text, so string order equals date
		// order and the time of day is ignored.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		boolean showmsg = true;
		List reqlist = new ArrayList();
		for(int i=0;i<selectDataList.size();i++){
			ShopAreaPriceAlter shopAreaPriceAlter = (ShopAreaPriceAlter)selectDataList.get(i);
			Long usestatus = shopAreaPriceAlter.getUsestatus();
			 // Headers with a null or non-temporary status are skipped silently and are not sent.
			 if(usestatus!=null&&usestatus.equals(RetailPriceAlterUsestatus.TEMPORARY)){
	 				Date planexecdate = shopAreaPriceAlter.getPlanexecdate();
	 				Date sysdate = EOTServerHelper.getServerSysDate();
	 				String s_sysdate = sdf.format(sysdate);
	 				String s_planexecdate = sdf.format(planexecdate);
	 				//系统时间是否已经到了计划执行日期
	 				if (s_sysdate.compareTo(s_planexecdate) < 0) {
	 					// After a Yes, showmsg stays true, so each further early header prompts
	 					// again.
	 					if(showmsg){
	 						if (JOptionPane.showConfirmDialog(this.getControl(),
	 								"订调价单的计划执行日期是" + s_planexecdate +"，当前时间没有到计划执行日期,您要提前执行吗？", "提示",
	 								JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION) {
	 							showmsg = false;
	 							// A No ends the whole command, and headers already collected are
	 							// not sent either.
	 							return;
	 						}
	 					}
	 				}
	 				reqlist.add(shopAreaPriceAlter);
			 }
 		}
		 // The whole qualifying list goes in one server request.
		 if (reqlist != null && reqlist.size() > 0)
				sendToServer(commandId, reqlist);
			else
				showMessage("提示","没有需要执行的数据");
	}
	

}

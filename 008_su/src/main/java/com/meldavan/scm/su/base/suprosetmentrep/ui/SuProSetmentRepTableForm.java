/*
 * Master table of purchase settlement adjustment documents. The list query is limited to the
 * current user's business entry and the adjustment settlement type. New documents get defaults,
 * and a document can be edited or deleted only while it is temporary. Each row has a child detail
 * table with its own data store and detail property form. Confirm goes to the server as is.
 * Unconfirm first checks that every selected document is formal. Both then fall through to the
 * base command handling.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.PubSettleTypeDdl;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.constant.SuSetType;
import com.meldavan.scm.pub.constant.SuSettleMode;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 采购结算补差单一览
 */

public class SuProSetmentRepTableForm extends EOTTableForm implements ApplicationListener{

	public SuProSetmentRepTableForm(EOTDataStore dataStore, String formModelId) 
	{
		super(dataStore, formModelId);
	}
	
	public SuProSetmentRepTableForm(HierarchicalFormModel parentFormModel, String formObjectName, String formId) 
	{
		super(parentFormModel, formObjectName, formId);
	}
	
	/**
	 * 方便在过滤的时候过滤至所有的列
	 */
	public String[] getFilterCols() 
	{
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) 
	{
		// Each call creates a fresh data store and detail table, links the table back to this one
		// as parent and registers it as a child before returning it.
		EOTDataStore dataStore = new EOTDataStore();
		SuProSetmentRepDtlTableForm dtlTableForm = new SuProSetmentRepDtlTableForm(dataStore, "suProSetmentRepDtl");
		dtlTableForm.setPropertyForm(new SuProSetmentRepDtlForm(new SuProSetmentRepDtl(), "suProSetmentRepDtl"));
		dtlTableForm.setParentForm(this);
	    addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	@Override
	protected void registerCommands() {
        // These ids must match the strings tested in doExecuteCommand.
        addCommand("confirm");
        addCommand("unconfirm");
     
        super.registerCommands();
    }
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("confirm".equals(commandId)) 
		{
			//进行确定流程
			this.sendToServer(commandId);
		}
		else if("unconfirm".equals(commandId))
		{
			//回退确定流程
			unconfirm(commandId);
		}
       
        // Runs for every command, including confirm and unconfirm after they are handled, so base
        // handling is never skipped.
        super.doExecuteCommand(commandId);
    }
	
	@SuppressWarnings({ "rawtypes", "static-access" })
	private void unconfirm(String commandId) 
	{
		List list = this.getSelectDataList();
		// With no selection, the user is prompted and nothing is sent.
		if(list != null && list.size() > 0)
		{
			for (int i = 0; i < list.size(); i++) 
			{
				//检查所选单据是否均为确定状态，否则提示
				SuProSetmentRep setdoc = (SuProSetmentRep)list.get(i);
				// All-or-nothing check: if any selected document is not formal, a message is shown
				// and nothing is sent; selecting three documents where the second is temporary
				// sends none of them.
				if(!setdoc.getUsestatus().equals(SaSettlementUsestatus.FORMAL))
				{
					showMessage("提示", "请选择确定状态的采购结算补差单！");
					return;
				}
			}
			//服务端回退确认的方法
			this.sendToServer(commandId, list);
		}
		else
			showMessage("提示", "请先选择需要回退确定的结算单！");
	}
	
	/**
	 * 功能说明：新建单据时，为单据各字段设置默认值
	 * @see void
	 */
	@Override
	public EOTEntity beforeNew()
	{
		SuProSetmentRep suProSetmentRep = new SuProSetmentRep();

		//单据状态
		suProSetmentRep.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
		//业务状态(前)-新建
		suProSetmentRep.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		//币别
		suProSetmentRep.setForMoney(new ForMoney(new EOTDefObj()));
		// The currency id is set explicitly next to a currency object built from a default
		// EOTDefObj, and the exchange rate starts at one.
		suProSetmentRep.setFmid(0L);
		//汇率
		suProSetmentRep.setExchange(BigDecimal.ONE);
		//结算方式
		SettleType settleType = new SettleType();
		//结算类型-补差
		suProSetmentRep.setSettype(SuSetType.SUSETADJUST);
		// The settle type object and the settletypeid field set below both carry the no-bill
		// value, so object and id agree.
		settleType.setSettletypeid(PubSettleTypeDdl.NO_BILL);//无票结算
		settleType.setSettletype(PubSettleTypeDdl.NO_BILL_NAME);
		suProSetmentRep.setSettleType(settleType);
		//结算方式
		suProSetmentRep.setSettletypeid(PubSettleTypeDdl.NO_BILL);
		//报账方（结算用）
		suProSetmentRep.setSendertype(1L);

		//结算模式
		suProSetmentRep.setSettlemode(SuSettleMode.PAY_BILL);
		//录单人
		suProSetmentRep.setInputMan(ErpClientUserManager.getEmployee());
		// Employee and entry come from the logged-in client user, each stored as object and as id;
		// the creation date comes from the server clock, not the client's.
		suProSetmentRep.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		//录单日期
		suProSetmentRep.setCredate(EOTServerHelper.getServerSysDate());
		suProSetmentRep.setEntry(ErpClientUserManager.getEntry());
		suProSetmentRep.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return suProSetmentRep;
	}
	


	public EOTForm getPropertyForm()
	{
		// Returns a new form with an empty document on every call.
		return new SuProSetmentRepForm(new SuProSetmentRep(),"suProSetmentRep");
	}

	/**
	 * 功能说明：返回用于查询的附加条件：当前业务单元及结算类型
	 * @return
	 * @see List<HighQuery>
	 */
	@Override
	public List<HighQuery> appendExtraWheres() 
	{
		// Adds to the base conditions rather than replacing them; the settype filter matches the
		// type beforeNew assigns, so new documents appear in this list.
		List<HighQuery> querylist = super.appendExtraWheres();
		//按当前业务单元过滤
		HighQuery query = new HighQuery();
		query.setProperties("entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		//结算类型-补差
		query = new HighQuery();
		query.setProperties("settype");
		query.setValue1(SuSetType.SUSETADJUST);
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);

		return querylist;
	}
	

	 private  Logger logger =  LoggerFactory.getLogger(SuProSetmentRepTableForm.class);


		public boolean isMybatisQuery()
		{
			return true;
		}
		
	 @Override
	 public boolean canModify(){
		 // Only a temporary document may be edited; a null status counts as not editable.
		 SuProSetmentRep suProSetmentRep = (SuProSetmentRep)this.getSelectData();
		 Long usestatus=suProSetmentRep.getUsestatus();
		 if(usestatus!=null&&usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
			 return true;
		 }
		 return false;
	 }
	 @Override
	 public boolean canDelete(){
		 // Same status rule as canModify, applied to deletion.
		 SuProSetmentRep suProSetmentRep = (SuProSetmentRep)this.getSelectData();
		 Long usestatus=suProSetmentRep.getUsestatus();
		 if(usestatus!=null&&usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
			 return true;
		 }
		 return false;
	 }
}

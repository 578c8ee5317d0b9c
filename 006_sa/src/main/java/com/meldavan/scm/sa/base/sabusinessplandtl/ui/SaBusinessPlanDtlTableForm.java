/*
 * Provides the table of business-plan detail rows with four extra commands: confirm, undo confirm,
 * and two ways to generate procurement work plans from the selected rows. Each command handler
 * checks the rows locally, stamps rejected rows with eot_result -1 and a message, and sends only
 * the rows that pass to the server. After a successful generate it sets gensuplanflag to 1 on the
 * sent rows, which blocks undoing the confirm and generating again. Confirmation state lives in
 * usestatus: 0 is temporary and editable, 1 is confirmed. beforeNew builds a new row filled in for
 * the current month.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaToSuPlan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SaBusinessPlanDtlTableForm extends EOTTableForm implements ApplicationListener {
	public SaBusinessPlanDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaBusinessPlanDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;

	}
	
	protected List registerLocalCommands() {
		List list = super.registerLocalCommands();
		return list;
	}
	/**
	 * The custom ids are added before the base commands are registered.
	 */
	protected void registerCommands() {
		addCommand("comfirm"); 
		addCommand("uncomfirm"); 
		addCommand("gensuplan"); 
		addCommand("gensuplanMoreGoods"); 
		super.registerCommands();
	}
	/**
	 * The custom ids are handled first, and then every id, custom or not, is passed on to the base
	 * class.
	 */
	public void doExecuteCommand(String commandId) {
		if ("gensuplan".equals(commandId)) 
		{ 
			gensuplan(commandId);
		} 
		else if ("gensuplanMoreGoods".equals(commandId)) 
		{ 
			gensuplanMoreGoods(commandId);
		} 
		else if ("comfirm".equals(commandId)) 
		{ 
			comfirm(commandId);
		}
		else if ("uncomfirm".equals(commandId)) 
		{ 
			uncomfirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}
 
	/**
	 * All-or-nothing: if any row fails a check, a dialog is shown and nothing is sent to the
	 * server.
	 */
	private void comfirm(String commandId){
		// Every row in the table, not only the selected ones, must be saved before any row can be
		// confirmed.
		List<SaBusinessPlanDtl> dataList = this.getFinalEventList();
		
		for (SaBusinessPlanDtl saBusinessPlanDtl:dataList){
			int dbstatus = saBusinessPlanDtl.getDbStatus();
			if (dbstatus != EOTConstant.DBSTATUS_SAVED
					.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}
		List  list = getSelectDataList();

		if(list.size()<=0){
			MessageDialog dialog =  new MessageDialog("提示","请选择一条单据进行确认！");
			dialog.showDialog();
			return;
		}
		// Only temporary rows (usestatus 0) can be confirmed, so one confirmed row in the
		// selection blocks the whole batch.
		for(int i=0;i<list.size();i++)
		{
			SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)  list.get(i);
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			if(usestatus.longValue()!=0)
			{
				MessageDialog dialog =  new MessageDialog("提示","只有临时状态的单据才可以确定！");
				dialog.showDialog();
				return;
			}
			
		}
		sendToServer(commandId,list);
	}
	
	/**
	 * Mirrors comfirm with the opposite status check and the same all-or-nothing rule.
	 */
	private void uncomfirm(String commandId){
		
		List<SaBusinessPlanDtl> dataList = this.getFinalEventList();
		
		for (SaBusinessPlanDtl saBusinessPlanDtl:dataList){
			int dbstatus = saBusinessPlanDtl.getDbStatus();
			if (dbstatus != EOTConstant.DBSTATUS_SAVED
					.intValue()) {
				showMessage("", "请先保存！");
				return;
			}
		}
		List  list = getSelectDataList();

		if(list.size()<=0){
			MessageDialog dialog =  new MessageDialog("提示","请选择一条单据进行回退确认！");
			dialog.showDialog();
			return;
		}
		for(int i=0;i<list.size();i++)
		{
			SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)  list.get(i);
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			Long genflag = saBusinessPlanDtl.getGensuplanflag();
			// A row that already has a generated plan can't be unconfirmed, and this check runs
			// before the status check.
			if(genflag.equals(1L)){
				showMessage("提示","已经生成采购工作计划,不能回退确定");
				return;
			}
			if(!usestatus.equals(1L))
			{
				MessageDialog dialog =  new MessageDialog("提示","只有确定状态的单据才可以回退确定！");
				dialog.showDialog();
				return;
			}
			
		}
		sendToServer(commandId,list);
	}
	
	/**
	 * Generates one procurement plan for a single goods item from the selected confirmed,
	 * not-yet-generated rows, with a quantity the user can change in a dialog.
	 */
	private void gensuplan(String commandId)
	{
		List  list = getSelectDataList();
		List    candoList = new ArrayList();
		List    goodsList =	new ArrayList();
		// Rows that are not confirmed or already generated are marked -1 and skipped without
		// stopping the loop. goodsList only ever holds the first valid row's goodsid. For example,
		// rows A and B for goods 5 and C for goods 7 add A and B, then C aborts the whole command
		// with the "filter by goods first" message.
		for(int i=0;i<list.size();i++)
		{
			SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)  list.get(i);
			Long gensuplanflag = saBusinessPlanDtl.getGensuplanflag();
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			if(!usestatus.equals(1L))
			{
				saBusinessPlanDtl.setEot_result(-1);
				saBusinessPlanDtl.setEot_message("本条单据没有确定不能生成计划");
			}
			else if(gensuplanflag.equals(1L))
			{
				saBusinessPlanDtl.setEot_result(-1);
				saBusinessPlanDtl.setEot_message("本条单据已经生成计划不能再次生成");
			}
			else
			{
				Long goodsid = saBusinessPlanDtl.getGoodsid();
				if(candoList.size()==0)
				{
					candoList.add(saBusinessPlanDtl);
					goodsList.add(goodsid);
				}
				else
				{
					if(!goodsList.contains(goodsid))
					{
						showMessage("提示","生成计划前请先按照货品进行筛选");
						return;
					}
					else
					{
						candoList.add(saBusinessPlanDtl);
					}
				}
			}
		}
		
		if(candoList == null||candoList.size()==0)
		{
			showMessage("提示","没有可生成采购计划的单据");
			return;
		}
		
		// The suggested quantities are summed, so rows with 10 and 15 give 25. That total fills
		// both the read-only total and the editable plan quantity in the dialog.
		BigDecimal allsuggestqty= BigDecimal.ZERO;
		SaBusinessPlanDtl slan =(SaBusinessPlanDtl)candoList.get(0);
		Goods goods =slan.getGoods();
		for(int k=0;k<candoList.size();k++)
		{
			SaBusinessPlanDtl sabusiplan =(SaBusinessPlanDtl)candoList.get(k);
			BigDecimal suggestqty = sabusiplan.getSuggestqty();
			allsuggestqty = allsuggestqty.add(suggestqty);
		}
		
		// The SaToSuPlan taken here is the object the dialog's form is bound to, so setting its
		// fields fills the form before it is shown.
		SaToSuPlanDialog dialog = new SaToSuPlanDialog();
		SaToSuPlan saToSuPlan=dialog.getSaToSuPlan();
		saToSuPlan.setGoodsid(goods.getGoodsid());
		saToSuPlan.setGoodsname(goods.getGoodsname());
		saToSuPlan.setAllsuggestqty(allsuggestqty);
		saToSuPlan.setTosuplanqty(allsuggestqty);
		dialog.showDialog();
		// flag is only set when the dialog finishes with valid input, so a cancel leaves it false
		// and nothing is sent.
		if(!dialog.flag){
			return;
		}else{
			SaToSuPlan saToSuPlans = dialog.getSaToSuPlan();
			BigDecimal tosuplanqty=	saToSuPlans.getTosuplanqty();
			// compareTo treats 0 and 0.00 alike, so any zero quantity stops the command without a
			// request.
			if(tosuplanqty==null||tosuplanqty.compareTo(BigDecimal.ZERO)==0){
				return;
			}else{
			String sulank = "1";
			Map params = new HashMap();
			params.put("tosuplanqty", tosuplanqty);
			params.put("sulank", sulank);
			// Besides the rows, the request carries the chosen total quantity and sulank "1".
			Courier respCourier = this.sendRequest(commandId,candoList,params);
			Map respParamMap = respCourier.getParamMap();
			String message = (String) respParamMap.get("message");
			
			List<EOTEntity> respList = (List<EOTEntity>) respParamMap.get("respList");
			
			//返回的计划结果  
			SuProcureplan suProcureplan = (SuProcureplan) respList.get(0);
			String emssage = suProcureplan.getEot_message();
			if(emssage.equals("生成采购工作计划成功"))
			{
			for(int j=0;j<candoList.size();j++)
			{
				SaBusinessPlanDtl sp = (SaBusinessPlanDtl)candoList.get(j);
				sp.setGensuplanflag(1L);//修改为1
				sp.setEot_message("已生成采购工作计划");
				sp.setEot_result(0);//执行结果 0 成功 -1失败
			}
			}
			else
			{
				for(int j=0;j<candoList.size();j++)
				{
					SaBusinessPlanDtl sp = (SaBusinessPlanDtl)candoList.get(j);
					sp.setEot_message("生成采购工作计划失败");
					sp.setEot_result(-1);//执行结果 0 成功 -1失败
				}
			}
			showMessage("提示", message);
			return;
			}}
	}
	
	/**
	 * Unlike gensuplan, this allows mixed goods and shows no quantity dialog. It also judges
	 * success by the "result" parameter being "success".
	 */
	private void gensuplanMoreGoods(String commandId)
	{
		List  list = getSelectDataList();
		List    candoList =new ArrayList();
		List    goodsList =	new ArrayList();
		for(int i=0;i<list.size();i++)
		{
			SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)  list.get(i);
			Long gensuplanflag = saBusinessPlanDtl.getGensuplanflag();
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			if(!usestatus.equals(1L))
			{
				saBusinessPlanDtl.setEot_result(-1);
				saBusinessPlanDtl.setEot_message("本条单据没有确定不能生成计划");
			}
			else if(gensuplanflag.equals(1L))
			{
				saBusinessPlanDtl.setEot_result(-1);
				saBusinessPlanDtl.setEot_message("本条单据已经生成计划不能再次生成");
			}
			else
			{
				candoList.add(saBusinessPlanDtl);
			}
		}
		
		if(candoList == null||candoList.size()==0)
		{
			showMessage("提示","没有可生成采购计划的单据");
			return;
		}
		
		String sulank = "1";
		Map params = new HashMap();
		params.put("sulank", sulank);
		Courier respCourier = this.sendRequest(commandId,candoList,params);
		Map respParamMap = respCourier.getParamMap();
		String message = (String) respParamMap.get("message");
		String result = (String) respParamMap.get("result");
		// On any other result the sent rows keep their flags and messages, and only the server
		// message is shown.
		if(("success").equals(result)){
			for(int j=0;j<candoList.size();j++)
			{
				SaBusinessPlanDtl sp = (SaBusinessPlanDtl)candoList.get(j);
				sp.setGensuplanflag(1L);//修改为1
				sp.setEot_message("已生成采购工作计划");
				sp.setEot_result(0);//执行结果 0 成功 -1失败
			}
		}
		if (message!=null) {
			showMessage("提示", message);
		}
	}
	
	
	/**
	 * 新建时初始化 
	 */
	public EOTEntity beforeNew(){
		SaBusinessPlanDtl saBusinessPlanDtl=new SaBusinessPlanDtl();
		saBusinessPlanDtl.setUsestatus(BaseUsestatus.TEMPORARY);
		saBusinessPlanDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added to get months 1 to 12.
		int month = calendar.get(Calendar.MONTH)+1;
		String years = String.valueOf(year);
		String months = String.valueOf(month);
		Long  nowyear = Long.parseLong(years);
		Long  nowMonth = Long.parseLong(months);
		saBusinessPlanDtl.setUseyear(nowyear);
		saBusinessPlanDtl.setUsemonth(nowMonth);
		// Gives months a single running number: year Y and month M become Y*12+M, so December of
		// one year and January of the next differ by exactly 1.
		Long logicmm = nowyear*12+nowMonth;
		saBusinessPlanDtl.setLogicmm(logicmm);
		Employee inptMan = ErpClientUserManager.getEmployee();
		saBusinessPlanDtl.setInputMan(inptMan);
		saBusinessPlanDtl.setInputmanid(inptMan.getEmployeeId());
		saBusinessPlanDtl.setGensuplanflag(0L);
		
		//计划时间段初始化
		String sql= "select last_day(sysdate) enddate from dual" ;
		List<Map>  daylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);
		Map   dayMap =daylist.get(0);
		// The column key is upper case, as the query returns the alias.
		Date enddate =(Date)dayMap.get("ENDDATE");
		String enddates = DateHelper.dateToDayString(enddate);
		StringBuffer sb = new StringBuffer(enddates);
		sb.append(" 23:59:59");
		Date nowenddate = DateHelper.stringToDate(sb.toString());//需要转换为 时分秒
		saBusinessPlanDtl.setEnddate(nowenddate);
		//起始日期
		sql ="select to_char(sysdate,'yyyy-mm')||'-01' firstday from dual" ;
		List<Map>  stardaylist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL,sql, null, null);
		Map   startdayMap = stardaylist.get(0);
		String startdate = (String) startdayMap.get("FIRSTDAY");
		StringBuffer sbs = new StringBuffer(startdate);
		sbs.append(" 00:00:01");
		Date stardate = DateHelper.stringToDate(sbs.toString());//需要转换为 时分秒
		saBusinessPlanDtl.setStartdate(stardate);
		
		// The create date uses the server's clock.
		saBusinessPlanDtl.setCredate(EOTServerHelper.getServerSysDate());
		saBusinessPlanDtl.setEntry(ErpClientUserManager.getEntry());
		saBusinessPlanDtl.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return saBusinessPlanDtl;
	}
	
	
	public EOTForm getPropertyForm() {
		return new SaBusinessPlanDtlForm(new SaBusinessPlanDtl(),
				"saBusinessPlanDtl");
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * A missing usestatus is treated as temporary, and only temporary rows can be edited.
	 */
	public boolean canModify() {
		SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)this.getSelectData();
		Long usestatus=saBusinessPlanDtl.getUsestatus();
		if(usestatus==null){
			usestatus=0L;
		}
		if (!usestatus.equals(0L)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Uses the same rule as canModify but also tells the user why the delete was refused.
	 */
	public boolean canDelete() {
		SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl)this.getSelectData();
		Long usestatus=saBusinessPlanDtl.getUsestatus();
		if(usestatus==null){
			usestatus=0L;
		}
		if (!usestatus.equals(0L)) {
			showMessage("提示", "确定状态不允许删除");
			return false;
		}
		return true;
	}

	@Override
	public String getParentRelateName() throws Exception {
		return "";
	}

}

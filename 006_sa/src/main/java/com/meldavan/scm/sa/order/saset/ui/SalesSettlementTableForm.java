/*
 * Drives the sales-settlement list screen: it registers toolbar commands, checks the selected
 * settlements' status flags on the client, and hands the work to the server through sendToServer
 * or direct courier requests. Each command handler reads getSelectDataList, stops at the first row
 * that fails a check with a message, and only then contacts the server. beforeNew fills a new
 * settlement with defaults from the logged-in user and sub-system or role parameters, while
 * appendExtraWheres limits every query to the user's entry. The hideSaAgent field is loaded lazily
 * from a config query the first time isHideField runs, and later calls reuse it.
 */
package com.meldavan.scm.sa.order.saset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.Sa_Mode;
import com.meldavan.scm.pub.picker.SaSetConfirmPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saInvoInfo.ui.SaInvoInfoTableForm;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.ConfirmationDialog;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class SalesSettlementTableForm extends EOTTableForm implements ApplicationListener{

	/** 
	 * 构造函数
	 * @param parentFormModel
	 * @param property
	 * @param formId
	 */
	public SalesSettlementTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	/** 
	 * 构造函数
	 * @param dataStore
	 * @param formId
	 */
	public SalesSettlementTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore,formId);
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();//全部属性
	}
	

	/**
	 * Builds the single detail child form on a fresh data store, links it back to this form and
	 * registers it through addChildForm. It returns null, so the child is reachable only through
	 * the registered child map that beforSendApp and wf_startWorkflow iterate.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList){
		EOTDataStore subChild1= new EOTDataStore();
		SalesSettlementDtlTableForm subChildForm1 = new SalesSettlementDtlTableForm(subChild1, "salesSettlementDtl");
		subChildForm1.setPropertyForm(new SalesSettlementDtlForm(new SalesSettlementDtl(), "salesSettlementDtl"));
		subChildForm1.setParentForm(this);
		this.addChildForm(subChildForm1);		
		return null;
	}

	/**
	 * 设置角色的参数
	 */
	@Override
	public void registRoleOpParams() {
		// deptids is read back in beforeNew, synCd in registerCommands and canmodinvno is only
		// declared here; each value arrives as a string set on the role.
		addRoleOpParam(new EOTRoleOpParam("deptids", "", "", "部门设置，多个请使用“,”分隔"));
		addRoleOpParam(new EOTRoleOpParam("synCd", "", "", "同步数据"));
		addRoleOpParam(new EOTRoleOpParam("canmodinvno", "", "", "当月可修改发票号"));
		super.registRoleOpParams();
	}
	
	@Override
	protected void registerCommands() {
        // These four commands are always added, while syninfo and setTexNumber depend on
        // parameters checked below, so their toolbar entries exist only when the parameter holds
        // exactly "1".
        addCommand("confirm");
        addCommand("unconfirm");
        addCommand("genSaInvno");//开票信息维护
        addCommand("MotifySaInvno");//修改发票信息 
        
		String synCd = getRoleOpParams("synCd");
		if(synCd != null && "1".equals(synCd)){
        	addCommand("syninfo");
        }
		 
		 //批量税号维护功能：setTexNumber
		 try{
			// Reading the sub-system parameter can throw; the exception is printed and the command
			// is simply left out, so registration still reaches super.registerCommands.
			String saSettleGoodsTexNumber = this.getSubSysParam(getSubsystemid(), "saSettleGoodsTexNumber");
			
			if(saSettleGoodsTexNumber != null && saSettleGoodsTexNumber.equals("1")){
				addCommand("setTexNumber");
			}
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		
		 super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId){
		// Each branch handles its own command, but super.doExecuteCommand runs afterwards for
		// every id, these included, so the base class also sees the commands handled here.
		if("confirm".equals(commandId)){
			confirm(commandId);
		}else if("unconfirm".equals(commandId)){
			unconfirm(commandId);
		}else if("genSaInvno".equals(commandId)){	
			genSaInvno(); 
		}else if("MotifySaInvno".equals(commandId)){
			MotifySaInvno();
		}else if("setTexNumber".equals(commandId)){
			setTexNumber(commandId);
		}else if("syninfo".equals(commandId)){
        	syninfo(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * @Title:syninfo  
	 * @Description: 同步数据
	 * @return:void
	 */
	private void syninfo(String commandId) {
		//获取所有选中的单据
		List selectDataList = getSelectDataList();
		// Every selected row must be saved and have usestatus 1 (null counts as 0 and is rejected)
		// before the whole list is sent; a single bad row cancels the sync for all rows.
		if(selectDataList!=null && selectDataList.size()>0){
			for (int i = 0; i < selectDataList.size(); i++) {
				SalesSettlement salesSettlement = (SalesSettlement) selectDataList.get(i);
				//判断是否保存状态
				int dbStatus = salesSettlement.getDbStatus();
				if(dbStatus != EOTConstant.DBSTATUS_SAVED){
					showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
				//判断是否正式状态
				Long usestatus = salesSettlement.getUsestatus()==null?0L:salesSettlement.getUsestatus();
				if(ObjectHelper.isNULL(usestatus)){
					usestatus = 0L;
				}
				if(usestatus!=1){
					showMessage("提示", "选中数据不是正式状态！");
					return;
				}
			
			}
			this.sendToServer(commandId, selectDataList);
		}else{
			showMessage("提示", "请选择一条数据进行同步！");
		}
	}

	/** 
	 * 销售结算单回退确定
	 * @param commandId
	 */
	private void unconfirm(String commandId) {
		List list = this.getSelectDataList();
		// Rolling back is allowed only when every selected settlement is in the FORMAL state;
		// getUsestatus is called directly, so the rows are expected to carry a non-null status.
		if(list == null || list.size() <= 0){
			showMessage("提示", "请先选择需要回退确定的结算单！");
			return;
		}
		for(int i = 0; i<list.size();i++){
			SalesSettlement setdoc = (SalesSettlement)list.get(i);
			if(!setdoc.getUsestatus().equals(com.meldavan.scm.pub.constant.SaSettlementUsestatus.FORMAL)){
				showMessage("提示", "请选择确定状态的销售结算单！");
				return;
			}						
		}
		sendToServer(commandId, list);		
	}
	
	/** 
	 * 批量税号维护
	 * @param commandId
	 */
	private void setTexNumber(String commandId) {
		List list = this.getSelectDataList();
		if(list == null || list.size() <= 0){
			showMessage("提示", "请先选择需要维护税号的结算单！");
			return;
		}
		// Rejects the batch if any row is invalidated or unsaved, because the server looks up
		// goods from the saved settlements.
		for(int i = 0; i<list.size();i++){
			SalesSettlement setdoc = (SalesSettlement)list.get(i);
			if(setdoc.getUsestatus().equals(com.meldavan.scm.pub.constant.SaSettlementUsestatus.INVALIDED)){
				showMessage("提示", "该销售结算单已被作废！");
				return;
			}
			//判断是否保存状态
			int dbStatus = setdoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		
		final Courier reqCourier = new Courier();
		EOTReqHelper reqHelper = new EOTReqHelper();
		reqCourier.addObject("list", list);
		// The server returns under "goodslist" the goods on these settlements that still have no
		// tax number; an empty or null result means nothing is left to maintain and the else
		// branch informs the user.
		final Courier resCourier = reqHelper.sendRequest(reqCourier,"eotserver", "salesSettlement_getNotTextNumberGoods");
		final List goodslist = (List) resCourier.getParamMap().get("goodslist");
		if(!ObjectHelper.isNULL(goodslist)){//如果存在没有维护过税号的货品
			
			EOTDataStore dataStore = new EOTDataStore();
			TextNumberGoodsTableForm goodsTableForm = new TextNumberGoodsTableForm(dataStore,"goods");				
			// The data store and the table's event list are filled separately, so both must
			// receive the same goods for the dialog table to show them.
			dataStore.clear();
			((TextNumberGoodsTableForm) goodsTableForm).getFinalEventList().clear();
			dataStore.addAll(goodslist);
			((TextNumberGoodsTableForm) goodsTableForm).getFinalEventList().addAll(goodslist);
			
			final TitledPageApplicationDialog dialog = new TitledPageApplicationDialog(){			
				/*完成按钮事件*/
				protected boolean onFinish() {
					Map reqParamMap = new HashMap();
					reqParamMap.put("goodslist", goodslist);
					 sendToServerSilent("saveGoodsTextNumber", null, reqParamMap);
					return true;// 关闭窗体
				}

				/*对话框的名字*/
				protected String getTitle() {
					return "请维护货品主档的税号";
				}

				protected JComponent createDialogContentPane() {
					JComponent control = goodsTableForm.getControl();
					Dimension preferredSize = control.getPreferredSize();
					Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
					int height = preferredSize.height;
					int width = preferredSize.width;
					// The height is 70% of the screen height and the width is 90% of the table's
					// preferred width, capped at the screen width only when the preferred width is
					// wider than the screen. For example, a 1920x1080 screen with a 1000-wide
					// table gives 900x756, and a 2500-wide table gives 1920x756.
					height = (int)(screensize.height*0.7);
					width = (int)(preferredSize.width * 0.9);
					if (preferredSize.width > screensize.width){
						width = screensize.width;
					}
					Dimension dimension = new Dimension(width, height);
					control.setPreferredSize(dimension);
					control.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));//去掉某些控件的边框
					return control;
				}
			};

			dialog.setPreferredSize(Toolkit.getDefaultToolkit().getScreenSize());
			dialog.addPropertyChangeListener(goodsTableForm);
			dialog.showDialog();
		}else{
			showMessage("提示", "已经维护过税号，更改税号请到【货品主档信息维护】");
		}
		return;		
	}
	/** 
	 * 销售结算单的确定
	 * @param commandId
	 */
	private void confirm(String commandId) {
		List list = this.getSelectDataList();
		if(list == null || list.size() <= 0){
			showMessage("提示", "请先选择需要确定的结算单！");
			return;
		}
		// Only saved TEMPORARY settlements can be confirmed; the first failing row ends the whole
		// command.
		for(int i = 0; i<list.size();i++){
			SalesSettlement setdoc = (SalesSettlement)list.get(i);
			if(!setdoc.getUsestatus().equals(com.meldavan.scm.pub.constant.SaSettlementUsestatus.TEMPORARY)){
				showMessage("提示", "该销售结算单已确定或已被作废！");
				return;
			}
			//判断是否保存状态
			int dbStatus = setdoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		
		boolean mulconfirmflag = false;
		
		if(list.size() > 1){//如果选择了多笔结算单进行批量确定时
			// showConfirmDialog returns 0 for Yes, so any other answer, closing the window
			// included, cancels the batch before mulconfirmflag is set.
			int flag = JOptionPane.showConfirmDialog(getControl(), "您现在进行的是批量确定操作，批量确定不支持现结，是否继续?","提示",JOptionPane.YES_NO_OPTION);
			if(flag != 0){
				return;
			}
			mulconfirmflag = true;
		}
		try{
			// When the sub-system parameter saSetNoPicker is "1", a single selection is treated
			// like a batch, so the picker is skipped and an empty saSetConfirms list goes to the
			// server.
			String saSetNoPicker = this.getSubSysParam(getSubsystemid(), "saSetNoPicker");
			//如果用新的确定功能
			if (!ObjectHelper.isNULL(saSetNoPicker) && saSetNoPicker.equals("1")){
				   mulconfirmflag = true;
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		
		List saSetConfirms = new ArrayList();
		if(!mulconfirmflag){//如果不是批量
			SalesSettlement salesSettlement = (SalesSettlement) list.get(0);//仅使用第一笔结算单信息
			// The picker's SQL filter needs a numeric agent id, so a missing agent becomes -1,
			// which matches rows whose agentid is null through nvl. Rows of type 0 must match the
			// agent, rows of type 1 must have no agent, and customid or entryid may be null to act
			// as wildcards.
			Long agentid = salesSettlement.getAgentid()==null?-1L:salesSettlement.getAgentid();//为空时取-1数据
			List<HighQuery> querylist = new ArrayList();
			String wheres = " (customid="+salesSettlement.getCustomid()+" or customid is null)" +
							" and (entryid ="+salesSettlement.getEntryid()+" or entryid is null) " +
					        " and ((nvl(model.agentid,-1)="+agentid+" and type=0) or (model.agentid is null and type=1))" ;
			querylist.add(HighQuery.createHighQuery("sql_wheres",wheres));
			//确定选择框
			SaSetConfirmPicker picker = new SaSetConfirmPicker(salesSettlement.getTotal());
			picker.setAutoSelect(true);
			picker.setOtherWheres(querylist);
			picker.showView();
			//选择参数信息
			saSetConfirms = picker.getReultList();
		}
		
		
		Map params = new HashMap();
		params.put("saSetConfirms", saSetConfirms);
		sendToServer(commandId,params,list);		
	}
	
	/**
	 * 发票维护编号
	 */
	private void genSaInvno(){
		//选择所需更改单据
		List<SalesSettlement> salesSettlements = this.getSelectDataList();
		// Exactly one settlement must be selected; zero rows and several rows get different
		// messages.
		if(salesSettlements!=null && salesSettlements.size()>=1){
			if(salesSettlements.size()>1){
				showMessage("提示", "请选择一条单据进行操作");
				return;
			}
			//判断是否为临时状态
			SalesSettlement salesSettlement = salesSettlements.get(0);
			Long usestatus = salesSettlement.getUsestatus();
			// A null usestatus is treated as 2, and only 2 passes, so invoice data is entered only
			// for settlements in that state.
			if(usestatus == null){
				usestatus = 2L;
			}
			if(!usestatus.equals(2L)){
				showMessage("提示", "结算单不是临时状态不允许录入发票信息");
				return;
			}
			//弹出开票信息录入弹出框
			InvoInfoTempDialog dlg = new InvoInfoTempDialog();
			dlg.showDialog();
			//获取输入后的开票信息
			InvoInfoTemp invoInfoTemp = dlg.getInvoInfoTemp();
			if(invoInfoTemp==null){
				return;
			}
			//判断起始号不能为空
			String info = invoInfoTemp.getStartinvnoStr();
			// Cancelling the dialog or leaving the starting invoice number blank ends the command
			// without any server call.
			if(info==null || info.equals("")){
				return;
			}
			//判断是否保存了
			if(salesSettlement.getDbStatus()!= EOTConstant.DBSTATUS_SAVED){
				this.saveSilent();
			}
			//获取选中记录 重新获取 主要判断有没有删除
			List<SalesSettlement> list = this.getSelectDataList();
			//向服务端发送
			Map reqParamMap = new HashMap();
	   		reqParamMap.put("invoInfoTemp", invoInfoTemp);
	   		this.sendToServer("genSaInvno", reqParamMap, list);
		}else{
			showMessage("提示", "请选择单据进行操作");
		}
	}
	
	/**
	 * 修改发票信息
	 */
	private void MotifySaInvno(){
		//选择所需更改单据
		List<SalesSettlement> salesSettlements = this.getSelectDataList();
		if(salesSettlements!=null && salesSettlements.size()>=1){
			if(salesSettlements.size()>1){
				showMessage("提示", "请选择一条单据进行操作");
				return;
			}
			//判断是否为临时状态
			SalesSettlement salesSettlement = salesSettlements.get(0);
			// Uses the same rule as genSaInvno: a null status counts as 2 and anything else is
			// refused.
			Long usestatus = salesSettlement.getUsestatus();
			if(usestatus == null){
				usestatus = 2L;
			}
			if(!usestatus.equals(2L)){
				showMessage("提示", "结算单不是临时状态不允许录入发票信息");
				return;
			}
			Long sasettleid = salesSettlement.getSasettleid();
			//弹出开票信息录入弹出框
			MotifyInvoTempDialog dlg = new MotifyInvoTempDialog();
			dlg.setSasettleid(sasettleid);
			dlg.showDialog();
			SaInvoInfoTableForm tableForm = dlg.tableForm;
			// dlg.flag marks that the dialog was confirmed; the dialog table's selected rows are
			// saved first and only then is the original settlement list sent, and nothing is sent
			// when the dialog has no selection.
			if(dlg.flag){
				List selectlist = tableForm.getSelectDataList();
				if(selectlist == null || selectlist.size() < 1){
					return;
				}
				tableForm.saveimp();
				//向服务端发送
				this.sendToServer("MotifySaInvno", salesSettlements);
			} 
		}else{
			showMessage("提示", "请选择单据进行操作");
		}
	}
	@Override
	public EOTEntity beforeNew() {
		//判断当前登录的角色是否已经指定的独立单元
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// A missing or negative entry id blocks creation; returning null here means no new row is
		// made.
		if(entryid ==null || entryid <0){
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			return null;
		}
		SalesSettlement salesSettlement = new SalesSettlement();
		salesSettlement.setUsestatus(SaSettlementUsestatus.TEMPORARY);
		salesSettlement.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesSettlement.setInputMan(ErpClientUserManager.getEmployee());
		salesSettlement.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		salesSettlement.setEntry(ErpClientUserManager.getEntry());
		salesSettlement.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		salesSettlement.setSa_mode(Sa_Mode.GENERAL_SALE);
		salesSettlement.setInitflag(0L);
		salesSettlement.setPrintflag(0L);
		salesSettlement.setSettype(SaSetType.SASET);
		// The server date, not the client clock, sets both the creation and assessment dates.
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		salesSettlement.setCredate(serverSysDate);
		salesSettlement.setAssessdate(serverSysDate);
		salesSettlement.setForMoney(new ForMoney(new EOTDefObj()));
		salesSettlement.setFmid(0L);
		salesSettlement.setExchange(BigDecimal.ONE);
		salesSettlement.setSasettype(1L);
		try {
			 //获取业务员相关的数据，把对应的部门，业务员进行设定。
			String  salertoagent = this.getSubSysParam(getSubsystemid(), "salertoagent");
			// With salertoagent set to "1", the defaults follow a chain of lookups: Agent by the
			// current employee, CustomSaler by that agent, Employee by the saler id, and finally
			// Dept by that employee's deptid. Each step that finds nothing stops the chain and
			// keeps the defaults set so far.
			if(salertoagent != null && salertoagent.equals("1")){
				Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
				String hql= " from Agent as t where t.employeeid=:employeeid";
				Map params = new HashMap();
				params.put("employeeid", employeeid);
				List<Map<String, Object>> list =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Agent.class);
				if(list==null || list.size()==0){
					
				}else{
					Agent agent = (Agent) list.get(0);
					salesSettlement.setAgent(agent);
					salesSettlement.setAgentid(agent.getAgentid());
					//查询业务员对应的客户业务员
					hql = "from CustomSaler as t where t.agentid = :agentid";
					params = new HashMap();
					params.put("agentid", agent.getAgentid());
					list =doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, CustomSaler.class);
					if(list==null || list.size()==0){
										
					}else{
						CustomSaler saler = (CustomSaler) list.get(0);
						Long salerid = saler.getSalerid();
						//设定部门，因为前期是一个业务员对应一个部门
						hql = "from Employee as t where t.employeeId = :salerid";
						params = new HashMap();
						params.put("salerid", salerid);
						list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Employee.class);
						// The Employee and Dept results are used through get(0) without a size
						// check; any exception from these lookups is caught below, and the
						// settlement is still returned with the fields set before it.
						Employee employee = (Employee) list.get(0);
						Long deptid = employee.getDeptid();
						String depthql = "from Dept as t where t.deptId = :deptid";
						Map deptparams = new HashMap();
						deptparams.put("deptid", deptid.longValue());
						List<Map<String,Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, deptparams, Dept.class);
						Dept dept = (Dept) deptlist.get(0);
						salesSettlement.setSalesDept(dept);
						salesSettlement.setSalesdetpid(deptid);
					}
				}
			}
			
			// The role's deptids value runs after the agent chain and wins over it: one id such as
			// "12" loads that Dept as the default, while several ids such as "12,15" clear the
			// department so the user must choose one. A non-numeric id makes Long.valueOf throw
			// into the catch below.
			String roledeptid = this.getRoleOpParams("deptids");
			if(roledeptid == null || roledeptid.equals(""))
				
			{
			}else{//多个部门
				List<String> list = Arrays.asList(roledeptid.split(","));
				if(list != null && list.size() == 1){//如果只有一个部门就设置为默认部门
					Long deptid = Long.valueOf(list.get(0));
					String depthql = "from Dept as t where t.deptId = :deptid";
					Map deptparams = new HashMap();
					deptparams.put("deptid", deptid);
					List<Map<String,Object>> deptlist = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, depthql, deptparams, Dept.class);
					Dept dept = (Dept) deptlist.get(0);
					salesSettlement.setSalesDept(dept);
					salesSettlement.setSalesdetpid(deptid);
				}else if(list != null && list.size() > 1){
					salesSettlement.setSalesDept(null);
					salesSettlement.setSalesdetpid(null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return salesSettlement;
	}
	@Override
	public EOTForm getPropertyForm() {
		return new SalesSettlementForm(new SalesSettlement(), "salesSettlement");
	}
	
	@Override
	public List<com.meldavan.platform.gui.query.domain.HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = new ArrayList();
		//判断当前登录的角色是否已经指定的独立单元
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		// Without a valid entry the query gets the condition 1>2, which matches no rows, so the
		// list loads empty instead of showing other entries' data.
		if(entryid ==null || entryid <0){			
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{//有独立单元就增加过滤条件
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			// Besides the entry filter, only rows with settype 1 and an initflag of 0 or null are
			// listed; {alias} is filled in with the queried table's alias.
			String wheres = " {alias}.settype=1 and nvl({alias}.initflag,0)=0";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}
		return querylist;
	}
	
	@Override
	public boolean canModify() {
		SalesSettlement salesSettlement = (SalesSettlement) this.getSelectData();
		// Editing requires a TEMPORARY status, an editable workflow state and hasdtldata returning
		// true, which happens only when the query finds no detail rows for this settlement.
		if(salesSettlement.getUsestatus() != null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY) && this.isWfEditable(salesSettlement)){
			if(hasdtldata(salesSettlement))
			   return true;//当为临时时
		}
		return false;
	}
	/** 
	 * 从表没有数据时返回true
	 * @param salesSettlement
	 * @return
	 */
	private boolean hasdtldata(SalesSettlement salesSettlement){
		// Runs a client-side HQL query on SalesSettlementDtl by sasettleid and returns false as
		// soon as any detail row exists, true otherwise.
		Long sasettleid = salesSettlement.getSasettleid();
		String hql = " from SalesSettlementDtl as t where t.sasettleid = "+sasettleid+"";
		List<Map<String,Object>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, SalesSettlementDtl.class);
		if(list != null && list.size()>0){
			return false;
		}
		return true;		
	}
	
	@Override
	public boolean canDelete() {
		SalesSettlement salesSettlement = (SalesSettlement) this.getSelectData();
		// Unlike canModify, deleting does not check for detail rows, and refusal shows a message
		// before returning false.
		if(salesSettlement.getUsestatus() != null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY) && this.isWfEditable(salesSettlement)){
			return true;//当为临时时
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	
		private Logger logger = LoggerFactory
			.getLogger(SalesSettlementTableForm.class);
	
	public  String getNamespace(){
		return getDefaultNamespace()   ;
	}

	public Color getForeground(int row) {
		SalesSettlement object = ( SalesSettlement) this.getFinalEventList().get(row);
		// Rows whose total is below zero are drawn in red, all others in black; a null total would
		// throw here.
		if(object.getTotal().compareTo(BigDecimal.ZERO)<0){
			return Color.red;
		}else{
			return Color.black;
		}
	}
	public String getQueryId(){
		return getDefaultQueryId("SalesSettlement");
	}
	/**
	 * 提交之前对货品做校验，不能有负数的货品
	 */
	public boolean beforSendApp() {
		
		
		
		// Adds up goodsqty per goodsid across all child detail forms in an EOTMap, so several
		// lines for one good are judged together. For example, lines of 5 and -8 for good 7 sum to
		// -3, and 7 is then listed.
		HashMap<String, EOTTableForm> childsFormMap = getChildsFormMap();
		EOTMap tempMap = new EOTMap();
		for (Map.Entry<String, EOTTableForm> entry: childsFormMap.entrySet()) {

			SalesSettlementDtlTableForm childTableForm = (SalesSettlementDtlTableForm) entry
					.getValue();
			List<SalesSettlementDtl> list = childTableForm.getFinalEventList();
			for (SalesSettlementDtl salesSettlementDtl : list) {
				if(tempMap.containsKey(salesSettlementDtl.getGoodsid())){
					BigDecimal temp = tempMap.getBigDecimal(salesSettlementDtl.getGoodsid());
					temp = temp.add(salesSettlementDtl.getGoodsqty());
					tempMap.put(salesSettlementDtl.getGoodsid(), temp);
				}else{
					tempMap.put(salesSettlementDtl.getGoodsid(), salesSettlementDtl.getGoodsqty());
				}
			}
		}
		String goodsids="";
		for(Object goodsid:tempMap.keySet()){
			if(tempMap.getBigDecimal(goodsid).compareTo(BigDecimal.ZERO)<0){
				goodsids+=goodsid.toString()+",";
			}
		}
		// The goods list ends with a comma that substring removes for the message; the result
		// stays null unless onConfirm stores "1", so any answer other than confirming returns
		// false and blocks sending.
		if(!ObjectHelper.isNULL(goodsids)){
			final Map result = new HashMap();
			ConfirmationDialog dialog = new ConfirmationDialog("提示","货品ID"+goodsids.substring(0, goodsids.length()-1)+"结算数量和小于0,是否继续？"){

				protected void onConfirm() {
					result.put("resultflag", "1");
				}
				
			};
			dialog.showDialog();
			String resultflag = (String) result.get("resultflag");
			if((resultflag == null || resultflag.equals("0"))){
				return false;
			}
			
		}
		return true;


	}

	@Override
	public void wf_startWorkflow() {
		List list = this.getSelectDataList();
		if(list == null || list.size() <= 0){
			showMessage("提示", "请先选择需要确定的结算单！");
			return;
		}
		// Uses the same per-row checks as confirm: every selected row must be saved and TEMPORARY.
		for(int i = 0; i<list.size();i++){
			SalesSettlement setdoc = (SalesSettlement)list.get(i);
			if(!setdoc.getUsestatus().equals(com.meldavan.scm.pub.constant.SaSettlementUsestatus.TEMPORARY)){
				showMessage("提示", "该销售结算单已确定或已被作废！");
				return;
			}
			//判断是否保存状态
			int dbStatus = setdoc.getDbStatus();
			if(dbStatus != EOTConstant.DBSTATUS_SAVED){
				showMessage("", "请先保存！");
				return;
			}
		}
		
		//判断是否有子表数据
		HashMap<String, EOTTableForm> childsFormMap = getChildsFormMap();
		boolean b = false;
		// Checks the child detail forms currently loaded; if any of them holds no rows, the
		// workflow is not started.
		for (Map.Entry<String, EOTTableForm> entry: childsFormMap.entrySet()) {

			SalesSettlementDtlTableForm childTableForm = (SalesSettlementDtlTableForm) entry
					.getValue();
			List<SalesSettlementDtl> childlist = childTableForm.getFinalEventList();
			if(childlist == null || childlist.size() == 0){//如果子表没有数据
				b = true;
			}
		}
		if(b){
		showMessage("", "请先添加细单！");
		return;	
		}
		
		super.wf_startWorkflow();
	}
	/**
	 * Holds "1" to hide the agent columns; it is null until isHideField first calls setHighValue.
	 */
	private String hideSaAgent;
	/**
	 * @Title:setHighValue  
	 * @Description: 判断参数  0 不隐藏  1 隐藏
	 * @return:void
	 */
	private void setHighValue() {
		// Reads the HideSaAgent keyword for this sub-system from sys_npbusi_config, with nvl
		// turning a null value into 0. When no row exists, "0" is stored, which keeps the agent
		// columns visible.
		String sql = "select nvl(value,0) value from sys_npbusi_config t where t.keyword ='HideSaAgent' and t.entryid ="+getSubsystemid() ;
		Map params = new HashMap();
		List<Map<String, String>> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params, null);
		if(list!=null && list.size()>0){
			this.setHideSaAgent(list.get(0).get("value"));
		}else{
			this.setHideSaAgent("0");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#isHideField(java.lang.String)
	 */
	@Override
	public Boolean isHideField(String field) {
		// The config query runs only when hideSaAgent is still empty, so the result is loaded once
		// and reused for every later field check.
		if(ObjectHelper.isNULL(this.hideSaAgent)){
			this.setHighValue();
		}
		
		// When hiding is on, the four agent fields are hidden whatever the base class decides; all
		// other fields fall through to super.isHideField.
		if("1".equals(this.hideSaAgent) && (
				"agent.agentopcode".equals(field) ||
						"agent.agentid".equals(field) ||
						"agent.agentname".equals(field) ||
						"agentid".equals(field)
				)
				){
			return true;
		}
		return super.isHideField(field);
	}
	
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	public boolean isUsePagination() {
		return false;
	}
	

 
 
}

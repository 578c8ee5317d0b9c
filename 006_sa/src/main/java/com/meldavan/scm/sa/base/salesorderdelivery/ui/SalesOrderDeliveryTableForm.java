/*
 * Drives a read-only Swing list of approved sales orders on which the user allocates stock,
 * cancels allocation, executes orders into delivery or marks them finished. Each action takes the
 * selected orders and checks their lines, which it finds in the child-data map under each order's
 * eot_tmpid. It then reads role parameters registered in registRoleOpParams and either calls the
 * server through a Courier or passes the work to sendToServer. Replies from direct calls are
 * merged back into the selected orders by conid, the line table is refilled through queryChilds2,
 * and updateUIAfterSave refreshes the screen. Every query is limited to the logged-in user's
 * entry.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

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
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderQuery;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.commons.collections.map.HashedMap;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Master table of SalesOrder rows with one child table of SalesOrderDtl lines; the child table is
 * registered under the id "salesOrderDtl", the key the command checks use to find lines.
 */
public class SalesOrderDeliveryTableForm extends EOTTableForm implements ApplicationListener{

	public SalesOrderDeliveryTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public SalesOrderDeliveryTableForm(EOTDataStore dataStore,String formId){
		super(dataStore,formId);
	}
	
	/**
	 * Lets the filter work on every column shown in the table.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Builds the line table with its own data store and links it both ways to this form, so line
	 * lists can be looked up from the master and refilled by queryChilds2.
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore=new EOTDataStore();
		SalesOrderDeliveryDtlTableForm dtlTableForm=new SalesOrderDeliveryDtlTableForm(dataStore,"salesOrderDtl");
		dtlTableForm.setPropertyForm(new SalesOrderDeliveryDtlForm(new SalesOrderDtl(), "salesOrderDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		return dtlTableForm;
	}
	
	/**
	 * A new order starts in the new status and the initial use status; the new command is hidden,
	 * so this runs only if another path calls it.
	 */
	@Override
	public EOTEntity beforeNew() {
		SalesOrder salesOrder=new SalesOrder();
		salesOrder.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesOrder.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		return salesOrder;
	}
	
	/**
	 * Returns a fresh edit form on each call, bound to an empty SalesOrder.
	 */
	@Override
	public EOTForm getPropertyForm() {
		return new SalesOrderDeliveryForm(new SalesOrder(), "salesOrder");
	}
	
	/**
	 * Hides new, delete and modify before the base class builds its list, which keeps the screen
	 * read-only together with canModify returning false.
	 */
	protected Vector<String> getUnVisibleCommand(){
		this.addUnVisibleCommand(this.getNewFormObjectCommandId());
		this.addUnVisibleCommand(this.getDeleteCommandId());
		this.addUnVisibleCommand(this.getModifyCommandId());
		return super.getUnVisibleCommand();
	}
	
	/**
	 * Registers the custom command ids before the base commands so they are routed to
	 * doExecuteCommand.
	 */
	protected void registerCommands() {
		addCommand("saPlaceqty");
		addCommand("saExecute");
		addCommand("backSaPlaceqty");
		super.registerCommands();
	}
	
	
	/**
	 * Runs the matching action first and then always passes the id to the base class as well, so
	 * the base handling also sees the custom ids.
	 */
	public void doExecuteCommand(String commandId) {
		if("saPlaceqty".equals(commandId)){
			saPlaceqty(commandId);
			
		}else if("saExecute".equals(commandId)){
			saExecute(commandId);
		}else if("saFinishCon".equals(commandId)){
			saFinishCon(commandId);
		}else if("backSaPlaceqty".equals(commandId)){
			backSaPlaceqty(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Asks for confirmation before sending the finish command; every selected order must already
	 * be saved, or the whole action stops at the first unsaved one.
	 */
	private void saFinishCon(String commandId) {
		BigDecimal saplaceqty = BigDecimal.ZERO;
		BigDecimal accstqty = BigDecimal.ZERO;

		List<SalesOrder> salesOrderList = (List<SalesOrder>)this.getSelectDataList();
		//判断是否选择记录
		if(ObjectHelper.isNULL(salesOrderList)){
			showMessage("警告", "请查询后，选择单据执行\"完成\"操作!");
			return;
		}
		
		//遍历选择的合同单据		
		for(SalesOrder salesOrder : salesOrderList) {			
			//判断是否保存
			if(salesOrder.getDbStatus() != EOTConstant.DBSTATUS_SAVED){
				showMessage("警告", "没有保存不能执行\"完成\",请先保存!");
				return;
			}
			
		}
			
			// Only the lines currently loaded in the child table are checked, not the lines of
			// every selected order.
			EventList dtlFinalEventList = this.getChildForm().getFinalEventList();
			String msg = "";
			
			for(int i = 0;i<dtlFinalEventList.size();i++){
				SalesOrderDtl salesOrderDtl = (SalesOrderDtl)dtlFinalEventList.get(i);
				/** 已分配数量大于已勾稽数量则认为尚未执行完 */
				saplaceqty = salesOrderDtl.getSaplaceqty() == null ? BigDecimal.ZERO : salesOrderDtl.getSaplaceqty();
				accstqty  = salesOrderDtl.getAccstqty()  == null ? BigDecimal.ZERO : salesOrderDtl.getAccstqty();
				// A null quantity counts as zero; for example, 10 placed against 8 accounted puts
				// the unfinished-allocation warning in front of the question.
				if (saplaceqty.compareTo(accstqty) > 0){
					msg = "有已分配的明细尚未执行，";
				}
			}
			
			if(msg.equals(""))
				msg = "是否要将此订单完成？";
			else
				msg = msg + "是否要将此订单完成？";
			
			// The dialog returns 0 for yes; any other answer, including closing the dialog,
			// cancels the action.
			int answer = JOptionPane.showConfirmDialog(getControl(), msg, "提示",  
		            JOptionPane.YES_NO_OPTION);
			
			if(answer == 0){
                //0 选择是  1选择否
            } else {
                return;
            }	
				
			if(!ObjectHelper.isNULL(salesOrderList)) {
				this.sendToServer(commandId, salesOrderList);
			}
	}
	
	/**
	 * Validates the allocation request against each order's lines, then calls the server
	 * synchronously and merges the returned status into the selected rows.
	 */
	private void saPlaceqty(String commandId) {
		List list = this.getSelectDataList();
		if(list.size()<=0){
			showMessage("提示", "请选择一条单据进行销售分配!");
			return;
		}

		// Fixed at 1, so the line checks below always run and the same value is sent to the
		// server.
		Long saconmultiexec = 1l;
		for(int i=0;i<list.size();i++){
			SalesOrder order = (SalesOrder)list.get(i);
			Long usestatus = order.getUsestatus();
			if(usestatus.equals(PubConstant.saOrderConstant.FINISHED)){
				showMessage("提示", "所选订单已完成，不允许再次分配!");
				return;
			}
			if(saconmultiexec.equals(1l)){//检查细单状态及预分配数量
				HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
				Map<Long, List<EOTEntity>> map = childsDataMap.get("salesOrderDtl");
				// Lines are looked up by the order's temporary id; an order with no entry in the
				// child map has no list to check.
				List<EOTEntity> orderDtls = map.get(order.getEot_tmpid());
					for(int j=0;j<orderDtls.size();j++){
						SalesOrderDtl orderdtl  = (SalesOrderDtl)orderDtls.get(j);
						Long dtlusestatus = orderdtl.getUsestatus();
						Long condtlid = orderdtl.getCondtlid();
						if(dtlusestatus.equals(PubConstant.saOrderConstant.DTL_FINISHED)){
							showMessage("提示", "ID为"+condtlid+"的订单细单已完成，不允许再次分配!");
							return;
						}
						//判断数量是否符合
						BigDecimal goodsqty = orderdtl.getGoodsqty();
						// Only lines with a positive ordered quantity are checked; the others are
						// skipped.
						if(goodsqty != null && DoubleArith.compareTo(goodsqty, BigDecimal.ZERO)>0){
							
							BigDecimal saplaceqty = orderdtl.getSaplaceqty();//销售预分配量
							if(saplaceqty == null || DoubleArith.compareTo(saplaceqty, BigDecimal.ZERO)<=0){
								saplaceqty = BigDecimal.ZERO;
							}
							
							// With no planned quantity the whole ordered quantity is proposed. For
							// example, 100 ordered and 30 already placed leaves 70, so a plan of
							// 80, or a missing plan, is rejected.
							BigDecimal plansaplaceqty = orderdtl.getPlansaplaceqty() == null ? goodsqty : orderdtl.getPlansaplaceqty();
							BigDecimal topplaceqty = DoubleArith.sub(goodsqty, saplaceqty);
							if(DoubleArith.compareTo(plansaplaceqty, topplaceqty)>0){
								showMessage("提示", "订单细单第"+(j+1)+"行的预分配数量过大，请检查!");
								return ;
							}
						}
						
					}
			}
		}
		
		// The storage-ledger set is required and must parse as a long; the stock-shortage flag is
		// optional and defaults to 0.
		String sabmsstsetRoleOp = this.getRoleOpParams("sabmsstset");//发货保管帐集合
		String bmsgmoosrecflagRoleOp = this.getRoleOpParams("bmsgmoosrecflag");//库存自动缺货登记 
		if(sabmsstsetRoleOp == null || "".equals(sabmsstsetRoleOp)){
			showMessage("提示", "没有定义发货保管帐集合，请检查!");
			return;
		}
		
		Long sabmsstset = Long.parseLong(sabmsstsetRoleOp);
		Long bmsgmoosrecflag = 0l;
		if(bmsgmoosrecflagRoleOp != null && !"".equals(bmsgmoosrecflagRoleOp)){
			bmsgmoosrecflag = Long.parseLong(bmsgmoosrecflagRoleOp);
		}
		
		Map params = new HashedMap();
		params.put("sabmsstset", sabmsstset);
		params.put("bmsgmoosrecflag", bmsgmoosrecflag);
		params.put("saconmultiexec", saconmultiexec);
		
		// The server reads these values from the Courier; the request blocks until the reply comes
		// back.
		Courier reqCourier = new Courier();
		reqCourier.addObject("entitys", list);
		reqCourier.addObject("sabmsstset", sabmsstset);
		reqCourier.addObject("bmsgmoosrecflag", bmsgmoosrecflag);
		reqCourier.addObject("saconmultiexec", saconmultiexec);
		
		EOTReqHelper reqHelper = new EOTReqHelper();
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesOrderDelivery_saPlaceqty");
		if(respCourier!=null){
			Map<String,Object> paramMap = respCourier.getParamMap();
			List resultList = (List)paramMap.get("entitys");
			// Each returned order is matched to the selected row with the same conid, which then
			// takes the server's status, result code and message.
			if(resultList!=null&&resultList.size()>0){
				for( int i = 0; i < resultList.size(); i++)
				{
					SalesOrder salesOrderDelivery = (SalesOrder)resultList.get(i);
					int eot_result = salesOrderDelivery.getEot_result();
					salesOrderDelivery.getSalesOrderDtls();

					for( int j = 0; j < list.size(); j++)
					{
						SalesOrder oldSalesOrderDelivery = (SalesOrder)list.get(j);
						if(salesOrderDelivery.getConid().equals(oldSalesOrderDelivery.getConid())){
							oldSalesOrderDelivery.setEotstatus(salesOrderDelivery.getEotstatus());
							oldSalesOrderDelivery.setEot_result(eot_result);
							oldSalesOrderDelivery.setEot_message(salesOrderDelivery.getEot_message());
						}
						
						// A result code of 0 reloads the child lines for the order currently
						// selected in the table.
						if(eot_result == 0)
							queryChilds2();
					}
				}
				
			}
		}
		// Called even when the reply is null, so the screen is refreshed after every attempt.
		this.updateUIAfterSave(respCourier);
	}
	
	/**
	 * Cancels allocation on the same terms as saPlaceqty, except that only finished order and line
	 * states are checked, not quantities, and no role parameters are sent.
	 */
	private void backSaPlaceqty(String commandId) {
		List list = this.getSelectDataList();
		if(list.size()<=0){
			showMessage("提示", "请选择一条单据进行取消分配!");
			return;
		}

		Long saconmultiexec = 1l;
		for(int i=0;i<list.size();i++){
			SalesOrder order = (SalesOrder)list.get(i);
			Long usestatus = order.getUsestatus();
			if(usestatus.equals(PubConstant.saOrderConstant.FINISHED)){
				showMessage("提示", "所选订单已完成，不允许取消分配!");
				return;
			}
			if(saconmultiexec.equals(1l)){//检查细单状态
				HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
				Map<Long, List<EOTEntity>> map = childsDataMap.get("salesOrderDtl");
				List<EOTEntity> orderDtls = map.get(order.getEot_tmpid());
					for(int j=0;j<orderDtls.size();j++){
						SalesOrderDtl orderdtl  = (SalesOrderDtl)orderDtls.get(j);
						Long dtlusestatus = orderdtl.getUsestatus();
						Long condtlid = orderdtl.getCondtlid();
						if(dtlusestatus.equals(PubConstant.saOrderConstant.DTL_FINISHED)){
							showMessage("提示", "ID为"+condtlid+"的订单细单已完成，不允许取消分配!");
							return;
						}
					}
			}
		}
		Courier reqCourier = new Courier();
		reqCourier.addObject("entitys", list);
		
		EOTReqHelper reqHelper = new EOTReqHelper();
		// Uses the same reply handling as allocation: merge by conid, then reload lines when the
		// result code is 0.
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver","salesOrderDelivery_backSaPlaceqty");
		if(respCourier!=null){
			Map<String,Object> paramMap = respCourier.getParamMap();
			List resultList = (List)paramMap.get("entitys");
			if(resultList!=null&&resultList.size()>0){
				for( int i = 0; i < resultList.size(); i++)
				{
					SalesOrder salesOrderDelivery = (SalesOrder)resultList.get(i);
					int eot_result = salesOrderDelivery.getEot_result();
					salesOrderDelivery.getSalesOrderDtls();

					for( int j = 0; j < list.size(); j++)
					{
						SalesOrder oldSalesOrderDelivery = (SalesOrder)list.get(j);
						if(salesOrderDelivery.getConid().equals(oldSalesOrderDelivery.getConid())){
							oldSalesOrderDelivery.setEotstatus(salesOrderDelivery.getEotstatus());
							oldSalesOrderDelivery.setEot_result(eot_result);
							oldSalesOrderDelivery.setEot_message(salesOrderDelivery.getEot_message());
						}
						
						if(eot_result == 0)
							queryChilds2();
					}
				}
				
			}
		}
		this.updateUIAfterSave(respCourier);
	}
	
	/**
	 * 根据主表选择详细查询
	 */
	protected void queryChilds2() {
		// Does nothing when no row is selected or the index is past the end of the filtered list.
		int selectedIndex = getSelectedIndex();
		if(selectedIndex < 0 || selectedIndex >= getFinalEventList().size())
			return;
		LinkedHashMap<String, EOTTableForm> childsMap = getChildsFormMap();
		if(childsMap!=null && childsMap.size()>0){
			HashMap<String,Map<Long,List<EOTEntity>>> childsDataMap2 = this.getChildsDataMap();
			EOTEntity parentEntity = getSelectData();
			for (Map.Entry<String, EOTTableForm> entry : childsMap.entrySet()) { 
				EOTTableForm value = entry.getValue();
				EOTEntity selectData = (EOTEntity)getFinalEventList().get(selectedIndex);
				
				if(childsDataMap2!=null){
					Map<Long, List<EOTEntity>> map = this.getChildsDataMap().get(value.getId());
					if(map!=null){
						// Cached lines replace the child list only when the cache holds a
						// non-empty list for this parent; otherwise the child keeps its current
						// rows.
						List<EOTEntity> list = map.get(parentEntity.getEot_tmpid());
						if(list!=null&&list.size()>0){
							value.getFinalEventList().clear();
							value.getFinalEventList().addAll(list);
						}
					}
				}
				
				// A child that fails to give its parent link shows a message and is not queried; a
				// blank link also skips the query.
				String parentRelateName = null;
				try{
					parentRelateName = value.getParentRelateName();
				}catch (Exception e) {
					showMessage("提示", "请在"+value.getClass().getName()+"中重写getParentRelateName()"+e.getMessage());
					e.printStackTrace();
				}
				if(parentRelateName!=null&&parentRelateName.trim().length()>0){
					try{
						value.doQueryByParent(parentEntity);
					}catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * Registers the role parameters that the allocation and execution commands read by the same
	 * keys.
	 */
	@Override
	public void registRoleOpParams() {
		this.addRoleOpParam(new EOTRoleOpParam("sabmsstset", "", "","发货保管账集合"));
		this.addRoleOpParam(new EOTRoleOpParam("bmsgmoosrecflag", "", "","库存自动缺货登记"));
		this.addRoleOpParam(new EOTRoleOpParam("autokeep", "", "","自动记保管账"));
		this.addRoleOpParam(new EOTRoleOpParam("autoSaProSet", "", "","自动生成结算单"));
		this.addRoleOpParam(new EOTRoleOpParam("autoconfirmSaDoc", "", "","生成销售发货单自动确定"));
		super.registRoleOpParams();
	}
	
	/**
	 * Checks that every selected order still has something to deliver, then hands the orders and
	 * flags to sendToServer.
	 */
	private void saExecute(String commandId) {
		List list = this.getSelectDataList();
		if(list.size()<=0){
			showMessage("提示", "请选择一条单据进行订单执行!");
			return;
		}
		for(int i=0;i<list.size();i++){
			SalesOrder order = (SalesOrder)list.get(i);
			//是否已经完成
			Long usestatus = order.getUsestatus();
			if(usestatus.equals(PubConstant.saOrderConstant.FINISHED)){
				showMessage("提示", "所选订单已完成，不允许再次执行!");
				return;
			}
			//判断单身数量是否可以执行
			HashMap<String, Map<Long,List<EOTEntity>>> childsDataMap = this.getChildsDataMap();
			Map<Long, List<EOTEntity>> map = childsDataMap.get("salesOrderDtl");
			// Counts the lines where the placed quantity is still above the accounted quantity;
			// lines with no ordered quantity are skipped.
			List<EOTEntity> orderDtls = map.get(order.getEot_tmpid());
			Long account_place = 0l;
			for(int j=0;j<orderDtls.size();j++){
				SalesOrderDtl orderdtl  = (SalesOrderDtl)orderDtls.get(j);
				BigDecimal goodsqty = orderdtl.getGoodsqty();
				if(ObjectHelper.isNULL(goodsqty)){
					continue;
				}
				
				// A missing placed quantity is taken as the full ordered quantity; for example, 50
				// placed and 50 accounted gives 0, which is not counted, so an order whose lines
				// all give 0 stops the whole command.
				BigDecimal saplaceqty = orderdtl.getSaplaceqty() == null ? goodsqty : orderdtl.getSaplaceqty();//分配数量
				BigDecimal accqty = orderdtl.getAccstqty();//勾稽数量
				saplaceqty = DoubleArith.sub(saplaceqty, accqty);//判断分配数量是否大于累计已勾稽数量
				if(DoubleArith.compareTo(saplaceqty, BigDecimal.ZERO)>0){
					account_place = account_place + 1l;
				}
			}
			if(account_place == 0l){
				showMessage("提示", "没有需要执行的单据，请检查是否已经分配或者分配的数量已经执行完成！");
				return;
			}
		}
		
		// Only checked for presence here; a value that is not a number makes the later parse
		// throw.
		String sabmsstsetRoleOp = this.getRoleOpParams("sabmsstset");//发货保管账集合
		if(sabmsstsetRoleOp == null || "".equals(sabmsstsetRoleOp)){
			showMessage("提示", "没有定义发货保管帐集合，请检查!");
			return;
		}
		
		Map params = new HashMap();
		// Only the exact value "1" turns autokeep and autoSaProSet on.
		String autokeep = this.getRoleOpParams("autokeep");//是否自动记保管账
		if(autokeep != null && autokeep.equals("1")){
			params.put("autokeep", 1l);
		}else{
			params.put("autokeep", 0l);
		}
		
		String autoSaProSet = this.getRoleOpParams("autoSaProSet");
		if(autoSaProSet != null && autoSaProSet.equals("1")){
			params.put("autoSaProSet", 1l);
		}else{
			params.put("autoSaProSet", 0l);
		}
		String autoconfirmSaDocString = this.getRoleOpParams("autoconfirmSaDoc");//生成销售发货单自动确定
		Long autoconfirmSaDoc = 0l;
		// Unlike the two flags above, any non-empty value turns this flag on.
		if(!ObjectHelper.isNULL(autoconfirmSaDocString)){
			autoconfirmSaDoc = 1l;
		}
		//解析集合参数
		Long sabmsstset = Long.parseLong(sabmsstsetRoleOp);
		// Cancel count 0 and immediate execution 1 are always sent as fixed values.
		Long canelNo = 0l;//明细勾稽取消数量
		Long saconmultiexec = 1l;//执行时，立即执行
		params.put("canelNo", canelNo);
		params.put("saconmultiexec", saconmultiexec);
		params.put("sabmsstset", sabmsstset);
		params.put("autoconfirmSaDoc", autoconfirmSaDoc);//生成销售发货单自动确定
		this.sendToServer(commandId, params, list);
	}
	
	
	
	

	
	@Override
	public EOTForm createQueryForm() {
		SalesOrderQuery salesOrderQuery = new SalesOrderQuery();
		SalesOrderDeliveryQueryForm queryForm = new SalesOrderDeliveryQueryForm(salesOrderQuery ,"salesOrder");
		return queryForm;
	}
	
	

	/**
	 * With a valid entry id the query is limited to that entry and to approval flag 1 or 3 and use
	 * status 2 or 3, with nulls read as 0; otherwise a warning is shown.
	 */
	@Override
	public void doQuery(List<HighQuery> querylist) {
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		if(entryid != null && entryid >= 0){
			
			HighQuery query = new HighQuery();
			query.setProperties("entry.entryid");
			query.setValue1(entryid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			
			String wheres = " (nvl({alias}.approveflag,0) in(1,3)) and nvl({alias}.usestatus,0) in (2,3) ";
			query = new HighQuery();
			query.setProperties("sql_wheres");
			query.setValue1(wheres);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
		}else{
			showMessage("提示", "您当前登录的角色没有指定独立单元，不能操作！");
			HighQuery query = new HighQuery();
			query.setProperties("sql_wheres");
			// A condition that is never true, so the query returns no rows.
			query.setValue1("1>2");
			query.setType("=");
			query.setSelect(true);
			query.setClassType(String.class);
			querylist.add(query);
			
		}
		super.doQuery(querylist);
	}
	
	/**
	 * Adds the entry filter to whatever extra conditions the base class returns.
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}

	/**
	 * Always false, so no row can be edited in this list.
	 */
	@Override
	public boolean canModify() {
		return false;
	}

	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryTableForm.class);

}

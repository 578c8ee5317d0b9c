/*
 * Grid of sales settlement detail lines shown under a settlement header form, with two commands
 * that build new detail lines from picker selections. "blendSales" fills a normal-type header from
 * sales delivery lines. "redSales" fills a reversal-type header with negated copies of settled
 * lines. Both commands read the single header row selected in the parent form, which must be in
 * temporary status, and both refuse to run while unsaved details exist. The agent columns are
 * hidden or shown by a per-subsystem config value that is loaded on first use and then kept in a
 * field.
 */
package com.meldavan.scm.sa.order.saset.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.picker.BlendSaDtlTmpPicker;
import com.meldavan.scm.pub.picker.BlendSaRedDtlPicker;
import com.meldavan.scm.pub.service.CostHelper;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaRedSetDtl;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * Detail table bound to a SalesSettlement parent through the "sasettleid" relation; it adds the
 * "blendSales" and "redSales" commands to the inherited grid commands.
 */
public class SalesSettlementDtlTableForm extends EOTTableForm implements
		ApplicationListener {

	public SalesSettlementDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SalesSettlementDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Filtering is offered on every column the grid displays.
	 */
	public String[] getFilterCols() {
		final String filterCols[] = getColumnPropertyNames();
		return filterCols;
	}

	/**
	 * Returning null means this grid has no nested child grid of its own.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valuemodel, final EventList list) {
		return null;
	}

	/**
	 * The two custom ids are registered before the inherited commands so that doExecuteCommand can
	 * dispatch them by name.
	 */
	protected void registerCommands() {

		addCommand("blendSales");		
		addCommand("redSales");		
		
		super.registerCommands();
	}

	/**
	 * A manually created line starts in initial use status and new entity status.
	 */
	public EOTEntity beforeNew() {
		SalesSettlementDtl saledtl = new SalesSettlementDtl();
		saledtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saledtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saledtl;
	}

	public EOTForm getPropertyForm() {
		return new SalesSettlementDtlForm(new SalesSettlementDtl(),
				"salesSettlementDtl");
	}

	/**
	 * Query is hidden here as well, so lines can only arrive through the two commands.
	 */
	protected Vector<String> getUnVisibleCommand() {
		/**
		 * 明细不允许新增和保存
		 */
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		addUnVisibleCommand(getNewFormObjectCommandId());
		return super.getUnVisibleCommand();
	}

	/**
	 * Property name that links each detail to its header row.
	 */
	@Override
	public String getParentRelateName() {
		return "sasettleid";
	}
	
	/**
	 * Custom commands run first; every id, custom or not, is then still passed to the inherited
	 * handler.
	 */
	@Override
	public void doExecuteCommand(String cmdId) {
		if ("blendSales".equals(cmdId)) {
			blendSales();
		}else if("redSales".equals(cmdId)){
			redSales();
		}

		super.doExecuteCommand(cmdId);
	}
	
	/**
	 * Builds settlement lines from sales delivery lines picked for the selected header, after
	 * checking the header type, customer, temporary status and sales mode.
	 */
	public void blendSales(){
		List<SalesSettlement> dataStoreList =  this.getParentForm().getFinalEventList();
		// Returns silently when the parent grid is empty or when anything other than exactly one
		// header row is selected.
		if(dataStoreList==null || dataStoreList.size()<1){
			return ;
		}
		List<SalesSettlement> selectlist = this.getParentForm().getSelectDataList();
		if(selectlist==null || selectlist.size()!=1){
			return ;
		}

		SalesSettlement salesSettlement = selectlist.get(0);
		// Type 1 is the only header type this command accepts; redSales takes type 2.
		if(salesSettlement.getSasettype() != 1){
			showMessage("提示", "请选择单据类型为正常的进行销售发货单生成！");
			return ;
		}
		
		com.meldavan.scm.pub.base.customer.domain.Customer customer = salesSettlement
				.getCustomer();
		com.meldavan.scm.pub.base.agent.domain.Agent agent = salesSettlement.getAgent();
		com.meldavan.scm.pub.base.entry.domain.Entry entry = salesSettlement.getEntry();
		
		// A negative customer id is treated the same as having no customer.
		if(customer==null ||(customer.getCustomid()<0)){
			showMessage("提示", "请先录入客户信息！");
			return ;
		}
		
		
		// A null status is read as 0, so it fails the temporary-status check instead of throwing.
		Long usestatus = salesSettlement.getUsestatus();
		usestatus = (usestatus==null)? 0L : usestatus;

		if (!usestatus.equals(SaSettlementUsestatus.TEMPORARY) ) {
			showMessage("错误", "只有临时状态的总单记录才能由销售发货单生成！");
			return;
		}		
		
		Long sa_mode = 	salesSettlement.getSa_mode();	
		if(sa_mode==null){
			showMessage("错误", "请设置销售模式后再由销售发货单生成！");
			return;
		}	
		// taxrate ends up holding the rate of the last existing detail, or stays zero when there
		// are none; the picker and the later rate check both use it.
		BigDecimal taxrate = BigDecimal.ZERO;
		List<Long> medicinesortList = new ArrayList<Long>();
		List<SalesSettlementDtl> dtlList =  this.getFinalEventList();
		for(SalesSettlementDtl salesSettlementDtl : dtlList){
			taxrate = salesSettlementDtl.getTaxrate();
			// Every existing line must already be saved, or the command stops before the picker
			// opens.
			if(salesSettlementDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return ;
			}
			//校验是否存在基药与非基药同时勾兑
			Long dtlgoodsid = salesSettlementDtl.getGoodsid();
			// Looks up each existing line's goods to collect its distinct medicinesort values, so
			// that mixed sorts can be reported after the new lines are added.
			String goodshql = "from Goods as t where t.goodsid =:goodsid";
			Map goodsmap = new HashMap();
			goodsmap.put("goodsid", dtlgoodsid);
			List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, goodshql, goodsmap,Goods.class);
			Goods goods =(Goods)goodsList.get(0);
			Long medicinesort = goods.getMedicinesort();
			if(medicinesortList!=null && !medicinesortList.contains(medicinesort))
				medicinesortList.add(medicinesort);
		}
		//额外带入查询参数
		BlendSaDtlTmpPicker blendSaDtlTmpPicker = new BlendSaDtlTmpPicker(taxrate,"salesSettlement");
		
		//实例化额外查询参数对象;
		List<HighQuery> list = new ArrayList<HighQuery>();
		// The picker is restricted to the header's customer, sales mode, entry and department, and
		// to its agent when one is set.
		list.add(HighQuery.createHighQuery("model.customid", customer.getCustomid()));
		
		
		String salesDeliveryCustomids = null;
		// A failure reading the subsystem parameter is only printed; the id list below then stays
		// empty.
		try{
		salesDeliveryCustomids = getSubSysParam(ErpClientUserManager.getEntry().getEntryid(), "salesDeliveryCustomids");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		List salesDeliveryCustomidslist = new ArrayList();
		if(!ObjectHelper.isNULL(salesDeliveryCustomids)){
			List<String> result =  Arrays.asList(salesDeliveryCustomids.split(","));
			for(int i=0;i<result.size();i++){
				String  iidString = result.get(i);
				salesDeliveryCustomidslist.add(Long.valueOf(iidString));
			}
		}
		salesDeliveryCustomidslist.contains(customer.getCustomid());
		//代理商中按照代理商条件过滤
		if(!ObjectHelper.isNULL(agent) && !ObjectHelper.isNULL(agent.getAgentid())){
			// The agent filter matches a delivery whose header agent or line agent equals the
			// settlement agent.
			list.add(HighQuery.createHighQuery("sql_wheres", new StringBuilder(" (model.agentid= ").append(agent.getAgentid()).append(" or model.dtlagentid = ").append(agent.getAgentid()).append(") ").toString()));		
		}

		list.add(HighQuery.createHighQuery("model.sa_mode", salesSettlement.getSa_mode()));
		list.add(HighQuery.createHighQuery("model.entryid", entry.getEntryid()));
		list.add(HighQuery.createHighQuery("model.deptid", salesSettlement.getSalesdetpid()));
		
		//将额外的查询参数带入查询器中
		blendSaDtlTmpPicker.appendExtraWheres(list);
		// The picker is shown here, and the chosen rows are read from it only after showView
		// returns.
		blendSaDtlTmpPicker.showView();
		List result = blendSaDtlTmpPicker.getReultList();
		if(result==null||result.size()==0){
			return ;
		}
		// Each picked row turns into one new settlement line, built from the sales line it
		// references.
		for(int r=0;r<result.size();r++){
			BlendSaDtlTmp blendSaDtlTmp = (BlendSaDtlTmp)result.get(r);
			//销售明细bean对象
			Long salesdtlid = blendSaDtlTmp.getSalesdtlid();
			String salesDtlhql = ("from SalesDtl as t where t.salesdtlid = :salesdtlid");
			Map<String,Long> map = new HashMap<String,Long>();
			map.put("salesdtlid", salesdtlid);
			// The full sales line is loaded again by its id to get prices, discount, tax rate and
			// agent.
			List  salesdtlList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, salesDtlhql, map,SalesDtl.class);
			SalesDtl salesDtl = (SalesDtl) salesdtlList.get(0);
			//销售运单bean对象
			SalesDoc salesDoc = blendSaDtlTmp.getSalesDoc();
			
			
			ForMoney forMoney = salesDoc.getForMoney();
			BigDecimal exchange = salesDoc.getExchange();
			// A missing exchange rate defaults to 1, so amounts stay in the document currency.
			exchange = (exchange==null)? BigDecimal.ONE : exchange;
			
			// Every picked row writes its currency and rate onto the header, so the last row
			// processed wins.
			salesSettlement.setForMoney(forMoney);
			salesSettlement.setExchange(exchange);
			
			// A zero rate takes the first picked line's rate; after that, any line with a
			// different rate stops the loop, and lines already added are kept.
			taxrate = (taxrate.compareTo(BigDecimal.ZERO)==0)? salesDtl.getTaxrate() : taxrate;
			if(taxrate.compareTo(salesDtl.getTaxrate())!=0){
				showMessage("提示", "税率不同，不能一起勾兑！");
				return;
			}

			BigDecimal goodsqty = blendSaDtlTmp.getThisQty();
			Long classid =  blendSaDtlTmp.getClassid();
			String classname =  blendSaDtlTmp.getClassname();
			BigDecimal batchprice =  blendSaDtlTmp.getBatchprice();
					
			SalesSettlementDtl salesSettlementDtl = new SalesSettlementDtl();
			
			// A sales line without an agent is stored with agent id -1.
			Long dtlagentid = (salesDtl.getAgentid()==null?-1:salesDtl.getAgentid());
			Long goodsid = salesDtl.getGoodsid();
			
			String goodshql = "from Goods as t where t.goodsid =:goodsid";
			Map goodsmap = new HashMap();
			goodsmap.put("goodsid", goodsid);
			List goodsList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, goodshql, goodsmap,Goods.class);
			Goods goods =(Goods)goodsList.get(0);
			
			Employee saler = salesDoc.getSaler();
			Dept salesDept = salesDoc.getSalesDept();
			Long customid = salesDoc.getCustomid();
			
			//存储代理商信息
			salesSettlementDtl.setAgentid(dtlagentid);
			//存储商品信息
			salesSettlementDtl.setGoodsid(goodsid);
			salesSettlementDtl.setGoods(goods);
			//存储销售员信息
			salesSettlementDtl.setSalerid(salesDoc.getSalerid());
			salesSettlementDtl.setSaler(saler);			
			//销售部门的信息
			salesSettlementDtl.setSalesdeptid(salesDoc.getSalesdeptid());
			salesSettlementDtl.setSaledate(salesDoc.getCredate());
			// The department comes from the delivery document; otherwise it is found through the
			// saler's employee record, and it stays unset if neither gives one.
			if(salesDept!=null && salesDept.getDeptId()!=null){
				salesSettlementDtl.setSalesDept(salesDept);
				salesSettlementDtl.setSalesdeptid(salesDept.getDeptId());
			}else if(saler!=null && saler.getEmployeeId()!=null){
				String hql = (new StringBuilder())
					.append("select dept from Dept as dept,")
					.append("Employee emp where emp.deptid = dept.deptId ")
				    .append("and emp.employeeId=:employeeid").toString();
				Map params = new HashMap();
				params.put("employeeid", saler.getEmployeeId());
				List deptList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
				if (deptList == null || deptList.size() <= 0) {
					
				}
				else if(deptList.get(0)!=null){
					Dept salesdept = (Dept)deptList.get(0);
					salesSettlementDtl.setSalesDept(salesdept);
					salesSettlementDtl.setSalesdeptid(salesdept.getDeptId());
				}
					
			}

			salesSettlementDtl.setGoodsqty(goodsqty);	
			salesSettlementDtl.setClassid(classid);
			salesSettlementDtl.setBatchprice(batchprice);
			salesSettlementDtl.setProject(salesDtl.getProject());
			
			//存储主、子表的关联信息		
			salesSettlementDtl.setSalesdtlid(salesDtl.getSalesdtlid());
			// The sales line total is kept as the amount that should be settled, apart from the
			// amount worked out for this pick.
			salesSettlementDtl.setShoulesettlemoney(salesDtl.getTotal_line());
			salesSettlementDtl.setSalesDtl(salesDtl);
			salesSettlementDtl.setTaxrate(taxrate);		
			//存储状态信息		
			salesSettlementDtl.setInvalidflag(0L);
			salesSettlementDtl.setRecfinflag(0L);
			salesSettlementDtl.setCorrectflag(0L);
			salesSettlementDtl.setTaxflag(0L);
			salesSettlementDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			salesSettlementDtl.setUsestatus(SaSettlementUsestatus.TEMPORARY);
			salesSettlementDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);	
			
			//销售结算明细所属总单信息
			salesSettlementDtl.setSalesSettlement(salesSettlement);
			//存储单位信息
			salesSettlementDtl.setClassid(blendSaDtlTmp.getClassid());		
			
			//存储高价标识
			salesSettlementDtl.setHighpriceflag(salesDtl.getHighpriceflag());
			
			//存储进价和调拨价
			if(salesDtl.getBaseprice()!=null){
				salesSettlementDtl.setBaseprice(salesDtl.getBaseprice());
				// Base and taxes totals are price times picked quantity at 2 decimals; for example
				// 4.50 × 3 gives 13.50.
				salesSettlementDtl.setBase_total_line(DecimalHelper.multi(salesDtl.getBaseprice(),goodsqty,2));
			}
			if(salesDtl.getTaxesunitprice()!=null){
				salesSettlementDtl.setTaxesunitprice(salesDtl.getTaxesunitprice());
				salesSettlementDtl.setTaxes_total_line(DecimalHelper.multi(salesDtl.getTaxesunitprice(),goodsqty,2));
				}
				
			BigDecimal sadtl_unitprice = salesDtl.getUnitprice();
			//存储参考单价
			salesSettlementDtl.setSadtl_unitprice(sadtl_unitprice);
			//参考单价与单价不同,处理客户折扣
			BigDecimal customdiscount = salesDtl.getCustomdiscount();
			BigDecimal unitprice = sadtl_unitprice;
			if(customdiscount!=null){
				salesSettlementDtl.setCustomdiscount(customdiscount);
				// The discount is a fraction of the reference price. A price of 10 with a discount
				// of 0.05 gives 10 − 0.5 = 9.5, kept to 10 decimals.
				unitprice = DecimalHelper.sub(sadtl_unitprice,DecimalHelper.multi(sadtl_unitprice,customdiscount,10),10);
			}
			//存储成交单价
			salesSettlementDtl.setUnitprice(unitprice);
			// total_line is set three times in a row: from unit price, from the picker's
			// thistotal, and finally by countmoney.
			salesSettlementDtl.setTotal_line(DecimalHelper.multi(unitprice, goodsqty,2));
			salesSettlementDtl.setUnitprice(unitprice);
			//存储成交金额
			salesSettlementDtl.setTotal_line(blendSaDtlTmp.getThistotal());
			//计算金额与税额
			countmoney(salesSettlementDtl,goodsqty,exchange);
			// The line is added to the data store and also passed to handleNewObject, which places
			// it in the grid as a new row.
			getDataStore().add(salesSettlementDtl);
			handleNewObject(salesSettlementDtl);
			Long medicinesort = goods.getMedicinesort();
			if(!medicinesortList.contains(medicinesort)){
				medicinesortList.add(medicinesort);
			}
		}
		// A warning only; the lines are already added when it is shown.
		if(medicinesortList!=null && medicinesortList.size()>1){
			showMessage("提示", "存在基药与非基药同时勾兑，请核实！");
		}
		//判断自动勾兑正数是否足够，不够则提示
		List<SalesSettlementDtl> allDtlList = this.getFinalEventList();
		List<Long> goodsIdList = new ArrayList<Long>();
		for(SalesSettlementDtl salesSettlementDtl:allDtlList){
			if(salesSettlementDtl.getGoodsqty().compareTo(BigDecimal.ZERO)>0){
				goodsIdList.add(salesSettlementDtl.getGoodsid());
			}
		}
		// Each negative-quantity line needs a positive line for the same goods. For example, goods
		// 7 at −2 with no positive goods 7 line triggers the message, and only the first such
		// goods is reported.
		for(SalesSettlementDtl salesSettlementDtl:allDtlList){
			if(salesSettlementDtl.getGoodsqty().compareTo(BigDecimal.ZERO)<0){
				Long goodsid = salesSettlementDtl.getGoodsid();
				if(!goodsIdList.contains(goodsid)){
					showMessage("提示","货品ID【"+goodsid+"】未勾兑同品正数");
					return;
				}
			}
		}
	}
	/**
	 * 冲红
	 */
	private void redSales(){
		// Requires exactly one selected header, and it must be of type 2.
		List<SalesSettlement> selectlist = this.getParentForm().getSelectDataList();
		if(selectlist==null || selectlist.size()!=1){
			return ;
		}

		SalesSettlement salesSettlement = selectlist.get(0);
		if(salesSettlement.getSasettype() != 2){
			showMessage("提示", "请选择单据类型为冲红的的进行冲红操作！");
			return ;
		}
		
		com.meldavan.scm.pub.base.customer.domain.Customer customer = salesSettlement
				.getCustomer();
		com.meldavan.scm.pub.base.agent.domain.Agent agent = 
		salesSettlement.getAgent();
		com.meldavan.scm.pub.base.entry.domain.Entry entry = salesSettlement.getEntry();
		
		if(customer==null ||(customer.getCustomid()<0)){
			showMessage("提示", "请先录入客户信息！");
			return ;
		}
		
		
		Long usestatus = salesSettlement.getUsestatus();
		usestatus = (usestatus==null)? 0L : usestatus;

		if (!usestatus.equals(SaSettlementUsestatus.TEMPORARY) ) {
			showMessage("错误", "只有临时状态的总单记录才能冲红！");
			return;
		}		
		
		Long sa_mode = 	salesSettlement.getSa_mode();	
		if(sa_mode==null){
			showMessage("错误", "请设置销售模式后再冲红！");
			return;
		}	
		HashSet taxrateSet = new HashSet();
		List<SalesSettlementDtl> dtlList =  this.getFinalEventList();
		for(SalesSettlementDtl salesSettlementDtl : dtlList){
			taxrateSet.add(salesSettlementDtl.getTaxrate());
			if(salesSettlementDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "有尚未保存的细单，请先进行保存！");
				return ;
			}
		}
		//额外带入查询参数
		BlendSaRedDtlPicker blendSaRedDtlPicker = new BlendSaRedDtlPicker();
		// With no agent the filter value is −1, which matches the picker's nvl(model.agentid,-1)
		// for deliveries without an agent.
		Long agentid = -1L;
		if(agent!=null && agent.getAgentid()!=null)
			agentid = agent.getAgentid();
		
		//实例化额外查询参数对象;
		List<HighQuery> list = new ArrayList<HighQuery>();
		list.add(HighQuery.createHighQuery("model.customid", customer.getCustomid()));
		list.add(HighQuery.createHighQuery("nvl(model.agentid,-1)", agentid));
		list.add(HighQuery.createHighQuery("model.entryid", entry.getEntryid()));
		list.add(HighQuery.createHighQuery("model.salesdetpid", salesSettlement.getSalesdetpid()));
		
		//将额外的查询参数带入查询器中
		blendSaRedDtlPicker.appendExtraWheres(list);
		blendSaRedDtlPicker.showView();
		List result = blendSaRedDtlPicker.getReultList();
		if(result==null||result.size()==0){
			return ;
		}
		BigDecimal total = BigDecimal.ZERO;
		for(int r=0;r<result.size();r++){
			BlendSaRedSetDtl blendSaRedSetDtl = (BlendSaRedSetDtl)result.get(r);
			SalesSettlementDtl selectDtl = blendSaRedSetDtl.getSalesSettlementDtl();
			
			
			
			BigDecimal thisQty = blendSaRedSetDtl.getThisQty();//勾兑数量
			BigDecimal thistotal = blendSaRedSetDtl.getThistotal();//本次勾兑金额
			
			// Picked rows with no quantity or no amount are skipped instead of producing a zero
			// line.
			if (ObjectHelper.isNULL(thisQty) || ObjectHelper.isNULL(thistotal)) {
				continue;
			}
						
			// The reversal line carries negated values: a pick of qty 5 and amount 50 gives qty −5
			// and amount −50, and the amount to settle is also −50.
			BigDecimal goodsqty_add = thisQty.multiply(new BigDecimal(-1));
			BigDecimal total_add = thistotal.multiply(new BigDecimal(-1));			
			BigDecimal unitprice = selectDtl.getUnitprice();

			SalesSettlementDtl addDtl = new SalesSettlementDtl();
			addDtl.setCorrectflag(1L);
			// correctflag 1 and oldsasettledtlid link the reversal line to the original settled
			// line it offsets.
			addDtl.setOldsasettledtlid(selectDtl.getSasettledtlid());
			addDtl.setSasettleid(salesSettlement.getSasettleid());
			addDtl.setGoods(selectDtl.getGoods());
			addDtl.setGoodsid(selectDtl.getGoodsid());
			addDtl.setUnitprice(unitprice);
			addDtl.setGoodsqty(goodsqty_add);	
			addDtl.setTotal_line(total_add);
			
			addDtl.setSadtl_unitprice(selectDtl.getSadtl_unitprice());
			addDtl.setHighpriceflag(selectDtl.getHighpriceflag());
			addDtl.setShoulesettlemoney(thistotal.multiply(new BigDecimal(-1)));
			addDtl.setTaxrate(selectDtl.getTaxrate());
			addDtl.setSaler(selectDtl.getSaler());
			addDtl.setSalerid(selectDtl.getSalerid());
			addDtl.setSalesDept(selectDtl.getSalesDept());
			addDtl.setSalesdeptid(selectDtl.getSalesdeptid());
			addDtl.setOldsasettledtlid(selectDtl.getSasettledtlid());
			addDtl.setSalesdtlid(selectDtl.getSalesdtlid());
			
			//添加取反金额
			MathContext two = new MathContext(2, RoundingMode.HALF_UP);
			MathContext ten = new MathContext(10, RoundingMode.HALF_DOWN);
			// The untaxed amount of the negative total comes from CostHelper at the original
			// line's rate; the tax is the remainder, so both parts add back to total_add.
			BigDecimal notaxmoney = CostHelper.getCostmoney(total_add, selectDtl.getTaxrate());
			addDtl.setNotaxmoney(notaxmoney);
			addDtl.setTaxmoney(total_add.subtract(notaxmoney));
			
			//查找结算明细对应的销售明细
			String sql = ( new StringBuilder()).append(" select salesdtlid from bms_sa_doctoset where sasettledtlid= ").append(selectDtl.getSasettledtlid()).toString();
			List tmpList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null,null);
			if(tmpList==null || tmpList.size()!=1){
				showMessage("错误", "销售结算单没有找到对应的bms_sa_doctoset数据！");
				return;
			}
			// Each SQL result row is an EOTMap whose columns are read by name.
			EOTMap eotmap = (EOTMap)tmpList.get(0);
			Long salesdtlid = eotmap.getLong("salesdtlid");
			sql = (new StringBuilder()).append(" select * from bms_sa_dtl where salesdtlid=").append(salesdtlid).toString();
			List<SalesDtl> salesList = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, null, SalesDtl.class);
			if(salesList == null || salesList.size()!=1){
				showMessage("错误", "销售结算单没有找到对应的销售数据！");
				return;
			}
			addDtl.setSalesDtl(salesList.get(0));
			//添加冲红明细
			handleNewObject(addDtl);
		}
	}
	
	/**
	 * Fills total_line, notaxmoney and taxmoney of a line from its unit price, the given quantity
	 * and the exchange rate.
	 */
	private void countmoney(SalesSettlementDtl salesSettlementdDtl,BigDecimal thistickqty,BigDecimal exchange) {
		
		// A null exchange becomes zero here, which makes every amount below zero.
		if(ObjectHelper.isNULL(exchange))
			exchange = BigDecimal.ZERO;
		
		BigDecimal unitprice = salesSettlementdDtl.getUnitprice();
		unitprice = (unitprice==null)?BigDecimal.ZERO:unitprice;
		
		BigDecimal goodsqty = thistickqty;
		goodsqty = (goodsqty==null)?BigDecimal.ZERO:goodsqty;
		
		BigDecimal taxrate = salesSettlementdDtl.getTaxrate();
		taxrate = (taxrate==null)?BigDecimal.ZERO:taxrate;
		
		//数量单价、外汇和本位币转换
		BigDecimal total_line = DoubleArith.mul(DoubleArith.mul(unitprice, exchange),goodsqty);
		// Example with unitprice 10, exchange 1, qty 3 and taxrate 0.13: total is 30.00, untaxed
		// is 30 / 1.13 ≈ 26.55, tax is 3.45.
		total_line = total_line.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		BigDecimal totalrecqty = salesSettlementdDtl.getTotalrecqty();
		BigDecimal totalrecmoney = salesSettlementdDtl.getTotalrecmoney();

	
		//计算不含税的金额
		BigDecimal notaxmoney = DoubleArith.div(total_line,
				DoubleArith.add(BigDecimal.ONE, taxrate),2);
		// A null result of the division or subtraction is stored as zero.
		notaxmoney = (ObjectHelper.isNULL(notaxmoney) ? BigDecimal.ZERO
				: notaxmoney);
		//计算税金
		BigDecimal taxmoney = DoubleArith.sub(total_line, notaxmoney);
		taxmoney = (ObjectHelper.isNULL(taxmoney) ? BigDecimal.ZERO : taxmoney);
		
		// The received quantity and amount are written back unchanged.
		salesSettlementdDtl.setTotalrecmoney(totalrecmoney);
		salesSettlementdDtl.setTotalrecqty(totalrecqty);
		salesSettlementdDtl.setTotal_line(total_line);
		salesSettlementdDtl.setNotaxmoney(notaxmoney);
		salesSettlementdDtl.setTaxmoney(taxmoney);
		
		
	}
	/**
	 * Lines can be edited only while the selected header is temporary and its workflow still
	 * allows editing.
	 */
	public boolean canModify() {
		SalesSettlement salesSettlement = (SalesSettlement) getParentForm()
				.getSelectData();
		//临时状态且流程允许编辑时才能修改
		if (salesSettlement.getUsestatus()!=null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		return false;
	}
	/**
	 * Same rule as canModify, except that a refusal also shows a message.
	 */
	public boolean canDelete() {
		SalesSettlement salesSettlement = (SalesSettlement) getParentForm()
				.getSelectData();
		if (salesSettlement.getUsestatus()!=null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
				&& isWfEditable(salesSettlement)) {
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}
	/**
	 * The logger is declared but this class never writes to it.
	 */
	private Logger logger = LoggerFactory.getLogger(SalesSettlementDtlTableForm.class);
	/**
	 * Null until isHideField first loads it from config; "1" hides the agent columns.
	 */
	private String hideSaAgent;
	public String getNamespace() {
		return getDefaultNamespace();
	}

	public String getQueryId() {
		return getDefaultQueryId("SalesSettlementDtl");
	}
	/**
	 * Lines with a negative total, such as reversal lines, are drawn in red and all others in
	 * black.
	 */
	public Color getForeground(int row) {
		SalesSettlementDtl dtl = (SalesSettlementDtl)getFinalEventList().get(row);
		if(dtl.getTotal_line().compareTo(BigDecimal.ZERO)<0)
			return Color.red;
		else
			return Color.black;
	}
	
	/**
	 * 返回需要合计的字段
	 */
	protected Vector<String> getSumColumns() {
		// The grid footer shows totals for the tax and untaxed amount columns.
		Vector v = new Vector();
		v.add("taxmoney");
		v.add("notaxmoney");
		return v;
	}
	
	@Override
	public Boolean isHideField(String property) {
		// The config is read only while the field is empty; once loaded, even as "0", no further
		// query runs.
		if(ObjectHelper.isNULL(hideSaAgent)){
			setHighValue();
		}
		// Four agent-related properties are hidden when the value is "1"; every other property
		// follows the inherited rule.
		if("1".equals(hideSaAgent)){
			if("agent.agentopcode".equals(property) || "agent.agentid".equals(property)
					|| "agent.agentname".equals(property) || "agentid".equals(property))
				return true;
		}
		return super.isHideField(property);
	}
	/**
	 * @return the hideSaAgent
	 */
	public String getHideSaAgent() {
		return hideSaAgent;
	}
	/**
	 * @param hideSaAgent
	 *            the hideSaAgent to set
	 */
	public void setHideSaAgent(String hideSaAgent) {
		this.hideSaAgent = hideSaAgent;
	}
	
	/**
	 * Reads the HideSaAgent keyword for this subsystem from sys_npbusi_config; nvl turns a null
	 * value into 0.
	 */
	private void setHighValue() {
		String sql = new StringBuilder()
			.append("select nvl(value,0) value ")
			.append("from sys_npbusi_config t where t.keyword ='")//HideSaAgent
			.append("HideSaAgent' and t.entryid =")
			.append(getSubsystemid()).toString();
		
		Map params = new HashMap();
		List<Map<String, String>>  list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, sql, params,null);
		// With no config row the value is "0", so the agent columns stay visible and the query is
		// not repeated.
		if(list!=null && list.size()>0){
			setHideSaAgent(list.get(0).get("value"));
		}else{
			setHideSaAgent("0");
		}
	}



}

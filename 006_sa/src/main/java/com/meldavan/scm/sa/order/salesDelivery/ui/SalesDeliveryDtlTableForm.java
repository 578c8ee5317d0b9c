/*
 * Table form for the detail rows of a sales delivery document, tied to the master form through the
 * "deliveryid" relation. Editing and deletion are allowed only while the master selected in the
 * parent form is temporary and workflow-editable. The extra "blendSales" command lets the user
 * pick pending sales lines for the master's customer and entry, and turns each pick into a new
 * detail row. After adding rows it warns when basic and non-basic medicine sorts are mixed. It
 * also stops at the first negative-quantity goods that has no positive row for the same goods.
 */
package com.meldavan.scm.sa.order.salesDelivery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.picker.BlendSaDtlTmp4DeliveryPicker;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesDeliveryDtlTableForm extends EOTTableForm implements ApplicationListener
{

    public SalesDeliveryDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId)
    {
        super(parentFormModel, property, formId);
    }

    public SalesDeliveryDtlTableForm(EOTDataStore dataStore, String formId)
    {
        super(dataStore, formId);
    }

    public String[] getFilterCols()
    {
        return getColumnPropertyNames();
    }

    /**
     * No nested child table is built under these detail rows.
     */
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
            EventList masterList)
    {
        return null;
    }

    protected  List registerLocalCommands()
    {
    	return super.registerLocalCommands();
    }
    /**
     * New rows start in the initial use status and the new EOT status; the parent link is not set
     * here.
     */
    public EOTEntity beforeNew()
    {
        SalesDeliveryDtl salesDeliveryDtl = new SalesDeliveryDtl();
        salesDeliveryDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        salesDeliveryDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        return salesDeliveryDtl;
    }

    public EOTForm getPropertyForm()
    {
        return new SalesDeliveryDtlForm(new SalesDeliveryDtl(), "salesDeliveryDtl");
    }

    /**
     * Save, query and new-object commands are registered as hidden before the base class returns
     * the hidden set, so rows are only added through the blend command.
     */
    protected Vector<String> getUnVisibleCommand()
    {
    	addUnVisibleCommand(getSaveCommandId());
    	addUnVisibleCommand(getQueryCommandId());
    	addUnVisibleCommand(getNewFormObjectCommandId());
    	
        return super.getUnVisibleCommand();
    }

    public String getParentRelateName()
    {
        return "deliveryid";
    }

    /**
     * Reads the row selected in the parent form; both a TEMPORARY use status and workflow
     * editability are required, and a null use status means no edits.
     */
    public boolean canModify()
    {
        SalesDelivery salesDelivery = (SalesDelivery)getParentForm().getSelectData();
        if (salesDelivery.getUsestatus() != null
            && salesDelivery.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
            && isWfEditable(salesDelivery))
        {
            return true;
        }

        return false;
    }

    /**
     * Same rule as canModify, but a refusal also shows a prompt to pick a temporary document.
     */
    public boolean canDelete()
    {
        SalesDelivery salesDelivery = (SalesDelivery)getParentForm().getSelectData();
        if (salesDelivery.getUsestatus() != null
                && salesDelivery.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY)
                && isWfEditable(salesDelivery))
        {
            return true;
        }

        showMessage("提示", "请选择临时状态的单据进行删除！");
        return false;
    }

    @Override
    public boolean isMybatisQuery()
    {
    	return true;
    }
    //细单不分页
    public boolean isUsePagination()
    {
        return false;
    }
    @Override
    protected void registerCommands() {
    	// The custom command is added before the base commands are registered.
    	addCommand("blendSales");
    	super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
    	// After blending, the same command id still goes on to the base class handler.
    	if("blendSales".equals(commandId)){
    		blendSales();
    		
    	}
    	super.doExecuteCommand(commandId);
    }
    
    public void blendSales(){
    	// Nothing happens when the master list is empty or when the selection is not exactly one
    	// master.
    	List<SalesDelivery> dataStoreList = getParentForm().getFinalEventList();
    	if(dataStoreList == null || dataStoreList.size()<1){
    		return;
    	}
    	List<SalesDelivery> selectlist = getParentForm().getSelectDataList();
    	if(selectlist == null || selectlist.size() != 1){
    		return;
    	}
    	
    	SalesDelivery salesDelivery = selectlist.get(0);
    	Customer customer = salesDelivery.getCustomer();
    	Entry entry = salesDelivery.getEntry();
    	
		// The customer object and its id must both be present, and the id must not be negative;
		// otherwise the user is asked to enter the customer first.
		Long dqcustomid = customer == null ? null : customer.getCustomid();
		if(customer == null || dqcustomid == null || dqcustomid < 0){
			showMessage("提示","请先录入客户信息！");
			return;
		}

    	Long usestatus = salesDelivery.getUsestatus();
    	// A null use status is treated as 0, so it only passes the check if TEMPORARY has that
    	// value.
    	usestatus = usestatus == null ? 0L : usestatus.longValue();
    	if(usestatus.equals(SaSettlementUsestatus.TEMPORARY)){
    	}else{
    		showMessage("错误","只有临时状态的总单记录才能由销售发货单生成！");
    		return;
    	}
    	salesDelivery.getSa_mode();
    	// Starts at zero, and each saved detail overwrites it, so the last existing row's rate
    	// wins. With no rows it stays zero, and the first picked line's rate is adopted later.
    	BigDecimal taxrate = BigDecimal.ZERO;
    	
    	List<Long> medicinesortList = new ArrayList<Long>();
    	List<SalesDeliveryDtl> dtlList = this.getFinalEventList();
    	for (SalesDeliveryDtl salesDeliveryDtl : dtlList) {
    		taxrate = salesDeliveryDtl.getTaxrate();
    		
    		// Any unsaved detail row aborts the blend before the picker opens.
    		if(salesDeliveryDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()) {
    			showMessage("提示", "有尚未保存的细单，请先进行保存！");
    			return;
    		}
    		
    		Long dtlgoodsid = salesDeliveryDtl.getGoodsid();
			//根据货品ID查询Goods类  用于判断细单中的货品中基药与非基药中是否有相同的
			String goodshql = "from Goods as t where t.goodsid =:goodsid";
			Map goodsmap = new HashMap();
			goodsmap.put("goodsid", dtlgoodsid);
			// Each detail's goods id is expected to match a Goods row; an empty result makes
			// get(0) throw. The sorts collected here start the mixed-sort check.
			List goodsList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, goodshql, goodsmap,Goods.class);
			Goods goods = (Goods)goodsList.get(0);
			Long medicinesort = goods.getMedicinesort();  //基药标识
			if(medicinesortList != null && !medicinesortList.contains(medicinesort)){
				medicinesortList.add(medicinesort);
			}
		}
    	 
    	// The picker gets the current rate and is limited to lines of this master's customer and
    	// entry.
    	BlendSaDtlTmp4DeliveryPicker blendSaDtlTmpPicker = new BlendSaDtlTmp4DeliveryPicker(taxrate,"salesDelivery");        
         List<HighQuery> querylist=new ArrayList();
         
         querylist.add(HighQuery.createHighQuery("model.customid", dqcustomid));
         querylist.add(HighQuery.createHighQuery("model.entryid", entry.getEntryid()));
         blendSaDtlTmpPicker.appendExtraWheres(querylist);
         blendSaDtlTmpPicker.showView();
         List result = blendSaDtlTmpPicker.getReultList();
         
         // Each picked temp line is turned into one new detail row. The source sales line is
         // loaded by its salesdtlid, and get(0) expects it to exist.
         if(result != null && result.size() != 0){
        	 for (int r = 0; r < result.size(); r++) {
            	BlendSaDtlTmp blendSaDtlTmp = (BlendSaDtlTmp) result.get(r);
        		Long salesdtlid = blendSaDtlTmp.getSalesdtlid();
				String salesDtlhql = "from SalesDtl as t where t.salesdtlid = :salesdtlid";
				Map map = new HashMap();
				map.put("salesdtlid", salesdtlid);				
				List salesdtlList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, salesDtlhql,map, SalesDtl.class);
				SalesDtl salesDtl = (SalesDtl) salesdtlList.get(0);			

				SalesDoc salesDoc = blendSaDtlTmp.getSalesDoc();
				
				salesDoc.getForMoney(); 					
				BigDecimal exchange = salesDoc.getExchange();
				// A missing exchange rate counts as 1. The master's exchange is overwritten for
				// every picked line, so the last one wins.
				exchange = exchange == null ? BigDecimal.ONE : exchange;
				salesDelivery.setExchange(exchange);
				
				//税率为0时，先用第一张单的税率
				taxrate = taxrate.compareTo(BigDecimal.ZERO)== 0 ?salesDtl.getTaxrate() : taxrate;
				// A rate mismatch stops the loop, but rows added for earlier picks stay in the
				// data store.
				if(taxrate.compareTo(salesDtl.getTaxrate()) != 0){
					showMessage("提示","税率不同，不能一起勾兑！");
					return;
				}
				BigDecimal goodsqty = blendSaDtlTmp.getThisQty();
				Long classid = blendSaDtlTmp.getClassid();
				blendSaDtlTmp.getClassname();				
				BigDecimal batchprice = blendSaDtlTmp.getBatchprice();				
				SalesDeliveryDtl salesDeliveryDtl = new SalesDeliveryDtl();

				
				// A missing agent on the source line is stored as -1.
				Long dtlagentid = salesDtl.getAgentid() == null ? -1L : salesDtl.getAgentid().longValue();	//供应商(货品供应商)
				Long goodsid = salesDtl.getGoodsid();   //关联货品ID
				//根据货品ID查询Goods类  用于判断细单中的货品中基药与非基药中是否有相同的
				String goodshql2= "from Goods as t where t.goodsid =:goodsid";
				Map goodsmap2= new HashMap();
				goodsmap2.put("goodsid", goodsid);
				List goodsList2 = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, goodshql2, goodsmap2,Goods.class);
				Goods goods2 = (Goods)goodsList2.get(0);
				
				
				Employee saler = salesDoc.getSaler();
				Dept salesDept = salesDoc.getSalesDept();
				salesDoc.getCustomid();
				
				salesDeliveryDtl.setAgentid(dtlagentid);					//供应商
				salesDeliveryDtl.setGoodsid(goodsid);						//关联货品ID 
				salesDeliveryDtl.setGoods(goods2);						//货品  
				salesDeliveryDtl.setSalerid(salesDoc.getSalerid());			//经手人	
				// The document's dept id is the fallback. It is replaced by the dept object's id
				// when one is present, or else by the dept of the saler employee. If that lookup
				// finds nothing, the document's id stays.
				salesDeliveryDtl.setSalesdeptid(salesDoc.getSalesdeptid());	//科室
				salesDeliveryDtl.setSaledate(salesDoc.getCredate());		//销售日期
				
				if(salesDept != null && salesDept.getDeptId() != null){
					salesDeliveryDtl.setSalesdeptid(salesDept.getDeptId());
				}else{
					if(saler != null && saler.getEmployeeId() != null){
						String hql = "select dept from Dept as dept,Employee emp where emp.deptid = dept.deptId and emp.employeeId=:employeeid";
						Map params = new HashMap();
						params.put("employeeid", saler.getEmployeeId());
						List deptList = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, params, Dept.class);
						if(deptList != null && deptList.size() > 0 && deptList.get(0) != null){
							Dept salesdept = (Dept) deptList.get(0);
							salesDeliveryDtl.setSalesdeptid(salesdept.getDeptId());
						}
					}
				}
				
				salesDeliveryDtl.setGoodsqty(goodsqty);
				salesDeliveryDtl.setClassid(classid);
				salesDeliveryDtl.setBatchprice(batchprice);
				salesDeliveryDtl.setProject(salesDtl.getProject());			
				// The amount to settle is copied from the source line's total, not recalculated
				// from the picked quantity.
				salesDeliveryDtl.setShoulesettlemoney(salesDtl.getTotal_line());
				
				salesDeliveryDtl.setTaxrate(taxrate);				
				// The new row starts with all flags at 0, in TEMPORARY use status, and marked new
				// both for the EOT status and in the database.
				salesDeliveryDtl.setInvalidflag(0L);
				salesDeliveryDtl.setRecfinflag(0L);
				salesDeliveryDtl.setCorrectflag(0L);
				salesDeliveryDtl.setTaxflag(0L);
				salesDeliveryDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				salesDeliveryDtl.setUsestatus(SaSettlementUsestatus.TEMPORARY);
				salesDeliveryDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);				
				salesDeliveryDtl.setHighpriceflag(salesDtl.getHighpriceflag());

				// Base and tax-inclusive line totals are filled only when the source price exists,
				// each as price times picked quantity with scale 2.
				if(salesDtl.getBaseprice() != null){
					salesDeliveryDtl.setBaseprice(salesDtl.getBaseprice());
					salesDeliveryDtl.setBase_total_line(DecimalHelper.multi(salesDtl.getBaseprice(), goodsqty, 2));
				}
				if(salesDtl.getTaxesunitprice() != null){
					salesDeliveryDtl.setTaxesunitprice(salesDtl.getTaxesunitprice());
					salesDeliveryDtl.setTaxes_total_line(DecimalHelper.multi(salesDtl.getTaxesunitprice(), goodsqty, 2));
				}
				BigDecimal sadtl_unitprice = salesDtl.getUnitprice();
				salesDeliveryDtl.setSadtl_unitprice(sadtl_unitprice);
				
				// The discount is taken off the price as a fraction. For price 10 and discount
				// 0.1, the result is 10 - 10×0.1 = 9; at quantity 3 the line total is 27.00.
				BigDecimal customdiscount = salesDtl.getCustomdiscount();		//客户折扣
				BigDecimal unitprice = sadtl_unitprice;
				if(customdiscount != null){
					//客户折扣
					salesDeliveryDtl.setCustomdiscount(customdiscount);
					BigDecimal taxesTotal = sadtl_unitprice;
					BigDecimal multiTaxesTotal = DecimalHelper.multi(sadtl_unitprice, customdiscount, 10);
					unitprice = DecimalHelper.sub(taxesTotal, multiTaxesTotal,10);
				}
				
				salesDeliveryDtl.setUnitprice(unitprice);	
				salesDeliveryDtl.setTotal_line(DecimalHelper.multi(unitprice, goodsqty, 2));				   		//含税金额
				salesDeliveryDtl.setGoodsqty(goodsqty);
				salesDeliveryDtl.setSalesdtlid(blendSaDtlTmp.getSalesdtlid());
				salesDeliveryDtl.setSalesid(salesDtl.getSalesid());
				// The row is added to this form's data store, and handleNewObject is then called
				// on it.
				this.getDataStore().add(salesDeliveryDtl);
				this.handleNewObject(salesDeliveryDtl);
				
				//判断新添加的货品中（正负数）是否含有多个基药/非基药标识
				Long medicinesort2 = goods2.getMedicinesort();
				if(!medicinesortList.contains((Long)medicinesort2)){
					medicinesortList.add((Long)medicinesort2);
				}
        	}
        	//大于1时证明有基药和非基药同时勾兑
			if(medicinesortList != null && medicinesortList.size() > 1){
				showMessage("提示", "存在基药与非基药同时勾兑，请核实！");
			}
			//添加完成后的细单集合
			List<SalesDeliveryDtl> allDtlList = getFinalEventList();
			List<Long> goodsIdList = new ArrayList<Long>();
			// Positive-quantity goods ids are gathered first. Each negative-quantity row's goods
			// must then be among them, and the first one that is not gives a message and ends the
			// method.
			for (SalesDeliveryDtl salesDeliveryDtl : allDtlList) {
				//记录正数货品ID
				if(salesDeliveryDtl.getGoodsqty().compareTo(BigDecimal.ZERO) > 0){
					goodsIdList.add(salesDeliveryDtl.getGoodsid());
				}
			}
			for (SalesDeliveryDtl salesDeliveryDtl : allDtlList) {
				//判断负数货品
				if(salesDeliveryDtl.getGoodsqty().compareTo(BigDecimal.ZERO) < 0){
					Long goodsid = salesDeliveryDtl.getGoodsid();
					if(!goodsIdList.contains(goodsid)){
						showMessage("提示", "货品ID【"+goodsid+"】未勾兑同品正数");
						return;
					}
				}
			}
         }
    }
}

/*
 * Maintains the detail grid of a high-amount refund document, whose rows are built by picking
 * shipped sales lines rather than by manual entry. The parent form's selected SaHighMoneyDoc
 * drives everything: its workflow state and usestatus decide whether rows can be modified or
 * deleted, and its customer, entry, agent and invoice flag filter the picker. blendSales checks
 * each picked line against its batch prices and its remaining refundable amount, then adds a new
 * SaHighMoneyDtl to the data store and the list. Rows are tied to the parent through the docid
 * property.
 */
package com.meldavan.scm.sa.base.highmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.picker.BlendSaDtlTmpPickerForBack;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 
 * 高额补差返款支持
 * 
 */
public class SaHighMoneyDtlTableForm extends EOTTableForm implements ApplicationListener {

	public SaHighMoneyDtlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public SaHighMoneyDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	   
    public String[] getFilterCols() {
        return getColumnPropertyNames();
    }
    
	/**
	 * Returns null, so these detail rows have no further child table below them.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// New rows start in initial use status and new EOT status.
		SaHighMoneyDtl saHighMoneyDtl = new SaHighMoneyDtl();
		saHighMoneyDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saHighMoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return saHighMoneyDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new SaHighMoneyDtlForm(new SaHighMoneyDtl(),"saHighMoneyDtl");
	}

	@Override
	protected Vector<String> getUnVisibleCommand(){
		// The new and save commands are added to the hidden set before the parent builds its
		// vector, so the toolbar offers no blank new row or direct save here.
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public boolean canModify(){
		// Editing is allowed only while the parent document passes isWfEditable and its usestatus
		// is 0; any other status gives false. canDelete applies the same rule.
		SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) getParentForm().getSelectData();
		if(isWfEditable(saHighMoneyDoc)&&saHighMoneyDoc.getUsestatus().longValue()== 0L){
			return true;
		}else{
			return false;
		}
	}
	@Override
	public boolean canDelete(){
		SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) getParentForm().getSelectData();
		if(isWfEditable(saHighMoneyDoc)&&saHighMoneyDoc.getUsestatus().longValue()== 0L){
			return true;
		}else{
			return false;
		}
	}
    
    @Override
    protected void registerCommands() {
    	// Registers the picker command before the inherited ones; doExecuteCommand routes it by
    	// id.
    	addCommand ("blendSales");
    	super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId){
    	// blendSales runs first, and the same id is then still passed to the parent handler.
    	if("blendSales".equals(commandId)){
			blendSales();
		}
    	super.doExecuteCommand(commandId);
    }
    /**
     * 拾取销售细单,生成高额返款细单
     */
    public void blendSales(){
		List<SaHighMoneyDoc> selectlist =  this.getParentForm().getSelectDataList();
		// Works only when exactly one parent document is selected; zero or several selections do
		// nothing and show no message.
		if(selectlist!=null&&selectlist.size()==1){
			SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) selectlist.get(0);
			Long customid = saHighMoneyDoc.getCustomid();
			saHighMoneyDoc.getEntryid();
			if(customid ==null){
				showMessage("提示","请先录入客户信息！");
			}else{
				Long ishasp = saHighMoneyDoc.getIshasp();
				List<SaHighMoneyDtl> dtlList = getFinalEventList();
				// Any detail not yet in saved db status stops the pick before the picker opens.
				for (SaHighMoneyDtl suHighMoneyDtl : dtlList) {
					if(suHighMoneyDtl.getDbStatus() != EOTConstant.DBSTATUS_SAVED.intValue()){
						showMessage("提示","有未保存的细单，请先进行保存！");
						return;
					}
				}
				Long usestatus=saHighMoneyDoc.getUsestatus();
				// A null usestatus counts as 0, the temporary state, which is the only state that
				// may generate rows from sales.
				usestatus=usestatus==null?0l:usestatus.longValue();
				if(!usestatus.equals(0l)){
					showMessage("提示", "不是临时状态，不能由销售单生成返款单据!");
					return ;
				}
				Long agentid = saHighMoneyDoc.getAgentid();
				BlendSaDtlTmpPickerForBack blendSaPickerForback = new BlendSaDtlTmpPickerForBack();
				List<HighQuery> list = new ArrayList<HighQuery>();
				// Picker filter: same customer and entry, high-price lines only, the document's
				// invoice flag when it has one, and lines whose refund money still differs from
				// returned money for the document's agent at header or detail level.
				list.add(HighQuery.createHighQuery("model.customid", customid));
				list.add(HighQuery.createHighQuery("model.entryid", saHighMoneyDoc.getEntryid()));
				list.add(HighQuery.createHighQuery("model.highpriceflag", Long.valueOf(1L)));//高额
				if(!ObjectHelper.isNULL(ishasp)){
					list.add(HighQuery.createHighQuery("model.ishasp", ishasp));//是否含票
				}
				list.add(HighQuery.createHighQuery("sql_wheres", " nvl(model.refundmoney,0)!=nvl(model.backmoney,0)   and (model.agentid= "+agentid+" or model.dtlagentid = "+agentid+")"));//发货金额!=返冲金额
				blendSaPickerForback.appendExtraWheres(list);
				blendSaPickerForback.showView();
				List result = blendSaPickerForback.getReultList();
				// A null or empty result means nothing was chosen, and nothing is added.
				if(result==null||result.size()==0){
					return;
				}
				for(int r=0;r<result.size();r++){
					BlendSaDtlTmp bendSa = (BlendSaDtlTmp) result.get(r);
					SalesDtl salesDtl = bendSa.getSalesDtl();
					SalesDoc salesDoc = bendSa.getSalesDoc();
					bendSa.getSalesDoc().getCredate();
					BigDecimal unitprice = salesDtl.getUnitprice();
					if(ObjectHelper.isNULL(unitprice)){
						unitprice = BigDecimal.ZERO;
					}
					BigDecimal goodsqty = bendSa.getThisQty();
					BigDecimal total_line =bendSa.getThistotal(); //本次发货金额
					BigDecimal backMoneyOfSa = salesDtl.getBackmoney()==null?BigDecimal.ZERO:salesDtl.getBackmoney(); //已返款金额
					BigDecimal refundmoney = salesDtl.getRefundmoney()==null?BigDecimal.ZERO: salesDtl.getRefundmoney();//最大可返款
					
					/**
					 * 校验 返款价格+含票含运价格>销售价格  是否核实 
					 */
					Long batchid = salesDtl.getBatchid();
					Long salesdtlid = salesDtl.getSalesdtlid();
					// The batch of the sales line is loaded to compare its cost against the sale
					// price.
					String bathql = new StringBuilder(" from BatchNumber where batchid=").append(batchid).toString();
					List<Map<String, Object>> Batlist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, bathql, null, BatchNumber.class);
					BatchNumber batchNumber = null;
					if(Batlist!=null&&Batlist.size()>0){
						BigDecimal refunitprice = salesDtl.getRefundprice();
						batchNumber = (BatchNumber) Batlist.get(0);
						// Base price falls back to the batch unit price; a missing taxes price
						// counts as zero.
						BigDecimal baseprice = batchNumber.getBaseprice()==null?batchNumber.getUnitprice():batchNumber.getBaseprice();
						BigDecimal taxeprice =batchNumber.getTaxesunitprice()==null?BigDecimal.ZERO:batchNumber.getTaxesunitprice();
						// Difference = base + taxes + refund price − sale price; for example 10 +
						// 1 + 3 − 13 = 1, which is positive and triggers the check below.
						BigDecimal cy_price = baseprice.add(taxeprice).add(refunitprice).subtract(unitprice ); 
						if(cy_price.compareTo(BigDecimal.ZERO)>0){//存在差异金额
							/**
							 * 查询单据是否核实; 
							 * 如果单据已核实,则提示; 单据尚未核实，则不让保存
							 */
							String jgsql = "select * from bms_nocheck_sadtl where salesdtlid="+salesdtlid;
							List<Map> jglist=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, jgsql,this.addAppParams(),null);
							// With no row for this sales detail in bms_nocheck_sadtl the message
							// is shown and the whole pick stops; with a row the same message is
							// shown but processing continues.
							if(jglist==null||jglist.size()==0){
								showMessage("提示","返款价格+入库价格>销售价格，请核实!");
								return;
							}else{
								showMessage("提示","返款价格+入库价格>销售价格，请核实!");
							}
						}
					}
					// Remaining refundable = refundmoney − backmoney. With a refund of 100 and 30
					// already returned, 70 remains and a total of 80 is rejected; with a refund of
					// −100 and −30 returned, −70 remains and a total of −80 is rejected. A
					// refundmoney of zero skips the check.
					BigDecimal maxMoney = refundmoney.subtract(backMoneyOfSa);//已返款>最大可返金额则提示
					if(refundmoney.compareTo(BigDecimal.ZERO)>0){//最大可返款>0时
						if(maxMoney.compareTo(total_line)<0){
							showMessage("提示","超出最大勾兑金额!");
							return;
						}
					}else if(refundmoney.compareTo(BigDecimal.ZERO)<0){
						if(maxMoney.compareTo(total_line)>0){
							showMessage("提示","超出最大勾兑金额!");
							return;
						}
					}
					
					Goods goods= salesDtl.getGoods();
					
					//创建细单对象
					SaHighMoneyDtl saHighMoneyDtl = new SaHighMoneyDtl();
					// The new row links to the sales detail and takes this time's quantity, and
					// this time's total as both backmoney and actotal. It starts with zero
					// diffmoney and records the current employee as input man.
					saHighMoneyDtl.setSadtlid(salesDtl.getSalesdtlid());//发货细单ID
					saHighMoneyDtl.setDocid(saHighMoneyDoc.getDocid());
					saHighMoneyDtl.setGoodsid(goods.getGoodsid());
					saHighMoneyDtl.setGoodsqty(goodsqty);
					saHighMoneyDtl.setBackmoney(total_line);//本次发货金额
					saHighMoneyDtl.setUnitprice(unitprice);
					saHighMoneyDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());//录入人
					saHighMoneyDtl.setInputMan(ErpClientUserManager.getEmployee());
					saHighMoneyDtl.setCredate(salesDoc.getCredate());
					saHighMoneyDtl.setActotal(total_line);
					saHighMoneyDtl.setDiffmoney(BigDecimal.ZERO);//差价0
					saHighMoneyDtl.setBackprice(salesDtl.getRefundprice());
					saHighMoneyDtl.setGoods(goods);
					// ishasp is overwritten for each row, so the document ends with the value of
					// the last picked line.
					ishasp = salesDtl.getIshasp();
					//执行保存到内存及刷新列表
					this.getDataStore().add(saHighMoneyDtl);
					// Each row goes into the data store and is then handed to handleNewObject; a
					// stop on a later line leaves the earlier rows already added.
					this.handleNewObject(saHighMoneyDtl);	
				}
				saHighMoneyDoc.setIshasp(ishasp);//是否含票
			}
		}
    }
    
	@Override
	public String getParentRelateName() throws Exception {
		return "docid";
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
}

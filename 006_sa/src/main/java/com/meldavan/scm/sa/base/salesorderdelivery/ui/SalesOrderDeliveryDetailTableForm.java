/*
 * Lists the allocation rows under the selected sales order detail, joined by condtlid, with a
 * MyBatis query, no paging, and the query and save commands hidden. New rows take their goods from
 * the parent detail. The doFix command opens a stock picker filtered to the detail's goods and lot
 * memo, then turns one chosen stock row into a new allocation row. Both doFix and canModify refuse
 * to act once the grandparent sales order is finished. Each row is edited through
 * SalesOrderDeliveryDetailForm.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stqty.picker.StQtyLstPicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SalesOrderDeliveryDetailTableForm extends EOTTableForm implements ApplicationListener{ 
	public SalesOrderDeliveryDetailTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
		
	}
	public SalesOrderDeliveryDetailTableForm(EOTDataStore dataStore, String formId){
		super(dataStore,formId);
	}
	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, final ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}
	@Override
	public EOTEntity beforeNew() {
		// A new row starts in new status and initial use status, and takes its detail and goods
		// from the parent form's selected row, so a detail must be selected.
		SalesOrderDeliveryDetail salesOrderDeliveryDetail=new SalesOrderDeliveryDetail();
		salesOrderDeliveryDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		salesOrderDeliveryDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		SalesOrderDtl selectData=(SalesOrderDtl) this.getParentForm().getSelectData();
		salesOrderDeliveryDetail.setSalesOrderDtl(selectData);
		salesOrderDeliveryDetail.setGoods(selectData.getGoods());
		return salesOrderDeliveryDetail;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Each call returns a new form bound to an empty entity, with the model id also used as
		// its id.
		return new SalesOrderDeliveryDetailForm(new SalesOrderDeliveryDetail(), "salesOrderDeliveryDetail");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		addUnVisibleCommand(this.getQueryCommandId());
		addUnVisibleCommand(this.getSaveCommandId());
		return super.getUnVisibleCommand();
	}
	@Override
	public String getParentRelateName() {
		// condtlid is the property that ties these rows to the parent detail.
		return "condtlid";
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	};
	private Logger logger = LoggerFactory.getLogger(SalesOrderDeliveryDetailTableForm.class);
	/**
	 * 不用分页
	 */
	public boolean isUsePagination() {
		return false;
	}
	
	@Override
	protected void registerCommands(){
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId){
		// doFix runs first, and the command is still passed to super.doExecuteCommand afterwards.
		if("doFix".equals(commandId)){
			//固定商品过滤
			doFix(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	/**
	 * 按货物信息选择库存并生成配货明细
	 */
	private void doFix(String commandId){
		SalesOrder salesOrder=(SalesOrder) this.getParentForm().getParentForm().getSelectData();
		//判断销售订单的状态，如果为已完成状态，则不再允许安排货物
		Long usestatus=salesOrder.getUsestatus();
		// A finished order shows a message and nothing is allocated.
		if(usestatus.equals(PubConstant.saOrderConstant.FINISHED)) {
			this.showMessage("提示", "所选订单已完成，不允许再次分配!");
			return;
		}
		SalesOrderDtl salesOrderDtl=(SalesOrderDtl) this.getParentForm().getSelectData();
		Long condtlid=salesOrderDtl.getCondtlid();
		BigDecimal saplaceqty=salesOrderDtl.getSaplaceqty();
		BigDecimal goodsqty=salesOrderDtl.getGoodsqty();
		//判断是否还有待分配数量，如果没有待分配数量，不允许再次分配
		if(ObjectHelper.isNULL(saplaceqty)) {
			saplaceqty=BigDecimal.ZERO;
		}
		// Example: ordered 100 with 100 already placed leaves nothing to allocate; a null placed
		// quantity counts as zero.
		if(saplaceqty.compareTo(goodsqty)==0) {
			this.showMessage("提示", "没有待分配数量，不允许再次分配!");
			return;
		}
		Long goodsid = salesOrderDtl.getGoodsid();
		Long goodsdtlid = salesOrderDtl.getGoodsdtlid();
		String lotmemo = salesOrderDtl.getLotmemo();
		 StQtyLstPicker picker = new StQtyLstPicker();
		List<HighQuery> querylist=new ArrayList<HighQuery>();
		querylist.add(HighQuery.createHighQuery("goodsid",goodsid));
		// Goods detail is always added as a condition, even when null, while the lot memo is added
		// only when set.
		querylist.add(HighQuery.createHighQuery("goodsdtlid",goodsdtlid));
		if(!ObjectHelper.isNULL(lotmemo)) {
			querylist.add(HighQuery.createHighQuery("lotNumber.lotno",lotmemo));
		}
		picker.appendExtraWheres(querylist);
		// The result list is read as soon as showView returns.
		picker.setAutoReturn(true);
		picker.setAutoSelect(true);
		picker.showView();
		List reultList = picker.getReultList();
		if(reultList!=null&&reultList.size()>0) {
			// More than one selected stock row is refused with a message, and an empty or null
			// result adds nothing.
			if(reultList.size()>1) {
				this.showMessage("提示", "请选择一条库存");
				return;
			}
			StQtyLst stQtyLst = (StQtyLst) reultList.get(0);
			// Batch, lot, storage, position and goods status come from the stock row, while
			// condtlid and goods detail come from the parent detail. No quantity is set here.
			SalesOrderDeliveryDetail inewSalesOrderDeliveryDetail = new SalesOrderDeliveryDetail();
			inewSalesOrderDeliveryDetail.setBatchid(stQtyLst.getBatchid());
			inewSalesOrderDeliveryDetail.setBatchNumber(stQtyLst.getBatchNumber());
			inewSalesOrderDeliveryDetail.setCondtlid(condtlid);
			inewSalesOrderDeliveryDetail.setGoods(stQtyLst.getGoods());
			inewSalesOrderDeliveryDetail.setGoodsid(stQtyLst.getGoodsid());
			inewSalesOrderDeliveryDetail.setGoodsdtlid(goodsdtlid);
			inewSalesOrderDeliveryDetail.setGoodsDetail(stQtyLst.getGoodsDetail());
			inewSalesOrderDeliveryDetail.setGoodsStatus(stQtyLst.getGoodsStatus());
			inewSalesOrderDeliveryDetail.setGoodsstatusid(stQtyLst.getGoodsstatusid());
			inewSalesOrderDeliveryDetail.setLotNumber(stQtyLst.getLotNumber());
			inewSalesOrderDeliveryDetail.setLotid(stQtyLst.getLotid());
			inewSalesOrderDeliveryDetail.setStorage(stQtyLst.getStorage());
			inewSalesOrderDeliveryDetail.setStorageid(stQtyLst.getStorageid());
			inewSalesOrderDeliveryDetail.setPosid(stQtyLst.getPosid());
			inewSalesOrderDeliveryDetail.setStPos(stQtyLst.getStPos());
			inewSalesOrderDeliveryDetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			inewSalesOrderDeliveryDetail.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			// The filled row goes to handleNewObject as a new, unsaved row.
			this.handleNewObject(inewSalesOrderDeliveryDetail);
			
		}
	}
	@Override
	public boolean canModify() {
		// Editing is blocked for a finished order, with the same message doFix shows.
		SalesOrder salesOrder=(SalesOrder) this.getParentForm().getParentForm().getSelectData();
		//判断销售订单的状态，如果为已完成状态，则不再允许修改
		Long usestatus=salesOrder.getUsestatus();
		if(usestatus.equals(PubConstant.saOrderConstant.FINISHED)) {
			this.showMessage("提示", "所选订单已完成，不允许再次分配!");
			return false;
		}
		return true;
 	}
}

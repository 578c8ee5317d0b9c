/*
 * Client table of bid price detail rows under a selected BidPrice parent, whose status gates
 * editing: rows can be added, changed or deleted only while the parent is TEMPORARY. The extra
 * bidpriceModify command starts a price adjustment for one saved row of a CONFIRM parent.
 * bidPriceModify first checks for pending approvals, then runOp opens a BidPriceMotify dialog.
 * doSave then sends the result to the server's bidPriceMotify action and applies the returned
 * message to the row, plus the new price when eot_result is 2. Save and query commands are hidden.
 */
package com.meldavan.scm.price.base.bidprice.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.common.GspPropertyesDialog;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.ui.BidPriceMotifyView;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.pub.constant.BidPriceUsestatus;
import com.meldavan.scm.pub.constant.IGspConsts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 询价单明细view
 *
 */
public class BidPriceDtlTableForm extends EOTTableForm implements ApplicationListener{
	/**
	 * 定制构造函数
	 */
	public BidPriceDtlTableForm(
			HierarchicalFormModel parentFormModel,
			String entityName, String formId) {
		super(parentFormModel, entityName, formId);
	}
	
	public BidPriceDtlTableForm(EOTDataStore ds, String formId) {
		super(ds, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Filtering covers every column the table shows.
	 */
	public String[] getFilterCols() {
		
		return getColumnPropertyNames();
	}
	/**
	 * 建立子表单的函数
	 */
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel aModel,
			ValueModel fieldSelectHolder, EventList childEventList) {
		EOTDataStore newds = new EOTDataStore();
		// Returning null means no child table is built under a detail row.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	/**
	 * 处理新增
	 */
	@Override
	public EOTEntity beforeNew() {
		// New rows start as initial and new and are tied to the BidPrice selected in the parent
		// form, so a parent must be selected; canNew checks that parent's status first.
		EOTEntity rtnEntity = new BidPriceDtl();
		((BidPriceDtl)rtnEntity).setUsestatus(EOTConstant.USESTATUS_INITIAL);
		((BidPriceDtl)rtnEntity).setEotstatus(EOTConstant.EOTSTATUS_NEW);
		Object parent2 = this.getParentForm().getSelectData();
		((BidPriceDtl)rtnEntity).setBidPrice((BidPrice)parent2);
		return rtnEntity;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new BidPriceDtlForm(new BidPriceDtl(), "bidPriceDtl");
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the inherited list is returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	
	@Override
	protected void registerCommands() {
		addCommand("bidpriceModify");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		
		if ("bidpriceModify".equals(commandId)) {
			List<BidPriceDtl> priceList = this.getSelectDataList();
			// An empty selection or any unsaved row stops the command before a dialog opens; a row
			// counts as saved only when its dbStatus equals DBSTATUS_SAVED.
			if(ObjectHelper.isNULL(priceList)){
				showMessage("提示", "请先选择您要操作的单据！");
				return;
			}
			for (BidPriceDtl bidPriceDtl : priceList) {
				int dbStatus = bidPriceDtl.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
					showMessage("提示", "有总单没有保存，请保存后再执行其它操作！");
					return;
				}
			}
			bidPriceModify(priceList);
			// After the adjustment flow, the same command id is still passed on to the base class.
			super.doExecuteCommand(commandId);
			return;
		}
		super.doExecuteCommand(commandId);
	}

	private void bidPriceModify(List<BidPriceDtl> priceList) {
		
		// The single-row rule is checked here, so two saved rows pass doExecuteCommand and are
		// refused only at this point.
		if(priceList.size()>1){	
			showMessage("提示", "当前操作只能选择一条数据！");
			return;
		}
		BidPriceDtl bidPriceDtl = priceList.get(0);
		BidPrice bidPrice = (BidPrice)this.getParentForm().getSelectData();
		Long usestatus = bidPrice.getUsestatus();
		if(!usestatus.equals(BidPriceUsestatus.CONFIRM)){
			showMessage("提示", "总单不是确定状态不能进行调价！");
			return;
		}
		// Looks for BidPriceMotifyApp records of this detail still in APPROVE_STATUS_PENDING; any
		// match blocks a new adjustment, keeping at most one pending change per detail.
		String hql = new StringBuilder("from ").append(BidPriceMotifyApp.class.getName())
				.append(" as o ").append(" where o.biddtlid=:biddtlid ")
				.append(" and o.approvestatus=:approvestatus ").toString();
		Map params = new HashMap();
		params.put("biddtlid",bidPriceDtl.getBiddtlid());
		params.put("approvestatus",IGspConsts.APPROVE_STATUS_PENDING);
		List<BidPriceMotifyApp> approveList = (List<BidPriceMotifyApp>) doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,
				hql, params, BidPriceMotifyApp.class);	
		if(ObjectHelper.isNULL(approveList)){
			try {
				BidPriceMotify bidPriceMotify = new BidPriceMotify();
				bidPriceMotify.setBiddtlid(bidPriceDtl.getBiddtlid());
				// Price and oldprice both start at the current price: oldprice keeps the value
				// before the change, while price is what doSave copies back onto the row.
				bidPriceMotify.setPrice(bidPriceDtl.getPrice());
				bidPriceMotify.setOldprice(bidPriceDtl.getPrice());
				bidPriceMotify.setGoods(bidPriceDtl.getGoods());
				bidPriceMotify.setGoodsid(bidPriceDtl.getGoodsid());
				runOp("bidPriceMotifyView",bidPriceMotify);	
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
			}
		}else{			
			showMessage("提示", "存在没有审批完成的修改记录，不允许再次修改！");
		}
	}

	public void runOp(String viewName,BidPriceMotify bidPriceMotify) throws Exception {
		try {
			BidPriceMotifyView bidPriceMotifyView = new BidPriceMotifyView();
			EOTTableForm tableForm = bidPriceMotifyView.getTableForm();
			// The entity is put into both the data store and the event list, and a JTable is
			// supplied if missing, before the dialog is built from this table form.
			tableForm.getDataStore().add(bidPriceMotify);
			tableForm.getFinalEventList().add(bidPriceMotify);
			if(ObjectHelper.isNULL(tableForm.getTable())){
				tableForm.setTable(new JTable());
			}
			EOTForm form = tableForm.getPropertyForm();
			form.setFormObject(bidPriceMotify);
			GspPropertyesDialog dialog = new GspPropertyesDialog(tableForm,
					tableForm.getId(), bidPriceMotify, tableForm.getDataStore(), form, null,
					null);
			dialog.showDialog();
			// Whatever entity the dialog returns goes straight to doSave.
			BidPriceMotify newbidPriceMotify = (BidPriceMotify) dialog.getRetEntity();
			doSave(newbidPriceMotify);
		} catch (Exception e) {
			throw e;
		} 
	}
	
	private void doSave(BidPriceMotify newbidPriceMotify) {
		Map reqParamMap = new HashMap();
		reqParamMap.put("newbidPriceMotify", newbidPriceMotify);
		Courier respCourier = sendToServerSilent("bidPriceMotify", reqParamMap);
		if (!ObjectHelper.isNULL(respCourier)) {
			// Success is recognised only by the exact result string set by BidPriceDtlAction; that
			// action always supplies eot_result as an Integer, which is unboxed below.
			if(respCourier.getParamMap().get("result").equals("bidPriceMotifySuccess")){
				List list = this.getSelectDataList();
				// The first selected row is the adjusted one, because bidPriceModify allows only a
				// single selection.
				BidPriceDtl bidPriceDtl =(BidPriceDtl) list.get(0);
				String message = (String) respCourier.getParamMap().get("message");
				bidPriceDtl.setEot_message(message);
				int eot_result = (Integer) respCourier.getParamMap().get("eot_result");
				// result code 2: price updated directly, take over the new price
				if(eot_result==2){
					bidPriceDtl.setPrice(newbidPriceMotify.getPrice());
				}
				showMessage("提示", message);
			}else{
				MessageDialog dialog = new MessageDialog(getMessage("Warm_prompt"), getMessage("修改失败"));
				dialog.showDialog();
			}
		}
	}
	
	/**
	 * Detail rows are tied to their parent through the bidid property.
	 */
	public String getParentRelateName(){
		return "bidid";
	}
	
	/**
	 * 是否可新增
	 */
	public boolean canNew() {
		// Adding, changing and deleting all require a TEMPORARY parent, and a null usestatus
		// counts as not temporary; canModify refuses silently while canNew and canDelete show a
		// message.
		BidPrice bidPrice = (BidPrice)this.getParentForm().getSelectData();
		if(bidPrice.getUsestatus() != null && bidPrice.getUsestatus().equals(BidPriceUsestatus.TEMPORARY)){
			return true;
		}
		showMessage("提示", "总单不是临时状态，不允许新增细单！");
		return false;
	}
	
	/**
	 * 是否可修改
	 */
	public boolean canModify() {
	
		BidPrice bidPrice = (BidPrice)this.getParentForm().getSelectData();
		if(bidPrice.getUsestatus() != null && bidPrice.getUsestatus().equals(BidPriceUsestatus.TEMPORARY)){
			return true;
		}
		return false;
	}
	
	
	/**
	 * 是否可删除
	 */
	public boolean canDelete() {
		
		BidPrice bidPrice = (BidPrice)this.getParentForm().getSelectData();
		if(bidPrice.getUsestatus() != null && bidPrice.getUsestatus().equals(BidPriceUsestatus.TEMPORARY)){
			return true;
		}
		showMessage("提示", "请选择临时状态的单据进行删除！");
		return false;
	}

	private Logger logger= LoggerFactory.getLogger(BidPriceDtlTableForm.class);
}

/*
 * Master table for CdSadoc documents, with a CdSadtl detail table attached as its child. It checks
 * the selection on the client and then sends confirm, unconfirm and createdef to the server, while
 * cdsadtlrecord builds detail lines locally from rows chosen in BlendCdSaReqPicker. Documents can
 * be edited or deleted only in initial use status when the workflow allows it, and new ones start
 * in that status.
 */
package com.meldavan.scm.pub.cd.cdsadoc.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.cd.cdsadoc.domain.BlendCdSaReq;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;
import com.meldavan.scm.pub.picker.BlendCdSaReqPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CdSadocTableForm extends EOTTableForm implements ApplicationListener {
	public CdSadocTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public CdSadocTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId); 
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	// 产生明细的form
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		CdSadtlTableForm cdSadtlTableForm = new CdSadtlTableForm(dataStore, "cdSadtl");
		cdSadtlTableForm.setPropertyForm(new CdSadtlForm(new CdSadtl(), "cdSadtl"));		
		cdSadtlTableForm.setParentForm(this);
		this.addChildForm(cdSadtlTableForm);
		return null;
	}


	@Override
	protected void registerCommands(){
		addCommand("confirm");
		addCommand("cdsadtlrecord");		
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		// After the local handler runs, the base class still receives the same command id, so base
		// handling for that id is added to, not replaced.
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		}else if (commandId.equals("unconfirm")) {
			this.unconfirm(commandId);
		}else if (commandId.equals("createdef")) {		
			this.createdef(commandId);
		}else if (commandId.equals("cdsadtlrecord")) {		
			this.cdsadtlrecord();
		}
		super.doExecuteCommand(commandId);
		
	}
	
	/**
	 * Every selected document must be saved, but only the first is used. It needs a customer with
	 * a non-negative id, use status 0 and satypeid 2, which the message names the sales-return
	 * type.
	 */
	private void cdsadtlrecord(){
		List<CdSadoc> selectlist = this.getSelectDataList();
		if(selectlist!=null && selectlist.size()>=1){            
			for(CdSadoc cdSadoc:selectlist){
				int dbStatus = cdSadoc.getDbStatus();
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					this.showMessage("", "请先保存！");
					return;
				}			 
			}			 
			CdSadoc cdSadoc =  selectlist.get(0);
			Customer customer = cdSadoc.getCustomer();  
			Long satypeid = cdSadoc.getSatypeid();
			Long entryid = cdSadoc.getEntryid();
			if(customer!=null && customer.getCustomid()>=0){
				Long usestatus = cdSadoc.getUsestatus();
			    if(usestatus != 0L){
					this.showMessage("提示", "只有临时状态的单据才可以勾兑!");
					return;
				}
			    
			    // A missing type counts as 0 and so fails the type-2 check.
			    satypeid = satypeid==null ? 0L: satypeid;
				if(!satypeid.equals(2L)){
					this.showMessage("提示", "销退类型的才可以勾兑!");
					return;
				}
				
				
				
				List<BlendCdSaReq> resultList = new ArrayList();
				//调用勾兑参照
				BlendCdSaReqPicker picker = new BlendCdSaReqPicker();
				try {		
					// The picker is limited to this customer and entry; an exception while showing
					// it is only printed, and the results are read anyway.
					List<HighQuery> list = new ArrayList<HighQuery>();
					list.add(HighQuery.createHighQuery("model.CDSADOC_CUSTOMID",customer.getCustomid()));
					list.add(HighQuery.createHighQuery("model.entryid",entryid));
					picker.appendExtraWheres(list);
					picker.showView();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				List reultList = picker.getReultList();
				// A null result list ends the command with no lines added.
				if(reultList==null){
					return;
				}
				for (int i = 0; i < reultList.size(); i++) {
					BlendCdSaReq blendCdSaReq = (BlendCdSaReq) reultList
							.get(i);
					CdSadtl cdSadtl = blendCdSaReq.getCdSadtl();
					CdSadoc cdSadoc1 = blendCdSaReq.getCdSadoc();
					Goods goods = cdSadtl.getGoods();					
					BigDecimal canqty = blendCdSaReq.getCanbackqty();					
					// Picks whose canbackqty is zero are skipped; a pick with canbackqty 5 yields
					// one new line whose goodsqty is 5.
					if(canqty.compareTo(BigDecimal.ZERO)==0){
						continue;
					}
					Long oldsalesdtlid = cdSadtl.getSalesdtlid();
					BigDecimal sabkprice = cdSadtl.getUnitprice();	
					Long storageid = cdSadtl.getStorageid();  
				 	Long batchid = cdSadtl.getBatchid();
				 	Long goodsstatusid = cdSadtl.getGoodsstatusid();
				 	if (canqty != null && canqty.compareTo(BigDecimal.ZERO) != 0) {
						 
						GoodsDetail goodsDetail = cdSadtl.getGoodsDetail();
						LotNumber lotNumber = cdSadtl.getLotNumber();						 
						BigDecimal goodsqty = cdSadtl.getGoodsqty();
						
						// The new line copies storage, goods, price, goods detail, batch, lot and
						// goods status from the picked source line and records its salesdtlid as
						// oldsalesdtlid. It is tied to the CdSadoc carried by the picked record,
						// goes into this form's data store and then through handleNewObject.
						CdSadtl cdSadtlnew  = new CdSadtl(); 
						cdSadtlnew.setCdsadoc(cdSadoc1); 						
						cdSadtlnew.setStorageid(storageid);
						cdSadtlnew.setGoods(goods);
						cdSadtlnew.setGoodsid(goods.getGoodsid());
						cdSadtlnew.setUnitprice(sabkprice);	
						cdSadtlnew.setGoodsDetail(goodsDetail);
					 	cdSadtlnew.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					 	cdSadtlnew.setGoodsqty(canqty);
					 	cdSadtlnew.setBatchid(batchid);
					 	cdSadtlnew.setLotNumber(lotNumber);
					 	cdSadtlnew.setLotid(lotNumber.getLotid());
					 	cdSadtlnew.setOldsalesdtlid(oldsalesdtlid);
					 	cdSadtlnew.setGoodsstatusid(goodsstatusid);
					 	getDataStore().add(cdSadtlnew);		
						handleNewObject(cdSadtlnew);
				    }					
				}				
			}else{
				this.showMessage("提示", "先新增总单单,并选择客户后再勾兑!");
				return;
			}
		}
	}
	
	
	/**
	 * All selected documents must be saved and in use status 0, with a null status counting as 0;
	 * the first failure shows a message and sends nothing. Only when every one passes is the whole
	 * selection sent with the command id.
	 */
	private void createdef(String commandId) {		
		List selectDataList = this.getSelectDataList();
		if (selectDataList != null && selectDataList.size() > 0) {			
			for (int i = 0; i < selectDataList.size(); i++) {
				CdSadoc cdSadoc = (CdSadoc) selectDataList.get(i);
				int dbStatus = cdSadoc.getDbStatus();  
				if (dbStatus != EOTConstant.DBSTATUS_SAVED) {
					this.showMessage("提示", "选中数据存在未保存记录，请先保存！");
					return;
				}
			    Long usestatus = cdSadoc.getUsestatus()==null ? 0:cdSadoc.getUsestatus();
			    if(ObjectHelper.isNULL(usestatus)){
			    	usestatus = 0L;
			    }
			    if(usestatus != 0L){
					this.showMessage("提示", "选中数据不是临时状态！");
					return;
				}
			}				
			this.sendToServer(commandId, selectDataList);
		} else {
			this.showMessage("提示", "请选择一条单据进行确定！");
		}
	}
	
	
	/**
	 * Needs a non-empty selection; only the command id is passed to sendToServer, not the list
	 * itself.
	 */
	private void unconfirm(String commandId) {
		List<CdSadoc> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);
	}

	/**
	 * Same selection guard as unconfirm, for the confirm command.
	 */
	private void confirm(String commandId) {
		List<CdSadoc> list = this.getSelectDataList();
		if (list == null || list.size() == 0)
			return;
		this.sendToServer(commandId);
	}

	/**
	 * Returns true only when the selected document's use status is USESTATUS_INITIAL and
	 * isWfEditable accepts it; a null status means no editing.
	 */
	@Override
	public boolean canModify() {
		CdSadoc cdSadoc = (CdSadoc) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;	
		}			 
		return false;
	}

	/**
	 * Same rule as canModify.
	 */
	@Override
	public boolean canDelete() {
		CdSadoc cdSadoc = (CdSadoc) this.getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		if (usestatus != null && usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc)){
			return true;
		}				 
		return false;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * Uses the server's system date for credate rather than the client clock, and fills the input
	 * employee and entry from the current client user.
	 */
	@Override
	public EOTEntity beforeNew() {
		CdSadoc cdSadoc = new CdSadoc();
		cdSadoc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		cdSadoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		cdSadoc.setCredate(this.getServerSysdate());
		cdSadoc.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		cdSadoc.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return cdSadoc;
	}

	@Override
	public EOTForm getPropertyForm() {
		return new CdSadocForm(new CdSadoc(), "cdSadoc");
	}
	
	public boolean isMybatisQuery() {
		return true;
	}

}

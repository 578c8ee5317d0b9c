/*
 * Lets a user pull outgoing packaging-material lines into the current inbound receipt and keeps
 * them tied to the selected receipt line. The form sits under a form holding ProIndtl lines, which
 * in turn sits under a form holding ProIndoc headers. blendProOutdtl first checks that this chain
 * has a selection, that the header is still temporary and that every row here is saved. It then
 * opens BlePackagePicker and turns each picked line that still has unsettled money into a new
 * Poutpackage. New rows come only from that command, since manual new and modify are always
 * refused, and deletion depends on the header's status.
 */
package com.meldavan.scm.product.poutpackage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.product.piker.BlePackage;
import com.meldavan.scm.product.piker.BlePackagePicker;
import com.meldavan.scm.product.poutpackage.domain.Poutpackage;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.domain.ProIndtl;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PoutpackageTableForm extends EOTTableForm implements ApplicationListener{

	public PoutpackageTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}
	
	public PoutpackageTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	/**
	 * 表过滤时的列，默认为所有列
	 */ 
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}


	/**
	 * Returns no child form, so these rows have no detail level beneath them.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	
	protected List registerLocalCommands() {		
		return super.registerLocalCommands();
	}
	
	/**
	 * The command id is registered before the parent's commands so that doExecuteCommand can route
	 * it.
	 */
	protected void registerCommands() {	
		// 注册命令
		addCommand("blendProOutdtl");
		super.registerCommands();
	}
	
	/**
	 * The parent handler still runs after blendProOutdtl, so both handle every command id.
	 */
	public void doExecuteCommand(String commandId) {
		//执行命令 
		if (commandId.equals("blendProOutdtl")) {
			blendProOutdtl();		
		}	
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * Builds Poutpackage rows from picker results for the ProIndtl selected in the parent form,
	 * linking each row through putdtlid.
	 */
	public void blendProOutdtl(){
		List<ProIndtl> dataStoreList = this.getParentForm().getFinalEventList();
	    // With no loaded receipt lines the command returns without any message.
	    if(dataStoreList == null || dataStoreList.size() < 1){

			return;
		}
        List<ProIndtl> selectProIndtllist = this.getParentForm().getSelectDataList();
        if(selectProIndtllist == null || selectProIndtllist.size() < 1){
            showMessage("","没有上级单据！");
            return;
        }
        List<ProIndoc> selectlist = this.getParentForm().getParentForm().getSelectDataList();
        if(selectlist == null || selectlist.size() < 1){
            showMessage("","没有主单！");
            return;
        }
        // Only the first selected receipt line and the first selected header are used, even when
        // several are selected.
        ProIndtl proIndtl = selectProIndtllist.get(0);
        ProIndoc proIndoc = selectlist.get(0);
        Long usestatus = proIndoc.getUsestatus();
        // A status above zero means the receipt is no longer temporary, so nothing is added; zero
        // passes.
        if(usestatus > 0){
        	showMessage("","入库单不是临时状态！");
        	return;
        }



		//细单须全部已保存
		List<Poutpackage> dtlList = this.getFinalEventList();
		// Every existing row must be in the saved database state; a single new or changed row
		// blocks the whole import.
		for(Poutpackage poutpackage : dtlList){
			if(poutpackage.getDbStatus()!= EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示","有未保存的细单，请先进行保存！");
				return;
			}
		}

		//调用选择界面
		BlePackagePicker blePackagePicker = new BlePackagePicker();
		List<HighQuery> list = new ArrayList();
		//添加查询条件
		list.add(HighQuery.createHighQuery("model.goodstypeid", 6L));
		HighQuery query = new HighQuery();
    	// A raw SQL filter that keeps only lines with quantity left to take: goodsqty 10 and
    	// tickedqty 4 give 6, which is greater than zero, so the line is kept. A null goodsqty
    	// counts as zero.
    	String wheres = "nvl(model.goodsqty,0)-(model.tickedqty) > 0";
    	query.setProperties("sql_wheres");
    	query.setValue1(wheres);
    	query.setSelect(true);
    	list.add(query);
		blePackagePicker.appendExtraWheres(list);			
		blePackagePicker.showView();
		// The result is read after showView returns; an empty or null result adds nothing.
		List result = blePackagePicker.getReultList();
		if(result!=null&&result.size()!=0){
			List<BlePackage> blePackages = new ArrayList();
			// goodsids and blePackages are set up but not read again in this method.
			String goodsids = "-2";
			for(int r = 0;r<result.size();r++){
				BlePackage blePackage = (BlePackage)result.get(r);
				ProOutdtl proOutdtl = blePackage.getProOutdtl();
				ProOutdoc proOutdoc = blePackage.getProOutdoc();
				// If a picked entry lacks its outbound line or header, the method returns, and
				// entries after it are not processed; rows already added stay in the data store.
				if(proOutdtl == null || proOutdoc ==null){
					return;
				}
				BigDecimal goodsqty = blePackage.getThisQty();   		     //混装数量
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = BigDecimal.ZERO;
				}
				BigDecimal total_line = blePackage.getThistotal();   		 //非税金额（金额）
				Entry entry = proOutdoc.getEntry();	                         //供应商
				Storage storage = proOutdoc.getStorage();                    //仓库
				Date pocredate = proOutdoc.getCredate();                    //制单日期
				Long entryid = proOutdoc.getEntryid();		                 //供应商ID
				Long proshopid = proOutdoc.getProshopid();	                 //应用店铺ID
				Long goodstypeid = proOutdoc.getGoodstypeid();				 //存货类型ID
				Long outtypeid = proOutdoc.getOuttypeid();	                 //出库类型ID
				Long stsetid = proOutdoc.getStsetid();		                 //价格方案ID
				BigDecimal unitprice =  proOutdtl.getUnitprice();       	 //单价（单据明细）
				if(ObjectHelper.isNULL(unitprice)){
					unitprice =BigDecimal.ZERO;
				}				
				BigDecimal costingprice = proOutdtl.getCostingprice();       //成本价（单据明细）
				if(ObjectHelper.isNULL(costingprice)){
					costingprice =BigDecimal.ZERO;
				}
				
			    BigDecimal settledmoney = proOutdtl.getBlendmoney();	  //已结算金额（单据明细）		
			    settledmoney  = (settledmoney == null)?BigDecimal.ZERO:settledmoney;
				
				BigDecimal total_lineOfDtl = proOutdtl.getTotal_line(); //非税金额（明细金额）
		    	total_lineOfDtl = (total_lineOfDtl == null)?BigDecimal.ZERO:total_lineOfDtl;

		    	// A row is created only when the line's total differs from its blended amount:
		    	// total 500 with 300 blended creates a row, while 500 with 500 blended is skipped.
		    	if(total_lineOfDtl.compareTo(settledmoney)!= 0){   //有未结算金额

					BatchNumber batchNumber = proOutdtl.getBatchNumber();
					LotNumber lotNumber = proOutdtl.getLotNumber();	  		
					GoodsDetail goodsDetail = proOutdtl.getGoodsDetail();	
					Goods goods = proOutdtl.getGoods();   							
					StPos stPos = proOutdtl.getStPos();
					BigDecimal taxrate = proOutdtl.getTaxrate();         //税率
					if(ObjectHelper.isNULL(taxrate)){
						taxrate = BigDecimal.ZERO;
					}				

	    			// Cost excludes tax: the picked total is divided by one plus the tax rate,
	    			// with 2 and 4 passed to the helper. For example, 113 with a rate of 0.13
	    			// gives 100.
	    			BigDecimal costingmoney = BigDecimalUtil.divide(total_line,
							BigDecimalUtil.add(BigDecimal.ONE,taxrate),2,4);
					
					
					Long goodsdtlid = proOutdtl.getGoodsdtlid();   			//存货规格ID
					Long lotid = proOutdtl.getLotid();						//批号ID
					Long batchid = proOutdtl.getBatchid();					//生产批次ID
					Long goodsid = proOutdtl.getGoodsid(); 					//存货ID
					Long posid = proOutdtl.getPosid();   					//库位ID
					
					// The row starts as new in both status fields and as temporary in use status,
					// so saving it later inserts it.
					Poutpackage poutpackage = new Poutpackage();				
					poutpackage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					poutpackage.setDbStatus(EOTConstant.DBSTATUS_NEW);
					poutpackage.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
					// putdtlid ties the row to the selected receipt line, and it is the same field
					// getParentRelateName reports.
					poutpackage.setPutdtlid(proIndtl.getPutdtlid());
					poutpackage.setGoodsqty(goodsqty);
					poutpackage.setTotal_line(DecimalHelper.multi(total_line, BigDecimal.ONE,2));
					poutpackage.setCostprice(costingprice);
					poutpackage.setCost(costingmoney);
					poutpackage.setEntry(entry);
					poutpackage.setStorage(storage);
					poutpackage.setOuttypeid(outtypeid);
					poutpackage.setPoutcredate(pocredate);
					poutpackage.setEntryid(entryid);
					poutpackage.setProshopid(proshopid);
					poutpackage.setGoodstypeid(goodstypeid);
					poutpackage.setStsetid(stsetid);  	
					poutpackage.setGetid(proOutdoc.getGetid());

					poutpackage.setUnitprice(unitprice);
					poutpackage.setBatchNumber(batchNumber);
					poutpackage.setLotNumber(lotNumber); 	
					poutpackage.setGoodsDetail(goodsDetail);
					poutpackage.setGoods(goods); 							
					poutpackage.setStPos(stPos);
					poutpackage.setTaxrate(taxrate);				
					poutpackage.setGoodsdtlid(goodsdtlid);
					poutpackage.setLotid(lotid);
					poutpackage.setBatchid(batchid);
					poutpackage.setGoodsid(goodsid);
					poutpackage.setPosid(posid);	
					poutpackage.setGetdtlid(proOutdtl.getGetdtlid());

					// The row is added to the data store before handleNewObject is called, so the
					// table shows it as a new unsaved record.
					getDataStore().add(poutpackage);
					handleNewObject(poutpackage);
		    	}    	
			}
		}
	}

	/**
	 * Manual creation is blocked by canNew, but if this runs it takes putdtlid from the selected
	 * parent line, which must exist or the cast result is null.
	 */
	public EOTEntity beforeNew(){
		Poutpackage poutpackage = new Poutpackage();		
		poutpackage.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		poutpackage.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		ProIndtl proIndtl= (ProIndtl) this.getParentForm().getSelectData();
		poutpackage.setPutdtlid(proIndtl.getPutdtlid());
		return poutpackage;
	}
	public EOTEntity beforeModify(EOTEntity entity){
		// The header is two levels up; any status other than zero turns off modify, delete and new
		// before the parent logic runs.
		ProIndoc proIndoc = (ProIndoc) this.getParentForm().getParentForm().getSelectData();
       Long usestatus = proIndoc.getUsestatus();
       if(usestatus != 0){
			setCanModify(false);
			setCanDelete(false);
			setCanNew(false);
       }
		return super.beforeModify(entity);
	}
	/**
	 * Always false, so rows enter only through blendProOutdtl.
	 */
	public boolean canNew(){
		return false;
	}
	public boolean canModify(){
		return false;
	}
	/**
	 * Deletion is allowed only while the header's status is exactly zero; a null status or any
	 * other value shows a message and refuses.
	 */
	public boolean canDelete(){
		ProIndoc proIndoc = (ProIndoc) this.getParentForm().getParentForm().getSelectData();
		if(proIndoc.getUsestatus() != null && proIndoc.getUsestatus() == 0){
			return true;
		}else{
			showMessage("提示", "总单不是临时状态，不允许删除！");
			return false;
		}
	}
	public EOTForm getPropertyForm() {
		return new PoutpackageForm(new Poutpackage(),"poutpackage");
	}
	/*
	 * 关联上级字段名称
	 * */
	public String getParentRelateName() throws Exception {
		return "putdtlid";
	}

	public boolean isMybatisQuery() {
		return true;
	}
	
	private Logger logger = LoggerFactory.getLogger(PoutpackageTableForm.class);
	
	/**
	 * Hides price columns and the timeqty column for employees whose id appears in a
	 * comma-separated subsystem parameter. With isHidePrice set to "12,45", employee 45 cannot see
	 * unitprice, total_line, cost, costprice or taxmoney.
	 */
	@Override  //隐藏某个字段
	public Boolean isHideField(String field) {
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeid();
		try {
			//是否隐藏价格(单价，金额，成本，成本价，税额)
			if("unitprice".equals(field)||"total_line".equals(field)||"cost".equals(field)
				||"costprice".equals(field)||"taxmoney".equals(field))
			{
				String isHidePrice = getSubSysParam(getSubsystemid(), "isHidePrice");
				String[] result = isHidePrice.split(",");
				for (int i=0;i<result.length;i++) {
					// Ids are compared as exact strings, so a value with spaces such as " 45" does
					// not match.
					if (employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			}
			//是否隐藏数量
			if("timeqty".equals(field)) {
				String isHideQty = getSubSysParam(getSubsystemid(), "isHideQty");
				String[] result = isHideQty.split(",");
				for (int i=0;i<result.length;i++) {
					if (employeeid.toString().equals(result[i])) {
						return true;
					}
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
		return super.isHideField(field);
	}
}

/*
 * Lists the detail rows of the settlement report header selected in the parent form, and builds
 * rows in three ways. The New action adds a row by hand. The blendSuset command copies temporary
 * settlement details for the header's supplier, and the blendStCheck command copies stock move-out
 * detail rows. Both commands need a selected header that has a supplier and is in temporary
 * status, and they wrap each picked record in a new detail row linked both ways to that header and
 * added to the data store. Edit rights follow the header's status, and rows copied from a stock
 * move-out can't be modified. Single rows are edited in SuProSetmentRepDtlForm.
 */
package com.meldavan.scm.su.base.suprosetmentrep.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.pub.picker.BlendStCheckPicker;
import com.meldavan.scm.pub.picker.BlendSuSetDtlTmpPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;
import com.meldavan.scm.su.order.susetdtltmp.domain.BlendSuSetDtlTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SuProSetmentRepDtlTableForm extends EOTTableForm implements ApplicationListener{
 
     public SuProSetmentRepDtlTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}

	public SuProSetmentRepDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}	
	//返回需要过滤的列名称
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
    
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		return null;
	}
	

    /**
     * Only blendSuset is added here, before the base commands.
     */
    protected void registerCommands() {
    	addCommand("blendSuset");
    	super.registerCommands();
    }
    /**
     * The base handler still runs for every command id, including the ones handled above.
     */
    public void doExecuteCommand(String commandId) {
    	if("blendSuset".equals(commandId)) {
    		doBlendSuset();
    	}else if("genSuInvno".equals(commandId)) {
    		
    	}else if("blendStCheck".equals(commandId)) {
    		blendStCheck();
    	}
    	super.doExecuteCommand(commandId);
    }
	/**
	 * Builds rows from stock move-out details. The header checks are the same as in doBlendSuset,
	 * but here the picker gets no supplier or entry filter.
	 */
	private void blendStCheck() {
		
		List<SuProSetmentRep> dataStoreList = getParentForm().getFinalEventList();
		// An empty header list and an empty selection show the same prompt. Only the first
		// selected header is used.
		if(dataStoreList ==null || dataStoreList.size() < 1) {
			showMessage("提示","请新增总单或选择临时状态的总单");
			return;
		}
		List<SuProSetmentRep> selectlist = getParentForm().getSelectDataList();
		if(selectlist ==null || selectlist.size() < 1) {
			showMessage("提示","请新增总单或选择临时状态的总单");
			return;
		}
		else {
			SuProSetmentRep suProSetmentRep = selectlist.get(0);
			Long supplyid = suProSetmentRep.getSupplyid();
			if(supplyid==null) {
				showMessage("提示","请先录入供应商！");
				return;
			}
			
			Long usestatus = suProSetmentRep.getUsestatus();
			// A null status becomes 0 so that equals runs on a non-null value.
			usestatus = (usestatus==null)?0:usestatus;
			
			if(!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
				showMessage("提示", "请选择临时状态的总单");
				return;
			}
			
			BlendStCheckPicker picker = new BlendStCheckPicker();
			picker.showView();
			List result = picker.getReultList();
			// A null result ends the command with nothing added, and an empty list also adds
			// nothing.
			if((result==null)){
				return ;
			}
			for(int r=0;r<result.size();r++){
				
				StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl)result.get(r);
		 		
				//初始化从表信息
				Long movedtlid = stMvoutOrderDtl.getMovedtlid();
				Goods goods = stMvoutOrderDtl.getGoods();
				Employee supplyerMan = stMvoutOrderDtl.getBuyer();
				Dept dept = stMvoutOrderDtl.getDept();
				// The row amount comes from the move-out line's costingmoney and the tax rate
				// comes from its batch number. movedtlid records the source line, and that later
				// stops canModify from allowing edits.
				BigDecimal costingmoney = stMvoutOrderDtl.getCostingmoney();  //总金额
				BigDecimal taxrate = stMvoutOrderDtl.getBatchNumber().getTaxrate(); //税率
				SuProSetmentRepDtl suProSetmentRepDtl = new SuProSetmentRepDtl();
				suProSetmentRepDtl.setMovedtlid(movedtlid);
				suProSetmentRepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				suProSetmentRepDtl.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
				suProSetmentRepDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);	
				suProSetmentRepDtl.setGoods(goods);
				suProSetmentRepDtl.setGoodsid(goods.getGoodsid());
				suProSetmentRepDtl.setTaxrate(taxrate);
				suProSetmentRepDtl.setTotal_line(costingmoney);
				suProSetmentRepDtl.setDept(dept);
				suProSetmentRepDtl.setDeptid(dept.getDeptId());
				suProSetmentRepDtl.setSupplyerMan(supplyerMan);
				suProSetmentRepDtl.setSupplyerid(supplyerMan.getEmployeeId());
				suProSetmentRepDtl.setInvalidflag((long)0);
				suProSetmentRepDtl.setCorrectflag((long)0);
				// The same object goes into the header's detail collection and into the table's
				// data store before handleNewObject runs.
				suProSetmentRepDtl.setSuProSetmentRep(suProSetmentRep);
				suProSetmentRep.getSuProSetmentRepDtls().add(suProSetmentRepDtl);
				getDataStore().add(suProSetmentRepDtl);
				handleNewObject(suProSetmentRepDtl);

						
				
		   }
			
		}
		
	}
   
	/**
	 * Copies rows from temporary settlement details chosen in a picker limited to the header's
	 * supplier, the current entry and settype 1. These filters are appended before showView opens
	 * the picker.
	 */
	private void doBlendSuset() {

		List<SuProSetmentRep> dataStoreList = getParentForm().getFinalEventList();
		if(dataStoreList ==null || dataStoreList.size() < 1) {
			showMessage("提示","请新增总单或选择临时状态的总单");
			return;
		}
		List<SuProSetmentRep> selectlist = getParentForm().getSelectDataList();
		if(selectlist ==null || selectlist.size() < 1) {
			showMessage("提示","请新增总单或选择临时状态的总单");
			return;
		}
		else {
			SuProSetmentRep suProSetmentRep = selectlist.get(0);
			Long supplyid = suProSetmentRep.getSupplyid();
			if(supplyid==null) {
				showMessage("提示","请先录入供应商！");
				return;
			}
			
			Long usestatus = suProSetmentRep.getUsestatus();
			usestatus = (usestatus==null)?0:usestatus;
			
			if(!usestatus.equals(SuProSetmentUsestatus.TEMPORARY)){
				showMessage("提示", "请选择临时状态的总单");
				return;
			}
			
			BlendSuSetDtlTmpPicker blendSuSetDtlTmpPicker = new BlendSuSetDtlTmpPicker();
			
			List<HighQuery> querylist = new ArrayList<HighQuery>();
			HighQuery query = HighQuery.createHighQuery("supplyid", supplyid);

			querylist.add(query);
			HighQuery query2 = HighQuery.createHighQuery("entryid", ErpClientUserManager.getEntry().getEntryid());

			querylist.add(query2);
			HighQuery query3 = HighQuery.createHighQuery("settype", (long)1);

			querylist.add(query3);
			
			blendSuSetDtlTmpPicker.appendExtraWheres(querylist);  //增加选择条件至选择界面
			blendSuSetDtlTmpPicker.showView();
			List result = blendSuSetDtlTmpPicker.getReultList();
			if((result==null)){
				return ;
			}
			for(int r=0;r<result.size();r++){
				
				BlendSuSetDtlTmp suBlendSuSetDtlTmp = (BlendSuSetDtlTmp)result.get(r);
		 		// oldsusetdtlid keeps the id of the source settlement detail, and the tax rate,
		 		// pay method and invoice code, number and date are copied from it. No movedtlid is
		 		// set, so these rows stay modifiable under a temporary header.
		 		SuProSetmentDtl suProSetmentDtl = suBlendSuSetDtlTmp.getSuProSetmentDtl();  //取结算单从表BEAN
		 		
				//初始化从表信息
				Goods goods = suProSetmentDtl.getGoods();
				suBlendSuSetDtlTmp.getSuProSetment();
				Employee supplyerMan = suProSetmentDtl.getSupplyerMan();
				Dept dept = suProSetmentDtl.getDept();
				Long oldsusetdtlid = suProSetmentDtl.getSusetdtlid();  //原结算单从表ID
				BigDecimal taxrate = suProSetmentDtl.getTaxrate();
				Long paymethod = suProSetmentDtl.getPaymethod();
				String invno = suProSetmentDtl.getInvno();
				String invcode = suProSetmentDtl.getInvcode();
				Date invdate = suProSetmentDtl.getInvdate();
				SuProSetmentRepDtl suProSetmentRepDtl = new SuProSetmentRepDtl();
				suProSetmentRepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				suProSetmentRepDtl.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
				suProSetmentRepDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);	
				suProSetmentRepDtl.setGoods(goods);
				suProSetmentRepDtl.setGoodsid(goods.getGoodsid());
				suProSetmentRepDtl.setOldsusetdtlid(oldsusetdtlid);
				suProSetmentRepDtl.setTaxrate(taxrate);
				suProSetmentRepDtl.setPaymethod(paymethod);
				suProSetmentRepDtl.setInvcode(invcode);
				suProSetmentRepDtl.setInvno(invno);
				suProSetmentRepDtl.setInvdate(invdate);
				suProSetmentRepDtl.setDept(dept);
				suProSetmentRepDtl.setDeptid(dept.getDeptId());
				suProSetmentRepDtl.setSupplyerMan(supplyerMan);
				suProSetmentRepDtl.setSupplyerid(supplyerMan.getEmployeeId());
				suProSetmentRepDtl.setInvalidflag((long)0);
				suProSetmentRepDtl.setCorrectflag((long)0);
				suProSetmentRepDtl.setSuProSetmentRep(suProSetmentRep);
				suProSetmentRep.getSuProSetmentRepDtls().add(suProSetmentRepDtl);
				getDataStore().add(suProSetmentRepDtl);
				handleNewObject(suProSetmentRepDtl);

						
				
		   }
			
		}

		
	}

 
	/**
	 * Rows added by hand start with USESTATUS_INITIAL, while imported rows start as TEMPORARY. The
	 * parent is whichever header is selected at that moment.
	 */
	public EOTEntity beforeNew() {
		SuProSetmentRepDtl suProSetmentRepDtl = new SuProSetmentRepDtl();
		suProSetmentRepDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		suProSetmentRepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		suProSetmentRepDtl.setSuProSetmentRep((SuProSetmentRep)getParentForm().getSelectData());
  
		return suProSetmentRepDtl;
	}	
	
	/**
	 * Each call builds a new form on a blank row, with the model id that the form also uses as its
	 * id.
	 */
	public EOTForm getPropertyForm() {
		return new SuProSetmentRepDtlForm(new SuProSetmentRepDtl(), "suProSetmentRepDtl");
	}
	
	/**
	 * susetdocid is the property that ties detail rows to their header.
	 */
	public String getParentRelateName() {
		return "susetdocid";
	}
	private Logger logger = LoggerFactory.getLogger(SuProSetmentRepDtlTableForm.class);
		/**
		* 重载isMybatisQuery 强制使用mybatis的方式来进行查询
		*/
		public boolean isMybatisQuery() {
			return true;
		}
		/**
		 * Editing needs a temporary header and a row with no movedtlid. A row from blendStCheck
		 * returns false, and a row from blendSuset or from New returns true.
		 */
		public boolean canModify() {
			SuProSetmentRep suProSetmentRep = (SuProSetmentRep)getParentForm().getSelectData();
			Long usestatus = suProSetmentRep.getUsestatus();
			SuProSetmentRepDtl suProSetmentRepDtl = (SuProSetmentRepDtl)getSelectData();
			Long movedtlid = suProSetmentRepDtl.getMovedtlid();
			
			if(usestatus!=null &&  usestatus.equals(SuProSetmentUsestatus.TEMPORARY)) {
				if(movedtlid == null) {
					return true;
				}else {
					return false;
				}
			}else {
				return false;
				
			}
		}
		/**
		 * Any row under a temporary header can be deleted, including stock move-out rows that
		 * canModify refuses to edit.
		 */
		public boolean canDelete() {
			SuProSetmentRep suProSetmentRep = (SuProSetmentRep)getParentForm().getSelectData();
			Long usestatus = suProSetmentRep.getUsestatus();
			if(usestatus!=null &&  usestatus.equals(SuProSetmentUsestatus.TEMPORARY)) {
				return true;
			}else {
				return false;
				
			}
		}
		/**
		 * Unlike canModify and canDelete, a refusal here also shows a prompt asking for a document
		 * in temporary status.
		 */
		public boolean canNew() {
			SuProSetmentRep suProSetmentRep = (SuProSetmentRep)getParentForm().getSelectData();
			Long usestatus = suProSetmentRep.getUsestatus();
			if(usestatus!=null &&  usestatus.equals(SuProSetmentUsestatus.TEMPORARY)) {
				return true;
			}else {
				showMessage("提示","请选择临时状态单据进行新增！");
				return false;
				
			}
		}
		
}

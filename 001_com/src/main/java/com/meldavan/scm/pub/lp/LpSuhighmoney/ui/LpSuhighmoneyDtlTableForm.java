/*
 * Detail grid under an LpSuhighmoney header grid, linked through docid and with no child grid of
 * its own. Rows can be edited or deleted only while the parent's selected header is
 * workflow-editable and at use status 0. The New and Save buttons are hidden, and rows are added
 * through the blendLprecord command. That command opens a BlendLprecordPicker filtered to the
 * header's supplier, checks each pick against its remaining rebate, and turns each pick into a new
 * LpSuhighmoneyDtl in the data store.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.BlendLprecord;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.picker.BlendLprecordPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSuhighmoneyDtlTableForm extends   EOTTableForm implements ApplicationListener {
	 public LpSuhighmoneyDtlTableForm(  HierarchicalFormModel parentFormModel, String property, String formId ) { 
        		super( parentFormModel, property, formId );
    }
      
    public LpSuhighmoneyDtlTableForm(EOTDataStore dataStore, String formId) { 
         super(  dataStore,formId );
  	}
    
		@Override
		public String[] getFilterCols() {
			return getColumnPropertyNames();
		}
 	
		@Override
		protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		     // No nested grid: it returns null and registers no child.
		     return null;
		}
		
		@Override
		protected List registerLocalCommands() {
	         return super.registerLocalCommands();
		}
		
		
	     /**
	      * Template for a row created in the grid: initial use status and new entity status, with
	      * all other fields empty.
	      */
	     public EOTEntity beforeNew() {
	    	LpSuhighmoneyDtl lpSuhighmoneyDtl = new LpSuhighmoneyDtl();
	        lpSuhighmoneyDtl.setUsestatus( EOTConstant.USESTATUS_INITIAL);
	        lpSuhighmoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	        return lpSuhighmoneyDtl;
         }
         
         
         /**
          * Permission comes from the parent's selected header, not from the row. Its use status is
          * read with longValue() without a null check, so a header with a status set must be
          * selected.
          */
         public boolean canModify(){
        	LpSuhighmoney lpSuhighmoney = (LpSuhighmoney)getParentForm().getSelectData();
 	        if(isWfEditable(lpSuhighmoney) && lpSuhighmoney.getUsestatus().longValue() == 0L){
	  	     return true;
             }
             return false;
        }
        
        /**
         * Deletion follows exactly the same header rule as editing.
         */
        public boolean canDelete(){
            return canModify();
        }
         
		
        public EOTForm getPropertyForm() {
        	   return new LpSuhighmoneyDtlForm( new LpSuhighmoneyDtl(), "lpSuhighmoneyDtl");
        }

		@Override
		protected void registerCommands() {
		     // The picker command is added before the base commands are registered.
		     addCommand("blendLprecord"); 
		     super.registerCommands();
		}

		@Override 
		public void doExecuteCommand(String commandId) { 
		     // blendLprecord runs first, then the base handler is called for every command id,
		     // including this one.
		     if ("blendLprecord".equals( commandId ) ) { 
		    	 blendLprecord();
		     } 
			 super.doExecuteCommand(commandId);
		}
		
	
		/**
		 * Property on the detail row that holds the header's id.
		 */
		public String getParentRelateName() { 
	 		    return "docid";
	 	}
	
	 	/**
	 	 * Acts only when exactly one header is selected; with none or several it returns without a
	 	 * message.
	 	 */
	 	public void blendLprecord() { 
	 		List<LpSuhighmoney> selectlist=getParentForm().getSelectDataList();
	 		if(selectlist!=null&&selectlist.size()==1){
	 			LpSuhighmoney lpSuhighmoney =selectlist.get(0);
	 			Long  supplyid=lpSuhighmoney.getSupplyid(); 
	 			// The supplier id is required because the picker filter below is built from it.
	 			if(supplyid==null){
	 				showMessage("提示", "请先录入供应商！");
	 				return;
	 			} 
	 	        // The first detail row whose db status is not saved stops the command with a
	 	        // message, before any picker is shown.
	 	        List<LpSuhighmoneyDtl>   dtlList =getFinalEventList();
		        for(LpSuhighmoneyDtl lpSuhighmoneyDtl: dtlList){
				        if(lpSuhighmoneyDtl.getDbStatus()!=EOTConstant.DBSTATUS_SAVED ){
				        	  showMessage("提示", "有未保存的细单，请先进行保存！");
							  return;
				        }
		        }
		        Long  usestatus=lpSuhighmoney.getUsestatus();  //单据状态须为临时
		        Long  wfstatus=lpSuhighmoney.getWf_status();
		        // Null statuses count as 0, so a header with neither status set is treated as
		        // temporary.
		        usestatus =usestatus==null?0L:usestatus;
		        wfstatus =wfstatus==null?0L:wfstatus;
	            if(usestatus.equals(0L)&&wfstatus.equals(0L)){ 
	                   BlendLprecordPicker  blendLprecordPicker=new BlendLprecordPicker();
	                   List<HighQuery> list = new ArrayList<HighQuery>();
	                   // Picker filter: same supplier, use status 1, and a remaining rebate
	                   // subackmoney − usesubackmoney that is not zero, with nulls counted as 0.
	                   list.add(HighQuery.createHighQuery("model.supplyid", supplyid));
	                   list.add(HighQuery.createHighQuery("sql_wheres", " model.usestatus=1 and (nvl(model.subackmoney,0)-nvl(model.usesubackmoney,0)!=0)"));
	                   blendLprecordPicker.appendExtraWheres(list);
	                   blendLprecordPicker.showView();
	                   // The result list is read right after showView returns. A null or empty
	                   // result adds no rows.
	                   List result=blendLprecordPicker.getReultList();
	                   if(result!=null&&result.size()!=0){
	                          for(int r=0;r<result.size();r++)
	                          { 
	                    	        BlendLprecord  bendSu=(BlendLprecord) result.get(r); 
	                    	        LpSasuhighrecord  lpSasuhighrecord=bendSu.getLpSasuhighrecord();
	                    	        BigDecimal unitprice=lpSasuhighrecord.getSubackprice();
	                    	        // backprice comes from the record's subackprice and unitprice
	                    	        // from its unitprice; a null price becomes zero.
	                    	        unitprice=ObjectHelper.isNULL(unitprice)? BigDecimal.ZERO:unitprice;
	                    	        BigDecimal unitprice1=lpSasuhighrecord.getUnitprice();
	                    	        unitprice1=ObjectHelper.isNULL(unitprice1)? BigDecimal.ZERO:unitprice1;
	                    	        BigDecimal goodsqty=bendSu.getThisQty();
	                    	        BigDecimal total_line=bendSu.getThistotal();
	                    	        
	                    	        BigDecimal   backMoneyOfSu =lpSasuhighrecord.getSubackmoney()==null?BigDecimal.ZERO:lpSasuhighrecord.getSubackmoney();
	                    	        BigDecimal   base_lineOfSu =lpSasuhighrecord.getUsesubackmoney()==null?BigDecimal.ZERO:lpSasuhighrecord.getUsesubackmoney();
	                    	   
	                    	        // Limit = subackmoney − usesubackmoney, e.g. 100 − 30 = 70. A
	                    	        // pick with thistotal 80 fails the check, shows a message and
	                    	        // returns. Rows added for earlier picks in this loop stay in
	                    	        // the data store.
	                    	        BigDecimal  maxMoney=backMoneyOfSu.subtract(base_lineOfSu); 
	  		                     	if(maxMoney.compareTo(total_line)<0){  //判断是否超过当前可返利的金额  
			                    		showMessage("提示", "超出最大勾兑金额!");
			                    		return ;
			                    	} 
			                   
	                    	        Goods  goods=lpSasuhighrecord.getGoods();
	                    	        // backmoney and actotal both take thistotal, so diffmoney
	                    	        // starts at zero, which matches the form's rule diffmoney =
	                    	        // actotal − backmoney.
	                    	        LpSuhighmoneyDtl suHighMoneyDtl =new LpSuhighmoneyDtl(); 
	                    	        suHighMoneyDtl.setSasurecordid(lpSasuhighrecord.getSasurecordid());
	                    	        suHighMoneyDtl.setSuhighpriceid(lpSasuhighrecord.getSuhighpriceid());
	                    	        suHighMoneyDtl.setGoodsid(goods.getGoodsid());
	                    	        suHighMoneyDtl.setGoodsqty(goodsqty);
	                     	        suHighMoneyDtl.setBackmoney(total_line);
	                    	        suHighMoneyDtl.setActotal(total_line);
	                    	        suHighMoneyDtl.setDiffmoney(BigDecimal.ZERO);
	                    	        suHighMoneyDtl.setUnitprice(unitprice1);
	                    	        suHighMoneyDtl.setBackprice(unitprice); 
	                    	        suHighMoneyDtl.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	                    	        suHighMoneyDtl.setCredate(getServerSysdate());
	                    	        suHighMoneyDtl.setGoods(goods);
	                    	        suHighMoneyDtl.setLpsasu(lpSasuhighrecord);
	                    	        // The row is added to the data store first and only then
	                    	        // passed to handleNewObject.
	                    	        getDataStore().add(suHighMoneyDtl);
	                    	        handleNewObject(suHighMoneyDtl);
	                          } 
	                   } 
            	} 
            	else{
            		// Reached when either the use status or the workflow status is non-zero.
            		showMessage("提示", "不是临时状态，不能勾兑两票流向记录!");
            		return ;
            	}
	      } 
            
	   }
	   /**
	    * New and Save are registered as hidden before the base list is returned.
	    */
	   protected Vector<String> getUnVisibleCommand() {
			addUnVisibleCommand(getNewFormObjectCommandId());  //新增按钮
			addUnVisibleCommand(getSaveCommandId());   //保存按钮
			return super.getUnVisibleCommand();
				
		}
		@Override
		public boolean isMybatisQuery() {
			return true;
		}
}

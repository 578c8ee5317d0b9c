/*
 * Header grid for LpSuhighmoney. It builds the detail grid as its child, sends confirm and
 * unconfirm to the server, and fills in defaults for new headers. A header can be edited or
 * deleted only while it is in initial use status and workflow-editable. Every command, including
 * confirm and unconfirm, also goes through the base handler.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class LpSuhighmoneyTableForm extends   EOTTableForm implements ApplicationListener {
public LpSuhighmoneyTableForm(  HierarchicalFormModel parentFormModel, String property, String formId ) { 
        		super( parentFormModel, property, formId );
    }
      
    public LpSuhighmoneyTableForm(EOTDataStore dataStore,String formId) { 
         super(  dataStore,formId );
  	}
    @Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
	     // The detail grid gets its own empty data store, the detail property form, and this grid
	     // as parent, and is attached through addChildForm. The method itself returns null.
	     EOTDataStore dataStore = new EOTDataStore();
	    LpSuhighmoneyDtlTableForm  lpSuhighmoneyDtlTableForm =new LpSuhighmoneyDtlTableForm(dataStore, "lpSuhighmoneyDtl");   //细单表
	    lpSuhighmoneyDtlTableForm.setPropertyForm(new LpSuhighmoneyDtlForm( new LpSuhighmoneyDtl(), "lpSuhighmoneyDtl"));
        lpSuhighmoneyDtlTableForm.setParentForm(this);
      	this.addChildForm(lpSuhighmoneyDtlTableForm);
		return null;
	}
	

	
	@Override
	protected void registerCommands() {
 		super.addCommand("confirm");    //确认
 		super.addCommand("unconfirm");  //还原
        super.registerCommands();
	}
	
	 @Override
    public void doExecuteCommand(String commandId) { 
    	// confirm and unconfirm are handled first, then the base handler runs for every command.
    	if(commandId.equals("confirm")){  //确认
    		confirm(commandId);
    	}else if(commandId.equals("unconfirm")){  //取消确认
    		unconfirm(commandId);
    	}
    	super.doExecuteCommand(commandId);
    	
    }

	/**
	 * Sends the command id to the server only when at least one row is selected; otherwise nothing
	 * happens. Only the size of the selection list is used.
	 */
	private void unconfirm(String commandId) { 
		List<LpSuhighprice>  list=getSelectDataList();
		if(list!=null&&list.size()!=0){
			sendToServer(commandId);
		}  
	} 
	/**
	 * Same guard as unconfirm; only the command id sent tells the two actions apart.
	 */
	private void confirm(String commandId) {
		List<LpSuhighprice>  list=getSelectDataList();
		if(list!=null&&list.size()!=0){
			sendToServer(commandId);
		}  
	}   
	 /**
	  * A new header starts with initial use status, new entity status, the server date, the
	  * current employee as input man, and total_in set to zero.
	  */
	 public EOTEntity beforeNew() {
   	    LpSuhighmoney lpsuhighmoney = new LpSuhighmoney();
        lpsuhighmoney.setUsestatus( EOTConstant.USESTATUS_INITIAL);
        lpsuhighmoney.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        lpsuhighmoney.setCredate(getServerSysdate());
        lpsuhighmoney.setInputmanid( ErpClientUserManager.getEmployee().getEmployeeId());
        lpsuhighmoney.setTotal_in(BigDecimal.ZERO);
        return lpsuhighmoney;
  }
  
      /**
       * The selected row is read without a null check, so a row must be selected. A null use
       * status denies editing.
       */
      public boolean canModify() {
            LpSuhighmoney lpsuhighmoney =(LpSuhighmoney)getSelectData(); 
            Long   usestatus=lpsuhighmoney.getUsestatus();
            if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(lpsuhighmoney)){
            	 return true;
            }
            return false;
      }
      
      /**
       * Same test as canModify, written out separately rather than delegating.
       */
      public boolean canDelete(){
            LpSuhighmoney lpsuhighmoney =(LpSuhighmoney)getSelectData(); 
            Long   usestatus=lpsuhighmoney.getUsestatus();
            if(usestatus!=null&&usestatus.equals(EOTConstant.USESTATUS_INITIAL)&&isWfEditable(lpsuhighmoney)){
            	 return true;
            }
            return false;
      }
      
  
      public EOTForm getPropertyForm() {
      return new LpSuhighmoneyForm( new LpSuhighmoney(), "lpSuhighmoney");
      }
      @Override
      public boolean isMybatisQuery() {
      	  return true;
      } 
   
}

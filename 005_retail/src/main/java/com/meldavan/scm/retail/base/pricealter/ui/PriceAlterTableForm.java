/*
 * Master table of price-change headers that drives their lifecycle. New headers start in usestatus
 * 1 (temporary), with the server date as creation and planned execution date. The confirm command
 * sends selected temporary headers to the server, and executes sends selected headers in usestatus
 * 2. Each header owns a PriceAlterDtlTableForm child whose rows are edited with PriceAlterDtlForm.
 * Modify or delete is allowed only while the header is still temporary.
 */
package com.meldavan.scm.retail.base.pricealter.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PriceAlterTableForm extends EOTTableForm implements
		ApplicationListener {


	public PriceAlterTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}



	public PriceAlterTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/** 一对多的方式下，需要实现的程序。 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child table gets its own data store and is linked back to this form as its parent.
		// PriceAlterDtlTableForm reads the selected header through that link when it creates or
		// guards detail lines.
		EOTDataStore dataStore = new EOTDataStore();
		
		PriceAlterDtlTableForm dtlTableForm = new PriceAlterDtlTableForm(
				dataStore, "priceAlterDtl");
		dtlTableForm.setPropertyForm(new PriceAlterDtlForm(new PriceAlterDtl(),
				"priceAlterDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);


		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		List result = super.registerLocalCommands();
		
		
		return result;
	}
	
   protected void registerCommands(){
        // The custom commands are added before the base registration runs.
        addCommand("confirm");
        addCommand("executes");
        super.registerCommands();
        }
        
   public void doExecuteCommand(String commandId){
        // Custom commands run their own checks first. Every command id, confirm and executes
        // included, is still passed on to the base handler afterwards.
        if (commandId.equals("confirm")) {
                confirm(commandId);
        }else if(commandId.equals("executes")){
           	executes(commandId);
        }
	   
       super.doExecuteCommand(commandId);
    }

	//确定
	private void confirm(String commandId) {
		// Every selected header must be temporary (usestatus 1). One non-temporary header aborts
		// the whole batch with a prompt and nothing is sent; selecting headers with status 1, 1, 2
		// sends none. An empty selection only shows a prompt.
		List list= this.getSelectDataList();
		if(list!=null && list.size()>0){
			for(int i = 0;i<list.size();i++){
				PriceAlter price=(PriceAlter)list.get(i);
				Long usestatus=price.getUsestatus();
				if(!usestatus.equals(1L)){
					this.showMessage("提示", "请选择临时的单据进行确定");
					return;
				}
			}
			// The command id and the whole selection go to the server in a single call.
			sendToServer(commandId, list);
         }
		 else {
			this.showMessage("提示", "请选择单据进行确认！");
		}

		return;
	}
	
	//执行
	private void executes(String commandId) {
		List list= this.getSelectDataList();
		if(list!=null && list.size()>0){
			for(int i = 0;i<list.size();i++){
				PriceAlter price=(PriceAlter)list.get(i);
				Long usestatus=price.getUsestatus();
				// Same all-or-nothing check as confirm, but each header must be in usestatus 2
				// (confirmed); usestatus must be non-null.
				if(!usestatus.equals(2L)){
					this.showMessage("提示", "请选择确定的单据进行执行");
					return;
				}
			}
			sendToServer(commandId, list);
         }
		 else {
			this.showMessage("提示", "请选择单据进行执行！");
		}

		return;
	}

	@Override
	public EOTEntity beforeNew() {
		PriceAlter priceAlter = new PriceAlter();
		priceAlter.setUsestatus(1L); //系统默认 临时
		priceAlter.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		priceAlter.setAlterlevel(3L);
		priceAlter.setInputMan(ErpClientUserManager.getEmployee());
		// Creation and planned execution dates are taken from the server clock, not the client's.
		priceAlter.setCredate(EOTServerHelper.getServerSysDate());
		priceAlter.setPlanexecdate(EOTServerHelper.getServerSysDate());
		
		return priceAlter;
	}

	
	public EOTForm getPropertyForm() {
		return new PriceAlterForm(new PriceAlter(), "priceAlter");
    }

	
	 public boolean canModify() {
		 		PriceAlter priceAlter = (PriceAlter) this
				.getSelectData();
		 		// Same temporary-state rule the detail table applies; the selected header and its
		 		// usestatus must be non-null.
		 		Long usesatus = (Long) priceAlter.getUsestatus();
				if (!usesatus.equals(1L)){
					this.showMessage("提示","总单不是临时状态,不可以直接修改！");
					return false;
				}
		 return true;
	 }
	 
	 public boolean canDelete() {
		 		PriceAlter priceAlter = (PriceAlter) this
				.getSelectData();
		 		Long usesatus = (Long) priceAlter.getUsestatus();
				if (!usesatus.equals(1L)){
					this.showMessage("提示","总单不是临时状态,不可以直接刪除！");
					return false;
				}
		 return true;
	 }
	 
	 
	 
	private Logger logger = LoggerFactory.getLogger(PriceAlterTableForm.class);

}

/*
 * Master table for SaComsPres policies. It adds confirm and invalid commands that check the
 * selected rows on the client, then send the list to the server under the command id. It builds
 * the SaComsPresDtlTableForm child for detail rows. New rows start at status 2 with the current
 * user, entry and server date.
 */
package com.meldavan.scm.sa.base.sacomspres.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresDtl;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaComsPresTableForm extends EOTTableForm implements ApplicationListener{
	 public SaComsPresTableForm(HierarchicalFormModel parentFormModel,  String property, String formId) {
	        super(parentFormModel, property,formId);
	    }
	 public SaComsPresTableForm(EOTDataStore dataStore, String formId) {
	        super(dataStore, formId);
	    }

	    public String[] getFilterCols() {
	        return getColumnPropertyNames();
	    }

	    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
                ValueModel vm,
                EventList el) {
            EOTDataStore dataStore = new EOTDataStore();
            // The child table gets its own data store and a detail property form. It also gets
            // this table as its parent, which its beforeNew needs, and is registered as a child
            // form.
            SaComsPresDtlTableForm dtlTableForm = new SaComsPresDtlTableForm(dataStore, "saComsPresDtl");
            dtlTableForm.setPropertyForm(new SaComsPresDtlForm(new SaComsPresDtl(), "saComsPresDtl"));
            dtlTableForm.setParentForm(this);
            this.addChildForm(dtlTableForm);
            return dtlTableForm;
        }

        @Override
	    protected void registerCommands() {
	        // Registered before the superclass commands.
	        addCommand("confirm");
	        addCommand("invalid");
	        super.registerCommands();
	    }

	    @Override
	    public void doExecuteCommand(String commandId) {
	    	// After confirm or invalid runs, the command id is still passed to
	    	// super.doExecuteCommand, as it is for every other command.
	    	if(commandId.equals("confirm")){
	    		confirm(commandId);
	    	}else if(commandId.equals("invalid")){
	    		invalid(commandId);
	    	}
	    	super.doExecuteCommand(commandId);
	    }
	    /**
		 * 作废
		 */
		private void invalid(String commandId) {
			List  list = this.getSelectDataList();
			if(list !=null && list.size() >0){
				// Any selected row already at status 0 stops the whole batch with one prompt, and
				// nothing is sent. For example, selecting three rows where one is already invalid
				// sends none of them.
				for(int i=0;i<list.size();i++){
					SaComsPres sainpre = (SaComsPres)list.get(i);
				
					Long usestatus = sainpre.getUsestatus();
					if(usestatus.equals(0L)){
						showMessage("提示", "单据已经作废，不能再次作废!");
						return;
					}
				}
				// The server-side action of the same name handles the rows one by one and reports
				// the counts.
				this.sendToServer(commandId, list);
			}else{
				showMessage("提示", "请选择单据进行作废！");
			}
		}
		/**
		 * 组合赠策略确认
		 * 组合赠策略确定
		 */
		private void confirm(String commandId) {
			List  list = this.getSelectDataList();
			if(list !=null && list.size() >0){
				for(int i=0;i<list.size();i++){
					SaComsPres sasinpre = (SaComsPres)list.get(i);
					Long usestatus = sasinpre.getUsestatus();
					int dbStatus = sasinpre.getDbStatus();
					// Each selected row must be saved and at status 2, which the prompt calls
					// temporary. The first row that fails either check stops the batch without
					// sending anything.
					if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()){
						this.showMessage("", "请先保存！");
						return;
					}
					if(!usestatus.equals(2L)){
					
						this.showMessage("提示", "请选择临时的单据进行确定!");
						return;
					}
				}
				this.sendToServer(commandId, list);
			}else{
				showMessage("提示", "请选择单据进行确认！");
			}
			
		}

		@Override
		public EOTEntity beforeNew() {
			SaComsPres saComsPres = new SaComsPres();
			// New policies start at status 2, the only status that confirm accepts.
			saComsPres.setUsestatus(2L);	
			saComsPres.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			saComsPres.setInputMan(ErpClientUserManager.getEmployee());	
			saComsPres.setCredate(EOTServerHelper.getServerSysDate());	
			saComsPres.setEntry(ErpClientUserManager.getEntry());
			
			return saComsPres;
		}
		
	    @Override
	    public EOTForm getPropertyForm() {
	        return new SaComsPresForm(new SaComsPres(), "saComsPres");
	    }
	    
	    private Logger logger = LoggerFactory.getLogger(SaComsPresTableForm.class);
}

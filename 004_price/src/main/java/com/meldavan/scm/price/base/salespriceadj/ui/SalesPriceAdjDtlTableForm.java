/*
 * Table of detail rows shown under a parent sales price adjustment form and linked to it through
 * adjustid. New rows copy customer, agent and price defaults from the adjustment that is selected
 * in the parent. The "comfirm" command checks that every row is saved, that at least one row is
 * selected and that each selected row has usestatus 0, and only then sends the selection to the
 * server. A row can be deleted or modified only while its usestatus is 0, and null counts as 0.
 * Save, query and new commands are hidden, and single-row editing uses SalesPriceAdjDtlForm.
 */
package com.meldavan.scm.price.base.salespriceadj.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class SalesPriceAdjDtlTableForm extends EOTTableForm implements ApplicationListener {

    public SalesPriceAdjDtlTableForm(HierarchicalFormModel parentFormModel, String property,
            String formId) {
        super(parentFormModel, property, formId);
    }

    public SalesPriceAdjDtlTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    /**
     * The filter offers the same properties as the displayed columns.
     */
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }

    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {

        EOTDataStore dataStore = new EOTDataStore();
        return null;
    }

    @Override
    protected List registerLocalCommands() {
        return super.registerLocalCommands();
    }

    @Override
    protected void registerCommands() {
        super.registerCommands();

    }

    @Override
    public void doExecuteCommand(String commandId) {
        // When comfirm returns early after a message, the command id is still passed on to super
        // afterwards.
        if ("comfirm".equals(commandId)) {
            comfirm(commandId);
        }

        super.doExecuteCommand(commandId);
    }
	private void comfirm(String commandId){

	        // The first pass covers every row in the list, not only the selected ones, and a
	        // single unsaved row stops the whole command.
	        List<SalesPriceAdjDtl> dataList = getFinalEventList();
	        for (SalesPriceAdjDtl saDtl:dataList) {
	            int dbStatus = saDtl.getDbStatus();
	            if (dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
	                showMessage("","\u8bf7\u5148\u4fdd\u5b58\uff01");
	                return;
	            }
	        }
	
	        // The selection checks run only after every row has been saved.
	        List list = this.getSelectDataList();
	        if (list.size()<=0){
	            MessageDialog dialog = new MessageDialog("\u63d0\u793a","\u8bf7\u9009\u62e9\u4e00\u6761\u5355\u636e\u8fdb\u884c\u786e\u8ba4\uff01");
	            dialog.showDialog();
	            return;
	        }else{
	        	for (int i = 0; i < list.size(); i++) {
					SalesPriceAdjDtl saDtl = (SalesPriceAdjDtl)list.get(i);
					Long usestatus = saDtl.getUsestatus();
	        		// Compares boxed Long values; any status other than 0 on any selected row
	        		// blocks the whole batch.
	        		if (!usestatus.equals(0L)){
	        			MessageDialog dialog = new MessageDialog("\u63d0\u793a","\u53ea\u6709\u4e34\u65f6\u72b6\u6001\u7684\u5355\u636e\u624d\u53ef\u4ee5\u786e\u5b9a\uff01");
	        			dialog.showDialog();
	        			return;
	        		}
	        		}
	        	}
	        // Reached only when all checks pass; it sends the command id together with the
	        // selected rows.
	        this.sendToServer(commandId, list);
	    }

    /**
     * Requires the parent form to have a SalesPriceAdj selected. The new row takes that header's
     * adjustid, customer and agent, and its price starts at the header's adjustprice, with initial
     * usestatus and new eotstatus.
     */
    public EOTEntity beforeNew() {
    	SalesPriceAdjDtl salesPriceAdjDtl = new SalesPriceAdjDtl();
    	SalesPriceAdj salesPriceAdj =(SalesPriceAdj) this.getParentForm().getSelectData();
    	salesPriceAdjDtl.setAdjustid(salesPriceAdj.getAdjustid());
    	salesPriceAdjDtl.setSalesPriceAdj(salesPriceAdj);
    	salesPriceAdjDtl.setCustomer(salesPriceAdj.getCustomer());
    	salesPriceAdjDtl.setCustomid(salesPriceAdj.getCustomid());
    	salesPriceAdjDtl.setAgentid(salesPriceAdj.getAgentid());
    	salesPriceAdjDtl.setAgent(salesPriceAdj.getAgent());
    	
    	salesPriceAdjDtl.setPrice(salesPriceAdj.getAdjustprice());
    	salesPriceAdjDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
    	salesPriceAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
    	return  salesPriceAdjDtl;
    }
    
    /**
     * Editor for a single row, built on a fresh entity with model id "salesPriceAdjDtl".
     */
    public EOTForm getPropertyForm() {
        return new SalesPriceAdjDtlForm(new SalesPriceAdjDtl(),"salesPriceAdjDtl");
    }

    protected Vector<String> getUnVisibleCommand() {
        //这里可以增加相关数据
        addUnVisibleCommand(this.getSaveCommandId());
        addUnVisibleCommand(this.getQueryCommandId());
        addUnVisibleCommand(this.getNewFormObjectCommandId());
        return super.getUnVisibleCommand();
    }

    /**
     * Property that ties detail rows to the parent adjustment.
     */
    public String getParentRelateName() throws Exception {
    	return "adjustid";
    }

    public String getNamespace() {
        return this.getDefaultNamespace();
    }

    public String getQueryId() {
        return this.getDefaultQueryId("SalesPriceAdjDtl");
    }
    
    public boolean canDelete()
    {
    	SalesPriceAdjDtl salesPriceAdjDtl = (SalesPriceAdjDtl)this.getSelectData();
    	// A null usestatus counts as 0, so a row that was never confirmed can still be deleted.
    	Long usestauts = (Long) salesPriceAdjDtl.getUsestatus();
    	if(usestauts == null){
    		usestauts = 0L;
    	}
    		if(!usestauts.equals(0L)){
        	showMessage("\u63d0\u793a","\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\u4e0d\u5141\u8bb8\u5220\u9664");
        	return false;
        	}
    		return true;
    }
    /**
     * Same status rule as canDelete, but it refuses without showing a message.
     */
    public boolean canModify()
    {
    	SalesPriceAdjDtl salesPriceAdjDtl = (SalesPriceAdjDtl)this.getSelectData();
    	Long usestauts = (Long) salesPriceAdjDtl.getUsestatus();
    	if(usestauts == null){
    		usestauts = 0L;
    	}
    		if(!usestauts.equals(0L)){
        	return false;
        	}
    		return true;
    }
}

/*
 * Grid of print-point detail rows shown as the child of the print-point table form. beforeNew
 * creates rows with initial statuses and ties each one to the print point selected in the parent
 * form. The extra selectPrintname command opens a modal printer chooser and writes the chosen name
 * into every selected row, flagging those rows and the parent print point as modified. The query
 * and save commands are hidden, and getParentRelateName names printpointid as the link to the
 * parent.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * AutoPrintDtl窗体类
 * AutoPrintDtlTableForm
 */
public class AutoPrintDtlTableForm extends EOTTableForm implements ApplicationListener {

	public AutoPrintDtlTableForm(HierarchicalFormModel parentFormModel,String property, String formId) {
		super(parentFormModel,property, formId);
	}

	public AutoPrintDtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Detail rows have no grid of their own below them, so no child form is built.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, final ValueModel valueHolder,
			EventList masterList)  {
		
		return null;
	
	}

	
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
 
	@Override
	public EOTEntity beforeNew() {
		AutoPrintDtl autoPrintDtl = new AutoPrintDtl();
		autoPrintDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		autoPrintDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		
		
		// Precondition: the parent form must have a selected print point, because its id is read
		// straight away.
		AutoPrint autoPrint = (AutoPrint) this.getParentForm().getSelectData();
		autoPrintDtl.setAutoPrint(autoPrint);
		// Both the reference and the id are set; only the id is persisted, since the autoPrint
		// field is transient.
		autoPrintDtl.setPrintpointid(autoPrint.getPrintpointid());
		return  autoPrintDtl;
	}
    @Override
    protected void registerCommands() {
    	this.addCommand("selectPrintname");
    	super.registerCommands();
    }
    @Override
    public void doExecuteCommand(String commandId) {
    	if ("selectPrintname".equals(commandId)) {
    		List<AutoPrintDtl> selectDataList = getSelectDataList() ;
    		// With nothing selected, the method returns before super.doExecuteCommand runs.
    		if(selectDataList==null || selectDataList.size() ==0)
    		{
    			return;
    		}
    		SelectPrintFrame selectPrintFrame = new SelectPrintFrame();
    		selectPrintFrame.pack();
    		selectPrintFrame.setModal(true);
    		// A modal dialog's setVisible blocks until it closes, so getPrintName below reads the
    		// choice made in it.
    		selectPrintFrame.setVisible(true);
    		String printName = selectPrintFrame.getPrintName();
    		if(printName!=null && printName.length()>0)
    		{
    			for (AutoPrintDtl autoPrintDtl : selectDataList) {
    				autoPrintDtl.setPrinterName(printName);
    				// Rows still in DBSTATUS_NEW keep that status so they stay inserts; every
    				// other selected row is flagged modified.
    				if( autoPrintDtl.getDbStatus() != (EOTConstant.DBSTATUS_NEW.intValue())) {
    					autoPrintDtl.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
    				}
				}
    		}
    		// This runs whether or not a printer name was chosen, so the parent is flagged
    		// modified in both cases unless it is still new.
    		AutoPrint autoPrint = (AutoPrint)this.getParentForm().getSelectData();
    		if( autoPrint.getDbStatus() != (EOTConstant.DBSTATUS_NEW.intValue())) {
				autoPrint.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
			}
    	}
    	
    	super.doExecuteCommand(commandId);
	}

    @Override
    protected Vector<String> getUnVisibleCommand() {
    	// Query and save are hidden in this child grid and stay available on the parent
    	// print-point grid.
    	this.addUnVisibleCommand(this.getQueryCommandId());
    	this.addUnVisibleCommand(this.getSaveCommandId());
    	return super.getUnVisibleCommand();
    }
	@Override
	public EOTForm getPropertyForm() {
		return new AutoPrintDtlForm(new AutoPrintDtl() , "autoPrintDtl");
	}
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Detail rows are matched to the parent record through the printpointid property.
	 */
	public String getParentRelateName() throws Exception {
		return "printpointid";
	}
}

/*
 * Table form that shows an embedded native web browser opened at a BI address, not a data grid.
 * The address is read as a sub-system parameter for the current user's entry. The form registers
 * confirm and unconfirm commands and passes every command on to the base class. New records start
 * in initial status with the server date, the current employee and zero used rebates. Modify and
 * delete are allowed only for records in initial status that the workflow still lets you edit.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.ui;

import ca.odell.glazedlists.EventList;

import chrriis.dj.nativeswing.swtimpl.NativeInterface;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.baseui.browserpanel.EotBrowserPanel;
import com.meldavan.platform.util.EOTParams;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class BishowTableForm extends EOTTableForm implements ApplicationListener 
{
    
    public BishowTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);        
    }

    public BishowTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }

    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }
    
    protected JComponent createControl() {
    	// The native interface must be open before EotBrowserPanel creates its browser component.
    	NativeInterface.open();
        String serverIp = EOTParams.serverIp;
        Long entryid = ErpClientUserManager.getEntry().getEntryid();
        String biAddress="";
        try {
			 // If the lookup fails, the error is printed and the panel is built with an empty
			 // address.
			 biAddress = getSubSysParam(entryid, "biAddress");
		} catch (Exception e) {
			e.printStackTrace();
		}
        final EotBrowserPanel panel = new EotBrowserPanel(biAddress);
        // invokeLater queues the navigation on the Swing event thread, so it runs after the panel
        // has been returned and added to the layout.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                panel.getWebBrowser().navigate(panel.getUrl());
            }
        });
        return panel;
	}

	protected EOTTableForm createChildForm(final HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) 
    {
        // Returning null means this form has no child detail table.
        return null;
    }
    
    
    protected void registerCommands()
    {
    	 addCommand("confirm");
         addCommand("unconfirm");
         // The custom commands are added before the base class registers its own.
         super.registerCommands();
    }
    public void doExecuteCommand(String commandId)
    {
   	 if (commandId.equals("confirm"))
   	{
   		confirm(commandId);
   		
   	}
   	else if (commandId.equals("unconfirm")) 
   	{
   		unconfirm(commandId);
   	}
   	else if (commandId.equals("createdef"))
	{
		createdef(commandId);
		 
	}

   	// The base class receives every command id, including the ones handled above.
   	super.doExecuteCommand(commandId);

    }
    
    private void createdef(String commandId) {
	}

	private void unconfirm(String commandId) 
    {
    }

    private void confirm(String commandId)
    {
    }


    @Override
    public EOTEntity beforeNew() {
        LpSasuhighrecord lpsasuhighrecord=new LpSasuhighrecord();
        lpsasuhighrecord.setUsestatus( EOTConstant.USESTATUS_INITIAL);
        lpsasuhighrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        // The date comes from the server, not the client clock.
        lpsasuhighrecord.setCredate(getServerSysdate());
        lpsasuhighrecord.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
        //默认值
        lpsasuhighrecord.setUsesabackmoney(BigDecimal.ZERO);
        lpsasuhighrecord.setUsesubackmoney(BigDecimal.ZERO);
        return lpsasuhighrecord;
    }
      public boolean canModify()
    {
    	LpSasuhighrecord lpsasuhighrecord= (LpSasuhighrecord) getSelectData();
    	Long usestatus=lpsasuhighrecord.getUsestatus();
	// A null or non-initial status denies editing at once; otherwise the workflow check decides.
	if (usestatus == null
			|| !usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
		return false;
	}
    	if(isWfEditable(lpsasuhighrecord))
    		return true;
    	else
    		return false;
    	
    	
    }
	public boolean canDelete()
    {
		LpSasuhighrecord lpsasuhighrecord= (LpSasuhighrecord) getSelectData();
    	Long usestatus=lpsasuhighrecord.getUsestatus();
	if (usestatus == null
			|| !usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
		return false;
	}
    	if(isWfEditable(lpsasuhighrecord))
    		return true;
    	else
    		return false;
	
    }


	
	
    @Override
    public EOTForm getPropertyForm() {
        return new LpSasuhighrecordForm(new LpSasuhighrecord(), "lpSasuhighrecord");
    }
    public boolean isMybatisQuery()
    {
    	return true;
    }

	
}

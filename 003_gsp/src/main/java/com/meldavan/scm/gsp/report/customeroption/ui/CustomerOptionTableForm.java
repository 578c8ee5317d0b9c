/*
 * Lists complaint records and drives their two confirmations. The qualityConfirm and
 * directoConfirm commands check every selected row's usestatus (0 for quality, 1 for manager) and
 * its saved state, then open an opinion dialog. On finish, the opinion and the selected rows go to
 * the server under the same command id. beforeNew stamps the current user and entry on new rows,
 * and canModify and canDelete restrict records by status.
 */
package com.meldavan.scm.gsp.report.customeroption.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.command.ActionCommand;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * 客户投诉表单 - 表格
 * 
 */
public class CustomerOptionTableForm extends EOTTableForm implements ApplicationListener {

    public CustomerOptionTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
        super(parentFormModel, property, formId);
    }
    public CustomerOptionTableForm(EOTDataStore dataStore, String formId) {
        super(dataStore, formId);
    }
    
    /**
     * Every displayed column is offered for filtering.
     */
    @Override
    public String[] getFilterCols() {
        return this.getColumnPropertyNames();
    }
    
    
    /**
     * Returns null, so this table builds no child detail table.
     */
    @Override
    protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
            ValueModel valueHolder, EventList masterList) {
        return null;
    }
    protected List registerLocalCommands(){
        return super.registerLocalCommands();
    }
    /**
     * Adds the two confirmation commands before the base registration.
     */
    protected void registerCommands() {
        this.addCommand("qualityConfirm");
        this.addCommand("directoConfirm");
        
        super.registerCommands();
    }
    
    @Override
    public void doExecuteCommand(String commandId) {
        // After confirm returns, the command still reaches the base handler, because nothing
        // returns between the two calls.
        if (commandId.equals("qualityConfirm")|| commandId.equals("directoConfirm")) {
            confirm(commandId);
        } 
        super.doExecuteCommand(commandId);
    }
    private void confirm(final String commandId) {
    	final String command = commandId;
    	// An empty table ends here with a prompt, before any selection is read.
    	List<CustomerOption> dataStoreList = this.getFinalEventList();

        if (dataStoreList == null || dataStoreList.size() <= 0) {
            this.showMessage("提示", "请选择单据进行确认！");
            return;
        }

        List<CustomerOption> selectDataList = this.getSelectDataList();
        // Any one failing row stops the whole action, so the dialog opens only when every selected
        // row passes. For example, selecting one row at status 0 and one at status 1 for
        // qualityConfirm shows the initial-state message and sends nothing.
        for (CustomerOption customerOption : selectDataList) {
            Long usestatus = customerOption.getUsestatus()==null? 0L: customerOption.getUsestatus();
            if (commandId.equals("qualityConfirm")) {
                if (!usestatus.equals(0L)) {
                    this.showMessage("提示", "请选择初始状态的单据进行确认！");
                    return;
                }

            } else if(commandId.equals("directoConfirm")) {
            	 if (!usestatus.equals(1L)) {
                     this.showMessage("提示", "请选择确定状态单据进行确认！");
                     return;
            	 }
             }
            // A row passes only when saved, since the server reloads each record by its optionid.
            if (customerOption.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue()) {
                continue;
            } else {
                this.showMessage("提示", "请先保存！");
                return;
            }
        }
        
        
        // An empty selection ends here silently, because the loop above had nothing to check.
        if (selectDataList == null || selectDataList.size() < 1) {
            return;
        }
        
        TitledApplicationDialog dialog = new TitledApplicationDialog() {
            JTextField fileField = new JTextField();
            
            protected ActionCommand getFinishCommand() {
                return super.getFinishCommand();
            };
            
            // An empty opinion keeps the dialog open by returning false; otherwise the captured
            // command id chooses which request is sent.
            protected boolean onFinish() {
                String opinion = fileField.getText();
                if (ObjectHelper.isNULL(opinion)) {
                    return false;
                }
                if (command.equals("qualityConfirm")) {
                	quality(opinion);
                }else if (command.equals("directoConfirm")) {
                	directo(opinion);
                }
                return true;
            }

            protected JComponent createTitledDialogContentPane() {
                final ActionCommand finishCommand = getFinishCommand();
                // 回车键提交意见
                fileField.addKeyListener(new KeyAdapter() {
                    public void keyReleased(KeyEvent arg0) {
                        if (arg0.getKeyCode() == 10) {
                            finishCommand.execute();
                        }
                        // Every key release is consumed, Enter included.
                        arg0.consume();
                    }
                });
                return fileField;
            }
        };
        dialog.setTitle("意见");
        dialog.showDialog();
    }
    /**
     * Always returns true, even when sending fails, since errors are shown inside qualityConfirm;
     * directo behaves the same way.
     */
    public boolean quality (String opinion) {
    	qualityConfirm(opinion);
        return true;
    }
    public boolean directo (String opinion) {
    	directoConfirm(opinion);
        return true;
    }
    private void qualityConfirm(String opinion) {
        List<CustomerOption> selectDataList = this.getSelectDataList();
        try {
            
            
            // Repeats the dialog's empty check, so direct callers of quality or directo get a
            // message instead of a request.
            if (ObjectHelper.isNULL(opinion)) {
                this.showMessage("提示", "没有输入意见!");
                return;
            }
            
            Map reqParamMap = new HashMap();
            reqParamMap.put("opinion", opinion);
            // Sends the selected rows with the opinion under the key opinion; any failure is shown
            // as an error message instead of propagating.
            this.sendToServer("qualityConfirm", reqParamMap, selectDataList);
            
        } catch (Exception exception) {
            exception.printStackTrace();
            this.showMessage("错误", exception.getMessage());
        }

    }
    private void directoConfirm(String opinion) {
        List<CustomerOption> selectDataList = this.getSelectDataList();
        try {
            
            
            if (ObjectHelper.isNULL(opinion)) {
                this.showMessage("提示", "没有输入意见!");
                return;
            }
            
            Map reqParamMap = new HashMap();
            reqParamMap.put("opinion", opinion);
            this.sendToServer("directoConfirm", reqParamMap, selectDataList);
            
        } catch (Exception exception) {
            exception.printStackTrace();
            this.showMessage("错误", exception.getMessage());
        }

    }
    
    
    /**
     * New rows start at the initial use status and the new eot status, owned by the logged-in
     * employee and entry. Both ids are copied so the stored keys match the attached objects.
     */
    @Override
    public EOTEntity beforeNew() {
        CustomerOption customerOption = new CustomerOption();
        customerOption.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        customerOption.setEotstatus(EOTConstant.EOTSTATUS_NEW);
        customerOption.setInputMan(ErpClientUserManager.getEmployee());
		customerOption.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		customerOption.setEntry(ErpClientUserManager.getEntry());
		customerOption.setEntryid(ErpClientUserManager.getEntry().getEntryid());
        return customerOption;
    }

    
    /**
     * Only status 2, the manager-confirmed state, blocks modification; a null status counts as 0.
     */
    @Override
    public boolean canModify() {
        CustomerOption customerOption = (CustomerOption) getFormObject();
        boolean result = true;
        Long usestatus = customerOption.getUsestatus()==null? 0L: customerOption.getUsestatus();
         if (usestatus.equals(2L)) {
             result = false;
        }
        return result;
    }
    
    /**
     * Deletion is allowed only at status 0; a blocked delete also shows a message.
     */
    @Override
    public boolean canDelete() {
        CustomerOption customerOption = (CustomerOption) getFormObject();
        boolean result = true;
        Long usestatus = customerOption.getUsestatus() == null? 0L : customerOption.getUsestatus();
        if (!usestatus.equals(0L)) {
            this.showMessage("提示", "单据不是初始状态，不能删除！");
            result = false;
        }
        return result;
    }
    
    
    /**
     * Property editor for the selected row, built on an empty record under model id
     * customerOption.
     */
    @Override
    public EOTForm getPropertyForm() {
        return new CustomerOptionForm(new CustomerOption(), "customerOption");
    }
    /**
     * Returns true to mark this table's loading as a MyBatis query.
     */
    public boolean isMybatisQuery() {
		return true;
	}
}

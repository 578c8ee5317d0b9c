/*
 * Shows transaction receipts as a read-only table whose only added action is recording a receipt.
 * The backrecord command is registered and routed in doExecuteCommand. Its handler asks the user
 * to pick one employee through EmployeePicker, then sends that employee's name with the selected
 * rows to the server. New, modify, delete and save commands are hidden and canModify returns
 * false, so rows cannot be edited here. New rows start as a TransReceipt with initial use status
 * and new status, and the property form uses the id transReceipt.
 */
package com.meldavan.scm.tr.base.transrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.picker.EmployeePicker;
import com.meldavan.scm.tr.base.transrecord.domain.TransReceipt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * <p>Title: 物流回执单</p>
 *
 * <p>Description: 物流回执单</p>
 *
 */
public class TransReceiptTableForm extends EOTTableForm implements ApplicationListener
{

    public TransReceiptTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TransReceiptTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

    public String[] getFilterCols()
    {
        // 暂时显示所有列

        return getColumnPropertyNames();
    }

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {

        return super.registerLocalCommands();
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#registerCommands()
     */
    @Override
    protected void registerCommands()
    {
    	addCommand("backrecord"); //回执
        super.registerCommands();
    }

    /* (non-Javadoc)
     * @see com.meldavan.platform.gui.baseui.EOTForm#doExecuteCommand(java.lang.String)
     */
    @Override
    public void doExecuteCommand(String command_id)
    {
    	// Runs backrecord for this id; the id is then still handed to super.doExecuteCommand, as
    	// every command is.
    	if("backrecord".equals(command_id)){
    		backrecord(command_id);
    	}

    	super.doExecuteCommand(command_id);
    }

    public EOTEntity beforeNew () {
    	TransReceipt transReceipt = new TransReceipt();
        transReceipt.setUsestatus(EOTConstant.USESTATUS_INITIAL);
        transReceipt.setEotstatus(EOTConstant.EOTSTATUS_NEW);

        return transReceipt;
    }

    private void backrecord(String command_id) {
    	List selectList = getSelectDataList();

		getFinalEventList();

		EmployeePicker empPicker = null;

		empPicker = new EmployeePicker();

		empPicker.setAutoSelect(true);

		empPicker.showView();

		List<Employee> reultList = empPicker.getReultList();

		// An empty pick list ends quietly, and more than one pick shows a message and sends
		// nothing, so exactly one employee is needed to go on.
		if (reultList.size() <= 0) {
			return;
		}else if (reultList.size()>1) {
			showMessage("提示", "请选择一条回执人记录");
			return;
		}

		Map resultMap = new HashMap();

		// Only the chosen employee's name is sent, under the key employeename, together with the
		// rows selected when the command began.
		resultMap.put("employeename", reultList.get(0).getEmployeeName());

		sendToServer(command_id, resultMap, selectList);
	}

    @Override
    public boolean canModify() {
    	return false;
    }

    @Override
    protected Vector<String> getUnVisibleCommand() {

        // Hiding these four commands, together with canModify returning false, leaves the table
        // with no create, edit, delete or save action.
        addUnVisibleCommand(getNewFormObjectCommandId());
        addUnVisibleCommand(getModifyCommandId());
        addUnVisibleCommand(getDeleteCommandId());
        addUnVisibleCommand(getSaveCommandId());

        return super.getUnVisibleCommand();
    }


    public boolean isMybatisQuery(){
    	return true;
    }

    public EOTForm getPropertyForm()
    {
        return new TransReceiptForm(new TransReceipt(), "transReceipt");
    }

}

/*
 * Lists fee account records, creates new ones with defaults filled in, and sends the selected rows
 * to the server for the account commands. beforeNew sets the status, modifier, entry and the
 * previous month as the account month. Each command method follows the same pattern: it collects
 * the selection and calls sendToServer with a "type" parameter equal to the command id. canModify
 * and canDelete allow changes only when the selected record is in initial use status and the
 * workflow still permits editing. Rows are loaded through a MyBatis query without pagination.
 */
package com.meldavan.scm.pub.base.ywfeeaccount.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * @description  报账模型列表面板
*/

public class YwFeeAccountTableForm extends EOTTableForm implements ApplicationListener {

    public YwFeeAccountTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public YwFeeAccountTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


    /**
     * Every displayed column property can be used as a filter.
     */
    public String[] getFilterCols() {
    	return this.getColumnPropertyNames();
    }
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
        // Returning null means no child table form is attached below this list.
        return null;
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	@Override
	public EOTEntity beforeNew() {
		YwFeeAccount ywFeeAccount =  new YwFeeAccount();

		 ywFeeAccount.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		 ywFeeAccount.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		 // The modification date comes from the server clock rather than the local one.
		 ywFeeAccount.setModdate(this.getServerSysdate());
		 ywFeeAccount.setModmanid(ErpClientUserManager.getEmployee().getEmployeeId());
	     ywFeeAccount.setEntryid(ErpClientUserManager.getEntry().getEntryid());
	     
	     
	     // 设置报账月份
	     Date accountdate = this.getServerSysdate();
	     Calendar calendar = new GregorianCalendar();
	     calendar.setTime(accountdate);
	     // Steps back one month before formatting as yyyyMM, so the default account month is the
	     // previous month. A date in January rolls back to month 12 of the prior year. A day that
	     // does not exist in the earlier month is clamped to that month's last day, which does not
	     // change the yyyyMM result.
	     calendar.add(calendar.MONTH, -1);
	     accountdate = calendar.getTime();
	     DateFormat format=new SimpleDateFormat("yyyyMM");
	     String accountMonth=format.format(accountdate);
		 ywFeeAccount.setAccountmonth(accountMonth);
	     
	     
		 return ywFeeAccount;
	}
	
	protected void registerCommands() {
		addCommand("ywaccount");
		addCommand("ywaccount1");
		// The two account commands are added before the inherited commands are registered.
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("accountmonth")) {
			accountmonth(commandId);
		} else if (commandId.equals("ywaccount")) {
			ywaccount(commandId);
		} else if (commandId.equals("ywaccount1")) {
			ywaccount1(commandId);
		}
		// The superclass handler runs after every command, including the three handled above.
		super.doExecuteCommand(commandId);
	}
	
	private void accountmonth(String commandId) {
		List<YwFeeAccount> list = this.getSelectDataList();
		// An empty or missing selection ends the command without contacting the server.
		if (list == null || list.size() == 0) {
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);	// 解析月份
		sendToServer(commandId, params, list);
	}
	
	
	
	   public boolean canModify() {
			 YwFeeAccount cdSadoc = (YwFeeAccount)this.getSelectData();
			    // A null use status counts as not initial, so such a record cannot be edited.
			    Long usestatus = cdSadoc.getUsestatus();
			        // 如果单据状态不为初始状态
			        if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			            return false;
			        }
			        // 如果单据处于审批流审批中，也不允许修改
			        if (!isWfEditable(cdSadoc)) {
			            return false;
			        }
			    return true;			
		}
		
	    public boolean canDelete() {
			 YwFeeAccount cdSadoc = (YwFeeAccount)this.getSelectData();
			    // Deletion follows the same rule as canModify: initial use status and a workflow
			    // state that allows editing.
			    Long usestatus = cdSadoc.getUsestatus();
			        // 如果单据状态不为初始状态
			        if (usestatus == null || !usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			            return false;
			        }
			        // 如果单据处于审批流审批中，也不允许删除
			        if (!isWfEditable(cdSadoc)) {
			            return false;
			        }
			    return true;			
		}
    @Override
    public boolean isMybatisQuery()
    {
        return true;
    }
    @Override
	public boolean isUsePagination() {		
		// All matching rows load at once because pagination is off.
		return false;
	}
    
    private void ywaccount(String commandId) {
		List<YwFeeAccount> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		// Sends the same request as accountmonth: the command id goes both as the command and as
		// the "type" parameter, and the selected rows go as the payload.
		sendToServer(commandId, params, list);
	}
    
    private void ywaccount1(String commandId) {
		List<YwFeeAccount> list = this.getSelectDataList();
		if (list == null || list.size() == 0) {
			return;
		}
		Map params = new HashMap();
		params.put("type", commandId);
		sendToServer(commandId, params, list);
	}
	/**
	 * Builds a new property form on an empty record under model id "ywFeeAccount", the same id the
	 * view uses.
	 */
	public EOTForm getPropertyForm() {
		return new YwFeeAccountForm(new YwFeeAccount(), "ywFeeAccount");
	}

}

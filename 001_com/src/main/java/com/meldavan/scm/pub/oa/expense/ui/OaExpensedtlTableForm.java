/*
 * Child table of expense detail lines shown under the selected claim of OaExpenseTableForm. Every
 * check reads the parent's selected claim from its final event list, so a parent form with a
 * selected row must exist before these methods run. New lines get status 1, zero amount and the
 * parent's expenseid. Confirm sends selected lines one at a time and copies back the status and
 * result fields. Each confirmed amount is added to the claim's refund amount. New, edit and delete
 * are refused while the claim has status 0 or 2.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 报销明细作为子表出现
 */
@SuppressWarnings("all")
public class OaExpensedtlTableForm extends EOTTableForm implements ApplicationListener {

	public OaExpensedtlTableForm(HierarchicalFormModel parentFormModel, String property,
			String formId) {
		super(parentFormModel, property, formId);
	}
	
	public OaExpensedtlTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		// 设置需要过滤的字段
		return this.getColumnPropertyNames();
	}
	 @Override
	  protected Vector<String> getUnVisibleCommand() {
		  // The table's own query command is added to the hidden set before the base list is
		  // returned.
		  addUnVisibleCommand(this.getQueryCommandId());
		      return super.getUnVisibleCommand();
		    }
	 
	//如果需要把表的关联性传递给子表，则必须设置此属性
	@Override
	public String getParentRelateName() throws Exception {
		// expenseid is the detail field linking a line to its claim; beforeNew fills the same
		// field from the parent row.
		return "expenseid";
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList eventList) {
		
		return null;
	}
	
	protected List registerLocalCommands() {
		List lc = super.registerLocalCommands();
		return lc;
	}

	// 如果使用批量新增，在此设置主表和子表的默认传递字段
	@Override
	public EOTEntity beforeNew() {
		OaExpensedtl oaExpensedtl = new OaExpensedtl();
		oaExpensedtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaExpensedtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// As in the claim form, status 1 replaces USESTATUS_INITIAL, so new lines start at 1.
		oaExpensedtl.setUsestatus(1L);
		oaExpensedtl.setAmount(BigDecimal.ZERO);
		// The parent key comes from the parent's selected index in its final event list, which
		// must point at a loaded claim.
		EventList	 eventList = this.getParentForm().getFinalEventList();
		//获取主控表格的当前记录
		OaExpense oaexpense = (OaExpense)eventList.get(this.getParentForm().getSelectedIndex());
		oaExpensedtl.setExpenseid(oaexpense.getExpenseid());
		return oaExpensedtl;
	}

	// 通常无需修改该方法
	@Override
	public EOTForm getPropertyForm() {
		return new OaExpensedtlForm(new OaExpensedtl(), "oaExpensedtl");
	}

	// 注册本模块内所有command
	@Override
	protected void registerCommands() {
		addCommand("confirm");
		super.registerCommands();
	}

	// 系统将依次调用该方法，如果是本模块内的command，请进行下一步工作，如果不是本模块内的command，需要调用父类的方法
	@Override
	public void doExecuteCommand(String commandId) {
	if(commandId.equals("confirm")){
		changeusestatus(commandId);
	}
		super.doExecuteCommand(commandId);
	}
	
	
	private void changeusestatus(String commandId) {
		List userstate = this.getSelectDataList();

		if (userstate == null || userstate.size() == 0) {
			return;
		}
		
		EventList	 eventList = this.getParentForm().getFinalEventList();
		//获取主控表格的当前记录
		OaExpense oaexpense = (OaExpense)eventList.get(this.getParentForm().getSelectedIndex());
		// A claim with status 2 blocks confirmation of all its lines; a missing status counts as
		// 0.
		Long	usestatus = oaexpense.getUsestatus()==null?0:oaexpense.getUsestatus();
		if(usestatus==2l){this.showMessage("提示", "该报销已经提交，不能确定");
		return ;
		}
		
		List usestateList = new ArrayList();
		// The status-2 check sits inside the loop and the list only grows. Lines before the first
		// status-2 line are confirmed, while that line and every later one only raise the message.
		// For example, lines with statuses 1, 2, 1 confirm the first line and report the other
		// two.
		for(int i=0;i<userstate.size();i++){
			OaExpensedtl oaexpensedtl = (OaExpensedtl)userstate.get(i);
			Long	usestate = oaexpensedtl.getUsestatus();
			if(usestate.equals(2l))usestateList.add(oaexpensedtl);
		
			// 逐条确认明细
			if(usestateList!=null&&usestateList.size()!=0){this.showMessage("提示", "已选项中包括正式状态");
			}
			else{
				//调用公共的方法
				List oneoaexpensedtl = new ArrayList();
				oneoaexpensedtl.add(oaexpensedtl);
				
				// Each line goes alone in a one-element list; the returned oaExpensedtl supplies
				// index, message, result and status, which are copied onto the row shown in the
				// table.
				Courier resCourier = this.sendToServerSilent(commandId, oneoaexpensedtl, new HashMap());
				
				String result = (String)resCourier.getParamMap().get("result");
				
				OaExpensedtl newoaExpensedtl = (OaExpensedtl)resCourier.getParamMap().get("oaExpensedtl");
				oaexpensedtl.setEot_index(newoaExpensedtl.getEot_index());
				oaexpensedtl.setEot_message(newoaExpensedtl.getEot_message());
				oaexpensedtl.setEot_result(newoaExpensedtl.getEot_result());
				oaexpensedtl.setUsestatus(newoaExpensedtl.getUsestatus());
				
				// On a failed result the server's message is shown. Otherwise the returned amount
				// is added to the claim's refundamount, e.g. 100 + 40 gives 140.
				if (result != null && result.equals("failed")) {
					String message = (String)resCourier.getParamMap().get("message");
					this.showMessage("错误",message);
				}else{
					BigDecimal amount = (BigDecimal)resCourier.getParamMap().get("amount");
					oaexpense.setRefundamount(oaexpense.getRefundamount().add(amount));
				}
				
			}
		}
	}
	/**
	 * 判断当前的信息是否可以修改
	 */

	@Override
	public boolean canModify() {
		
		// The claim is checked first, then the line. Status 0 or 2 on either refuses editing, with
		// a missing status counted as 0.
		EventList	 eventList = this.getParentForm().getFinalEventList();
		//获取主控表格的当前记录
		OaExpense oaexpense = (OaExpense)eventList.get(this.getParentForm().getSelectedIndex());
		Long	userstate = oaexpense.getUsestatus()==null?0:oaexpense.getUsestatus();
		OaExpensedtl oaExpensedtl = (OaExpensedtl) this.getSelectData();
		Long usestatus = oaExpensedtl.getUsestatus() == null ? 0l: oaExpensedtl.getUsestatus();
		if (userstate==2l||userstate==0l) {
			return false;
		} else if (usestatus.equals(2l) || usestatus.equals(0l)) {
			return false;
		} else {
			return super.canModify();
		}
	}

	@Override
	public boolean canDelete() {
		
		// Same order as canModify, except that a status-2 claim also shows a message, while status
		// 0 refuses silently.
		EventList	 eventList = this.getParentForm().getFinalEventList();
		//获取主控表格的当前记录
		OaExpense oaexpense = (OaExpense)eventList.get(this.getParentForm().getSelectedIndex());
		Long	userstate = oaexpense.getUsestatus()==null?0:oaexpense.getUsestatus();
		OaExpensedtl oaExpensedtl = (OaExpensedtl) this.getSelectData();
		Long usestatus = oaExpensedtl.getUsestatus() == null ? 0l: oaExpensedtl.getUsestatus();
		if (userstate==0l) {return false;
		}else if(userstate==2l){
			this.showMessage("提示","该条还款申请记录已经提交 不能删除");
			return false;
		}else if (usestatus.equals(2l) || usestatus.equals(0l)) {
			return false;
		} else {
			return super.canDelete();
		}
	}
	
	
	@Override
	public boolean canNew() {
		// Only the claim status matters here: 0 refuses silently, 2 refuses with a message, and
		// any other value defers to super.canNew().
		EventList	 eventList = this.getParentForm().getFinalEventList();
		OaExpense oaexpense = (OaExpense)eventList.get(this.getParentForm().getSelectedIndex());
		Long	userstate = oaexpense.getUsestatus()==null?0:oaexpense.getUsestatus();
		if (userstate==0l) {return false;}
		else if(userstate==2l){
			this.showMessage("提示","该条还款申请记录已经提交 不能新增");
			return false;
		}else{
		return super.canNew();
		}
	}
	
	
	public boolean isMybatisQuery(){
    	return true;
    }
	
	
}

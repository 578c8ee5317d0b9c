/*
 * Child table listing the repayment records of the expense claim selected in the parent form.
 * beforeNew prefills each new row from that claim and the current employee, rows are edited
 * through OaExpborrowForm, and a "confirm" command sends the selected rows to the server after
 * state checks. canNew, canModify and canDelete each read the parent's selected claim from its
 * final event list and treat a null use status as 0. Status 0 or 2 on the claim, or on the
 * selected row for modify and delete, blocks the action. The query button is hidden and no nested
 * child form exists.
 */
package com.meldavan.scm.pub.oa.expense.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.domain.OaExpense;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaExpborrowTableForm extends EOTTableForm implements
		ApplicationListener {
	
	public OaExpborrowTableForm(HierarchicalFormModel parentFormModel,
			 String property, String formId) {
		super(parentFormModel, property, formId);
	}
	//判断该模块是否从mybatis中查询数据
	public boolean isMybatisQuery() {
		return true;
	}
	
	/**
	 * Names the field relating rows to the parent claim; beforeNew fills the same expenseid on new
	 * rows.
	 */
	public String getParentRelateName() throws Exception {
		return "expenseid";
	}

	public OaExpborrowTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Added on every call before the base list is returned, so the query button stays hidden.
		this.addUnVisibleCommand(getQueryCommandId());// 关闭查询按钮
		return super.getUnVisibleCommand();
	}

	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Null means this table has no nested child table.
		return null;
	}


	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	

	public EOTEntity beforeNew() {
		OaExpborrow oaExpborrow = new OaExpborrow();
		oaExpborrow.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaExpborrow.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		EventList finalEventList=getParentForm().getFinalEventList();
		// The new row belongs to whichever claim is selected in the parent form at the moment New
		// is pressed.
		OaExpense oaExpense = (OaExpense) finalEventList.get(getParentForm().getSelectedIndex());
		oaExpborrow.setOaExpense(oaExpense);
		oaExpborrow.setExpenseid(oaExpense.getExpenseid());
		// Replaces the USESTATUS_INITIAL value set above, so a new row starts at use status 1,
		// which canModify and canDelete accept.
		oaExpborrow.setUsestatus(1L);
		oaExpborrow.setRepaytype(3L);//默认冲抵
		oaExpborrow.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		oaExpborrow.setInputMan(ErpClientUserManager.getEmployee());
		oaExpborrow.setCredate(getServerSysdate());
		// Starts at zero; OaExpborrowForm proposes a real amount once a borrow record is chosen.
		oaExpborrow.setRepayamount(BigDecimal.ZERO);
		return oaExpborrow;
	}

	public EOTForm getPropertyForm() {
		return new OaExpborrowForm(new OaExpborrow(), "oaExpborrow");
	}
	protected void registerCommands() {
		this.addCommand("confirm");
		super.registerCommands();
	}
	
	public void doExecuteCommand(String commandId) {
		if (commandId.equals("confirm")) {
			this.changeusestatus(commandId);
		}
		// Runs for every command, including confirm, whether changeusestatus returned early or
		// sent it to the server.
		super.doExecuteCommand(commandId);
	}
	
	private void changeusestatus(String commandId) {
		List userstate = getSelectDataList();
		// 首先判断是否有选中记录
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		EventList finalEventList=getParentForm().getFinalEventList();
		OaExpense oaExpense = (OaExpense) finalEventList
				.get(getParentForm().getSelectedIndex());
		Long usestatus = oaExpense.getUsestatus() == null ? 0L : (Long) oaExpense.getUsestatus();
	   
		// A claim at status 2 blocks confirmation of every row, whatever the rows' own states.
		if(usestatus==2){
			showMessage("提示", "该报销已经提交，不能确定");
			return;
		}
		
		List usestateList = new ArrayList();
		// Collects the selected rows already at status 2; a single such row cancels the whole
		// batch.
		for (int i = 0; i < userstate.size(); i++) {
			OaExpborrow oaExpborrow = (OaExpborrow) userstate.get(i);
			Long usestate = oaExpborrow.getUsestatus();
			if (usestate.equals(Long.valueOf("2"))) {
				usestateList.add(oaExpborrow);
			}
		}
		// 如果存在一个已经是确定状态的，则不能继续进入后续的操作
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项中包括正式状态");
			return;
		} else {
			// Reached only when neither the claim nor any selected row is at status 2; the command
			// id is sent as received.
			sendToServer(commandId);
		}
	}
	
	public boolean canModify() {
		EventList finalEventList=getParentForm().getFinalEventList();
		OaExpense oaExpense = (OaExpense) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = oaExpense.getUsestatus() == null ? 0L : (Long) oaExpense.getUsestatus();
		OaExpborrow oaExpborrow=(OaExpborrow) this.getSelectData();
		Long usestatus=oaExpborrow.getUsestatus() == null ? 0L : (Long) oaExpborrow.getUsestatus();
		// The claim's status is checked before the row's, and both refusals are silent.
		if (userstate==2||userstate==0) {
			return false;
		}else if(usestatus==2||usestatus==0){
			return false;	
		}
		return super.canModify();
	}

	public boolean canDelete() {
		
		EventList finalEventList=getParentForm().getFinalEventList();
		OaExpense oaExpense = (OaExpense) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = oaExpense.getUsestatus() == null ? 0L : (Long) oaExpense.getUsestatus();
		OaExpborrow oaExpborrow=(OaExpborrow) this.getSelectData();
		Long usestatus=oaExpborrow.getUsestatus() == null ? 0L : (Long) oaExpborrow.getUsestatus();
		// Status 0 refuses without a message, while status 2 below explains the refusal.
		if(userstate==0) {
			return false;
		}
		if (userstate==2) {
			this.showMessage("提示", "该条报销记录已经提交 不能删除");
			return false;
		} 
		if(usestatus==2||usestatus==0){
			return false;	
		}
		return super.canDelete();
	}

	public boolean canNew() {
		EventList finalEventList=getParentForm().getFinalEventList();
		OaExpense oaExpense = (OaExpense) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = oaExpense.getUsestatus() == null ? 0L : (Long) oaExpense.getUsestatus();
		// Same rule as canDelete: status 0 refuses silently, status 2 shows a message.
		if(userstate==0) {
			return false;
		}
		if (userstate==2) {
			this.showMessage("提示", "该条报销记录已经提交 不能新增");
			return false;
		} 
		return super.canNew();
		
	}
}

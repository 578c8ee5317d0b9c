/*
 * List view of credit-limit records that adds confirm and unconfirm commands to the standard ones.
 * New rows get server-date defaults and the current user's entry and employee. Confirm warns when
 * a confirmed record already exists for the same customer, department and entry, and both commands
 * are then sent to the server for processing. Editing and deletion are allowed only for records in
 * an initial status whose workflow still permits edits. A deptids role parameter feeds the
 * department picker of the property form.
 */
package com.meldavan.scm.sa.base.creditmanagement.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;

import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class CreditManagementTableForm extends EOTTableForm implements
		ApplicationListener {

	/**
	 * @param parentFormModel
	 * @param property
	 * @param id
	 */
	public CreditManagementTableForm(HierarchicalFormModel parentFormModel,
			String property, String id) {
		super(parentFormModel, property, id);
	}

	public CreditManagementTableForm(EOTDataStore dataStore, String id) {
		super(dataStore, id);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returning null gives this table no child detail table.
		return null;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/*
	 * 新增时需要给默认值
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#beforeNew()
	 */
	@Override
	public EOTEntity beforeNew() {
		// The server date is used rather than the client clock for both credate and begindate.
		Date serverSysDate = EOTServerHelper.getServerSysDate();
		CreditManagement creditManagement = new CreditManagement();
		// New rows start in TMPED, the same status that canDelete requires.
		creditManagement.setUsestatus(PubConstant.sashippingConstant.TMPED);// 单据状态：初始状态
		// 初值：
		creditManagement.setEotstatus(EOTConstant.EOTSTATUS_NEW);//
		creditManagement.setCredate(serverSysDate);
		creditManagement.setBegindate(serverSysDate);
		// 设置单据的入账主体：新增时默认取当前用户的入账主体
		creditManagement.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		creditManagement.setEntry(ErpClientUserManager.getEntry());
		// 默认制单人为当前操作用户
		creditManagement.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeid());
		creditManagement.setInputMan(ErpClientUserManager.getEmployee());
		creditManagement.setInsureflag(0l);
		return creditManagement;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * 将 “确定”，“取消确定”commandId 加到 commandList
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#registerCommands()
	 */
	@Override
	protected void registerCommands() {
		// 将 “确定”，“取消确定”commandId 加到 commandList
		addCommand("confirm");//
		addCommand("unconfirm");
		super.registerCommands();
	}

	/**
	 * 执行“确定”，“取消确定”对应的事件
	 * 
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#doExecuteCommand(java.lang.String)
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// After the two custom commands are handled, the id is always passed to the base class
		// too, so standard commands and any base handling still run.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		} else if (commandId.equals("unconfirm")) {
			unconfirm(commandId);
		}
		super.doExecuteCommand(commandId);// 保证其他功能跟以前一样

	}
	
	/**
	 * 确定
	 * 当已有单据为正式状态的,则提示是否继续?提示(存在同客户，同部门的信誉额度,是否继续?)
	 * @param commandId
	 */
	private void confirm(String commandId) {
		boolean mulconfirmflag = false;// 标记可以多次确定，只在提示时使用
		
		CreditManagement creditmanagement = (CreditManagement) getSelectData();
		// 1.要验证存在相同的客户+部门
		Long customid = creditmanagement.getCustomid();
		Long deptid = creditmanagement.getDeptid();
		Long entryid = creditmanagement.getEntryid();
		// Matches the same three fields as the server's sqlCreditManagement, so the warning shows
		// exactly when confirming will expire an older record.
		String hql = " from CreditManagement where deptid="+deptid+" and customid="+customid+" and usestatus="
				+ "1 and entryid="+entryid;
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, CreditManagement.class);
		// 2.提示用户是否继续
		if (list != null && list.size() > 0) {

			int flag = JOptionPane.showConfirmDialog(getControl(), "存在同客户"
					+ customid + "同部门" + deptid + "的信誉额度，是否继续?",
					"提示", JOptionPane.YES_NO_OPTION);
			// Any answer but yes, including closing the dialog, cancels without contacting the
			// server.
			if (flag != JOptionPane.YES_OPTION) {
				return;// 不继续
			}
			mulconfirmflag=true;//提示过可以继续
		}
		// 上传命令到服务器等待服务器端进行确定操作后返回
		sendToServer(commandId);
		
	}
	
	/**
	 * 取消确定,有选中的单据时才提交服务器
	 * @param commandId
	 */
	private void unconfirm(String commandId){
		// Only whether the selection is empty is checked here; sendToServer receives just the
		// command id.
		List<CreditManagement> list= getSelectDataList();
		
		if(list == null || list.size() ==0){
			return;//由于框架本身已提示故此处不需要再提示了
		}else{
			//已选中单据，直接提交服务器，非正式状态的单据由服务器抛错
			sendToServer(commandId);
		}
		
	}
	

	/*
	 * 修改 代码根据实际情况来设置
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	@Override
	public boolean canModify() {
		// 得到当前选中的单据
		CreditManagement creditManagement = (CreditManagement) getSelectData();
		Long usestatus = creditManagement.getUsestatus();
		// A null status denies editing; otherwise both the initial status and isWfEditable are
		// required.
		if (null != usestatus
				&& usestatus.equals(EOTConstant.USESTATUS_INITIAL)) {
			if (isWfEditable(creditManagement)) {
				return true;				
				}
		}
		
		return false;
	}

	/*
	 * 删除 标准代码、根据实际情况来设
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	@Override
	public boolean canDelete() {
		CreditManagement creditManagement = (CreditManagement) getSelectData();
		// Unlike canModify, each refusal shows a message saying whether the record is already
		// submitted or not temporary.
		if (creditManagement.getUsestatus() != null
				&& creditManagement.getUsestatus().equals(
						PubConstant.sashippingConstant.TMPED)) {
			if (isWfEditable(creditManagement)) {
				return true;
			} else {
				showMessage("提示", "单据已经送审，不能删除！");
				return false;
			}
		} else {
			showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}
	
	public boolean isUsePagination() {
		// All records load into one list without paging.
		return false;
	}
	
	@Override
	public void registRoleOpParams() {
		// Registered with empty defaults; CreditManagementForm reads this value to limit its
		// department picker.
		addRoleOpParam(new EOTRoleOpParam("deptids","","","部门设置，多个请使用“,”分隔"));
		super.registRoleOpParams();
	}

	@Override
	public EOTForm getPropertyForm() {
		// A fresh empty entity with model id creditManagement, matching the property form the view
		// creates.
		return new CreditManagementForm(new CreditManagement(), "creditManagement");
	}

}

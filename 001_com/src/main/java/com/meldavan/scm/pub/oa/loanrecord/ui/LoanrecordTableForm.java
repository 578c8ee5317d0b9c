/*
 * Drives the asset loan-record list screen. New records are filled from the logged-in user and the
 * server clock. The confirm, receive, return, void and delay toolbar commands each check the
 * userstate of the selected rows before sending the command to the server. Receiving opens a
 * dialog built on ReceivemanForm and copies the server's updated record back into the selected
 * row. Which rows a query returns depends on the oacheckloanrecord role parameter registered here,
 * and delete and modify are gated by userstate and workflow editability.
 */
package com.meldavan.scm.pub.oa.loanrecord.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.domain.Receiveman;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.TitledPageApplicationDialog;

public class LoanrecordTableForm extends EOTTableForm implements ApplicationListener {

	public LoanrecordTableForm(
		org.springframework.binding.form.HierarchicalFormModel parentFormModel,
		java.lang.String property, java.lang.String formId) {
		super(parentFormModel, property, formId);
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public LoanrecordTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	/**
	 * Every displayed column is offered as a filter column, so adding a column also makes it
	 * filterable.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		// Returns null, so this list builds no child table form.
		return null;
	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * New records start in userstate 1, the only state canModify accepts. Both creation and loan
	 * dates use the server clock rather than the client's.
	 */
	public EOTEntity beforeNew() {
		Loanrecord loanrecord = new Loanrecord();
		loanrecord.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		loanrecord.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		loanrecord.setCredate(getServerSysdate());
		loanrecord.setEmployeeid(ErpClientUserManager.getEmployee().getEmployeeId());
		loanrecord.setLoandate(getServerSysdate());
		loanrecord.setEmployee(ErpClientUserManager.getEmployee());
		loanrecord.setUserstate(1L);
		loanrecord.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return loanrecord;
	}

	//选中不同行时form 一
	@Override
	public EOTForm getPropertyForm() {
		return new LoanrecordForm(new Loanrecord(), "loanrecord");
	}

	protected void registerCommands() {
		//添加了按钮 确认 领用人 作废
		addCommand("confirm");
		addCommand("receiveassets");
		addCommand("returnassets");
		addCommand("invalid");
		// 延期按钮
		addCommand("loandelay");

		super.registerCommands();
	}

	/**
	 * Each id is tested on its own, and super.doExecuteCommand runs afterwards for every id, even
	 * when a handler has rejected the selection with a message.
	 */
	public void doExecuteCommand(String commandId) {
		//点击工具栏上的添加了确认按钮
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		if (commandId.equals("returnassets")) {
			changetoreturnassets(commandId);
		}
		//点击工具栏上的领用人按钮
		if (commandId.equals("receiveassets")) {
			receiveassets(commandId);
		}
		//点击工具栏上的作废按钮
		if (commandId.equals("invalid")) {
			invalid(commandId);
		}
		// 延期处理
		if (commandId.equals("loandelay")) {
			loandelay(commandId);
		}
		
		super.doExecuteCommand(commandId);
	}

	/**
	 * 延期处理
	 * 
	 * @param commandId
	 */
	private void loandelay(String commandId) {
		// Delay applies only to exactly one record in state 2 (awaiting pickup) or 3 (in use); an
		// empty or null selection returns silently.
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		
		
		if (userstate.size() > 1) {
			showMessage("提示", "请选中一条借还记录");
			return;
		}
		
		
		
		Loanrecord loanrecord  = (Loanrecord) userstate.get(0);
		
		
		Long usestate = loanrecord.getUserstate();
		if(!usestate.equals(2L) && !usestate.equals(3L)){
			showMessage("提示", "该记录不是待领取或使用中状态，无法延期");
			return;
		}
		
		sendToServer(commandId);
	}

	/**
	 * One returned record (state 4) blocks the whole selection: for example, rows with states 3, 3
	 * and 4 show a message and send nothing.
	 */
	public void changetoreturnassets(String commandId) {

		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		List usestateList = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			Loanrecord loanrecord = (Loanrecord) userstate.get(i);
			Long usestate = loanrecord.getUserstate();

			if (usestate.equals(4L)) {
				usestateList.add(loanrecord);
			}
		}
		//如果包含已归还状态的记录将不允许归还
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项中包括已归还状态");
			return;
		} else {
			sendToServer(commandId);
		}
	}

	//确认按钮触发 commandId   状态范围
	public void confirm(String commandId) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			Loanrecord loanrecord = (Loanrecord) userstate.get(i);
			Long usestate = loanrecord.getUserstate();

			if (usestate.equals(3L) || usestate.equals(4L)) {
				usestateList.add(loanrecord);
			} else if (usestate.equals(5L)) {
				usestateListzf.add(loanrecord);
			}
		}
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项中包括使用中或已归还状态");
			return;
		} else if (usestateListzf != null && usestateListzf.size() != 0) {
			showMessage("提示", "已选项中已经作废");
			return;
		} else {
			sendToServer(commandId);
		}

	}
	
	
	
	/**
	 * 校验可否删除
	 * @return
	 */
	@Override
	public boolean canDelete(){
		
		// Uses only the single selected record; a null userstate counts as 0 and is refused like
		// the pending state.
		Loanrecord loanrecord = (Loanrecord) this.getSelectData();
		Long userstate = 0L;
		if (loanrecord.getUserstate() != null) {
			userstate = loanrecord.getUserstate();
		}
		//待领用或不可编辑
		if (userstate.equals(2L) || userstate.equals(0L) || !this.isWfEditable(loanrecord)) {
			this.showMessage("提示", "待领用  不能删除");
			return false;	
			//使用中
		} else if (userstate.equals(3L)) {
			this.showMessage("提示", "使用中 不能删除");
			return false;
			// 已归还
		} else if (userstate.equals(4L)) {
			this.showMessage("提示", "已归还 不能删除记录");
			return false;
		}else{
			// Only states not listed above, such as 1 or 5, fall through to the base check.
			return super.canDelete();
		}
		
	}
	
	public void receiveassets(String commandId) {
		// 选中的对象
		final List selectList = getSelectDataList();
		if (selectList.size() == 0)
			return;
		else if (selectList.size() != 1) { 
			showMessage("提示", "只能选择一条数据");
			return;
		} else {
			// Exactly one row in state 2 (awaiting pickup) may be received.
			final Loanrecord loanrecord = (Loanrecord) selectList.get(0);
			Long usestatus = loanrecord.getUserstate();
			if (usestatus.longValue() != 2L) { 
				showMessage("提示", "该资产不是待领取状态");
				return;
			} else {
				final Receiveman receiveman = new  Receiveman();

				// 把编号付给领取人
				receiveman.setReceivemanid(loanrecord.getEmployeeid());

				// 把领用人传递到页面
				Employee employee = new Employee();

				employee.setEmployeeName(loanrecord.getEmployee()
						.getEmployeeName());
				employee.setEmployeeId(loanrecord.getEmployee().getEmployeeId());
				employee.setOpcode(loanrecord.getEmployee().getOpcode());

				receiveman.setReceiveman(employee);
				// 把编号付给领取人
				receiveman.setReceivemanid(employee.getEmployeeId());
				final ReceivemanForm receivemanForm = new ReceivemanForm(receiveman, "receiveman"); 
				TitledPageApplicationDialog dialog = new TitledPageApplicationDialog() {
					
					protected JComponent createDialogContentPane() {
						JComponent control = receivemanForm.getControl();
						control.setBorder(BorderFactory.createEmptyBorder(50,
								0, 0, 50));
						return control;
					}

					// commit moves the dialog values into receiveman. The "receiveassets" request
					// carries the chosen receiver id and the whole selection under the key
					// "userstate". The server's returned "loanrecord" supplies the receiver and
					// new state, which are copied onto the selected row; the row is then marked
					// saved with result 0. If anything throws, the stack trace is printed and true
					// is still returned, so the dialog closes.
					protected boolean onFinish() {
						receivemanForm.commit();
						Receiveman receiveman = (Receiveman) receivemanForm
								.getFormObject();
						Long receivemanid = receiveman.getReceivemanid();

						try {

							Map reqParamMap = new HashMap();
							reqParamMap.put("receivemanid", receivemanid);
							reqParamMap.put("userstate", selectList);

							Courier sendToServerSilent = LoanrecordTableForm.this.sendToServerSilent("receiveassets", reqParamMap);
							
							Loanrecord newloanrecord = (Loanrecord) sendToServerSilent.getParamMap().get("loanrecord");

							loanrecord.setReceivemanid(newloanrecord.getReceivemanid());
							loanrecord.setReceiveman(newloanrecord.getReceiveman());
							loanrecord.setUserstate(newloanrecord.getUserstate());
							
							loanrecord.setEot_result(0);
							loanrecord.setDbStatus(EOTConstant.DBSTATUS_SAVED);
							loanrecord.setEot_message("操作成功");
						} catch (Exception e) {
							e.printStackTrace();
						}
						return true;
					}

					// Cancel changes nothing, because the row is only updated in onFinish.
					protected void onCancle() {

					}

					protected String getTitle() {
						return "请选择领取人 ";
					}

				};
				dialog.showDialog();

			}

		}
	}
	
	/**
	 * 查看资产借还的权限
	 */
	public void registRoleOpParams() {
		// Registers the parameter that appendExtraWheres reads to choose the row scope.
		this.addRoleOpParam(new EOTRoleOpParam("oacheckloanrecord", "", "", "查看资产借还"));
	}
	
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		String oacheckloanrecord = this.getRoleOpParams("oacheckloanrecord");
		
		// 权限分配
		if (oacheckloanrecord != null && !"".equals(oacheckloanrecord)) {
			if (oacheckloanrecord != null && "1".equals(oacheckloanrecord)) {
				// 部门领用
				HighQuery query = new HighQuery();
				query.setProperties("employee.deptid");
				query.setValue1(deptid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			} else if (oacheckloanrecord != null && "2".equals(oacheckloanrecord)) {
				// 按 entryid 查看
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(entryid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
		} else {
			// 个人查看
			HighQuery query = new HighQuery();
			query.setProperties("employeeid");
			query.setValue1(employeeid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
		}
		
		return querylist;
	}

	/**
	 * Groups states the same way as confirm, but the messages differ: states 3 or 4 report the
	 * record as already approved, and state 5 as already voided.
	 */
	public void invalid(String commandId) {

		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0)
			return;
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		for (int i = 0; i < userstate.size(); i++) {
			Loanrecord loanrecord = (Loanrecord) userstate.get(i);
			Long usestate = loanrecord.getUserstate();

			if (usestate.equals(3L) || usestate.equals(4L)) {
				usestateList.add(loanrecord);
			} else if (usestate.equals(5L)) {
				usestateListzf.add(loanrecord);
			}

		}
		if (usestateList != null && usestateList.size() != 0) {
			showMessage("提示", "已选项已经审批完成");
			return;
		} else if (usestateListzf != null && usestateListzf.size() != 0) {
			showMessage("提示", "已选项已经作废");
			return;

		} else {
			sendToServer(commandId);
		}
	}

	
	/**
	 * 校验可否修改
	 * @return
	 */
	@Override
	public boolean canModify(){
		
		// A null userstate becomes 0 and is refused, because only state 1 may be modified. When
		// the workflow says the record is not editable, the user's department must equal the
		// asset's holddeptid; otherwise the decision passes to the base check.
		Loanrecord loanrecord = (Loanrecord) this.getSelectData();
		Long userstate = 0L;
		if (loanrecord.getUserstate() != null) {
			userstate = loanrecord.getUserstate();
		}
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		if (!userstate.equals(1L) )
			return false;
		
		if(!this.isWfEditable(loanrecord))
		{
			//非使用部门不能编辑
			Long holddeptid = loanrecord.getAssests().getHolddeptid();
			
			if (!deptid.equals(holddeptid)) {
				return false;
			}
		}
		return super.canModify();
		
	}
}

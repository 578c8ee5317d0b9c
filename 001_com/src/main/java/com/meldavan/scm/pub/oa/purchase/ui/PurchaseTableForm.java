/*
 * List view of purchase requests. It creates new requests, restricts which rows the current user
 * sees, and sends confirm and invalid commands to the server. beforeNew fills a new Purchase from
 * the logged-in employee and the server clock, starting it at userstate 1. confirm and invalid
 * first check the selected rows' userstate on the client and call sendToServer only when none of
 * them is 2 or 3. appendExtraWheres reads the role parameter oacheckpurchase, registered in
 * registRoleOpParams, to choose the row scope. canModify and canDelete gate editing on userstate
 * and the workflow check.
 */
package com.meldavan.scm.pub.oa.purchase.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * A generated MVC table UI, rich client view.
 * 
 */

public class PurchaseTableForm extends EOTTableForm implements
		ApplicationListener {

	public PurchaseTableForm(HierarchicalFormModel parentFormModel,
			String formObjectName, String modelName) {
		super(parentFormModel, formObjectName, modelName);
	}

	public PurchaseTableForm(EOTDataStore dataStore, String modelName) {
		super(dataStore, modelName);

	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * Every displayed column can be filtered.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * This table has no child table.
	 */
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList childList) {
		return null;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Editing uses a PurchaseForm built on a blank Purchase with model id "purchase".
		return new PurchaseForm(new Purchase(), "purchase");
	}

	/**
	 * 注册自定义右键菜单
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	/**
	 * 新增对象时初始化很多字段
	 */
	@Override
	public EOTEntity beforeNew() {
		Purchase purchase = new Purchase();
		purchase.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		purchase.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// Both the id and the transient Employee object are set for the entry clerk and, below,
		// for the requester. The ids are what gets stored, and the objects feed the displayed name
		// paths.
		purchase.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		purchase.setPurdate(this.getServerSysdate());// 领取时间
		purchase.setInputMan(ErpClientUserManager.getEmployee());
		purchase.setCredate(this.getServerSysdate());// 申购单填写时间
		purchase.setUserstate(Long.valueOf(1));// 申购单的状态
		
		purchase.setEmployee(ErpClientUserManager.getEmployee());
		purchase.setPurmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		purchase.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		return purchase;
	}
	/**
	 * 注册命令
	 */
	@Override
	protected void registerCommands() {
		// The custom commands are added before the base commands are registered.
		this.addCommand("confirm");
		this.addCommand("invalid");
		super.registerCommands();
	}

	/**
	 * 点击后得逻辑
	 */
	@Override
	public void doExecuteCommand(String actionCommand) {

		if (actionCommand.equals("confirm")) {
			//审批
			changeuserstate(actionCommand);
		}
		//作废
		if (actionCommand.equals("invalid")) {
			invalid(actionCommand);
		}
		// The base handler always runs as well, including after confirm or invalid.
		super.doExecuteCommand(actionCommand);
	}

	/**
	 * Rows in state 2 take priority over rows in state 3. For example, states 1, 2, 3 show
	 * 已选项中包括正式状态; states 1, 3 show 已选项中已经作废; states 1, 1 are sent to the server.
	 */
	private void changeuserstate(String actionCommand) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		int i = 0;
		for (; i < userstate.size(); ++i) {
			Purchase user = (Purchase) userstate.get(i);
			Long usestate = user.getUserstate();
			if (usestate.equals(Long.valueOf(2))) {
				usestateList.add(user);
				continue;
			}else if (usestate.equals(Long.valueOf(3))) {
				usestateListzf.add(user);
				continue;
			}
		}
		if ((usestateList == null) || (usestateList.size() == 0)) {
			if ((usestateListzf != null) && (usestateListzf.size() != 0)) {
				showMessage("提示", "已选项中已经作废");
				return;
			}
			sendToServer(actionCommand);
		} else {
			showMessage("提示", "已选项中包括正式状态");
		}
	}
	
	@Override
	public boolean canModify() {
		Purchase purdsd = (Purchase) this.getSelectData();
		// A null userstate counts as 0. Editing is allowed only when the state equals
		// SuConUsestatus.INITIAL, is neither 2 nor 0, and isWfEditable accepts the record; then
		// the base rule decides.
		Long userstate = (purdsd.getUserstate() == null ? 0: purdsd.getUserstate());
		purdsd.getWf_status();
		if(userstate.equals(Long.valueOf(2)) || userstate.equals(Long.valueOf(0))  || !userstate.equals(SuConUsestatus.INITIAL)){
					return false;
			         }
		if(userstate.equals(SuConUsestatus.INITIAL) && isWfEditable(purdsd)){
			return super.canModify();
           }else{
        	return false;
           }
	}
	
	@Override
	public boolean canDelete() {
		Purchase purdsd = (Purchase) this.getSelectData();
		Long userstate = (purdsd.getUserstate() == null ? 0: purdsd.getUserstate());
		// Deletion is refused for state 2, for state 0 (including a null state), and when the
		// workflow check fails. A state-3 row with an editable workflow passes on to the base
		// rule.
		if(userstate.equals(Long.valueOf(2)) || userstate.equals(Long.valueOf(0))  || !isWfEditable(purdsd)){
			showMessage("提示","状态为正式" + "  不能删除");
			return false;
         }
	     return super.canDelete();
	   }
	//过滤条件
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		
		Long employeeid = ErpClientUserManager.getEmployee().getEmployeeId();
		Long deptid = ErpClientUserManager.getDept().getDeptId();
		Long entryid = ErpClientUserManager.getEntry().getEntryid();
		//根据操作参数确定该员工有权查看的申购记录范围
		String oacheckpurchase = getRoleOpParams("oacheckpurchase");
		// A value of "1" limits rows to the user's department and "2" limits them to the user's
		// entry. "3", or any other non-empty value, adds no condition. An empty or missing value
		// falls through to the own-records rule.
		if(oacheckpurchase != null && !"".equals(oacheckpurchase))
		{
			if(oacheckpurchase != null && "1".equals(oacheckpurchase) ){
				HighQuery qquery = new HighQuery();
				
				qquery.setProperties("employee.deptid");
				qquery.setValue1(deptid);
				qquery.setType("=");
				qquery.setSelect(true);
				qquery.setClassType(Long.class);
				querylist.add(qquery);
			}
			else if(oacheckpurchase != null && "2".equals(oacheckpurchase) ){
				//查询与当前员工相同经营实体下的所有申购记录
				//获取当前员工的经营实体公司
				HighQuery query = new HighQuery();
				query.setProperties("entryid");
				query.setValue1(entryid);
				query.setType("=");
				query.setSelect(true);
				query.setClassType(Long.class);
				querylist.add(query);
			}
			else if(oacheckpurchase != null && "3".equals(oacheckpurchase) ){
			}
		}
		else
		{
			//只能看到自己录入的或自己申购的申购单
			HighQuery qquery = new HighQuery();
			// Example: employee 105 gives "model.inputmanid=105 or model.purmanid=105", so the
			// user sees requests they entered or requested. The text is passed as a raw sql_wheres
			// fragment.
			String wheres = "  model.inputmanid="+employeeid+" or model.purmanid="+employeeid;
			qquery = new HighQuery();
			qquery.setProperties("sql_wheres");
			qquery.setValue1(wheres);
			qquery.setType("=");
			qquery.setSelect(true);
			qquery.setClassType(String.class);
			querylist.add(qquery);
		}
		
		return querylist;
	}
	//为角色表添加操作参数
	@Override
	public void registRoleOpParams() {
		//硬操作参数注册
		addRoleOpParam(new EOTRoleOpParam("oacheckpurchase","","","查看办公用品申购记录"));
	}
	/**
	 * Same client-side check as changeuserstate, with different messages. Any state-2 row blocks
	 * the command first; otherwise any state-3 row blocks it; if neither is present, the command
	 * goes to sendToServer.
	 */
	public void invalid(String actionCommand) {
		List userstate = getSelectDataList();
		if (userstate == null || userstate.size() == 0) {
			return;
		}
		List usestateList = new ArrayList();
		List usestateListzf = new ArrayList();
		int i = 0;
		for (; i < userstate.size(); ++i) {
			Purchase user = (Purchase) userstate.get(i);
			Long usestate = user.getUserstate();
			if (usestate.equals(Long.valueOf(2))) {
				usestateList.add(user);
				continue;
			}else if(usestate.equals(Long.valueOf(3)))
			{
				usestateListzf.add(user);
				continue;
			}
		}
		if ((usestateList == null) || (usestateList.size() == 0)) {
			
			if ((usestateListzf != null) && (usestateListzf.size() != 0)) {
				showMessage("提示", "已选项已经作废");
				return;
				}
			sendToServer(actionCommand);
		} else {
			showMessage("提示", "已选项已经审批完成");
		}
	}
}

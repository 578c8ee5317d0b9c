/*
 * Child table of wage rows for the leave type selected in the parent table, linked through the
 * column leavetypeid. beforeNew, canNew and changeusestatus read the parent's selected row from
 * its final event list. beforeNew copies the type into new rows. canNew and changeusestatus refuse
 * to work once that type has status 2. Confirm follows the parent table's status-1 rule, and
 * canModify and canDelete block status 0, 2 or null. Advanced query is hidden, and there is no
 * further child table.
 */
package com.meldavan.scm.pub.oa.leavetype.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavewages;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class OaLeavewagesTableForm extends EOTTableForm implements
		ApplicationListener {

	public OaLeavewagesTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// 隐藏高级查询
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	public OaLeavewagesTableForm(EOTDataStore data, String oaLeavewagesTableForm) {
		super(data, oaLeavewagesTableForm);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// Precondition: the parent table has a selected row, because its index is used directly to
		// fetch the leave type. Status ends at 1, and payroll 1 matches the OaLeavewagesForm
		// branch where wagepercent is required.
		OaLeavewages oaLeavewages = new OaLeavewages();
		oaLeavewages.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		oaLeavewages.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		// 获取父页面list
		EventList finalEventList = getParentForm()
				.getFinalEventList();
		// 获取父页面选中行
		int selectedIndex = getParentForm().getSelectedIndex();
		// 获取父页面的一行数据
		OaLeavetype oaLeavetype = (OaLeavetype) finalEventList
				.get(selectedIndex);
		oaLeavewages.setOaLeavetype(oaLeavetype);

		// 将请假类型作为关联字段带入进来
		oaLeavewages.setLeavetypeid(oaLeavetype.getLeavetypeid());
		oaLeavewages.setCredate(this.getServerSysdate());
		oaLeavewages.setUsestatus(1L);
		oaLeavewages.setPayroll(1L);
		return oaLeavewages;
	}

	/**
	 * Column that ties a wage row to its parent leave type.
	 */
	public String getParentRelateName() throws Exception {
		return "leavetypeid";
	}

	@Override
	public EOTForm getPropertyForm() {
		return new OaLeavewagesForm(new OaLeavewages(), "oaLeavewages");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	public boolean canNew() {

		// 判断前面请假类型是否为正式状态，是则不能新增

		// 获取父页面list
		EventList finalEventList = getParentForm()
				.getFinalEventList();

		// 获取父页面选中行
		int selectedIndex = getParentForm()
				.getSelectedIndex();

		// 获取父页面的一行数据
		OaLeavetype oaLeavetype = (OaLeavetype) finalEventList
				.get(selectedIndex);


		// The parent status must be non-null here. Status 2 blocks new rows with a message, and
		// other statuses fall through to the base check.
		Long usestatus = oaLeavetype.getUsestatus();
		if (usestatus.longValue() == 2L) {
			showMessage("提示", "该假期类型为正式状态，不能新增");
			return false;
		}

		return super.canNew();
	}
	
	@Override
	protected void registerCommands() {
		//表格中可有的按钮
		addCommand("confirm");

		super.registerCommands();
	}


	@Override
	public void doExecuteCommand(String commandId) {

		if (commandId.equals("confirm")) {
			changeusestatus(commandId);
		}
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * The parent row is read first, and then the checks run in order. An empty child selection
	 * returns silently. Parent status 2 shows a message. At least one selected wage row must then
	 * be in status 1 before the command is sent.
	 */
	private void changeusestatus(String commandId ) {
		
		//只能选择本身是临时状态的
		// 获取父页面list
		EventList finalEventList = getParentForm()
				.getFinalEventList();

		// 获取父页面选中行
		int selectedIndex = getParentForm()
				.getSelectedIndex();

		// 获取父页面的一行数据
		OaLeavetype oaLeavetype = (OaLeavetype) finalEventList
				.get(selectedIndex);

		List userstate= this.getSelectDataList();
		if(userstate==null||userstate.size()==0){
			return;
		}
		//首先判断  父页面是否是正式状态
		Long usestatus = oaLeavetype.getUsestatus();
		if (usestatus.longValue() == 2L) {
			showMessage("提示", "该请假类型已经为正式状态，不能操作");
			return;
		}
		List usestateList =new  ArrayList();
		for(int i=0;i<userstate.size();i++){
			OaLeavewages oaLeavewages = (OaLeavewages)userstate.get(i);
			Long usestate=oaLeavewages.getUsestatus();
			if (usestate.equals(1l)){
				usestateList.add(oaLeavewages);
			}
		}
		if(usestateList==null||usestateList.size()==0){
			showMessage("提示", "已选项不是临时状态");
			return;
		}
		sendToServer(commandId);

	}

	@Override
	public boolean canModify() {
		OaLeavewages oaLeavewages = (OaLeavewages) this.getSelectData();
		// Same rule as the parent table: null counts as 0, and 0 or 2 refuse editing before the
		// workflow check.
		Long userstate = oaLeavewages.getUsestatus() == null ? 0L : oaLeavewages.getUsestatus();
		if (userstate.equals(2l) ||userstate.equals(0l)) {
			return false;
		}
		if(isWfEditable(oaLeavewages)){
			return super.canModify();
		}
		return false;
	}

	@Override
	public boolean canDelete() {
		OaLeavewages oaLeavewages = (OaLeavewages) this.getSelectData();
		Long userstate = oaLeavewages.getUsestatus() == null ? 0L : oaLeavewages.getUsestatus();
		// Refusals show a message in both the status branch and the workflow branch.
		if (userstate.equals(2l)||userstate.equals(0l)) {
			showMessage("提示", "状态为正式  不能删除");
			return false;
		}
		if(isWfEditable(oaLeavewages)){
			return super.canDelete();
		}
		showMessage("提示", "状态为正式  不能删除");
		return false;
	}

}

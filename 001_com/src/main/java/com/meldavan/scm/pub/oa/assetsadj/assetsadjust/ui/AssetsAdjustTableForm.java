/*
 * Child table of adjustments under a parent asset form, linked by assetsid. New rows start in the
 * temporary state with the asset's current company, user and IP copied into the old fields. Edit
 * and delete are allowed only while a row is still initial and workflow-editable. New rows are
 * allowed only for assets whose userstate is 2. An extra "confirm" command sends the selection to
 * the server, and the save and query commands are hidden.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain.AssetsAdjust;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class AssetsAdjustTableForm extends EOTTableForm implements ApplicationListener {

	public AssetsAdjustTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public AssetsAdjustTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		//如果有子表 需重写此方法
		return null;
	}

	/**
	 * 需要时重写，在此登记自定义command
	 */
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	@Override
	public EOTEntity beforeNew() {
		// The second setUsestatus call leaves the record at 0, the temporary state that the
		// service's confirm and checkCanSave expect.
		AssetsAdjust assetsAdjust = new AssetsAdjust();
		assetsAdjust.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		assetsAdjust.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 全流流状态
		assetsAdjust.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());// 经手人
		assetsAdjust.setCredate(getServerSysdate());
		assetsAdjust.setUsestatus(0L);

		// The parent form's selected row must be an Assests; its current values become the "old"
		// side of the adjustment.
		Assests assests = (Assests) this.getParentForm().getSelectData();// 申请的资产
		assetsAdjust.setAssetsid(assests.getAssetsid());// 申请的资产ID
		assetsAdjust.setOldcompanyid(assests.getCompanyid());
		assetsAdjust.setOldemployeeid(assests.getUserempid());
		assetsAdjust.setInputMan(assests.getEmployee());
		assetsAdjust.setOldsuitableip(assests.getSuitableip());

		return assetsAdjust;
	}

	public boolean isMybatisQuery() {
		return true;
	}

	@Override
	protected void registerCommands() {
		// Registered before the inherited commands so the platform knows the "confirm" id.
		addCommand("confirm");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		// "confirm" is handled here first and is still passed on to the inherited handler
		// afterwards.
		if (commandId.equals("confirm")) {
			this.confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void confirm(String commandId) {
		List<AssetsAdjust> list = getSelectDataList();
		// With nothing selected the command does nothing; otherwise the command id goes to
		// sendToServer.
		if ((list == null) || (list.size() == 0))
			return;

		sendToServer(commandId);
	}

	@Override
	public boolean canModify() {
		AssetsAdjust cdSadoc = (AssetsAdjust) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Editing needs a non-null usestatus equal to USESTATUS_INITIAL and a row the workflow
		// still allows editing; a null usestatus gives false.
		if ((usestatus != null) && (usestatus.equals(EOTConstant.USESTATUS_INITIAL) && isWfEditable(cdSadoc))) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canDelete() {
		AssetsAdjust cdSadoc = (AssetsAdjust) getSelectData();
		Long usestatus = cdSadoc.getUsestatus();
		// Same rule as canModify: only initial, workflow-editable rows can be deleted.
		if ((usestatus != null) && (usestatus.equals(EOTConstant.USESTATUS_INITIAL)) && isWfEditable(cdSadoc)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean canNew() {
		Assests assests = (Assests) this.getParentForm().getSelectData();
		// 仅当资产使用状态为2时允许新建调整
		Long usestate = assests.getUserstate() == null ? 0L : assests.getUserstate().longValue();
		assests.getCanloan();
		if (usestate.longValue() != 2L) {
			return false;
		}
		return super.canNew();
	}

	/**
	 * 隐藏保存和查询命令
	 */
	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the inherited list is returned.
		addUnVisibleCommand(getSaveCommandId());
		addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}

	@Override
	public EOTForm getPropertyForm() {
		return new AssetsAdjustForm(new AssetsAdjust(), "assetsAdjust");
	}

	public String getParentRelateName() throws Exception {
		// Column that ties each adjustment row to the parent asset.
		return "assetsid";// 数据库中的字段名
	}

}

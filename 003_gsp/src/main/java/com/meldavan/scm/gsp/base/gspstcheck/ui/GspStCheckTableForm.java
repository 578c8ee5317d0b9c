/*
 * List form for GspStCheck records, backed by an EOTDataStore and queried through mybatis. New
 * rows are seeded with initial status, the current employee and entry, and the server date. The
 * added "confirm" command checks that every selected row is TEMPORARY, then sends the selection to
 * the server together with the role parameter checkmanid2. Rows can be modified or deleted only
 * while they are TEMPORARY. registRoleOpParams declares the checkmanid2 parameter that confirm
 * later reads.
 */
package com.meldavan.scm.gsp.base.gspstcheck.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTRoleOpParam;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.pub.constant.GspStCheckUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * TableForm for GspStCheck.
 */
public class GspStCheckTableForm extends EOTTableForm implements
		ApplicationListener {

	public GspStCheckTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);

	}

	public GspStCheckTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);

	}

	/**
	 * Every displayed column can be filtered on.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	/**
	 * Returning null means this table has no child detail table.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		return null;
	}

	@Override
	protected List registerLocalCommands() {

		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		// The record date comes from the server, not the client clock, and both the object
		// references and their ids are filled in for the input employee and the entry.
		GspStCheck gspStCheck = new GspStCheck();

		gspStCheck.setUsestatus(EOTConstant.USESTATUS_INITIAL);// 使用状态：临时状态
		gspStCheck.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		gspStCheck.setInputMan(ErpClientUserManager.getEmployee());
		gspStCheck.setInputmanid(ErpClientUserManager.getEmployee()
				.getEmployeeId());
		gspStCheck.setCredate(EOTServerHelper.getServerSysDate());// 单据日期
		gspStCheck.setEntry(ErpClientUserManager.getEntry());
		gspStCheck.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		gspStCheck.setComefrom(1l);// 数据来源
		
		return gspStCheck;
	}

	public EOTForm getPropertyForm() {

		return new GspStCheckForm(new GspStCheck(), "gspStCheck");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	/**
	 * 注册按钮.
	 */
	@Override
	protected void registerCommands() {
		// confirm is added before the base commands are registered.
		addCommand("confirm");
		super.registerCommands();
	}

	/**
	 * 执行按钮对应的方法.
	 * 
	 * @param commandId
	 */
	@Override
	public void doExecuteCommand(String commandId) {
		// The base handler is still called for every command, including after confirm has run.
		if (commandId.equals("confirm")) {
			confirm(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	// 确定
	private void confirm(String commandId) {
		// 根据选中行的单据信息，改变其状态
		List list = getSelectDataList();
		// With an empty selection, the form shows a prompt and sends nothing.
		if (list.size() <= 0) {
			showMessage("\u63d0\u793a", "\u8bf7\u9009\u62e9\u4e00\u6761\u5355\u636e\u8fdb\u884c\u786e\u5b9a!");
			return;
		}
		// One row that is not TEMPORARY stops the whole confirm, so nothing is sent; each row's
		// usestatus is assumed to be non-null here.
		for (int i = 0; i < list.size(); i++) {
			GspStCheck gspStCheck = (GspStCheck) list.get(i);
			Long usestatus = gspStCheck.getUsestatus();
			if (!usestatus.equals(GspStCheckUsestatus.TEMPORARY)) {
				showMessage("\u63d0\u793a", "\u53ea\u6709\u4e34\u65f6\u72b6\u6001\u7684\u5355\u636e\u624d\u53ef\u4ee5\u786e\u5b9a!");
				return;
			}
		}
		// 根据角色控制参数获取复核人ID
		String checkmanid2RoleOp = getRoleOpParams("checkmanid2");
		// A missing or empty role value sends a null checkmanid2; any other value must be numeric,
		// or Long.parseLong throws NumberFormatException.
		Long checkmanid2 = null;
		if (checkmanid2RoleOp != null && !"".equals(checkmanid2RoleOp))
			checkmanid2 = Long.parseLong(checkmanid2RoleOp);
		// 将复核人ID 传给服务器端
		Map params = new HashMap();
		params.put("checkmanid2", checkmanid2);
		// The command id, the checker id and all selected rows go to the server together, and the
		// status change itself is made there.
		this.sendToServer(commandId, params, list);// 后台判断
	}

	// 是否可以修改：单据在临时状态下可以修改
	@Override
	public boolean canModify() {
		// A row must be selected; a null status or any status other than TEMPORARY blocks editing.
		GspStCheck gspStCheck = (GspStCheck) getSelectData();
		Long usestatus = gspStCheck.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(GspStCheckUsestatus.TEMPORARY))
			return true;
		else
			return false;
	}

	// 是否可以删除：单据在临时状态下可以删除
	@Override
	public boolean canDelete() {
		// Uses the same TEMPORARY rule as canModify, but also shows a prompt when it refuses.
		GspStCheck gspStCheck = (GspStCheck) getSelectData();
		Long usestatus = gspStCheck.getUsestatus();
		if (usestatus != null
				&& usestatus.equals(GspStCheckUsestatus.TEMPORARY))
			return true;
		else {
			showMessage("\u63d0\u793a", "\u5355\u636e\u4e0d\u662f\u4e34\u65f6\u72b6\u6001\uff0c\u4e0d\u80fd\u5220\u9664");
			return false;
		}
	}

	// 配置角色权限参数
	@Override
	public void registRoleOpParams() {
		// Declares the checkmanid2 role parameter with empty values and a label; confirm reads it
		// back through getRoleOpParams under the same key.
		this.addRoleOpParam(new EOTRoleOpParam("checkmanid2", "", "",
				"\u7b2c\u4e8c\u590d\u6838\u4ebaID"));

		super.registRoleOpParams();
	}
}

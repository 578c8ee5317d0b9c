/*
 * List form for supplier control records that hides the platform's new, modify, delete and save
 * commands and adds qualityStart and qualityStop. Running either quality command filters the
 * selected rows by their current status, asks for a change note in a dialog, then sends the
 * filtered rows, the target status and the note to the server under the same command id. Every
 * listing is restricted to the current client user's entry, and a new record starts with the
 * initial use status and the new EOT status.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.supplyercontrol.domain.SupplyerControl;
import com.meldavan.scm.pub.base.entrygoods.ui.GSPUsestatusAlterDlg;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 列表表单
 */
public class SupplyerControlTableForm extends EOTTableForm implements ApplicationListener {

	public SupplyerControlTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {

		super(parentFormModel, property, formId);

	}
	public SupplyerControlTableForm(EOTDataStore dataStore,String formId) {

		super(dataStore, formId);

	}

	@Override
	public String [] getFilterCols(){
		// Every displayed column can be filtered on.
		return getColumnPropertyNames();
	}

	/*子类必须实现  返回子列表（从表），   根据需要是否实现*/
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		new EOTDataStore();
		return null;
	}

	protected Vector<String> getUnVisibleCommand(){
		addUnVisibleCommand(getNewFormObjectCommandId());
		addUnVisibleCommand(getModifyCommandId());
		addUnVisibleCommand(getDeleteCommandId());
		addUnVisibleCommand(getSaveCommandId());
		return super.getUnVisibleCommand();
	}

	protected void registerCommands() {
		super.registerCommands();
		// These ids are the ones doExecuteCommand compares against below.
		this.addCommand("qualityStart");
		this.addCommand("qualityStop");
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if ("qualityStart".equals(commandId)) {
			updateGspUsestatus(commandId, 1L);
		} else if ("qualityStop".equals(commandId)) {
			updateGspUsestatus(commandId, 3L);
		} else if ("changeRecord".equals(commandId)) {
		}
		// Runs for every command id, including qualityStart and qualityStop after their own
		// handling above.
		super.doExecuteCommand(commandId);
	}

	//启用   停用
	private void updateGspUsestatus(String commandId, Long toUsestatus) {
		List<SupplyerControl> supplyerControlList = (List<SupplyerControl>) this
				.getSelectDataList();
		if (ObjectHelper.isNULL(supplyerControlList)) {
			this.showMessage("提示", "请选择您要操作的单据！");
			return;
		}
		// 校验单据单据状态是否符合条件：供应商单据校验
		List<SupplyerControl> reqList = new ArrayList<SupplyerControl>();
		for (SupplyerControl supplyerControl : supplyerControlList) {
			// A null status counts as 0, so such rows are always dropped by the filter below.
			Long gspusestatus = supplyerControl.getGspusestatus() == null ? 0L
					: supplyerControl.getGspusestatus().longValue();
			// Keeps only rows that are not already at the target and not in status 0 or 2; for
			// example, with qualityStop (target 3) a row at 1 is kept, while rows at 3, 0, 2 or
			// null are left out.
			if (!gspusestatus.equals(toUsestatus)
					&& !gspusestatus.equals(0L)
					&& !gspusestatus.equals(2L)) {
				reqList.add(supplyerControl);
			}
		}
		// If nothing passes the filter, the user is told which state to select and nothing is
		// sent.
		if (ObjectHelper.isNULL(reqList)) {
			if (toUsestatus.equals(3L)) {
				this.showMessage("提示", "请选择“质量可用”状态的供应商！");
				return;
			} else if (toUsestatus.equals(1L)) {
				this.showMessage("提示", "请选择“质量禁用”状态的供应商！");
				return;
			}
		}

		// 启用、停用变更说明
		GSPUsestatusAlterDlg dlg = new GSPUsestatusAlterDlg(null, "变更说明");
		dlg.pack();
		dlg.setVisible(true);
		// The request goes ahead only if the dialog reports confirmation once setVisible returns;
		// otherwise nothing is sent.
		if (!dlg.isConfirm())
			return;
		String changeMemo = (String) (dlg.getChangeMemo());
		// 请求参数
		Map reqParamMap = new HashMap();
		// Only the filtered rows go to the server, under the same command id, with the target
		// status and the note as parameters.
		reqParamMap.put("toUsestatus", toUsestatus);
		reqParamMap.put("changeMemo", changeMemo);
		// 调用服务端
		this.sendToServer(commandId, reqParamMap, reqList);
	}

	@Override
	public EOTEntity beforeNew() {
		SupplyerControl supplyerControl = new SupplyerControl();
	    supplyerControl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		supplyerControl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return supplyerControl;
	}

	@Override
	public EOTForm getPropertyForm() {
		// Uses the same literal model id that SupplyerControlView.getModelId returns, so the two
		// must change together.
		return new SupplyerControlForm(new SupplyerControl(), "supplyerControl");
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> querylist = super.appendExtraWheres();
		HighQuery query = new HighQuery();
		// Adds an equality condition on entry.entryid, typed Long, set to the current client
		// user's entry id, so only records of that entry are queried.
		query.setProperties("entry.entryid");
		query.setValue1(ErpClientUserManager.getEntry().getEntryid());
		query.setType("=");
		query.setSelect(true);
		query.setClassType(Long.class);
		querylist.add(query);
		return querylist;
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerControlTableForm.class);
}

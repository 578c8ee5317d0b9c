/*
 * Table form for conservation plan headers; it also owns the detail-line child table. New plans
 * start in the initial states, with genconservemethod 2 and the logged-in employee as conserver.
 * It adds a genMedConserRecord command that checks each selected plan, asks for confirmation, then
 * sends the whole selection to the server. A plan can be deleted or modified only while its
 * conservation status is INITIAL, and rows load through the MyBatis query path.
 */
package com.meldavan.scm.gsp.base.planphysicconserve.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;
import com.meldavan.scm.pub.constant.PlanPhysicConserveUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class PlanPhysicConserveTableForm extends EOTTableForm implements
		ApplicationListener {

	public PlanPhysicConserveTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlanPhysicConserveTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return this.getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {

		// Builds the detail table on its own data store with the detail model id and gives it the
		// detail edit form. It then links the table as a child of this form, so it follows the
		// selected plan. The child is registered through addChildForm; the method itself returns
		// null.
		EOTDataStore dataStore = new EOTDataStore();
		PlanPhysicConserveDtlTableForm planPhysicConserveDtlTableForm = new PlanPhysicConserveDtlTableForm(
				dataStore, "planPhysicConserveDtl");
		planPhysicConserveDtlTableForm
				.setPropertyForm(new PlanPhysicConserveDtlForm(
						new PlanPhysicConserveDtl(), "planPhysicConserveDtl"));
		planPhysicConserveDtlTableForm.setParentForm(this);
		this.addChildForm(planPhysicConserveDtlTableForm);
		return null;

	}

	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		PlanPhysicConserve planPhysicConserve = new PlanPhysicConserve();
		planPhysicConserve.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		planPhysicConserve.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		planPhysicConserve
				.setConserveusestatus(PlanPhysicConserveUsestatus.INITIAL);
		planPhysicConserve.setGenconservemethod(2L);

		// The employee id and the employee object both come from the logged-in user, so the stored
		// id and the displayed conserver match.
		planPhysicConserve.setConservemanid(ErpClientUserManager
				.getEmployee().getEmployeeId());
		planPhysicConserve.setConserverMan(ErpClientUserManager
				.getEmployee());
		return planPhysicConserve;
	}

	public EOTForm getPropertyForm() {
		return new PlanPhysicConserveForm(new PlanPhysicConserve(),
				"planPhysicConserve");
	}

	protected void registerCommands() {
		// Registers the custom command id so that doExecuteCommand receives it along with the base
		// commands.
		addCommand("genMedConserRecord");
		super.registerCommands();
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#doExecuteCommand(java.lang.String)
	 */
	public void doExecuteCommand(String commandId) {
		// After genMedConserRecord runs, the base doExecuteCommand is still called with the same
		// id.
		if (commandId.equals("genMedConserRecord")) {
			genMedConserRecord(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void genMedConserRecord(String commandId) {
		List selectDataList = this.getSelectDataList();
		this.getFinalEventList();
		// At least one row must be selected; otherwise a prompt is shown and nothing happens.
		if (selectDataList == null || selectDataList.size() <= 0) {
			this.showMessage("提示", "请选择要操作的总单记录！");
			return;
		}
		// Every selected plan must be saved and have conservation status 1. The first plan that
		// fails, or a No answer to any plan's confirmation, stops the whole batch before anything
		// is sent. For example, if three plans are selected and the second is unsaved, the user
		// sees one confirmation, then the message, and nothing reaches the server.
		for (int i = 0; i < selectDataList.size(); i++) {
			PlanPhysicConserve planPhysicConserve = (PlanPhysicConserve) selectDataList
					.get(i);
			int dbStatus = planPhysicConserve.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("提示", "请保存当前修改后再进行操作！");
				return;
			}
			Long conserveusestatus = planPhysicConserve.getConserveusestatus();
			if (!conserveusestatus.equals(1L)) {
				this.showMessage("提示", "只有初始状态的计划才能手工操作！");
				return;
			}
			String message = null;
			// Formats the planned date as yyyy-MM-dd HH:mm:ss for a confirmation that says the
			// plan will be generated automatically at that time and asks whether to generate it
			// now.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			message = "养护计划会在时"
					+ sdf.format(planPhysicConserve.getPlanconservedate())
					+ "自动生成，是否现在要手工生成养护计划？";

			int op = JOptionPane.showConfirmDialog(null, message, "提示",
					JOptionPane.YES_NO_OPTION);
			if (op != JOptionPane.YES_OPTION)
				return;
		}
		// The whole selection is sent to the server in one call, under the same command id.
		this.sendToServer(commandId, selectDataList);
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	public boolean canDelete() {
		// Checks only the single selected row. A prompt is shown when its status is not INITIAL.
		PlanPhysicConserve  planPhysicConserve=(PlanPhysicConserve)getSelectData();
		Long conserveusestatus=planPhysicConserve.getConserveusestatus();
		if(!conserveusestatus.equals(PlanPhysicConserveUsestatus.INITIAL))
		{
			this.showMessage("提示", "只有初始状态的养护计划才能删除！");
			return false;
		}
		
		return super.canDelete();

	}

	public boolean canModify() {
		PlanPhysicConserve  planPhysicConserve=(PlanPhysicConserve)getSelectData();
		Long conserveusestatus=planPhysicConserve.getConserveusestatus();
		// Only plans still in the initial state may be modified
		if(!conserveusestatus.equals(PlanPhysicConserveUsestatus.INITIAL))
		{
			// Returns false without any message, unlike canDelete, which shows a prompt.
			return false;
		}
		return super.canModify();
	}

	public boolean isMybatisQuery() {
		return true;
	}

	private Logger logger = LoggerFactory.getLogger(PlanPhysicConserveTableForm.class);

}

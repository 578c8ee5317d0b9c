/*
 * Master grid of training plans that starts new plans with the current employee, entry and server
 * date in status 2, builds the detail grid as its child, and adds three commands: comfirm, invalid
 * and selectEmp. Each command first requires every row in the grid to be saved, then checks the
 * selection and its status. Comfirm and invalid hand the selected plans to sendToServer, while
 * selectEmp creates detail rows from employees picked in a dialog. Editing and deleting are
 * limited to plans in status 2.
 */
package com.meldavan.scm.gsp.base.trainplan.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.picker.EmployeePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.Iterator;
import java.util.List;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

/**
 * 培训计划单表格表单类定义
 */
public class TrainPlanTableForm extends EOTTableForm implements
		ApplicationListener {

	public TrainPlanTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrainPlanTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}

	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	@Override
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		// The child grid gets its own empty data store and the detail property form, and is linked
		// back to this form as its parent, so its beforeNew and can checks read this grid's
		// selected plan.
		EOTDataStore dataStore = new EOTDataStore();
		TrainPlanDtlTableForm dtlTableForm = new TrainPlanDtlTableForm(
				dataStore, "trainPlanDtl");
		dtlTableForm.setPropertyForm(new TrainPlanDtlForm(
				new TrainPlanDtl(), "trainPlanDtl"));
		dtlTableForm.setParentForm(this);
		addChildForm(dtlTableForm);
		return dtlTableForm;
	}

	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		TrainPlan trainPlan = new TrainPlan();
		// Input man, entry and their ids come from the logged-in client user, and the creation
		// date comes from EOTServerHelper.getServerSysDate.
		trainPlan.setInputMan(ErpClientUserManager.getEmployee());
		trainPlan.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		trainPlan.setEntry(ErpClientUserManager.getEntry());
		trainPlan.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		trainPlan.setCredate(EOTServerHelper.getServerSysDate());
		// New plans start in status 2, the only status in which they can be edited, deleted,
		// confirmed or given trainees.
		trainPlan.setUsestatus(2L);
		trainPlan.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trainPlan;
	}

	public EOTForm getPropertyForm() {
		return new TrainPlanForm(new TrainPlan(), "trainPlan");
	}

	@Override
	protected void registerCommands() {
		// The id is spelled comfirm here and in doExecuteCommand, and both spellings must match
		// for the command to be dispatched.
		addCommand("comfirm");
		addCommand("invalid");
		addCommand("selectEmp");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) 
	{
		if("comfirm".equals(commandId))
			comfirm(commandId);
		else if("invalid".equals(commandId))
			invalid(commandId);
		else if("selectEmp".equals(commandId))
			selectEmp(commandId);
		// This runs for every command id, including the three handled above, after the local
		// handler returns.
		super.doExecuteCommand(commandId);
	}
	
	private void selectEmp(String commandId)
	{
		// Every row in the grid, not just the selected ones, must be saved; one unsaved row blocks
		// the command.
		List<TrainPlan> dataList = getFinalEventList();
        for(Iterator iterator = dataList.iterator(); iterator.hasNext();)
        {
            TrainPlan trainPlan = (TrainPlan)iterator.next();
            int dbStatus = trainPlan.getDbStatus();
            if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue())
            {
                showMessage("", "请先保存！");
                return;
            }
        }

        List list = getSelectDataList();
        // Exactly one plan must be selected, which is the same as size == 1; zero or several
        // selected plans go to the message below.
        if(list.size() > 0 && list.size() <= 1)
        {
            TrainPlan trainPlan = (TrainPlan)list.get(0);
            Long usestatus = trainPlan.getUsestatus();
            if(usestatus.longValue() != 2L)
            {
                MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以进行批量指定受培训人！");
                dialog.showDialog();
                return;
            }
            EmployeePicker picker = new EmployeePicker();
            picker.showView();
            List reult = picker.getReultList();
            // A null result ends the command without adding any rows.
            if(reult == null)
                return;
            for(int r = 0; r < reult.size(); r++)
            {
                Employee emp = (Employee)reult.get(r);
                Long empid = emp.getEmployeeId();
                // Each picked employee becomes one new detail row tied to the plan both by object
                // and by plandocid, with the same initial statuses that the detail grid's
                // beforeNew sets.
                TrainPlanDtl traindtl = new TrainPlanDtl();
                traindtl.setBytrainMan(emp);
                traindtl.setBytrainmanid(empid);
                traindtl.setTrainPlan(trainPlan);
                traindtl.setPlandocid(trainPlan.getPlandocid());
                traindtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		        traindtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
                // The row goes into the child grid's data store and is then handled there as a new
                // object; nothing is sent to the server at this point.
                getChildForm().getDataStore().add(traindtl);
		        getChildForm().handleNewObject(traindtl);
            }
        } else
        {
            MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行操作！");
            dialog.showDialog();
            return;
        }
	}
	
	private void comfirm(String commandId)
	{
		List<TrainPlan> dataList = getFinalEventList();
        for(Iterator iterator = dataList.iterator(); iterator.hasNext();)
        {
            TrainPlan trainPlan = (TrainPlan)iterator.next();
            int dbStatus = trainPlan.getDbStatus();
            if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue())
            {
                showMessage("", "请先保存！");
                return;
            }
        }

        List list = getSelectDataList();
        // Unlike selectEmp, this accepts several selected plans, but all of them must be in status
        // 2; one plan in another status stops the whole batch before anything is sent.
        if(list.size() <= 0)
        {
            MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行确认！");
            dialog.showDialog();
            return;
        }
        for(int i = 0; i < list.size(); i++)
        {
            TrainPlan trainPlan = (TrainPlan)list.get(i);
            Long usestatus = trainPlan.getUsestatus();
            if(usestatus.longValue() != 2L)
            {
                MessageDialog dialog = new MessageDialog("提示", "只有临时状态的单据才可以确定！");
                dialog.showDialog();
                return;
            }
        }

        sendToServer(commandId, list);
	}
	
	private void invalid(String commandId)
	{
		List<TrainPlan> dataList = getFinalEventList();
        for(Iterator iterator = dataList.iterator(); iterator.hasNext();)
        {
            TrainPlan trainPlan = (TrainPlan)iterator.next();
            int dbStatus = trainPlan.getDbStatus();
            if(dbStatus != EOTConstant.DBSTATUS_SAVED.intValue())
            {
                showMessage("", "请先保存！");
                return;
            }
        }

        List list = getSelectDataList();
        if(list.size() <= 0)
        {
            MessageDialog dialog = new MessageDialog("提示", "请选择一条单据进行作废！");
            dialog.showDialog();
            return;
        }
        for(int i = 0; i < list.size(); i++)
        {
            TrainPlan trainPlan = (TrainPlan)list.get(i);
            Long usestatus = trainPlan.getUsestatus();
            // Every selected plan must be confirmed (status 1). For example, selecting one plan in
            // status 1 and one in status 2 shows this message and sends nothing.
            if(usestatus.longValue() != 1L)
            {
                MessageDialog dialog = new MessageDialog("提示", "只有确定状态的单据才可以作废！");
                dialog.showDialog();
                return;
            }
        }

        sendToServer(commandId, list);
	}
	
	public boolean isMybatisQuery()
	{
		return true;
	}
	
	@Override
	public boolean canModify() {
		TrainPlan trainPlan = (TrainPlan) getSelectData();
		Long usestatus = trainPlan.getUsestatus();
		// A plan with no status yet counts as temporary and stays editable; canModify refuses
		// without a message, while canDelete also shows one.
		if (usestatus == null) {
			usestatus = 2L;
		}
		if (!usestatus.equals(2L)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		TrainPlan trainPlan = (TrainPlan) getSelectData();
		Long usestatus = trainPlan.getUsestatus();
		if (usestatus == null) {
			usestatus = 2L;
		}
		if (!usestatus.equals(2L)) {
			showMessage("提示", "不是临时状态不允许删除");
			return false;
		}
		return true;
	}
}

/*
 * Master grid for TrainAssess documents, with a TrainAssessDtl detail grid attached through
 * createChildForm. It adds the comfirm, invalid and becomePxjhCreat commands. doExecuteCommand
 * routes each of these to its own method and then also passes the id to the base class. Confirm
 * and invalid require every row to be saved and each selected row to hold the right usestatus
 * before the list goes to the server. becomePxjhCreat copies picked training plans and their
 * trainee lines into new unsaved assessments. Per the messages shown, usestatus 2 is the temporary
 * state and 1 is the confirmed one.
 */
package com.meldavan.scm.gsp.base.trainassess.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssessDtl;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlan;
import com.meldavan.scm.gsp.base.trainplan.domain.TrainPlanDtl;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.picker.TrainPlanPicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;
import org.springframework.richclient.dialog.MessageDialog;

public class TrainAssessTableForm extends EOTTableForm implements ApplicationListener
{
	
	public TrainAssessTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}
	public TrainAssessTableForm(EOTDataStore dataStore,String formId)
	{
		super(dataStore,formId);
	}
	
	@Override
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	@Override
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
			ValueModel valueHolder, EventList masterList) {
		
		// The child grid gets its own fresh data store. It is given this form as its parent, so
		// its status checks read the assessment selected here, and it is registered as a child
		// before being returned.
		EOTDataStore dataStore = new EOTDataStore();
		
		TrainAssessDtlTableForm dtlTableForm = new TrainAssessDtlTableForm(dataStore,
				"trainAssessDtl");
		
		dtlTableForm.setPropertyForm(new TrainAssessDtlForm(new TrainAssessDtl(), "trainAssessDtl"));
		dtlTableForm.setParentForm(this);
		this.addChildForm(dtlTableForm);
		
		return dtlTableForm;
	}

	@Override
	protected  List registerLocalCommands() {
		return super.registerLocalCommands();
	}
	
	@Override
	public EOTEntity beforeNew() {
		// A new header is stamped with the logged-in employee and entry, uses the server's current
		// date as both creation and assess date, and gets usestatus 2 so it stays editable.
		TrainAssess trainAssess=new TrainAssess();
		trainAssess.setInputMan(ErpClientUserManager.getEmployee());
		trainAssess.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
		trainAssess.setEntry(ErpClientUserManager.getEntry());
		trainAssess.setEntryid(ErpClientUserManager.getEntry().getEntryid());
		trainAssess.setCredate(EOTServerHelper.getServerSysDate());
		trainAssess.setAssessdate(EOTServerHelper.getServerSysDate());
		trainAssess.setUsestatus(2L);
		trainAssess.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		return trainAssess;
	}
	
	@Override
	public EOTForm getPropertyForm() {
		return new TrainAssessForm(new TrainAssess(), "trainAssess");
	}
	
	@Override
	public boolean isMybatisQuery() {
		 return true;
	}
	
	@Override
	protected void registerCommands() {
		super.addCommand("comfirm");
		super.addCommand("invalid");
		super.addCommand("becomePxjhCreat");
		super.registerCommands();
	}

	@Override
	public void doExecuteCommand(String commandId) {
		if("comfirm".equals(commandId)){
			this.comfirm(commandId);
		}
		else if("invalid".equals(commandId)){
			this.invalid(commandId);
		}
		else if("becomePxjhCreat".equals(commandId)){
			this.becomePxjhCreat(commandId);
		}
		// This runs for every command, including the three handled above, so the base class still
		// sees them.
		super.doExecuteCommand(commandId);
	}
	
	/*
	 * 由选中的培训计划生成考核单及其细单
	 */
	private void becomePxjhCreat(String commandId){
		// The plan picker is shown modally. A null result ends the command with nothing added.
		TrainPlanPicker tp = new TrainPlanPicker();
		tp.showView();
		List result = tp.getReultList();
		if(result == null) return;
		for(int i = 0;i<result.size();i++){
			TrainPlan assess = (TrainPlan) result.get(i);
			// Each picked TrainPlan becomes one header. The plan number becomes assessno, and the
			// training method's string form becomes assessitem. Whatever usestatus the plan held,
			// the header ends with 2.
			TrainAssess ta = new TrainAssess();
			ta.setTrainyear(assess.getTrainyear());
			ta.setTraindeptname(assess.getTraindeptname());
			ta.setTraincontext(assess.getTraincontext());
			ta.setAssessitem(assess.getTrainmethod().toString());
			ta.setAssessno(assess.getPlanno());
			ta.setUsestatus(assess.getUsestatus());
			ta.setCredate(EOTServerHelper.getServerSysDate());
			ta.setUsestatus(2L);
			ta.setMemo(assess.getMemo());
			ta.setInputMan(ErpClientUserManager.getEmployee());
			ta.setInputmanid(ErpClientUserManager.getEmployee().getEmployeeId());
			ta.setEntry(ErpClientUserManager.getEntry());
			ta.setEntryid(ErpClientUserManager.getEntry().getEntryid());
			ta.setAssessdate(EOTServerHelper.getServerSysDate());
			// The organizing department is looked up by the plan's organizdeptid. If nothing
			// matches, an empty Dept is attached while the raw id is still copied.
			String hqlp = " from Dept as dept where dept.deptId=:companyid ";
			Map mapp = new HashMap();
			mapp.put("companyid", assess.getOrganizdeptid());
			List<Dept> listp = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hqlp,
					mapp, Dept.class);
			Dept dept = new Dept();
			if(listp != null && listp .size()>0){
				dept = listp.get(0);
			}
			ta.setOrganizdept(dept);
			ta.setOrganizdeptid(assess.getOrganizdeptid());
			
			// The header is added to the store and handled as new first, so it already exists when
			// appendChildData links the detail rows to it.
			this.getDataStore().add(ta);
			handleNewObject(ta);
			
			// Without a select clause, each result is an Object[] in from-order TrainPlanDtl,
			// Employee, Dept, which the casts below rely on. A plan line whose trainee has no
			// employee or department match is dropped by the join.
			String hql=" from TrainPlanDtl as tpDtl,Employee as emp,Dept as dept where tpDtl.bytrainmanid=emp.employeeId and dept.deptId=emp.deptid and tpDtl.plandocid=:plandocid ";
			Map map = new HashMap();
			map.put("plandocid", assess.getPlandocid());
			List<Object[]> list =this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql,
					map, TrainPlanDtl.class);
			List dtlList = new ArrayList();
			for(int s=0;s<list.size();s++)
			{
				 Object[] objArray= list.get(s);
				 TrainPlanDtl tpDtl = (TrainPlanDtl)objArray[0];
				 Employee emp = (Employee)objArray[1];
				 Dept dep = (Dept)objArray[2];
				TrainAssessDtl asDtl = new TrainAssessDtl();
				asDtl.setBytrainMan(emp);
				asDtl.setBytrainmanid(emp.getEmployeeId());
				asDtl.setMemo(tpDtl.getMemo());
				asDtl.setPlandtlid(tpDtl.getPlandtlid());
				asDtl.setTrainAssess(ta);
				asDtl.setDept(dep);
				asDtl.setDeptid(dep.getDeptId());
				dtlList.add(asDtl);
			}
			// All detail rows for one plan are appended in a single call. With two plans picked
			// this runs twice, once per header.
			this.appendChildData(dtlList, "trainAssessDtl", ta);
		}
	}
	
	/*
	 * 对考核计划确认
	 */
	private void comfirm(String commandId) 
	{
		// One row in the final list that is not DBSTATUS_SAVED shows a save-first notice and
		// blocks confirmation of the whole selection.
		List<TrainAssess> finalEventList=getFinalEventList();
		for (TrainAssess trainAssess : finalEventList) 
		{
			int status=trainAssess.getDbStatus();
			if(status==EOTConstant.DBSTATUS_SAVED)
			{
				continue;
			}
			else
			{
				this.showMessage("", "请先保存！");
				return;
			}
		}
		// An empty selection shows a select-one notice. Otherwise every selected row must have
		// usestatus 2, and one row with 1 aborts the batch before anything is sent.
		List list=this.getSelectDataList();
		if(list.size()<=0)
		{
			MessageDialog messageDialog=new MessageDialog("提示", "请选择一条单据进行确认！");
			messageDialog.showDialog();
			return;
		}
		for(int i=0;i<list.size();i++)
		{
			TrainAssess trainAssess=(TrainAssess) list.get(i);
			Long usestatus=trainAssess.getUsestatus();
			if(usestatus.longValue()!=2L)
			{
				MessageDialog messageDialog=new MessageDialog("提示", "只有临时状态的单据才可以确定！");
				messageDialog.showDialog();
				return;
			}
		}
		this.sendToServer(commandId, list);
	}
	/*
	 * 对考核计划作废
	 */
	private void invalid(String commandId) 
	{
		List<TrainAssess> finalEventList=getFinalEventList();
		for (TrainAssess trainAssess : finalEventList) 
		{
			int status=trainAssess.getDbStatus();
			if(status==EOTConstant.DBSTATUS_SAVED)
			{
				continue;
			}
			else
			{
				this.showMessage("", "请先保存！");
				return;
			}
		}
		List list=this.getSelectDataList();
		if(list.size()<=0)
		{
			MessageDialog messageDialog=new MessageDialog("提示", "请选择一条单据进行作废！");
			messageDialog.showDialog();
			return;
		}
		// Invalidation accepts only usestatus 1. A selection that mixes a status 1 row and a
		// status 2 row is refused entirely.
		for(int i=0;i<list.size();i++)
		{
			TrainAssess trainAssess=(TrainAssess) list.get(i);
			Long usestatus=trainAssess.getUsestatus();
			if(usestatus.longValue()!=1L)
			{
				MessageDialog messageDialog=new MessageDialog("提示", "只有确定状态的单据才可以作废！");
				messageDialog.showDialog();
				return;
			}
		}
		this.sendToServer(commandId, list);
	}
	
	//只能修改临时状态的单据
	@Override
	public boolean canModify()
	{
		// Unlike the detail grid, this checks the row selected in this grid. A null usestatus
		// counts as 2 and is editable, and a refusal shows no message.
		TrainAssess  trainAssess= (TrainAssess)getSelectData();
		Long usestatus=trainAssess.getUsestatus();
		if(usestatus==null)
		{
			usestatus=2L;
		}
		if(!usestatus.equals(2L))
		{
			return false;
		}
		return true;
	}
		
	 //只能删除临时状态的单据
	
	@Override
	public boolean canDelete()
	{
		// Deletion follows the same rule but explains a refusal with a notice.
		TrainAssess trainAssess= (TrainAssess)getSelectData();
		Long usestatus=trainAssess.getUsestatus();
		if(usestatus==null)
		{
			usestatus=2L;
		}
		if(!usestatus.equals(2L))
		{
			showMessage("提示","不是临时状态不允许删除");
			return false;
		}
		return true;
	}
}

/*
 * Main table of upkeep plans, limited to the store of the signed-in employee. New plans are
 * pre-filled with that store, and New is allowed only when exactly one Storer matches it; delete
 * and edit are allowed only while a plan's conserve status is initial. An extra genMedConserRecord
 * command sends the selected plans to the server after each one is checked and confirmed. Each
 * plan's detail rows appear in a PlanStoreKeepDtlTableForm child table built here.
 */
package com.meldavan.scm.gsp.base.planstore.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveDtl;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserveQuery;
import com.meldavan.scm.pub.constant.PlanPhysicConserveUsestatus;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 养护计划
 */
public class PlanStoreKeepTableForm extends EOTTableForm implements ApplicationListener{


	public PlanStoreKeepTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public PlanStoreKeepTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}


	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}

	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel, ValueModel valueHolder, EventList masterList) {
		EOTDataStore dataStore = new EOTDataStore();
		//子定义表单视图
		PlanStoreKeepDtlTableForm planStoreKeepDtlTableForm = new PlanStoreKeepDtlTableForm(dataStore, 
				"planStoreKeepDtl");
		//设置属性表单
		planStoreKeepDtlTableForm.setPropertyForm(new PlanStoreKeepDtlForm(new PlanPhysicConserveDtl(),
				"planStoreKeepDtl"));
		//设置父表单
		planStoreKeepDtlTableForm.setParentForm(this);
		//添加到父表子表单集合
		addChildForm(planStoreKeepDtlTableForm);
		// The detail table is already registered through addChildForm with this form as its
		// parent, so the method returns null instead of that table.
		return null;
	}
	@Override
	protected List registerLocalCommands() {
		return super.registerLocalCommands();
	}

	public EOTEntity beforeNew() {
		PlanPhysicConserve planStoreKeep = new PlanPhysicConserve();
		planStoreKeep.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		planStoreKeep.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		planStoreKeep.setConserveusestatus(PlanPhysicConserveUsestatus.INITIAL);
		//默认养护生成方式
		planStoreKeep.setGenconservemethod(2L);
		// Takes the first Storer whose deptid equals the employee's place point; canNew has
		// checked that exactly one exists, and an empty result would make get(0) throw.
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		planStoreKeep.setStorerid(placePoint);
		String hql = "from Storer as storer where storer.deptid="+placePoint;
		List<Storer> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, null);
		planStoreKeep.setStorer(list.get(0));
		return planStoreKeep;
	}
	@Override
	public boolean canNew() {
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		String hql = "from Storer as storer where storer.deptid="+placePoint;
		List<Storer> list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL, hql, null, null);
		// Runs the same lookup as beforeNew; any count other than one, including a null list,
		// shows the message and blocks New.
		if(list!=null&&list.size()==1) return true;
		else
			showMessage("提示", "没有找到当前登录人对应的正确门店信息！");
		return false;
	}
	/**
	 * 只查询当前登录人所属门店的数据
	 */
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		Long placePoint = ErpClientUserManager.getEmployee().getPlacepointid();
		// Appended to the base filters, so every query returns only rows whose storerid is the
		// employee's place point.
		HighQuery highQuery = HighQuery.createHighQuery("storerid",
				placePoint);
		list.add(highQuery);
		return list;
	}

	@Override
	protected void registerCommands() {
		addCommand("genMedConserRecord");
		super.registerCommands();
	}
	@Override
	public void doExecuteCommand(String commandId) {
		// After genMedConserRecord runs, control still falls through to the base handler with the
		// same command id.
		if (commandId.equals("genMedConserRecord")) {
			genMedConserRecord(commandId);
		}
		super.doExecuteCommand(commandId);
	}

	private void genMedConserRecord(String commandId){
		List selectDataList = getSelectDataList();

		getFinalEventList();

		// With nothing selected, only a message is shown and nothing goes to the server.
		if(selectDataList==null||selectDataList.size()<=0){
			showMessage("提示", "请选择要操作的总单记录！");
			return;
		}
		for(int i=0;i<selectDataList.size();i++){
			PlanPhysicConserve planStoreKeep = (PlanPhysicConserve)selectDataList.get(i);
			// Selected plans are checked in order, and the first one that is unsaved, not in
			// status 1, or declined in the dialog stops the whole batch, so nothing is sent unless
			// every plan passes.
			int dbStatus = planStoreKeep.getDbStatus();
			if(dbStatus!=EOTConstant.DBSTATUS_SAVED.intValue()){
				showMessage("提示", "请保存当前修改后再进行操作！");
				return;
			}
			Long conserveusestatus = planStoreKeep.getConserveusestatus();
			if(!conserveusestatus.equals(1L)){
				showMessage("提示", "只有初始状态的计划才能手工操作！");
				return;
			}
			// The dialog shows each plan's planned date in yyyy-MM-dd HH:mm:ss form, and one
			// dialog appears per selected plan.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			int op = JOptionPane.showConfirmDialog(null, "养护计划会在时"
										+sdf.format(planStoreKeep.getPlanconservedate())
										+"自动生成，是否现在要手工生成养护计划？", "提示",
					JOptionPane.YES_NO_OPTION);
			if (op != JOptionPane.YES_OPTION)
				return;	
		}
		// Sends the whole selection under the command id, which matches the server action method
		// genMedConserRecord.
		sendToServer(commandId, selectDataList);
	}
	@Override
	public boolean canDelete(){
		// Only the single selected row is checked; a status other than initial blocks deletion
		// with a message before the base checks run.
		PlanPhysicConserve planStoreKeep = (PlanPhysicConserve)getSelectData();
		Long conserveusestatus = planStoreKeep.getConserveusestatus();
		if(!conserveusestatus.equals(PlanPhysicConserveUsestatus.INITIAL)){
			showMessage("提示", "只有初始状态的养护计划才能删除！");
			return false;
		}
		return super.canDelete();
	}
	@Override
	public boolean canModify(){
		PlanPhysicConserve planStoreKeep=(PlanPhysicConserve)getSelectData();
		Long conserveusestatus = planStoreKeep.getConserveusestatus();
		if(!conserveusestatus.equals(PlanPhysicConserveUsestatus.INITIAL))
			return false;
		return super.canModify();
		
	}

	public EOTForm getPropertyForm() {
		return new PlanStoreKeepForm(new PlanPhysicConserve(),
				"planStoreKeep");
	}

	public boolean isMybatisQuery() {
		return true;
	}

	public EOTForm createQueryForm() {
		// Uses this table's own id as the model id instead of a fixed string.
		return new PlanStoreKeepQueryForm(new PlanPhysicConserveQuery(),
				getId());
	}
	 

}

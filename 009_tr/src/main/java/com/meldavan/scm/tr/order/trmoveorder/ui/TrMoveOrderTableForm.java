/*
 * Drives the move-order master table. It adds three workflow commands to the inherited ones:
 * assign task, cancel assignment and finish move. Each command checks saved state, selection and
 * row flags before calling doAction with the same command id. The form also fills defaults for new
 * rows, filters queries on stadjusttype, gates edit and delete on usestatus, and builds a linked
 * detail table as its child.
 */
package com.meldavan.scm.tr.order.trmoveorder.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.EOTServerHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.TrMoveOrderStatus;
import com.meldavan.scm.pub.picker.EmployeePicker;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class TrMoveOrderTableForm extends EOTTableForm implements ApplicationListener {

	public TrMoveOrderTableForm(HierarchicalFormModel parentFormModel, String property, String formId) {
		super(parentFormModel, property, formId);
	}

	public TrMoveOrderTableForm(EOTDataStore dataStore, String formId) {
		super(dataStore, formId);
	}
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}

	/**
	 * Each call builds a detail table with its own empty data store and a detail property form,
	 * then links it both ways: parent set on the child, child added to this form; valueHolder and
	 * masterList are not read.
	 */
	protected EOTTableForm createChildForm(HierarchicalFormModel parentFormModel,
      ValueModel valueHolder,EventList masterList) {
    EOTDataStore dataStore=new EOTDataStore();
    TrMoveOrderDtlTableForm dtlTableForm = new TrMoveOrderDtlTableForm(
    		dataStore, "trMoveOrderDtl");
    dtlTableForm.setPropertyForm(new TrMoveOrderDtlForm(
        new TrMoveOrderDtl(), "trMoveOrderDtl"));
    dtlTableForm.setParentForm(this);
    this.addChildForm(dtlTableForm);
    return dtlTableForm;
  }
	
	@Override
	protected void registerCommands() {
		// These ids must match the strings in doExecuteCommand and the doAction calls, so a rename
		// touches all three places.
		addCommand("genTheTask");
		addCommand("cancleTheTask");
		addCommand("moveFinish");
		super.registerCommands();
	}
	
	@Override
	public void doExecuteCommand(String commandId) {
		if ("moveFinish".equals(commandId)) {
			moveFinish();
		}else if ("genTheTask".equals(commandId)) {						
			genTheTask();			
		}else if ("cancleTheTask".equals(commandId)) {
			cancleTheTask();
		}
		// Runs for every command, including the three handled above, so the parent class also sees
		// them.
		super.doExecuteCommand(commandId);
	}
	
	/**
	 * 生成任务
	 */
	@SuppressWarnings("deprecation")
	public void genTheTask() {
		// Every row in the list, not only the selected ones, must be saved; one unsaved row stops
		// the action before the selection is checked.
		List<TrMoveOrder> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		int dbStatus;
		for (TrMoveOrder trMoveOrder : dataStoreList) {
			dbStatus = trMoveOrder.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("", "请先保存！");
				return;
			}				
		}

		// 1.判断当前行是否选中,如果没有选中明细,给出提示
		List<TrMoveOrder> selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {// warn message
			this.showMessage("提示", "请选择要领取的任务");
			return;
		}

		for (TrMoveOrder trMoveOrder : selectlist) {			
			// 判断当前行是否已经被领取
			Long gotFlag = trMoveOrder.getGotflag();
			// A null flag counts as 0, so a row that was never assigned passes; any selected row
			// flagged 1 aborts the whole batch with no row changed.
			gotFlag = gotFlag == null ? 0L : gotFlag.longValue();
			if (gotFlag.equals(1L)) {
				this.showMessage("提示", "移位任务已被领取，不可重复操作");
				return;
			}
			// 判断当前行是否已经移位上架
			Long useStatus = trMoveOrder.getUsestatus();
			if (useStatus.equals(TrMoveOrderStatus.CONFIRM)) {
				this.showMessage("提示", "已经移位上架");
				return;
			}
			// 是否保存
			dbStatus = trMoveOrder.getDbStatus();
			if (EOTConstant.DBSTATUS_SAVED.intValue() == dbStatus) {
			} else {
				this.showMessage("提示", "请先保存移位单");
				return;
			}
		}

		// 3.选择员工
		EmployeePicker employeePicker = new EmployeePicker();
		employeePicker.showView();
		List<Employee> employeeList = employeePicker.getReultList();
		// Only the first picked employee is used, written to every selected row with gotflag 1; if
		// the picker returns nothing, no row changes but doAction still runs.
		if (employeeList != null && employeeList.size() > 0) {
			Employee employee = employeeList.get(0);
			for (TrMoveOrder trMoveOrder : selectlist) {
				trMoveOrder.setAdjustMan(employee);
				trMoveOrder.setGotflag(1l);
			}
		}

		// 4.执行领取任务動作
		doAction("genTheTask");

	}


	//取消领取任务
	public void cancleTheTask() {
		List<TrMoveOrder> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		int dbStatus;
		for (TrMoveOrder trMoveOrder : dataStoreList) {
			dbStatus = trMoveOrder.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("", "请先保存！");
				return;
			}				
		}
		
		List<TrMoveOrder> selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {//提示 
			this.showMessage("提示", "请选择要取消领取的任务");
			return;
		}
		for (TrMoveOrder trMoveOrder : selectlist) {
			Long useStatus = trMoveOrder.getUsestatus();
			// Unlike genTheTask, gotflag is not checked here, and usestatus is compared with the
			// literal 1.
			if (useStatus.equals(1l)) {//已上架
				this.showMessage("提示", "已经移位上架，不可取消");
				return;
			}
			// 是否保存
			dbStatus = trMoveOrder.getDbStatus();
			if (EOTConstant.DBSTATUS_SAVED.intValue() == dbStatus) {
			} else {
				this.showMessage("提示", "请先保存移位单");
				return;
			}
		}
		doAction("cancleTheTask");
	}

	//移位完成
	public void moveFinish() {
		List<TrMoveOrder> dataStoreList = getFinalEventList();
		if (dataStoreList == null || dataStoreList.size() < 1) {
			return;
		}
		int dbStatus;
		for (TrMoveOrder trMoveOrder : dataStoreList) {
			dbStatus = trMoveOrder.getDbStatus();
			if (dbStatus != EOTConstant.DBSTATUS_SAVED.intValue()) {
				this.showMessage("", "请先保存！");
				return;
			}				
		}
		
		List<TrMoveOrder> selectlist = getSelectDataList();
		if (selectlist == null || selectlist.size() < 1) {
			this.showMessage("友情提示", "请先选择调整记录再执行该操作");//提示没有要完成的任务
			return;
		}
		// 判断当前行是否已经被领取
		iter: 
		for (TrMoveOrder trMoveOrder : selectlist) {
			Long gotFlag = trMoveOrder.getGotflag();
			gotFlag = gotFlag == null ? 0L : gotFlag.longValue();
			if (gotFlag.equals(1l)) {//已领取
				continue;
			} else {		
				int result = JOptionPane.showConfirmDialog(getControl(),					
						"存在尚未进行任务分配的移位单\n确定继续？");
				if (result!=JOptionPane.OK_OPTION) {
					return;
				}
				break iter;
			}
		}
		doAction("moveFinish");
	}


	public EOTEntity beforeNew() {
		TrMoveOrder ent = new TrMoveOrder();
		// New orders start in the initial use status, the only one canModify and canDelete accept.
		// Their stadjusttype equals the value appendExtraWheres filters on, so saved manual orders
		// stay visible in this table's queries.
		ent.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
		ent.setEotstatus(EOTConstant.EOTSTATUS_NEW);

		ent.setAutomove(AdjustConstant.ST_TRMO_TYPE_HANDMADE);
		ent.setStadjusttype(AdjustConstant.ST_ADJ_GEN_MOVE);
		ent.setStadjreason(AdjustConstant.ST_ADJ_REASON_TINY);
		ent.setInputMan(ErpClientUserManager.getEmployee());
		// The creation date comes from the server clock, not the client's.
		ent.setCredate(EOTServerHelper.getServerSysDate());
		return ent;
	}

	public EOTForm getPropertyForm() {
		return new TrMoveOrderForm(new TrMoveOrder(), "trMoveOrder");
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The condition is appended to the list the parent returns, so that list must be mutable;
		// it is typed Long to match the stadjusttype value.
		List<HighQuery> querylist = super.appendExtraWheres();
		//不显示调整单
		HighQuery qNotAdj = new HighQuery();
		qNotAdj.setProperties("stadjusttype");
		qNotAdj.setValue1(AdjustConstant.ST_ADJ_GEN_MOVE);
		qNotAdj.setType("=");
		qNotAdj.setSelect(true);
		qNotAdj.setClassType(Long.class);
		querylist.add(qNotAdj);
		return querylist;
	}

  public boolean isMybatisQuery(){
    return true;
  }

	@Override
	public void registRoleOpParams(){
		super.registRoleOpParams();
	}

	@Override
	public Map getRoleOpParamsMapForSave(){
		// Requests the role operation parameter for automatic adjustment after save, then returns
		// the parent's map.
		getRoleOpParams("保存后自动调整");

		return super.getRoleOpParamsMapForSave();
	}
	
	/**修改：只有临时状态能把修改按钮置亮
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canModify()
	 */
	@Override
	public boolean canModify() {
		// A null usestatus gives false, as does any status other than the initial one.
		TrMoveOrder entity = (TrMoveOrder)this.getFormObject();
		if(entity.getUsestatus() !=null &&
				entity.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			return true;
		}
		return false;
	}
	
	/**删除：只有临时状态能把删除按钮置亮
	 * @see com.meldavan.platform.gui.baseui.EOTTableForm#canDelete()
	 */
	public boolean canDelete() {
		// Unlike canModify, a refusal also shows a message asking for a temporary-state order, so
		// every false result prompts the user.
		TrMoveOrder entity = (TrMoveOrder)this.getFormObject();
		if(entity.getUsestatus() !=null &&
				entity.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			return true;
		}else{
			this.showMessage("提示", "请选择临时状态的单据进行删除！");
			return false;
		}
	}
	
	private Logger logger = LoggerFactory.getLogger(TrMoveOrderTableForm.class);
	
}

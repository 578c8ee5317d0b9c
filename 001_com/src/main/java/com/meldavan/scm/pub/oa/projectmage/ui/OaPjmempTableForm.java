/*
 * Detail table of the members of the project selected in the parent table. New, edit and delete
 * are refused when the parent row's isfinish is 0, null or 2. The mutiemployee command adds
 * several members at once through an employee picker and then saves the parent. Every method that
 * reads the parent assumes the parent form has a selected row.
 */
package com.meldavan.scm.pub.oa.projectmage.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmemp;
import com.meldavan.scm.pub.picker.InternalEmployeePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

/**
 * 项目人员
 */
public class OaPjmempTableForm extends EOTTableForm implements ApplicationListener {
	public OaPjmempTableForm(HierarchicalFormModel parentFormModel, String property,String formId) {
		super(parentFormModel, property,formId);
	}
	@Override
	public boolean isMybatisQuery() {
		return true;
	}
	
     public OaPjmempTableForm(EOTDataStore dataStore , String formId){
		super(dataStore,formId);
	}
	public String[] getFilterCols(){
		return getColumnPropertyNames();
	}
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel, ValueModel valueHolder,
			EventList masterList) {
		return null;
	}
	@Override
	protected Vector<String> getUnVisibleCommand() {
		//隐藏查询命令
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
		}
   @Override
protected List registerLocalCommands() {
	return (List) super.registerLocalCommands();
	}
   /**
    * Links the new member to the project at the parent's selected index in its final event list;
    * selfflag 2 marks the row as temporary, as the inline note says. mutiemployee reuses this
    * method and then sets pjmageid again from the selection.
    */
   @Override
   public EOTEntity beforeNew(){
	   OaPjmemp oaPjmemp = new OaPjmemp();
	   oaPjmemp.setUsestatus(EOTConstant.USESTATUS_INITIAL); //单据状态为初始化
	   oaPjmemp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
	   EventList finalEventList = getParentForm().getFinalEventList(); //获取父表
		OaPjmage oaPjmage = (OaPjmage) finalEventList.get(getParentForm().getSelectedIndex()); //获取父表数据
		oaPjmemp.setPjmageid(oaPjmage.getPjmageid());
		oaPjmemp.setOaPjmage(oaPjmage);
		oaPjmemp.setSelfflag(2L); //设置临时数据状态为2
		return oaPjmemp;
   }
	@Override
	public EOTForm getPropertyForm() {
		return new OaPjmempForm(new OaPjmemp(),"oaPjmemp");
	}
	/**
	 * Names pjmageid as the property that ties member rows to their parent project; beforeNew
	 * fills the same property.
	 */
	public String getParentRelateName() throws Exception{
		return "pjmageid";
	}
	
	@Override
		protected void registerCommands() {
			addCommand("mutiemployee");
			super.registerCommands();
		}

	@Override
		public void doExecuteCommand(String commandId) {
			if ("mutiemployee".equals(commandId)) {
				mutiemployee(commandId);
			}
			super.doExecuteCommand(commandId);
		}
	/**
	 * The checks run in order. First the parent's isfinish: 0 or null exits silently, and 2
	 * reports that the project is finished. Then the parent selection must hold exactly one
	 * project.
	 */
	private void mutiemployee(String commandId) {
		EventList finalEventList = getParentForm().getFinalEventList();
		OaPjmage oaPjmage = (OaPjmage) finalEventList.get(getParentForm().getSelectedIndex());
		Long userstate = oaPjmage.getIsfinish() == null? 0:oaPjmage.getIsfinish();
		if(userstate == 0L){
			return;
		}
		else if(userstate == 2L){
			showMessage("提示","该条记录已经完成 不能新增");
			return;
		}
		
		List<OaPjmage> docsList = getParentForm().getSelectDataList();
		
		if(ObjectHelper.isNULL(docsList)){
			this.showMessage("提示", "请选择培训项目！");
			return;
		}
		if(docsList.size()>1){
			this.showMessage("提示", "每次只能选择一个培训项目");
			return ;
		}
	
		//选中项目的ID
		Long pjmageid = docsList.get(0).getPjmageid();
		InternalEmployeePicker picker = new InternalEmployeePicker();
		List<HighQuery> querylist = new ArrayList();
		// Limits the picker to employees not yet in oa_pjm_emp for this project. For example,
		// pjmageid 5 excludes everyone already listed under project 5.
		String wheres = "employeeid not in (select employeeid from oa_pjm_emp where pjmageid="+pjmageid+") ";
		HighQuery highQuery = new HighQuery();
		highQuery.setProperties("sql_wheres");
		highQuery.setValue1(wheres);
		highQuery.setType("=");
		highQuery.setClassType(Object.class);
		highQuery.setSelect(true);
		querylist.add(highQuery);
		picker.appendExtraWheres(querylist);
		picker.setAutoSelect(true);
		picker.showView();
		
		List<Employee> reultList = picker.getReultList();
		
		// Each picked employee becomes a new row through beforeNew and handleNewObject. The parent
		// is saved only when at least one employee was picked, so an empty result saves nothing.
		for(Employee object:reultList){
			OaPjmemp oaPjmemp =(OaPjmemp)beforeNew();
			oaPjmemp.setEmployee(object);
			oaPjmemp.setEmployeeid(object.getEmployeeId());
			oaPjmemp.setPjmageid(pjmageid);
			handleNewObject(oaPjmemp);
		}
		
		if(reultList.size()>0){
			this.getParentForm().save();
		}
	}
	/**
	 * Refuses new rows silently when the parent's isfinish is 0 or null, and with a message when
	 * it is 2.
	 */
	@Override
		public boolean canNew() {
			EventList finalEventList = getParentForm().getFinalEventList();
			OaPjmage oaPjmage = (OaPjmage) finalEventList.get(getParentForm().getSelectedIndex());
			Long userstate = oaPjmage.getIsfinish() == null? 0:oaPjmage.getIsfinish();
			if(userstate == 0L){
				return false;
			}
			else if(userstate == 2L){
				showMessage("提示","该条记录已经完成 不能新增");
				return false;
			}
			return super.canNew();
			
		}
	/**
	 * Editing is refused silently when the parent's isfinish is 0, null or 2.
	 */
	@Override
		public boolean canModify() {
			EventList finalEventList = getParentForm().getFinalEventList();
			OaPjmage oaPjmage = (OaPjmage) finalEventList.get(getParentForm().getSelectedIndex());
			Long userstateOaPjmage  = oaPjmage.getIsfinish() == null? 0:oaPjmage.getIsfinish();
			if(userstateOaPjmage == 0L || userstateOaPjmage == 2L)
				return false;
			return super.canModify();
		}
	/**
	 * Works like canNew: a silent refusal for 0 or null, and a message for 2.
	 */
	@Override
		public boolean canDelete() {
			EventList finalEventList = getParentForm().getFinalEventList();
			OaPjmage oaPjmage = (OaPjmage) finalEventList.get(getParentForm().getSelectedIndex());
			Long userstateOaPjmage  = oaPjmage.getIsfinish() == null? 0:oaPjmage.getIsfinish();
			if(userstateOaPjmage == 0L){
				return false;
			}
			if(userstateOaPjmage == 2L){
				showMessage("提示","该项目已经完成  不能删除");
				return false;
			}
			
			return super.canDelete();
		}
}

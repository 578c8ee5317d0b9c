/*
 * Grid of the detail lines under a sale settlement header, linked to the parent through the
 * sasettleid column. beforeNew seeds each new line with initial flags, the parent header, and a
 * default saler and department taken from the customer's saler assignment. The line is then edited
 * through the SaleSetRepDtlForm from getPropertyForm. canNew, canModify and canDelete all read the
 * header selected in the parent form, and allow changes only while it is TEMPORARY and
 * isWfEditable agrees.
 */
package com.meldavan.scm.sa.order.salesetrep.ui;

import ca.odell.glazedlists.EventList;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.binding.form.HierarchicalFormModel;
import org.springframework.binding.value.ValueModel;
import org.springframework.context.ApplicationListener;

public class SaleSetRepDtlTableForm extends EOTTableForm implements ApplicationListener{

	public SaleSetRepDtlTableForm(HierarchicalFormModel parentFormModel,
			String property, String formId) {
		super(parentFormModel, property, formId);
		
	}

	public SaleSetRepDtlTableForm(EOTDataStore dataStore,
			String formId) {
		super(dataStore, formId);
		
	}
	
	/**
	 * Every displayed column can be used as a filter.
	 */
	public String[] getFilterCols() {
		return getColumnPropertyNames();
	}
	
	protected EOTTableForm createChildForm(
			HierarchicalFormModel parentFormModel,
			ValueModel valueHolder,
			EventList eventlist) {
		EOTDataStore child = new EOTDataStore();
		return null;
	}
	

	/**
	 * 注册表单自身可以提供的命令对象
	 * @return List
	 */
	protected List registerLocalCommands() {
		List commands = super.registerLocalCommands();
		return commands;
	}
	
	/**
	 * 自定义新建前数据准备工作。
	 */
	@Override
	public EOTEntity beforeNew() {
		SaleSetRepDtl saleSetRepDtl = new SaleSetRepDtl();
		// Status and all flags are set before any lookup, so the line is complete even when no
		// saler is found.
		saleSetRepDtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		saleSetRepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		saleSetRepDtl.setInvalidflag(0L);
		saleSetRepDtl.setRecfinflag(0L);
		saleSetRepDtl.setCorrectflag(0L);
		saleSetRepDtl.setTaxflag(0L);
		// A header must be selected in the parent form. It is attached to the line at the end so
		// SaleSetRepDtlForm can read customid and entryid from it.
		SaleSetRep saleSetRep = (SaleSetRep)getParentForm().getSelectData();
		Long entryid = saleSetRep.getEntryid();
		Long customid = saleSetRep.getCustomid();
		// The HQL joins CustomSaler, Employee and Dept and uses rownum = 1 to take one assignment.
		// Each result row is an Object[] holding those three entities in that order.
		String hql = "from CustomSaler as cs,Employee e,Dept d where cs.salerid=e.employeeId and e.deptid = d.deptId and cs.customid =:customid and cs.entryid=:entryid and rownum = 1";
		Map params = new HashMap();
		params.put("customid",customid);
		params.put("entryid",entryid);
		List list = doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,CustomSaler.class);
		// Without a match, the saler and department stay empty for the user to choose.
		if(list != null  && list.size() > 0 && list.get(0) != null){
			Object[] object = (Object[])list.get(0);
			CustomSaler customSaler = (CustomSaler)object[0];
			Employee saler = (Employee)object[1];
			Dept dept = (Dept)object[2];
			saleSetRepDtl.setSaler(saler);
			saleSetRepDtl.setSalerid(saler.getEmployeeId());
			saleSetRepDtl.setSalesDept(dept);
			saleSetRepDtl.setSalesdeptid(dept.getDeptId());
		}
		saleSetRepDtl.setSaleSetRep(saleSetRep);
		return saleSetRepDtl;
	}

	@Override
	public EOTForm getPropertyForm() {
		SaleSetRepDtlForm form = new SaleSetRepDtlForm(new SaleSetRepDtl(),"saleSetRepDtl");
		return form;
	}

	@Override
	public String getParentRelateName() throws Exception {
		// Column on the detail rows that holds the parent header's key.
		return "sasettleid";
	}

	@Override
	protected Vector<String> getUnVisibleCommand() {
		// Save and query are added to the hidden set before the base list is returned, so neither
		// shows in this grid.
		this.addUnVisibleCommand(getSaveCommandId());
		this.addUnVisibleCommand(getQueryCommandId());
		return super.getUnVisibleCommand();
	}
	private Logger logger = LoggerFactory.getLogger(SaleSetRepDtlTableForm.class);

	public String getNamespace() {
		return super.getDefaultNamespace();
	}
	public String getQueryId() {
		return super.getDefaultQueryId("SaleSetRepDtl");
	}
	
	
	public boolean canNew() {
		SaleSetRep salesSettlement = (SaleSetRep)getParentForm().getSelectData();
		// This rule matches canModify and canDelete; only canNew and canDelete show a prompt on
		// refusal, while canModify refuses silently.
		if(salesSettlement.getUsestatus() !=null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY) && isWfEditable(salesSettlement)){
			return true;
		}else{
			this.showMessage("提示","请选择临时状态单据进行新增！");
			return false;
		}
	}
	
	@Override
	public boolean canModify() {
		SaleSetRep salesSettlement = (SaleSetRep)getParentForm().getSelectData();
		if(salesSettlement.getUsestatus() !=null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY) && isWfEditable(salesSettlement)){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public boolean canDelete() {
		SaleSetRep salesSettlement = (SaleSetRep)getParentForm().getSelectData();
		if(salesSettlement.getUsestatus() !=null && salesSettlement.getUsestatus().equals(SaSettlementUsestatus.TEMPORARY) && isWfEditable(salesSettlement)){
			return true;
		}else{
			this.showMessage("提示","请选择临时状态的单据进行删除！");
			return false;
		}
	}
	
}

/*
 * Detail form for one group member. onCheck refuses a member that repeats an RF operator already
 * stored in the same group, and callbackOk copies the operator chosen in the opcode picker into
 * the member. onCheck runs a client-side HQL query and defers to the base check only when no
 * duplicate is found.
 */
package com.meldavan.scm.wms.base.workgroup.ui;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.picker.ui.table.PickerTable;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;
import com.meldavan.scm.wms.base.workgroup.domain.WorkGroupMan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *组中的成员=对象Form
 */
public class WorkGroupManForm extends EOTForm {
	private static final long serialVersionUID = 1L;
	/**
	 *构造方法，初始化Domain和当前formId
	 */
	public WorkGroupManForm(WorkGroupMan workGroupMan,String modelid) {
		super(workGroupMan,modelid);
		this.setId(modelid);
	}
	
	@Override
	public boolean onCheck(){
		// The temporary form object holds the values being edited, before they are committed to
		// the form object.
		WorkGroupMan workGroupMan=(WorkGroupMan)this.getTmpFormObject();
		Long groupid=workGroupMan.getGroupid();
		Long employeeid=workGroupMan.getEmployeeid();
		// If either id is missing the duplicate test cannot run, so only the base check applies.
		if(ObjectHelper.isNULL(employeeid)||ObjectHelper.isNULL(groupid))
			return super.onCheck();
		// Named parameters bind both ids. With groupid 5 and employeeid 12, any stored member row
		// having both values makes the result non-empty.
		String hql=" from "+WorkGroupMan.class.getName()+" as o where o.groupid=:groupid and o.employeeid=:employeeid";
		Map params=new HashMap();
		params.put("groupid", groupid);
		params.put("employeeid", employeeid);
		List data=this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_HQL,hql,params,null);
		if(!ObjectHelper.isNULL(data)){
			// The message tells the user that the chosen RF operator is already set in this work
			// group; returning false stops the check.
			this.showMessage("提示","所选RF操作员，已经在该作业小组下设置过了！");
			return false;
		}
		return super.onCheck();
	}
	
	@Override
	public List<HighQuery> getPickerOtherWheres(String fieldName){
		List<HighQuery> querylist  = super.getPickerOtherWheres(fieldName);
		if("rfOperator.employee.opcode".equals(fieldName)){
			return querylist;
		}
		return querylist;
	}

	/**
	 * 选择器确定时的回调
	 * @param pickerName
	 * @param pickerRow
	 * @param pickerTable
	 */
	public void callbackOk(String pickerName,int pickerRow,PickerTable pickerTable){
		if("rfOperator.employee.opcode".equals(pickerName)){
			// The selected row is cast to RfOperator. With no selection the member's rfOperator
			// stays unchanged, and only the opcode picker is handled.
			RfOperator rfOperatorInfo = (RfOperator)pickerTable.getSelectedModel();
			if(rfOperatorInfo != null){
				this.setPropertyValueSilent("rfOperator", rfOperatorInfo);
			}
		}
	}
	
	@Override
	public Map getPickParamMap(String fieldName) {
		return super.getPickParamMap(fieldName);
	}
	
}

/*
 * Edit form for one assignment detail row, split into baseinfo and otherinfo sections. Choosing an
 * executor fills in and locks the executing department. The executor picker is narrowed to the
 * department already chosen, so the two fields stay consistent in both directions.
 */
package com.meldavan.scm.pub.oa.assign.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;

import java.util.List;

public class OaAssignDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public OaAssignDtlForm(OaAssignDtl oaAssignDtl, String modelid) {
		super(oaAssignDtl, modelid);
		this.setId(modelid);
	}
	public String[] getFormSeparators() {
		return new String[] { "baseinfo", "otherinfo" };
	}
	
	@Override
	public void onValueChanged(String propertyName, Object value, Object oldValue) {
		Loanrecord loanrecord=new Loanrecord();
		if(propertyName.equals("executor.opcode")){
			String executoropcode=(String) getPropertyValue("executor.opcode");
			// Clearing the executor reopens the department field. Setting one locks the field and
			// copies the employee's department id and name through the silent setter.
			if(executoropcode==null){
				canEditable("executedept.opcode", true);
			}else{
				canEditable("executedept.opcode", false);
				Employee  executor=(Employee) this.getPropertyValue("executor");
				Long executorid=(Long) this.getPropertyValue("executorid");
				this.setPropertyValueSilent("executedeptid", executor.getDeptid());
				this.setPropertyValueSilent("executedept", executor.getDept());
				}
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	/**
	 * Adds deptid = executedeptid to the executor picker's filters. With department 12 chosen,
	 * only employees of department 12 are offered; with no department, the inherited filters apply
	 * alone.
	 */
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		List<HighQuery> querylist=super.getPickerOtherWheres(fieldName);
		if("executor.opcode".equals(fieldName)){
			Long executedeptid=(Long)this.getPropertyValue("executedeptid");
			if(executedeptid!=null){
			HighQuery query = new HighQuery();
			query.setProperties("deptid");
			query.setValue1(executedeptid);
			query.setType("=");
			query.setSelect(true);
			query.setClassType(Long.class);
			querylist.add(query);
			}
			
		}
		return querylist;

	}
	



}

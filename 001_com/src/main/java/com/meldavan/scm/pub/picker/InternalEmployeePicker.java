/*
 * MyBatis picker for employees, run through selectEmployeeByExample. The form covers employee id,
 * opcode and name on one row and department id, opcode and name on a second. Every query also
 * carries a fixed selfflag equal to 1 on top of the base conditions. The form is backed by
 * EmployeeSearch and rows are typed Employee; autoReturn and autoSelect both answer true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeSearch;

import java.util.List;
import java.util.Map;

public class InternalEmployeePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		 
			builder.add("employeeId");
			builder.add("opcode");
			builder.add("employeeName");
		 
			// The row() call moves the department fields onto their own form line.
			builder.row();
			builder.add("dept.deptId");
			builder.add("dept.opcode");
			builder.add("dept.deptName");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new EmployeeSearch();
	}
	 
	@Override
	public String[] showColumns() {
		// Department columns are read through the nested dept property of each Employee row.
		return new String[]{"opcode","employeeId", "employeeName", "dept.opcode", "dept.deptName", "employeeId", "dept.deptId", "sex", "birthdate", 
				             "idCard","email", "phone", "mobileno", "address"};
	}
	
	public String title(){
		return "选择人员";
	}
	
	@Override
	public Class entityClass() {
		return  Employee.class;
	}
	
	@Override
	public boolean autoReturn() {
		
		return true;
	}

	@Override
	public boolean autoSelect() {
		
		return true;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Delegates unchanged, so the employee filter comes only from appendExtraWheres.
		return super.getMybatisOtherWheres();
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		return "selectEmployeeByExample";
	}
	
	@Override
	public List<HighQuery> appendExtraWheres() {
		// Inherited conditions are kept; the selfflag value 1L is then appended, so only employees
		// carrying that flag value are listed.
		List<HighQuery> list = super.appendExtraWheres();
		
		HighQuery h = HighQuery.createHighQuery("selfflag", 1L);
		list.add(h);
		
		return list;
	}

}

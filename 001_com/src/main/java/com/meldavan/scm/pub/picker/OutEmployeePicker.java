/*
 * External staff picker: the query form lays out employee id, opcode and name, then the
 * department's id, opcode and name, and rows come from selectOutEmployeeByExample. The blank
 * entity behind the form is an EmployeeSearch, while entityClass reports Employee.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeSearch;

import java.util.Map;

/**
 * 描述：外部人员选择框
 *
 */
public class OutEmployeePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("employeeId");
		builder.add("opcode");
		builder.add("employeeName");
		// row() ends the first line of fields, so the department fields sit below the employee
		// fields.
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
		return new String[]{ 
			   "opcode", // 员工工号。工号
			   "employeeId", // 员工ID。唯一
			   "employeeName", // 员工名称。名称
			   "dept.opcode", // 所属部门代码。所属部门
			   "dept.deptName", // 部门名称。部门名称
			   "employeeId", // 员工ID。唯一
			   "dept.deptId", // 部门ID。部门标识
			   "sex", // 员工性别。分1：男；2：女
			   "birthdate", // 员工生日。录入
			   "idCard", // 员工身份证。录入
			   "email", // 员工电子邮件。录入
		       "phone", // 员工工作电话。录入
		       "mobileno", // 员工手机号码。录入
		       "address", // 员工住址。录入
			};
	}

	@Override
	public String title() {
		return "选择外部人员";
	}

	@Override
	public Class entityClass() {
		return Employee.class;
	}

	@Override
	public boolean autoReturn() {	
		return true;
	}
	@Override
	public boolean autoSelect() {
		return true;
	}
	
	/**
	 * Returns the base map untouched, so this picker adds no MyBatis conditions of its own.
	 */
	@Override
	public Map getMybatisOtherWheres() {
		Map map =  super.getMybatisOtherWheres();
		return map;
	}
	

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		return "selectOutEmployeeByExample";
	}




}

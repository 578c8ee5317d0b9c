/*
 * Defines the employee picker: its search form and columns come from Employee and its department,
 * and rows are loaded through the selectEmployeeByExample request with no filter beyond the base
 * class's conditions. Searching fills an EmployeeSearch entity while results are mapped to
 * Employee, and autoReturn and autoSelect are both on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.employee.domain.EmployeeSearch;

import java.util.Map;

@SuppressWarnings("unchecked")
public class EmployeePicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	/**
	 * Search form: employee id, code and name on the first row, the employee's department on the
	 * second.
	 */
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("employeeId");
		builder.add("opcode");
		builder.add("employeeName");
		builder.row();
		builder.add("dept.deptId");
		builder.add("dept.opcode");
		builder.add("dept.deptName");
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EmployeeSearch();
	}

	// 可以自己设置要显示的列
	public String[] showColumns() {
		return new String[] { 
				"opcode",
				"employeeId", 
				"employeeName",
				"dept.opcode",
				"dept.deptName",
				"employeeId",
				"dept.deptId",
				"sex",
				"birthdate",
				"idCard",
				"email",
				"phone",
				"mobileno",
				"address", };
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		return "选择人员";
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return Employee.class;
	}

	@Override
	public boolean autoReturn() {
		// true,设置选择完一个assist后，就直接关闭界面 。false则不同
		return true;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}

	@Override
	public Map getMybatisOtherWheres() {
		// Passes the base class's where-conditions through unchanged.
		Map map = super.getMybatisOtherWheres();
		return map;
	}

	public Long getVersion() {
		return 1L;
	}

	public String queryRequestName() {
		return "selectEmployeeByExample";
	}

	

}

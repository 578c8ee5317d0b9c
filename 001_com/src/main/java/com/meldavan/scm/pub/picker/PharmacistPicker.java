/*
 * Pharmacist picker over Pharmacist rows. The query form and the grid both use only the linked
 * employee's id, opcode and name, reached by dotted paths through the employee association, and
 * rows come from selectPharmacistByExample.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;

import java.util.Map;

/**
 * 描述： 职业药师选择控件。
 *
 */
public class PharmacistPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("employee.employeeId"); // 员工ID。唯一
		builder.add("employee.employeeName"); // 员工名称。名称
		builder.add("employee.opcode");   // 员工代码。代码
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new Pharmacist();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"employee.employeeId", // 员工ID。唯一
				"employee.opcode", // 员工代码。代码
				"employee.employeeName", // 员工名称。名称
			};
	}

	@Override
	public String title() {
		return "选择职业药师";
	}

	@Override
	public Class entityClass() {
		return Pharmacist.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}

	
	/**
	 * Returns the base map as it is, so no extra conditions are added here.
	 */
	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();
	}
	

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		return "selectPharmacistByExample";
	}

	

}

/*
 * MyBatis-backed picker for drivers, fetched through selectDriverByExample, whose search form
 * reaches the driver's employee record through driverMan. The grid adds the license number,
 * license type, valid date, memo and usestatus. autoSelect is on, and getVersion reports 1 like
 * the other MyBatis pickers here.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.base.driver.domain.Driver;

public class DriverPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("driverMan.employeeId");
        builder.add("driverMan.employeeName");
        builder.add("driverMan.opcode");
        return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Driver();
	}

	@Override
	public String[] showColumns() {
		// The driver's own fields come first, followed by the nested driverMan employee fields,
		// which match the form.
		return new String[] { "licenseno", "licensetype", "validdate", "memo", "driverMan.employeeId", "driverMan.employeeName", "driverMan.opcode", "usestatus" };
	}

	@Override
	public String title() {
		return "选择驾驶员";
	}

	@Override
	public Class entityClass() {
		return Driver.class;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public  Long getVersion(){
		return 1L;
	}
	
	 @Override
	    public String queryRequestName() {
	        return "selectDriverByExample";
	    }
}

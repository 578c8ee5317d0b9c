/*
 * Loads Vehicle rows through the selectVehicleByExample query. The form searches by size, number
 * and id. The grid adds load figures, model, status and the assigned driver's employee fields.
 * autoReturn and autoSelect are both on, and no conditions are added to the parent's.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.tr.base.vehicle.domain.Vehicle;

import java.util.Map;

/**
 * 选择车辆
 */
public class VehiclePicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("vehiclesize");
		builder.add("vehiclenum");
		builder.add("vehicleid");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Vehicle();
	}
	@Override
	public String[] showColumns() {
		// Driver columns go two levels deep, from the vehicle's driver record to its own driver
		// employee, for id, opcode and name.
		return new String[]{"preloadnum", "memo", "vehiclesize", "loadcapacity", "driver.driver.employeeId", "driver.driver.opcode", "driver.driver.employeeName",
				"vehiclemodel", "vehiclenum", "vehicleid", "usestatus"};
	}

	@Override
	public String title() {
		return "选择车辆";
	}

	@Override
	public Class entityClass() {
		return Vehicle.class;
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
		// Hands back the parent's map without adding MyBatis conditions.
		Map returnMap = super.getMybatisOtherWheres();
		return returnMap;
	}
	

	@Override
	public Long getVersion() {
		return 1L;
	}
	

	@Override
	public String queryRequestName() {
		return "selectVehicleByExample";
	}
}

/*
 * Reuses every Vehicle field, mapping and method unchanged and only adds the NoRuleEntity marker.
 */
package com.meldavan.scm.tr.base.vehicle.domain;

import com.meldavan.platform.base.NoRuleEntity;

/**
 * 车辆查询DO
 */
public class VehicleSearch extends Vehicle implements NoRuleEntity {

	private static final long serialVersionUID = 1L;

}

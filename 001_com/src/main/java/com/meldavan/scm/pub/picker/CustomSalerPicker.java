/*
 * MyBatis-backed picker for salespeople. The search form binds to a CustomSalerSearch instance,
 * while results are typed as CustomSaler and fetched through selectCustomSalerByExample. Form
 * fields and grid columns reach into the nested saler and salerDept properties, and
 * getPropertyMappedMap maps opcode to saler.OPCODE.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSalerSearch;

import java.util.Map;

public class CustomSalerPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("saler.opcode");
		formBuilder.add("saler.employeeId");
		formBuilder.add("saler.employeeName");
		formBuilder.add("saler.dept.deptId");

		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// The form entity is the search subtype, not the CustomSaler class reported by
		// entityClass.
		return new CustomSalerSearch();
	}

	@Override
	public String title() {
		return getMessage("选择业务员");
	}

	@Override
	public Class entityClass() {
		return CustomSaler.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		return new String[] { 
				"saler.opcode", 
				"saler.employeeName",
				"salerDept.deptName",
				"saler.employeeId",
				"salerDept.deptId",
				};
	}
	
	/**
	 * Adds nothing beyond the superclass map.
	 */
	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();
	}
	
	
	

	@Override
	public String queryRequestName() {
		return "selectCustomSalerByExample";
		
	}
	@Override
	 public Long getVersion(){
		 return 1L;
	 }
	
	@Override
	public Map getPropertyMappedMap() {
		// Extends the superclass map rather than replacing it, so inherited mappings stay in
		// effect and only an existing opcode key would be overwritten.
		Map propertyMappedMap = super.getPropertyMappedMap();
		propertyMappedMap.put("opcode", "saler.OPCODE");
		return propertyMappedMap;
	}
}

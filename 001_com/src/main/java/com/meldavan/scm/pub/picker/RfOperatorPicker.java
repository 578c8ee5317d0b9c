/*
 * Sets up a MyBatis-backed picker over RfOperator rows that searches by employee id, RF number and
 * two employee fields, and runs the query named selectRfOperatorByExample. It also overrides two
 * property-name maps so that the bare name opcode resolves to employee.opcode. Both map methods
 * start from the parent's map and fall back to a new HashMap when the parent returns null.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;

import java.util.HashMap;
import java.util.Map;


public class RfOperatorPicker extends MybatisPicker {

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("employeeid");
		builder.add("rf_no");
		// row() is called between the two pairs, which splits the search fields into two groups:
		// operator fields first, then employee fields.
		builder.row();
		
		
		builder.add("employee.opcode");
		builder.add("employee.employeeName");
		
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new RfOperator();
	}

	@Override
	public String[] showColumns() {
		// operatorid is shown but cannot be searched, and employeeid is searchable but comes last
		// among the columns.
		return new String[]{"operatorid","rf_no","employee.opcode","employee.employeeName","employeeid"};
	}

	@Override
	public String title() {
		return "选择RF操作人员";
	}

	@Override
	public Class entityClass() {
		
		return RfOperator.class;
	}
	
	@Override
	public String queryRequestName() {
		return "selectRfOperatorByExample";
	}
	
	@Override
	public Long getVersion() {
		return 1L;
	}
	
	

	
	/**
	 * Delegates unchanged to the parent.
	 */
	public String getMappedProperty(String property)
    {
		
		return super.getMappedProperty(property);
    }
	
	@SuppressWarnings("unchecked")
	public Map getOverrideColnames()
    {
		// When the parent returns null, an empty HashMap stands in, so the put below cannot throw
		// a NullPointerException.
		Map map = super.getOverrideColnames();
		if(map==null){
			map = new HashMap();
		}
		// put replaces any opcode entry the parent already had, so a lookup of opcode gives
		// employee.opcode.
		map.put("opcode", "employee.opcode");
        return map;
    }
	
	// bare and nested opcode paths both resolve to the employee's opcode
	@SuppressWarnings("unchecked")
	public Map getPropertyMappedMap()
    {
    	// As in getOverrideColnames, a null from the parent is replaced by a new HashMap before
    	// the entries are added.
    	Map map = super.getPropertyMappedMap();
    	if(map==null){
			map = new HashMap();
		}
        // When the parent supplies a map, both puts go into that same map object and overwrite any
        // earlier values for these keys.
        map.put("opcode", "employee.opcode");
        
        map.put("rfOperator.employee.opcode", "employee.opcode");
        return map;
    }
}

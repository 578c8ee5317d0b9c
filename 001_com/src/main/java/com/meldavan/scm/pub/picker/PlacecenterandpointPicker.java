/*
 * Sets up a MyBatis-backed picker over Placecenterandpoint rows that searches by three nested
 * placepointDtl fields. It runs the query named findPlacepointPicker and passes on the parent's
 * extra where conditions unchanged. Its columns mix placepointDtl paths, one distributCenter path
 * and two flags that sit on the row itself.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.retail.base.distribution.domain.Placecenterandpoint;

import java.util.Map;


public class PlacecenterandpointPicker extends MybatisPicker {
	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// All three search fields are nested under placepointDtl; none is a direct property of
		// Placecenterandpoint.
		formBuilder.add("placepointDtl.placepointid");
		formBuilder.add("placepointDtl.placepointname");
		formBuilder.add("placepointDtl.placepointopcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new Placecenterandpoint();
	}
	
	@Override
	public String[] showColumns() {
		// The three search paths are also the first three columns, in the same order.
		return new String[]{"placepointDtl.placepointid","placepointDtl.placepointname","placepointDtl.placepointopcode","placepointDtl.placepointpinyin","distributCenter.placelevel","centerflag","pointflag"};
	}
	
	@Override
	public String title() {
		return "选择配送对象";
	}
	
	@Override
	public Class entityClass() {
		return Placecenterandpoint.class;
	}
	
	@Override
	public Map getMybatisOtherWheres() {
		// Hands back the parent's conditions and adds none.
		return super.getMybatisOtherWheres();
	}
	
	@Override
	public String queryRequestName() {
		// This name is a plain string, so the compiler cannot check it; it has to match the
		// query's name exactly.
		return "findPlacepointPicker";
	}
}

/*
 * MyBatis picker over GoodsTextNumber records, run through the statement
 * selectGoodsTextNumberByExample. The form searches id, number, service name and keywords, and the
 * grid adds describe. autoReturn and autoSelect both answer true, and getVersion returns 1.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.goods.domain.GoodsTextNumber;

import java.util.Map;

public class GoodsTextNumberPicker extends  MybatisPicker{

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("textid");
		builder.add("textnumber");
		builder.add("servicename");
		builder.add("keywords");
		return builder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new GoodsTextNumber();
	}
	 
	@Override
	public String[] showColumns() {
		return new String[]{"textid","textnumber","servicename","describe","keywords"};
	}
	
	public String title(){
		return "选择税号";
	}
	
	@Override
	public Class entityClass() {
		return  GoodsTextNumber.class;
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
		// Delegates unchanged, so no conditions are added beyond what the base class supplies.
		return super.getMybatisOtherWheres();
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public String queryRequestName() {
		// This statement id is handed to the base class for running the search.
		return "selectGoodsTextNumberByExample";
	}
}

/*
 * Configures a MyBatis-backed picker for CusOffice records, with the form fields officeid and
 * officename, three grid columns and the query named selectCusOfficeByExample. appendExtraWheres
 * adds a fixed usestatus condition on top of whatever conditions the superclass supplies, so every
 * lookup is narrowed to rows with that status.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;

import java.util.List;

public class CusOfficePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("officeid");
		builder.add("officename");
		return builder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new CusOffice();
	}

	@Override
	public String[] showColumns() {
		return new String[] { "officename", "customid", "officeid" };
	}

	@Override
	public String title() {
		return "选择科室";
	}

	@Override
	public Class entityClass() {
		return CusOffice.class;
	}
	@Override
	public Long getVersion(){
		return 1L;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}
	
	@Override
	public String queryRequestName() {
		return "selectCusOfficeByExample";
	}

	@Override
	public List<HighQuery> appendExtraWheres() {
		// The list from the superclass is extended in place and returned, so it must accept add.
		// The usestatus condition goes after any inherited ones.
		List<HighQuery> list = super.appendExtraWheres();
		
		//追加条件
		HighQuery h=HighQuery.createHighQuery("usestatus", 2L);	
		
		
		list.add(h);
		

		return list;
	}
	
	
	
	
}

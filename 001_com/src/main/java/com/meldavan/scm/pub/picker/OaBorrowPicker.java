/*
 * Configures a MybatisPicker over OaBorrow records. createBuilder offers borrowid, borrowtype and
 * repaydate, showColumns lists thirteen properties, two of them read through inputMan and dept,
 * and queryRequestName names selectOaBorrowByExample. appendExtraWheres adds a fixed condition on
 * top of whatever MybatisPicker supplies, getVersion is fixed at 1, and autoSelect returns true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;

import java.util.List;

public class OaBorrowPicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;


	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("borrowid");
		builder.add("borrowtype");
		builder.add("repaydate");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaBorrow();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"amount","credate","inputmanid","memo","repayamount","bandcard","repaydate","borrowtype","borrowitem","borrowid","inputMan.employeeName","dept.deptName","deptid"};
	}

	@Override
	public String title() {
		return "选择借款记录";
	}
 
	@Override
	public Class entityClass() {
		return OaBorrow.class;
	}

	@Override
	public Long getVersion(){
		return 1L;	
	}
	
	@Override
	public boolean autoSelect(){
		return true;	
	}

	@Override
	public String queryRequestName(){
		return "selectOaBorrowByExample";	
	}

	@Override
	//添加额外查询条件
	public List<HighQuery> appendExtraWheres(){
		// The list from super is extended in place, so it must accept add. With one inherited
		// condition, the result is that condition followed by the usestatus filter.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("usestatus", 2L);//添加条件:只拉入usestatus为2的记录
		list.add(h);
		return list;
	}
}

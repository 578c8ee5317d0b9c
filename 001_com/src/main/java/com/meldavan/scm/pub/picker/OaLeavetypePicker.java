/*
 * Configures a MybatisPicker over OaLeavetype records. createBuilder offers four fields, all of
 * which reappear in showColumns alongside credate and inputMan.employeeName, and queryRequestName
 * names selectOaLeavetypeByExample. appendExtraWheres appends one fixed condition after the
 * inherited ones, getVersion is fixed at 1, and autoSelect returns true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.leavetype.domain.OaLeavetype;

import java.util.List;

public class OaLeavetypePicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("leavetypeid");
		builder.add("leavename");
		builder.add("haswages");
		builder.add("reguladays");
		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaLeavetype();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"leavename","haswages","reguladays","credate","leavetypeid","inputMan.employeeName"};
	}

	@Override
	public String title() {
		return "选择请假类型";
	}
 
	@Override
	public Class entityClass() {
		return OaLeavetype.class;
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
		return "selectOaLeavetypeByExample";	
	}

	@Override
	//添加额外查询条件
	public List<HighQuery> appendExtraWheres(){
		// The list from super is modified in place, so it must accept add. Two inherited
		// conditions give three, with the usestatus filter last.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("usestatus", 2L);//添加条件:只拉入usestatus为2的记录
		list.add(h);
		return list;
	}
}

/*
 * Configures a MybatisPicker over OaOvertime records. createBuilder offers five fields, all shown
 * again among the nine columns, and queryRequestName names selectOaOvertimeByExample.
 * appendExtraWheres adds two fixed conditions after the inherited ones, and the second filters on
 * alreadyoff, which is itself one of the shown columns. getVersion is fixed at 1, and autoSelect
 * returns true.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;

import java.util.List;

public class OaOvertimePicker extends MybatisPicker{

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("overworkid");
		builder.add("overworktype");
		builder.add("duration");
		builder.add("overstartdate");
		builder.add("overenddate");

		return builder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaOvertime();
	}

	
	@Override
	public String[] showColumns() {
		return new String[]{"duration","overworktype","employeeid","overcontent","overenddate","overstartdate","overworkid","offdays","alreadyoff"};
	}

	@Override
	public String title() {
		return "选择加班申请";
	}
 
	@Override
	public Class entityClass() {
		return OaOvertime.class;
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
		return "selectOaOvertimeByExample";	
	}

	@Override
	//添加额外查询条件
	public List<HighQuery> appendExtraWheres(){
		// Both conditions go into the list returned by super, which must accept add. With an empty
		// inherited list, the result is the usestatus condition followed by the alreadyoff
		// condition.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("usestatus", 2L);//添加条件:只拉入usestatus为2的记录
		HighQuery hh = HighQuery.createHighQuery("alreadyoff", 1L);//添加条件:alreadyoff为1
		list.add(h);
		list.add(hh);                                                                                                                                                                                           
		return list;
	}
}

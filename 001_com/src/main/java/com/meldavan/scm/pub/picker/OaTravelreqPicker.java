/*
 * Travel request picker over OaTravelreq: the query form only offers the request id and project
 * id, while the grid also shows dates, transport, place, the employee name and the project name
 * read through oaPjmage. Rows come from selectOaTravelreqByExample and are always limited by
 * appendExtraWheres to one use status.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.travelreq.domain.OaTravelreq;

import java.util.List;

/**
 * 描述： 出差申请单选择框
 *
 */
public class OaTravelreqPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("travelreqid"); // 出差申请单id。
		builder.add("pjmageid"); // 项目id，后期删除。敏捷开发模式。
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaTravelreq();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"credate", // 创建时间。记录生效开始时间，由系统自动生成。
				"inputmanid", // 员工id。员工id
				"usestatus", // 使用状态。使用状态:0关闭，1启用
				"travelcloud", // 出差时间。出差时间
				"transportation", // 交通方式。出差交通情况。
				"returndate", // 预计返回事件。记录生效开始时间，由系统自动生成。
				"travelreqdat", // 出差地点。出差地点
				"pjmageid", // 项目id，后期删除。敏捷开发模式。
			    "travelreqid", // 出差申请单id。
				"employee.employeeName", // 员工id。后期删除。
				"oaPjmage.pjmname", // 项目id，后期删除。敏捷开发模式。
			};
	}

	@Override
	public String title() {
		return "选择出差申请";
	}

	@Override
	public Class entityClass() {
		return OaTravelreq.class;
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String queryRequestName() {
		return "selectOaTravelreqByExample";
	}
	
	/**
	 * Adds usestatus equal to 1, which the usestatus column notes call enabled, to the base
	 * condition list. Super must return a list that accepts additions, and any base condition
	 * stays in force alongside this one.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		//自定义增加使用状态为启用的
		HighQuery h = HighQuery.createHighQuery("usestatus",1l);
		list.add(h);
		
		return list;
	}
	
	

}

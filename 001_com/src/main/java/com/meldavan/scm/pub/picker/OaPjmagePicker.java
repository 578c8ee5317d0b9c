/*
 * Defines a project picker on top of MybatisPicker. The query form offers the project id, name,
 * start and end dates and the employee's opcode, and the result grid shows the wider list in
 * showColumns. Rows are fetched by the mapped statement named in queryRequestName and typed as
 * OaPjmage. Every hook returns a fixed value, so the class keeps no state of its own.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmage;

/**
 * 描述： 项目选择控件。
 *
 */
public class OaPjmagePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	/**
	 * Dotted names such as employee.opcode reach a field through the employee association rather
	 * than a column of the project itself.
	 */
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("pjmageid"); // 项目id。系统自生成。 代码自定义
		builder.add("pjmname"); // 项目名称。 项目名称
		builder.add("pjmstartdate"); // 开始时间。项目开始时间。
		builder.add("pjmenddate"); // 结束时间。项目结束时间。
		builder.add("employee.opcode"); // 员工工号。后期删除。
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new OaPjmage();
	}
	
	/**
	 * Array order is the display order, and a new array is built on every call.
	 */
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"credate", // 创建时间。记录生效开始时间，由系统自动生成。
				"pjmname", // 项目名称。 项目名称
				"pjmstartdate", // 开始时间。项目开始时间。
				"pjmenddate", // 结束时间。项目结束时间。
				"pjmcontent", // 项目内容。
				"expectedcost", // 项目预算。
				"pjmamount", // 项目总价。(产自采销依赖关系)。
				"targetprofit", // 预计盈利。
				"actualprofit", // 实际盈利。
				"pjmmanager", // 项目负责人。项目负责人。
				"memo", // 备注。
				"pjmageid", // 项目id。系统自生成。 代码自定义
				"inputMan.employeeName", // 输入员工id。记录生效开始时间，由系统自动生成。
				"employee.employeeName", // 员工id。后期删除。
				"employee.opcode", // 员工工号。后期删除。
				"isfinish", // 是否完成。完成标志0：未完成1：已完成
			};
	}

	@Override
	public String title() {
		return "选择项目";
	}

	@Override
	public Class entityClass() {
		return OaPjmage.class;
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
		return "selectOaPjmageByExample";
	}

}

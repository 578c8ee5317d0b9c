/*
 * Office supplies picker over Office records: users search by id, name, code and price, the grid
 * adds model, format, maker, quantity and state, and rows come from selectOfficeByExample.
 * appendExtraWheres always restricts results to one userstate value, so supplies in any other
 * state never appear.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.oa.office.domain.Office;

import java.util.List;

/**
 * 描述： 办公用品(编号和型号)选择控件。
 *
 */
public class OfficePicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder)
	{
		builder.add("officeid"); // 编号名称。
		builder.add("officename"); // 办公用品名称。
		builder.add("officeopcode"); // 编号。
		builder.add("officeprice"); // 编号金额。
		return builder;
	}
	
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new Office();
	}
	
	@Override
	public String[] showColumns() {
		return new String[]{ 
				"officename", // 办公用品名称。
				"officeopcode", // 编号。
				"officeprice", // 编号金额。
				"officemodel", // 型号。
				"officeformat", // 规格(大小)。
				"manufacturer", // 厂商。
				"quantity", // 数量。
				"credate", // 创建时间。记录生效开始时间，由系统自动生成。
				"userstate", // 使用状态。使用状态:1未发放2启用
				"inputmanid", // 员工id。员工id
				"officeid", // 编号名称。
				"memo", // 备注。
			};
	}

	@Override
	public String title() {
		return "选择办公用品";
	}

	@Override
	public Class entityClass() {
		return Office.class;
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
		return "selectOfficeByExample";
	}
	

	/**
	 * Adds userstate equal to 2, which the userstate column notes describe as enabled, as opposed
	 * to 1 for not yet issued. The list returned by super must accept additions, and its own
	 * conditions are kept.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<HighQuery> appendExtraWheres() {
		List<HighQuery> list = super.appendExtraWheres();
		//自定义增加使用状态为启用的
		HighQuery h = HighQuery.createHighQuery("userstate", 2l);
		list.add(h);
		return list;
	}

}

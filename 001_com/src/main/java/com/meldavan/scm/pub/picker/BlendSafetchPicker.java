/*
 * Picker that fetches rows through the query named selectSafetchPicker and returns them as
 * BlendSaFetch entities. It shows customer, salesperson, department, agent, area and storage
 * columns. The query form filters on customopcode, customname and customid. Any other where
 * conditions come unchanged from the base class, since getMybatisOtherWheres only returns the base
 * class's map.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.sa.order.saretrequest.domain.BlendSaFetch;

import java.util.Map;

/**
 * 勾兑销售退货
 *
 */
public class BlendSafetchPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("customopcode");// 客户编码
		builder.add("customname");// 客户名称
		builder.add("customid");// 客户编号
		return builder;
	}

	public EOTEntity createNewEOTEntity() {
		return new BlendSaFetch();
	}

	/**
	 * 显示在表上的字段名. 这些字段名必须在该查询结果对应的对象中存在. 不然就无法显示或录入.
	 *
	 * @return 显示在表格上的字段名
	 */
	public String[] showColumns() {
		// Every name here must be a property of BlendSaFetch for the column to display.
		return new String[] { "customid","customname",
				"entryid",
				"salername","salerid","deptid","deptname","agentid",
				"agentname", 
				"agentopcode", "saarea","customopcode",
				"storageid"
				 };
	}

	/**
	 * 选择界面标题
	 *
	 * @return 单据名称
	 */
	public String title() {
		return "选择销售数据";
	}

	/**
	 * 查询结果的类型.
	 *
	 * @return 数据类型Class
	 */
	public Class entityClass() {
		return BlendSaFetch.class;
	}

	@Override
	public Map getMybatisOtherWheres() {
		return super.getMybatisOtherWheres();


	}

	/**
	 * 使用哪个之前定制的查询.
	 *
	 * @return 某个具体查询对应的id
	 */
	public String queryRequestName() {
		return "selectSafetchPicker";
	}

	/**
	 * 获取业务选单的版本号.
	 *
	 * @return 版本号
	 */
	public Long getVersion() {
		return 1L;
	}

}

/*
 * MyBatis picker for Item records, run through selectItemByExample, with form and rows both backed
 * by Item. The form searches item number, id and name. The grid lists many item fields plus
 * customer, input-man and modify-man names reached through nested properties.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.scm.pub.base.item.domain.Item;

public class ItemPicker extends MybatisPicker {

	private static final long serialVersionUID = 1L;
	
	 @Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("itemno");
		formBuilder.add("itemid");
		formBuilder.add("itemname");
		return formBuilder;
	}
	 
	 @Override
	public EOTEntity createNewEOTEntity() {
		return new Item();
	}
	 
	
	@Override
	public String title() {
	
		return "选择项目";
	}

	@Override
	public Class entityClass() {
		
		return Item.class;
	}

	@Override
	public String[] showColumns() {
		// Dotted entries such as customer.customname are read through related objects of each Item
		// row.
		return new String[]{"itemno", "starttime", "endtime", "sales_total", "cbje", "customid", "usestatus", "eotstatus", "processinstanceid",
                "wf_status", "itemname", "sj", "fy", "inputmanid", "modifymanid", "modifydate", "itemtype","swyname", "ywyname", "cpzyname", "yj_sales_total",
                "yj_cbje", "yj_fy", "yj_sj", "credate", "itemid", "entryid", "memo","customer.customopcode","customer.customname","inputMan.employeeName","modifyMan.employeeName"};
	}
	
	@Override
	public boolean autoReturn() {
		
		return true;
	}

	/**
	 * Unlike most pickers here, autoSelect answers false, while autoReturn stays true.
	 */
	@Override
	public boolean autoSelect() {
		
		return false;
	}

	@Override
	public String queryRequestName() {
		return "selectItemByExample";
	}

	@Override
	public Long getVersion() {
		return 1L;
	}

}

/*
 * Defines the goods-set picker: the search form and result rows both use EntryGoodsSet, showing
 * id, name, code and use status, with no filter beyond the base class's. Unlike the other pickers
 * here, it leaves autoReturn to the base class.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.goodsset.domain.EntryGoodsSet;

@SuppressWarnings("unchecked")
public class EntryGoodsSetPicker extends Picker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		// Search by set id, name or code.
		builder.add("setid");
		builder.add("setname");
		builder.add("setopcode");
		return builder;
	}
	
	public EOTEntity createNewEOTEntity() {
		return new EntryGoodsSet();
	}

	// 可以自己设置要显示的列
	public String[] showColumns() {

		return new String[] { 
				"setid",
				"setname",
				"setopcode", 
				"usestatus"
		};
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		return "选择货品集合";
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return EntryGoodsSet.class;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}

}

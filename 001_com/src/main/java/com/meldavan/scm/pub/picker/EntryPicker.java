/*
 * Defines the accounting-entry picker: searching fills an EntrySearch entity, and results are
 * Entry rows showing name, id, use status and medicode, with autoReturn and autoSelect both on. No
 * extra conditions are added, so every entry the base query returns is listed.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entry.domain.EntrySearch;

@SuppressWarnings("unchecked")
public class EntryPicker extends Picker {
	private static final long serialVersionUID = 1L;

	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// Search by entry id or name.
		formBuilder.add("entryid");
		formBuilder.add("entryname");
		return formBuilder;
	}

	public EOTEntity createNewEOTEntity() {
		return new EntrySearch();
	}

	/**
	 * 拾取界面的标题
	 */
	public String title() {
		return "选择核算账套";
	}

	public Class entityClass() {
		// 这里写入你的已经映射过数据库的类型，就是PO类型及可。
		return Entry.class;
	}

	@Override
	public boolean autoReturn() {
		// true,设置选择完一个assist后，就直接关闭界面 。false则不同
		return true;
	}

	public boolean autoSelect() {
		// 是否自动选择，
		return true;
	}

	// 可以自己设置要显示的列
	public String[] showColumns() {
		return new String[] { "entryname", "entryid", "usestatus",
				"medicode", };
	}

}

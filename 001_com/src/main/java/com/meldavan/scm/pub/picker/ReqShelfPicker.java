/*
 * Sets up a picker over ReqShelf that searches and shows only posid and posno, with a fixed title
 * and auto-return and auto-select turned on.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.retail.base.reqshelf.domain.ReqShelf;

public class ReqShelfPicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// These two fields are both the whole search form and the whole column list.
		formBuilder.add("posid");
		formBuilder.add("posno");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new ReqShelf();
	}

	@Override
	public String title() {
		return "选择货架";
	}

	@Override
	public Class entityClass() {
		return ReqShelf.class;
	}

	@Override
	public boolean autoReturn() {
		return true;
	}
	
	@Override
	public boolean autoSelect() {
		return true;
	}

	@Override
	public String[] showColumns() {
		return new String[]{"posid","posno"};
	}
}

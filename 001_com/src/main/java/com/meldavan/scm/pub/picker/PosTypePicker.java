/*
 * Sets up a picker over PosType that searches by id, name and goodsunitflag and shows size and
 * weight data beside them.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.postype.domain.PosType;

public class PosTypePicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		// goodsunitflag is both a search field and a column; the volume, length, width, height and
		// weight columns can only be viewed.
		formBuilder.add("postypeid");
		formBuilder.add("postypename");
		formBuilder.add("goodsunitflag");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		return new PosType();
	}
	
	@Override
	public String[] showColumns() {
		// The first three columns repeat the search fields, in the same order.
		return new String[]{"postypeid","postypename","goodsunitflag","goodsunitvol","postlong","postwide","posthigh","postweight"};
	}
	
	@Override
	public String title() {
		
		return "选择货位类型";
	}
	@Override
	public Class entityClass() {
		
		return PosType.class;
	}

}

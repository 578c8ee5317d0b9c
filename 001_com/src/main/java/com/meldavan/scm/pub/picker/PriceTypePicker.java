/*
 * Sets up a picker over PriceType that uses a PriceTypeSearch as the criteria entity, searches by
 * id, name and opcode, and turns on auto-return and auto-select.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.price.base.pricetype.domain.PriceTypeSearch;

public class PriceTypePicker extends Picker  {
	private static final long serialVersionUID = 1L;
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("priceid");
		formBuilder.add("pricename");
		formBuilder.add("opcode");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// The criteria object is PriceTypeSearch, while entityClass returns PriceType.
		return new PriceTypeSearch();
	}

	@Override
	public String title() {
		return "选择价格类型";
	}

	@Override
	public Class entityClass() {
		return PriceType.class;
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
		// opcode comes first and priceid last even though priceid is the first search field; the
		// six flag columns can only be viewed.
		return new String[]{"opcode","pricename","wholeresaleflag","controlflag","workflag","publishflag","modifyflag","discountflag","priceid"};
	}
}

/*
 * Sets up a picker for Province records that uses a ProvinceSearch as the criteria entity, looks
 * up its title by message key, turns on auto-return and auto-select, and searches and shows the
 * same three fields.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.province.domain.Province;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.provincecitycountry.domain.ProvinceSearch;


public class ProvincePicker extends Picker  {

	private static final long serialVersionUID = 1L;

	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
		formBuilder.add("provinceopcode");
		formBuilder.add("provincename");
		formBuilder.add("provinceid");
		return formBuilder;
	}

	@Override
	public EOTEntity createNewEOTEntity() {
		// ProvinceSearch comes from an scm package, while entityClass returns the platform
		// Province class, so the criteria and result types live in different packages.
		return new ProvinceSearch();
	}

	@Override
	public String title() {
		return this.getMessage("provincePicker.title");
	}

	@Override
	public Class entityClass() {
		return Province.class;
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
		// The columns match the search fields exactly, in the same order: opcode, name, id.
		return new String[]{"provinceopcode","provincename","provinceid"};
	}
}

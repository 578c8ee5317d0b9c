/*
 * Builds a Picker over Country rows. Its search form and columns reach through city and then
 * province, covering id, name and opcode at each of the three levels.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;

public class CountryPicker extends Picker {
	private static final long serialVersionUID = 1L;
	
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {
		builder.add("countryid");
		builder.add("countryname");
		builder.add("countryopcode");
		
		builder.add("city.cityid");
		builder.add("city.cityname");
		builder.add("city.cityopcode");
		
		builder.add("city.province.provinceid");
		builder.add("city.province.provincename");
		builder.add("city.province.provinceopcode");
		
		return builder;
	}	
	public EOTEntity createNewEOTEntity() {
		// A plain Country object is used as the search entity, with no separate search type.
		return  new Country();
	}
	public String[] showColumns() {
		// Names come first, then ids, then opcodes, each ordered country, city, province.
		return new String[]{"countryname", "city.cityname","city.province.provincename",
				"countryid","city.cityid","city.province.provinceid",
				"countryopcode","city.cityopcode","city.province.provinceopcode"};
	}
	public String title() {
		return "选择省市县";
	}
	public Class entityClass() {
		return Country.class;
	}

	public boolean autoSelect() {		
		// autoReturn is not overridden in this class, so it keeps the Picker default.
		return true;
	}
}

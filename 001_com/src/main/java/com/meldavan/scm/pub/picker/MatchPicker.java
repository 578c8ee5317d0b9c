/*
 * Configures a Picker over Match records, with a single name field in createBuilder and two shown
 * columns, matchid then name. Match is both the new entity and entityClass, and autoReturn and
 * autoSelect both return true, unlike the pickers here that leave them to the Picker defaults.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.match.domain.Match;

public class MatchPicker extends Picker {
	private static final long serialVersionUID = 1L;
	
	@Override
	public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {	
		formBuilder.add("name");
		return formBuilder;
	}
	
	@Override
	public EOTEntity createNewEOTEntity() {
		return new Match();
	}

	@Override
	public String[] showColumns() {
		return new String[]{"matchid","name"};
	}

	@Override
	public String title() {
		return "选择适配机型";
	}

	@Override
	public Class entityClass() {
		return Match.class;
	}

	@Override
	public boolean autoReturn(){
		return true;	
	}	
	@Override
	public boolean autoSelect(){
		return true;	
	}	
}

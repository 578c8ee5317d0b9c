/*
 * Edits a single station in two sections, baseinfo and otherinfo, deriving the operation code from
 * the name as the user types it.
 */
package com.meldavan.scm.pub.base.Station.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.Station.domain.Station;

import java.util.List;

public class StationForm extends  EOTForm{
	private static final long serialVersionUID = 1L;

	public StationForm(Station station,String modelid) {
		super(station, modelid);
		setId(modelid);
	}

	public String[] getFormSeparators() {
		return new String[]{ "baseinfo","otherinfo" };
	}
	
	public void onValueChanged(String propertyName, Object value,Object oldValue) {
		if (propertyName.equals("stationname")) {
			// Fills stationopcode from the new name first, then passes the original change on to
			// the base class.
			setFirstCodeToColumn(value, "stationopcode");
		}
		super.onValueChanged(propertyName, value, oldValue);
	}
	
	public List<HighQuery> getPickerOtherWheres(String fieldName) {
		if(fieldName.equals("inputMan.employeeName")){
			
		}
		return super.getPickerOtherWheres(fieldName);
	}
}

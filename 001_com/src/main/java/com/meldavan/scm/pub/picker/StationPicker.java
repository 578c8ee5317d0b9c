/*
 * Sets up a MyBatis-backed picker of Station records, queried as selectStationByExample. It
 * narrows the results by appending a userstate condition to whatever conditions the base class
 * returns. The columns include userstate itself, and show the entry person through
 * inputMan.employeeName next to inputmanid.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.mybatisPicker.MybatisPicker;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.Station.domain.Station;

import java.util.List;

public class StationPicker extends  MybatisPicker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("stationid");
        builder.add("stationname");
        builder.add("stationopcode");
        builder.add("stationno");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new Station();

    }

    public String[] showColumns() {

       return  new String[]{

"stationopcode",
"userstate",
"credate",
"inputmanid",
"inputMan.employeeName",
"stationno",
"stationlevel",
"stationname",
"stationid",

};


    }

    public String title() {
        return "选择岗位";
    }

    public Class entityClass() {
        return Station.class;
    }

    public Long getVersion() {return 1L;}

	public boolean autoSelect()
	{
		return true;
	}
	public String queryRequestName() {
        return "selectStationByExample";
    }
	
	// only stations whose userstate is 2
	@Override
	public List<HighQuery> appendExtraWheres() {
		// The new condition is added to the list the base method returns, so the base conditions
		// stay in place and this one comes after them. The returned list must therefore accept
		// add.
		List<HighQuery> list = super.appendExtraWheres();
		HighQuery h = HighQuery.createHighQuery("userstate", 2L);
		list.add(h);
		return list;
	}

}

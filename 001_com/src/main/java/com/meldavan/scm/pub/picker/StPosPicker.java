/*
 * Sets up a picker of StPos records with a form on posid and posno and five columns, two of which
 * follow links to the position type and the section.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.storer.domain.StPos;

public class StPosPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("posid");
        builder.add("posno");


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new StPos();

    }

    public String[] showColumns() {

       // posType.postypeid and stSection.sthouseid are read through the linked posType and
       // stSection objects rather than from StPos itself.
       return  new String[]{

"posno",
"posid",
"posType.postypeid",
"stSection.sthouseid",
"usestatus"
};


    }

    public String title() {
        return "选择货位";
    }

    public Class entityClass() {
        return StPos.class;
    }


}

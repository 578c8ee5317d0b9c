/*
 * Sets up a picker of StSection records whose form and columns use the same three fields: id,
 * number and name.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.tr.base.storer.domain.StSection;

public class StSectionPicker extends Picker {

    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder builder) {


        builder.add("sthouseid");
        builder.add("sthouseno");
        // Only sthousename is added with the extra true flag, while the other two fields use the
        // one-argument add.
        builder.add("sthousename", true);


        return builder;
    }

    public EOTEntity createNewEOTEntity() {
        return new StSection();

    }

    public String[] showColumns() {

       return  new String[]{

"sthouseid",
"sthouseno",
"sthousename"
};


    }

    public String title() {
        return "选择分区";
    }

    public Class entityClass() {
        return StSection.class;
    }


}

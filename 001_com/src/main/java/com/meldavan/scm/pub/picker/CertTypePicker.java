/*
 * Defines a Picker that searches by certtypeid and certtypename through a CertTypeSearch entity
 * and lists CertType rows. Picked rows are returned and selected automatically.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.certtype.domain.CertTypeSearch;

public class CertTypePicker extends Picker {
    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("certtypeid");
        formBuilder.add("certtypename");
        return formBuilder;
    }

    public EOTEntity createNewEOTEntity() {
        return new CertTypeSearch();
    }

    public String title() {
        return "选择传票类型";
    }

    public Class entityClass() {
        return CertType.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }

    public String[] showColumns() {
        // Shows entryid and busitype in addition to the two searched fields, with the name column
        // first.
        return new String[]{"certtypename", "entryid",
                "busitype", "certtypeid"};
    }
}

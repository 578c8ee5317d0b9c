/*
 * Sets up a plain Picker that searches with a BusiaccSearch entity and lists Busiacc rows. The
 * grid shows the same three fields (id, name and opcode) that the search form offers.
 */
package com.meldavan.scm.pub.picker;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTTableFormBuilder;
import com.meldavan.platform.gui.baseui.picker.Picker;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccSearch;

/**
 * 选择业务库存控件
 */
public class BusiaccPicker extends Picker {
    /**
     * The <tt>serialVersionUID</tt>: long
     */
    private static final long serialVersionUID = 1L;

    public EOTTableFormBuilder createBuilder(EOTTableFormBuilder formBuilder) {
        formBuilder.add("busiaccid");
        formBuilder.add("businame");
        formBuilder.add("opcode");
        return formBuilder;
    }

    public EOTEntity createNewEOTEntity() {
        // The search entity differs from entityClass: BusiaccSearch carries the criteria, and
        // Busiacc is the row type shown.
        return new BusiaccSearch();
    }

    public String title() {
        return "选择业务库存";
    }

    public Class entityClass() {
        return Busiacc.class;
    }

    @Override
    public boolean autoReturn() {
        return true;
    }

    public boolean autoSelect() {
        return true;
    }


    public String[] showColumns() {
        return new String[] {"busiaccid","businame","opcode"};
    }

}

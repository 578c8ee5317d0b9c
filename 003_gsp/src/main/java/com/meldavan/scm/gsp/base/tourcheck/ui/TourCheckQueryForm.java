/*
 * Query form over whatever entity it is given; TourCheckView passes a TourCheckQuery. It uses the
 * model id both for binding and as the component id, and declares no separators.
 */
package com.meldavan.scm.gsp.base.tourcheck.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

public class TourCheckQueryForm extends EOTQueryForm {

    private static final long serialVersionUID = 1L;

    /**
     * 构造函数.
     */
    public TourCheckQueryForm(EOTEntity queryList, String modelid) {
        super(queryList, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[0];
    }
   
}

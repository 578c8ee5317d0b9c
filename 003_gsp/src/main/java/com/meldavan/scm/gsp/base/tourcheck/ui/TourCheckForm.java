/*
 * Detail form that binds one TourCheck under the given model id and also uses that id as the
 * form's component id. Its separator names are baseinfo and otherinfo.
 */
package com.meldavan.scm.gsp.base.tourcheck.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheck;

/**
 * @Description : GSP巡检表form.
  */
public class TourCheckForm extends EOTForm {

    private static final long serialVersionUID = 1L;

    public TourCheckForm(TourCheck tourCheck, String modelid) {
        super(tourCheck, modelid);
        this.setId(modelid);
    }

    @Override
    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo"};
    }
    
}

/*
 * Property form for editing one center-to-storage link, laid out in baseinfo and otherinfo
 * sections. The model id is also used as the form id.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceCenterRtost;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceCenterRtostForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public PlaceCenterRtostForm(PlaceCenterRtost placeCenterRtost, String modelid) {
        super(placeCenterRtost,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {"baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(PlaceCenterRtostForm.class);

}

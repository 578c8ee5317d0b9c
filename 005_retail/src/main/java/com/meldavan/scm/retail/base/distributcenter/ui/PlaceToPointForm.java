/*
 * Property form for editing one center-to-place-point link, laid out in baseinfo and otherinfo
 * sections. The model id is also used as the form id.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlaceToPointForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public PlaceToPointForm(PlaceToPoint placeToPoint, String modelid) {
        super(placeToPoint,modelid);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }

    private Logger logger = LoggerFactory.getLogger(PlaceToPointForm.class);
}

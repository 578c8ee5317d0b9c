/*
 * Search form over a distribution center criteria object, with no section separators. The base
 * constructor gets only the entity, so the model id is applied only as the form id.
 */
package com.meldavan.scm.retail.base.distributcenter.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DistributCenterSearchForm extends EOTSearchForm {
    private static final long serialVersionUID = 1L;

    public DistributCenterSearchForm(DistributCenter distributCenter, String modelid) {
        super(distributCenter);
        setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(DistributCenterSearchForm.class);
}

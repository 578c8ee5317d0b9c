/*
 * Search form over a WemployeeSearch entity, identified by the given model id and using no section
 * separators.
 */
package com.meldavan.scm.pub.base.wemployee.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.wemployee.domain.Wemployee;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WemployeeSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public WemployeeSearchForm (Wemployee data,String modelid) {
        // The base constructor takes only the data object, so the model id is applied separately
        // through setId.
        super(data);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {
        };
    }

    private Logger logger = LoggerFactory.getLogger(WemployeeSearchForm.class);
}

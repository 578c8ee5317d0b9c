/*
 * Property form that binds one FeeReUsedtl entity under a form id, which also becomes the
 * component id, and splits its fields into the baseinfo and otherinfo sections.
 */
package com.meldavan.scm.pub.base.feereusedtl.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.feereusedtl.domain.FeeReUsedtl;

public class FeeReUsedtlForm extends EOTForm {
    private static final long serialVersionUID = 1L;

	public FeeReUsedtlForm( FeeReUsedtl feeReUsedtl, String formId) {
        super(feeReUsedtl, formId);
        setId(formId);
    }

    public String[] getFormSeparators() {
        return new String[]{"baseinfo", "otherinfo" };
    }
}

/*
 * Edit form for a single chain record, bound to the given entity, with the model id as its form id
 * and fields grouped into baseinfo and otherinfo.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainForm extends EOTForm {
    private static final long serialVersionUID = 1L;

    public IntsupChainForm(IntsupChain intsupChain, String modelid) {
        super(intsupChain, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
}

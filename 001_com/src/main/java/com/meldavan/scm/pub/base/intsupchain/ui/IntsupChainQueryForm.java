/*
 * Query form for chains that accepts any entity; IntsupChainView passes an IntsupChainQuery. It
 * uses the model id as its form id and declares no sections.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainQueryForm extends EOTQueryForm {
    private static final long serialVersionUID = 1L;

    public IntsupChainQueryForm(EOTEntity domain, String modelid) {
        super(domain, modelid);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }

}

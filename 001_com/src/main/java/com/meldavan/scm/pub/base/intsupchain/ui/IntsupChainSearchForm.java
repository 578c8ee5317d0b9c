/*
 * Search form bound to a chain entity. It passes only the entity to its parent constructor, then
 * sets the model id as its form id, and declares no sections.
 */
package com.meldavan.scm.pub.base.intsupchain.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;

/**
 * @desc: 供应链管理实体类 IntsupChain<br>
 */
public class IntsupChainSearchForm extends EOTSearchForm {

    private static final long serialVersionUID = 1L;

    public IntsupChainSearchForm(IntsupChain intsupChain, String modelid) {
        super(intsupChain);
        this.setId(modelid);
    }

    public String[] getFormSeparators() {
        return new String[] {};
    }
}

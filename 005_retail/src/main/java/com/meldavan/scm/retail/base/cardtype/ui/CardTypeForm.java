/*
 * Property form for editing one CardType, with all its fields under a single tab.
 */
package com.meldavan.scm.retail.base.cardtype.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;

/**
 * MasterForm
 */
public class CardTypeForm extends EOTForm {
      private static final long serialVersionUID = 1L;

    public CardTypeForm(CardType formObj, String id) {
        super(formObj, id);
        this.setId(id);
    }

    /**
     * 属性分栏标签集合
     */
    public String[] getFormSeparators() {
        // One separator key only, so every field falls under baseinfo.
        return new String[] { "baseinfo", //
        };
    }

}

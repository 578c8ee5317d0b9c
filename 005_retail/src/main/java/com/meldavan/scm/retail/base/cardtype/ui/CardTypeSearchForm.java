/*
 * Search-window form for card types, built from a CardType (the view passes a CardTypeSearch) and
 * showing no separator tabs.
 */
package com.meldavan.scm.retail.base.cardtype.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.retail.base.cardtype.domain.CardType;

/**
 * 搜索窗口form
 */
public class CardTypeSearchForm extends EOTSearchForm {
      private static final long serialVersionUID = 1L;

    public CardTypeSearchForm(CardType formObj, String id) {
        // The base constructor takes only the form object, so the id has to be set afterwards.
        super(formObj);
        this.setId(id);
    }

    /**
     * 属性分栏标签集合
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }
}

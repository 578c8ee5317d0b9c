/*
 * Query form for card types that wraps any EOTEntity given to it as the form object and declares
 * no field groups.
 */
package com.meldavan.scm.retail.base.cardtype.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

/**
 * 查询form
 */
public class CardTypeQueryForm extends EOTQueryForm {

      private static final long serialVersionUID = 1L;

    /**
     * 构造函数
     * 
     * @param formObj
     * @param id
     */
    public CardTypeQueryForm(EOTEntity formObj, String id) {
        super(formObj, id);
        // The id is set explicitly even though it was already passed to the superclass
        // constructor.
        this.setId(id);
    }

    /**
     * 属性分栏标签集合
     */
    public String[] getFormSeparators() {
        return new String[] {};
    }
}

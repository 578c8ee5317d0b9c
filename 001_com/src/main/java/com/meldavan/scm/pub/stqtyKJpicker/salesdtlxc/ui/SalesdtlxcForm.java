/*
 * Detail form for one Salesdtlxc record: it binds the entity under the module id, reuses that id
 * as the component id, and size-constrains the baseinfo and otherinfo separators.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxc.domain.Salesdtlxc;

public class SalesdtlxcForm extends EOTForm {

    private static final long serialVersionUID = 1L;


    public SalesdtlxcForm(Salesdtlxc salesdtlxc, String modelid) {
        super(salesdtlxc, modelid);
        this.setId(modelid);
    }

    /**
     * 需要做尺寸约束的分隔条id设置
     */
    public String [] getFormSeparators() {
       return new String[] { "baseinfo","otherinfo"};
    }

   }

/*
 * Edit form for a SuHandleDtl entity, registered under the given modelid, which is also used as
 * its component id.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.su.order.suhandle.domain.SuHandleDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuHandleDtlForm extends EOTForm {

	private static final long serialVersionUID = 1L;

	public SuHandleDtlForm(SuHandleDtl suHandleDtl,String modelid) {
        super(suHandleDtl,modelid);
        this.setId(modelid);
    }

    /**
     * form的分页设定<br>
     *
     * @return 分页名数组
     */
    public String[] getFormSeparators(){
        // Field groups appear in this order: basic info, then other info.
        return new String[]{
                "baseinfo",
                "otherinfo"
        };
    }

    private Logger logger = LoggerFactory
        .getLogger(SuHandleDtlForm.class);

}

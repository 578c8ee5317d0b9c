/*
 * Query form that wraps an entity under the given modelid and uses that modelid as its component
 * id.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuHandleQueryForm extends EOTQueryForm {

	private static final long serialVersionUID = 1L;

	public SuHandleQueryForm(EOTEntity queryList,String modelid) {
        super(queryList,modelid);
        this.setId(modelid);
    }

    /**
     * form的分页设定<br>
     *
     * @return 分页名数组
     */
    public String[] getFormSeparators(){
        // The empty array means the form defines no separate field groups.
        return new String[]{
        };
    }

    private Logger logger = LoggerFactory
        .getLogger(SuHandleQueryForm.class);
}

/*
 * Search form for SuHandle. It passes only the entity to the parent class, and modelid is used
 * just as the component id.
 */
package com.meldavan.scm.su.order.suhandle.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.su.order.suhandle.domain.SuHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuHandleSearchForm extends EOTSearchForm {

	private static final long serialVersionUID = 1L;

	public SuHandleSearchForm(SuHandle suHandle,String modelid) {
        super(suHandle);
        this.setId(modelid);
    }

    /**
     * form的分页设定<br>
     *
     * @return 分页名数组
     */
    public String[] getFormSeparators(){
        // The empty array means the form defines no field groups.
        return new String[]{
        };
    }

    private Logger logger = LoggerFactory
        .getLogger(SuHandleSearchForm.class);
}

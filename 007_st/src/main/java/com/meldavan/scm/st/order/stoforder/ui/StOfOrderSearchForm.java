/*
 * Search form for overage order headers. Unlike the entry form, it passes only the entity to the
 * superclass and sets the model id as the form id afterwards. It declares no separators.
 */
package com.meldavan.scm.st.order.stoforder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**   
* @Title: StOfOrderSearchForm.java 
* @Package com.meldavan.scm.st.order.stoforder.ui 
* @Description: 报溢单Form的search界面
*/
public class StOfOrderSearchForm extends EOTSearchForm {
	private static final long serialVersionUID = 1L;
	public
	StOfOrderSearchForm(StOfOrder stOfOrder,String modelid) {
        super(stOfOrder);
        // 显式设置窗口的ID
        this.setId(modelid);
    }
    public String[] getFormSeparators() {
        return new String[] {};
    }

    private Logger logger = LoggerFactory.getLogger(StOfOrderSearchForm.class);
}

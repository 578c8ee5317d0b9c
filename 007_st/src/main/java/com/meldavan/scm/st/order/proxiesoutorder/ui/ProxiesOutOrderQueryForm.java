/*
 * Query form for supply outbound orders. It passes the query entity and model id to EOTQueryForm,
 * uses the model id as its component id, and defines no field sections.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.baseui.EOTQueryForm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * ClassName ProxiesOutOrder
 * </p>
 * <p>
 * Description 供货出库单
 * </p>
 */
public class ProxiesOutOrderQueryForm extends EOTQueryForm {
	
    private static final long serialVersionUID = 1L;
	
	public ProxiesOutOrderQueryForm(EOTEntity queryList, String modelid) {
		super(queryList,modelid);
		setId(modelid);
	}

	
	
	public String[] getFormSeparators() {
        // An empty array means the query fields are shown without section separators.
        return new String[] {};
		
		
	}
	
	

    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderQueryForm.class);

	
}

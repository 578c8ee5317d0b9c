/*
 * Search form for supply outbound orders. It wraps a ProxiesOutOrder as the search criteria object
 * and defines no field sections.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.st.order.proxiesoutorder.domain.ProxiesOutOrder;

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
public class ProxiesOutOrderSearchForm extends EOTSearchForm {
	
    private static final long serialVersionUID = 1L;
    
	public ProxiesOutOrderSearchForm(ProxiesOutOrder proxiesOutOrder, String modelid) {
		// Only the entity goes to the base class; the model id is used solely as this form's
		// component id.
		super(proxiesOutOrder);
		setId(modelid);
	}


	public String[] getFormSeparators() {
        return new String[] {};
	}

	
	private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderSearchForm.class);

	
}

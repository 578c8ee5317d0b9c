/*
 * Edit form for the supply outbound order header. It binds a ProxiesOutOrder to the given model
 * id, splits its fields into base info and other info sections, and returns false from
 * getInitFlag.
 */
package com.meldavan.scm.st.order.proxiesoutorder.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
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
public class ProxiesOutOrderForm extends EOTForm {
	
    private static final long serialVersionUID = 1L;
    
	public ProxiesOutOrderForm(ProxiesOutOrder proxiesOutOrder, String modelid) {
		super(proxiesOutOrder,modelid);
		setId(modelid);
	}


	public String[] getFormSeparators() {
        // These keys name the field groups the form is split into.
        return new String[] { "baseinfo", "otherinfo" };
		
	}
	public boolean getInitFlag() {
		return false;
	}
	
    private Logger logger = LoggerFactory.getLogger(ProxiesOutOrderForm.class);

	
}

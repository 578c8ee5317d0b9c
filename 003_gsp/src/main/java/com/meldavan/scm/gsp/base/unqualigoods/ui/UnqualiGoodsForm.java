/*
 * Edit form for one unqualified-goods notice, bound to the given entity and identified by the
 * model id, with its fields grouped under two separator labels.
 */
package com.meldavan.scm.gsp.base.unqualigoods.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * UnqualiGoodsForm
*/
public class UnqualiGoodsForm extends EOTForm {
	

	private static final long serialVersionUID = 1L;

	public UnqualiGoodsForm(UnqualiGoods unqualiGoods, String modelid) {
		super(unqualiGoods, modelid);
		// The form id equals the model id; UnqualiGoodsView and UnqualiGoodsTableForm both pass
		// "unqualiGoods".
		setId(modelid);
	}
	   /**
     * overrides getFormSeparators to supply the base information and other information group labels
     */
    public String[] getFormSeparators() {
        return new String[] { "baseinfo", "otherinfo" };
    }
    private Logger logger = LoggerFactory.getLogger(UnqualiGoodsForm.class);
}

/*
 * Search form over a goods price criteria object, with no section separators.
 */
package com.meldavan.scm.price.base.goodsprice.ui;

import com.meldavan.platform.gui.baseui.EOTSearchForm;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoodsPriceSearchForm extends EOTSearchForm{
	
	private static final long serialVersionUID = 1L;
	
	public GoodsPriceSearchForm(GoodsPrice searchlist,String modelid){
		// The base constructor takes only the criteria; the model id is used only as the component
		// id.
		super(searchlist);
		setId(modelid);
	}

	@Override
	public String[] getFormSeparators() {
		return new String[]{};  
	}
	
	private Logger logger = LoggerFactory.getLogger(GoodsPriceSearchForm.class);
}

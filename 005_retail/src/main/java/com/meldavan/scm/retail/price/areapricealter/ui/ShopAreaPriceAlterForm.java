/*
 * Property form for a price-change header, arranged in base-info and other-info sections and
 * identified by the model id.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlter;

public class ShopAreaPriceAlterForm extends EOTForm  {

		private static final long serialVersionUID = 1L;

		public ShopAreaPriceAlterForm(ShopAreaPriceAlter shopAreaPriceAlter, String modelid) {
			super(shopAreaPriceAlter, modelid);
			setId(modelid);
		}

		public String[] getFormSeparators() {
			return new String[] { "baseinfo","otherinfo"};
		}

	}

/*
 * Property form for one price-change detail line, bound to the given entity and using the model id
 * as the form id.
 */
package com.meldavan.scm.retail.price.areapricealter.ui;

import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.scm.retail.price.areapricealter.domain.ShopAreaPriceAlterDtl;

public class ShopAreaPriceAlterDtlForm extends EOTForm  {

		private static final long serialVersionUID = 1L;

		public ShopAreaPriceAlterDtlForm(ShopAreaPriceAlterDtl shopAreaPriceAlterDtl, String modelid) {
			super(shopAreaPriceAlterDtl, modelid);
			setId(modelid);
		}

		public String[] getFormSeparators() {
			// Section keys for the form layout, in display order.
			return new String[] { "baseinfo","otherinfo"};
		}

	}

/*
 * Property form of the initial-data entry of a sales settlement line: the same form as the
 * business screen's SalesSettlementDtlForm, opened from the init screen.
 */
package com.meldavan.scm.pub.init.saSetInit.ui;

import com.meldavan.scm.sa.order.saset.ui.SalesSettlementDtlForm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

public class SaSetInitDtlForm extends SalesSettlementDtlForm {

	public SaSetInitDtlForm(SalesSettlementDtl salesSettlementDtl, String modelid) {
		super(salesSettlementDtl, modelid);
	}
}

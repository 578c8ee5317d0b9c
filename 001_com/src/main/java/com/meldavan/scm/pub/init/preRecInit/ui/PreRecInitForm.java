/*
 * Property form of the initial-data entry of a sales receipt (advance receipt): the same form as the
 * business screen's SaReceiveMoneyForm, opened from the init screen.
 */
package com.meldavan.scm.pub.init.preRecInit.ui;

import com.meldavan.scm.sa.order.sareceivemoney.ui.SaReceiveMoneyForm;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;

public class PreRecInitForm extends SaReceiveMoneyForm {

	public PreRecInitForm(SaReceiveMoney saReceiveMoney, String modelid) {
		super(saReceiveMoney, modelid);
	}
}

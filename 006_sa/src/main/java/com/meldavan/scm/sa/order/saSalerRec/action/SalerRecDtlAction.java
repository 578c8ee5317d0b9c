/*
 * Server action of the detail grid of the saler receipt screen (form id salerRecDtl): its rows are
 * SaReceiveMoney records, served as SaReceiveMoneyAction serves them, on saReceiveMoneyService.
 */
package com.meldavan.scm.sa.order.saSalerRec.action;

import org.springframework.stereotype.Component;

import com.meldavan.scm.sa.order.sareceivemoney.action.SaReceiveMoneyAction;

@Component
public class SalerRecDtlAction extends SaReceiveMoneyAction {
	private static final long serialVersionUID = 1L;
}

/*
 * Server action of the special-control receipt screen (form id specialReceipt): its grid shows SalesReceipt
 * rows and its reconfirm/reconfirmback commands are those of SalesReceiptAction, on salesReceiptService.
 */
package com.meldavan.scm.sa.base.specialReceipt.action;

import org.springframework.stereotype.Component;

import com.meldavan.scm.sa.base.salesreceipt.action.SalesReceiptAction;

@Component
public class SpecialReceiptAction extends SalesReceiptAction {
	private static final long serialVersionUID = 1L;
}

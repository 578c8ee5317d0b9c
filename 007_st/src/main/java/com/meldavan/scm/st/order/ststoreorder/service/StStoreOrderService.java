/*
 * Service of the store overflow screen (ststoreorder), which works on StOfOrder documents as the
 * stoforder screen does: StStoreOrderAction's sendApprove, approve, confirm, invalid and
 * afterAppToconfirm are StOfOrderService's, reached under the bean name the action asks for.
 */
package com.meldavan.scm.st.order.ststoreorder.service;

import com.meldavan.scm.st.order.stoforder.service.StOfOrderService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stStoreOrderService")
@Transactional
public class StStoreOrderService extends StOfOrderService {
}

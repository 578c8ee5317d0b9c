/*
 * Detail-line service of the store overflow screen (ststoreorder): StStoreOrderDtlAction's invalid
 * is StOfOrderDtlService's void of a StOfOrderDtl line, reached under the bean name the action
 * asks for.
 */
package com.meldavan.scm.st.order.ststoreorder.service;

import com.meldavan.scm.st.order.stoforder.service.StOfOrderDtlService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stStoreOrderDtlService")
@Transactional
public class StStoreOrderDtlService extends StOfOrderDtlService {
}

/*
 * Base of the sales services. The shared stock, voucher and price helpers come from PubService;
 * this class adds the automatic position move of the delivery screens.
 */
package com.meldavan.scm.sa.service;

import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;

import java.math.BigDecimal;

public abstract class SaService extends PubService {

	/**
	 * Moves the quantity that found no position to another position of the storage; returns the
	 * number of records written. The body is not in the checkout.
	 */
	public int autoMove(Long comefrom, Employee employee, BigDecimal noplaceqty, boolean flag,
			IORecordDetailTmp iodtltmp, String otherwheres, IORecordDetailTmp oldIoDtlTmp) throws Exception {
		throw notInCheckout("autoMove");
	}
}

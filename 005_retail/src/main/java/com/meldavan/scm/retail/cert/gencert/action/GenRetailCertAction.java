/*
 * Server action that generates retail vouchers. It reads the request's "entitys" list and hands it
 * to the injected genRetailCertService. It reports success with the same list, or failure with the
 * exception message.
 */
package com.meldavan.scm.retail.cert.gencert.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.cert.gencert.service.GenRetailCertService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GenRetailCertAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenRetailCertAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("genRetailCertService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void genCert() {
		// The list is passed on unchecked; an absent key gives null, which goes straight to the
		// service.
		List settleAccountDays = (List) getReqCourier().getParamMap().get("entitys");

		try {
			((GenRetailCertService) getService()).genCert(settleAccountDays);
			success(settleAccountDays, "成功");
		} catch (Exception e) {
			e.printStackTrace();
			// The failure message is "失败：" followed by the exception's message, returned with the
			// same entity list.
			failed(settleAccountDays, "失败："+e.getMessage());
		}
	}
}

/*
 * Server action that returns retail certificates. returnCert reads the entitys list from the
 * request parameters, passes it to DelRetailCertService.returnRetailCert, and replies with the
 * same list marked success or failure.
 */
package com.meldavan.scm.retail.cert.delcert.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.cert.delcert.service.DelRetailCertService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DelRetailCertAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(DelRetailCertAction.class);

	public EOTService service;

	public EOTService getService() {

		return service;
	}

	@Autowired
	@Qualifier("delRetailCertService")
	public void setService(EOTService service) {
		this.service = service;
	}


	public void returnCert() {
		// If the entitys key is absent, this is null and null is passed to the service.
		List settleAccountDays = (List) this.getReqCourier().getParamMap().get("entitys");
		try {
			((DelRetailCertService) this.getService()).returnRetailCert(settleAccountDays);
			this.success(settleAccountDays, "成功");
		} catch (Exception e) {
			e.printStackTrace();
			this.failed(settleAccountDays, "失败：" + e.getMessage());
		}
	}
}

/*
 * Server action for batch requests on company licences. turntoUnFact reads the entities from the
 * request parameter entitys and passes each one to CompanyLicenseService.turntoUnFact. It stamps
 * every entity with a result code and message, so one failure does not stop the rest of the batch.
 * The counts and the result list go back through setExecuteResult.
 */
package com.meldavan.scm.gsp.base.comlicense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.service.CompanyLicenseService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 企业证照执行类
 * 
 */
@Component
public class CompanyLicenseAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CompanyLicenseAction.class);

    /**
     * Injected under the bean name companyLicenseService; turntoUnFact casts it to
     * CompanyLicenseService, so the injected bean must be of that type.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

	@Autowired
    @Qualifier("companyLicenseService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void turntoUnFact() {
        int okCount = 0;
		int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			CompanyLicense companyLicense = (CompanyLicense) list.get(i);
			// Starts as the input entity, so when the service call throws, the failure is reported
			// on the original object.
			CompanyLicense newcompanyLicense = companyLicense;
			try {
                newcompanyLicense = ((CompanyLicenseService) service).turntoUnFact(companyLicense);
				// Copies the EOT parameters of the input onto the returned entity, which may be a
				// different object.
				newcompanyLicense.resetEOTParams(companyLicense);
				newcompanyLicense.setEot_result(0);
				newcompanyLicense.setEot_message("操作成功");
				okCount++;
            } catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// Result -1 marks failure and 0 marks success; an EOTException keeps its own
				// message, while any other exception gets a generic text.
				newcompanyLicense.setEot_result(-1);
				if (e instanceof EOTException) {
					newcompanyLicense.setEot_message(e.getMessage());
				} else {
					newcompanyLicense.setEot_message("操作失败");
				}
            } finally {
				// Added in finally, so the result list holds one entry per input, in input order.
				resultList.add(newcompanyLicense);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
    }
}

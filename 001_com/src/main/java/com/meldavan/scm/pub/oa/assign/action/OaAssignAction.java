/*
 * Handles a batch confirm request for OaAssign records. The request courier supplies the records
 * as an "entitys" list. Each record goes through the service's confirm inside its own try block,
 * so one failure does not stop the rest. Every item is tagged with a result code and message and
 * collected in input order. The success and failure counts and the list are then handed to
 * setExecuteResult.
 */
package com.meldavan.scm.pub.oa.assign.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assign.domain.OaAssign;
import com.meldavan.scm.pub.oa.assign.service.OaAssignService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaAssignAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaAssignAction.class);
	/**
	 * Injected through the setter below under the "oaAssignService" qualifier. confirm casts it to
	 * OaAssignService inside the per-item try, so a bean of another type makes every item fail
	 * rather than aborting the request.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("oaAssignService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";

        // The list is read outside the try, so a missing "entitys" parameter throws at list.size()
        // and no result is set.
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            OaAssign oaAssign = (OaAssign)list.get(i);
            // Starts as the input record so that, if the service throws, the error code and
            // message land on the caller's own record.
            OaAssign newoaAssign =oaAssign;
            try {
            	newoaAssign = ((OaAssignService) this.service).confirm(oaAssign);
            	// The input man is read before resetEOTParams and set again after it, so the
            	// returned record always carries the request's value.
            	Employee employee = oaAssign.getInputMan();
            	newoaAssign.resetEOTParams(oaAssign);
            	newoaAssign.setInputMan(employee);
            	// Result 0 marks success and -1 marks failure. An EOTException passes its own
            	// message through; any other exception gets the generic failure text.
            	newoaAssign.setEot_result(0);
                newoaAssign.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
            	e.printStackTrace();
                errorCount++;
                newoaAssign.setEot_result(-1);
                if (e instanceof EOTException) {
                	newoaAssign.setEot_message(e.getMessage());
                } else {
                	newoaAssign.setEot_message("操作失败");
                }
            }finally{
              // Runs for both outcomes, so the result list matches the input in length and order.
              resultList.add(newoaAssign);
            }
            }

        // Example: three records where the second throws give okCount 2, errorCount 1 and a
        // three-item list.
        setExecuteResult(okCount, errorCount, resultList);
    }
	
}

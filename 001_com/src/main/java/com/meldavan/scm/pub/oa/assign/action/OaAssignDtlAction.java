/*
 * Serves two requests on OaAssignDtl records through the injected service. confirm works the same
 * way as the OaAssign batch: it reads the "entitys" list and confirms each record separately. Each
 * record is tagged 0 or -1 with a message, and the counts and list go to setExecuteResult.
 * evaluate takes one record, the first element of "userstate", together with the evaluation text
 * and a Long degree. It calls the service's evaluate and writes "result", "message" and, on
 * success, the updated record into the response courier.
 */
package com.meldavan.scm.pub.oa.assign.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.assign.domain.OaAssignDtl;
import com.meldavan.scm.pub.oa.assign.service.OaAssignDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaAssignDtlAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaAssignDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("oaAssignDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";

        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            OaAssignDtl oaAssignDtl = (OaAssignDtl)list.get(i);
            // Defaults to the input so a failed confirm still yields an item carrying the error
            // fields.
            OaAssignDtl newoaAssign =oaAssignDtl;
            try {
            	newoaAssign = ((OaAssignDtlService) this.service).confirm(oaAssignDtl);
            	// Unlike the OaAssign action, no input man is restored after resetEOTParams; only
            	// the EOT parameters are copied back from the request record.
            	newoaAssign.resetEOTParams(oaAssignDtl);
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
              // Always appends, keeping the output aligned one-to-one with the request list.
              resultList.add(newoaAssign);
            }
            }

        // Both counts always add up to the list size, e.g. 2 ok + 1 error for three records.
        setExecuteResult(okCount, errorCount, resultList);
    }
	
	public void evaluate() {
		OaAssignDtl newoaAssignDtl=new OaAssignDtl();
		// These casts, together with the "evaluatedegree" cast to Long on the next line, run
		// outside the try. A value of the wrong type therefore throws before any response
		// parameter is set.
		String oaAssignDtlevaluate=(String) getReqCourier().getParamMap().get("repirevaluate");
		
		//评价的等级
		Long evaluatedegree=(Long)getReqCourier().getParamMap().get("evaluatedegree");
		// Only the first element of "userstate" is used. An empty or missing list throws here,
		// outside the try, so the response gets no "result".
		List list = (List) getReqCourier().getParamMap().get("userstate");
		OaAssignDtl oaAssignDtl=(OaAssignDtl) list.get(0);
		try {
			newoaAssignDtl = ((OaAssignDtlService)this.service).evaluate(oaAssignDtl, oaAssignDtlevaluate, evaluatedegree);
			// "oaAssignDtl" is put only on success. On failure the response carries just "result"
			// = "failed" and the failure message.
			getRespCourier().getParamMap().put("oaAssignDtl", newoaAssignDtl);
			getRespCourier().getParamMap().put("result", "success");
	         getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
	         getRespCourier().getParamMap().put("message", "失败");
		}
		
	}
}

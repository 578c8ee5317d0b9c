/*
 * Server action that runs the getonlyemp check. It reads employeeid and pjmageid from the request,
 * calls OaPjmempService.getonlyemp, and writes onlyemp, result and message into the response map.
 */
package com.meldavan.scm.pub.oa.projectmage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.projectmage.service.OaPjmempService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaPjmempAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OaPjmempAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired()
	@Qualifier("oaPjmempService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    public void getonlyemp(){			 
	    	// Both parameters must be Long if present; any other type fails the cast here, outside
	    	// the try, so nothing is written to the response.
	    	Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
	    	Long pjmageid = (Long)getReqCourier().getParamMap().get("pjmageid");
			try {
				// A null id is passed straight to the service, which decides how to treat it.
				boolean onlyemp = ((OaPjmempService)service).getonlyemp(employeeid ,pjmageid);
				getRespCourier().getParamMap().put("onlyemp", onlyemp);
				getRespCourier().getParamMap().put("result", "success");
				getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				e.printStackTrace();
			    // On failure onlyemp is left unset, so callers must check result before reading
			    // it.
			    getRespCourier().getParamMap().put("result", "failed");
			    getRespCourier().getParamMap().put("message", "失败");
			}
    }
	
}

/*
 * Server action that sends the place point detail of the logged-in employee to the client.
 * findPlacepoint casts the injected service to PlacepointDtlService and asks it for the record. It
 * puts the record in the response courier under placepointDtl, sets the result and message params,
 * then calls afterExecute. If the injected bean were not a PlacepointDtlService, the cast would
 * throw inside the inner try and the empty default detail would be sent.
 */
package com.meldavan.scm.retail.base.placepoint.action;

import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.placepoint.service.PlacepointDtlService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlacepointDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlacepointDtlAction.class);
 	
  	public EOTService service;
  	
    public EOTService getService() {
        return service;
    }
    @Autowired
    @Qualifier("placepointDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }
  
    public void findPlacepoint(){
	    try {
	      // Starts with an empty detail so that if the service call throws, the client still
	      // receives a blank object under placepointDtl.
	      PlacepointDtl placepointDtl = new PlacepointDtl(new EOTDefObj());
	      try {
	        placepointDtl = ((PlacepointDtlService) this.service)
	            .findPlacepoint();
	      } catch (Exception e) {
	        e.printStackTrace();
	      }
	      // The service returns null when the employee has no place point id; an empty detail is
	      // then sent instead, so the client finds the placepointDtl key either way.
	      if (placepointDtl != null) {
	        super.getRespCourier().addObject("placepointDtl", placepointDtl);
	      } else {
	        super.getRespCourier().addObject("placepointDtl",
	        	new PlacepointDtl(new EOTDefObj()));
	      }
	      // The result is reported as success even when the lookup threw, because that failure is
	      // only printed by the inner catch.
	      super.getRespCourier().getParamMap().put("result", "success");
	      super.getRespCourier().getParamMap().put("message", "成功！");
	      afterExecute();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
    }
    
}

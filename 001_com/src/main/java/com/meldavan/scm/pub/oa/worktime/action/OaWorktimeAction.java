/*
 * Handles one request: it reads entryid from the request courier, passes it to the worktime
 * service injected under qualifier oaWorktimeService, and writes the boolean answer back into the
 * response courier along with a result and a message.
 */
package com.meldavan.scm.pub.oa.worktime.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.worktime.service.OaWorktimeService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaWorktimeAction extends EOTServerAction{
private static final long serialVersionUID = 1L;
    
	Logger logger = Logger.getLogger(OaWorktimeAction.class);
	
	public EOTService service;
	public EOTService getService() {
       return service;
    }
    @Autowired
	@Qualifier("oaWorktimeService")
    public void setService(EOTService service) {
        this.service = service;
    }
	
    public void getonlyworktime() throws Exception{

   	    // This cast runs outside the try, so an entryid that is not a Long is thrown out of the
   	    // method. A missing key passes null on to the service.
   	    Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
   
        boolean getonlyworktime = false;
   	try{
   	     
   	   	  getonlyworktime = ((OaWorktimeService) this.service).getonlyworktime(entryid);
               
   	      this.getRespCourier().getParamMap().put("getonlyworktime", getonlyworktime);
              this.getRespCourier().getParamMap().put("result", "success");
              this.getRespCourier().getParamMap().put("message", "成功！");

       }catch(Exception e){

           // Any failure in the cast to OaWorktimeService or in the service call ends here. In
           // that case getonlyworktime is left out of the response, and only result and message
           // are set.
           this.getRespCourier().getParamMap().put("result", "failed");
           this.getRespCourier().getParamMap().put("message", "失败");
       }

	}
    
}

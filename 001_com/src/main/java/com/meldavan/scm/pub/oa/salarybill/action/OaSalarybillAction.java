/*
 * Server actions for salary bills. Each action reads its arguments from the request courier's
 * parameter map, calls OaSalarybillService, and writes the outcome into the response courier's
 * map. createSalarybill passes back the service's result map along with its "message" and "result"
 * entries. The two lookups take employee id, year and month, and answer with a bill or a flag,
 * plus "success" or "failed" and a matching message.
 */
package com.meldavan.scm.pub.oa.salarybill.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.salarybill.domain.CreateSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.service.OaSalarybillService;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaSalarybillAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaSalarybillAction.class);
    /**
     * Spring injects the bean named "oaSalarybillService" here. Each action casts it to
     * OaSalarybillService, so a bean of another type fails with a ClassCastException.
     */
    public EOTService service;
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("oaSalarybillService")
    public void setService(EOTService service) {
        this.service = service;
    }


    public void createSalarybill(){
    	String message = "";
    	String result = "";
		Map returnmap = new HashMap();	
		// The client must put a CreateSalarybill under "createSalarybill".
		CreateSalarybill createSalarybill = (CreateSalarybill)this.getReqCourier().getParamMap().get("createSalarybill");
		try {    
			returnmap = ((OaSalarybillService) this.service).createSalarybill(createSalarybill);
			message = (String)returnmap.get("message");
			result = (String)returnmap.get("result");
		}  catch (Throwable e) {
			e.printStackTrace();
		} 
		
		this.getRespCourier().getParamMap().put("returnmap", returnmap);
		this.getRespCourier().getParamMap().put("message", message);
		this.getRespCourier().getParamMap().put("result", result);
		
	} 

    public void getempsalarybill(){
    	// The three keys must hold Long values. Other types throw a ClassCastException here,
    	// outside the try, so no "failed" result is written.
    	Long employeeid = (Long)this.getReqCourier().getParamMap().get("employeeid");
    	Long years = (Long)this.getReqCourier().getParamMap().get("years");
    	Long month = (Long)this.getReqCourier().getParamMap().get("month");
		try {    
			OaSalarybill oaSalarybill = ((OaSalarybillService) this.service).getempsalarybill(employeeid,years,month);
			
			this.getRespCourier().getParamMap().put("oaSalarybill", oaSalarybill);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		}  catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		} 	
	} 
    
    public void getonlysalarybill(){
    	Long employeeid = (Long)this.getReqCourier().getParamMap().get("employeeid");
    	Long years = (Long)this.getReqCourier().getParamMap().get("years");
    	Long month = (Long)this.getReqCourier().getParamMap().get("month");
		try {    
			// The service's boolean is returned under "onlysalarybill" alongside the success flag.
			boolean onlysalarybill = ((OaSalarybillService) this.service).getonlysalarybill(employeeid,years,month);
			
			this.getRespCourier().getParamMap().put("onlysalarybill", onlysalarybill);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		}  catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		} 	
	} 

}

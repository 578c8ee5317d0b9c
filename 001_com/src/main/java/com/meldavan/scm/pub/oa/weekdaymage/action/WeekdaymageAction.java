/*
 * Server action for weekday records, using the service injected under "weekdaymageService" and
 * cast to WeekdaymageService for each call. The two batch methods read a list named "entitys",
 * pass each record to the service, mark it with a result code and message, and report counts and
 * records through setExecuteResult. createweekdaymage forwards one Createweekdaymage and copies
 * the returned map and its strings into the response.
 */
package com.meldavan.scm.pub.oa.weekdaymage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Createweekdaymage;
import com.meldavan.scm.pub.oa.weekdaymage.domain.Weekdaymage;
import com.meldavan.scm.pub.oa.weekdaymage.service.WeekdaymageService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WeekdaymageAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(WeekdaymageAction.class);

    public EOTService service;
    
    
    public EOTService getService() {
		return service;
	}

    @Autowired
    @Qualifier("weekdaymageService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void changetowork(){
		int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		
		// A failure on one record does not stop the batch. With three records where the second
		// throws, okCount is 2, errorCount is 1, and resultList holds all three in input order.
		for(int i=0;i<list.size();i++){
			Weekdaymage weekdaymage=(Weekdaymage) list.get(i);
			Weekdaymage newweekdaymage=weekdaymage;
			try{
				newweekdaymage = ((WeekdaymageService) service).changetowork(weekdaymage);
				Employee employee=newweekdaymage.getInputMan();
				Employee modify = newweekdaymage.getEmployee();
				// The service result's inputMan and employee are read before resetEOTParams copies
				// the request record's parameters onto it. They are then set again, so those two
				// values come from the service result.
				newweekdaymage.resetEOTParams(weekdaymage);
				newweekdaymage.setInputMan(employee);
				newweekdaymage.setEmployee(modify);
				newweekdaymage.setEot_result(0);//成功
				newweekdaymage.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				// The assignment from the service never completed, so newweekdaymage still points
				// to the request's record, and the error goes onto that entity.
				newweekdaymage.setEot_result(-1);
			
		    	if(e instanceof EOTException){	    		
		    		newweekdaymage.setEot_message(e.getMessage());
		    		
		    	}else{
		    		newweekdaymage.setEot_message("操作失败");
		    		
		    	}				
								
			}finally{
				// Adding in finally gives exactly one entry per input, whether it succeeded or
				// failed.
				resultList.add(newweekdaymage);
							
			}
						
		}
		this.setExecuteResult(okCount, errorCount, resultList);
		
	}
	
	public void createweekdaymage(){
		String message="";
		String result="";
		
		Map returnmap=new HashMap();
		Createweekdaymage createweekdaymage = (Createweekdaymage) this.getReqCourier().getParamMap().get(
		"createweekdaymage");
		
        // Any Throwable is printed and swallowed, so the response then carries an empty map and
        // empty strings. A returned map without these keys gives null strings.
        try {
        	returnmap = ((WeekdaymageService) service).creacreateweekdaymage(createweekdaymage);
        	message = (String) returnmap.get("message");
        	result = (String) returnmap.get("result");
        } catch (Throwable e) {
        	e.printStackTrace();
        }	
        // All three keys are written on every path.
        this.getRespCourier().getParamMap().put("returnmap", returnmap);
        this.getRespCourier().getParamMap().put("message", message);
        this.getRespCourier().getParamMap().put("result", result);
        
		
		
		
		
		
	}
	/**
	 * Same per-record loop and result marking as changetowork, but calling changetorest.
	 */
	public void changetorest(){
		int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		
		for(int i=0;i<list.size();i++){
			Weekdaymage weekdaymage=(Weekdaymage) list.get(i);
			Weekdaymage newweekdaymage=weekdaymage;
			try{
				newweekdaymage = ((WeekdaymageService) service).changetorest(weekdaymage);
				Employee modify = newweekdaymage.getEmployee();
				Employee inputMan=newweekdaymage.getInputMan();
				newweekdaymage.resetEOTParams(weekdaymage);
				newweekdaymage.setInputMan(inputMan);
				newweekdaymage.setEmployee(modify);
				newweekdaymage.setEot_result(0);//成功
				newweekdaymage.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newweekdaymage.setEot_result(-1);
			
		    	if(e instanceof EOTException){	    		
		    		newweekdaymage.setEot_message(e.getMessage());
		    		
		    	}else{
		    		newweekdaymage.setEot_message("操作失败");
		    		
		    	}				
								
			}finally{
				resultList.add(newweekdaymage);
							
			}
						
		}
		this.setExecuteResult(okCount, errorCount, resultList);
		
	}

}

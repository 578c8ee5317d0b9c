/*
 * Runs confirm or unconfirm through the injected service on every driver record in the request's
 * "entitys" list, and a failing row does not stop the rest. Each row's outcome is written onto the
 * entity itself as eot_result 0 or -1 plus a message. All rows are passed with the success and
 * failure counts to setExecuteResult.
 */
package com.meldavan.scm.su.order.sucondriver.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sucondriver.domain.SuconDriver;
import com.meldavan.scm.su.order.sucondriver.service.SuconDriverService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Component
public class SuconDriverAction extends EOTServerAction {
	Logger logger = Logger.getLogger(SuconDriverAction.class);
	private static final long serialVersionUID = 1L;
    /**
     * This field is set by setService, and both actions cast it to SuconDriverService inside the
     * try block, so a cast failure is counted as a row error.
     */
    public EOTService service;
    public EOTService getService() {
		return service;
	}
    
    public void confirm(){
    	int okCount = 0;
    	int errorCount = 0;
    	String errorMsg = "";
    	List<SuconDriver> list = (List<SuconDriver>)this.getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
    	for(int i = 0;i<list.size();i++){
    		SuconDriver suconDriver = (SuconDriver)list.get(i);
    		// This starts as the input row, so if the service throws, the original entity carries
    		// the error result.
    		SuconDriver newSuconDriver = suconDriver;
    		try{
    			newSuconDriver = ((SuconDriverService)service).confirm(suconDriver);
    			newSuconDriver.resetEOTParams(suconDriver);
    			newSuconDriver.setEot_result(0);
    			newSuconDriver.setEot_message("操作成功");
    			okCount++;
    		}catch(Exception e){
    			e.printStackTrace();
    			errorCount++;
    			newSuconDriver.setEot_result(-1);
    			// The text of an EOTException reaches the caller unchanged, while other exceptions
    			// get the generic "操作失败".
    			if(e instanceof EOTException){
    				newSuconDriver.setEot_message(e.getMessage());
    			}else{
    				newSuconDriver.setEot_message("操作失败");
    			}
    		}finally{
    			// The finally block adds every row, so resultList keeps the size and order of the
    			// input list.
    			resultList.add(newSuconDriver);
    		}
    	}
    	// Example: three rows with one failure give okCount 2, errorCount 1 and three result
    	// entries.
    	setExecuteResult(okCount, errorCount, resultList);
    }
    
    public void unconfirm(){
    	int okCount = 0;
    	int errorCount = 0;
    	String errorMsg = "";
    	List<SuconDriver> list = (List<SuconDriver>)this.getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
    	for(int i = 0;i<list.size();i++){
    		SuconDriver suconDriver = (SuconDriver)list.get(i);
    		SuconDriver newSuconDriver = suconDriver;
    		try{
    			// Same per-row handling as confirm, only calling unconfirm.
    			newSuconDriver = ((SuconDriverService)service).unconfirm(suconDriver);
    			newSuconDriver.resetEOTParams(suconDriver);
    			newSuconDriver.setEot_result(0);
    			newSuconDriver.setEot_message("操作成功");
    			okCount++;
    		}catch(Exception e){
    			e.printStackTrace();
    			errorCount++;
    			newSuconDriver.setEot_result(-1);
    			if(e instanceof EOTException){
    				newSuconDriver.setEot_message(e.getMessage());
    			}else{
    				newSuconDriver.setEot_message("操作失败");
    			}
    		}finally{
    			resultList.add(newSuconDriver);
    		}
    	}
    	setExecuteResult(okCount, errorCount, resultList);
    }
    
    @Autowired
    @Qualifier("suconDriverService")
	public void setService(EOTService service) {
		this.service = service;
	}
}

/*
 * Server-side handler for the batch confirm request. It takes the entity list and the confirming
 * employee id from the request parameter map and passes each group to JhGroupService.confirm in
 * turn. It gives every row a result code and message. A failing row is counted and marked, and the
 * loop goes on; the totals and the result list are returned through setExecuteResult.
 */
package com.meldavan.scm.tr.base.jhgroup.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;
import com.meldavan.scm.tr.base.jhgroup.service.JhGroupService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class JhGroupAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(JhGroupAction.class);
	
	/**
	 * Injected under the name "jhGroupService"; confirm casts it to JhGroupService on each row.
	 */
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("jhGroupService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
		 int okCount = 0;
	     int errorCount = 0;
	     String errorMsg = "";
	     List<? extends EOTEntity> list = (List<? extends EOTEntity>)getReqCourier().getParamMap().get("entitys");
	     List resultList = new ArrayList();
	     for (int i = 0; i < list.size(); i++) {
	    	  JhGroup	 jhGroup = (JhGroup) list.get(i);
	    	  // Starts as the request entity, so a row whose service call throws still has an
	    	  // object to mark as failed; on success it is replaced by what the service returns.
	    	  JhGroup newjhGroup = jhGroup;
		      try {
		    	   Long confirmmanid = (Long)getReqCourier().getParamMap().get("confirmmanid");
		    	    newjhGroup = ((JhGroupService)service).confirm(jhGroup, confirmmanid);
		    	   
		    	    // The input employee is read from the request entity before resetEOTParams and
		    	    // set back afterwards, so the returned row carries the client's value.
		    	    Employee employee = jhGroup.getInputMan();
				    newjhGroup.resetEOTParams(jhGroup);
				    newjhGroup.setInputMan(employee);   
		    	    newjhGroup.setEot_result(0);
		    	    newjhGroup.setEot_message("操作成功");  
		    	    okCount++;
		    	    
				  } catch (Exception e) {
				    e.printStackTrace();
				     errorCount++;
				     newjhGroup.setEot_result(-1);
				    // An EOTException passes its own message to the client; any other exception
				    // gets the generic failure text and result -1.
				    if ((e instanceof EOTException))
				    {
				    	newjhGroup.setEot_message(e.getMessage());
				     
				    }else{
				    	newjhGroup.setEot_message("操作失败");
				    }
				    
				   
				  } finally {
					   // Added in finally, so each row that reaches the try appears once in the
					   // result list, in input order.
					   resultList.add(newjhGroup);
				  }
		     
	     }
	     this.setExecuteResult(okCount, errorCount, resultList);

	}

}

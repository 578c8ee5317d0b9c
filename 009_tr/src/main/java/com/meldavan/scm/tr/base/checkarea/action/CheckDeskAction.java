/*
 * Runs batch stop and start requests for check desks. Each method takes the entities sent under
 * the "entitys" request parameter and passes them one at a time to CheckDeskService. It marks
 * every returned entity with a result code and message. It then reports the success count, the
 * failure count and the per-row list back through setExecuteResult. A failing desk does not stop
 * the loop, so one request can return mixed results.
 */
package com.meldavan.scm.tr.base.checkarea.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.checkarea.service.CheckDeskService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CheckDeskAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(CheckDeskAction.class);
	public CheckDeskAction(){
		
	}
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Qualifier selects the bean named checkDeskService, which is CheckDeskService; the casts in
	 * the methods below depend on getting that class.
	 */
	@Autowired
	@Qualifier("checkDeskService")
	
	public void setService(EOTService service) {
		this.service = service;
	}
	@SuppressWarnings("unchecked")
	
		
	public void stopcheckdesk() {
		 
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Every element must be a CheckDesk, because the loop casts it directly; a list of size
		// zero reports 0 successes and 0 failures.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap()
		.get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			CheckDesk checkDesk = (CheckDesk)list.get(i);
		    // Starting from the caller's own entity means that if the service throws before
		    // returning, the row reported back is the submitted desk marked as failed, not a
		    // blank.
		    CheckDesk newcheckDesk = checkDesk;
			try{	
				newcheckDesk = ((CheckDeskService)service).stopcheckdesk(checkDesk);
				// Copies the request-side EOT parameters from the submitted desk onto the freshly
				// loaded one, so the client can match the result to its row.
				newcheckDesk.resetEOTParams(checkDesk);
				newcheckDesk.setEot_result(0);
				newcheckDesk.setEot_message("操作成功");
				okCount ++;
			}
			catch(Exception e){
				e.printStackTrace();
				errorCount++;
				// Result -1 marks failure and 0 marks success; an EOTException carries its own
				// text to the user, while any other exception gets the generic failure message.
				newcheckDesk.setEot_result(-1);		
				if(e instanceof EOTException){
					newcheckDesk.setEot_message(e.getMessage());
				}else{
					newcheckDesk.setEot_message("操作失败");
				}
			}
			finally{
				// Runs in finally, so the result list always has one entry per input, in input
				// order; for example, 3 desks with 1 already stopped gives okCount 2, errorCount 1
				// and three rows.
				resultList.add(newcheckDesk);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
		
	/**
	 * Mirror of stopcheckdesk that calls startcheckdesk instead; the counting, marking and
	 * ordering rules are identical.
	 */
	@SuppressWarnings("unchecked")
	public void startcheckdesk() {
		 
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap()
		.get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			CheckDesk checkDesk = (CheckDesk)list.get(i);
		    CheckDesk newcheckDesk = checkDesk;
			try{	
				newcheckDesk = ((CheckDeskService)service).startcheckdesk(checkDesk);
				newcheckDesk.resetEOTParams(checkDesk);
				newcheckDesk.setEot_result(0);
				newcheckDesk.setEot_message("操作成功");
				okCount ++;
			}
			catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newcheckDesk.setEot_result(-1);		
				if(e instanceof EOTException){
					newcheckDesk.setEot_message(e.getMessage());
				}else{
					newcheckDesk.setEot_message("操作失败");
				}
			}
			finally{
				resultList.add(newcheckDesk);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}

	
}

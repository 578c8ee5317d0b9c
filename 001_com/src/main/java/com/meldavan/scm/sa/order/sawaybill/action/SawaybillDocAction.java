/*
 * Spring component that handles two batch requests on SawaybillDoc entities. getcurrdata and
 * getdata both read the entity list under the key "entitys", send each entity to the matching
 * SawaybillDocService method, and collect exactly one result per input, in input order. A failure
 * on one entity marks that entity with result -1 and the loop continues. The success and failure
 * counts then go to setExecuteResult.
 */
package com.meldavan.scm.sa.order.sawaybill.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;
import com.meldavan.scm.sa.order.sawaybill.service.SawaybillDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SawaybillDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SawaybillDocAction.class);
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named sawaybillDocService. The cast to SawaybillDocService sits
	 * inside each entity's try, so a bean of another type makes every entity fail with the generic
	 * message.
	 */
	@Autowired  
	@Qualifier("sawaybillDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	 
	public void getcurrdata() {
		
		
		 int okCount = 0, errorCount = 0;
		 String errorMsg = "";
		 // Unchecked cast. If the key is missing, list is null and list.size() throws outside the
		 // per-entity try, so the whole call fails.
		 List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		 List resultList = new ArrayList();
		 for (int i = 0; i < list.size(); i++) {
			SawaybillDoc sawaybillDoc = (SawaybillDoc) list.get(i);
			// Starts as the input, so that when the service throws, the error result is written on
			// the original entity.
			SawaybillDoc newSawaybillDoc = sawaybillDoc;
			try {
				newSawaybillDoc = ((SawaybillDocService)service).getcurrdata(sawaybillDoc);
							
				// Copies the request entity's EOT parameters onto the object the service returned,
				// before the result fields are set.
				newSawaybillDoc.resetEOTParams(sawaybillDoc);			
				newSawaybillDoc.setEot_result(0);
				newSawaybillDoc.setEot_message("操作成功");
           		okCount++ ;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				
				newSawaybillDoc.setEot_result(-1);
            	// The message of an EOTException reaches the caller unchanged; any other exception
            	// gets a fixed failure text, with its stack trace printed.
            	if(e instanceof EOTException){
            		newSawaybillDoc.setEot_message(e.getMessage());
            	}else{
            		newSawaybillDoc.setEot_message("操作失败");
            	}  			
			}finally{
				// Added in finally, so success and failure both produce one entry: with 3 inputs
				// and the second failing, the counts are ok 2 and error 1, with three entries in
				// order.
				resultList.add(newSawaybillDoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	 
	/**
	 * Same flow as getcurrdata, but calls the service's getdata.
	 */
	public void getdata() {
		
		
		 int okCount = 0, errorCount = 0;
		 String errorMsg = "";
		 List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		 List resultList = new ArrayList();
		 for (int i = 0; i < list.size(); i++) {
			SawaybillDoc sawaybillDoc = (SawaybillDoc) list.get(i);
			SawaybillDoc newSawaybillDoc = sawaybillDoc;
			try {
				newSawaybillDoc = ((SawaybillDocService)service).getdata(sawaybillDoc);
							
				newSawaybillDoc.resetEOTParams(sawaybillDoc);			
				newSawaybillDoc.setEot_result(0);
				newSawaybillDoc.setEot_message("操作成功");
           		okCount++ ;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				
				newSawaybillDoc.setEot_result(-1);
            	if(e instanceof EOTException){
            		newSawaybillDoc.setEot_message(e.getMessage());
            	}else{
            		newSawaybillDoc.setEot_message("操作失败");
            	}  			
			}finally{
				resultList.add(newSawaybillDoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	
	
}

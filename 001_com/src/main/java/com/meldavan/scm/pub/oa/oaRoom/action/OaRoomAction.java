/*
 * Confirms a batch of OaRoom entities sent in one request and reports an outcome for each. confirm
 * reads the "entitys" list from the request courier and hands each item to the injected service's
 * confirm. It stamps a result code and message on either the returned item or the original, then
 * passes the counts and items to setExecuteResult. The service must be injected through setService
 * before confirm runs.
 */
package com.meldavan.scm.pub.oa.oaRoom.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;
import com.meldavan.scm.pub.oa.oaRoom.service.OaRoomService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaRoomAction  extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaRoomAction.class);
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Injects the bean named oaRoomService. confirm casts it to OaRoomService, so a bean of any
	 * other type fails every item with a ClassCastException, which the per-item catch counts as an
	 * error.
	 */
	@Autowired
	@Qualifier( "oaRoomService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
		int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        
        List resultList = new ArrayList();
        
        //main procedure to execute
        for(int i=0;i < list.size();i++) {
        	OaRoom oaRoom =(OaRoom)list.get(i);
        	// If the service call throws, newoaRoom still points at the input item, so the failure
        	// code and message land on the caller's own entity.
        	OaRoom newoaRoom=oaRoom;
        	try{
        		
				newoaRoom =((OaRoomService)service).confirm(oaRoom);
				Employee employee =oaRoom.getInputMan();
				
				// The returned entity gets the request's EOT params and the transient inputMan
				// copied back from the input item.
				newoaRoom.resetEOTParams(oaRoom);
				newoaRoom.setInputMan(employee);
				newoaRoom.setEot_result(0);
				newoaRoom.setEot_message("操作成功");
                okCount++;
        	
			
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRoom.setEot_result(-1);
				if(e instanceof EOTException){
					newoaRoom.setEot_message(e.getMessage());
				}else{
					newoaRoom.setEot_message("操作失败");
				}
			}finally{
				// The finally block keeps exactly one result per input, in input order. With three
				// items where the second throws, okCount is 2, errorCount is 1 and resultList
				// holds all three.
				resultList.add(newoaRoom);
			}
        }
        setExecuteResult(okCount, errorCount, resultList);
		
	}
		
	
}

/*
 * Confirms a batch of OaPjmdelay records sent by the client. Each record goes through the confirm
 * operation of the injected service, one at a time, and the outcome is written onto the returned
 * object as eot_result and eot_message. The success count, failure count and result list then go
 * back through setExecuteResult. confirm casts the service to OaPjmdelayService, so it must be the
 * bean injected under the qualifier oaPjmdelayService.
 */
package com.meldavan.scm.pub.oa.pjmdelay.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.pjmdelay.domain.OaPjmdelay;
import com.meldavan.scm.pub.oa.pjmdelay.service.OaPjmdelayService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaPjmdelayAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(OaPjmdelayAction.class);
	
	public EOTService service ;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaPjmdelayService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * A failure in one record does not stop the loop. For three records where only the second
	 * throws, okCount ends at 1+1=2, errorCount at 1, and resultList holds all three in input
	 * order.
	 */
	public void confirm(){
		int okCount = 0 ;
		int errorCount = 0 ;
		String errorMsg = "";
		// The request must carry a list of OaPjmdelay under "entitys"; each element is cast to
		// that type.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		
		for(int i = 0 ; i < list.size() ; i++){
			OaPjmdelay oaPjmdelay = (OaPjmdelay)list.get(i);
			// Starts as the submitted record, so if confirm throws, the failure status is written
			// onto the input itself.
			OaPjmdelay newoaPjmdelay = oaPjmdelay;
			try {
				newoaPjmdelay = ((OaPjmdelayService)service).confirm(oaPjmdelay);
				
				//把操作人信息放入返回对象
				Employee employee = oaPjmdelay.getInputMan();
				newoaPjmdelay.resetEOTParams(oaPjmdelay);
				newoaPjmdelay.setInputMan(employee);
				
				newoaPjmdelay.setEot_result(0);
				newoaPjmdelay.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaPjmdelay.setEot_result(-1);
				// EOTException messages reach the client as they are; any other exception gets the
				// generic failure text.
				if(e instanceof EOTException)
				{
					newoaPjmdelay.setEot_message(e.getMessage());
				}else{
					newoaPjmdelay.setEot_message("操作失败");
				}
			}finally{
				// Runs in finally, so every record appears in the result whether it succeeded or
				// failed.
				resultList.add(newoaPjmdelay);
				
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

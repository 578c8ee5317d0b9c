/*
 * Server action that handles two client requests for employee-station records and hands the work
 * to the service injected under the "empstaService" qualifier. confirm reads a list of entities
 * from the request parameters and passes each one to the service's confirm. It records success or
 * failure for each item in one result list. findforsamestation forwards a parameter map to the
 * service and writes the returned map, a status and a message into the response. Both methods cast
 * the injected service to EmpstaService, so the bean wired in must be of that type.
 */
package com.meldavan.scm.pub.oa.frame.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;
import com.meldavan.scm.pub.oa.frame.service.EmpstaService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EmpstaAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EmpstaAction.class);
	public EOTService service  ;


	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("empstaService")
	public void setService(EOTService service) {
		this.service = service;
	}


	/**
	 * Each item is processed on its own, so one failure does not stop the rest. For example, with
	 * three entities where the second throws, okCount ends at 2 and errorCount at 1, and all three
	 * are returned in input order.
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size() ; i++) {
			Empsta empsta = (Empsta) list.get(i);
			// Starts as the input entity, so if the service throws, the failure is recorded on the
			// entity the client sent.
			Empsta newempsta = empsta;
			try {
				newempsta = ((EmpstaService)service).confirm(empsta);
				// The related employees are read from the input and copied onto the service
				// result, together with the request's EOT parameters. This way the returned entity
				// carries them even when the service returns a different instance.
				Employee inputMan=empsta.getInputMan();
				Employee employee=empsta.getEmployee();
				newempsta.resetEOTParams(empsta);
				newempsta.setInputMan(inputMan);
				newempsta.setEmployee(employee);
				newempsta.setEot_result(0);
				newempsta.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newempsta.setEot_result(-1);
				// Only platform exceptions pass their own message back; any other exception yields
				// the fixed failure text.
				if(e instanceof EOTException){
					newempsta.setEot_message(e.getMessage());
				} else {
					newempsta.setEot_message("操作失败");
				}
			} finally{
				// Adding in finally gives every input exactly one result entry, whether it
				// succeeded or failed.
				resultList.add(newempsta);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * The response always gets a "map" entry: the service's result on success, or the empty
	 * HashMap created here if the call throws.
	 */
	public void findforsamestation(){
		Map resultMap = new HashMap();
		Empsta newempsta = new Empsta();
		try {		
			Map map = (Map)getReqCourier().getParamMap().get("findforsamestationmap");
			resultMap = ((EmpstaService)service).findforsamestation(map);
			getRespCourier().getParamMap().put("result", "success");	
			getRespCourier().getParamMap().put("message", "成功！" );							
		} catch (Exception e) {
			// The message is first set to generic failure text and is overwritten only for
			// platform exceptions.
			getRespCourier().getParamMap().put("result", "failed");	
			getRespCourier().getParamMap().put("message", "失败" );	
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message", (e.getMessage()));
			} 
		} finally{
			getRespCourier().getParamMap().put("map", resultMap);
			// Runs on both the success and the failure path, after the response entries are in
			// place.
			afterExecute();
		}
	}


}

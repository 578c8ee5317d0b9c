/*
 * Runs batch confirm and invalid operations on evaluation records on the server side. Each request
 * carries a list under "entitys". Each entity is passed in turn to the injected service, and its
 * outcome is written onto the entity sent back. Failures are caught per item, so one bad record
 * never stops the rest. The counts and the per-item list go to setExecuteResult.
 */
package com.meldavan.scm.pub.oa.evaluation.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.evaluation.domain.OaEvalua;
import com.meldavan.scm.pub.oa.evaluation.service.OaEvaluaService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaEvaluaAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger   =  Logger.getLogger(OaEvaluaAction.class);
	/**
	 * Spring injects the bean named "oaEvaluaService". confirm and invalid cast it to
	 * OaEvaluaService inside the try, so a bean of another type makes each item fail rather than
	 * the whole batch.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("oaEvaluaService")
	public void setService(EOTService service) {
		this.service = service;
	}


	@SuppressWarnings("unchecked")
	public void confirm()  {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg ="";
		// A missing "entitys" key makes list.size() throw before any item is processed.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		OaEvalua obj =null;
		for (int i=0;i<list.size();i++) {
			obj=(OaEvalua)list.get(i);
			// newobj starts as the submitted entity, so if the service call throws, the failure
			// result is written onto the original object.
			OaEvalua newobj=obj;
			try{
				newobj=((OaEvaluaService)service).confirm(obj);
				// The employee links are read from the submitted entity and set on the returned
				// one after resetEOTParams. The reply therefore carries the request's inputMan and
				// employee, not the ones the service returned.
				Employee inputMan = obj.getInputMan();
				Employee employee = obj.getEmployee();
				newobj.resetEOTParams(obj);
				newobj.setInputMan(inputMan);
				newobj.setEmployee(employee);
				// Result code 0 with a success message marks a processed item; the catch block
				// sets -1 instead.
				newobj.setEot_result(0);
				newobj.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newobj.setEot_result(-1);
				// An EOTException's own message is passed back; any other exception gets the
				// generic failure text.
				if (e instanceof EOTException ) {
					newobj.setEot_message(((EOTException) e).getMessage());
				}else{
					newobj.setEot_message("操作失败");
				}
			}finally{
				// The finally block adds every entity, success or not, so resultList keeps one
				// entry per input in input order.
				resultList.add(newobj);
			}
		}
		// Example: three entities with the second one failing give okCount 2, errorCount 1 and a
		// three-element list.
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Follows the same per-item flow, result codes and messages as confirm, but calls the
	 * service's invalid.
	 */
	@SuppressWarnings("unchecked")
	public void invalid()  {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg ="";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		OaEvalua obj =null;
		for (int i=0;i<list.size();i++) {
			obj=(OaEvalua)list.get(i);
			OaEvalua newobj=obj;
			try{
				newobj=((OaEvaluaService)service).invalid(obj);
				Employee inputMan = obj.getInputMan();
				Employee employee = obj.getEmployee();
				newobj.resetEOTParams(obj);
				newobj.setInputMan(inputMan);
				newobj.setEmployee(employee);
				newobj.setEot_result(0);
				newobj.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newobj.setEot_result(-1);
				if (e instanceof EOTException ) {
					newobj.setEot_message(((EOTException) e).getMessage());
				}else{
					newobj.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newobj);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}

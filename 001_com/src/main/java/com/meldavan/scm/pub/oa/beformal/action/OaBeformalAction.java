/*
 * Server action that runs confirm or invalid on a batch of OaBeformal entities passed in the
 * request's entitys parameter. Each entity goes through OaBeformalService one at a time, and a
 * failure is recorded on that entity while the loop moves on, so one failed row does not stop the
 * rest. Every entity, changed or not, ends up in the result list, which is reported through
 * setExecuteResult together with the success and error counts.
 */
package com.meldavan.scm.pub.oa.beformal.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.beformal.domain.OaBeformal;
import com.meldavan.scm.pub.oa.beformal.service.OaBeformalService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaBeformalAction  extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(OaBeformalAction.class);
	
	public EOTService service;


	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("oaBeformalService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 确认
	 */
	public void confirm() { 
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaBeformal oaBeformal = (OaBeformal) list.get(i);
			// Starts as the input entity so that, if the service call throws, the error flags are
			// set on the original and it still goes into the result list.
			OaBeformal newoaBeformal = oaBeformal;
			try {
				newoaBeformal = ((OaBeformalService)this.service).confirm(oaBeformal);
				// The input man is read from the request entity and put back after resetEOTParams,
				// so the returned entity keeps it; result 0 with the success message marks a good
				// row.
				Employee employee = oaBeformal.getInputMan();
				newoaBeformal.resetEOTParams(oaBeformal);
				newoaBeformal.setInputMan(employee);
				newoaBeformal.setEot_result(0);
				newoaBeformal.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaBeformal.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaBeformal.setEot_message(e.getMessage());
					// continue still runs the finally block, so an entity carrying the
					// EOTException message is added to the results exactly once, like every other.
					continue;
				}
				newoaBeformal.setEot_message("操作失败"); 
			}finally{
				resultList.add(newoaBeformal);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 撤销
	 */
	public void invalid() { 
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OaBeformal oaBeformal = (OaBeformal) list.get(i);
			OaBeformal newoaBeformal = oaBeformal;
			try {
				// Same per-entity flow as confirm, calling the service's invalid instead, with
				// results and counts reported the same way.
				newoaBeformal = ((OaBeformalService)this.service).invalid(oaBeformal);
				Employee employee = oaBeformal.getInputMan();
				newoaBeformal.resetEOTParams(oaBeformal);
				newoaBeformal.setInputMan(employee);
				newoaBeformal.setEot_result(0);
				newoaBeformal.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaBeformal.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaBeformal.setEot_message(e.getMessage());
					continue;
				}
				newoaBeformal.setEot_message("操作失败"); 
			}finally{
				resultList.add(newoaBeformal);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

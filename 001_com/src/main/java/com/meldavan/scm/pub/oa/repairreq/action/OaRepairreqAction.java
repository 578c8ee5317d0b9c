/*
 * Exposes repair-request operations to the client. Each public method reads its inputs from the
 * request courier's parameter map and calls the matching method on the injected service, cast to
 * OaRepairreqService. confirm, tobefinished and invalid share one batch pattern over the "entitys"
 * list: they mark each entity with eot_result 0 or -1 and a message, then hand the counts and the
 * marked list to setExecuteResult. evaluate works on a single record and writes result, message
 * and the updated entity into the response map instead. The service must be injected before any
 * action runs, because every method casts it and calls it.
 */
package com.meldavan.scm.pub.oa.repairreq.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.repairreq.domain.OaRepairreq;
import com.meldavan.scm.pub.oa.repairreq.service.OaRepairreqService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Action - 报修单管理 
 * 
 */
@Component
public class OaRepairreqAction extends EOTServerAction {
	//版本 
	private static final long serialVersionUID = 1L;

	//日志 
	Logger logger = Logger.getLogger(OaRepairreqAction.class);
	
	
	//Service
	public EOTService service;


	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injected with the bean named "oaRepairreqService". Every action method casts it to
	 * OaRepairreqService inside its try block, so a bean of another type makes each entity fail
	 * rather than stopping the batch.
	 */
	@Autowired
	@Qualifier("oaRepairreqService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//报修通过
	public void confirm() {
		int okCount = 0; //成功数
		int errorCount = 0;//失败数
		String errorMsg = "";//错误信息

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");//获取实体
		List resultList = new ArrayList();

		// Each iteration handles one entity, and a failure does not stop the loop. A batch of 3
		// with one service error ends with okCount 2, errorCount 1 and three marked entities in
		// input order.
		for (int i=0; i<list.size(); i++) {
		    OaRepairreq oaRepairreq = (OaRepairreq)list.get(i);

			// Starts as the input entity so that, if the service call throws, the failure marks
			// land on the entity the client sent.
			OaRepairreq newoaRepairreq = oaRepairreq;
			try {			
				newoaRepairreq= ((OaRepairreqService)service).confirm(oaRepairreq);
				// The employee is read from the request entity and set again after resetEOTParams,
				// so the returned record carries the Employee the client sent. That field is
				// @Transient and is never loaded from the table.
				Employee employee = oaRepairreq.getEmployee();
				newoaRepairreq.resetEOTParams(oaRepairreq);
				newoaRepairreq.setEmployee(employee);

				newoaRepairreq.setEot_result(0);
				newoaRepairreq.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRepairreq.setEot_result(-1);
				// EOTException messages are passed to the client unchanged. Any other exception
				// yields only the generic failure text, and its trace is printed to stderr.
				if (e instanceof EOTException) {
					newoaRepairreq.setEot_message(e.getMessage());
				}else{
					newoaRepairreq.setEot_message("操作失败");
				}
			}finally{
				// Adding in finally keeps exactly one result per input entity, whether it
				// succeeded or failed.
				resultList.add(newoaRepairreq);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}

	//转为待完成
	public void tobefinished() {
		int okCount = 0; //成功数
		int errorCount = 0;//失败数
		String errorMsg = "";//错误信息

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");//获取实体
		List resultList = new ArrayList();

		for (int i=0; i<list.size(); i++) {
			OaRepairreq oaRepairreq = (OaRepairreq)list.get(i);

			OaRepairreq newoaRepairreq = oaRepairreq;
			try {
				// Same flow as confirm; only the service call differs.
				newoaRepairreq= ((OaRepairreqService)service).tobefinished(oaRepairreq);
				Employee employee = oaRepairreq.getEmployee();
				newoaRepairreq.resetEOTParams(oaRepairreq);
				newoaRepairreq.setEmployee(employee);

				newoaRepairreq.setEot_result(0);
				newoaRepairreq.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRepairreq.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaRepairreq.setEot_message(e.getMessage());
				}else{
					newoaRepairreq.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaRepairreq);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}

	//取消报修
	public void invalid() {
		int okCount = 0; //成功数
		int errorCount = 0;//失败数
		String errorMsg = "";//错误信息

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");//获取实体
		List resultList = new ArrayList();

		for (int i=0; i<list.size(); i++) {
			OaRepairreq oaRepairreq = (OaRepairreq)list.get(i);

			OaRepairreq newoaRepairreq = oaRepairreq;
			try {
				// Same flow as confirm; only the service call differs.
				newoaRepairreq= ((OaRepairreqService)service).invalid(oaRepairreq);
				Employee employee = oaRepairreq.getEmployee();
				newoaRepairreq.resetEOTParams(oaRepairreq);
				newoaRepairreq.setEmployee(employee);

				newoaRepairreq.setEot_result(0);
				newoaRepairreq.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoaRepairreq.setEot_result(-1);
				if (e instanceof EOTException) {
					newoaRepairreq.setEot_message(e.getMessage());
				}else{
					newoaRepairreq.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newoaRepairreq);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}
	//评价
	public void evaluate() {
		OaRepairreq newoaRepairreq = new OaRepairreq();
		String	oaRepirevaluate	 = (String)getReqCourier().getParamMap().get("repirevaluate");
		// The map value must already be a Long. Any other type throws ClassCastException here,
		// outside the try, so no result key is written.
		Long	evaluatedegree	 = (Long)getReqCourier().getParamMap().get("evaluatedegree");
		List<OaRepairreq>	list = (List<OaRepairreq>)getReqCourier().getParamMap().get("userstate");
		// Only the first record of "userstate" is evaluated. An empty or missing list throws here,
		// before the try.
		OaRepairreq oaRepairreq1 = (OaRepairreq)list.get(0);
		try {
			newoaRepairreq = ((OaRepairreqService)this.service).evaluate(oaRepairreq1,oaRepirevaluate,evaluatedegree);
			// On success the response carries the entity the service returned. On failure this key
			// is not set, and only result "failed" and a message go back.
			this.getRespCourier().getParamMap().put("oaRepairreq",newoaRepairreq);
			this.getRespCourier().getParamMap().put("result","success");
			this.getRespCourier().getParamMap().put("message","操作成功");
		}catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result","failed");
			this.getRespCourier().getParamMap().put("message","失败");
		}
	}
	
	
}

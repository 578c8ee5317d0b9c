/*
 * Batch-confirms CustomerOption records sent in a request. Each method reads the entity list
 * stored under "entitys" and one shared "opinion" string. It passes every entity with that opinion
 * to the injected service and marks each returned entity with a result code and message. A failure
 * on one entity is caught and recorded, so the rest of the batch still runs. The ok and error
 * counts and the per-entity list are handed back through setExecuteResult.
 */
package com.meldavan.scm.gsp.report.customeroption.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;
import com.meldavan.scm.gsp.report.customeroption.service.CustomerOptionService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerOptionAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerOptionAction.class);
	/**
	 * Injected by setter under the qualifier "customerOptionService". Both methods cast it to
	 * CustomerOptionService inside their try blocks, so a bean of another type makes every entity
	 * in the batch count as a failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerOptionService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void qualityConfirm(){
		// This is an unchecked cast, so every element must be a CustomerOption. A null list fails
		// at size() before anything is processed. An empty list yields counts of 0 and 0 and an
		// empty response.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String opinion =(String) getParamFromReq("opinion");
		int okCount = 0, errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i =0;i<list.size();i++){
			CustomerOption customerOption = (CustomerOption) list.get(i);
			// cust starts as the input entity. If the service throws before the assignment, the
			// failure result and messages are written onto the request's own entity instead.
			CustomerOption cust = customerOption;
			try {
				cust = ((CustomerOptionService)service).quality(customerOption,opinion);
				// A result of 0 marks success and -1 marks failure. setEot_result is called before
				// resetEOTParams, which receives the original request entity.
				cust.setEot_result(0);
				cust.resetEOTParams(customerOption);
				cust.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				cust.setEot_result(-1);
				cust.setEot_message("确定失败");
				// When the exception has a message, the failure text gets that message appended
				// after the reason label. A null message leaves only the bare failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
					cust.setFaildMsg("确定失败，原因："+e.getMessage());
				}else {
					cust.setFaildMsg("确定失败");
				}
			}finally{
				// Because this runs in finally, every input produces exactly one response entry,
				// in input order, whether it succeeded or failed.
				respList.add(cust);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Follows the same per-entity flow and counting as qualityConfirm. The only difference is that
	 * it calls the service's directo instead of quality.
	 */
	public void directoConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		String opinion =(String) getParamFromReq("opinion");
		int okCount = 0, errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i =0;i<list.size();i++){
			CustomerOption customerOption = (CustomerOption) list.get(i);
			CustomerOption cust = customerOption;
			try {
				cust = ((CustomerOptionService)service).directo(customerOption,opinion);
				cust.setEot_result(0);
				cust.resetEOTParams(customerOption);
				cust.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				cust.setEot_result(-1);
				cust.setEot_message("确定失败");
				if(e.getMessage() != null && e.getMessage().contains("")){
					cust.setFaildMsg("确定失败，原因："+e.getMessage());
				}else {
					cust.setFaildMsg("确定失败");
				}
			}finally{
				respList.add(cust);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}

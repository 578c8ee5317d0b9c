/*
 * Server action that confirms or invalidates a batch of Jobrefer entities taken from the request
 * parameter "entitys". Each entity is sent to the injected service, which is cast to
 * JobreferService. The entities are processed one at a time, so one failure does not stop the
 * batch. Each entity gets a result code and a message and is collected in input order, and the
 * counts and the list then go to setExecuteResult.
 */
package com.meldavan.scm.pub.oa.jobrefer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;
import com.meldavan.scm.pub.oa.jobrefer.service.JobreferService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

//岗位参照
@Component
public class JobreferAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(JobreferAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected with the bean named jobreferService; if some other EOTService is wired, the cast
	 * inside each try throws, and that entity is recorded as a generic failure.
	 */
	@Autowired
	@Qualifier("jobreferService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//审批单据
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		// A missing "entitys" parameter gives a null list and throws here, before any result is
		// set.
		for (int i = 0; i < list.size(); i++) {
			Jobrefer jobrefer = (Jobrefer) list.get(i);
			//如果单据在提交或者审批过程中中出现异常，直接将返回单据设置为原单
			Jobrefer newjobrefer = jobrefer;
			try {
				newjobrefer = ((JobreferService) service).confirm(jobrefer);
				// 将请求单据原值返给调用方
				newjobrefer.resetEOTParams(jobrefer);
				newjobrefer.setEot_result(0);
				newjobrefer.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// If the service threw, newjobrefer is still the request entity, so the error code
				// -1 goes onto the original; only an EOTException passes its own message back, and
				// any other exception gets the generic failure text.
				newjobrefer.setEot_result(-1);
				if(e instanceof EOTException){
					newjobrefer.setEot_message(e.getMessage());
				}else{
					newjobrefer.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newjobrefer);
			}
		}
		// For example, with three entities where the second throws, this records okCount 2,
		// errorCount 1 and a list of three entities in input order.
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	//使参照失效
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Jobrefer jobrefer = (Jobrefer) list.get(i);
			//如果单据在提交或者审批过程中中出现异常，直接将返回单据设置为原单
			Jobrefer newjobrefer = jobrefer;
			try {
				// Follows the same per-entity flow as confirm but calls the service's invalid
				// method, so the counting and the messages match.
				newjobrefer = ((JobreferService) service).invalid(jobrefer);
				// 将请求单据原值返给调用方
				newjobrefer.resetEOTParams(jobrefer);
				newjobrefer.setEot_result(0);
				newjobrefer.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newjobrefer.setEot_result(-1);
				if(e instanceof EOTException){
					newjobrefer.setEot_message(e.getMessage());
				}else{
					newjobrefer.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newjobrefer);
			}
		}
		this
		.setExecuteResult(okCount, errorCount,resultList);
	}
}

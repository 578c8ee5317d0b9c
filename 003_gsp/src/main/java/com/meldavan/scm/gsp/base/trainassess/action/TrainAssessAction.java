/*
 * Runs batch confirm and void operations on training assessment documents for a client request.
 * Both public methods read the list under "entitys" from the request courier and pass each element
 * to the injected service. The service is cast to TrainAssessService, so the bean named
 * "trainAssessService" must be one. Each returned entity is tagged with an eot result code and
 * message, and the whole list goes back under "entitys" with a count summary. One entity failing
 * never stops the rest.
 */
package com.meldavan.scm.gsp.base.trainassess.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess;
import com.meldavan.scm.gsp.base.trainassess.service.TrainAssessService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainAssessAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainAssessAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}
	@Autowired
	@Qualifier("trainAssessService")
	public void setService(EOTService aservice) {
		this.service = aservice;
	}
	
	/**
	 * 确认功能
	 * 
	 */
	public void comfirm(){
		int ok_count = 0;
		int error_count = 0;
		// The request must carry a List under "entitys"; every element is cast to TrainAssess.
		List list = (List)getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			TrainAssess trainAssess = (TrainAssess)list.get(i);
			// Starts as the incoming entity so that, if the service throws, the original is still
			// tagged with -1 and returned.
			TrainAssess newTrainAssess = trainAssess;
			try {
				newTrainAssess = ((TrainAssessService)this.service).confirm(trainAssess);
				// 成功
				newTrainAssess.setEot_result(0);
				newTrainAssess.setEot_message("确定成功");
				newTrainAssess.resetEOTParams(trainAssess);
				ok_count++;
			} catch (Exception e) {
				// 失败
				error_count++;
				newTrainAssess.setEot_result(-1);
				// EOTException messages reach the client as they are; any other exception is
				// reduced to the fixed failure text.
				if (e instanceof EOTException) {
					newTrainAssess.setEot_message(e.getMessage());
				} else {
					newTrainAssess.setEot_message("确定失败");
				}
			} finally {
				// Runs in finally, so the response holds exactly one entity per input, in input
				// order, whether it succeeded or not.
				resultList.add(newTrainAssess);
			}
		}
		
		getRespCourier().addList("entitys", resultList,
				com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess.class);
		// "result" is "success" even when every entity failed; the outcome of each item lives in
		// its eot_result, 0 or -1.
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		String tips = new StringBuilder().append("成功【").append(ok_count)
				.append("】条，失败【").append(error_count).append("】条！")
				.toString();
		// Written last under the key "message" and carries the counts; for example, three entities
		// with one failure give 成功【2】条，失败【1】条！.
		getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 作废功能
	 * 
	 */
	public void invalid(){
		// Same flow as comfirm, but calls the service's invalid method and uses the void texts.
		int ok_count = 0;
		int error_count = 0;
		List list = (List)getReqCourier().getParamMap().get(
				"entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			TrainAssess trainAssess = (TrainAssess)list.get(i);
			TrainAssess newTrainAssess = trainAssess;
			try {
				newTrainAssess = ((TrainAssessService)this.service).invalid(trainAssess);
				// 成功
				newTrainAssess.setEot_result(0);
				newTrainAssess.setEot_message("作废成功");
				newTrainAssess.resetEOTParams(trainAssess);
				ok_count++;
			} catch (Exception e) {
				// 失败
				error_count++;
				newTrainAssess.setEot_result(-1);
				if (e instanceof EOTException) {
					newTrainAssess.setEot_message(e.getMessage());
				} else {
					newTrainAssess.setEot_message("作废失败");
				}
			} finally {
				resultList.add(newTrainAssess);
			}
		}
		
		getRespCourier().addList("entitys", resultList,
				com.meldavan.scm.gsp.base.trainassess.domain.TrainAssess.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "作废成功");
		String tips = new StringBuilder().append("成功【").append(ok_count)
				.append("】条，失败【").append(error_count).append("】条！")
				.toString();
		getRespCourier().getParamMap().put("message", tips);
	}

}

/*
 * Confirms or voids a batch of training-record headers. Each action reads the TrainInfo list under
 * "entitys", sends the records to the injected service one at a time, and stamps each record with
 * a result code and message. A failing record is caught and counted, so the rest of the batch
 * still runs. The stamped list and a count summary go back in the response.
 */
package com.meldavan.scm.gsp.base.traininfo.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.base.traininfo.service.TrainInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainInfoAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainInfoAction.class);
	
	/**
	 * Both actions cast this to TrainInfoService inside their try blocks, so a bean of another
	 * type fails each record as a generic failure rather than failing the whole request.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("trainInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * 确认
	 */
	public void comfirm(){
		int okCount=0;
		int errorCount=0;
		// A missing "entitys" key makes list.size() throw before any record is handled.
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i=0;i<list.size();i++){
			TrainInfo trainInfo = (TrainInfo)list.get(i);
			// If the service throws, the error is stamped on the record the client sent, because
			// this variable is never reassigned in that case.
			TrainInfo newTrainInfo = trainInfo;
			try{
				newTrainInfo = ((TrainInfoService)this.service).confirm(trainInfo);
				newTrainInfo.setEot_result(0);
				newTrainInfo.setEot_message("确定成功");
				// okCount rises only after this copy of request parameters from the incoming
				// record also succeeds.
				newTrainInfo.resetEOTParams(trainInfo);
				okCount++;
			}catch(Exception e){
				errorCount++;
				newTrainInfo.setEot_result(-1);
        // Only EOTException text reaches the client; other exceptions get the fixed failure text.
        if(e instanceof EOTException)
        {
          newTrainInfo.setEot_message(e.getMessage());
        }
		else {
		  newTrainInfo.setEot_message("确定失败");
		}
			}finally{
				// Each input record yields exactly one entry in the result list, in input order.
				resultList.add(newTrainInfo);
			}
		}
		
		   
		this.getRespCourier().addList("entitys", resultList ,TrainInfo.class);
		// Always "success", even when every record failed; the per-record outcome is eot_result, 0
		// or -1.
		this.getRespCourier().addObject("result", "success");
	    this.getRespCourier().addObject("message", "确认成功");
	    
	    // Five records with two failures give "成功【3】条，失败【2】条！", which is put under the same
	    // "message" key used just above.
	    String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		this.getRespCourier().getParamMap().put("message", tips);
		
	}
	/**
	 * 作废
	 */
	public void invalid(){
		
		// Same per-record flow as comfirm, but it calls the service's invalid method and uses the
		// void-specific messages.
		int okCount=0;
		int errorCount=0;
		List list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i=0;i<list.size();i++){
			TrainInfo trainInfo =  (TrainInfo)list.get(i);
			TrainInfo newTrainInfo = trainInfo;
			try{
				newTrainInfo = ((TrainInfoService)this.service).invalid(trainInfo);
				newTrainInfo.setEot_result(0);
				newTrainInfo.setEot_message("作废成功");
				newTrainInfo.resetEOTParams(trainInfo);
				okCount++;
			}catch(Exception e){
				errorCount++;
				newTrainInfo.setEot_result(-1);
		        if(e instanceof EOTException)
		        {
		          newTrainInfo.setEot_message(e.getMessage());
		        }
				else {
				  newTrainInfo.setEot_message("作废失败");
				}
			}finally{
				resultList.add(newTrainInfo);
			}
		}
		
		   
		this.getRespCourier().addList("entitys", resultList ,TrainInfo.class);
		this.getRespCourier().addObject("result", "success");
	    this.getRespCourier().addObject("message", "作废成功");
	    
	    String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
}

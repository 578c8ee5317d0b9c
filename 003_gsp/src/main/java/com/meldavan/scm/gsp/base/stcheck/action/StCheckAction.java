/*
 * Server action that confirms a batch of StMvoutOrder entities one by one through StCheckService
 * and sends each result back. Orders and the auto_stout flag come from the request's param map;
 * each order is confirmed on its own, so one failure does not stop the rest. The response carries
 * the processed list in input order, a result of "success" and a count summary.
 */
package com.meldavan.scm.gsp.base.stcheck.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.stcheck.service.StCheckService;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * StCheckAction
 * 
 * 卖家出库单审核
 * 
 */
@Component

public class StCheckAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * 日志
	 */
	Logger logger = Logger.getLogger(StCheckAction.class);
	public EOTService service ;

	/**
	 * 获得service
	 *
	 * @return EOTService
	 */
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stCheckService")
	public void setService(EOTService service) {
		this.service = service;
	}

    /**
     * 确定整单
     */
	public void confirm() {
		int okCount = 0, errorCount = 0;
        String errorMsg = "";
        // The request must carry a non-null "entitys" list of StMvoutOrder; a missing one fails at
        // list.size() before any order is processed.
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        // The same auto_stout value is passed unchanged to every confirm call.
        Long auto_stout = (Long)getReqCourier().getParamMap().get("auto_stout");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
        	StMvoutOrder stMvoutOrder = (StMvoutOrder) list.get(i);
            // Starts as the input order so that, if confirmMvOutOrder throws, the -1 result and
            // the error message land on the same entity that is returned.
            StMvoutOrder newStMvoutOrder = stMvoutOrder;
            try {
            	// The cast requires the injected service to be a StCheckService.
            	newStMvoutOrder = (StMvoutOrder) ((StCheckService)service).confirmMvOutOrder(stMvoutOrder, auto_stout);

            	// Copies the request's EOT parameters from the input order onto the returned one
            	// so the client can match results to its rows.
            	newStMvoutOrder.resetEOTParams(stMvoutOrder);
            	newStMvoutOrder.setSuccessMsg("确定成功");
            	okCount++;
            } catch (Exception e) {
            	e.printStackTrace();
            	errorCount++;
            	stMvoutOrder.setEot_result(-1);
            	//EOTException：返回服务器反馈的错误信息
            	if(e instanceof EOTException){
            		// An EOTException's message is shown to the user as is; any other exception
            		// gets the generic 确定失败.
            		newStMvoutOrder.setEot_message(e.getMessage());
            	}else{
            	//其他异常：返回简单的错误提示
            		newStMvoutOrder.setEot_message("确定失败");
            	}
            }finally{
            	// Runs for success and failure alike, so the result list has one entry per input
            	// order, in the same order.
            	resultList.add(newStMvoutOrder);
            }
        }
        getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // The result is "success" even when some orders failed; per-order outcomes are in each
        // entity and in the message.
        getRespCourier().getParamMap().put("result","success");
        // E.g. 3 orders with 1 failure give 成功【2】条，失败【1】条！.
        String tips = "成功【"+okCount +"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null&&errorMsg.length()>0)tips+=errorMsg;
        getRespCourier().getParamMap().put("message",tips);
	}
}

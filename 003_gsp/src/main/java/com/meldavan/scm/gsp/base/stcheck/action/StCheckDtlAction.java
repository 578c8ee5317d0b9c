/*
 * Server action for StMvoutOrderDtl detail lines, backed by StCheckDtlService. finishAdjust runs
 * the service's finishAdjust on each detail from the request's "entitys" list, catching failures
 * per line and returning every line with a count summary. getBatchNumberInfo looks up batch data
 * by batchid and returns it in the response map, with a boolean result and a message.
 */
package com.meldavan.scm.gsp.base.stcheck.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.stcheck.service.StCheckDtlService;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * StCheckDtlAction
 * 
 * 卖家出库单明细审核
 * 
 */
@Component

public class StCheckDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * 日志
	 */
	Logger logger = Logger.getLogger(StCheckDtlAction.class);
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
	@Qualifier("stCheckDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

    /**
     * 调整完毕
     */
	public void finishAdjust() {
		int okCount = 0, errorCount = 0;
        String errorMsg = "";
        // The request must carry a non-null "entitys" list of StMvoutOrderDtl; without it the loop
        // fails before any line is handled.
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        Long auto_stout = (Long)getReqCourier().getParamMap().get("auto_stout");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
        	StMvoutOrderDtl stMvoutOrderDtl = (StMvoutOrderDtl) list.get(i);
            // Starts as the input line so that, if finishAdjust throws, the error result and
            // message are set on the same object added to the results.
            StMvoutOrderDtl newStMvoutOrderDtl = stMvoutOrderDtl;
            try {
            	// The cast requires the injected service to be a StCheckDtlService.
            	newStMvoutOrderDtl = (StMvoutOrderDtl) ((StCheckDtlService)service).finishAdjust(stMvoutOrderDtl);

            	// Copies the request's EOT parameters from the input line so the client can map
            	// each result back to its row.
            	newStMvoutOrderDtl.resetEOTParams(stMvoutOrderDtl);
            	newStMvoutOrderDtl.setSuccessMsg("操作成功");
            	okCount++;
            } catch (Exception e) {
            	e.printStackTrace();
            	errorCount++;
            	// Marks the line as failed with -1; the message below is an EOTException's own
            	// text, or the generic 操作失败 for other exceptions.
            	stMvoutOrderDtl.setEot_result(-1);
            	//EOTException：返回服务器反馈的错误信息
            	if(e instanceof EOTException){
            		newStMvoutOrderDtl.setEot_message(e.getMessage());
            	}else{
            	//其他异常：返回简单的错误提示
            		newStMvoutOrderDtl.setEot_message("操作失败");
            	}
            }finally{
            	// In finally, so every input line yields exactly one result and input order is
            	// kept.
            	resultList.add(newStMvoutOrderDtl);
            }
        }
        getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // Always "success"; failures show only in each line's result and in the count message.
        getRespCourier().getParamMap().put("result","success");
        // E.g. 5 lines with 2 failures give 成功【3】条，失败【2】条！.
        String tips = "成功【"+okCount +"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null&&errorMsg.length()>0)tips+=errorMsg;
        getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * 获取批次相关信息
	 */
	public void getBatchNumberInfo(){
		// batchid is the only key passed to the service below; the method expects it as a Long.
		Long batchid = (Long) getReqCourier().getParamMap().get("batchid");
		Long goodsid = (Long) getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long) getReqCourier().getParamMap().get("entryid");
		try {
			// The cast requires a StCheckDtlService; the returned object must be a Map or the cast
			// throws and the catch branch runs.
			Map resultMap = (Map) ((StCheckDtlService)service).getBatchNumberInfo(batchid);
            // Unlike finishAdjust, result here is a boolean: true with resultMap and an empty
            // message on success.
            getRespCourier().getParamMap().put("result", true);
            getRespCourier().getParamMap().put("resultMap", resultMap);
            getRespCourier().getParamMap().put("message", "");
		} catch (Exception e) {
			e.printStackTrace();
			// On any exception, result is false, no resultMap is set, and the message is fixed at
			// 获取批次相关信息失败, without the exception text.
			getRespCourier().getParamMap().put("result", false);
            getRespCourier().getParamMap().put("message", "获取批次相关信息失败");
		}
	}
}

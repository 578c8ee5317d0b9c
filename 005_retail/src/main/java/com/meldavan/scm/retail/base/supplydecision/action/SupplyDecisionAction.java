/*
 * Runs a batch supply decision. It reads a list of SupplyDecision entities and a set of shared
 * flags from the request courier, passes each entity with those flags to
 * SupplyDecisionService.doDecision, and returns one result entity per input, each with its own
 * result code and message. Spring injects the bean named supplyDecisionService through setService,
 * and doDecision casts it to SupplyDecisionService. A summary of the success and failure counts
 * goes back in the response.
 */
package com.meldavan.scm.retail.base.supplydecision.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;
import com.meldavan.scm.retail.base.supplydecision.service.SupplyDecisionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyDecisionAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyDecisionAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("supplyDecisionService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
    /**
     * Each row is handled on its own: a failure is counted and reported on that row while the loop
     * goes on. With 2 good rows and 1 failing row, the message becomes 成功【2】条，失败【1】条！.
     */
    public void doDecision(){
    	int okCount = 0;
    	int errorCount = 0;
    	String errorMsg = "";
    	List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
    	// Concatenating with an empty string turns a missing parameter into the text "null", so
    	// the service always receives non-null strings.
    	String placecenterid = getReqCourier().getParamMap().get("placecenterid") + "";
    	String autoSubmitToSuper = getReqCourier().getParamMap().get("autoSubmitToSuper") + "";
    	String autostioflag = getReqCourier().getParamMap().get("autostioflag") + "";
    	String allowGreaterReqQty = getReqCourier().getParamMap().get("allowGreaterReqQty") + "";
    	String notControlBatchLimit = getReqCourier().getParamMap().get("notControlBatchLimit") + "";
    	List resultList = new ArrayList();
    	for (int i = 0; i < list.size(); i++) {
    		  SupplyDecision sd = (SupplyDecision) list.get(i);
    		  SupplyDecision newSd = sd;
    		  try {
				Map resultMap = ((SupplyDecisionService) service).doDecision(sd,
						  placecenterid, autoSubmitToSuper, autostioflag, allowGreaterReqQty, notControlBatchLimit);
					// The service's map holds the updated entity under supplyDecision and a Long
					// outcome code under rets.
					newSd = (SupplyDecision) resultMap.get("supplyDecision");
					Long rets = (Long) resultMap.get("rets");
					newSd.setEot_result(0);
					// Codes 0, 1 and 2 each map to a fixed message; any other code sets no message
					// here.
					if( rets.equals(0l) ){
						newSd.setEot_message("配送成功!");
					}else if( rets.equals(1l) ){
						newSd.setEot_message("配送成功!有赠品出库单生成，请注意检查!");
					}else if( rets.equals(2l) ){
						newSd.setEot_message("配送完成，有请货单，库存不足！");
					}
					newSd.resetEOTParams(sd);
					okCount++;
			} catch (Exception e) {
				errorCount++;
				sd.setEot_result(-1);
				// EOTException messages reach the user unchanged, and any other exception gets a
				// generic failure text.
				if(e instanceof EOTException){
					newSd.setEot_message(e.getMessage());
				}else {
					newSd.setEot_message("配送决策失败");
				}
			} finally {
				// This runs on both paths, so the response keeps exactly one entity per input, in
				// input order.
				resultList.add(newSd);
			}
    	}
    	getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // The batch-level result is always success; per-row outcomes are the result codes, 0 for
        // success and -1 for failure.
        getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
        if(errorMsg != null && errorMsg.length() > 0){
        	tips += errorMsg;
        }
        getRespCourier().getParamMap().put("message", tips);
    }
}

/*
 * Server action for payment plans with two handlers, crepayplan and executes. Each reads its
 * parameters from the request courier, calls the matching SuProPayPlanService method, and returns
 * a list of ResultPay under "resultList". A service failure becomes a single ResultPay with result
 * -1 and a message, while the response still reports "success", so callers must read the real
 * outcome from the list. The cast requires the bean injected as "suProPayPlanService" to be a
 * SuProPayPlanService.
 */
package com.meldavan.scm.su.base.supropayplan.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.supropayplan.domain.ResultPay;
import com.meldavan.scm.su.base.supropayplan.service.SuProPayPlanService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProPayPlanAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProPayPlanAction.class);
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suProPayPlanService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	
	@SuppressWarnings("unchecked")
    public void crepayplan(){
		try {
			
			// Each id is cast straight to Long, so the client must send Long values; a missing key
			// yields null, which reaches the service unchanged.
			Long supplyerid = (Long) getReqCourier().getParamMap().get("supplyerid");
			Long supplyid = (Long) getReqCourier().getParamMap().get("supplyid");
			Long agentid = (Long) getReqCourier().getParamMap().get("agentid");
			Long defsettletypeid = (Long) getReqCourier().getParamMap().get("defsettletypeid");
			
			List<ResultPay> resultList = new ArrayList<ResultPay>();
			ResultPay resultPay = new ResultPay();

			try {
				resultList = ((SuProPayPlanService)service).crepayplan(supplyerid,supplyid,agentid);
			}
			catch (Exception e) {
				if (e instanceof EOTException) {
					resultPay.setEot_result(-1);
					resultPay.setEot_message(e.getMessage());
				}
				else {
			    	e.printStackTrace();
			    	resultPay.setEot_result(-1);
			    	resultPay.setEot_message("生成付款计划失败");
			    }
				
				resultList.add(resultPay);
			}
			
			getRespCourier().addObject("resultList", resultList);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			
			afterExecute();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	@SuppressWarnings("unchecked")
	public void executes(){
		try {
			
			// Both values go to the service unchanged, and finishflag must arrive as a Long or the
			// cast throws.
			List entitys = (List) getParamFromReq("entitys");
			Long finishflag = (Long) getReqCourier().getParamMap().get("finishflag");
			
			List<ResultPay> resultList = new ArrayList<ResultPay>();
			ResultPay resultPay = new ResultPay();

			try {
				resultList = ((SuProPayPlanService)service).executes(entitys,finishflag);
			}
			catch (Exception e) {
				if (e instanceof EOTException) {
					resultPay.setEot_result(-1);
					resultPay.setEot_message(e.getMessage());
				}
				else {
			    	e.printStackTrace();
			    	resultPay.setEot_result(-1);
			    	resultPay.setEot_message("执行付款计划失败");
			    }
				
				resultList.add(resultPay);
			}
			
			getRespCourier().addObject("resultList", resultList);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			
			afterExecute();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }
	
}

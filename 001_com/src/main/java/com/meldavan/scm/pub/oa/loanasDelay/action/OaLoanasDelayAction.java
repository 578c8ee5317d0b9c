/*
 * Confirms a batch of loan-delay records sent by the client. It reads the "entitys" list from the
 * request courier and passes each record to the injected service's confirm. Each record then gets
 * a result code and message of its own, and a failure on one record does not stop the loop. Every
 * record, whether returned by the service or left as submitted, goes into the result list. The
 * success count, failure count and that list are then handed to setExecuteResult.
 */
package com.meldavan.scm.pub.oa.loanasDelay.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.loanasDelay.domain.OaLoanasDelay;
import com.meldavan.scm.pub.oa.loanasDelay.service.OaLoanasDelayService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaLoanasDelayAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaLoanasDelayAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier must resolve to an OaLoanasDelayService, because confirm casts the field to
	 * that type.
	 */
	@Autowired
	@Qualifier("oaLoanasDelayService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // Every entry is cast to OaLoanasDelay, so the client must send only that type under
        // "entitys".
        List<EOTEntity> list = (List) (this.getReqCourier().getParamMap().get("entitys"));
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
        	OaLoanasDelay oaLoanasDelay = (OaLoanasDelay)list.get(i);
        	// This starts as the submitted record, so if confirm throws, the catch block marks
        	// that original record.
        	OaLoanasDelay newoaLoanasDelay = oaLoanasDelay;
                         try {
        			newoaLoanasDelay = ((OaLoanasDelayService) this.service).confirm(oaLoanasDelay);
        			// The inputMan is read from the submitted record and set on the returned one
        			// after resetEOTParams, so the result keeps the submitted value.
        			Employee employee = (Employee)oaLoanasDelay.getInputMan();
        			newoaLoanasDelay.resetEOTParams(oaLoanasDelay);
        			newoaLoanasDelay.setInputMan(employee);
        			// 0 marks success and -1 marks failure.
        			newoaLoanasDelay.setEot_result(0);
        			newoaLoanasDelay.setEot_message("操作成功");
        			okCount++;
        		} catch (Exception e) {
        			e.printStackTrace();
        			errorCount++;
        			newoaLoanasDelay.setEot_result(-1);
        			// Only EOTException messages reach the client; any other exception is reported
        			// with the generic failure text.
        			if (e instanceof EOTException) {
        				newoaLoanasDelay.setEot_message(e.getMessage());
        			} else {
        				newoaLoanasDelay.setEot_message("操作失败");
        			}
        		} finally {
        			// Adding in finally puts every record into the list, so the results match the
        			// input in count and order.
        			resultList.add(newoaLoanasDelay);
        		}
        	
        }
        this.setExecuteResult(okCount, errorCount, resultList);
	}
	
}

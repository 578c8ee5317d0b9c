/*
 * Handles batch requests from the client for fixed-cost records and reports a result for each one.
 * genTotal and decide both read the "entitys" request list and pass each FixedCost to the injected
 * fixedCostService. They copy the request parameters back onto whatever the service returns and
 * collect one entity per input, in the same order. genTotal reports its counts through
 * setExecuteResult, while decide writes the list, the result flag and a summary message into the
 * response courier itself.
 */
package com.meldavan.scm.sa.base.fixedcost.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;
import com.meldavan.scm.sa.base.fixedcost.service.FixedCostService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FixedCostAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Logger
	 */
	Logger logger = Logger.getLogger(FixedCostAction.class);
	
	/**
	 * Injected through the setter below and cast to FixedCostService in both batch methods, so the
	 * bean named "fixedCostService" must be of that type.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("fixedCostService")
	public void setService(EOTService service) {
		this.service = service;
	}
	

  public void genTotal()
  {
    int okCount = 0;
    int errorCount = 0;

    List entitys = (List)getParamFromReq("entitys");

    List<EOTEntity> respList = new ArrayList();

    for (int i = 0; i < entitys.size(); i++) {
      FixedCost fixedCost = (FixedCost)entitys.get(i);
      // Starts as the input entity, so if the service throws, the failure message is set on the
      // caller's own object.
      FixedCost newfixedCost = fixedCost;
      try {
        newfixedCost = ((FixedCostService)this.service).genTotal(fixedCost);
        // Copies the request-level parameters from the input onto the entity the service returned,
        // so the client can match the reply to its row.
        newfixedCost.resetEOTParams(fixedCost);
        newfixedCost.setEot_result(Integer.valueOf(0));
        newfixedCost.setSuccessMsg("计算成功！");
        okCount++;
      } catch (Exception e) {
        errorCount++;
        this.logger.error(e);
        // The failure branch sets only the failure message. An EOTException passes its own text to
        // the client, and any other exception gets the generic text.
        if ((e instanceof EOTException))
          newfixedCost.setFaildMsg(e.getMessage());
        else {
          newfixedCost.setFaildMsg("计算失败");
        }
      } finally {
        // Runs on success and on failure, so the response list always has exactly one entry per
        // input entity.
        respList.add(newfixedCost);
      }
    }
    setExecuteResult(okCount, errorCount, respList);
  }


  public void decide()
  {
    int okCount = 0;
    int errorCount = 0;

    String errorMsg = "";

    List list = (List)getParamFromReq("entitys");

    List resultList = new ArrayList();

    for (int i = 0; i < list.size(); i++) {
      FixedCost fixedCost = (FixedCost)list.get(i);
      FixedCost newFixedCost = fixedCost;
      try {
        newFixedCost = ((FixedCostService)this.service).decide(fixedCost);
        newFixedCost.resetEOTParams(fixedCost);
        newFixedCost.setEot_result(Integer.valueOf(0));
        newFixedCost.setEot_message("操作成功");
        okCount++;
      } catch (Exception e) {
        e.printStackTrace();
        errorCount++;
        // Unlike genTotal, a failure here also sets eot_result to -1, alongside the message.
        newFixedCost.setEot_result(Integer.valueOf(-1));
        if ((e instanceof EOTException))
          newFixedCost.setEot_message(e.getMessage());
        else {
          newFixedCost.setEot_message("操作失败");
        }
      } finally {
        resultList.add(newFixedCost);
      }
    }
    getRespCourier().addList("entitys", resultList, EOTEntity.class);
    getRespCourier().getParamMap().put("result", "success");

    // For example, 3 successes and 1 failure give "成功【3】条，失败【1】条！".
    String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
    if ((errorMsg != null) && (errorMsg.length() > 0)) {
      tips = new StringBuilder(String.valueOf(tips)).append(errorMsg).toString();
    }
    getRespCourier().getParamMap().put("message", tips);
  }
}

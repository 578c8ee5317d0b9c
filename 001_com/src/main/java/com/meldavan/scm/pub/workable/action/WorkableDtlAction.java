/*
 * Server action for the batch confirm of WorkableDtl records: it reads the request's "entitys"
 * list, confirms each record through WorkableDtlService, tags each with result 0 and a success
 * message or -1 and an error message, and reports the counts and records through setExecuteResult.
 */
package com.meldavan.scm.pub.workable.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.workable.domain.WorkableDtl;
import com.meldavan.scm.pub.workable.service.WorkableDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WorkableDtlAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(WorkableDtlAction.class);


    public WorkableDtlAction() {
        super();
    }

    /**
     * Spring injects the bean named workableDtlService; confirm casts it to WorkableDtlService.
     */
    public EOTService service;


    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("workableDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }


    /**
     * Each record is handled on its own, so a failure counts toward errorCount and the loop moves
     * on to the next record.
     */
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            WorkableDtl frSalerGoods = (WorkableDtl) list.get(i);
            WorkableDtl newFrSalerGoods = frSalerGoods;
            try {
                newFrSalerGoods = ((WorkableDtlService) service).confirm(frSalerGoods);
                // Carries the request record's platform parameters onto the returned record before
                // its result fields are set.
                newFrSalerGoods.resetEOTParams(frSalerGoods);
                newFrSalerGoods.setEot_result(0);
                newFrSalerGoods.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newFrSalerGoods.setEot_result(-1);
                // Only an EOTException passes its message through; other exceptions are reported
                // with the generic text meaning operation failed.
                if (e instanceof EOTException) {
                    errorMsg = e.getMessage();
                    newFrSalerGoods.setEot_message(errorMsg);
                } else {
                    errorMsg = "操作失败";
                    newFrSalerGoods.setEot_message(errorMsg);
                }
            } finally {
                // Adds the record whatever the outcome, keeping the result list the same length
                // and order as the input.
                resultList.add(newFrSalerGoods);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }


}

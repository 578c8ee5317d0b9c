/*
 * Server action behind the batch confirm and finish operations on WorkableDoc records. Each method
 * reads the list under the request parameter "entitys", passes each record to the matching
 * WorkableDocService method, and marks every returned or failed record with a result code and
 * message. It then reports the counts and records through setExecuteResult. The list must be
 * present in the request and must hold only WorkableDoc instances.
 */
package com.meldavan.scm.pub.workable.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.workable.domain.WorkableDoc;
import com.meldavan.scm.pub.workable.service.WorkableDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WorkableDocAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(WorkableDocAction.class);


    public WorkableDocAction() {
        super();
    }

    /**
     * Spring injects the bean named workableDocService; confirm and finish cast it to
     * WorkableDocService, so a bean of any other type fails at the cast.
     */
    public EOTService service;


    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("workableDocService")
    public void setService(EOTService service) {
        this.service = service;
    }


    /**
     * Confirms each posted record on its own, so one failure does not stop the batch. Example:
     * three records where the second throws give okCount 2, errorCount 1 and a result list of all
     * three in input order.
     */
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // A missing "entitys" entry makes list null and the loop throws NullPointerException
        // before any record is processed.
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            WorkableDoc frSalerGoods = (WorkableDoc) list.get(i);
            // Starts as the request record, so if confirm throws, the failure flags below are set
            // on the record the client sent.
            WorkableDoc newFrSalerGoods = frSalerGoods;
            try {
                newFrSalerGoods = ((WorkableDocService) service).confirm(frSalerGoods);
                // Copies the platform parameters from the request record onto the record the
                // service returned, so the reply still matches what the client sent.
                newFrSalerGoods.resetEOTParams(frSalerGoods);
                newFrSalerGoods.setEot_result(0);
                newFrSalerGoods.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newFrSalerGoods.setEot_result(-1);
                // An EOTException's own message goes back to the client; any other exception is
                // reported only as the generic text meaning operation failed.
                if (e instanceof EOTException) {
                    errorMsg = e.getMessage();
                    newFrSalerGoods.setEot_message(errorMsg);
                } else {
                    errorMsg = "操作失败";
                    newFrSalerGoods.setEot_message(errorMsg);
                }
            } finally {
                // Runs whether the record succeeded or failed, so the result list always has one
                // entry per input record.
                resultList.add(newFrSalerGoods);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }


    /**
     * Works the same way as confirm but calls the service's finish for each record, with the same
     * counting, messages and result list.
     */
    public void finish() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            WorkableDoc frSalerGoods = (WorkableDoc) list.get(i);
            WorkableDoc newFrSalerGoods = frSalerGoods;
            try {
                newFrSalerGoods = ((WorkableDocService) service).finish(frSalerGoods);
                newFrSalerGoods.resetEOTParams(frSalerGoods);
                newFrSalerGoods.setEot_result(0);
                newFrSalerGoods.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newFrSalerGoods.setEot_result(-1);
                if (e instanceof EOTException) {
                    errorMsg = e.getMessage();
                    newFrSalerGoods.setEot_message(errorMsg);
                } else {
                    errorMsg = "操作失败";
                    newFrSalerGoods.setEot_message(errorMsg);
                }
            } finally {
                resultList.add(newFrSalerGoods);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }


}

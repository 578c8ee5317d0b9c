/*
 * Confirms or unconfirms a batch of FinComDoc records taken from the request's "entitys"
 * parameter, sending each one to the injected FinComDocService. Each record runs in its own try
 * block, so one failure does not stop the rest. Every record, passed or failed, gets a result code
 * and a message and is collected in input order. The counts and the tagged list go to
 * setExecuteResult at the end.
 */
package com.meldavan.scm.pub.base.fincom.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.fincom.domain.FinComDoc;
import com.meldavan.scm.pub.base.fincom.service.FinComDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinComDocAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(FinComDocAction.class);
    /**
     * Injected under the finComDocService qualifier. Both batch methods cast it to
     * FinComDocService inside the per-record try, so a bean of another type marks every record
     * failed with the generic message.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("finComDocService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * 审核业务单据
     */
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // A missing "entitys" parameter leaves list null, and the loop throws before any record is
        // handled. An empty list reports zero successes and zero failures.
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        //存储成功提交的（成功或者失败）的对象，以便最后进行返回
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            FinComDoc finComDoc = (FinComDoc) list.get(i);
            FinComDoc newFinComDoc = finComDoc;
            // If the service call throws, newFinComDoc still points at the submitted record, so
            // the failure flags land on the input object. If a later step throws, they land on the
            // object the service returned. Example: with three records where the second throws an
            // EOTException, the result is okCount 2, errorCount 1 and three results, the second
            // carrying result -1 and the exception's message.
            try {
                newFinComDoc = ((FinComDocService) service).confirm(finComDoc);
                newFinComDoc.resetEOTParams(finComDoc);
                newFinComDoc.setEot_result(0);
                newFinComDoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newFinComDoc.setEot_result(-1);
                if (e instanceof EOTException) {
                    newFinComDoc.setEot_message(e.getMessage());
                } else {
                    newFinComDoc.setEot_message("操作失败");
                }
            } finally {
                // Runs for every record, so resultList always has one entry per input record, in
                // the same order.
                resultList.add(newFinComDoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }

    /**
     * 反审核业务单据
     */
    public void unconfirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        //存储成功提交的（成功或者失败）的对象，以便最后进行返回
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            FinComDoc finComDoc = (FinComDoc) list.get(i);
            FinComDoc newFinComDoc = finComDoc;
            try {
                // Same flow as confirm, but calls the service's unconfirm, with the same result
                // codes, messages and counting.
                newFinComDoc = ((FinComDocService) service).unconfirm(finComDoc);
                newFinComDoc.resetEOTParams(finComDoc);
                newFinComDoc.setEot_result(0);
                newFinComDoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newFinComDoc.setEot_result(-1);
                if (e instanceof EOTException) {
                    newFinComDoc.setEot_message(e.getMessage());
                } else {
                    newFinComDoc.setEot_message("操作失败");
                }
            } finally {
                resultList.add(newFinComDoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }
}

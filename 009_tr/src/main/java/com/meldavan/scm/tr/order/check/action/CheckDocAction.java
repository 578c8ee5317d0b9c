/*
 * Server-side actions for check documents. checkFinish, uncheckFinish and autoFinish each call the
 * service once per document. Each returned document gets eot_result 0 on success or -1 on failure,
 * goes into the "entitys" response list, and is counted. secondCheckLogin validates an employee
 * through the service. The service is injected as checkDocService and cast to CheckDocService in
 * every method. The batch methods always set result to success, leaving the per-document outcome
 * in eot_result.
 */
package com.meldavan.scm.tr.order.check.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.service.CheckDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 入库验收执行业务逻辑的Action类。
 * 
 */
@Component
public class CheckDocAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(CheckDocAction.class);
    public EOTService service;

    /**
     * @return the service
     */
    public EOTService getService() {
        return service;
    }

    /**
     * @param service
     *            the service to set
     */
    @Autowired
    @Qualifier("checkDocService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * Confirms each document in the request's "entitys" list through confirmImpl; a failed
     * document does not stop the loop.
     */
    public void checkFinish() {
        String errorMsg = "";
        int okCount = 0;
        int errorCount = 0;
        List<CheckDoc> list = (List<CheckDoc>) this.getReqCourier()
                .getParamMap().get("entitys");

        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            CheckDoc checkDoc = list.get(i);
            // Keeps the request document, so failure marks land on it when the service call throws
            // before returning a new one.
            CheckDoc newCheckDoc = checkDoc;
            try {
                Employee employee = new Employee();
                newCheckDoc = ((CheckDocService) service).confirmImpl(checkDoc);
                // 0 marks a successful document; the catch below sets -1.
                newCheckDoc.setEot_result(0);
                newCheckDoc.resetEOTParams(checkDoc);
                okCount++;
                resultList.add(newCheckDoc);
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newCheckDoc.setEot_result(-1);
                // Each failure overwrites this, so only the last failure's reason is added to
                // tips. For example, two failures out of five give 成功【3】条，失败【2】条！ followed by the
                // second failure's message.
                errorMsg = "失败原因：\n" + e.getMessage();
                if (e instanceof EOTException) {
                    // An EOTException message is passed on as it is; any other exception is
                    // reported with the fixed text 验收失败.
                    newCheckDoc.setEot_message(((EOTException) e).getMessage());
                } else {
                    newCheckDoc.setEot_message("验收失败");
                }
                resultList.add(newCheckDoc);
            }

        }
        this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips = tips + errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }

    /**
     * Reverses finished checks through the service's uncheckFinish and marks each success with
     * 回退成功. Unlike checkFinish, failure reasons stay on each document and are not added to the
     * summary message.
     */
    public void uncheckFinish() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<CheckDoc> list = (List<CheckDoc>) this.getReqCourier()
                .getParamMap().get("entitys");
        List resultList = new ArrayList();

        for (int i = 0; i < list.size(); i++) {
            CheckDoc checkDoc = list.get(i);
            CheckDoc newCheckDoc = checkDoc;
            try {
                newCheckDoc = ((CheckDocService) service)
                        .uncheckFinish(checkDoc);
                newCheckDoc.setEot_result(0);
                newCheckDoc.setEot_message("回退成功");
                newCheckDoc.resetEOTParams(checkDoc);
                resultList.add(newCheckDoc);
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newCheckDoc.setEot_result(-1);
                if (e instanceof EOTException) {
                    newCheckDoc.setEot_message(((EOTException) e).getMessage());
                } else {
                    newCheckDoc.setEot_message("验收失败");
                }
                resultList.add(newCheckDoc);
            }

        }
        this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        this.getRespCourier().getParamMap().put("message", tips);

    }

    /**
     * Passes the request's employee to the service. On return, the returned employee goes into the
     * response with result success; any exception gives result failed with the exception's
     * message.
     */
    public void secondCheckLogin() {

        String errorMsg = "";
        Employee employee = (Employee) this.getReqCourier().getParamMap()
                .get("employee");
        try {
            // 验证登录
            employee = ((CheckDocService) service).secondCheckLogin(employee);
            this.getRespCourier().addObject("employee", employee);
            this.getRespCourier().getParamMap().put("result", "success");
            this.getRespCourier().getParamMap().put("message", "成功");
        } catch (Exception e) {
            errorMsg = e.getMessage();
            this.getRespCourier().getParamMap().put("result", "failed");
            this.getRespCourier().getParamMap().put("message", errorMsg);

        }
    }

    /**
     * Documents come from the service's getWmsBackData, not from the request. The optional
     * secondMan request parameter goes to AutoConfirmImpl and is null when absent.
     */
    public void autoFinish() {
        int okCount = 0;
        int errorCount = 0;

        try {
            List<CheckDoc> list = ((CheckDocService) this.getService())
                    .getWmsBackData();
            Employee secondMan = null;
            if (this.getReqCourier().getParamMap().get("secondMan") != null) {
                secondMan = (Employee) this.getReqCourier().getParamMap()
                        .get("secondMan");
            }
            List resultList = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                CheckDoc checkDoc = list.get(i);
                CheckDoc newCheckDoc = checkDoc;
                try {
                    newCheckDoc = ((CheckDocService) service)
                            .AutoConfirmImpl(checkDoc, secondMan);
                    newCheckDoc.setEot_result(0);
                    newCheckDoc.resetEOTParams(checkDoc);
                    okCount++;
                    resultList.add(newCheckDoc);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCount++;
                    newCheckDoc.setEot_result(-1);
                    if (e instanceof EOTException) {
                        newCheckDoc.setEot_message(((EOTException) e)
                                .getMessage());
                    } else {
                        newCheckDoc.setEot_message("验收失败");
                    }
                    resultList.add(newCheckDoc);
                }

            }
            // Reached only when fetching the list succeeded; if getWmsBackData throws, the outer
            // catch prints the trace and no entitys list is added.
            this.getRespCourier().addList("entitys", resultList,
                    EOTEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // The finally block always reports success with the counts so far, so a failed fetch
            // shows 成功【0】条，失败【0】条！.
            this.getRespCourier().getParamMap().put("result", "success");
            String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
            this.getRespCourier().getParamMap().put("message", tips);
        }
    }

}

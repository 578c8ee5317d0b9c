/*
 * Saves a check code for a lot. savecheckcode reads the checkcode string and the lotid Long from
 * the request parameters and passes them to the checkDtlService. It reports the outcome as result
 * and message in the response.
 */
package com.meldavan.scm.tr.order.check.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.order.check.service.CheckDtlService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 入库验收明细执行业务逻辑的Action类。
 * 
 */
@Component
public class CheckDtlAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(CheckDtlAction.class);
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
    @Qualifier("checkDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void savecheckcode() {
        String checkcode = (String) this.getReqCourier().getParamMap()
                .get("checkcode");
        // The cast needs lotid to arrive as a Long; any other type throws ClassCastException here,
        // outside the try, before any response keys are set.
        Long lotid = (Long) this.getReqCourier().getParamMap().get("lotid");

        try {

            ((CheckDtlService) service).savecheckcode(checkcode, lotid);
            this.getRespCourier().getParamMap().put("result", "success");
            this.getRespCourier().getParamMap().put("message", "操作成功");
        } catch (Exception e) {
            this.getRespCourier().getParamMap().put("result", "failed");
            this.getRespCourier().getParamMap().put("message", "失败");
            // Only an EOTException replaces the fixed 失败 message with the exception's own text.
            if (e instanceof EOTException) {
                this.getRespCourier().getParamMap().put("message",
                        e.getMessage());
            }
        }
    }
}

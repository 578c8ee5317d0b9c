/*
 * Server-side action that runs the fee send: it reads the posted rows from entitys and the month
 * key usemm out of the request courier, and calls the injected genfinFeeService. It then writes
 * certidlist, a result flag and a message into the response courier. Callers read result to tell
 * success from failure.
 */
package com.meldavan.scm.zw.genfinfee.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.genfinfee.service.GenfinFeeService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GenfinFeeAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(GenfinFeeAction.class);
    public EOTService service;

    public EOTService getService() {
        return this.service;
    }

    @Autowired
    @Qualifier("genfinFeeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void genfinFeeSend() {
        List list = (List) this.getReqCourier().getParamMap().get("entitys");
        Long usemm = (Long) this.getReqCourier().getParamMap().get("usemm");
        // The cast happens outside the try, so a bean of another type fails here instead of
        // producing a failure response.
        GenfinFeeService genSkService = (GenfinFeeService) (Object) service;

        try {
            List certidlist = genSkService.genfinFeeSend(list, usemm);
            this.getRespCourier().getParamMap().put("certidlist", certidlist);
            this.getRespCourier().getParamMap().put("result", true);
            this.getRespCourier().addObject("message", "成功");
        } catch (Throwable e) {
            e.printStackTrace();
            this.getRespCourier().getParamMap().put("result", false);
            if (e instanceof EOTException) {
                this.getRespCourier().addObject("message", e.getMessage());
            } else {
                this.getRespCourier().addObject("message", "生成失败");
            }
        }
    }

}

/*
 * Answers a request for the settle-type list by calling the injected service and writing the
 * outcome into the response courier under fixed keys. These keys are "result" (success or failed),
 * "message" and, only on success, "entitys". Spring injects the service through the qualified
 * setter. getSettleType casts it to SettleTypeService inside the try block, so a bean of another
 * type fails at that cast and ends in the failed branch.
 */
package com.meldavan.scm.pub.base.settletype.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.settletype.service.SettleTypeService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
/**
 * 结算方式Action
 * 
 *
 */
public class SettleTypeAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    /**
     * The field is public and also set through setService, so the action uses whatever bean is
     * registered as settleTypeService.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("settleTypeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    private Logger logger = LoggerFactory
            .getLogger(SettleTypeAction.class);

    /**
     * 查询结算方式
     */
    public void getSettleType() {
        try {
            List<SettleType> settleTypeList = ((SettleTypeService) service)
                    .getSettleType();
            getRespCourier().addObject("result", "success");
            getRespCourier().addObject("message", "查询结算方式成功！");
            getRespCourier().addList("entitys", settleTypeList, EOTEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("查询结算方式失败", e);
            getRespCourier().addObject("result", "failed");
            // EOTException messages are passed to the caller as they are, and any other error gets
            // the fixed failure text. The full exception is logged in both cases.
            if (e instanceof EOTException) {
                getRespCourier().addObject("message", e.getMessage());
            } else {
                getRespCourier().addObject("message", "查询结算方式失败");
            }
        }
    }
}

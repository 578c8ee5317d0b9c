/*
 * Confirms a batch of adjustment entities on the server. confirm reads the "entitys" list from the
 * request courier and calls the service's confirm for each entity, passing its stadjustid. It then
 * writes the per-entity results and a summary back to the response courier. The service is
 * injected by Spring under the adjustTmpService qualifier and must be an AdjustTmpService, because
 * confirm casts it.
 */
package com.meldavan.scm.tr.order.adjusttmp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.adjusttmp.service.AdjustTmpService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 调整定单执行业务逻辑的Action类。
 * 
 */
@Component
public class AdjustTmpAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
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
    @Qualifier("adjustTmpService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * A null list gives an empty result list and counts of zero. Each entity gets its own try, so
     * one failure never stops the rest.
     */
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";

        List<AdjustTmp> list = (List<AdjustTmp>) this.getReqCourier()
                .getParamMap().get("entitys");
        List resultList = new ArrayList();
        if (list != null) {
            for (AdjustTmp adjustTmp : list) {
                // Starts as the request entity, so a service call that throws leaves the original
                // entity to be returned.
                AdjustTmp newAdjustTmp = adjustTmp;
                try {
                    newAdjustTmp = ((AdjustTmpService) service).confirm(
                            adjustTmp.getStadjustid(), null);
                    okCount++;
                    newAdjustTmp.setEot_message("确定成功");
                    newAdjustTmp.setEot_result(0);
                    newAdjustTmp.resetEOTParams(adjustTmp);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCount++;
                    // Only an EOTException's message is recorded on the entity through
                    // setFaildMsg; other exceptions only add to errorCount.
                    if (e instanceof EOTException) {
                        newAdjustTmp.setFaildMsg(e.getMessage());
                    }

                } finally {
                    // Runs on both paths, so the result list holds one entry per request entity,
                    // in request order.
                    resultList.add(newAdjustTmp);
                }
            }
        }
        getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // result is success even when entities failed; the outcome is in message, e.g. three
        // entities with one failure give 确定成功【2】条，失败【1】条！.
        getRespCourier().getParamMap().put("result", "success");
        String tips = "确定成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips = tips + errorMsg;
        }
        getRespCourier().getParamMap().put("message", tips);

    }

    private Logger logger = LoggerFactory.getLogger(AdjustTmpAction.class);
}

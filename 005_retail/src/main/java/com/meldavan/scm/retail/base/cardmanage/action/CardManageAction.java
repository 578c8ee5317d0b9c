/*
 * Handles two stored-value card requests by reading inputs from the request courier's parameter
 * map, calling the injected service cast to CardManageService, and writing entitys, result and
 * message to the response courier. Card generation is all-or-nothing and reports failed on any
 * exception. Use-status changes run per entity, so a failing card is flagged on its own entity
 * while the rest proceed and the batch result stays success.
 */
package com.meldavan.scm.retail.base.cardmanage.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;
import com.meldavan.scm.retail.base.cardmanage.service.CardManageService;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CardManageAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = org.apache.log4j.Logger.getLogger(CardManageAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Setter injection picks the cardManageService bean. Both handlers cast it to
     * CardManageService, so a bean of another type throws ClassCastException at call time, which
     * the handlers catch like any other failure.
     */
    @Autowired
    @Qualifier("cardManageService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * 生成储值卡号
     */
    public void genSaveCards() {
        try {
            // A missing genSaveCards entry reaches the service as null.
            GenSaveCards genSaveCards = (GenSaveCards) getReqCourier()
                    .getParamMap().get("genSaveCards");
            List insiderList = ((CardManageService) service)
                    .genSaveCards(genSaveCards);
            getRespCourier().addList("entitys", insiderList, EOTEntity.class);
            getRespCourier().addObject("result", "success");
            getRespCourier().addObject("message", "生成储值卡号成功");
        } catch (Exception e) {
            e.printStackTrace();
            getRespCourier().addObject("result", "failed");
            // Only EOTException messages reach the client; any other exception, such as a failed
            // cast, gets the fixed failure text.
            if (e instanceof EOTException) {
                getRespCourier().addObject("message", e.getMessage());
            } else {
                getRespCourier().addObject("message", "生成储值卡号失败");
            }
        }
    }



    /**
     * 按type修改储值卡的使用状态
     */
    public void changeUsestatus() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // The entitys list must be present and hold CardManage objects, because the loop calls
        // size() on it and casts each element. The type value goes to the service unchanged.
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get(
                "entitys");
        String type = (String) getReqCourier().getParamMap().get("type");
        List resultList = new ArrayList();
        Map errorMessages = new HashMap();

        for (int i = 0; i < list.size(); i++) {
            CardManage cardManage = (CardManage) list.get(i);
            // The result starts as the request entity. If the service call throws, the error is
            // written onto the caller's own object. If resetEOTParams throws after the service
            // returned, the returned object carries the error instead.
            CardManage newcardManage = cardManage;
            try {
                newcardManage = ((CardManageService) service)
                        .changeUsestatus(cardManage, type);
                newcardManage.resetEOTParams(cardManage);
                newcardManage.setEot_result(0);
                newcardManage.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newcardManage.setEot_result(-1);
                if (e instanceof EOTException) {
                    newcardManage.setEot_message(e.getMessage());
                } else {
                    newcardManage.setEot_message("操作失败");
                }
            } finally {
                // Adding in finally keeps one result per input, in input order, whether or not
                // that entity failed.
                resultList.add(newcardManage);
            }
        }
        getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // The batch result is success even when every entity failed; each entity's eot_result (0
        // or -1) carries its own outcome.
        getRespCourier().getParamMap().put("result", "success");
        // For example, three entities with one failure give okCount 2 and errorCount 1 in this
        // text.
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        getRespCourier().getParamMap().put("message", tips);
    }


}

/*
 * Batch endpoints for maintaining goods records: subscribing, requesting first approval, assigning
 * a purchaser, switching purchase, sale and quality status, and changing the first-approval date.
 * Every action reads the list under "entitys" from the request and calls one EntryGoodsService
 * method per element. A failing element is caught, marked and counted, so the rest of the batch
 * still runs. The same list is returned with per-element results, plus a "result" that is always
 * "success" and a summary "message", so callers must read each element's eot_result to see what
 * failed.
 */
package com.meldavan.scm.pub.base.entrygoods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrygoods.service.EntryGoodsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so the setter-based injection of the service below takes place.
 */
@Component
public class EntryGoodsAction extends EOTServerAction {
    
    /**
     * Fixed serialization version for the action instance.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * log4j日志实例
     */
    Logger logger = Logger.getLogger(EntryGoodsAction.class);
    
    /**
     * Injected through setService; every action casts it to EntryGoodsService, so the bean named
     * "entryGoodsService" must be of that type or each call fails with a ClassCastException.
     */
    public EOTService service;
    
    /**
     * 服务
     * 
     * @return 返回服务
     */
    public EOTService getService() {
        return service;
    }
    
    /**
     * 服务
     * 
     * @param service
     *            注入服务
     */
    @Autowired
    @Qualifier("entryGoodsService")
    public void setService(EOTService service) {
        // Set once at injection; the actions only read it.
        this.service = service;
    }
    
    /**
     * 手工订阅
     */
    public void handSubscribe() {
        // The two counters feed only the summary text; an element is counted once, in whichever
        // branch it ends.
        int okCount = 0;
        int errorCount = 0;
        // Starts empty so the length check below adds no reason unless some element failed.
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        List<EntryGoods> entryGoodsList = new ArrayList<EntryGoods>();
        // Elements are handled in request order, each independently, with no shared transaction
        // visible here.
        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = entitys.get(i);
            // The cast sits outside the try, so an element that is not an EntryGoods aborts the
            // whole call instead of being counted as a failure.
            EntryGoods formentity = (EntryGoods) entity;
            try {
                // The service works from the goods value of the submitted row and returns a
                // record, or null.
                EntryGoods entryGoods = ((EntryGoodsService) this.service).handSubscribe(formentity.getGoods());
                // A null return is neither success nor failure: that element keeps whatever eot
                // fields it arrived with and neither counter moves, so the counts can sum to less
                // than the list size.
                if (!ObjectHelper.isNULL(entryGoods)) {
                    entryGoods.resetEOTParams(formentity);
                    // The generated id is written back onto the submitted row because the response
                    // sends back the request list, not the records returned by the service.
                    formentity.setEntrygoodsid(entryGoods.getEntrygoodsid());
                    entryGoodsList.add(entryGoods); 
                    entity.setEot_message("手工订阅成功");
                    // Result code 0 marks success and -1 marks failure throughout this class.
                    entity.setEot_result(0);
                    okCount++;
                }
            }
            catch (Exception e) {
                // log4j's error(Object) logs the exception as a message, so no stack trace is
                // written.
                logger.error(e);
                errorCount++;
                entity.setEot_message("手工订阅失败");
                entity.setEot_result(-1);
                // Each failure overwrites the previous reason, so only the last failing element's
                // message reaches the summary.
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        // The request list is returned as-is, now carrying per-element messages and result codes.
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        // The overall result is "success" even when every element failed; the real outcome is in
        // each element and in the message.
        this.getRespCourier().getParamMap().put("result", "success");
        // Example: 3 successes and 1 failure with reason "x" produce "成功【3】条，失败【1】条！失败原因：\nx".
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        // errorMsg is never null here; the null test is redundant and only the length matters.
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 生成首营申请
     */
    public void genFirstApprove() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = entitys.get(i);
            try {
                ((EntryGoodsService) this.service).genFirstApprove(entity);
                // The status is set locally after the service returns, so the response shows the
                // waiting-approval state without reloading; if the service throws, this line is
                // skipped.
                entity.setUsestatus(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE);
                entity.setEot_message("首营申请成功");
                entity.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entity.setEot_message("首营申请失败");
                entity.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 设置采购员
     */
    public void setSupplyerMan() {
        // Same batch pattern as above; only the service call and the messages differ.
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // One purchaser id applies to every element; the cast requires a Long (or null) in the
        // request map, otherwise it throws before the loop.
        Long supplyerManId = (Long) this.getReqCourier().getParamMap().get("supplyerManId");
        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = entitys.get(i);
            try {
                ((EntryGoodsService) this.service).setSupplyerMan(entity, supplyerManId);
                entity.setEot_message("设置采购员成功");
                entity.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entity.setEot_message("设置采购员失败");
                entity.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 恢复采购
     */
    public void suStart() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // businessFlag is passed through to the service without being read here.
        String businessFlag = (String) this.getReqCourier().getParamMap().get("businessFlag");
        // The target status comes from the request, not from the method, so this action and suStop
        // differ only in their messages; the client decides the direction.
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            // Elements must be EntryGoods; as in handSubscribe, a wrong type aborts the batch
            // because the cast is outside the try.
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateUsestatus(entryGoods, businessFlag, toUsestatus);
                // Mirrors the new purchase status on the returned row, only after the service call
                // succeeded.
                entryGoods.setSuuesstatus(toUsestatus);
                entryGoods.setEot_message("恢复采购成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("恢复采购失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 停止采购
     */
    public void suStop() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // Same inputs as suStart; a stop only happens if the client sends the stopping status in
        // toUsestatus.
        String businessFlag = (String) this.getReqCourier().getParamMap().get("businessFlag");
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateUsestatus(entryGoods, businessFlag, toUsestatus);
                // Same field as in suStart, so a stop and a start leave the same field set to
                // whatever status was sent.
                entryGoods.setSuuesstatus(toUsestatus);
                entryGoods.setEot_message("停止采购成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("停止采购失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 恢复销售
     */
    public void saStart() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // Sale actions share updateUsestatus with the purchase actions; only the local field
        // updated afterwards differs.
        String businessFlag = (String) this.getReqCourier().getParamMap().get("businessFlag");
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateUsestatus(entryGoods, businessFlag, toUsestatus);
                // The sale status is updated here instead of the purchase status, which is the
                // only difference from suStart apart from messages.
                entryGoods.setSausestatus(toUsestatus);
                entryGoods.setEot_message("恢复销售成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("恢复销售失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 停止销售
     */
    public void saStop() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // As in saStart, the requested status alone decides whether sales are stopped.
        String businessFlag = (String) this.getReqCourier().getParamMap().get("businessFlag");
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateUsestatus(entryGoods, businessFlag, toUsestatus);
                // Updates the same sale field as saStart with the requested status.
                entryGoods.setSausestatus(toUsestatus);
                entryGoods.setEot_message("停止销售成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("停止销售失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 质量恢复
     */
    public void qualityStart() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // The change memo is one value for the whole batch and goes straight to the service.
        String changeMemo = (String) this.getReqCourier().getParamMap().get("changeMemo");
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateGspUsestatus(entryGoods, changeMemo, toUsestatus);
                // The quality status is mirrored locally only after a successful service call.
                entryGoods.setGspusestatus(toUsestatus);
                entryGoods.setEot_message("质量恢复成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("质量恢复失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 质量禁止
     */
    public void qualityStop() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // Same inputs as qualityStart; the requested status, not the method name, sets the result.
        String changeMemo = (String) this.getReqCourier().getParamMap().get("changeMemo");
        Long toUsestatus = (Long) this.getReqCourier().getParamMap().get("toUsestatus");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).updateGspUsestatus(entryGoods, changeMemo, toUsestatus);
                // Same field as qualityStart, set to the requested status.
                entryGoods.setGspusestatus(toUsestatus);
                entryGoods.setEot_message("质量禁止成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("质量禁止失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
    /**
     * 修改首营日期
     */
    public void modifyFirstAppDate() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        @SuppressWarnings("unchecked")
        List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
        // One date applies to all elements; the request value must be a java.util.Date or null, or
        // the cast throws before the loop.
        Date firstdate = (Date) this.getReqCourier().getParamMap().get("firstdate");
        for (int i = 0; i < entitys.size(); i++) {
            EntryGoods entryGoods = (EntryGoods) entitys.get(i);
            try {
                ((EntryGoodsService) this.service).modifyFirstAppDate(entryGoods, firstdate);
                // The returned row shows the new first-approval date only for elements the service
                // accepted.
                entryGoods.setFirstapprovedate(firstdate);
                entryGoods.setEot_message("修改首营日期成功");
                entryGoods.setEot_result(0);
                okCount++;
            }
            catch (Exception e) {
                logger.error(e);
                errorCount++;
                entryGoods.setEot_message("修改首营日期失败");
                entryGoods.setEot_result(-1);
                errorMsg = "失败原因：\n" + e.getMessage();
            }
        }
        this.getRespCourier().addList("entitys", entitys, EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        // Summary text built the same way as in every other action, with only the last failure's
        // reason appended.
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if (errorMsg != null && errorMsg.length() > 0) {
            tips += errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    
}

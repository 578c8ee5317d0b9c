/*
 * Handles package-unit requests: enabling and disabling packages, marking one as the outer
 * package, computing its volume, and syncing a goods id's packages to WMS. Each batch method casts
 * the request's entitys to GoodsUnit and calls the matching GoodsUnitService method. It then
 * records the outcome on those same objects through eot_message, eot_result and the detail's
 * usestatus, so the response list is the request list changed in place. The response always
 * carries result success; the real outcome is the count summary in message.
 */
package com.meldavan.scm.pub.base.goods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.service.GoodsUnitService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsUnitAction  extends EOTServerAction{

    Logger logger = Logger.getLogger(GoodsUnitAction.class);

    private static final long serialVersionUID = 1L;
    /**
     * Injected as goodsUnitService and cast to GoodsUnitService inside each try, so a wrong bean
     * type counts as a failure.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }
    @Autowired
    @Qualifier("goodsUnitService")
    public void setService(EOTService service) {
        this.service = service;
    }
    /**
     *启用包装
     */
    public void packageStart(){

        // 成功数量与失败数量
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "" ;
        List entitys = (List)this.getParamFromReq("entitys");
        // A missing parameter becomes the string "null" through concatenation, and Long.valueOf
        // then throws NumberFormatException before any unit is touched; unlike
        // GoodsLicenseInfoAction there is no default.
        Long tousestatus = Long.valueOf(this.getReqCourier().getParamMap().get("tousestatus")+"");

        //返回的 ，0成功，-1失败
        for(int i=0;i<entitys.size();i++){
            // Units are changed in place, and a failure on one does not stop the loop.
            GoodsUnit goodsUnit = (GoodsUnit)entitys.get(i);
            try {

                //启动该条数据的启用功能
                ((GoodsUnitService)service).changeUsestatus(goodsUnit,tousestatus);
                // The detail's usestatus is set to 1 locally, independent of the tousestatus value
                // passed to the service.
                goodsUnit.getGoodsDetail().setUsestatus(1l);
                goodsUnit.setEot_message("包装启用成功");
                // eot_result is 0 for success and -1 for failure, per unit.
                goodsUnit.setEot_result(0);
                okCount++;
            } catch (Exception e) {

                errorCount++;
                goodsUnit.setEot_message("包装启用失败");
                goodsUnit.setEot_result(-1);
                // errorMsg is overwritten on each failure, so only the last failing unit's reason
                // reaches the summary.
                errorMsg = "失败原因：\n"+e.getMessage();
                logger.error(e);
            }
        }

        //退回界面显示
        this.getRespCourier().addList("entitys", entitys , EOTEntity.class);
        // result is success even when every unit failed; callers must read the counts in message.
        this.getRespCourier().getParamMap().put("result", "success");
        // E.g. 4 units with 1 failure give 成功【3】条，失败【1】条！ followed by that failure's reason.
        String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null && errorMsg.length()>0){
            tips = tips+errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);

    }

    /**
     * 停用包装
     */
    public void packageStop(){
        // 成功数量与失败数量
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "" ;

        List entitys = (List)this.getParamFromReq("entitys");
        Long tousestatus = Long.valueOf(this.getReqCourier().getParamMap().get("tousestatus")+"");
        //返回的 ，0成功，-1失败
        for(int i=0;i<entitys.size();i++){
            GoodsUnit goodsUnit = (GoodsUnit)entitys.get(i);
            try {
                //启动该条数据的停用功能
                ((GoodsUnitService)service).changeUsestatus(goodsUnit,tousestatus);
                // Mirrors packageStart: the detail status is set to 0 locally once the service
                // accepts the change.
                goodsUnit.getGoodsDetail().setUsestatus(0l);
                goodsUnit.setEot_message("包装停用成功");
                goodsUnit.setEot_result(0);
                okCount++;
            } catch (Exception e) {
                errorCount++;
                goodsUnit.setEot_message("包装停用失败");
                goodsUnit.setEot_result(-1);
                errorMsg = "失败原因：\n"+e.getMessage();
                logger.error(e);
            }
        }

        //退回界面显示
        this.getRespCourier().addList("entitys", entitys , EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null && errorMsg.length()>0){
            tips = tips+errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }
    /**
     * 指定外包装
     */
    public void setOutPackage(){

        // 成功数量与失败数量
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "" ;
        List entitys = (List)this.getParamFromReq("entitys");
        // Only the first element is processed; an empty list throws IndexOutOfBoundsException
        // outside the try, and any other elements are returned unchanged.
        GoodsUnit goodsUnit = (GoodsUnit)entitys.get(0);
        try {
            ((GoodsUnitService)service).setOutPackage(goodsUnit);
            // On success goodsdtlflag 1 marks this unit as the outer package, and its detail is
            // set to enabled.
            goodsUnit.setGoodsdtlflag(1l);
            goodsUnit.getGoodsDetail().setUsestatus(1l);
            goodsUnit.setEot_message("指定外包装成功");
            goodsUnit.setEot_result(0);
            okCount++;
        } catch (Exception e) {
            e.printStackTrace();
            errorCount++;
            goodsUnit.setEot_message("指定外包装失败");
            goodsUnit.setEot_result(-1);
            errorMsg = "失败原因：\n"+e.getMessage();
            logger.error(e);
        }
        //退回界面显示
        this.getRespCourier().addList("entitys", entitys , EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        // Counts are at most 1 here, so the summary is either 成功【1】条，失败【0】条！ or 成功【0】条，失败【1】条！
        // plus the reason.
        String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null && errorMsg.length()>0){
            tips = tips+errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }

    /**
     * 计算外包装体积
     */
    public void autoGoodsUnitVol(){

        // 成功数量与失败数量
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "" ;
        List entitys = (List)this.getParamFromReq("entitys");
        // Only the first unit goes to the service; whatever the service writes on it is returned
        // through the entitys list.
        GoodsUnit goodsUnit = (GoodsUnit)entitys.get(0);
        try {
            ((GoodsUnitService)service).autoGoodsUnitVol(goodsUnit);
            goodsUnit.setEot_message("外包装体积计算成功");
            goodsUnit.setEot_result(0);
            okCount++;
        } catch (Exception e) {
            errorCount++;
            goodsUnit.setEot_message("外包装体积计算失败");
            goodsUnit.setEot_result(-1);
            errorMsg = "失败原因：\n"+e.getMessage();
            logger.error(e);
        }
        //退回界面显示
        this.getRespCourier().addList("entitys", entitys , EOTEntity.class);
        this.getRespCourier().getParamMap().put("result", "success");
        String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
        if(errorMsg!=null && errorMsg.length()>0){
            tips = tips+errorMsg;
        }
        this.getRespCourier().getParamMap().put("message", tips);
    }

    /**
     * 同步包装至WMS
     * 参数为：goodsid
     */
    public void syncToWms() {

        // goodsid must already be a Long; the cast is outside the try, so another type escapes as
        // ClassCastException.
        Long goodsid =((Long) this.getReqCourier().getParamMap().get("goodsid"));
        try {
            ((GoodsUnitService) service).syncToWms(goodsid);
            success(new ArrayList(), "同步成功");
        } catch (Exception e) {
            String eromessage = "同步包装失败！";
            // Only an EOTException's message reaches the client; other exceptions get the generic
            // text and are not logged here.
            if(e instanceof EOTException){
                eromessage = e.getMessage();
            }
            failed(new ArrayList(), eromessage);
        }
    }
}

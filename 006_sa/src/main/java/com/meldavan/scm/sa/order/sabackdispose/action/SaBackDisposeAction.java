/*
 * Runs the server-side batch that creates sales returns from SaBackDispose records. Each entity
 * goes through the injected service on its own, and a failure only marks that entity. The response
 * then reports the per-entity results and a success and failure tally.
 */
package com.meldavan.scm.sa.order.sabackdispose.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.service.SaBackDisposeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaBackDisposeAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SaBackDisposeAction.class);

    /**
     * Injected with the "saBackDisposeService" bean; genSaback casts it to SaBackDisposeService.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("saBackDisposeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void genSaback(){
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        Long autoSaProSet = (Long)getReqCourier().getParamMap().get("autoSaProSet"); //销货产品选取规则
        List resultList = new ArrayList();
        for (int i=0; i<list.size(); i++){
            SaBackDispose saBackDispose = (SaBackDispose)list.get(i);
            // This starts out as the input entity, so if the service call fails, the result is
            // written onto the original record.
            SaBackDispose newSaBackDispose = saBackDispose;
            try{
                if (saBackDispose == null){
                    throw new Exception("没有找到对应收货单，请确认！");
                }
                // If the service throws, including a failed cast, only this entity counts as an
                // error and the loop goes on.
                newSaBackDispose = ((SaBackDisposeService)service).genSaback(saBackDispose, autoSaProSet);
                newSaBackDispose.setEot_result(0);
                newSaBackDispose.setEot_message("生成销退单成功");
                okCount++;
            }catch(Exception e){
                errorCount++;
                e.printStackTrace();
                // 单据为空时无法回写结果
                if (newSaBackDispose != null){
                    newSaBackDispose.setEot_result(-1);
                    newSaBackDispose.setEot_message("生成销退单失败");
                    if (e instanceof EOTException){
                        newSaBackDispose.setEot_message(e.getMessage());
                    }else{
                        newSaBackDispose.setEot_message("生成销退单失败");
                    }
                }
            }finally{
                // Added in finally, so resultList always has the same size and order as the input,
                // null entries included.
                resultList.add(newSaBackDispose);
            }
        }
        getRespCourier().addList("entitys", resultList, EOTEntity.class);
        // "result" is always "success"; the real outcome is in each entity's eot_result (0 or -1)
        // and in the message.
        getRespCourier().getParamMap().put("result", "success");
        // For example, with 3 entities and 1 failure, the message reads "成功【2】条，失败【1】条！".
        String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
        getRespCourier().getParamMap().put("message", tips);
    }
}

/*
 * Batch approval action. It reads entitys, approveResult and approveMemo from the request, passes
 * each entity to SupplyerApproveService.approve, tags it with a success or failure message, and
 * reports the counts with the full list. One failing entity does not stop the rest.
 */
package com.meldavan.scm.pub.base.supplyerapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.supplyerapprove.service.SupplyerApproveService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerApproveAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = org.apache.log4j.Logger.getLogger(SupplyerApproveAction.class);
    /**
     * Injected with the bean supplyerApproveService. approve casts it to SupplyerApproveService;
     * that cast sits inside the try, so a failed cast counts as an entity failure.
     */
    public EOTService service;
    public EOTService getService() {
        return service;
    }
    @Autowired
    @Qualifier("supplyerApproveService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void approve(){
        int okCount=0;
        int errorCount=0;
        // A null entitys list throws at size() outside the try block, which aborts the whole call.
        List entitys=(List) getParamFromReq("entitys");
        Long approveResult=(Long) getParamFromReq("approveResult");
        String approveMemo=(String) getParamFromReq("approveMemo");
        List<EOTEntity> respList=new ArrayList<EOTEntity>();
        for(int i=0;i<entitys.size();i++){
            EOTEntity entity=(EOTEntity) entitys.get(i);
            try {
                // The submitted entity is kept so that its EOT parameters can be copied onto the
                // entity returned by the service.
                EOTEntity oldEntity=entity;
                entity=((SupplyerApproveService)service).approve(approveResult,approveMemo,oldEntity);
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg("审批成功");
                okCount++;
            } catch (Exception e) {
                // If the service call itself threw, entity still refers to the submitted object,
                // so the failure message lands on the input.
                errorCount++;
                // contains("") is true for any string, so any non-null message is appended as the
                // reason.
                if(e.getMessage()!=null && e.getMessage().contains("")){
                    entity.setFaildMsg("审批失败，原因："+e.getMessage());
                }else{
                    entity.setFaildMsg("审批失败");
                }
                logger.error(e);
            }finally{
                // Every entity is added whatever the outcome, so respList keeps the input's size
                // and order. For example, with 3 entities where the second fails: okCount=2,
                // errorCount=1, and respList has 3 entries.
                respList.add(entity);
            }
        }
        setExecuteResult(okCount,errorCount,respList);
    }

    public EntityProperty getEntityProperty() {
        // Describes the entity as the CustomerApprove class, keyed by approveid, with the given
        // label.
        EntityProperty property=new EntityProperty(CustomerApprove.class,"approveid","首营审批流");
        return property;
    }
}

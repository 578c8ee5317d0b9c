/*
 * Handles price-alteration document requests by sending each entity in the request's "entitys"
 * list to AlterEntryPriceService to approve it, cancel its approval, execute it or give leader
 * approval. The counts of successes and failures and a message for each entity go back through
 * setExecuteResult. The four batch methods share one pattern: the entity the service returns
 * replaces the request entity, gets the request's EOT parameters back through resetEOTParams, and
 * is added to the response in a finally block. A failure on one entity therefore does not stop the
 * rest. Two further handlers return draft price lines for a goods and create a new document from
 * confirmed lines.
 */
package com.meldavan.scm.price.base.alterentryprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.service.AlterEntryPriceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
 public class AlterEntryPriceAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(AlterEntryPriceAction.class);

    /**
     * Injected by name as alterEntryPriceService; the batch methods cast it to
     * AlterEntryPriceService inside their try blocks, so the cast is checked separately for each
     * entity.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }
    @Autowired
    @Qualifier("alterEntryPriceService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * Approves each entity with flag "1", which the service accepts only when the locked document
     * has neither approveflag nor execflag set; e.g. three entities of which one fails report
     * okCount 2 and errorCount 1.
     */
    public void approve(){
        int okCount=0;
        int errorCount=0;
        // The request must carry "entitys" as a List of EOTEntity; this read and the element cast
        // below are outside the try block, so a missing list or a wrong element type fails the
        // whole call.
        List entitys=(List) getParamFromReq("entitys");
        List<EOTEntity> respList=new ArrayList<EOTEntity>();

        for(int i=0;i<entitys.size();i++){
            EOTEntity entity =(EOTEntity)entitys.get(i);
            try{
                // The request entity is kept because the service returns the document it reloads
                // from the database, which still needs the request's EOT parameters copied onto
                // it.
                EOTEntity oldEntity =entity;
                entity =((AlterEntryPriceService)this.service).exeuteOrCancelApprove(oldEntity, "1");
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg("审批成功");
                okCount++;
            }catch(Exception ex){
                errorCount++;
                if(ex.getMessage().contains("")){
                    entity.setFaildMsg("审批失败，原因："+ex.getMessage());
                }else{
                    entity.setFaildMsg( "审批失败");
                }
              logger.error(ex);
            }finally{
                // Runs on success and on failure alike, so respList keeps one entry per processed
                // entity, in request order.
                respList.add(entity);
            }
        }
        setExecuteResult(okCount, errorCount, respList);

    }

    /**
     * Reverses approval with flag "2"; the service accepts only documents with approveflag 1 and
     * execflag 0, sets approveflag back to 0 and clears the approver and approval date.
     */
    public void cancelApprove(){
        int okCount=0;
        int errorCount=0;
        List entitys=(List) getParamFromReq("entitys");
        List<EOTEntity> respList=new ArrayList<EOTEntity>();
        for(int i=0;i<entitys.size();i++){
            EOTEntity entity =(EOTEntity)entitys.get(i);
            try{
                EOTEntity oldEntity =entity;
                entity =((AlterEntryPriceService)this.service).exeuteOrCancelApprove(oldEntity, "2");
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg("取消审批成功");
                okCount++;
            }catch(Exception ex){
                errorCount++;
                if(ex.getMessage().contains("")){
                    entity.setFaildMsg("取消审批失败，原因："+ex.getMessage());
                }else{
                    entity.setFaildMsg("取消审批失败");
                }
                logger.error(ex);
            }finally{
                respList.add(entity);
            }
        }
        setExecuteResult(okCount, errorCount, respList);

    }
    
    /**
     * Executes each document through the service, which locks it and runs pf_entry_price_exec on
     * its entry; a new empty params map is built per entity, and the first document that call
     * returns replaces the request entity.
     */
    public void doExecute(){
        int okCount=0;
        int errorCount=0;
        List entitys=(List) getParamFromReq("entitys");
        List<EOTEntity> respList=new ArrayList<EOTEntity>();
        for(int i=0;i<entitys.size();i++){
            EOTEntity entity =(EOTEntity)entitys.get(i);
            try{
                EOTEntity oldEntity =entity;
                Map params=new HashMap();
                entity =((AlterEntryPriceService)this.service).doExecute(oldEntity, params);
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg("执行成功");
                okCount++;
            }catch(Exception ex){
                errorCount++;
                if(ex.getMessage().contains("")){
                    entity.setFaildMsg("执行失败，原因："+ex.getMessage());
                }else{
                    entity.setFaildMsg("执行失败");
                }
                logger.error(ex);
            }finally{
                respList.add(entity);
            }
        }
        setExecuteResult(okCount, errorCount, respList);

    }
    /**
     * Describes the served entity as AlterEntryPrice keyed by alterdocid, with the third argument
     * passed to EntityProperty as given.
     */
    public EntityProperty getEntityProperty(){
        EntityProperty ep = new EntityProperty(AlterEntryPrice.class,"alterdocid","newgoods_queryprice");
        return ep;
    }

   /**
    * Same batch pattern as approve, but the approval result and memo are read once and put into
    * every entity's params, and success is reported with setEot_message instead of setSuccessMsg.
    */
   public void leaderApprove(){
		int okCount = 0;
        int errorCount = 0;
        List entitys = (List) getParamFromReq("entitys");
        // Read outside the try block, so a missing key or a non-numeric approveResult fails before
        // any entity is handled; any value whose toString is numeric works, e.g. Integer 1 or "1"
        // both give 1L.
        Long  approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
        String approveMemo=getReqCourier().getParamMap().get("approveMemo").toString();
        List<EOTEntity> respList = new ArrayList<EOTEntity>();
        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = (EOTEntity) entitys.get(i);
            try {
                EOTEntity oldEntity = entity;
                Map params = new HashMap();
                params.put("approveResult", approveResult);
                params.put("approveMemo", approveMemo);
                entity = ((AlterEntryPriceService) this.service).leaderApprove(oldEntity, params);
                entity.resetEOTParams(oldEntity);
                entity.setEot_message("审批成功");
                okCount++;
            } catch (Exception ex) {
                errorCount++;
                if (ex.getMessage().contains("")) {
                    entity.setFaildMsg("审批失败，原因：" + ex.getMessage());
                } else {
                    entity.setFaildMsg("审批失败");
                }
                logger.error(ex);
            } finally {
                respList.add(entity);
            }
        }
        setExecuteResult(okCount, errorCount, respList);
    }

    /**
     * Returns draft price lines for one goods under "goodsPrices"; goodsid is cast rather than
     * converted, so it must arrive as a Long, and the service is looked up by class instead of
     * through the injected field.
     */
    public void getGoodsPrice(){
        Long goodsid= (Long)getReqCourier().getParamMap().get("goodsid");
        AlterEntryPriceService alterEntryPriceService=(AlterEntryPriceService)getService(AlterEntryPriceService.class);
        List<Object> suObjs=new ArrayList<Object>();
        try {
            // Fixed price type ids to offer; the service adds a zero-price line for each one the
            // goods has no entry price for yet.
            List priceidList=new ArrayList();
            priceidList.add(Long.valueOf(4052L));
            priceidList.add(Long.valueOf(4053L));
            priceidList.add(Long.valueOf(4054L));

            List list= alterEntryPriceService.getGoodsPrice(goodsid,priceidList);
            getRespCourier().addObject("goodsPrices",list);
            success(suObjs, "成功");
        }catch(Exception ex){
            ex.printStackTrace();
            failed(suObjs, "失败："+ex.getMessage());
        }
    }

    /**
     * Creates a new alteration document from the confirmed lines in "entitys" and returns it under
     * "alterEntryPrice"; eot_result is set to 0 only after the service call succeeds.
     */
    public void suPriceConfirm(){
        List entitys=(List)getReqCourier().getParamMap().get("entitys");//取出指定变量，Map类
        Long sudocdtlid=((Long)getReqCourier().getParamMap().get("sudocdtlid"));
        List<Object> suObjs=new ArrayList<Object>();
        try {
            AlterEntryPriceService suDtlService=(AlterEntryPriceService)getService(AlterEntryPriceService.class);
            AlterEntryPrice alterEntryPrice = suDtlService.suPriceConfirm(sudocdtlid,entitys);
            alterEntryPrice.setEot_result(0);
            getRespCourier().addObject("alterEntryPrice",alterEntryPrice);
            success(suObjs, "成功");
        }catch(Exception ex){
            ex.printStackTrace();
            failed(suObjs, "失败："+ex.getMessage());
        }
    }
   
}

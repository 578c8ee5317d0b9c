/*
 * Turns batch requests on InputRecordDoc records into per-entity calls on the service injected as
 * "inputRecordDocService". Each operation reads the "entitys" request list, runs the service call
 * for each entity in its own try block, and marks the returned or original entity with a status
 * and message. It then passes the ok and error counts plus every entity to setExecuteResult, so
 * one failure never stops the rest of the batch.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.service.InputRecordDocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InputRecordDocAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(InputRecordDocAction.class);
    /**
     * Typed as the generic EOTService, but every call site casts it to InputRecordDocService; a
     * bean of another type makes each entity fail inside its try block.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("inputRecordDocService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * Runs createdef and then confirm for each entity. The map returned by createdef is ignored,
     * so it acts only as a preparatory step whose exception stops that entity's confirmation.
     */
    public void confirm(){

        int okCount = 0;
        int errorCount = 0;
        String errorMsg="";

        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();

        for(int i=0;i<list.size();i++){
            InputRecordDoc saCustomerinfodoc = (InputRecordDoc) list.get(i);;
            // Starts as the input so the catch block has an object to mark when the service throws
            // before returning a new one.
            InputRecordDoc newSaCustomerinfodoc = saCustomerinfodoc;
            try{
                ((InputRecordDocService)service).createdef(saCustomerinfodoc);
                newSaCustomerinfodoc = ((InputRecordDocService)service).confirm(saCustomerinfodoc);
                // Copies the request-side EOT parameters from the input onto the entity the
                // service returned, which may be a different object.
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            }catch(Exception e){
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                // EOTException messages are passed through to the caller; any other exception gets
                // the fixed failure text and is only printed to stderr.
                if(e instanceof EOTException){
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                }else{
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            }finally{
                // Runs on both paths, so the result list always has exactly one entry per input,
                // in input order.
                resultList.add(newSaCustomerinfodoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }

    /**
     * Same per-entity pattern as confirm, but calls only the service's unconfirm, with no
     * createdef step.
     */
    public void unconfirm(){

        int okCount = 0;
        int errorCount = 0;
        String errorMsg="";

        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();

        for(int i=0;i<list.size();i++){
            InputRecordDoc saCustomerinfodoc = (InputRecordDoc) list.get(i);;
            InputRecordDoc newSaCustomerinfodoc = saCustomerinfodoc;
            try{
                newSaCustomerinfodoc = ((InputRecordDocService)service).unconfirm(saCustomerinfodoc);
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            }catch(Exception e){
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                if(e instanceof EOTException){
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                }else{
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            }finally{
                resultList.add(newSaCustomerinfodoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }
    /**
     * Calls the service's createdef, which returns a map whose "sa" entry is the resulting entity
     * and whose "name" entry becomes its success message.
     */
    @SuppressWarnings("unchecked")
    public void createdef() {

        int okCount = 0;
        int errorCount = 0;
        List entitys = (List)getParamFromReq("entitys");
        List<EOTEntity> respList = new ArrayList<EOTEntity>();


        for (int i = 0; i < entitys.size(); i++) {
            EOTEntity entity = (EOTEntity)(entitys.get(i));
            try {
                Map returnmap = new HashMap();

                EOTEntity oldEntity = entity;
                returnmap = ((InputRecordDocService)getService()).createdef(oldEntity);
                entity = (EOTEntity) returnmap.get("sa");
                String name = (String)returnmap.get("name");
                // If this or a later line throws, entity already points at the returned "sa"
                // object, so the failure message lands on it rather than on the input.
                entity.resetEOTParams(oldEntity);
                entity.setSuccessMsg(name);
                okCount++;
            } catch (Exception e) {
                errorCount++;
                if (e instanceof EOTException) {
                    entity.setFaildMsg(e.getMessage());
                } else {
                    entity.setFaildMsg("确定失败");
                }
                // Unlike confirm and unconfirm, failures here go to the class logger instead of
                // printStackTrace.
                logger.error(e);
            }finally {
                respList.add(entity);
            }
        }

        setExecuteResult(okCount, errorCount, respList);
    }

}

/*
 * Changes the usage status of a batch of high-money documents in one request and reports the
 * result of each document and of the batch as a whole. The injected service does the work for each
 * document. Each outcome goes into a result list that is written back to the response, with a
 * summary message. A failure on one document never stops the loop.
 */
package com.meldavan.scm.sa.base.highmoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.service.SaHighMoneyDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaHighMoneyDocAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger =Logger.getLogger(SaHighMoneyDocAction.class);
    
    public EOTService service;
    public EOTService getService() {
        return service;
    }
    /**
     * Gets the bean named saHighMoneyDocService, which changeUsestatus casts to
     * SaHighMoneyDocService. That cast runs inside the try block, so a bean of another type makes
     * every entity count as failed.
     */
    @Autowired 
    @Qualifier("saHighMoneyDocService") 
    public void setService(EOTService service) {
        this.service = service;
    }
    public void changeUsestatus() {
        int okCount = 0,errorCount = 0;
        String errorMsg = "";
        // Expects the items under "entitys" to be SaHighMoneyDoc instances. The same type value is
        // passed to the service for every entity.
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        String type = (String) getReqCourier().getParamMap().get("type");
        SaHighMoneyDoc newsaHighMoneyDoc = null;
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            SaHighMoneyDoc saHighMoneyDoc = (SaHighMoneyDoc) list.get(i);
            // Starts as the input document, so if the service call throws, the catch block marks
            // and returns the original.
            newsaHighMoneyDoc = saHighMoneyDoc;
            try {
                newsaHighMoneyDoc=((SaHighMoneyDocService) service).changeUsestatus(saHighMoneyDoc,type);
                // Both employee links are read from the service result before resetEOTParams and
                // set back afterwards, so the returned document keeps them whatever that call
                // changes.
                Employee employee=newsaHighMoneyDoc.getInputMan();
                Employee confirmman=newsaHighMoneyDoc.getConfirmman();
                newsaHighMoneyDoc.resetEOTParams(saHighMoneyDoc);
                newsaHighMoneyDoc.setInputMan(employee);
                newsaHighMoneyDoc.setConfirmman(confirmman);
                newsaHighMoneyDoc.setEot_result(0);
                newsaHighMoneyDoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newsaHighMoneyDoc.setEot_result(-1);
                if(e instanceof EOTException){
                    newsaHighMoneyDoc.setEot_message(e.getMessage());
                }else{
                    newsaHighMoneyDoc.setEot_message("操作失败");
                }
            }finally{
                // Runs on success and on failure, so resultList holds exactly one entry per input,
                // in input order.
                resultList.add(newsaHighMoneyDoc);
            }
        }
        getRespCourier().addList("entitys", resultList,EOTEntity.class);
        getRespCourier().getParamMap().put("result", "success");
        // For example, three entities with one throwing give counts of 2 and 1. The result is
        // still "success" even when every entity failed.
        String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
        if(errorMsg!=null&&errorMsg.length()>0){
            tips+=errorMsg;
        }
        getRespCourier().getParamMap().put("message",tips);
}
}

/*
 * Server action that confirms or unconfirms a batch of margin records. Each method reads the
 * "entitys" list from the request parameters and passes each record to the injected service. It
 * marks every outcome with a result code and message, then reports success and failure counts with
 * the per-record results through setExecuteResult. A failing record does not stop the rest of the
 * batch.
 */
package com.meldavan.scm.pub.bzj.margin.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;
import com.meldavan.scm.pub.bzj.margin.service.BzjMarginService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 保证金ServerAction类
 * 
 */
@Component
public class BzjMarginAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(BzjMarginAction.class);
    
    /**
     * Injected through setService with the bean qualified as "bzjMarginService". confirm and
     * unconfirm cast it to BzjMarginService inside their try blocks, so a bean of another type
     * makes every record come back as failed.
     */
    public EOTService service;
    
    /**
     * 获取Action对应Service
     * 
     * @return service
     */
    public EOTService getService() {
        return service;
    }
    
    /**
     * 设置Action对应service
     * 
     * @param service
     */
    @Autowired
    @Qualifier("bzjMarginService")
    public void setService(EOTService service) {
        this.service = service;
    }
    
    /**
     * 确认
     */
    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
    	List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            	BzjMargin bzjMargin = (BzjMargin) list.get(i);
            	// Starts as the input record so the catch block still has an object to mark when
            	// the service throws; on success it is replaced by the record the service returns.
            	BzjMargin newbzjMargin = bzjMargin;
                try {
                    newbzjMargin = ((BzjMarginService) this.service).confirm(bzjMargin);
                    // Copies the request's EOT parameters from the input record onto the returned
                    // record before the result fields are set.
                    newbzjMargin.resetEOTParams(bzjMargin);
                    newbzjMargin.setEot_result(0);
                    newbzjMargin.setEot_message("操作成功");
                    okCount = okCount + 1;
                  } catch (Exception e) {
                    e.printStackTrace();
                    ++errorCount;
                    newbzjMargin.setEot_result(-1);
                    // Only EOTException messages reach the client; any other exception gets the
                    // generic failure text.
                    if (e instanceof EOTException)
                      newbzjMargin.setEot_message(e.getMessage());
                    else
                      newbzjMargin.setEot_message("操作失败");
                  }
                  finally {
                    // Runs on both paths, so the result list has one entry per input, in input
                    // order. For example, three records where the second throws give okCount 2,
                    // errorCount 1 and three results.
                    resultList.add(newbzjMargin);
                  }
                }
                setExecuteResult(okCount, errorCount, resultList);
              }
    /**
     * 取消确认
     */
    public void unconfirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
    	List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            	BzjMargin bzjMargin = (BzjMargin) list.get(i);
            	BzjMargin newbzjMargin = bzjMargin;
                try {
                    // Mirrors confirm step for step but calls the service's unconfirm.
                    newbzjMargin = ((BzjMarginService) this.service).unconfirm(bzjMargin);
                    newbzjMargin.resetEOTParams(bzjMargin);
                    newbzjMargin.setEot_result(0);
                    newbzjMargin.setEot_message("操作成功");
                    okCount = okCount + 1;
                  } catch (Exception e) {
                    e.printStackTrace();
                    ++errorCount;
                    newbzjMargin.setEot_result(-1);
                    if (e instanceof EOTException)
                      newbzjMargin.setEot_message(e.getMessage());
                    else
                      newbzjMargin.setEot_message("操作失败");
                  }
                  finally {
                    resultList.add(newbzjMargin);
                  }
                }
                setExecuteResult(okCount, errorCount, resultList);
              }
       
    
}

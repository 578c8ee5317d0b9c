/*
 * Server action that confirms or unconfirms a batch of SpecialGoodsControl entities sent in the
 * request under "entitys". Each row goes to the injected service on its own, so a failure on one
 * row does not stop the others. Every row comes back with a result code and message, and the
 * totals go out through setExecuteResult.
 */
package com.meldavan.scm.sa.base.specialgoodscontrol.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;
import com.meldavan.scm.sa.base.specialgoodscontrol.service.SpecialGoodsControlService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 特保品分录维护 服务器端Action
 */
@Component
public class SpecialGoodsControlAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	/**
     * entityService
     */
    public EOTService service;
    
    public EOTService getService() {
        return service;
    }
    
    /**
     * Injects the bean named specialGoodsControlService. confirm and unconfirm cast it to
     * SpecialGoodsControlService, so a bean of another type makes every row fail through the catch
     * block.
     */
    @Autowired
    @Qualifier("specialGoodsControlService")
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
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i=0; i<list.size(); i++) {
        	SpecialGoodsControl specialGoodsControl = (SpecialGoodsControl)list.get(i);
        	// Starts from the request entity, so a row whose service call throws is returned as
        	// that same entity, marked failed.
        	SpecialGoodsControl newSpecialGoodsControl = specialGoodsControl;
            try {
                newSpecialGoodsControl = ((SpecialGoodsControlService)service).confirm(specialGoodsControl);
                // Copies the request entity's EOT parameters onto the entity the service returned.
                newSpecialGoodsControl.resetEOTParams(specialGoodsControl);
                // A result of 0 marks success; -1 below marks failure.
                newSpecialGoodsControl.setEot_result(0);
                newSpecialGoodsControl.setEot_message("操作成功");
            	okCount++;
            } catch (Exception e) {
            	e.printStackTrace();
            	errorCount++;
            	newSpecialGoodsControl.setEot_result(-1);
            	// An EOTException message is passed on to the client; any other exception gets a
            	// generic failure text.
            	if (e instanceof EOTException){
            		newSpecialGoodsControl.setEot_message(e.getMessage());
            	}else{
            		newSpecialGoodsControl.setEot_message("操作失败");
            	}
            } finally{
            	// Each row is added in finally, so the result list keeps the input's size and
            	// order. For example, 3 rows with 1 failure give okCount 2, errorCount 1 and a
            	// list of 3.
            	resultList.add(newSpecialGoodsControl);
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
        // Same batch handling as confirm, but each row goes through the service's unconfirm.
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i=0; i<list.size(); i++) {
        	SpecialGoodsControl specialGoodsControl = (SpecialGoodsControl)list.get(i);
        	SpecialGoodsControl newSpecialGoodsControl = specialGoodsControl;
            try {
                newSpecialGoodsControl = ((SpecialGoodsControlService)service).unconfirm(specialGoodsControl);
                newSpecialGoodsControl.resetEOTParams(specialGoodsControl);
                newSpecialGoodsControl.setEot_result(0);
                newSpecialGoodsControl.setEot_message("操作成功");
            	okCount++;
            } catch (Exception e) {
            	e.printStackTrace();
            	errorCount++;
            	newSpecialGoodsControl.setEot_result(-1);
            	if (e instanceof EOTException){
            		newSpecialGoodsControl.setEot_message(e.getMessage());
            	}else{
            		newSpecialGoodsControl.setEot_message("操作失败");
            	}
            } finally {
            	// Failed rows are also returned, with their error message, so the client can show
            	// them.
            	resultList.add(newSpecialGoodsControl);
            }
        }
        // Reports the success and failure counts together with the per-row results.
        setExecuteResult(okCount, errorCount, resultList);
    }
}

/*
 * Server action that runs the confirm or temporary service operation on each CusOffice entity in a
 * request and reports a per-entity outcome. Both methods read the list under entitys, call the
 * matching CusOfficeService method per entity, mark each result with eot_result 0 or -1 and a
 * message, and pass the ok and error counts plus the result list to setExecuteResult. One failing
 * entity does not stop the loop.
 */
package com.meldavan.scm.pub.base.cusOffice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.cusOffice.domain.CusOffice;
import com.meldavan.scm.pub.base.cusOffice.service.CusOfficeService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CusOfficeAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(CusOfficeAction.class);

    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Must be a CusOfficeService; the cast sits inside each try, so another type makes every
     * entity fail with the generic failure text.
     */
    @Autowired
    @Qualifier("cusOfficeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void confirm() {
        String entitysName = "entitys";
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // The request must carry the list under entitys; if it is absent the loop throws
        // NullPointerException before any entity is handled, and an empty list reports zero counts
        // and an empty result.
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get(entitysName);
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            CusOffice cusOffice = (CusOffice) list.get(i);
            // Starts as the request entity, so if the service call throws, the error is written
            // onto the entity that was sent.
            CusOffice newcusOffice = cusOffice;
            try {
                newcusOffice = ((CusOfficeService) this.service).confirm(cusOffice);
                // The request entity's input man is read here and set again after resetEOTParams,
                // so the returned entity carries that employee.
                Employee employee = cusOffice.getInputMan();
                newcusOffice.resetEOTParams(cusOffice);
                newcusOffice.setInputMan(employee);
                newcusOffice.setEot_result(0);
                newcusOffice.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newcusOffice.setEot_result(-1);
                // EOTException messages reach the caller; any other exception gets the generic
                // failure text.
                if(e instanceof EOTException){
                    newcusOffice.setEot_message(e.getMessage());
                }else{
                    newcusOffice.setEot_message("操作失败");
                }
            } finally {
                // Added in finally, so the result list holds one entry per input entity in the
                // same order.
                resultList.add(newcusOffice);
            }

        }
        this.setExecuteResult(okCount, errorCount, resultList);
    }

    /**
     * Same flow as confirm, but calls the service's temporary operation.
     */
    public void temporary() {
        String entitysName = "entitys";
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get(entitysName);
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            CusOffice cusOffice = (CusOffice) list.get(i);
            CusOffice newcusOffice = cusOffice;
            try {
                newcusOffice = ((CusOfficeService) this.service).temporary(cusOffice);
                Employee employee = cusOffice.getInputMan();
                newcusOffice.resetEOTParams(cusOffice);
                newcusOffice.setInputMan(employee);
                newcusOffice.setEot_result(0);
                newcusOffice.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newcusOffice.setEot_result(-1);
                if(e instanceof EOTException){
                    newcusOffice.setEot_message(e.getMessage());
                }else{
                    newcusOffice.setEot_message("操作失败");
                }
            } finally {
                resultList.add(newcusOffice);
            }
        }
        this.setExecuteResult(okCount, errorCount, resultList);
    }
}

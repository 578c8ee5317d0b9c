/*
 * Runs confirm or stop on a batch of SupplyEmployee entities through the injected service. Each
 * method reads the list under "entitys" from the request courier and calls the service once per
 * entity. It marks every entity with a result code and message, then reports the counts and the
 * marked list through setExecuteResult. A failure on one entity does not stop the rest of the
 * batch.
 */
package com.meldavan.scm.pub.supplyservice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;
import com.meldavan.scm.pub.supplyservice.service.SupplyEmployeeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyEmployeeAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SupplyEmployeeAction.class);
    /**
     * Set by setService with the bean named supplyEmployeeService; confirm and stop cast it to
     * SupplyEmployeeService inside the try, so any other type makes every entity fail with the
     * generic message.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }


    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // Precondition: the request carries a list of SupplyEmployee under "entitys"; if the entry
        // is missing, list is null and the loop throws before any result is set.
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            SupplyEmployee saCustomerinfodoc = (SupplyEmployee) list.get(i);
            // Starts as the input, so if the service throws, the failure marks land on the
            // original entity.
            SupplyEmployee newSaCustomerinfodoc = saCustomerinfodoc;
            try {
                newSaCustomerinfodoc = ((SupplyEmployeeService) service).confirm(saCustomerinfodoc);
                // Copies the framework parameters from the request entity onto the returned one;
                // result 0 and the message meaning "operation succeeded" then mark it.
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                // EOTException messages reach the caller as they are; any other exception gets the
                // message meaning "operation failed".
                if (e instanceof EOTException) {
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                } else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            } finally {
                // The finally keeps one result per input, in input order. With three entities
                // where the second fails, resultList has three entries, okCount is 2 and
                // errorCount is 1.
                resultList.add(newSaCustomerinfodoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }

    public void stop() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            SupplyEmployee saCustomerinfodoc = (SupplyEmployee) list.get(i);
            SupplyEmployee newSaCustomerinfodoc = saCustomerinfodoc;
            try {
                // Same per-entity flow as confirm, but calls the service's stop.
                newSaCustomerinfodoc = ((SupplyEmployeeService) service).stop(saCustomerinfodoc);
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                if (e instanceof EOTException) {
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                } else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            } finally {
                resultList.add(newSaCustomerinfodoc);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }

    @Autowired
    @Qualifier("supplyEmployeeService")
    public void setService(EOTService service) {
        this.service = service;
    }
}

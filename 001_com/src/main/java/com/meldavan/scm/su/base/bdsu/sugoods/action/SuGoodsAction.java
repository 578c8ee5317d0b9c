/*
 * Confirms or unconfirms a batch of SuGoods entities sent in the request and reports a result for
 * each one. The entities are read from the "entitys" request parameter and passed one at a time to
 * the injected service. Each returned entity is tagged with a result code and message and added to
 * a result list. That list goes back through setExecuteResult together with success and failure
 * counts. One entity failing does not stop the rest of the batch.
 */
package com.meldavan.scm.su.base.bdsu.sugoods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.bdsu.sugoods.domain.SuGoods;
import com.meldavan.scm.su.base.bdsu.sugoods.service.SuGoodsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuGoodsAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SuGoodsAction.class);
    /**
     * Set by Spring through setService using the "suGoodsService" bean; confirm and unconfirm cast
     * it to SuGoodsService inside their try blocks, so a bean of another type would mark every
     * entity as failed rather than abort the request.
     */
    public EOTService service;

    public EOTService getService() {
        return this.service;
    }

    @Autowired
    @Qualifier("suGoodsService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void confirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";

        // A missing "entitys" key leaves list null, and list.size() then throws before any entity
        // is handled; the cast to SuGoods on each element also sits outside the try, so a foreign
        // element ends the whole batch.
        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            SuGoods saCustomerinfodoc = (SuGoods) list.get(i);
            // Starts as the request entity so the catch block has an object to mark when the
            // service throws; on failure the caller gets back its own entity carrying the error
            // flags.
            SuGoods newSaCustomerinfodoc = saCustomerinfodoc;
            try {
                newSaCustomerinfodoc = ((SuGoodsService) this.service).confirm(saCustomerinfodoc);
                // The service may return a different object than it received, so the request
                // entity is passed to resetEOTParams before the result code and message are set.
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;

                newSaCustomerinfodoc.setEot_result(-1);
                // EOTException messages reach the caller unchanged; any other exception is reduced
                // to the fixed failure text, and its details only go to the stack trace.
                if ((e instanceof EOTException))
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            } finally {
                // Runs on success and failure alike, so resultList always holds one entry per
                // input in input order; with 3 entities where the second throws, okCount is 2,
                // errorCount is 1 and the list has 3 entries.
                resultList.add(newSaCustomerinfodoc);
            }
        }
        this.setExecuteResult(okCount, errorCount, resultList);
    }

    /**
     * Same flow as confirm, with only the service call changed; edits to the result handling
     * should be made in both methods.
     */
    public void unconfirm() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";

        List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            SuGoods saCustomerinfodoc = (SuGoods) list.get(i);
            SuGoods newSaCustomerinfodoc = saCustomerinfodoc;
            try {
                newSaCustomerinfodoc = ((SuGoodsService) this.service).unconfirm(saCustomerinfodoc);
                newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
                newSaCustomerinfodoc.setEot_result(0);
                newSaCustomerinfodoc.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;

                newSaCustomerinfodoc.setEot_result(-1);
                if ((e instanceof EOTException))
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            } finally {
                resultList.add(newSaCustomerinfodoc);
            }
        }
        this.setExecuteResult(okCount, errorCount, resultList);
    }
}

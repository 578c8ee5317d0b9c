/*
 * Exposes batch confirm and unconfirm of ZyLppay records. Each method reads the list stored under
 * "entitys" in the request parameter map and passes each record, one at a time, to the injected
 * ZyLppayService. It records a per-record outcome on the entity itself. A failure on one record is
 * caught and counted, so the rest of the batch still runs. The success count, the failure count
 * and the result list then go to setExecuteResult. The service must be set through setService,
 * which Spring does at wiring time, before either method runs.
 */
package com.meldavan.scm.pub.lp.zylp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;
import com.meldavan.scm.pub.lp.zylp.service.ZyLppayService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ZyLppayAction extends EOTServerAction{
	Logger logger = Logger.getLogger(ZyLppayAction.class);
	@Override
	 public EOTService getService() {
			return service;
	}

	/**
	 * Spring passes the bean named zyLppayService. Both batch methods cast it to ZyLppayService
	 * inside their try blocks, so a service of another type makes every record fail with the
	 * generic failure message.
	 */
	@Autowired
	@Qualifier("zyLppayService")
	 public void setService(EOTService service) {
			this.service=service;
	}
    private static final long serialVersionUID = 1L;
    public EOTService service;
    //确认
    public void confirm() {
        // Example: with three records where the second throws, ok_count ends at 2 and err_count at
        // 1, and result_list holds three entities in input order.
        int ok_count = 0;
        int err_count = 0;
        String err_msg = "";
        // The request must carry a List of ZyLppay under "entitys". A missing list or a wrong
        // element type throws here or at the cast below, outside the try, so setExecuteResult is
        // never reached.
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
        List result_list = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            ZyLppay purchase = (ZyLppay) list.get(i);
            ZyLppay resultEntity = purchase;
            try {
            	resultEntity = ((ZyLppayService) service).confirm(purchase);
            	// The service's returned entity replaces the input, and resetEOTParams copies the
            	// input's EOT parameters onto it before the success flag and message are set.
            	resultEntity.resetEOTParams(purchase);
            	resultEntity.setEot_result(0);
            	resultEntity.setEot_message("操作成功");
            	ok_count++;
            } catch (Exception e) {
                e.printStackTrace();
                err_count++;
                // If the service succeeded but a later step threw, the -1 flag lands on the entity
                // the service returned, not on the input.
                resultEntity.setEot_result(-1);
                // An EOTException's own message is passed through to the client; any other
                // exception gets only the generic failure text, with the stack trace printed to
                // standard error.
                if (e instanceof EOTException) {
                	resultEntity.setEot_message(e.getMessage());
                } else {
                	resultEntity.setEot_message("操作失败");
                }
            } finally {
                // Adding in finally keeps result_list one-to-one with the input list, whatever the
                // outcome.
                result_list.add(resultEntity);
            }
        }
        setExecuteResult(ok_count, err_count, result_list);
    }
  //反确认
    public void unconfirm() {
        // Same per-record flow, flags and counting as confirm, except that each record goes to the
        // service's unconfirm.
        int ok_count = 0;
        int err_count = 0;
        String err_msg = "";
        List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
        List result_list = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            ZyLppay purchase = (ZyLppay) list.get(i);
            ZyLppay resultEntity = purchase;
            try {
            	resultEntity = ((ZyLppayService) service).unconfirm(purchase);
            	resultEntity.resetEOTParams(purchase);
            	resultEntity.setEot_result(0);
            	resultEntity.setEot_message("操作成功");
            	ok_count++;
            } catch (Exception e) {
                e.printStackTrace();
                err_count++;
                resultEntity.setEot_result(-1);
                if (e instanceof EOTException) {
                	resultEntity.setEot_message(e.getMessage());
                } else {
                	resultEntity.setEot_message("操作失败");
                }
            } finally {
                result_list.add(resultEntity);
            }
        }
        setExecuteResult(ok_count, err_count, result_list);
    }
}

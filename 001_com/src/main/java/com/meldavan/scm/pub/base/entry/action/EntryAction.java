/*
 * Runs a batch "initialize" request for Entry records. It reads the entity list stored under
 * "entitys" in the request parameters and hands each Entry to EntryService.init. It then stamps
 * each returned entity with a result code and message. A failure on one item is recorded and the
 * loop moves on, and the totals plus every per-item result are reported through setExecuteResult.
 */
package com.meldavan.scm.pub.base.entry.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entry.service.EntryService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntryAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    /**
     * Injected with the "entryService" bean; init casts it to EntryService inside the try block,
     * so a bean of another type marks every item as failed rather than aborting.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("entryService")
    public void setService(EOTService service) {
        this.service = service;

    }

    public void init() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // The list must be present under "entitys"; a null list fails at size() before any item is
        // processed.
        List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            Entry entry = (Entry) list.get(i);
            // Starts as the input so that, if init throws, the original entry still receives the
            // error code and message and is returned.
            Entry newEntry = entry;
            try {
                newEntry = ((EntryService) this.service).init(entry);
                newEntry.resetEOTParams(entry);
                newEntry.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                newEntry.setEot_result(0);
                newEntry.setEot_message("初始化完毕");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newEntry.setEot_result(-1);
                // An EOTException message, such as the "already initialized" message from
                // EntryService.init, is passed through; any other error gets a generic failure
                // message.
                if (e instanceof EOTException) {
                    newEntry.setEot_message(e.getMessage());
                } else {
                    newEntry.setEot_message("初始化失败");
                }
            } finally {
                // Runs on success and failure alike, so the result list has exactly one entity per
                // input, in input order.
                resultList.add(newEntry);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }

	
	private Logger logger = LoggerFactory.getLogger(EntryAction.class);
	

}

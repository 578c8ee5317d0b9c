/*
 * Runs batch confirm and unconfirm requests for new-goods records, passing each record from the
 * request's "entitys" list to NewgoodsRecService one at a time. Records are handled independently,
 * so a failure on one record is recorded on that record and the loop goes on to the next. Each
 * result carries eot_result 0 with a success message, or -1 with an error message. The success and
 * error counts and the result list are handed to setExecuteResult in one call at the end.
 */
package com.meldavan.scm.pub.base.newgoodsrec.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;
import com.meldavan.scm.pub.base.newgoodsrec.service.NewgoodsRecService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewgoodsRecAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(NewgoodsRecAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the bean named "newgoodsRecService". confirm and unconfirm cast it to
	 * NewgoodsRecService inside their try blocks, so a bean of another type fails every record
	 * with the generic failure message instead of stopping the request.
	 */
	@Autowired
	@Qualifier("newgoodsRecService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Precondition: the request must carry a non-null "entitys" list whose elements are all
		// NewgoodsRec. The cast on each element runs outside the try, so a wrong element aborts
		// the whole request before setExecuteResult is reached.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			NewgoodsRec newgoodsRec = (NewgoodsRec) list.get(i);
			// Starts as the input record, so that when the service throws, the failure flags are
			// set on the original record and it still goes into the results.
			NewgoodsRec newNewgoodsRec = newgoodsRec;
			try {
				newNewgoodsRec = ((NewgoodsRecService) service).confirm(newgoodsRec);
				newNewgoodsRec.resetEOTParams(newgoodsRec);// 保留原始记录上的隐含变量
				newNewgoodsRec.setEot_result(0);
				newNewgoodsRec.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newNewgoodsRec.setEot_result(-1);
				// An EOTException's message reaches the caller unchanged; any other exception only
				// produces the generic failure text.
				if (e instanceof EOTException) {
					newNewgoodsRec.setEot_message(e.getMessage());
				} else {
					newNewgoodsRec.setEot_message("操作失败");
				}
			} finally {
				// Because this runs in finally, the results hold exactly one entry per input, in
				// input order. For example, with 3 records where the second fails, okCount is 2,
				// errorCount is 1 and resultList has 3 entries.
				resultList.add(newNewgoodsRec);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Same per-record flow as confirm; only the service call differs.
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			NewgoodsRec newgoodsRec = (NewgoodsRec) list.get(i);
			NewgoodsRec newNewgoodsRec = newgoodsRec;
			try {
				newNewgoodsRec = ((NewgoodsRecService) service).unconfirm(newgoodsRec);
				newNewgoodsRec.resetEOTParams(newgoodsRec);// 保留原始记录上的隐含变量
				newNewgoodsRec.setEot_result(0);
				newNewgoodsRec.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newNewgoodsRec.setEot_result(-1);
				if (e instanceof EOTException) {
					newNewgoodsRec.setEot_message(e.getMessage());
				} else {
					newNewgoodsRec.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newNewgoodsRec);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

/*
 * Releases check-desk positions in a batch. It reads the entities sent under the key entitys and
 * passes each one to CheckPosDtlService.releasePos. It then reports a result per row, plus success
 * and failure counts, through setExecuteResult. The injected bean named checkPosDtlService must be
 * that concrete service type, or the cast inside the loop fails.
 */
package com.meldavan.scm.tr.base.checkdeskpos.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;
import com.meldavan.scm.tr.base.checkdeskpos.service.CheckPosDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CheckPosDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CheckPosDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("checkPosDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void releasePos() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a list under entitys, and each element is cast to CheckPosDtl.
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			CheckPosDtl checkPosDtl = (CheckPosDtl) list.get(i);
			// Starts as the incoming row, so that if the service throws, the original row still
			// receives the error result and is added to the output.
			CheckPosDtl newcheckPosDtl = checkPosDtl;

			try {
				newcheckPosDtl = ((CheckPosDtlService) service).releasePos(checkPosDtl);

				newcheckPosDtl.resetEOTParams(checkPosDtl);

				newcheckPosDtl.setEot_result(Integer.valueOf(0));
				newcheckPosDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcheckPosDtl.setEot_result(Integer.valueOf(-1));
				// Only EOTException messages are passed back to the caller; any other exception
				// gets a generic failure text.
				if ((e instanceof EOTException)) {
					newcheckPosDtl.setEot_message(e.getMessage());
				} else {
					newcheckPosDtl.setEot_message("操作失败");
				}
			} finally {
				// The finally block adds one result per input row, so resultList matches the
				// request's length and order. For example, three rows with one failure give an ok
				// count of 2 and an error count of 1.
				resultList.add(newcheckPosDtl);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

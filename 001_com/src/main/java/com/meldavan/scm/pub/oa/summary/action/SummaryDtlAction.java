/*
 * Marks summary detail entries as finished, or reverses that, in a batch. Each method loops over
 * the "entitys" list from the request, calls the matching SummaryDtlService method once per
 * entity, and stamps the entity with its own result code and message. One failure does not stop
 * the loop. The counts and the stamped entities, in input order, are handed to setExecuteResult,
 * which builds the response.
 */
package com.meldavan.scm.pub.oa.summary.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.summary.domain.SummaryDtl;
import com.meldavan.scm.pub.oa.summary.service.SummaryDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SummaryDtlAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SummaryDtlAction.class);
	
    public EOTService service;
	public EOTService getService() {
		return service;
	}
	
    /**
     * The qualifier selects the summaryDtlService bean, and the tobefinished and canclefinished
     * casts depend on that bean being a SummaryDtlService.
     */
    @Autowired
    @Qualifier("summaryDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Example: for three entities where the second one throws, okCount ends at 2 and errorCount at
	 * 1. resultList holds three entries in request order, and the second one carries result -1.
	 */
	public void tobefinished() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SummaryDtl summaryDtl = (SummaryDtl) list.get(i);
			// This defaults to the request entity, so a failed row is returned as the client sent
			// it, plus the error fields.
			SummaryDtl newsummaryDtl = summaryDtl;
			try {
				newsummaryDtl = ((SummaryDtlService) service).tobefinished(summaryDtl);
				// Copies request-side parameters from the submitted entity onto the service's
				// result before it is stamped with result 0.
				newsummaryDtl.resetEOTParams(summaryDtl);
				newsummaryDtl.setEot_result(0);
				newsummaryDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e instanceof EOTException) {
					newsummaryDtl.setEot_result(-1);
					newsummaryDtl.setEot_message(e.getMessage());
				} else {
					newsummaryDtl.setEot_result(-1);
					newsummaryDtl.setEot_message("操作失败");
				}
			} finally {
				// Added in finally so that every input produces exactly one output entry, whether
				// it succeeds or fails.
				resultList.add(newsummaryDtl);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity loop and counting as tobefinished, but each entity goes through the
	 * service's canclefinished instead.
	 */
	public void canclefinished() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SummaryDtl summaryDtl = (SummaryDtl) list.get(i);
			SummaryDtl newsummaryDtl = summaryDtl;
			try {
				newsummaryDtl = ((SummaryDtlService) service).canclefinished(summaryDtl);
				newsummaryDtl.resetEOTParams(summaryDtl);
				newsummaryDtl.setEot_result(0);
				newsummaryDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e instanceof EOTException) {
					newsummaryDtl.setEot_result(-1);
					newsummaryDtl.setEot_message(e.getMessage());
				} else {
					newsummaryDtl.setEot_result(-1);
					newsummaryDtl.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newsummaryDtl);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

/*
 * Server action that runs each OaExpborrow record in the request's entitys list through the
 * service's confirm call and reports a result for every record. It counts successes and failures
 * and hands both counts, with the result list, to setExecuteResult. The injected service is cast
 * to OaExpborrowService only when confirm runs, so a bean of another type fails at that point and
 * not at startup.
 */
package com.meldavan.scm.pub.oa.expense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;
import com.meldavan.scm.pub.oa.expense.service.OaExpborrowService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaExpborrowAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaExpborrowAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("oaExpborrowService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	// Confirms each submitted record and reports a result per record
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<EOTEntity> resultList = new ArrayList();
			for(int i=0;i<list.size();i++){
				// The cast is outside the try, so an element that is not an OaExpborrow ends the
				// whole call before setExecuteResult runs.
				OaExpborrow oaExpborrow = (OaExpborrow) list.get(i);
				// Starts as the submitted record so that, if confirm throws, the error fields are
				// written onto that record and it still reaches the result list.
				OaExpborrow newoaExpborrow = oaExpborrow;
					try {
						newoaExpborrow = ((OaExpborrowService)service).confirm(oaExpborrow);
						newoaExpborrow.resetEOTParams(oaExpborrow);
						newoaExpborrow.setEot_result(0);
						newoaExpborrow.setEot_message("操作成功");
						okCount++;
					} catch (Exception e) {
						e.printStackTrace();
						errorCount++;
						newoaExpborrow.setEot_result(-1);
						if (e instanceof EOTException) {
							newoaExpborrow.setEot_message(e.getMessage());
						} else {
							newoaExpborrow.setEot_message("操作失败");
						}
					} finally {
						// Runs in every case, so the result list stays one-to-one with the input
						// in the same order. With three inputs and one failure, the counts are 2
						// and 1.
						resultList.add(newoaExpborrow);
					}
			}
			setExecuteResult(okCount,errorCount,resultList);
		}
}

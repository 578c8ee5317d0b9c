/*
 * Runs batch confirm and invalidate requests for Suggest entities. Each action reads the list
 * under the "entitys" request parameter and passes each element to the injected SuggestService one
 * at a time. It then stamps every entity with a result code and message. Failures are caught per
 * item, so one bad entity does not stop the batch. The counts and per-item results go to
 * setExecuteResult together.
 */
package com.meldavan.scm.pub.oa.suggest.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;
import com.meldavan.scm.pub.oa.suggest.service.SuggestService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SuggestAction活动类
 * 
 */
@Component
public class SuggestAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuggestAction.class);

	/**
	 * Injected through setService under the "suggestService" qualifier. Both actions cast it to
	 * SuggestService, so any other EOTService implementation fails with ClassCastException at the
	 * first entity.
	 */
	public EOTService service;
	

	public EOTService getService(){
		return service;
	}
	
	@Autowired	
	@Qualifier("suggestService")	 
	public void setService(EOTService service) {
		this.service = service;
	}
    
	
	/**
	 * Results keep input order, with exactly one entry per input entity. For example, three
	 * entities where the second throws give okCount 2, errorCount 1 and a three-element list.
	 */
	public void confirm(){
	    int okCount = 0;
	    int errorCount = 0;
	    String errorMsg = "";
	    List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get(
	          "entitys");
	    List resultList = new ArrayList();
	    for (int i = 0; i < list.size(); i++) {
	      Suggest suggest = (Suggest) list.get(i);
	      // Starts as the input entity, so that when the service call throws, the error code and
	      // message are written onto the entity that came in.
	      Suggest newsuggest = suggest;
			try {
				newsuggest = ((SuggestService) this.service).confirm(suggest);
				newsuggest.resetEOTParams(suggest);
				newsuggest.setEot_result(0);
				newsuggest.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsuggest.setEot_result(-1);
				
				// Platform exceptions pass their own message back to the caller; any other
				// exception gets the generic failure text.
				if (e instanceof EOTException) {
					newsuggest.setEot_message(e.getMessage());
				} else {
					newsuggest.setEot_message("操作失败");
				}
			}
			finally {
				// Placed in finally so that every entity lands in the result list whether it
				// succeeded or failed.
				resultList.add(newsuggest);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	
	/**
	 * Same per-entity loop, counting and failure handling as confirm, with SuggestService.invalid
	 * as the operation.
	 */
	public void invalid(){
	    int okCount = 0;
	    int errorCount = 0;
	    String errorMsg = "";
	    List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get(
	          "entitys");
	    List resultList = new ArrayList();
	    for (int i = 0; i < list.size(); i++) {
	      Suggest suggest = (Suggest) list.get(i);
	      Suggest newsuggest = suggest;
			try {
				newsuggest = ((SuggestService) this.service).invalid(suggest);
				newsuggest.resetEOTParams(suggest);
				newsuggest.setEot_result(0);
				newsuggest.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newsuggest.setEot_result(-1);
				
				if (e instanceof EOTException) {
					newsuggest.setEot_message(e.getMessage());
				} else {
					newsuggest.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newsuggest);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}

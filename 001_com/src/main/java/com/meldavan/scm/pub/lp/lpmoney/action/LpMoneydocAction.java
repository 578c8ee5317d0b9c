/*
 * Server action that confirms or unconfirms a batch of LpMoneydoc records through the service
 * Spring injects as lpMoneydocService. Both methods read the entity list from the request's
 * "entitys" parameter and call the service once per item. Each result is tagged with a status code
 * and a message, and the counts and result list are reported through setExecuteResult. A failing
 * item does not stop the rest of the batch.
 */
package com.meldavan.scm.pub.lp.lpmoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.service.LpMoneydocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpMoneydocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(LpMoneydocAction.class);
	
	/**
	 * confirm and unconfirm cast this to LpMoneydocService inside their try blocks, so a bean of
	 * another type fails every item with the generic failure message.
	 */
	public EOTService service = null;

	public EOTService getService() {
		return service;
	}

	@Autowired @Qualifier("lpMoneydocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The "entitys" parameter must hold a list of LpMoneydoc; if it is absent, list.size()
		// throws before any item runs.
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			LpMoneydoc lpMoneydoc = (LpMoneydoc)list.get(i);
			// Starts as the input entity, so that when the service throws, the failure code and
			// message land on the caller's own entity.
			LpMoneydoc newLpMoneydoc=  lpMoneydoc;
			try{
				newLpMoneydoc = ((LpMoneydocService)service).confirm(lpMoneydoc);
				newLpMoneydoc.resetEOTParams(lpMoneydoc);
				newLpMoneydoc.setEot_result(0);
				newLpMoneydoc.setEot_message("操作成功");
				okCount ++;				
			}catch(Exception e){
				e.printStackTrace();
				errorCount ++;
				newLpMoneydoc.setEot_result(-1);
				// EOTException messages reach the client unchanged; any other exception is
				// replaced by a fixed failure text, and only the printed stack trace keeps its
				// detail.
				if (e instanceof EOTException) {
					newLpMoneydoc.setEot_message(e.getMessage());
				} else {
					newLpMoneydoc.setEot_message("操作失败");
				}
			}finally{
				// Adds exactly one result per input, in input order, whether the item succeeded or
				// failed. For example, 3 inputs with one service error give okCount 2, errorCount
				// 1 and 3 results.
				resultList.add(newLpMoneydoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	
	@SuppressWarnings("unchecked")
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			LpMoneydoc lpMoneydoc = (LpMoneydoc)list.get(i);
			LpMoneydoc newLpMoneydoc=  lpMoneydoc;
			try{
				newLpMoneydoc = ((LpMoneydocService)service).unconfirm(lpMoneydoc);
				newLpMoneydoc.resetEOTParams(lpMoneydoc);
				newLpMoneydoc.setEot_result(0);
				newLpMoneydoc.setEot_message("操作成功");
				okCount ++;				
			}catch(Exception e){
				e.printStackTrace();
				errorCount ++;
				newLpMoneydoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newLpMoneydoc.setEot_message(e.getMessage());
				} else {
					newLpMoneydoc.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newLpMoneydoc);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}

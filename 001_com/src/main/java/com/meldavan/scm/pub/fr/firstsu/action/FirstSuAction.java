/*
 * Serves requests for supplier preliminary selection applications by passing entities from the
 * request courier to the FirstSuService injected as "firstSuService". confirm and suconfirm handle
 * a batch: each FirstSu goes to the service on its own and is marked with a result code and
 * message, and all of them are returned with success and failure counts through setExecuteResult.
 * genSucon takes one contract document and one FirstSu, has the service build a new contract
 * document, and writes it into the response courier with a result flag and message.
 */
package com.meldavan.scm.pub.fr.firstsu.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.fr.firstsu.domain.FirstSu;
import com.meldavan.scm.pub.fr.firstsu.service.FirstSuService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>Title: 供货商初步选型申请 Action </p>
 * <p>Description: 供货商初步选型申请 Action</p>
 */
@Component
public class FirstSuAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FirstSuAction.class);
	public EOTService service;
    public EOTService getService() {
	   return service;
	}
    /**
     * The qualifier selects the firstSuService bean, and every action method casts this field to
     * FirstSuService, so a service of another type fails at that cast.
     */
    @Autowired
    @Qualifier("firstSuService")
	public void setService(EOTService service) {
	   this.service = service;
	}
	
    /** 完成选型 **/
	public void confirm() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		// The request must carry "entitys" as a list whose elements are FirstSu, or the casts
		// fail.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i=0;i<list.size();i++) {
			FirstSu firstSu = (FirstSu)list.get(i);
			FirstSu newFirstSu = firstSu;
			// Each entity gets its own try, so one failure does not stop the loop. For three
			// entities where the second throws, okCount ends at 2, errorCount at 1, and resultList
			// holds all three in input order, with the second marked -1.
			try {
				newFirstSu = ((FirstSuService)service).confirm(firstSu);
				newFirstSu.resetEOTParams(firstSu);
				newFirstSu.setEot_result(0);
				newFirstSu.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// When the service call threw, newFirstSu is still the request entity, so that
				// object is returned with result -1. An EOTException passes its own message
				// through; any other exception gets the generic failure text.
				newFirstSu.setEot_result(-1);
				if(e instanceof EOTException) {
					newFirstSu.setEot_message(e.getMessage());
				} else {
					newFirstSu.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newFirstSu);
			}

		}
		setExecuteResult(okCount,errorCount,resultList);		
	}

    
    /** 完成选型 **/
	public void suconfirm() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i=0;i<list.size();i++) {
			FirstSu firstSu = (FirstSu)list.get(i);
			FirstSu newFirstSu = firstSu;
			try {
				// Same batch handling as confirm, but each entity goes to the service's suconfirm.
				newFirstSu = ((FirstSuService)service).suconfirm(firstSu);
				newFirstSu.resetEOTParams(firstSu);
				newFirstSu.setEot_result(0);
				newFirstSu.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newFirstSu.setEot_result(-1);
				if(e instanceof EOTException) {
					newFirstSu.setEot_message(e.getMessage());
				} else {
					newFirstSu.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newFirstSu);
			}

		}
		setExecuteResult(okCount,errorCount,resultList);		
	}

	public void genSucon() {
		try {
			SuConDoc suConDoc = (SuConDoc)getReqCourier().getParamMap().get("suConDoc") ;
			FirstSu firstSu = (FirstSu)getReqCourier().getParamMap().get("firstSu") ;
			SuConDoc newsuConDoc = ((FirstSuService)service).genSucon(suConDoc, firstSu);
			getRespCourier().getParamMap().put("newsuConDoc", newsuConDoc);
		  getRespCourier().getParamMap().put("result", true);
		  getRespCourier().getParamMap().put("message", "成功！");
		  // afterExecute runs only when generation succeeded. On failure the response has result
		  // false and no newsuConDoc entry.
		  afterExecute();			
		}catch(Exception e) {
			e.printStackTrace();			
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "失败！");			
		}

	}	
	
	
}

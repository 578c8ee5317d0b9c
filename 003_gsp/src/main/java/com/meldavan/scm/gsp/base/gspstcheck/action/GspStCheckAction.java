/*
 * Server action that confirms stock-check records one at a time through the injected service and
 * reports a result for each record. confirm reads the entity list and a check-man id from the
 * request and counts successes and failures. It then passes those counts, with the resulting
 * records, to setExecuteResult.
 */
package com.meldavan.scm.gsp.base.gspstcheck.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.gsp.base.gspstcheck.service.GspStCheckService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GspStCheckAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GspStCheckAction.class);

	/**
	 * 通过setService注入gspStCheckService
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier selects the gspStCheckService bean; confirm casts it to GspStCheckService, so
	 * a service of any other type would fail at that cast.
	 */
	@Autowired
	@Qualifier("gspStCheckService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 逐条确认请求中的单据，并汇总成功与失败结果
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		Long checkmanid2 = (Long)getParamFromReq("checkmanid2");
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i =0;i< entitys.size();i++){
			GspStCheck gspStCheck = (GspStCheck)entitys.get(i);
			// Starts as the request entity, so if the service call throws, the failure message is
			// set on the original record.
			GspStCheck newGspStCheck = gspStCheck;
			try {
				newGspStCheck = (GspStCheck)((GspStCheckService) service).confirm(gspStCheck,checkmanid2);
				newGspStCheck.resetEOTParams(gspStCheck);
				newGspStCheck.setSuccessMsg("确定成功！");				
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				// An EOTException's own message is passed back; any other exception gets a generic
				// failure text.
				if(e instanceof EOTException){ 
					newGspStCheck.setFaildMsg(e.getMessage());
				}else{
					newGspStCheck.setFaildMsg("确定失败");
				}
			}finally{
				// Runs on both paths, so the response holds exactly one record for each request
				// entity, in request order.
				respList.add(newGspStCheck);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}

/*
 * Handles recall requests in batches. Both handlers read the entities sent under "entitys", pass
 * each one to the recall service, mark it with a result code and message, and send the batch back
 * with a summary message. A failing entity is caught and marked, so the rest of the batch still
 * runs. The service must be the gspRecallService bean, because both handlers cast it to
 * GspRecallService.
 */
package com.meldavan.scm.gsp.base.gsprecall.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;
import com.meldavan.scm.gsp.base.gsprecall.service.GspRecallService;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.su.order.suback.domain.BlendSuBackDtl;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GspRecallAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GspRecallAction.class);
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("gspRecallService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public EOTService service;
	
	public void recall(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list=(List)this.getReqCourier().getParamMap().get("entitys");
		List<GspRecall> respList=new ArrayList<GspRecall>();
		for(int i=0;i<list.size();i++){
			GspRecall gspRecall=(GspRecall) list.get(i);
			// The request entity is kept so the result can take back its EOT parameters, and so
			// the catch block still has an entity to mark if the service throws before any
			// assignment.
			GspRecall oldgspRecall=gspRecall;
			try {
				gspRecall= ((GspRecallService)service).genRecallDtls(oldgspRecall);
				gspRecall.resetEOTParams(oldgspRecall);
				// The code 0 marks success and -1 marks failure for each entity. The top-level
				// "result" below is always "success", whatever these codes hold.
				gspRecall.setEot_result(0);
				gspRecall.setEot_message("召回成功");
				okCount++;
				
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				gspRecall.setEot_result(-1);
				gspRecall.setEot_message("召回失败");
				// This is overwritten on each failure, so only the last failure's reason reaches
				// the tips.
				errorMsg="失败原因：\n"+e.getMessage();
			}finally{
				// The finally block runs on both paths, so the response holds one entry per
				// request entity, in request order.
				respList.add(gspRecall);
			}
		}
		getRespCourier().addList("entitys", respList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// For example, 3 successes and 1 failure put 3 and 1 into this text, followed by the last
		// failure's reason.
		String tips="召回成功【"+okCount+"】 条,失败 【"+errorCount+"】条";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips=tips+errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * This uses the same loop as recall, but passes the shared suBackDtls list with every entity
	 * and keeps no counts. Any failure reason replaces the success tips.
	 */
	public void addSuReturn(){
		String errorMsg="";
		List<GspRecall> list=(List)this.getReqCourier().getParamMap().get("entitys");
		List<BlendSuBackDtl> suBackDtls=(List)this.getReqCourier().getParamMap().get("suBackDtls");
		List<GspRecall> respList=new ArrayList<GspRecall>();
		for(int i=0;i<list.size();i++){
			GspRecall gspRecall=list.get(i);
			GspRecall oldgspRecall=gspRecall;
			try {
				gspRecall= ((GspRecallService)service).addSuReturn(suBackDtls,oldgspRecall);
				gspRecall.setEot_result(0);
				gspRecall.resetEOTParams(oldgspRecall);
				gspRecall.setEot_message("成功");
				
			} catch (Exception e) {
				e.printStackTrace();
				gspRecall.setEot_result(-1);
				gspRecall.setEot_message("失败");
				errorMsg="失败原因：\n"+e.getMessage();
			}finally{
				respList.add(gspRecall);
			}
		}
		getRespCourier().addList("entitys", respList, GspRecoverDtl.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips="勾兑修改数量成功";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

}

/*
 * Server-side handler for the confirm and invalid commands that the policy table sends. Each
 * method reads the "entitys" list from the request courier and passes every SaComsPres to the
 * injected service one at a time. It then marks each entity with a result code and message. A
 * failure on one entity is caught so the others still run, and the response carries the same list
 * plus a count summary.
 */
package com.meldavan.scm.sa.base.sacomspres.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.base.sacomspres.service.SaComsPresService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaComsPresAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SaComsPresAction.class);
    
    /**
     * Injected by setService with the bean named saComsPresService. confirm and invalid cast it to
     * SaComsPresService, so a bean of another type here would throw ClassCastException.
     */
    public EOTService service;
    

	
	public EOTService getService() {
		return service;
	}
	/**
	 * 综合赠策略的实现
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier(value = "saComsPresService")
	public void setService(EOTService service) {
		this.service = service;
	}

	 /**
	 * 确定
	 */
	public void confirm(){
		int okCount = 0;//成功的条数
		int errorCount = 0;//失败的条数
		String errorMsg ="";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// Entities are handled separately, and a failure increments errorCount and sets eot_result
		// to -1 without stopping the loop. For example, with three entities where the second
		// fails, the tally is 2 ok and 1 failed.
		for(int i=0;i<list.size();i++){
			SaComsPres sasinpre = (SaComsPres)list.get(i);
			try {
				((SaComsPresService)this.service).comfirm(sasinpre);
				sasinpre.setEot_result(0);
				sasinpre.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				sasinpre.setEot_result(-1);
				sasinpre.setEot_message("确定失败");
				// Overwritten on every failure, so only the last failure's reason reaches the tips
				// text.
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}
		this.getRespCourier().addList("entitys", list, SaComsPres.class);
		// "result" is set to success whatever the counts are.
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");
		// For two successes and one failure this reads 成功【2】条，失败【1】条！, followed by the last
		// failure reason when any entity failed.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg !=null &&errorMsg.length() >0){
			tips+=errorMsg;
		}
		this.getRespCourier().getParamMap().put("message",tips);
	}
	/**
	 * 作废
	 */
	public void invalid(){
			List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
			int okCount = 0;//成功的条数
			int errorCount = 0;//失败的条数
			String errorMsg ="";
			// Same per-entity pattern as confirm, but calling the service's invalid method.
			for(int i=0;i<list.size();i++){
				SaComsPres sasinpre = (SaComsPres)list.get(i);
			try {
				((SaComsPresService)this.service).invalid(sasinpre);
				sasinpre.setEot_result(0);
				sasinpre.setEot_message("作废成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				sasinpre.setEot_result(-1);
				sasinpre.setEot_message("作废失败");
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}
		this.getRespCourier().addList("entitys", list, SaComsPres.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg !=null &&errorMsg.length() >0){
			tips+=errorMsg;
		}
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	
}

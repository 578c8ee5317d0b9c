/*
 * Server actions that run a batch of wage-bonus entries through OaWagebonusService, one service
 * call per entry, in either confirm or temporary mode. Each entry's outcome is marked on the
 * entity itself: result 0 with a success message, or -1 with the error text. The response map gets
 * the entity plus the related salary bill. Every iteration writes the same response keys, so a
 * batch of several entries leaves only the last entry's values in the response.
 */
package com.meldavan.scm.pub.oa.salarybill.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;
import com.meldavan.scm.pub.oa.salarybill.service.OaWagebonusService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaWagebonusAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaWagebonusAction.class);
    /**
     * Spring injects the "oaWagebonusService" bean here, and both actions cast it to
     * OaWagebonusService.
     */
    public EOTService service;
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("oaWagebonusService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void confirm(){
    	int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		// The client sends the batch under "entitys", and every element must be an OaWagebonus.
		List<EOTEntity> list =(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<String> eotQueryIds = new ArrayList<String>();
		OaWagebonus oaWagebonus;
		OaWagebonus newoaWagebonus;
		BigDecimal offdays = BigDecimal.ZERO;
		Map map;
		for(int i = 0;i<list.size();i++){
			oaWagebonus = (OaWagebonus)list.get(i);
			// Starts as the request entity, so the catch block has an entity to mark if the
			// service call throws.
			newoaWagebonus =oaWagebonus;
			try {
				map = ((OaWagebonusService) service).confirm(oaWagebonus);
				
				// The service returns the saved bonus and its salary bill in a map under
				// "oaWagebonus" and "oaSalarybill".
				newoaWagebonus = (OaWagebonus)map.get("oaWagebonus");			
				OaSalarybill oaSalarybill = (OaSalarybill)map.get("oaSalarybill");
				// Called with the request entity before the result fields are set.
				newoaWagebonus.resetEOTParams(oaWagebonus);
				newoaWagebonus.setEot_result(0);
				newoaWagebonus.setEot_message("操作成功");
				
				// The updated bonus is also put under "oaOverleave".
				this.getRespCourier().getParamMap().put("oaOverleave", newoaWagebonus);
				this.getRespCourier().getParamMap().put("oaSalarybill", oaSalarybill);
				this.getRespCourier().getParamMap().put("result", "success");
				this.getRespCourier().getParamMap().put("message", "操作成功");				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newoaWagebonus.setEot_result(-1);
				// EOTException messages reach the client as they are; any other exception becomes
				// a generic failure message.
				if(e instanceof EOTException){
					newoaWagebonus.setEot_message(e.getMessage());
				}else{
					newoaWagebonus.setEot_message("操作失败");
				}
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "操作失败");	
			}finally{
				// Runs on success and failure alike, so after the loop "oaWagebonus" holds the
				// last entry processed.
				this.getRespCourier().getParamMap().put("oaWagebonus", newoaWagebonus);
			}
		}
	} 
    /**
     * Same per-entry flow as confirm, but calls the service's temporary method.
     */
    public void temporary(){
    	int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List<EOTEntity> list =(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<String> eotQueryIds = new ArrayList<String>();
		OaWagebonus oaWagebonus;
		OaWagebonus newoaWagebonus;
		BigDecimal offdays = BigDecimal.ZERO;
		Map map;
		for(int i = 0;i<list.size();i++){
			oaWagebonus = (OaWagebonus)list.get(i);
			newoaWagebonus =oaWagebonus;
			try {
				map = ((OaWagebonusService) service).temporary(oaWagebonus);
				
				newoaWagebonus = (OaWagebonus)map.get("oaWagebonus");			
				OaSalarybill oaSalarybill = (OaSalarybill)map.get("oaSalarybill");
				newoaWagebonus.resetEOTParams(oaWagebonus);
				newoaWagebonus.setEot_result(0);
				newoaWagebonus.setEot_message("操作成功");
				
				this.getRespCourier().getParamMap().put("oaOverleave", newoaWagebonus);
				this.getRespCourier().getParamMap().put("oaSalarybill", oaSalarybill);
				this.getRespCourier().getParamMap().put("result", "success");
				this.getRespCourier().getParamMap().put("message", "操作成功");				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newoaWagebonus.setEot_result(-1);
				if(e instanceof EOTException){
					newoaWagebonus.setEot_message(e.getMessage());
				}else{
					newoaWagebonus.setEot_message("操作失败");
				}
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "操作失败");	
			}finally{
				this.getRespCourier().getParamMap().put("oaWagebonus", newoaWagebonus);
			}
		}
	} 

}

/*
 * Server actions that run a batch of wage-debit entries through OaWagedebitService in either
 * confirm or temporary mode, with one service call per entry. The outcome is written onto each
 * entity: result 0 and a success text, or -1 and the error text. The entity and its salary bill
 * then go into the response map. The response keys are shared across iterations, so with several
 * entries only the last one's values remain.
 */
package com.meldavan.scm.pub.oa.salarybill.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;
import com.meldavan.scm.pub.oa.salarybill.service.OaWagedebitService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaWagedebitAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaWagedebitAction.class);
    /**
     * Spring fills this with the "oaWagedebitService" bean, and both actions cast it to
     * OaWagedebitService.
     */
    public EOTService service; 
    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("oaWagedebitService")
    public void setService(EOTService service) {
        this.service = service;
    }

    public void confirm(){
    	int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		// The batch arrives under "entitys", and each element must be an OaWagedebit.
		List<EOTEntity> list =(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<String> eotQueryIds = new ArrayList<String>();
		OaWagedebit oaWagedebit;
		OaWagedebit newoaWagedebit;
		BigDecimal offdays = BigDecimal.ZERO;
		Map map;
		for(int i = 0;i<list.size();i++){
			oaWagedebit = (OaWagedebit)list.get(i);
			// Defaults to the request entity, so a failing service call still leaves an entity to
			// mark with -1.
			newoaWagedebit =oaWagedebit;
			try {
				map = ((OaWagedebitService) service).confirm(oaWagedebit);
				
				// The service answers with a map holding the saved debit under "oaWagedebit" and
				// its salary bill under "oaSalarybill".
				newoaWagedebit = (OaWagedebit)map.get("oaWagedebit");			
				OaSalarybill oaSalarybill = (OaSalarybill)map.get("oaSalarybill");
				// Receives the request entity before the result code and message are set.
				newoaWagedebit.resetEOTParams(oaWagedebit);
				newoaWagedebit.setEot_result(0);
				newoaWagedebit.setEot_message("操作成功");
				
				// The updated debit is also written under "oaOverleave".
				this.getRespCourier().getParamMap().put("oaOverleave", newoaWagedebit);
				this.getRespCourier().getParamMap().put("oaSalarybill", oaSalarybill);
				this.getRespCourier().getParamMap().put("result", "success");
				this.getRespCourier().getParamMap().put("message", "操作成功");				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newoaWagedebit.setEot_result(-1);
				// Only an EOTException passes its own message to the client; every other exception
				// becomes a generic failure text.
				if(e instanceof EOTException){
					newoaWagedebit.setEot_message(e.getMessage());
				}else{
					newoaWagedebit.setEot_message("操作失败");
				}
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "操作失败");	
			}finally{
				// Executes whether the call succeeded or not, so "oaWagedebit" ends up holding the
				// last entry processed.
				this.getRespCourier().getParamMap().put("oaWagedebit", newoaWagedebit);
			}
		}
	} 
    /**
     * Mirrors confirm step for step, but calls the service's temporary method.
     */
    public void temporary(){
    	int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		List<EOTEntity> list =(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List<String> eotQueryIds = new ArrayList<String>();
		OaWagedebit oaWagedebit;
		OaWagedebit newoaWagedebit;
		BigDecimal offdays = BigDecimal.ZERO;
		Map map;
		for(int i = 0;i<list.size();i++){
			oaWagedebit = (OaWagedebit)list.get(i);
			newoaWagedebit =oaWagedebit;
			try {
				map = ((OaWagedebitService) service).temporary(oaWagedebit);
				
				newoaWagedebit = (OaWagedebit)map.get("oaWagedebit");			
				OaSalarybill oaSalarybill = (OaSalarybill)map.get("oaSalarybill");
				newoaWagedebit.resetEOTParams(oaWagedebit);
				newoaWagedebit.setEot_result(0);
				newoaWagedebit.setEot_message("操作成功");
				
				this.getRespCourier().getParamMap().put("oaOverleave", newoaWagedebit);
				this.getRespCourier().getParamMap().put("oaSalarybill", oaSalarybill);
				this.getRespCourier().getParamMap().put("result", "success");
				this.getRespCourier().getParamMap().put("message", "操作成功");				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newoaWagedebit.setEot_result(-1);
				if(e instanceof EOTException){
					newoaWagedebit.setEot_message(e.getMessage());
				}else{
					newoaWagedebit.setEot_message("操作失败");
				}
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "操作失败");	
			}finally{
				this.getRespCourier().getParamMap().put("oaWagedebit", newoaWagedebit);
			}
		}
	} 
}

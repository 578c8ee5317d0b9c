/*
 * Batch confirm endpoint for promotions. Each entity sent under "entitys" goes through the
 * service's confirm separately. Successes return the service's entity with result code 0, and
 * failures return the sent entity with -1 and the exception message. A count summary is added to
 * the response.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.service.PromsalesService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PromsalesAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier(value="promsalesService") 
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Confirms each requested entity and reports the success and failure counts.
	 */
	public void confirm(){
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			Promsales promsales = (Promsales)list.get(i);
			try {
				// On success the entity returned by the service, not the sent one, goes into the
				// result list.
				Promsales confirm = ((PromsalesService)this.service).confirm(promsales);
				confirm.setEot_result(0);
				confirm.setEot_message("确定成功！");
				confirm.resetEOTParams(promsales);
				okCount++;
				resultList.add(confirm);
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				promsales.setEot_result(-1);
				promsales.setEot_message(e.getMessage());
				resultList.add(promsales);
			}
		}
		this.getRespCourier().addList("entitys", resultList, Promsales.class);
		// Set to "success" whatever errorCount is, so callers learn each entity's outcome from its
		// eot_result and the counts.
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");
		// With 5 entities of which 1 fails, the text reads 成功【4】条，失败【1】条！. It is put straight into
		// the response parameter map under the same "message" key that addObject was just given.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
}

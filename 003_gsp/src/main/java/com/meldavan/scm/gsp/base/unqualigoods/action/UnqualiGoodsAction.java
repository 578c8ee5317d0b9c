/*
 * Server action that confirms a batch of UnqualiGoods records. confirm reads the entitys list from
 * the request parameters and passes each record to the injected service. Each result is written
 * back into the same list slot, and the whole list is returned through success. The injected
 * service must be an UnqualiGoodsService, since confirm casts it.
 */
package com.meldavan.scm.gsp.base.unqualigoods.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.gsp.base.unqualigoods.service.UnqualiGoodsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class UnqualiGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier(value="unqualiGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	
	//审核
	public void confirm(){
		// The list must be under the key entitys and hold only UnqualiGoods entries, or the casts
		// fail.
		List<EOTEntity> listEntity = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		for(int i = 0; i < listEntity.size(); i++){
			UnqualiGoods unqualigoods = (UnqualiGoods) listEntity.get(i);
            try {
            	UnqualiGoodsService unqualigoodsService = (UnqualiGoodsService)getService();
            	UnqualiGoods confirmed = unqualigoodsService.confirm(unqualigoods);
            	// The returned record takes the request's EOT parameters from the original before
            	// replacing it at index i.
            	confirmed.resetEOTParams(unqualigoods);
                confirmed.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                confirmed.setEot_result(0);
                confirmed.setEot_message("成功");
                listEntity.set(i, confirmed);
            } catch (Exception e) {
                e.printStackTrace();  
                unqualigoods.setDbStatus(EOTConstant.DBSTATUS_SAVED);
                unqualigoods.setEot_result(0);
                unqualigoods.setEot_message("失败" + e.getMessage());
            }
		}
		// Called once after the loop, so confirmed and failed records go back together.
		success(listEntity, "处理成功！");
	}
	
	private Logger logger = LoggerFactory.getLogger(UnqualiGoodsAction.class);
}

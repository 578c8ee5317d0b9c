/*
 * Server action for the open-new-shop form, and both of its methods work through the request and
 * response couriers of the base action. confirm() sends each submitted OpenNewshop to the injected
 * service and reports the result of each row, plus a tally of successes and failures.
 * fromSaGoods() passes query parameters to the service and returns the rows it finds.
 */
package com.meldavan.scm.retail.base.opennewshop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;
import com.meldavan.scm.retail.base.opennewshop.service.OpenNewshopService;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OpenNewshopAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OpenNewshopAction.class);
	/**
	 * Injected as the bean named openNewshopService; both methods cast it to OpenNewshopService,
	 * so a bean of another type there ends in ClassCastException.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	public void setService(@Qualifier("openNewshopService")EOTService service) {
		this.service = service;
	}

	
	public void confirm() {
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		int okCount=0;
		int errorCount=0;
		List resultList = new ArrayList();
		// Each row is confirmed on its own: an exception marks only that row with eot_result -1
		// and the loop goes on, so 3 rows with one failure give okCount 2, errorCount 1 and the
		// message 成功【2】条，失败【1】条！.
		for(int i=0;i<list.size();i++){
			OpenNewshop openNewshop = (OpenNewshop)list.get(i);
			try{
				OpenNewshop newopenNewshop = ((OpenNewshopService)service).confirm(openNewshop);
				// A successful row is replaced by the entity the service returns, and
				// resetEOTParams is given the submitted row.
				newopenNewshop.setEot_result(0);
				newopenNewshop.setEot_message("确定成功！");
				newopenNewshop.resetEOTParams(openNewshop);
				okCount++;
				resultList.add(newopenNewshop);
			}catch(Exception e){
				errorCount++;
				openNewshop.setEot_result(-1);
				openNewshop.setEot_message("确定失败");
				resultList.add(openNewshop);
			}
		}
		getRespCourier().addList("entitys", resultList, ReqSupply.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message",tips);

	}
	
	public void fromSaGoods(){
		try {
			
			Long placepointid = (Long) this.getReqCourier().getParamMap().get("placepointid");
			Long thisplacepointid = (Long) this.getReqCourier().getParamMap().get("thisplaceponitid");
			Date startday = (Date) this.getReqCourier().getParamMap().get("startday");
			Date endday = (Date) this.getReqCourier().getParamMap().get("endday");
			Long days = (Long) this.getReqCourier().getParamMap().get("days");
			List list = new ArrayList();
			// If the service throws, list keeps the empty ArrayList and the response below still
			// reports success.
			try {
				list = ((OpenNewshopService) service).fromSaGoods(placepointid,
						thisplacepointid, startday, endday, days);
			} catch (Exception e) {
				e.printStackTrace();
			}
			this.getRespCourier().getParamMap().put("list", list);
			
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "成功！");
			
			this.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

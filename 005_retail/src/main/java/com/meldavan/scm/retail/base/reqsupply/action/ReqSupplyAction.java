/*
 * Server action for replenishment requirements that hands every operation to the bean injected as
 * reqSupplyService, which it casts to ReqSupplyService. findDisCenter reads placepointid from the
 * request courier and always answers with a distributCenter object, which is empty when nothing is
 * found. confirm and unconfirm take the "entitys" list and process each record on its own, so one
 * failure never stops the rest. Each returned record carries eot_result 0 or -1, and the response
 * message is overwritten with a count of successes and failures.
 */
package com.meldavan.scm.retail.base.reqsupply.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.distributcenter.domain.DistributCenter;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.service.ReqSupplyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("unchecked")
public class ReqSupplyAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ReqSupplyAction.class); 
	
    /**
     * Set through setService; the business methods cast it to ReqSupplyService, so any other bean
     * type makes them throw ClassCastException.
     */
    public EOTService service;

	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("reqSupplyService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void findDisCenter(){
		try {
			// The parameter must be a Long; another type makes this cast throw, and the outer
			// catch then only prints it, leaving the response without result or message.
			Long placepointid=(Long)this.getReqCourier().getParamMap().get("placepointid");
			
			DistributCenter distributCenter=new DistributCenter(new EOTDefObj());
			
			// If the lookup throws, the error is printed and the empty center built above is kept.
			try {
				distributCenter=((ReqSupplyService)service).findDisCenter(placepointid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The service returns null when no mapping or center exists, so this branch replaces
			// null with an empty center and the client always receives an object.
			if (distributCenter != null) {				
				this.getRespCourier().addObject("distributCenter", distributCenter);
			}else{
				this.getRespCourier().addObject("distributCenter", new DistributCenter(new EOTDefObj()));
			}
			this.getRespCourier().getParamMap().put("result", "success");
		    this.getRespCourier().getParamMap().put("message", "成功！");					
			afterExecute();		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 临时单据确定:将补货需求明细的使用状态置为已确定；
	 * 将本补货需求的使用状态置为已确定
	 */
	public void confirm() {
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		// Each record gets its own service call. For example, 3 records where the second fails
		// give a list of 3 and the tips "成功【2】条，失败【1】条！".
		for (int i = 0; i < list.size(); i++) {
			ReqSupply reqsupply = (ReqSupply) list.get(i);
			try {
				ReqSupply newreqsupply = ((ReqSupplyService) service).confirm(reqsupply);
				newreqsupply.setEot_result(0);
				newreqsupply.setEot_message("确定成功！");
				newreqsupply.resetEOTParams(reqsupply);
				okCount++;
				resultList.add(newreqsupply);
			} catch (Exception e) {
				// On failure the submitted record, not a stored copy, is flagged with -1 and
				// returned.
				errorCount++;
				reqsupply.setEot_result(-1);
				reqsupply.setEot_message("确定失败");
				resultList.add(reqsupply);
			}
		}
		// The list keeps the input order, holding the stored updated record for each success and
		// the submitted record for each failure.
		this.getRespCourier().addList("entitys", resultList, ReqSupply.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");
		// This summary replaces the message set just above, and result stays "success" even when
		// every record failed.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	
    /**
     * 回退确定
     */
	public void unconfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0; 
		List resultList=new ArrayList();
		// Same per-record pattern as confirm, calling the service's unconfirm instead.
		for(int i=0;i<list.size();i++){
			ReqSupply reqsupply=(ReqSupply)list.get(i);
			try {
				ReqSupply newreqsupply=((ReqSupplyService)service).unconfirm(reqsupply);
				newreqsupply.setEot_result(0);
				newreqsupply.setEot_message("回退确定成功！");
				newreqsupply.resetEOTParams(reqsupply);
				okCount++;
				resultList.add(newreqsupply);
			} catch (Exception e) {
				errorCount++;   reqsupply.setEot_result(-1);reqsupply.setEot_message("回退确定失败");
				resultList.add(reqsupply);
			}
		}
		this.getRespCourier().addList("entitys", resultList,
					ReqSupply.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
}

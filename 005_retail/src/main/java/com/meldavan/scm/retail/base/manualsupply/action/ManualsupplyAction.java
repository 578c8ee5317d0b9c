/*
 * Server actions that confirm or void a batch of Manualsupply records sent by the client. Each
 * action reads the entitys list from the request and calls ManualsupplyService once per record.
 * Every record is marked eot_result 0 with a success message, or -1 with a failure message, so one
 * failed record does not stop the rest. The marked records go back under entitys, and the message
 * parameter is set to a count summary.
 */
package com.meldavan.scm.retail.base.manualsupply.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.GpcsUsestatus;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.service.ManualsupplyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ManualsupplyAction  extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ManualsupplyAction.class);
	
	/**
	 * Injected manualsupplyService bean; confirm and invalid cast it to ManualsupplyService, so
	 * any other EOTService implementation would fail with a ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {return service;}
	@Autowired @Qualifier("manualsupplyService")
	public void setService(EOTService service) {this.service = service;}
	
	/**
	 * 确认
	 */
	public void confirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// antoflag is passed unchanged to the service's confirm.
		String antoflag = (String) this.getReqCourier().getParamMap().get("antoflag");
		Manualsupply manualsupply;
		Manualsupply newmanualsupply;
		int i;
		int okCount = 0;
		int errorCount = 0;
		
		List resultList = new ArrayList();
		for(i=0; i<list.size(); i++){
			manualsupply = (Manualsupply) list.get(i);
			try{
				// On success, the record returned by the service replaces the input in the
				// results; resetEOTParams is called with the original record before it is added.
				newmanualsupply = ((ManualsupplyService)service).confirm(manualsupply,antoflag);
				newmanualsupply.setUsestatus(GpcsUsestatus.FORMAL);
				newmanualsupply.setEot_result(0);
				newmanualsupply.setEot_message("确定成功！");
				
				newmanualsupply.resetEOTParams(manualsupply);
				okCount++;
				resultList.add(newmanualsupply);
			}catch (Exception e) {
				// Any exception counts as a failure, and the original record goes back with result
				// -1 and a fixed message; unlike invalid, the exception text is never shown.
				errorCount++;
				manualsupply.setEot_result(-1);
				manualsupply.setEot_message("确定失败");
				resultList.add(manualsupply);
			}
		}
		getRespCourier().addList("entitys", resultList, CenterSpread.class);
    	getRespCourier().addObject("result", "success");
    	getRespCourier().addObject("message", "确认成功");
    	// Example: for 3 records where 1 fails, tips reads 成功【2】条，失败【1】条！ and is written under
    	// message after the fixed text above.
    	String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【")
    			.append(errorCount).append("】条！").toString();
    	getRespCourier().getParamMap().put("message", tips);  
	}

	/**
	 * 作废
	 */
	public void invalid(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		Manualsupply manualsupply;
		Manualsupply newmanualsupply;
		int i;
		int okCount = 0;
		int errorCount = 0;
		
		List resultList = new ArrayList();
		for(i=0; i<list.size(); i++){
			 manualsupply = (Manualsupply) list.get(i);
			try{
				newmanualsupply = ((ManualsupplyService)service).invalid(manualsupply);
				
				newmanualsupply.setUsestatus(GpcsUsestatus.INVALID);
				newmanualsupply.setEot_result(0);
				newmanualsupply.setEot_message("作废成功！");

				newmanualsupply.resetEOTParams(manualsupply);
				okCount++;
				resultList.add(newmanualsupply);
			}catch (Exception e) {
				errorCount++;
				manualsupply.setEot_result(-1);
				// EOTException messages are returned to the client as they are, while any other
				// exception gets the fixed failure text.
				if(e instanceof EOTException){
					manualsupply.setEot_message(e.getMessage());
				}else{
					manualsupply.setEot_message("作废失败");
				}
				resultList.add(manualsupply);
			}
		}
		getRespCourier().addList("entitys", resultList, CenterSpread.class);
    	getRespCourier().addObject("result", "success");
    	getRespCourier().addObject("message", "作废成功");
    	String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【")
    			.append(errorCount).append("】条！").toString();
    	getRespCourier().getParamMap().put("message", tips);  
	}
}

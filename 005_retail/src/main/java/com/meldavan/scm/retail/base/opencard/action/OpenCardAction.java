/*
 * Server action for stored-value card requests: it reads inputs from the request courier, calls
 * the injected service, which both methods cast to OpenCardService, and writes entitys, result and
 * message into the response courier. Failures are reported in the response rather than thrown.
 */
package com.meldavan.scm.retail.base.opencard.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.opencard.domain.OpenCard;
import com.meldavan.scm.retail.base.opencard.gensavecardsdlg.GenSaveCards;
import com.meldavan.scm.retail.base.opencard.service.OpenCardService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OpenCardAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OpenCardAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks the openCardService bean; any other type injected here would make the
	 * casts below fail with ClassCastException.
	 */
	@Autowired
	@Qualifier("openCardService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void genSaveCards(){
		try {
			GenSaveCards genSaveCards = (GenSaveCards)this.getReqCourier().getParamMap().get("genSaveCards");
			List insiderList = ((OpenCardService)service).genSaveCards(genSaveCards);
			this.getRespCourier().addList("entitys", insiderList, EOTEntity.class);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "生成储值卡号成功");
		} catch (Exception e) {
			e.printStackTrace();
			getRespCourier().addObject("result", "failed");
			if(e instanceof EOTException){
				getRespCourier().addObject("message", e.getMessage());
			}else{
				getRespCourier().addObject("message", "生成储值卡号失败");
			}
		}
	}


	public void changeUsestatus() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg="";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get(
				"entitys");
		String type = (String) this.getReqCourier().getParamMap().get(
				"type");
		List resultList = new ArrayList();
		Map m = new HashMap();
		// Each card is processed on its own, so one failure does not stop the rest; finally adds
		// every card to resultList in request order, and when the service call failed that is the
		// submitted object itself.
		for (int i = 0; i < list.size(); i++) {
			OpenCard openCard = (OpenCard) list.get(i);
			OpenCard newopenCard = openCard;
			try {
				newopenCard = ((OpenCardService)service).changeUsestatus(openCard,type);
				newopenCard.resetEOTParams(openCard);
				// eot_result 0 marks success and -1 marks failure, per card.
				newopenCard.setEot_result(0);
				newopenCard.setEot_message("操作成功");
				okCount++;
			} catch (Exception e1) {
				e1.printStackTrace();
				errorCount++;
				newopenCard.setEot_result(-1);
				if(e1 instanceof EOTException){
					newopenCard.setEot_message(e1.getMessage());
				}else {
					newopenCard.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newopenCard);				
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// result is success even when every card failed; per-card outcomes are in entitys and in
		// the tally, e.g. three cards with one failure give 成功【2】条，失败【1】条！
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg!=null&&errorMsg.length()>0){
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

}

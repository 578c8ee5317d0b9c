/*
 * Server action for recover headers. Both handlers read the "entitys" list from the request
 * courier and call GspRecoverService through the injected service. They mark each entity with
 * eot_result 0 or -1 and a message, then write the entities, a "result" flag and a summary
 * "message" back on the response courier. confirm walks the list, while genGspRecoverDtl handles
 * only the first entity and also returns the generated detail rows.
 */
package com.meldavan.scm.gsp.base.gsprecover.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.gsp.base.gsprecover.service.GspRecoverService;
import com.meldavan.scm.pub.constant.AdjustConstant;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GspRecoverAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GspRecoverAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Both handlers cast this bean to GspRecoverService inside their try blocks, so a bean of
	 * another type would throw there and the entity would be reported as failed.
	 */
	@Autowired
	@Qualifier("gspRecoverService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void confirm() {

		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<GspRecover> list = (List<GspRecover>) this.getReqCourier().getParamMap().get("entitys");
		List<GspRecover> respList = new ArrayList<GspRecover>();
		for (int i = 0; i < list.size(); i++) {
			GspRecover gspRecover = list.get(i);
			GspRecover oldgspRecover = gspRecover;
			try {

				// On success the variable now refers to the entity returned by the service. If
				// confirm throws, it still refers to the submitted entity, which the catch block
				// marks and the finally block adds.
				gspRecover = ((GspRecoverService) service).confirm(oldgspRecover);

				gspRecover.resetEOTParams(oldgspRecover);

				gspRecover.setEot_result(0);     
				gspRecover.setUsestatus(AdjustConstant.USE_STATUS_COMFIRE);
				gspRecover.setEot_message("确定成功");
				okCount++;
			} catch (Exception e) {    
				e.printStackTrace();
				errorCount++;
				gspRecover.setEot_result(-1);
				gspRecover.setEot_message("确定失败");
				errorMsg = "失败原因：" + "\n" + e.getMessage(); 
				// The loop ends at the first failure, so entities after it are neither confirmed
				// nor returned. With three entities and the second failing, the response holds two
				// entries and reports 1 success and 1 failure.
				break;
			} finally {
				respList.add(gspRecover);
			}
		}


		this.getRespCourier().addList("entitys", respList, GspRecover.class);
		// result is always "success"; the per-entity eot_result and the message text carry the
		// actual outcome.
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条" ;
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void genGspRecoverDtl() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// Only the first entity is processed; an empty list makes get(0) throw before the try
		// block is reached.
		GspRecover gspRecover = (GspRecover) list.get(0);     
		List<GspRecoverDtl> gspRecoverDtls = new ArrayList<GspRecoverDtl>();
		try {
			gspRecoverDtls = ((GspRecoverService) service).genPendingRetrieveDtl(gspRecover);
			gspRecover.setEot_result(0);
			gspRecover.setEot_message("生成成功");
			okCount++;
		} catch (Exception e) {    
			e.printStackTrace();
			errorCount++;
			gspRecover.setEot_result(-1);
			gspRecover.setEot_message("生成失败");
			errorMsg = "失败原因：" + "\n" + e.getMessage();
		}

		this.getRespCourier().addList("entitys", list, GspRecover.class);
		this.getRespCourier().addList("gspRecoverDtls", gspRecoverDtls, GspRecoverDtl.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "生成细单成功【" + gspRecoverDtls.size() + "】条。" ;
		if (errorMsg != null && errorMsg.length() > 0) {
			// On failure the reason replaces the count text entirely, since gspRecoverDtls is then
			// still the empty list created above.
			tips = errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
}

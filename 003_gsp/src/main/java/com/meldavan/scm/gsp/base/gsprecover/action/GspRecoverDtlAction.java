/*
 * Server action that links recover detail rows with sales-return rows. For each entity in
 * "entitys" it calls GspRecoverDtlService.addSaReturn with the same "salesBackDtls" list. It then
 * copies the recomputed recovered quantity and status from the returned detail onto the submitted
 * entity. Finally it returns all entities with per-row results plus the header's recovered total.
 */
package com.meldavan.scm.gsp.base.gsprecover.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.gsp.base.gsprecover.service.GspRecoverDtlService;
import com.meldavan.scm.sa.order.salesback.domain.BlendSaBackDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GspRecoverDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GspRecoverDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("gspRecoverDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void blendSaBack() {
		int okCount = 0, errorCount = 0;
		String errorMsg = "";
		List<GspRecoverDtl> list = (List<GspRecoverDtl>) this.getReqCourier().getParamMap().get("entitys");
		List<BlendSaBackDtl> salesBackDtls = (List<BlendSaBackDtl>) this.getReqCourier().getParamMap().get("salesBackDtls");
		List<GspRecoverDtl> respList = new ArrayList<GspRecoverDtl>();
		BigDecimal recoverqtyDocTol = BigDecimal.ZERO;
		String successflag = "success";
		// Every row is attempted even after a failure. A failure marks only that row, sets the
		// result to "faild" and keeps the last failure's reason as the message.
		for (int i = 0; i < list.size(); i++) {    
			GspRecoverDtl gspRecoverDtl = list.get(i);
			GspRecoverDtl oldgspRecoverDtl = gspRecoverDtl;
			try {
				Map respparams = new HashMap();
				// If the service returns an empty map (null row or missing recdtlid),
				// gspRecoverDtlTmp is null and the getRecoverqty call below throws, so that row
				// lands in the catch block as a failure.
				respparams = ((GspRecoverDtlService)service).addSaReturn(oldgspRecoverDtl,salesBackDtls);
				GspRecoverDtl gspRecoverDtlTmp = (GspRecoverDtl)	respparams.get("gspRecoverDtl");  
				// This is overwritten on each successful row, so the response carries the header
				// total from the last row that succeeded, or zero if none did.
				recoverqtyDocTol = (BigDecimal)	respparams.get("recoverqtyDocTol"); //追回单头已追回总数量
				gspRecoverDtl.resetEOTParams(oldgspRecoverDtl);  
				gspRecoverDtl.setRecoverqty(gspRecoverDtlTmp.getRecoverqty());
				gspRecoverDtl.setRecoverstatus(gspRecoverDtlTmp.getRecoverstatus());
				
				gspRecoverDtl.setEot_result(0);
				gspRecoverDtl.setEot_message("成功");
				okCount++;
			} catch (Exception e) {   
				e.printStackTrace();
				errorCount++;
				gspRecoverDtl.setEot_result(-1);
				gspRecoverDtl.setEot_message("失败");
				errorMsg = "失败原因：" + "\n" + e.getMessage();
				successflag = "faild";
			} finally {
				respList.add(gspRecoverDtl);
			}
		}

		this.getRespCourier().addList("entitys", respList, GspRecoverDtl.class);
		this.getRespCourier().getParamMap().put("recoverqtyDocTol", recoverqtyDocTol);  // put总单的已追回总数量。
		this.getRespCourier().getParamMap().put("result", successflag);
		String tips = "勾兑修改数量成功";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

}

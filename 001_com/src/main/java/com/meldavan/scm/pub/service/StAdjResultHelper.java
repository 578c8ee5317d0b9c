/*
 * The ERP's answer to a stock adjustment the partner WMS pushed in (StAdjInfWebService keeps the WMS's
 * adjustment id as bms_st_adjust.wmsadjid): what became of it in the ERP ("invalid" when the adjustment is
 * voided), sent through the project's CallWmsWebservice to the setting wms.url. The WMS answers
 * {CANCANCE, RESULT}; CANCANCE false raises RESULT. PubService calls it only with the WMS interface on.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.EOTServerServlet;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.webservice.CallWmsWebservice;

import java.util.HashMap;
import java.util.Map;

import org.springframework.context.ApplicationContext;

public class StAdjResultHelper {

	private final PubService svc;

	public StAdjResultHelper(PubService svc) {
		this.svc = svc;
	}

	/** answers the WMS adjustment wmsadjid with result */
	public void stAdjFromErpResult(Long wmsadjid, String result) throws Exception {
		if (wmsadjid == null) {
			throw new EOTException("没有WMS调整单ID，不能回执WMS！");
		}
		String path = svc.getDefaultWmsPath();
		if (ObjectHelper.isNULL(path)) {
			throw new EOTException("没有设置WMS地址（server.properties 的 wms.url）");
		}
		Map data = new HashMap();
		data.put("STADJUSTID", wmsadjid);
		data.put("RESULT", result);
		ApplicationContext context = EOTServerServlet.getApplicationContext();
		CallWmsWebservice wms = context == null ? new CallWmsWebservice()
				: (CallWmsWebservice) context.getBean("callWmsWebservice");
		Map<String, Object> answer = wms.stAdjFromErpResult(data, path);
		if (answer == null || !Boolean.TRUE.equals(answer.get("CANCANCE"))) {
			throw new EOTException(answer == null || answer.get("RESULT") == null ? "WMS没有返回处理结果"
					: String.valueOf(answer.get("RESULT")));
		}
	}
}

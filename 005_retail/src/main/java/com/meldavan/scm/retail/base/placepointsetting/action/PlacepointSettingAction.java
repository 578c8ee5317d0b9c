/*
 * Looks up a PlacepointSetting through the injected service and places it in the response courier
 * under "placepointSetting". A success result and message are added, and then afterExecute runs.
 */
package com.meldavan.scm.retail.base.placepointsetting.action;

import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placepointsetting.domain.PlacepointSetting;
import com.meldavan.scm.retail.base.placepointsetting.service.PlacepointSettingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlacepointSettingAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection picks the bean named placepointSettingService. findPlacepoint casts it to
	 * PlacepointSettingService, and inside the inner try a failed cast leaves the placeholder in
	 * ps.
	 */
	@Autowired
	@Qualifier("placepointSettingService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void findPlacepoint() {
		PlacepointSetting ps;
		try {
			ps = new PlacepointSetting(new EOTDefObj());
			try {
				ps = ((PlacepointSettingService) service).findPlacepoint();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// A null result is replaced by a fresh EOTSTATUS_NULL placeholder, so the courier
			// always gets a non-null object. The success entries are written on every path that
			// reaches them.
			if (ps != null) {
				getRespCourier().addObject("placepointSetting", ps);
			} else {
				getRespCourier().addObject("placepointSetting",
						new PlacepointSetting(new EOTDefObj()));
			}
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Logger logger = LoggerFactory
			.getLogger(PlacepointSettingAction.class);
}

/*
 * Receives a batch of ZyLpsales entities from the request and passes each one to the injected
 * service to confirm or unconfirm it. Each entity is handled on its own, so one failure doesn't
 * stop the rest. Every entity goes back in a result list carrying a code and message, and the
 * success and error counts are reported through setExecuteResult.
 */
package com.meldavan.scm.pub.lp.zylpsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;
import com.meldavan.scm.pub.lp.zylpsales.service.ZyLpsalesService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ZyLpsalesAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ZyLpsalesAction.class);

	/**
	 * Set by the qualified setter below; it is cast to ZyLpsalesService at each call, so any other
	 * bean injected here fails with a ClassCastException.
	 */
	public EOTService service;

	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("zyLpsalesService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 行记录单条确认
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must supply the entities under the key "entitys", and each element is cast
		// to ZyLpsales.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		//操作结果反馈
		for (int i = 0; i < list.size(); i++) {
			
			ZyLpsales zyLpsales = (ZyLpsales) list.get(i);
			// Starts as the submitted entity so that, if the service throws, the failure code and
			// message are written onto the input itself.
			ZyLpsales newZyLpsales = zyLpsales;
			try {
				newZyLpsales = ((ZyLpsalesService) this.service).confirm(zyLpsales);
				newZyLpsales.resetEOTParams(zyLpsales);
				newZyLpsales.setEot_result(0);
				newZyLpsales.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newZyLpsales.setEot_result(-1);
				// EOTException messages reach the caller unchanged; any other exception gets the
				// generic failure text.
				if (e instanceof EOTException)
					newZyLpsales.setEot_message(e.getMessage());
				else
					newZyLpsales.setEot_message("操作失败");
			} finally {
				// Runs on success and failure alike, so the result list has the input's size and
				// order; for three entities where the second fails, the counts are 2 and 1 and the
				// second result carries -1.
				resultList.add(newZyLpsales);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * 行记录单条取消确认
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		//操作结果反馈
		for (int i = 0; i < list.size(); i++) {
			
			ZyLpsales zyLpsales = (ZyLpsales) list.get(i);
			ZyLpsales newZyLpsales = zyLpsales;
			try {
				newZyLpsales = ((ZyLpsalesService) this.service).unconfirm(zyLpsales);
				newZyLpsales.resetEOTParams(zyLpsales);
				newZyLpsales.setEot_result(0);
				newZyLpsales.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newZyLpsales.setEot_result(-1);
				if (e instanceof EOTException)
					newZyLpsales.setEot_message(e.getMessage());
				else
					newZyLpsales.setEot_message("操作失败");
			} finally {
				resultList.add(newZyLpsales);
			}
		}

		this.setExecuteResult(okCount, errorCount, resultList);
	}
}

/*
 * Runs batch submissions of price-modification entities on the server. Both methods read the
 * entitys list from the request and pass each entity to the injected service one at a time. Each
 * entity is marked with a result: 0 with a success message, or -1 with an error message. Every
 * entity is collected and returned through success. The per-entity eot_result, not the overall
 * reply, tells which entities went through.
 */
package com.meldavan.scm.sa.order.saprice.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;
import com.meldavan.scm.sa.order.saprice.service.SaModifyPriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaModifyPriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(SaModifyPriceAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injected by the qualifier saModifyPriceService. Both actions cast it to
	 * SaModifyPriceService.
	 */
	@Autowired
	@Qualifier("saModifyPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}


	/**
	 * Unlike sendToLeader, a successful entity here also has its eotstatus set to SAVED.
	 */
	public void sendToMany() {
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (EOTEntity eotEntity : list) {
			SaModifyPrice saModifyPrice = (SaModifyPrice) eotEntity;
			SaModifyPrice newSaModifyPrice = saModifyPrice;
			try {
				if (saModifyPrice == null) {
					throw new Exception("没有找到数据，请确认！");
				}
				newSaModifyPrice = ((SaModifyPriceService)service).sendToMany(saModifyPrice);
				newSaModifyPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				newSaModifyPrice.setEot_result(0);
				newSaModifyPrice.setEot_message("报送成功！");
			} catch (Exception e) {
				e.printStackTrace();
				newSaModifyPrice.setEot_result(-1);
				// An EOTException's own message reaches the client unchanged. Any other exception
				// is replaced by a generic failure message.
				if (e instanceof EOTException) {
					newSaModifyPrice.setEot_message(e.getMessage());
				}else{
					newSaModifyPrice.setEot_message("报送失败！");
				}
			} finally {
				// Runs whether or not the call failed, so the result list has one entry per input,
				// in the same order. A failed entity keeps its original object, carrying only the
				// new result fields.
				resultList.add(newSaModifyPrice);
			}
		}
		// Always called after the loop with a success message, even if some entities failed.
		this.success(resultList,"报送成功",true);
	}

	
	/**
	 * Same per-entity handling as sendToMany, but it delegates to sendToLeader and leaves
	 * eotstatus untouched.
	 */
	public void sendToLeader() {
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (EOTEntity eotEntity : list) {
			SaModifyPrice saModifyPrice = (SaModifyPrice) eotEntity;
			SaModifyPrice newSaModifyPrice = saModifyPrice;
			try {
				if (saModifyPrice == null) {
					throw new Exception("没有找到数据，请确认！");
				}
				newSaModifyPrice = ((SaModifyPriceService)service).sendToLeader(saModifyPrice);
				newSaModifyPrice.setEot_result(0);
				newSaModifyPrice.setEot_message("报送成功！");
			} catch (Exception e) {
				e.printStackTrace();
				newSaModifyPrice.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaModifyPrice.setEot_message(e.getMessage());
				}else{
					newSaModifyPrice.setEot_message("报送失败！");
				}
			} finally {
				resultList.add(newSaModifyPrice);
			}
		}		
		this.success(resultList,"报送成功",true);
		
	}

}

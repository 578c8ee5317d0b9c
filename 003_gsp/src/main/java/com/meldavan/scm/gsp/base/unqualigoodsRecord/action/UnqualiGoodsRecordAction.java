/*
 * Server action for unqualified-goods processing records. confirm reads the entities from the
 * request's "entitys" parameter and confirms each one through UnqualiGoodsRecordService. Each list
 * entry is replaced with its confirmed record, and the whole list goes back in a single success
 * reply. A failure on one entity is caught and written onto that entity, so the remaining entities
 * are still processed.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.domain.UnqualiGoodsRecord;
import com.meldavan.scm.gsp.base.unqualigoodsRecord.service.UnqualiGoodsRecordService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 
 * 不合格商品处理记录单
 *
 */
@Component
public class UnqualiGoodsRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(UnqualiGoodsRecordAction.class);
public UnqualiGoodsRecordAction() {
		super();
	}
public EOTService service;
public EOTService getService() {
	return service;
}
/**
 * Injects the unqualiGoodsRecordService bean; confirm casts it to UnqualiGoodsRecordService to
 * reach its confirm method.
 */
@Autowired
@Qualifier("unqualiGoodsRecordService")
public void setService(EOTService service) {
	this.service = service;
}
public void confirm() {
		List<EOTEntity> list =  (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		// An index loop is used so each entry can be replaced in place with list.set.
		for(int i =0;i<list.size();i++){
			UnqualiGoodsRecord unqualiGoods = (UnqualiGoodsRecord)list.get(i);
			try {
				UnqualiGoodsRecordService service = (UnqualiGoodsRecordService)this.getService();				
				UnqualiGoodsRecord confirmgoods = service.confirm(unqualiGoods);
				// The confirmer the service returned is held across resetEOTParams and set back
				// afterwards, so the returned record carries that confirmer.
				Employee confirmman=confirmgoods.getConfirmman();
				confirmgoods.resetEOTParams(unqualiGoods);
				confirmgoods.setConfirmman(confirmman);
				confirmgoods.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				confirmgoods.setEot_result(0);
				confirmgoods.setEot_message("成功");
				list.set(i, confirmgoods);
				
			} catch (Exception e) {
				e.printStackTrace();
				// On failure the original entity stays in the list, and its message is the failure
				// text followed by the exception message.
				unqualiGoods.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				unqualiGoods.setEot_result(0);
				unqualiGoods.setEot_message("失败"+e.getMessage());
			}			
		}
		
		success(list, "处理成功！");
	}
}

/*
 * Exposes the receiving operations for placement-supply details to the courier request/response
 * layer. Each public method reads its input from the request courier's param map, calls the
 * matching method on the service injected as "placeToAccService", and writes "result" and
 * "message" into the response courier. Exceptions are caught and never rethrown: an EOTException's
 * own message reaches the caller, and any other exception is replaced by a fixed failure text.
 * genAcceptData reports "success"/"failed" strings, while the other methods report booleans.
 */
package com.meldavan.scm.retail.base.placetoacc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placetoacc.service.PlaceToAccService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceToAccAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;

	//日志
	Logger logger = Logger.getLogger(PlaceToAccAction.class);
	
	/**
	 * 业务逻辑主体对象
	 */
	public EOTService service;
    public EOTService getService() {
		return service;
	}
    /**
     * The qualifier selects the service bean. Every action method casts it to PlaceToAccService,
     * so a bean of another type would fail with a ClassCastException.
     */
    @Autowired
	@Qualifier("placeToAccService")
	public void setService(EOTService service){
		this.service = service;
	}

    /**
     *采集电子码
     */
    public void inputEcode() {

		// These casts run before the try block. If docid arrives as a type other than Long, the
		// ClassCastException escapes, and no result or message is written.
		String tname = (String)this.getReqCourier().getParamMap().get("tname");
		String docName = (String)this.getReqCourier().getParamMap().get("docName");
		Long docid = (Long)this.getReqCourier().getParamMap().get("docid");
		String codes = (String)this.getReqCourier().getParamMap().get("codes");
		
		
		// "result" is set to true only after pub_inputEcode returns without throwing.
		try {
			((PlaceToAccService)service).pub_inputEcode(tname,docName,docid,codes);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().getParamMap().put("message", "电子监管码采集成功！");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", false);
			// Service-layer EOTException messages are meant for display, so they pass through.
			// Other exceptions get a generic text instead of their technical message.
			if(e instanceof EOTException){
				this.getRespCourier().getParamMap().put("message", e.getMessage());
			}else{
				this.getRespCourier().getParamMap().put("message","电子监管码采集失败！");
			}
		}
	}
	public void genAcceptData(){
		// The cast to List<EOTEntity> is unchecked. Elements are cast to PlaceToAcc in the
		// service, so other entity types fail there.
		List<EOTEntity> list=(List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		try {
			((PlaceToAccService)service).genAcceptData(list);
			// The same list object is returned under "entitys" on both success and failure, so the
			// caller always gets the rows it sent back.
			getRespCourier().addList("entitys", list, EOTEntity.class);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "收货成功");
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message", e.getMessage());
			}else{
				getRespCourier().getParamMap().put("message","收货失败");
			}
			getRespCourier().addList("entitys", list, EOTEntity.class);
			getRespCourier().getParamMap().put("result", "failed");
		}
	}
	/**
	 * 验证货架是否允许分拆件(数量是否是整件)
	 */
	public void checkPosGoodsunit(){
		 // Takes the rows under "selectDataList" and validates that their quantities fit the
		 // whole-unit rule of each target shelf position.
		 List placeToAccList = (List)this.getReqCourier().getParamMap().get("selectDataList");
		try {
			((PlaceToAccService)service).checkPosGoodsunit(placeToAccList);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().getParamMap().put("message", "验证货架原散件成功！");
		} catch (Exception e) {
			 e.printStackTrace();
			 this.getRespCourier().getParamMap().put("result", false);
			 if(e instanceof EOTException){
					this.getRespCourier().getParamMap().put("message", e.getMessage());
				}else{
					this.getRespCourier().getParamMap().put("message","验证货架原散件失败！");
				}
		}
	}
	/**
	 * 验证货位与柜组关系
	 */
	public void checkPosAndCounter(){
		// Uses the same "selectDataList" rows as checkPosGoodsunit. Here it checks each row's
		// position against its counter group.
		List placeToAccList = (List)this.getReqCourier().getParamMap().get("selectDataList");
		try {
			((PlaceToAccService)service).checkPosAndCounter(placeToAccList);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().getParamMap().put("message", "验证柜组与货架关系成功！");
		} catch (Exception e) {
			 e.printStackTrace();
			 this.getRespCourier().getParamMap().put("result", false);
			 if(e instanceof EOTException){
					this.getRespCourier().getParamMap().put("message", e.getMessage());
				}else{
					this.getRespCourier().getParamMap().put("message","验证柜组与货架关系失败！");
				}
		}
	}
	

}

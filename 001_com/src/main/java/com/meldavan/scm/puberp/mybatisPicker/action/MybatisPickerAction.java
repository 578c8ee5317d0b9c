/*
 * Exposes picker lookup queries as server action endpoints. Each public method reads the request
 * Courier from the base action and passes it to the injected service. It then writes "result"
 * ("success" or "failed") and "message" into the response parameter map, stores the response with
 * setRespCourier and calls afterExecute. Most endpoints build a fresh Courier that the service
 * fills and returns. The stock-quantity and pickerQuery endpoints instead pull arguments out of
 * the request map and put the returned list under "entitys" in the courier already held by
 * getRespCourier. Service exceptions are reported in the response instead of propagating, and a
 * failure in afterExecute is only printed.
 */
package com.meldavan.scm.puberp.mybatisPicker.action;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.puberp.mybatisPicker.service.MybatisPickerService;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component so the service field below can be injected by bean name.
 */
@Component
public class MybatisPickerAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * Injected by the bean name "mybatisPickerService" but typed as EOTService. Every endpoint
	 * except findAll, findBymaps and findByProperty casts it to MybatisPickerService. If another
	 * type is injected, that cast throws inside the try, and the response is marked "failed" with
	 * the exception message.
	 */
	@Autowired
	@Qualifier("mybatisPickerService")
	public EOTService service;

	/**
	 * The courier the service returns replaces the local one. The status keys are then written
	 * onto that returned courier, so they override any "result" or "message" the service itself
	 * set.
	 */
	public String findAll() {
		Courier respCourier = new Courier();
		try {
			respCourier = this.service.findAll(getReqCourier(), respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			// If the service throws before returning, respCourier is still the empty courier made
			// above. The response then carries only "result" and "message", and "message" may be
			// null when the exception has no message.
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		// The response courier is stored before afterExecute runs, and every endpoint in this
		// class keeps that order.
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null is returned on both success and failure, so callers get the outcome only through
		// the response courier.
		return null;

	}

	/**
	 * The endpoint name uses a lower-case "m" while the service method is findByMaps. Renaming
	 * either side breaks the mapping between them.
	 */
	public String findBymaps() {
		Courier respCourier = new Courier();
		try {
			respCourier = this.service.findByMaps(getReqCourier(), respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Same flow as findAll, delegating to the service's findByProperty.
	 */
	public String findByProperty() {
		Courier respCourier = new Courier();
		try {
			respCourier = this.service.findByProperty(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}
	
	/**
	 * From here on, each endpoint calls a method that exists only on MybatisPickerService, hence
	 * the cast. Otherwise the flow matches findAll.
	 */
	public String findIORecordUsedOfPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findIORecordUsedOfPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findSuPicker with the request courier and a fresh response courier.
	 */
	public String findSuPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSuPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String findSuSetDtlTmpPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSuSetDtlTmpPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findSaDtlTmpPicker. The response handling is the same as in the endpoints
	 * above.
	 */
	public String findSaDtlTmpPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSaDtlTmpPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String findSaSetDtlTmpPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSaSetDtlTmpPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findSuBackDtlPicker. A failure there leaves only the status keys in the
	 * response.
	 */
	public String findSuBackDtlPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSuBackDtlPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String findSaBackDtlPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSaBackDtlPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findBlendSuConPicker, using the same success and failure keys.
	 */
	public String findBlendSuConPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findBlendSuConPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String findBlendSaReqPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findBlendSaReqPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findSuProPayPicker, using the same success and failure keys.
	 */
	public String findSuProPayPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSuProPayPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String findSaReceiveMoneyPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findSaReceiveMoneyPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Delegates to findPlacepointPicker. It is the last endpoint that follows the fresh-courier
	 * pattern and returns a String.
	 */
	public String findPlacepointPicker(){
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).findPlacepointPicker(getReqCourier(),
					respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * The accessors let the injected service be replaced. Any replacement that is not a
	 * MybatisPickerService makes the casting endpoints report "failed".
	 */
	public EOTService getService() {
		return service;
	}
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Unlike the endpoints above, this one creates no new courier. It writes into the courier
	 * getRespCourier already returns, and it returns void.
	 */
	public void queryStQtyLstByParams() {
		List result = null;
		try {
			// The "queryMap" entry goes to the service as is, so a request without that key passes
			// null.
			Map queryMap = (Map) getReqCourier().getParamMap()
					.get("queryMap");
			result = ((MybatisPickerService)this.service).queryStQtyLstByParams(queryMap);
			// The list is stored under "entitys" only on success. After a failure, the response
			// has no "entitys" key.
			this.getRespCourier().getParamMap().put("entitys", result);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", e.getMessage());
		}
		// This re-stores the same object getRespCourier returned, so it only keeps the
		// set-then-afterExecute order of the other endpoints.
		setRespCourier(this.getRespCourier());
		try{
			super.afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Same request and response handling as queryStQtyLstByParams, but it calls
	 * selectStQtyLstByExample on the service.
	 */
	public void selectStQtyLstByExample() {
		List result = null;
		try {
			Map queryMap = (Map) getReqCourier().getParamMap()
					.get("queryMap");
			result = ((MybatisPickerService)this.service).selectStQtyLstByExample(queryMap);
			this.getRespCourier().getParamMap().put("entitys", result);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", e.getMessage());
		}
		setRespCourier(this.getRespCourier());
		try{
			super.afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * The endpoint name differs from the service method selectPlaceToAcc. It uses the
	 * fresh-courier pattern but returns void.
	 */
	public void queryPlaceToAcc() {
		Courier respCourier = new Courier();
		try {
			respCourier = ((MybatisPickerService)this.service).selectPlaceToAcc(getReqCourier(), respCourier);
			respCourier.getParamMap().put("result", "success");
			respCourier.getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			respCourier.getParamMap().put("result", "failed");
			respCourier.getParamMap().put("message", e.getMessage());
		}
		setRespCourier(respCourier);
		try {
			super.afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	
	}

	/**
	 * Same as queryStQtyLstByParams, delegating to queryGJTStQtyLstByParams with the request's
	 * "queryMap".
	 */
	public void queryGJTStQtyLstByParams() {
		List result = null;
		try {
			Map queryMap = (Map) getReqCourier().getParamMap()
					.get("queryMap");
			result = ((MybatisPickerService)this.service).queryGJTStQtyLstByParams(queryMap);
			this.getRespCourier().getParamMap().put("entitys", result);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", e.getMessage());
		}
		setRespCourier(this.getRespCourier());
		try{
			super.afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * A generic picker query. "namespace" and "queryid" from the request's "pickParamMap" tell the
	 * service which query to run, and "querylist" is passed through unchanged.
	 */
	public void pickerQuery() {
		List result = null;
		// queryid is declared outside the try so the error log in the catch can include it.
		String queryid = null;
		String namespace = null;
		try {
			List querylist = (List)getReqCourier().getParamMap()
					.get("querylist");
			Map pickParamMap = (Map)(getReqCourier().getParamMap().get("pickParamMap"));
			// If the request has no "pickParamMap", this line throws NullPointerException before
			// queryid is assigned. The catch then logs "pickerId:null" and marks the response
			// "failed".
			queryid = (String)pickParamMap.get("queryid");
			namespace = (String)pickParamMap.get("namespace");
			result = ((MybatisPickerService)this.service).pickerQuery(namespace, queryid, querylist);
			this.getRespCourier().getParamMap().put("entitys", result);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "查询完成!");
		} catch (Exception e) {
			// Only this endpoint also logs through SLF4J, so picker failures appear in the
			// application log along with the printed stack trace.
			logger.error("Picker 查询数据失败。pickerId:" + queryid, e);
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", e.getMessage());
		}
		setRespCourier(this.getRespCourier());
		try{
			super.afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	/**
	 * Although declared last, this field is initialized when the action is constructed, before any
	 * endpoint can use it in pickerQuery.
	 */
	private Logger logger = LoggerFactory.getLogger(MybatisPickerAction.class);

}

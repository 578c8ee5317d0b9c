/*
 * Serves sales-shipping requests from the client. Each public method reads its arguments from the
 * request courier, either its parameter map or getParamFromReq, and passes them to the injected
 * service cast to SalesShippingService (or PubService). It then writes the outcome into the
 * response courier. Batch methods walk the posted entity list one entity at a time and catch each
 * failure on its own, so one bad document does not stop the rest. They tag every entity with a
 * success or failure message and report the counts through setExecuteResult. Lookup methods
 * instead put a result flag, a message and any payload into the response.
 */
package com.meldavan.scm.sa.base.sales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.service.SalesShippingService;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component. setService must have run before any action method is called,
 * because every method casts and uses the service field without a null check.
 */
@Component
public class SalesShippingAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	/**
	 * Per-instance log4j logger. Failures in the batch loops are written here as well as being
	 * returned on the entity.
	 */
	Logger logger = Logger.getLogger(SalesShippingAction.class);
	/**
	 * Public and mutable. It holds the bean injected by setService, which the action methods
	 * downcast to SalesShippingService and getMinCredit downcasts to PubService. Most casts sit
	 * inside try blocks, so a mismatch is reported as a failure rather than escaping the method.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier chooses the salesShippingService bean when several EOTService beans exist.
	 */
	@Autowired
	@Qualifier("salesShippingService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	public void checksave() {
		
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		ArrayList<EOTEntity> respList = new ArrayList<EOTEntity>();
	}
	
	/**
	 * Confirms each posted SalesShipping through the service. It passes the server user from
	 * getErpServerUser together with the autokeep, checkPrice and autoSaProSet values read from
	 * the request.
	 */
	public void confirm() {
		logger.error("开始确定act1");
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		// These values are cast straight to Long with no default. A missing key therefore reaches
		// the service as null, unlike afterAppToconfirm, which substitutes defaults.
		Long checkPrice = (Long)getReqCourier().getParamMap().get("checkPrice");//是否校验价格
		Long allowfix = (Long)getReqCourier().getParamMap().get("allowfix");//是否允许修改
		Long autokeep = (Long)getReqCourier().getParamMap().get("autokeep");//存货链自动生成
		Long autoSaProSet = (Long)getReqCourier().getParamMap().get("autoSaProSet");//提成分成自动生成
		Map wfMap = (Map)getReqCourier().getParamMap().get("wfMap");//审批定义对象
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++){
			SalesShipping sadoc = (SalesShipping)entitys.get(i);
			logger.error("开始确定act2"+",单号："+sadoc.getSalesid());
			// Starts as the request entity. If the service throws, the failure message lands on
			// the document the client sent, and that document still goes into the response.
			SalesShipping newsadoc = sadoc;
			try {
				//获取数据服务用户
				Employee employe = ((SalesShippingService)service).getErpServerUser();
				newsadoc = ((SalesShippingService)this.service).confirm(employe, sadoc,autokeep,checkPrice,autoSaProSet);
				// Carries the request entity's EOT parameters over to the entity the service
				// returned, before the status and success message are set on it.
				newsadoc.resetEOTParams(sadoc);
				newsadoc.setUsestatus(1L);
				newsadoc.setSuccessMsg("确定成功！");
				
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				// Only an EOTException passes its own message to the client. Any other exception
				// is reduced to the fixed failure text, and its details appear only in the log.
				if(e instanceof EOTException){
					newsadoc.setFaildMsg(e.getMessage());
				}else{
					newsadoc.setFaildMsg("确定失败");
				}
			}finally{
				// The finally block gives exactly one response entry per request entity, in
				// request order. Example: three documents with the second failing give okCount 2,
				// errorCount 1 and three rows, the middle one carrying the failure message.
				respList.add(newsadoc);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	//验证客户证照
	public void newcheckLicense() {
		// entry is dereferenced inside the try. If it is missing, the exception lands in the catch
		// and the client receives result false with the fallback license text, or the exception's
		// own message if it has one.
		Long companyid = (Long)getReqCourier().getParamMap().get("companyid");
		Entry entry = (Entry)getReqCourier().getParamMap().get("entry");
		try{
			LicenseCheckResult checkResult = ((SalesShippingService)this.service).newcheckLicense(companyid, entry.getEntryid());
			getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			getRespCourier().getParamMap().put("message", checkResult.getMessage());
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查客户证照错误！":e.getMessage());
		}
	}
	/**
	 * Follows the same result/message contract as newcheckLicense, but the check is keyed by
	 * customer, goods and entry ids. The stack trace is also printed on failure.
	 */
	public void newcheckLicenseWithGoods() {
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		try{
			LicenseCheckResult checkResult = ((SalesShippingService)this.service).newcheckLicenseWithGoods(customid,goodsid,entryid);
			getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			getRespCourier().getParamMap().put("message", checkResult.getMessage());
		}catch(Exception e){
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查证照错误！":e.getMessage());
		}
	}
	
	//验证收货委托
	public void checkEntrust() {
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		Long entrustmanid = (Long)getReqCourier().getParamMap().get("entrustmanid");
		Long type = (Long)getReqCourier().getParamMap().get("type");
		try{
			Map resultMap = ((SalesShippingService)this.service).checkEntrust(customid,entryid,entrustmanid,type);
			getRespCourier().getParamMap().put("result", resultMap.get("result"));
			getRespCourier().getParamMap().put("message", resultMap.get("message"));
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"收货委托书检查错误！":e.getMessage());
		}
	}
	
	/**
	 * On success result is the string success, but on failure it is Boolean false, so a client
	 * must handle both types. The failure message is a fixed prefix plus the exception message.
	 */
	public void getPriceInfo() {
		Customer customer = (Customer)getReqCourier().getParamMap().get("customer");
		Goods goods = (Goods)getReqCourier().getParamMap().get("goods");
		Entry entry = (Entry)getReqCourier().getParamMap().get("entry");
		try{
			List pricelist = ((SalesShippingService)this.service).getPriceInfo(customer, goods, entry);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "");
			getRespCourier().getParamMap().put("pricelist", pricelist);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "取价失败！"+e.getMessage());
		}
	}
	
	/**
	 * The service map must hold a Boolean under result. Unboxing a missing one throws, and the
	 * catch turns that into a price-lookup failure. The price key is written only when result is
	 * true, so a false result leaves it absent.
	 */
	public void getPriceWithPriceType() {
		Long priceid = (Long)getReqCourier().getParamMap().get("priceid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		
		try{
			Map map = ((SalesShippingService)this.service).getPriceWithPriceType(goodsid, priceid, entryid);
			boolean result = (Boolean)map.get("result");
			if(result){
				getRespCourier().getParamMap().put("result", result);
				getRespCourier().getParamMap().put("message", map.get("message")+"");
				getRespCourier().getParamMap().put("price", (BigDecimal)map.get("price"));
			}else{
				getRespCourier().getParamMap().put("result", result);
				getRespCourier().getParamMap().put("message", map.get("message")+"");
			}
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "取价失败！"+e.getMessage());
			logger.error(e);
		}
	}

	
	/**
	 * Reaches the same service through its PubService view. The minimum Credit goes back as a
	 * response object, not in the parameter map.
	 */
	public void getMinCredit() {
		Credit reqCredit = (Credit)getReqCourier().getParamMap().get("reqCredit");
		try{
			Credit minCredit = ((PubService)this.service).getMinCredit(reqCredit);
			getRespCourier().addObject("minCredit",(Credit)minCredit);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "获取最小信用额度和最小信用天数失败！"+e.getMessage());
		}
	}
	
	/**
	 * Mirrors confirm, except that no server user or flags are passed and usestatus is left
	 * untouched on success. A failure keeps the request entity and attaches the message to it.
	 */
	public void unconfirm() {
		
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++){
			SalesShipping salesShipping = (SalesShipping)entitys.get(i);
			
			SalesShipping newSalesShipping = salesShipping;
			try {
				newSalesShipping = ((SalesShippingService)this.service).unconfirm(salesShipping);
				newSalesShipping.resetEOTParams(salesShipping);
				newSalesShipping.setSuccessMsg("回退确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e instanceof EOTException){
					newSalesShipping.setFaildMsg(e.getMessage());
				}else{
					newSalesShipping.setFaildMsg("回退确定失败");
				}
				logger.error(e);
			}finally{
				respList.add(newSalesShipping);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * The inner try swallows service failures, and stset then keeps the empty Stset built from a
	 * new EOTDefObj. A null from the service is replaced the same way. Either way the client
	 * receives a non-null stset and result success, and afterExecute runs only after the response
	 * is filled.
	 */
	public void findstSet(){
		try{
			Long stsetid = (Long)getReqCourier().getParamMap().get("stsetid");
			Stset stset = new Stset(new EOTDefObj());
			try{
				stset = ((SalesShippingService)this.service).findstSet(stsetid);
			}catch(Exception e){
				e.printStackTrace();
			}
		
			if(stset!=null){
				getRespCourier().addObject("stset", (Stset)stset);
			}else{
				getRespCourier().addObject("stset", new Stset(new EOTDefObj()));
			}
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Makes two service calls with the same four ids, one for the goods price and one for the
	 * customer's last price, and bundles both under fixed keys in priceMap. If either call throws,
	 * the client gets neither result, only the failure message.
	 */
	public void getSaGoodsPrice() {
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		Long agentid = (Long)getReqCourier().getParamMap().get("agentid");
		ArrayList priceList = new ArrayList();
		try{
			Map priceMap = new HashMap();
			SaGoodsPriceResult saGoodsPriceResult = ((SalesShippingService)this.service).getSaGoodsPrice(customid, goodsid, entryid,agentid);
			SaGoodsPriceResult lastCustomerSaPriceResult = ((SalesShippingService)this.service).getLastCustomerSaPrice(customid, goodsid, entryid,agentid);
			priceMap.put("saGoodsPriceResult", saGoodsPriceResult);
			priceMap.put("lastCustomerSaPriceResult", lastCustomerSaPriceResult);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
			getRespCourier().getParamMap().put("priceMap", priceMap);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "取价失败！"+e.getMessage());
		}
	}
	
	//获得EntityProperty 
	public EntityProperty getEntityProperty() {
		// A new EntityProperty is built on every call, tying this action to SalesShipping with
		// salesid and newgoods_queryprice as they stand.
		EntityProperty property = new EntityProperty(SalesShipping.class, "salesid", "newgoods_queryprice");
		return property;
	}
	
	//审批后直接到确定
	public void afterAppToconfirm() {
		// Confirms documents after approval. Every request value has a default that is used
		// whenever ObjectHelper.isNULL reports it missing, so the service never receives null for
		// these options.
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		
		// checkPrice is read as a Boolean here, whereas confirm reads the key of the same name as
		// a Long. A client must send the type each action expects, or the cast throws before the
		// loop starts.
		boolean checkPrice = true;//是否校验价格
		if(!ObjectHelper.isNULL(getParamFromReq("checkPrice"))){
			checkPrice = (Boolean)getParamFromReq("checkPrice");
		}
		
		Long allowfix = 0L;//是否允许修改
		if(!ObjectHelper.isNULL(getParamFromReq("allowfix"))){
			allowfix = (Long)getParamFromReq("allowfix");
		}
		
		Long autokeep = 0L;//存货链自动生成
		if(!ObjectHelper.isNULL(getParamFromReq("autokeep"))){
			autokeep = (Long)getParamFromReq("autokeep");
		}
		
		Long autoSaProSet = 0L;//提成分成自动生成
		if(!ObjectHelper.isNULL(getParamFromReq("autoSaProSet"))){
			autoSaProSet = (Long)getParamFromReq("autoSaProSet");
		}
		
		// approveResult and approveMemo are passed through to the service untouched. This action
		// neither checks nor interprets them.
		Long approveResult = 0L;//审批结果
		if(!ObjectHelper.isNULL(getParamFromReq("approveResult"))){
			approveResult = (Long)getParamFromReq("approveResult");
		}
		
		String approveMemo="";//审批情况说明
		if(!ObjectHelper.isNULL(getParamFromReq("approveMemo"))){
			approveMemo = (String)getParamFromReq("approveMemo");
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++){
			SalesShipping sadoc = (SalesShipping)entitys.get(i);
			SalesShipping newsadoc = sadoc;
			try {
				// The server user is fetched again for every document and travels in the same map
				// as the flags.
				Employee employee = ((SalesShippingService)service).getErpServerUser();
				// A fresh map is built for each document, so nothing the service puts into params
				// leaks into the next iteration.
				Map params = new HashMap();
				params.put("checkPrice", checkPrice);
				params.put("autoSaProSet", autoSaProSet);
				params.put("autokeep", autokeep);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				params.put("employee", employee);
				newsadoc = (SalesShipping)((SalesShippingService)this.service).afterAppToconfirm(sadoc,params);
				newsadoc.resetEOTParams(sadoc);
				newsadoc.setUsestatus(1L);
				newsadoc.setSuccessMsg("审批完成自动确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				if(e instanceof EOTException){
					newsadoc.setFaildMsg(e.getMessage());
				}else{
					newsadoc.setFaildMsg("审批完成自动确定失败");
				}
			}finally{
				respList.add(newsadoc);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	//代理商最近销售信息
	public void getLastAgentSaInfo() {
		// On failure message stays blank and the exception is neither logged nor returned. The
		// client sees only result false.
		Long agentid = (Long)getReqCourier().getParamMap().get("agentid");
		try{
			List<Map<String,Object>> resultList = ((SalesShippingService)this.service).getLastAgentSaInfo(agentid);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
			getRespCourier().getParamMap().put("resultList", resultList);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "");
		}
	}
	
	//客户最近销售信息
	public void getCustomerSaInfo() {
		
		try{
			// The request reads sit inside the try, so a wrongly typed request value also ends as
			// result false with a blank message.
			Long customid = (Long)getReqCourier().getParamMap().get("customid");
			Long agentid = (Long)getReqCourier().getParamMap().get("agentid");
			Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
			
			Map resultMap = ((SalesShippingService)this.service).getCustomerSaInfo(customid,agentid,entryid);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
			getRespCourier().getParamMap().put("resultMap", resultMap);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "");
		}
	}
	/**
	 * Works on plain EOTEntity rows rather than SalesShipping. entity is reassigned only when the
	 * service returns, so on failure the message is set on the request entity. The same entity is
	 * then added to the response.
	 */
	public void docCancelToWms() {
		
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++){
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SalesShippingService)this.service).docCancelToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("取消成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("下发命令失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("下发命令失败");
				}
				// Only the exception message is logged, not the stack trace.
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void getGoodsQtyOtherInfo() {
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		Long agentid = (Long)getReqCourier().getParamMap().get("agentid");
		Long batchid = (Long)getReqCourier().getParamMap().get("batchid");
		// Default used when the service throws. The response then reports success whether or not
		// the lookup worked, and only the info contents tell the two cases apart.
		GoodsQtyOtherInfo info = new GoodsQtyOtherInfo();
		try{
			
			info = ((SalesShippingService)this.service).getGoodsQtyOtherInfo(entryid, 
					customid, agentid, goodsid, batchid);
		}catch(Exception e){
			e.printStackTrace();
		}
		getRespCourier().addObject("GoodsQtyOtherInfo", info);
		// Uses the base-class success helper with an empty list instead of setting result and
		// message directly.
		success(new ArrayList(),"成功");
	}
	public void getSaBasePrice() {
		
		try{
			// Same contract as getCustomerSaInfo. All ids are read inside the try, and any failure
			// yields result false with a blank message.
			Long customid = (Long)getReqCourier().getParamMap().get("customid");
			Long agentid = (Long)getReqCourier().getParamMap().get("agentid");
			Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
			Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
			Long batchid = (Long)getReqCourier().getParamMap().get("batchid");
			Map resultMap = ((SalesShippingService)this.service).getSaBasePrice(customid,agentid,entryid,
					 goodsid,batchid);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
			getRespCourier().getParamMap().put("resultMap", resultMap);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "");
		}
	}
	
	//验证收货委托含品种
	public void checkEntrustGoods() {
		// Same shape as checkEntrust, but keyed by saentrustmanid and goodsid instead of
		// entrustmanid and type.
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		Long saentrustmanid = (Long)getReqCourier().getParamMap().get("saentrustmanid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		try{
			Map resultMap = ((SalesShippingService)this.service).checkEntrustGoods(customid,entryid,saentrustmanid,goodsid);
			getRespCourier().getParamMap().put("result", resultMap.get("result"));
			getRespCourier().getParamMap().put("message", resultMap.get("message"));
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"检查委托人对应证照错误！":e.getMessage());
		}
	}
	//获取客户特殊属性
	public void getCustomerSpecialFiledMap(){
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		try{
			// Reports through the base-class success and failed helpers rather than direct
			// result/message keys. The map travels as a response object.
			Map resultMap=((SalesShippingService)this.service).getCustomerSpecialFiledMap(customid);
			getRespCourier().addObject("resultMap", resultMap);
			success(null,"成功",true);
		}catch(Exception e){
			e.printStackTrace();
			failed(null, "获取特殊属性失败"+e.getMessage());
		}
	}
	
	//缺货登记
	public void addSuOosrec() {
		SuOosrec suOosrec = (SuOosrec)getReqCourier().getParamMap().get("suOosrec");
		try{
			((SalesShippingService)this.service).addSuOosrec(suOosrec);
			// Both branches set result to true. Success and failure are told apart only by
			// message, which on failure holds the exception message.
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "生成缺货登记成功");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", e.getMessage());
		}
	}
	
	/**
	 * Follows the same per-entity pattern as docCancelToWms, but calls againSendToWms, so a
	 * failure again marks the request entity.
	 */
	public void againSendToWms() {
		
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++){
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((SalesShippingService)this.service).againSendToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("重新下发WMS成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("重新下发WMS失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("重新下发WMS失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void cheackSalesReceive() {
		
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		Long goodsid = (Long)getReqCourier().getParamMap().get("goodsid");
		try{
			// salesReceive carries the service's answer. result only says whether the query itself
			// ran, so result true with salesReceive false is a normal outcome.
			boolean salesReceive = ((SalesShippingService)this.service).cheackSalesReceive(customid,goodsid);
			getRespCourier().getParamMap().put("salesReceive", salesReceive);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "success");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", e.getMessage()==null?"查询特殊药品回执失败！":e.getMessage());
		}
	}
	
	public void doPrintPass() {
		List selectedList = (List)getReqCourier().getParamMap().get("selectedList");
		JhGroup jhGroup = (JhGroup)getReqCourier().getParamMap().get("jhGroup");
		try {
			
			((SalesShippingService)service).doPrintPass(selectedList, jhGroup);
			
			// result is a string, success or failed. message is sent as a response object rather
			// than in the parameter map.
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().addObject("message","success");
		}catch(Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().addObject("message",e.getMessage());
		}
		
	}
	
	public void checkSalerCredit() {
		// Read through getParamFromReq, unlike most lookups here that read the courier map
		// directly. The ids are passed to the service unchecked.
		Long salerid = (Long)getParamFromReq("salerid");//获取员工ID
		Long customid = (Long)getParamFromReq("customid");//获取客户ID
		Long entryid = (Long)getParamFromReq("entryid");//获取单据流程实体ID
		try {
			//初始化提示信息
			String alertmessage = "";
			//查询信用，获取提示信息
			Map map = ((SalesShippingService)service).checkSalerCredit(salerid, customid, entryid);
			//将提示信息存入alertmessage
			String message = (String)map.get("message");
			// The service's message is appended to alertmessage and returned as a response object.
			// A missing map throws and is reported as result false with the exception message.
			alertmessage = alertmessage + message;
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().addObject("message", alertmessage);
		}catch(Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().addObject("message", e.getMessage());
		}
	}
	
	/**
	 * 库存检查
	 */
	public void checkInvali() {
		// Checks stock for each posted document in order and concatenates every document's
		// invalimessage.
		List entitys = (List)getParamFromReq("entitys");
		try {
			String alertmessage = "";
			String invalimessage="";
			boolean notdistlotnumber = false ;
			// notdistlotnumber is overwritten on each pass, so the response carries the flag of
			// the last document only. If the map lacks that key, unboxing throws and the whole
			// call reports result false.
			for(int i = 0; i < entitys.size(); i++){
				SalesShipping sadoc = (SalesShipping)entitys.get(i);
				//校验单据库存
				Map map = ((SalesShippingService)service).checkInvali(sadoc);
				//获取无批号标记
				notdistlotnumber = (boolean) map.get("notdistlotnumber");
				//获取map的批号信息
			    invalimessage = invalimessage + (String)map.get("invalimessage");
			}
			//单据中没有批号的提示
			getRespCourier().getParamMap().put("notdistlotnumber",notdistlotnumber);
			//单据中有收货数量大于现存数量的批号集合
			getRespCourier().getParamMap().put("invalimessage", invalimessage);
			// result true means only that every document was checked. The actual findings are in
			// notdistlotnumber and invalimessage.
			getRespCourier().getParamMap().put("result", true);
			
			getRespCourier().addObject("message", alertmessage);
		}catch(Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().addObject("message", e.getMessage());
		}
	}

}

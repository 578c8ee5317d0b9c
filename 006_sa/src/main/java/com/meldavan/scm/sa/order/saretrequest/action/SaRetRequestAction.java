/*
 * Server action that carries out batch and lookup requests on SaRetRequest records through the
 * injected SaRetRequestService and writes the outcome to the response courier. The batch methods
 * (confirm, unConfirm, docCancelToWms, againSendToWms) read a list under the request key
 * "entitys". They handle each record in its own try, so one failure never stops the rest, and they
 * return every record with success and failure counts. The lookup methods (getPriceInfo and the
 * two licence checks) read single parameters and answer with "result" and "message" keys, and they
 * turn any exception into result false. Every method casts the shared service field, so setService
 * must have injected a SaRetRequestService before any call.
 */
package com.meldavan.scm.sa.order.saretrequest.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.service.SaRetRequestService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *
 * <p>Description:代理退货申请下达 Action</p>
 *
 */
@Component
public class SaRetRequestAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * 日志
	 */
	Logger logger = Logger.getLogger(SaRetRequestAction.class);
	
	/**
	 * 单据的Service
	 */
	public EOTService service;
	
	/**
	 * 单据的Service的Get方法
	 */
	public EOTService getService() {
		return service;
	}
	
	/**
	 * 单据的Service的Set方法
	 */
	@Autowired
	@Qualifier("saRetRequestService")
	public void setService(EOTService service) {
		// Spring injects the bean named saRetRequestService here, and every action method casts
		// this field to SaRetRequestService, so a different EOTService would make each call fail
		// on the cast.
		this.service = service;
	}
	
	/**
	 * 确定
	 */
	public void confirm(){
		//成功
		int okCount = 0;
		//失败
		int errorCount = 0;
		String errorMsg = "";
		// A missing "entitys" key gives null, and list.size() then throws before any response is
		// written. Every element must be a SaRetRequest, because the cast below runs outside the
		// try.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		//构建返回集合
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			SaRetRequest sareqdoc = (SaRetRequest)list.get(i);
			//构造一个新的对象用于返回
			SaRetRequest newSareqdoc = sareqdoc;
			try {
				//调用Service的confirm方法
                Map resultMap = ((SaRetRequestService)service).confirm(sareqdoc, null, 0L);
                if ((resultMap != null) && (resultMap.size() > 0)) {
                	if ((resultMap.get("message") != null)) {
                		String message = resultMap.get("message").toString();
                		if ((message.length() > 0)) {
                			errorMsg = "\n" + message; 
                		}
                	}
                	// Only when the map is non-empty does the record returned by the service
                	// replace the request record for the status and result updates.
                	newSareqdoc = (SaRetRequest)resultMap.get("sareqdoc");
                }	
				//状态改为正式
				newSareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_FORMAL);
				//成功
				newSareqdoc.setEot_result(0);
				newSareqdoc.setEot_message("确定成功");
				newSareqdoc.resetEOTParams(sareqdoc);
				//成功数+1
				okCount++;
			} catch (Exception e) {
				//输出异常信息
				e.printStackTrace();
				//失败数+1
				errorCount++;
				// The result code is -1 for failure and 0 for success. An EOTException shows its
				// own message, while any other exception gets the generic failure text.
				sareqdoc.setEot_result(-1);
				if(e instanceof EOTException){
					sareqdoc.setEot_message(e.getMessage());
				}else{
					sareqdoc.setEot_message("确定失败！");
				}
				// The continue still runs the finally block, so failed records are also added, and
				// the response has exactly one entry per input.
				continue;
			} finally{
				//添加到结果集中
				resultList.add(newSareqdoc);
			}
		}
		//返回执行结果
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The result is "success" even when every record failed. Each record's outcome lives in
		// eot_result, and the counts go in the message. For example, 3 inputs with one failure
		// give 成功【2】条，失败【1】条！.
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 回退确定
	 */
	public void unConfirm(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		//构建结果集
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		
		for(int i = 0; i < list.size(); i++){
			SaRetRequest sareqdoc = (SaRetRequest) list.get(i);
			// Unlike confirm there is no finally block. A success adds the record returned by the
			// service, and a failure adds the request record with the raw exception message, which
			// may be null.
			try {
				//调用Service
				SaRetRequest newsareqdoc = ((SaRetRequestService)service).unConfirm(sareqdoc);
				//状态改为暂存
				newsareqdoc.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
				newsareqdoc.setEot_result(0);
				newsareqdoc.setEot_message("回退确定成功");
				newsareqdoc.resetEOTParams(sareqdoc);
				//添加到结果集
				resultList.add(newsareqdoc);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				sareqdoc.setEot_result(-1);
				sareqdoc.setEot_message(e.getMessage());
				//添加到结果集
				resultList.add(sareqdoc);
			}
		}
		//返回集合
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 根据请求中的往来单位、商品、分录调用取价，返回价格类型和价格
	 */
	public void getPriceInfo(){
		Company company = (Company) this.getReqCourier().getParamMap().get("company");
		Goods goods = (Goods) this.getReqCourier().getParamMap().get("goods");
		Entry entry = (Entry) this.getReqCourier().getParamMap().get("entry");
		try{
			// The map must hold a Boolean under "result". If it is missing, unboxing throws, and
			// the catch reports 取价失败！ followed by the exception message.
			Map map = ((SaRetRequestService)this.service).getPriceInfo(company,goods,entry);
			boolean result = (Boolean)map.get("result");
			// Price type and price are sent only on success. In both branches, +"" turns a missing
			// message into the text "null".
			if(result){
				this.getRespCourier().getParamMap().put("result", result);
				this.getRespCourier().getParamMap().put("message", map.get("message")+"");
				this.getRespCourier().getParamMap().put("pricetype", (PriceType)map.get("pricetype"));
				this.getRespCourier().getParamMap().put("price", (BigDecimal)map.get("price"));
			}else{
				this.getRespCourier().getParamMap().put("result", result);
				this.getRespCourier().getParamMap().put("message", map.get("message")+"");
			}
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			this.getRespCourier().getParamMap().put("message", "取价失败！"+e.getMessage());
		}
	}
	
	/**
	 * 对客户进行证照检查
	 */
	public void newcheckLicense(){
		Long companyid = (Long)this.getReqCourier().getParamMap().get("companyid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try{
			// Both ids go to the service unchecked, and either is null if the request lacks that
			// key. Only the pass flag and message of the check result reach the client.
			LicenseCheckResult checkResult = ((SaRetRequestService)service).newcheckLicense(companyid,entryid);
			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			// This falls back to a fixed text when the exception has no message, so the branch
			// never sends a null message.
			this.getRespCourier().getParamMap().put("message", (e.getMessage()==null) ? "检查客户证照错误！" : e.getMessage());
			logger.error(e);
		}
	}
	
	/**
	 * 检查证照并且检查商品证照
	 */
	public void newcheckLicenseWithGoods(){
		Long companyid = (Long)this.getReqCourier().getParamMap().get("companyid");
		Long goodsid = (Long)this.getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try{
			// This follows the same flow as newcheckLicense, with the goods id added to the check.
			LicenseCheckResult checkResult = ((SaRetRequestService)service).newcheckLicenseWithGoods(companyid,goodsid,entryid);
			this.getRespCourier().getParamMap().put("result", checkResult.isPassflag());
			this.getRespCourier().getParamMap().put("message", checkResult.getMessage());
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", false);
			this.getRespCourier().getParamMap().put("message", (e.getMessage()==null) ? "检查证照错误！" : e.getMessage());
			logger.error(e);
		}
	}
	
	/**
	 * 给WMS下发取消命令
	 */
	public void docCancelToWms(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		//获取所有的单据对象
		List<EOTEntity> entitys = (List<EOTEntity>)this.getParamFromReq("entitys");
		//结果集
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int index = 0; index < entitys.size(); index++) {
			//遍历所有的单据
			EOTEntity entity = entitys.get(index);
			// The old entity is kept because entity is reassigned only when the service returns
			// normally. On failure the request entity itself receives the failure message and goes
			// into the list.
			EOTEntity oldEntity = entity;
			try {
				entity = ((SaRetRequestService)this.service).docCancelToWms(oldEntity);
				//重置成功属性
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("下发命令成功");
				//成功数+1
				okCount++;
			} catch (Exception e) {
				//失败数+1
				errorCount++;
				// Any non-null exception message is appended as the reason, and a null message
				// gives the plain failure text.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("下发命令失败，原因：" + e.getMessage());
				}else {
					entity.setFaildMsg("下发命令失败");
				}
				//打印异常
				logger.error(e.getMessage());
			}finally {
				//添加至结果集合中
				respList.add(entity);
			}
		}
		//设置返回结果
		this.setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * 重新下发WMS
	 */
	public void againSendToWms(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		//获取所有的单据对象
		List<EOTEntity> entitys = (List<EOTEntity>)this.getParamFromReq("entitys");
		//结果集
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// This uses the same per-record flow as docCancelToWms but calls againSendToWms, so
		// failures keep the request entity and successes use the returned one.
		for (int index = 0; index < entitys.size(); index++) {
			//遍历所有的单据
			EOTEntity entity = entitys.get(index);
			EOTEntity oldEntity = entity;
			try {
				entity = ((SaRetRequestService)this.service).againSendToWms(oldEntity);
				//重置成功属性
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("重新下发WMS成功");
				//成功数+1
				okCount++;
			} catch (Exception e) {
				//失败数+1
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("重新下发WMS失败，原因：" + e.getMessage());
				}else {
					entity.setFaildMsg("重新下发WMS失败");
				}
				//打印异常
				logger.error(e.getMessage());
			}finally {
				//添加至结果集合中
				respList.add(entity);
			}
		}
		//设置返回结果
		this.setExecuteResult(okCount, errorCount, respList);
	}
}

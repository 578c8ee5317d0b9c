/*
 * Server action for the retail front end. Each public method reads its inputs from the request
 * courier's parameter map, casts the injected service to RetailDtlService, calls the matching
 * method and writes result and message into the response courier. The first group sets result to
 * success or failed through addObject; on failure it passes on an EOTException's message and
 * replaces any other exception with a fixed text. The later query methods put data and message
 * straight into the response parameter map, set a boolean result, then call afterExecute; failures
 * in their outer block are only printed.
 */
package com.meldavan.scm.retail.base.kp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.kp.service.RetailDtlService;
import com.meldavan.scm.retail.base.sales.domain.RetailSalesOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * RetailDtlAction接口
 */
@Component
public class RetailDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(RetailDtlAction.class);

	/**
	 * Declared as a generic EOTService, but every action casts it to RetailDtlService. A bean of
	 * another type under retailDtlService therefore throws ClassCastException inside each method's
	 * try block and is reported as a failure.
	 */
	@SuppressWarnings("rawtypes")
	public EOTService service;

	@SuppressWarnings("rawtypes")
	public EOTService getService() {
		return service;
	}

	@SuppressWarnings("rawtypes")
	@Autowired
	@Qualifier("retailDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}


	/**
	 * 清除挂单
	 */
	@SuppressWarnings("unchecked")
	public void cleanTmpRetailDtl() {
		try {
			// 1.获取参数列表
			List<EOTEntity> retailDtls = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
			((RetailDtlService)service).cleanTmpRetailDtl(retailDtls);
			getRespCourier().addObject("result", "success");
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("清除挂单失败",e);
			getRespCourier().addObject("result", "failed");
		}
		// Added after the try/catch, so message is success on both paths; only result tells the
		// caller whether the clean-up worked.
		getRespCourier().addObject("message", "success");
	}
	
	/**
	 * 整单作废
	 */
	public void invalidRetailDoc() {
		// A missing rsaid arrives as null and is passed on unchanged. A value of another type,
		// such as an Integer, throws ClassCastException and gets the fixed 整单作废失败 text, because
		// only EOTException messages reach the client.
		try {
			// 1.获取参数列表
			Long rsaid = (Long) getReqCourier().getParamMap().get("rsaid");
			((RetailDtlService)service).invalidRetailDoc(rsaid);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("整单作废失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "整单作废失败");
			}
		}
	}
	
	
	
	/**
	 * 保存挂单
	 */
	@SuppressWarnings("unchecked")
	public void saveTmpRetailDtl() {
		try {
			List<EOTEntity> retailDtls = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
			Map otherInfoMap = (Map)getReqCourier().getParamMap().get("otherInfoMap");
			// The list the service returns replaces the request list, and that returned list is
			// what goes back under entitys.
			retailDtls = ((RetailDtlService)service).saveTmpRetailDtl(retailDtls,otherInfoMap);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "保存挂单成功！");
			// entitys is sent only on success; the failure path sends just result and message.
			getRespCourier().addList("entitys", retailDtls, EOTEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("保存挂单失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "保存挂单失败");
			}
		}

	}


	/**
	 * 零售前台收款
	 */
	public void cash() {
		try {
			Long rsaid = (Long) getReqCourier().getParamMap().get("rsaid");
			// rightmodel goes to the service as a raw List, with no check on its contents or on
			// null.
			List rightList =  (List)getReqCourier().getParamMap().get("rightmodel");
			((RetailDtlService)service).cash(rsaid,rightList);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("零售收款失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "零售收款失败");
			}
		}
	}


	/**
	 * 零售前台获取营业员信息
	 */
	public void getClerker() {
		try {
			Long clerkerid = (Long) getReqCourier().getParamMap().get("clerkerid");
			// If the service returns null, the response still says success with a null clerker, so
			// the client must check clerker itself.
			Employee clerker = ((RetailDtlService)service).getClerker(clerkerid);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "success");
			getRespCourier().addObject("clerker", clerker);
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("零售前台获取营业员信息失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "获取营业员信息失败");
			}
		}
	}
	
	
	/**
	 * 获取零售总单信息
	 */
	public void getRetailSalesOrder() {
		try {
			Long rsaid = (Long) getReqCourier().getParamMap().get("rsaid");
			RetailSalesOrder retailSalesOrder = ((RetailDtlService)service).getRetailSalesOrder(rsaid);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "success");
			getRespCourier().addObject("retailSalesOrder", retailSalesOrder);
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("获取零售总单信息失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "获取零售总单信息失败");
			}
		}
	}

	
	/**
	 * 获取会员卡信息
	 */
	public void getCardnoInfo() {
		try {
			String cardno = (String) getReqCourier().getParamMap().get("cardno");
			List cardnolist = ((RetailDtlService)service).getCardnoInfo(cardno);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "success");
			getRespCourier().addObject("cardnolist", cardnolist);
		} catch (Exception e) {
			e.printStackTrace();
		    logger.error("获取会员卡信息失败",e);
			getRespCourier().addObject("result", "failed");
			if (e instanceof EOTException) {
				getRespCourier().addObject("message", e.getMessage());
			} else {
				getRespCourier().addObject("message", "获取会员卡信息失败");
			}
		}
	}
	
	
	
	/**
	 * 查询或生成逻辑日
	 */
	@SuppressWarnings("unchecked")
	public void queryuseday() {
		try {
			Date useday = (Date)getReqCourier().getParamMap().get("useday");
			List list = new ArrayList();
			String message = null;
			boolean result = false;
			// The inner try lets the method answer even when the service fails: list stays the
			// empty ArrayList, result stays false, and message carries the reason.
			try {
				list = ((RetailDtlService)service).queryuseday(useday);
				result = true;
				message = "查询当前逻辑日成功";
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof EOTException) {
					message = ((EOTException) e).getMessage();
				} else {
					message = "查询或生成逻辑日失败";
				}
			}
			// Unlike the earlier methods, data and message go directly into the response parameter
			// map, and result is a Boolean rather than the strings success or failed.
			getRespCourier().getParamMap().put("list", list);
			getRespCourier().getParamMap().put("message", message);
			getRespCourier().addObject("result", result);
			// afterExecute runs only once the response is filled; if anything above throws, the
			// outer catch prints the trace and the response keeps whatever was already put.
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * 查询rsaclass列表
	 */
	@SuppressWarnings("unchecked")
	public void queryRsaclass() {
		try {
			List list = new ArrayList();
			// Service failures are printed and swallowed here. list then stays empty, and the
			// response below still reports success with 成功！, so a failed query reaches the caller
			// as an empty list.
			try {
				list = ((RetailDtlService)service).queryRsaclass();
			} catch (Exception e) {
				e.printStackTrace();
			}
			getRespCourier().getParamMap().put("list", list);
			getRespCourier().addObject("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	/**
	 * 查询优惠信息
	 */
	@SuppressWarnings("unchecked")
	public void retaillPromotion() {
		try {
			Long insiderid = (Long)getReqCourier().getParamMap().get("insiderid");
			// Neither insiderid nor list is checked here; null values go to the service as they
			// are.
			List list = (List)getReqCourier().getParamMap().get("list");
			Map resultMap = new HashMap();
			String message = null;
			boolean result = false;
			try {
				// On failure resultMap stays the empty HashMap created above, so the response
				// always carries a resultMap entry.
				resultMap = ((RetailDtlService)service).retaillPromotion(list,insiderid);
				result = true;
				message = "查询优惠信息成功";
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof EOTException) {
					message = ((EOTException) e).getMessage();
				} else {
					message = "查询优惠信息失败";
				}
			}
			getRespCourier().getParamMap().put("resultMap", resultMap);
			getRespCourier().getParamMap().put("message", message);
			getRespCourier().addObject("result", result);
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 查询优惠信息(onepromlist)
	 */
	@SuppressWarnings("unchecked")
	public void getOnePromlist() {
		try {
			Long insiderid = (Long)getReqCourier().getParamMap().get("insiderid");
			List resultlist = new ArrayList();
			String message = null;
			boolean result = false;
			try {
				// Same pattern as queryuseday, but the list goes out under onepromlist and is the
				// empty list on failure.
				resultlist = ((RetailDtlService)service).getOnePromlist(insiderid);
				result = true;
				message = "查询优惠信息成功";
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof EOTException) {
					message = ((EOTException) e).getMessage();
				} else {
					message = "查询优惠信息失败";
				}
			}
			getRespCourier().getParamMap().put("onepromlist", resultlist);
			getRespCourier().getParamMap().put("message", message);
			getRespCourier().addObject("result", result);
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 查询优惠信息(wpromlist)
	 */
	@SuppressWarnings("unchecked")
	public void getWPromlist() {
		try {
			Long insiderid = (Long)getReqCourier().getParamMap().get("insiderid");
			List resultlist = new ArrayList();
			String message = null;
			boolean result = false;
			try {
				// Only this service call and the response key wpromlist differ from
				// getOnePromlist.
				resultlist = ((RetailDtlService)service).getWPromlist(insiderid);
				result = true;
				message = "查询优惠信息成功";
			} catch (Exception e) {
				e.printStackTrace();
				if (e instanceof EOTException) {
					message = ((EOTException) e).getMessage();
				} else {
					message = "查询优惠信息失败";
				}
			}
			getRespCourier().getParamMap().put("wpromlist", resultlist);
			getRespCourier().getParamMap().put("message", message);
			getRespCourier().addObject("result", result);
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

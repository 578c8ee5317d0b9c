/*
 * Server-side handlers for procurement plan lines: generating purchase orders from lines
 * (genSuCon) and splitting lines (breakPlan). Each handler reads the entities and parameters from
 * the request courier and calls SuProcureplanDtlService once per line inside its own try. One
 * failing line therefore never stops the rest. Every line is marked with eot_result 0 (success) or
 * -1 (failure) and a message. The response courier gets the result lists and a tally message. The
 * service is injected as an EOTService by the name "suProcureplanDtlService" and cast to
 * SuProcureplanDtlService at each call.
 */
package com.meldavan.scm.su.order.suprocureplan.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;
import com.meldavan.scm.su.order.suprocureplan.service.SuProcureplanDtlService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 采购计划行对应的后台action类
 */
@SuppressWarnings("unused")
@Component
public class SuProcureplanDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;// 对应Service服务类

	private Logger logger = LoggerFactory.getLogger(SuProcureplanDtlAction.class);

	@Autowired
	@Qualifier(value = "suProcureplanDtlService")
	// 根据名称注入service，如果存在同类型的service则需要制定对应名称，而如果只有一个service可以使用@Autowired进行注解
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService getService() {
		return service;
	}

	/**
	 * 生成采购订单方法
	 */
	public void genSuCon() {
		int okCount = 0;
		int errorCount = 0;

		// "entitys" is expected to hold SuProcureplanDtl instances; each item is cast as it is
		// read.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		Long roleid = (Long) this.getReqCourier().getParamMap().get("roleid");
		String storerid = (String) this.getReqCourier().getParamMap().get(
				"storerid");
		String storageid = (String) this.getReqCourier().getParamMap().get(
				"storageid");
		List resultList = new ArrayList();
		List<SuProcureplan> doclist = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SuProcureplanDtl suProcureplanDtl = (SuProcureplanDtl) list.get(i);
			
			// This starts as the incoming line, so if the service throws, the failure result and
			// message are written onto the request's own entity.
			SuProcureplanDtl newsuProcureplanDtl = suProcureplanDtl;
			
			// By default the plan reported for a line is that line's own parent plan.
			SuProcureplan newsuProcureplan = suProcureplanDtl.getSuProcureplan();
			Map resultMap = new HashMap();
			try {
				resultMap = ((SuProcureplanDtlService) service).genSuCon(
						suProcureplanDtl, roleid, storerid, storageid);
				newsuProcureplanDtl = (SuProcureplanDtl) resultMap
						.get("dtllist");
				newsuProcureplanDtl.setEot_result(0);
				newsuProcureplanDtl.setEot_message("生成采购订单成功！");
				newsuProcureplanDtl.resetEOTParams(suProcureplanDtl);

				okCount++;
				// Only for the last line is the plan replaced by the service's "doclist" value;
				// for example, with three lines only the third entry of doclist comes from the
				// service, and the first two keep each line's own parent plan.
				if (i == list.size() - 1) {
					newsuProcureplan = (SuProcureplan) resultMap.get("doclist");
				}
			} catch (Exception e) {
				errorCount++;
				newsuProcureplanDtl.setEot_result(-1);
				newsuProcureplanDtl.setEot_message(e.getMessage());

				// A failed line marks its plan as failed only when it is the last line; failures
				// on earlier lines leave their plans unmarked.
				if (i == list.size() - 1) {
					newsuProcureplan.setEot_result(-1);
					newsuProcureplan.setEot_message("执行失败");
				}

			} finally {
				// Adding in finally puts exactly one plan and one line into the lists for every
				// input, so both lists match the request in length and order.
				doclist.add(newsuProcureplan);
				resultList.add(newsuProcureplanDtl);
			}
		}
		// The response reports result true no matter how many lines failed; the per-line outcome
		// is carried in each entity's eot_result.
		this.getRespCourier().addObject("result", true);
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("", "success");
		// Example: five lines with two failures give "成功【3】条，失败【2】条！".
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
		this.getRespCourier().getParamMap().put("doclist", doclist);
	}

	/**
	 * 细单拆分
	 */
	public void breakPlan() {
		int okCount = 0;
		int errorCount = 0;

		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		Long roleid = (Long) this.getReqCourier().getParamMap().get("roleid");

		// The same breakgoodsqty is applied to every line in the request.
		BigDecimal breakgoodsqty = (BigDecimal) this.getReqCourier()
				.getParamMap().get("breakgoodsqty");
		List doclist = new ArrayList();
		List dtllist = new ArrayList();
		List newdtllist = new ArrayList();
		List falselist = new ArrayList();

		for (int i = 0; i < list.size(); i++) {
			SuProcureplanDtl suProcureplanDtl = (SuProcureplanDtl) list.get(i);

			try {
				Map map = ((SuProcureplanDtlService) service).breakPlan(
						suProcureplanDtl, breakgoodsqty, roleid);

				List doclists = (List) map.get("doclist");

				// Only the first element of each list the service returns is used for the
				// response.
				SuProcureplan suProcureplan = (SuProcureplan) doclists.get(0);

				suProcureplan.setEot_result(0);
				suProcureplan.setEot_message("细单拆分采购计划成功！");
				doclist.add(suProcureplan);

				List dtllists = (List) map.get("dtllist");

				SuProcureplanDtl newsuProcureplanDtl = (SuProcureplanDtl) dtllists
						.get(0);

				newsuProcureplanDtl.setEot_result(0);
				newsuProcureplanDtl.setEot_message("细单拆分采购计划成功！");
				newsuProcureplanDtl.resetEOTParams(suProcureplanDtl);
				dtllist.add(newsuProcureplanDtl);

				List newdtllists = (List) map.get("newdtllist");
				SuProcureplanDtl newsuDtl = (SuProcureplanDtl) newdtllists
						.get(0);

				newsuDtl.setEot_result(0);
				newsuDtl.setEot_message("自动生成采购订单成功");
				newdtllist.add(newsuDtl);

				okCount++;
			} catch (Exception e) {
				errorCount++;
				suProcureplanDtl.setEot_result(-1);
				suProcureplanDtl.setEot_message(e.getMessage());
				falselist.add(suProcureplanDtl);
			}

		}
		// The same success list is sent both as the "entitys" entity list and under "dtllist" in
		// the parameter map.
		this.getRespCourier().addList("entitys", dtllist, EOTEntity.class);
		this.getRespCourier().getParamMap().put("doclist", doclist);
		this.getRespCourier().getParamMap().put("falselist", falselist);
		this.getRespCourier().getParamMap().put("dtllist", dtllist);
		this.getRespCourier().getParamMap().put("newdtllist", newdtllist);
		// "success" is set even when every line failed; callers should read falselist and the
		// message for the real outcome.
		this.getRespCourier().getParamMap().put("result", "success");

		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}

}

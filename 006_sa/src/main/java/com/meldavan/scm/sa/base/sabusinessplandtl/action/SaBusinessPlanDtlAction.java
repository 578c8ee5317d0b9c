/*
 * Serves three request-driven operations on business plan detail rows: generating procurement
 * plans from demand rows, confirming rows, and rolling confirmations back. Each handler reads its
 * inputs from the request courier's parameter map and casts the injected service to
 * SaBusinessPlanDtlService to do the work. It then writes result, message and the returned rows
 * into the response courier. The service must be injected through setService before any handler
 * runs. The batch handlers wrap each row in its own try, so one failing row does not stop the
 * others, and they report the outcome as a success/failure count string.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;
import com.meldavan.scm.sa.base.sabusinessplandtl.service.SaBusinessPlanDtlService;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @description 客户方业务计划明细实体Action类。
 **/
@Component
public class SaBusinessPlanDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected by Spring as the saBusinessPlanDtlService bean; every handler casts it to
	 * SaBusinessPlanDtlService, so it must be of that type.
	 */
	public EOTService service;

	@Autowired
	@Qualifier("saBusinessPlanDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * @description:将需求计划转换为采购计划
	 * 
	 * @return void
	 */
	public void gensuplan() {

		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// sulank and tosuplanqty are required: if either is missing, toString throws
		// NullPointerException before the try block, and the method exits without filling the
		// response.
		String sulank = getReqCourier().getParamMap().get("sulank").toString();
		String tosuplanqty = getReqCourier().getParamMap().get("tosuplanqty")
				.toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		SuProcureplan suProcureplan = null;

		try {
			// All rows go to one service call that yields a single procurement plan, so the counts
			// end as 1/0 or 0/1; a success gives 成功【1】条，失败【0】条！.
			suProcureplan = ((SaBusinessPlanDtlService) this.service)
					.gensuplan(entitys, tosuplanqty, sulank);

			suProcureplan.setEot_message("生成采购工作计划成功");
			okCount++;
		} catch (Exception e) {
			if (suProcureplan != null) {
				suProcureplan.setEot_message("生成采购工作计划失败");
			}
			errorCount++;

		} finally {
			// Runs on both paths, so respList always holds exactly one element; if the service
			// threw, suProcureplan was never assigned and that element is null.
			respList.add(suProcureplan);
		}

		getRespCourier().getParamMap().put("respList", respList);
		// result is success on both paths; only the message tells whether the plan was generated.
		getRespCourier().getParamMap().put("result", "success");

		String tips = new StringBuilder().append("成功【")
				.append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * @description:多规格商品的需求生成采购计划
	 * 
	 * @return void
	 */
	public void gensuplanMoreGoods() {

		List entitys = (List) getParamFromReq("entitys");
		String sulank = getReqCourier().getParamMap().get("sulank").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		try {

			// Passes null where gensuplan passes the tosuplanqty parameter; the returned count is
			// used only in the message text.
			int count = ((SaBusinessPlanDtlService) this.service)
					.gensuplanMoreGoods(entitys, null, sulank);

			// respList is never filled in this handler, so the response always carries an empty
			// list under that key.
			getRespCourier().getParamMap().put("respList", respList);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap()
					.put("message",
							new StringBuilder().append("生成采购计划成功！共").append(count)
									.append("条计划！").toString());

		} catch (Exception e) {

			getRespCourier().getParamMap().put("respList", respList);
			getRespCourier().getParamMap().put("result", "failed");
			// For an EOTException its message is shown after the prefix; any other exception
			// collapses to a fixed text and its detail is dropped.
			if (e instanceof EOTException) {
				getRespCourier()
						.getParamMap()
						.put("message",
								new StringBuilder().append("生成采购计划失败:")
										.append(e.getMessage()).toString());
			} else {
				getRespCourier().getParamMap().put("message", "生成采购计划失败！");
			}

		}
	}

	/**
	 * 
	 * @description:确认采购需求生送达下单计划
	 * 
	 * @return void
	 */
	public void comfirm() {
		int okCount = 0;
		int errorCount = 0;
		List list = (List) this.getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();

		// Each row is confirmed in its own try, so a failure marks that row with eot_result -1 and
		// counts it, while later rows still run and the result list keeps the input order; with
		// three rows where the second throws, the tips read 成功【2】条，失败【1】条！.
		for (int i = 0; i < list.size(); i++) {
			EOTEntity entity = (EOTEntity) list.get(i);
			try {
				Map map = new HashMap();
				EOTEntity oldEntity = entity;
				// The service may return a different object, which then replaces the row in the
				// result; if it throws, the assignment never happens, so the catch block marks the
				// submitted row.
				entity = ((SaBusinessPlanDtlService) service).comfirm(
						oldEntity, map);

				entity.setEot_result(0);
				entity.setEot_message("确定成功");
				entity.resetEOTParams(oldEntity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setEot_result(-1);
				if (e instanceof EOTException) {
					entity.setEot_message(e.getMessage());
				} else {
					entity.setEot_message("确定失败");
				}
			} finally {
				resultList.add(entity);
			}
		}
		this.getRespCourier().addList("entitys", resultList,
				SaBusinessPlanDtl.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");

		String tips = new StringBuilder().append("成功【")
				.append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		// Written after the fixed 确认成功 message and put straight into the param map under the key
		// message, carrying the per-row counts.
		this.getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 
	 * @description:回退接口
	 * 
	 * @return void
	 * @throws Exception
	 */
	public void uncomfirm() throws Exception {
		int okCount = 0;
		int errorCount = 0;
		List list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Rows are cast to SaBusinessPlanDtl outside the try, so a row of another type aborts
			// the whole batch with ClassCastException, which the throws clause lets propagate.
			SaBusinessPlanDtl planDtl = (SaBusinessPlanDtl) list.get(i);
			// Starts as the submitted row, so if the service throws, the catch block marks the
			// input row rather than a null reference.
			SaBusinessPlanDtl newPlanDtl = planDtl;
			try {
				newPlanDtl = ((SaBusinessPlanDtlService) service)
						.uncomfirm(planDtl);
				newPlanDtl.setEot_result(0);
				newPlanDtl.setEot_message("回退确定成功！");
				newPlanDtl.resetEOTParams(planDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newPlanDtl.setEot_result(-1);
				// Unlike comfirm, every exception's own message is shown, not only an
				// EOTException's.
				newPlanDtl.setEot_message(e.getMessage());
			} finally {
				resultList.add(newPlanDtl);
			}
		}
		this.getRespCourier().addList("entitys", resultList,
				SaBusinessPlanDtl.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "回退确定成功");
		String tips = new StringBuilder().append("成功【")
				.append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		this.getRespCourier().getParamMap().put("message", tips);
		return;
	}


}

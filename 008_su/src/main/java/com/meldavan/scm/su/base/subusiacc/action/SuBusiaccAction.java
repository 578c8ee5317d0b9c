/*
 * Server actions for business-account records. Each one reads parameters from the request courier,
 * calls the service cast to SuBusiaccService, and writes a result and message to the response
 * courier. The batch actions handle entities one by one and collect a per-entity success or
 * failure into a result list with counts. genBusiStqtyGoods stops at the first failure, and
 * genRecord always reports result true.
 */
package com.meldavan.scm.su.base.subusiacc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;
import com.meldavan.scm.su.base.subusiacc.service.SuBusiaccService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuBusiaccAction extends EOTServerAction {

	private static final long serialVersionUID = 1;
	Logger logger = Logger.getLogger(SuBusiaccAction.class);
	/**
	 * Spring injects the suBusiaccService bean here; every action casts it to SuBusiaccService, so
	 * a bean of another type would fail with ClassCastException.
	 */
	public EOTService service;

	public EOTService getService()
	{
		return service;
	}

	@Autowired
	@Qualifier("suBusiaccService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void genBusiStqtyGoods()
	{
		String result = "genBusiStqtyGoodsFailed";
		String message = "";
		try
		{
			List entitys = (List)getParamFromReq("entitys");
			// With no entities, the service is still called once, with null, rather than skipped.
			if(!ObjectHelper.isNULL(entitys))
			{
				for(int i=0;i<entitys.size();i++)
				{
					try
					{
						Busiacc busiacc = (Busiacc)entitys.get(i);
						((SuBusiaccService)service).genBusiStqtyGoods(busiacc);
					}
					catch(Exception e)
					{
						logger.error(e);
						// Rethrowing ends the loop, so later entities are not processed and the
						// outer catch reports the first error's message.
						throw e;
					}
				}
			}
			else
			{
				((SuBusiaccService)service).genBusiStqtyGoods(null);
			}
			result = "genBusiStqtyGoodsSuccess";
		}
		catch(Exception e)
		{
			message = e.getMessage();
			logger.error(e);
		}
		finally
		{
			// These lines run in finally, so the response always carries a result and a message,
			// even after a failure.
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}


	public void genRecord() {
		String message = "";

		try {
			((SuBusiaccService) service).genRecord();

			message = "执行成功！";
		} catch (Exception e) {
			message = e.getMessage();
			logger.error(e);
		} finally {
			// Result is true whether or not genRecord succeeded; only the message tells the two
			// cases apart.
			getRespCourier().addObject("result", "true");
			getRespCourier().addObject("message", message);
		}
	}

	public void autoGenUpDownLimit()
	{
		int okCount = 0,errorCount = 0;

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");

		Long executeflag= (Long) getReqCourier().getParamMap().get("executeflag");
		List resultList = new ArrayList();
		for (int i = 0; i <list.size(); i++)
		{
			SuBusiacc suBusiacc = (SuBusiacc) list.get(i);
			// This starts as the input entity, so a failure before the service returns still marks
			// and returns the original.
			SuBusiacc newSuBusiacc = suBusiacc;
			try
			{

				newSuBusiacc = ((SuBusiaccService)service).autoGenUpDownLimit(suBusiacc,executeflag);
				newSuBusiacc.setEot_result(0);
				newSuBusiacc.setEot_message("自动生成库存上下限成功");
				newSuBusiacc.resetEOTParams(suBusiacc);

				okCount++;
			}
			catch (Exception e)
			{
				errorCount++;
				newSuBusiacc.setEot_result(-1);
				// Business exceptions keep their own message; any other exception gets a fixed
				// failure text.
				if (e instanceof EOTException)
				{
					newSuBusiacc.setEot_message(e.getMessage());
				}
				else
				{
					newSuBusiacc.setEot_message("自动生成库存上下限失败");
				}
			}
			finally
			{
				resultList.add(newSuBusiacc);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// For example, 3 successes and 1 failure give 成功【3】条，失败【1】条！, while result stays success
		// whatever the counts.
		StringBuilder tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！");
		getRespCourier().getParamMap().put("message", tips.toString());
	}

	public void autoAlarmofSubusi()
	{
		int okCount = 0,errorCount = 0;

		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();
		for (int i = 0; i <list.size(); i++)
		{
			SuBusiacc suBusiacc = (SuBusiacc) list.get(i);
			SuBusiacc newSuBusiacc = suBusiacc;
			try
			{
				newSuBusiacc = ((SuBusiaccService)service).autoAlarmofSubusi(suBusiacc);
				newSuBusiacc.setEot_result(0);
				// The message the service produced is kept as the entity's result text.
				newSuBusiacc.setEot_message(newSuBusiacc.getEot_message());
				newSuBusiacc.resetEOTParams(suBusiacc);

				okCount++;
			}
			catch (Exception e)
			{
				errorCount++;
				newSuBusiacc.setEot_result(-1);
				if (e instanceof EOTException)
				{
					newSuBusiacc.setEot_message(e.getMessage());
				}
				else
				{
					newSuBusiacc.setEot_message("自动生成库存上下限失败");
				}
			}
			finally
			{
				resultList.add(newSuBusiacc);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		StringBuilder tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！");
		getRespCourier().getParamMap().put("message", tips.toString());
	}


}

/*
 * Collects every reason a purchase line breaks the current plan of its agreement, and flags
 * approval if any reason applies. When the line has an agreementid, it finds the plan whose start
 * and end dates enclose the server date and checks three things in turn. First, how many contract
 * lines against the agreement were signed in the plan period, compared with the purchase
 * frequency. Second, this line's quantity compared with the single-purchase maximum. Third, once
 * inside the warning days before the plan end, whether this quantity plus what was already bought
 * still falls short of the planned quantity. Messages accumulate in a StringBuffer and become the
 * result message only when approval is needed.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本次采购量是否大于单月最大采购预警/采购频率/单次最大采购量
 *
 */
public class AppSupassOrNotfinishiImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);

		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		suConDtl.getGoodsid();
		Date serverSysDate = dao.getServerSysDate();//系统日期
		BigDecimal goodsqty = suConDtl.getGoodsqty();//采购数量
		StringBuffer sb = new StringBuffer();//存放校验失败内容
		Long agreementid = suConDtl.getAgreementid();

		if(agreementid != null){//寻找有效的采购计划(计划开始日期<=系统日期<=计划结束日期)
			String hql = "from SuAgreementToplan as plan,SuAgreement as suagree where suagree.agreementid = plan.agreementid  and suagree.agreementid=:agreementid and plan.planstartdate<=:sysdate and plan.planenddate>=:sysdate";
			Map params = new HashMap<String,Object>();
			params.put("agreementid", agreementid);
			params.put("sysdate", serverSysDate);
			List splanlist = dao.executeHqlSelect(hql,params);
			// If several plans cover the date, only the first is used. With no agreement or no
			// current plan, the line passes with no message.
			if(splanlist != null && splanlist.size() > 0){
				// An HQL select over two entities with no select clause returns each row as an
				// Object array, so index 0 holds the plan.
				Object[] object = (Object[]) splanlist.get(0);
				SuAgreementToplan suPlan = (SuAgreementToplan) object[0];//采购计划对象
				BigDecimal maxsuqty = suPlan.getMaxsuqty();//单次最大采购量
				Long sufrequency = suPlan.getSufrequency();//采购频率
				Date planstartdate = suPlan.getPlanstartdate();//计划开始日期
				Date planenddate = suPlan.getPlanenddate();//计划结束日期
				//3.已采购数量
				BigDecimal sumgoodsqty = null;
				// count(*) counts contract lines, not documents, that reference the agreement with
				// a sign date inside the plan period. The sum is null when no line matches, and
				// the warning step later treats that as zero.
				String sql = "select count(*) count,sum(d.goodsqty) qtys from bms_su_con_doc b,bms_su_con_dtl d " +
						"where b.suconid=d.suconid and d.agreementid=:agreementid and b.signdate between :planstartdate and :planenddate ";
				Map dateMap = new HashMap<String,Object>();
				dateMap.put("agreementid", agreementid);
				dateMap.put("planstartdate", planstartdate);
				dateMap.put("planenddate", planenddate);
				List monthlist = dao.executeSelect(sql, dateMap);
				if(monthlist.size() > 0){
					Map maps = (Map) monthlist.get(0);
					//1.校验采购频率
					BigDecimal havesu = (BigDecimal)maps.get("COUNT");//已经采购次数
					Long havesus = havesu.longValue();
					// Reaching the frequency already counts as exceeding it, because this purchase
					// adds one more. With sufrequency 4 and 4 earlier lines, the message reports 5
					// against 4.
					if(havesus >= sufrequency){
						approveResult.setNeedApprove(true);
						havesus ++;
						sb.append("总采购频率("+havesus+")超过采购频率("+sufrequency+");");
					}
					sumgoodsqty = (BigDecimal) maps.get("QTYS");//已经采购数量
				}
				//2.校验最大采购量
				if(DoubleArith.compareTo(goodsqty, maxsuqty) == 1){
					approveResult.setNeedApprove(true);
					sb.append("本次采购量("+goodsqty+")超过单次最大采购量("+maxsuqty+");");
				}
				SuAgreement suAgreement = (SuAgreement) dao.findByPK(SuAgreement.class, "agreementid", agreementid);
				Long warningdays = suAgreement.getWarningdays();//预警天数
	    		if(warningdays == null){
	    			warningdays = 0L;
	    		}
	    		//转换为负数
	    		String dayss = String.valueOf(warningdays*-1);
	    		Integer s = new Integer(dayss);
	    		int days = s;
	    		//预警日期
	    		String enddate = DateHelper.dateToDayString(planenddate);
	    		String warsday = DateHelper.addToOnedays(enddate, days);
	    		Date warninday =  DateHelper.stringToDayDate(warsday);

	    		// Applies only when the server time is later than the warning date value; at or
	    		// before it, the plan-completion test is skipped.
	    		if(serverSysDate.compareTo(warninday) == 1){
                    //本月已经采购量
                    if(sumgoodsqty == null){
                        sumgoodsqty = BigDecimal.ZERO;
                    }
                    BigDecimal monthqty = DoubleArith.add(goodsqty, sumgoodsqty);
                    //判断本次采购后，加上本月已经采购量，是否无法完成该月计划
                    BigDecimal planqty = suPlan.getGoodsqty();//计划量
                    // Flags the line when the plan still exceeds the total after this purchase.
                    // With a plan of 100, 60 already bought and 30 now, the total of 90 leaves the
                    // plan unmet and approval is needed.
                    if(planqty.compareTo(monthqty) == 1){
                    	approveResult.setNeedApprove(true);
                    	sb.append("已经在预警期，本次采购量无法完成本月采购计划;");
                    }
	    		}
			}
		}
		if(approveResult.getNeedApprove()){
			approveResult.setMsg(sb.toString());
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}

/*
 * Decides whether a purchase line needs approval because stock of the same goods already on hand
 * is close to expiry. It first loads the goods to see whether the check applies. It then resolves
 * a warning lead time in days, from a per-goods row first and the system parameter row as a
 * fallback. Finally it walks every lot that has positive business quantity and flags approval as
 * soon as today is past that lot's expiry minus the lead time. The three-argument overload
 * delegates with a null business key.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 判断是否存在近效期的库存商品
 *
 */
public class AppNearlyImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);

		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		Long goodsid = suConDtl.getGoodsid();
		Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		//判断商品临效期标志，若商品不需校验则不校验
		Long validflag= goods.getValidflag();
		// A missing flag is treated as 1, so only an explicit 0 turns the check off.
		if(validflag == null){
			validflag = 1l;
		}
		if(validflag.equals(0L)){
			//若商品不需要校验则不校验
			return approveResult;
		}
		// Stays 0 when neither query returns a row, so the near-expiry date is then the expiry
		// date itself.
		Long indays = 0L;
		//商品临效期前置天数(单位:天)
		String sql = "select toinvdayswarn from gsp_invdaygoods_physic where goodsid=:goodsid";
		Map params = new HashMap<String,Object>();
		params.put("goodsid", goodsid);
		List toinList = dao.executeSelect(sql,params);
		if(toinList.size() > 0){
			Map toinmap=(Map) toinList.get(0);
			BigDecimal days = (BigDecimal) toinmap.get("TOINVDAYSWARN");
			indays = days.longValue();
		}else{
			//若没有则获取系统参数中临效期前置天数(单位:天)
			sql = "select toinvdayswarn from gsp_param_physic";
			List invalidist = dao.executeSelect(sql);
			if(invalidist.size() > 0){
				Map toinmap=(Map) invalidist.get(0);
				BigDecimal days = (BigDecimal) toinmap.get("TOINVDAYSWARN");
				indays = days.longValue();
			}
		}

		// Returns the LotNumber side of the join for each stock row of this goods with busiqty
		// above zero. A lot held in several stock rows can appear more than once, which only
		// repeats the same test.
		String hql = "select lot From StQtyLst as s,LotNumber as lot where s.lotid = lot.lotid and s.goodsid="+goodsid+" and s.busiqty>0";
		List qtyList = dao.executeHqlSelect(hql);
		if(qtyList.size() > 0){
			for(int j=0;j<qtyList.size();j++){
				LotNumber lotNumber = (LotNumber) qtyList.get(j);
				Date  invlidDate = lotNumber.getInvaliddate();//有效期
				// The lead time is negated so that adding it moves back from the expiry date. For
				// example, a lead time of 30 becomes -30, and the near-expiry date is 30 days
				// before the lot's expiry.
				String inday = String.valueOf(indays*-1);
				int  indayss =  Integer.parseInt(inday); //临效期提示天数
				Date nowDate = dao.getServerSysDate();//系统时间
				String today = DateHelper.dateToDayString(nowDate);//系统时间
				String nearday = DateHelper.addToOnedays(DateHelper.dateToDayString(invlidDate), indayss);//近效期日期
				//系统时间大于近效期
				if(DateHelper.compare_date(today, nearday) == 1){
					approveResult.setNeedApprove(true);
					break;
				}
			}
			//存在近效期
			if(approveResult.getNeedApprove()){
				approveResult.setMsg("本次采购货品存在近效期库存货品;");
			}
			return approveResult;
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
		return judgeNeedApprove(param,dao,service,null);
	}

}

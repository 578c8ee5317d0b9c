/*
 * Applies per-goods sales controls from sa_spegoods_control: a single-sale quantity cap, a monthly
 * total quantity cap and a monthly sale count limit for the document's customer. For each detail
 * row it loads the goods' control record. If one exists, it checks the row quantity and then,
 * through a second query, this month's confirmed sales plus the row. All failures for a row
 * collect in one buffer, and only a non-empty buffer sets the row pending, appends its text, saves
 * it and becomes the result message. Goods without a control record are never flagged.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * @Description: 特殊商品判断
 */
public class SalesAppSpeGoodsImp implements EotApproveInterface{

	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);
		List<SalesShippingDtl> sadtlList = (List<SalesShippingDtl>) p.get("dtls");
		SalesShipping sadoc = (SalesShipping)p.get("doc");
		Long customid = sadoc.getCustomid();//客户ID
		sadoc.getAgentid();
		for (int i = 0; i < sadtlList.size(); i++) {
			SalesShippingDtl sadtl = sadtlList.get(i);
			
			Long goodsid = sadtl.getGoodsid();//商品ID
			BigDecimal goodsqty = sadtl.getGoodsqty();//商品数量
			
			StringBuffer sb = new StringBuffer();
			
			String sql = "select t.maxsalseqty,t.frequency,t.allsalesqty from  sa_spegoods_control t where t.goodsid="+goodsid;

			List<Map<String, Object>> controlList = service.selectList(sql);
			
			// Only the first control row is read.
			if(controlList != null && controlList.size()>0 && controlList.get(0)!=null)
			{
				BigDecimal maxsalseqty = (BigDecimal)service.getMapValue(controlList.get(0), "maxsalseqty");
				BigDecimal frequency = (BigDecimal)service.getMapValue(controlList.get(0), "frequency");
				BigDecimal controlsalesqty = (BigDecimal)service.getMapValue(controlList.get(0), "allsalesqty");
				
				// A null limit becomes zero, and for the two quantity caps zero means no limit,
				// because each cap is checked only when it is positive.
				if(maxsalseqty == null)
				{
					maxsalseqty = BigDecimal.ZERO;
				}
				
				if(frequency == null)
				{
					frequency = BigDecimal.ZERO;
				}
				
				if(controlsalesqty == null)
				{
					controlsalesqty = BigDecimal.ZERO;
				}
				
				
				// 判断当前销售商品数量是否超出单次最大销售数量
				if (goodsqty != null
						&& goodsqty.compareTo(maxsalseqty) > 0 && maxsalseqty.compareTo(BigDecimal.ZERO)>0) { 
					approveResult.setNeedApprove(true);
					sb.append("本次销售数量(" + goodsqty + ")大于规定的单次最大销售数量("
							+ maxsalseqty + "),需审批!");
				}
				
				// 判断当前销售数量加上单据累计销售的商品数量是否超过页面录入管控值
    			// 判断当前销售次数 是否大于 页面录入销售次数
				
				sql = "select sum(nvl(b.goodsqty,0))allgoodsqty,count(1)count from bms_sa_doc a,bms_sa_dtl b where a.salesid=b.salesid " +
						"and(a.credate >= (select TO_DATE(TO_CHAR(SYSDATE, 'YYYY-MM') || '-01 00:00:01','YYYY-MM-DD HH24:MI:SS') MONTH_BEGIN_TIME From DUAL)) " +
						"and (a.credate <= (Select TO_DATE(TO_CHAR(LAST_DAY(SYSDATE), 'YYYY-MM-DD') || ' 23:59:59', 'YYYY-MM-DD HH24:MI:SS') MONTH_END_TIME From DUAL)) "+//当月时间范围
						"and a.usestatus="+PubConstant.sashippingConstant.CONFIRMED+" and a.customid ="+customid+"and b.goodsid="+goodsid;
				
				// Sums the quantity and counts the confirmed detail lines for this customer and
				// goods dated in the current calendar month by the database clock, from the first
				// day's 00:00:01 to the last day's 23:59:59.
				Map<String, Object> sumMap = service.selectOne(sql);
				
				if(sumMap !=null)
				{
					BigDecimal allgoodsqty = (BigDecimal) service.getMapValue(sumMap, "allgoodsqty");
					
					if(allgoodsqty == null)
					{
						allgoodsqty = BigDecimal.ZERO;
					}
					
					// The current row's quantity is added so that the cap applies to the total
					// after this sale: prior sales of 80 plus 30 against a cap of 100 are flagged.
					allgoodsqty = DecimalHelper.add(allgoodsqty, goodsqty, 6);
					
					BigDecimal count = (BigDecimal)service.getMapValue(sumMap, "count");
					
					if (allgoodsqty.compareTo(controlsalesqty) > 0 && controlsalesqty.compareTo(BigDecimal.ZERO)>0) { 
						approveResult.setNeedApprove(true);
						sb.append("一月内总销售数量(" + allgoodsqty + ")大于规定的管控总销售数量("
								+ controlsalesqty + "),需审批!");
					}
					
					// The count check has no positive guard, so a zero or missing frequency flags
					// every checked row. With a frequency of 3 and three earlier lines, the count
					// becomes 4 and the row is flagged.
					count = count.add(BigDecimal.ONE);
					
					if (count.compareTo(frequency) > 0) { 
						approveResult.setNeedApprove(true);
						sb.append("当前销售次数(" + count + ")大于规定的销售次数("
								+ frequency + "),需审批!");
					}
				}
			}
			
			// 仅当本行有审批原由时才置为待审批
			if(sb.length() > 0){
				approveResult.setMsg(sb.toString());
				sadtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);
				String approvereason = sadtl.getApprovereason();
				if(approvereason==null)
					approvereason = "";
				sadtl.setApprovereason(approvereason+sb.toString());
				dao.update(sadtl);
			}
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service) throws Exception {
		return judgeNeedApprove(p, dao, service, null);
	}

}

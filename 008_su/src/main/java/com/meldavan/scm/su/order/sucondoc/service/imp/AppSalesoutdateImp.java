/*
 * Requires approval when a customer who has bought this goods from this supplier falls inside a
 * slow-selling window, judged by that customer's latest confirmed sale. The query groups confirmed
 * sales by customer to get each customer's most recent confirmdate. For each customer it loads the
 * EntryCustomer settings and skips customers whose sales status is 2 or unset. It then tests the
 * last-sale date against two month offsets from today, taken from param's mincount and maxcount.
 * The first matching customer stops the scan.
 */
package com.meldavan.scm.su.order.sucondoc.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 判断本次采购货品是否存在滞销客户
 *
 */
public class AppSalesoutdateImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);

		SuConDtl suConDtl = (SuConDtl) param.get("dtl");
		SuConDoc suConDoc = (SuConDoc) param.get("doc");
		Long goodsid = suConDtl.getGoodsid();//入网商品id
		Long entryid = suConDoc.getEntryid();//供应商id
		// Both bounds must be present in param: a missing key fails on toString, and a non-numeric
		// value fails in Long.valueOf.
		Long minCount =Long.valueOf(param.get("mincount").toString());
		Long maxCount =Long.valueOf(param.get("maxcount").toString());
        //查询与该商品相关的客户id与上次交易时间(每个客户取最近一次的交易时间)
        String sql = "select max(b.confirmdate) confirmdate,b.customid " +
                "from bms_sa_dtl s, bms_sa_doc b " +
                "where s.salesid = b.salesid " +
                "and  b.usestatus=1 " +//已确认
                "and s.goodsid =:goodsid and entryid=:entryid group by customid";
		Map params = new HashMap<String,Object>();
		params.put("goodsid", goodsid);
		params.put("entryid", entryid);
        List customlist = dao.executeSelect(sql,params);
        if(customlist.size() >= 1){
			for(int k=0;k<customlist.size();k++){
				Map datemap = (Map)customlist.get(k);
				Date credate = (Date) datemap.get("CONFIRMDATE");
				BigDecimal customids = (BigDecimal) datemap.get("CUSTOMID");
				// CUSTOMID is read as a BigDecimal from the native query and narrowed to Long for
				// the HQL parameter.
				Long customid = customids.longValue();
	        	//验证滞销期
				String hql = "From EntryCustomer as ec where ec.customid=:customid and ec.entryid=:entryid";
				Map entrycusmap = new HashMap<String,Object>();
				entrycusmap.put("customid", customid);
				entrycusmap.put("entryid", entryid);
				List entrycuslist = dao.executeHqlSelect(hql,entrycusmap);
				// Every customer found in the sales must have an operating-parameter row for this
				// supplier. A single missing row aborts the whole check with an exception instead
				// of skipping that customer.
				if(entrycuslist == null || entrycuslist.isEmpty()){
					throw new EOTException("没有查询到客户ID为："+customid+"的客户运营参数信息");
				}
				EntryCustomer entryCustomer = (EntryCustomer) entrycuslist.get(0);
				Long sausestatus = entryCustomer.getSausestatus();//销售状态
				if(sausestatus == null){
					// An unset status is treated as 2, so such customers are skipped in the same
					// way as those with status 2.
					sausestatus = 2L;
				}
				//生效
				if(!sausestatus.equals(2L)){
					Date nowDate = dao.getServerSysDate();//系统日期
					String today = DateHelper.dateToDayString(nowDate);//系统时间
					// Both dates are today moved back by whole months. With mincount 3 and
					// maxcount 6, outday is three months ago and invdate is six months ago.
					String outday = DateHelper.addToMonths(today, (int) -minCount);//滞销预警日期
					String invdate = DateHelper.addToMonths(today, (int) -maxCount);//滞销期日期
					//可售也就是滞销期交易时间小于
					String credates = DateHelper.dateToDayString(credate);
					// compare_date returning 1 is read, as in the near-expiry check, as the first
					// date being later. A customer is flagged when the last sale is not earlier
					// than invdate and is earlier than outday. In the example above, a last sale
					// four months ago is flagged, while sales two or seven months ago are not.
					if(DateHelper.compare_date(invdate, credates) != 1 && DateHelper.compare_date(outday, credates) == 1){
						approveResult.setNeedApprove(true);
						break;
					}
				}
			}
        	//存在滞销
			if(approveResult.getNeedApprove()){
				approveResult.setMsg("本次采购货品存在滞销客户;");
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

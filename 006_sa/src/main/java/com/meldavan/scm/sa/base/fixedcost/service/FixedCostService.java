/*
 * Server-side transactional service for fixed service-fee records. Both methods use only the
 * costdtlid of the object passed in and reload that row under a lock. decide moves a row from
 * status 2 to 3. genTotal sums the matching sales for the row's goods, customer, date range and
 * configured unit prices, and stores those sums. When the sums reach the row's thresholds it also
 * sets realtotal by the first positive pricing rule. Both methods persist the reloaded row and
 * return it.
 */
package com.meldavan.scm.sa.base.fixedcost.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.base.fixedcost.domain.FixedCost;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDoc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 固定服务费用
 * 
 */
@Service("fixedCostService")
@Transactional
public class FixedCostService extends AbstractEOTService {
    Logger logger = Logger.getLogger(FixedCostService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("fixedCostDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * 解决
     * @param fixedCost
     * @return
     * @throws Exception
     */
    public FixedCost decide(FixedCost fixedCost) throws Exception {
    	Long costdtlid=fixedCost.getCostdtlid();
        try {
            // The row is reloaded with a lock so that concurrent decide or genTotal calls on the
            // same id wait for each other; any field values sent by the client are discarded.
            fixedCost = (FixedCost)getDao().findByPKWithLock(FixedCost.class,"costdtlid", costdtlid);
            if (fixedCost == null)
                throw new EOTException("没有找到ID为" + costdtlid + "的单据");
            Long usestatus = fixedCost.getUsestatus();
            // Only status 2 may advance to 3, so calling decide on a row that is already 3 fails.
            if (!usestatus.equals(2L))
                throw new EOTException("ID为" + costdtlid + "的单据不是确定状态，不能处理!");
            fixedCost.setUsestatus(3L);
            getDao().update(fixedCost);
            return fixedCost;
        }
        catch (Exception e) {
            // An EOTException passes through with its own message, while any other exception is
            // replaced by the generic "处理失败" without its cause.
            if ((e instanceof EOTException))
                throw e;
            else
                throw new EOTException("处理失败");
        }
    }
    
    /**
     * 生成总金额
     * @param fixedCost
     * @return
     * @throws Exception
     */
    public FixedCost genTotal(FixedCost fixedCost) throws Exception {
    	Long costdtlid = fixedCost.getCostdtlid();
    	fixedCost = (FixedCost)getDao().findByPKWithLock(FixedCost.class, "costdtlid", costdtlid);
    	if (fixedCost == null)
    		throw new EOTException("没有找到ID为" + costdtlid + "的单据");
    	// Comparing from the constant side means a null usestatus is rejected with the message
    	// rather than an exception.
    	if (!Long.valueOf(2L).equals(fixedCost.getUsestatus()))
    		throw new EOTException("ID为" + costdtlid + "的单据不是确定状态，不能计算!");
    	Long goodsid = fixedCost.getGoodsid();
    	Long customid = fixedCost.getCustomid();
    	
    	/*查询对应的台账于哪个范围内*/
    	BigDecimal selectqty = fixedCost.getSelectqtl()==null?BigDecimal.ZERO:fixedCost.getSelectqtl();
    	// A missing threshold becomes zero, and sums are never negative-checked, so a zero
    	// threshold is always reached by any non-negative sum.
    	BigDecimal selecttotal = fixedCost.getSelecttotal()==null?BigDecimal.ZERO:fixedCost.getSelecttotal();
    	
    	Date stardate = fixedCost.getStardate();
    	Date enddate = fixedCost.getEnddate();
    	//由于结束日期是结束日期的第一天的零点，因此需要将结束日期+1天
    	Calendar c=Calendar.getInstance();
    	c.setTime(enddate);
    	// Calendar is lenient by default, so adding 1 to the last day rolls over (31 Jan becomes 1
    	// Feb). BETWEEN is inclusive, so sales up to midnight after the end date are counted.
    	c.set(Calendar.DAY_OF_MONTH,(c.get(Calendar.DAY_OF_MONTH)+1));
    	
    	// The unit prices of this row's CostSetDoc entries form the IN list, so only sales from
    	// batches priced at one of them are summed.
    	List<CostSetDoc> costSetDoc = getDao().findByProperty(CostSetDoc.class, "costdtlid", fixedCost.getCostdtlid());
    	List list = new ArrayList();
    	for (CostSetDoc doc : costSetDoc) {
            list.add(doc.getUnitprice());
        }
    	// Sums quantity and line total of sale details for the goods, restricted to sales
    	// documents with usestatus 1 for this customer created within the range.
    	String sql = "select sum(goodsqty) qty,sum(total_line) total"
    			+ " from bms_sa_dtl dtl ,bms_batch_def def where dtl.batchid=def.batchid and def.unitprice in(:price) and dtl.goodsid = :goodsid"
    			+ " and dtl.salesid in (select doc.salesid from bms_sa_doc doc where doc.salesid=dtl.salesid "
    			+ " and doc.usestatus=1 and doc.customid=:customid and doc.credate between :startDate and :endDate)";
    	Map param = new HashMap();
    	param.put("goodsid", goodsid);
    	param.put("customid", customid);
    	param.put("startDate", stardate);
    	param.put("price", list);
    	param.put("endDate", c.getTime());
    	List<Map> excuteSelect = getDao().excuteSelect(sql, param);
    	
    	// The aggregate returns one row whose sums are null when nothing matches, so null becomes
    	// zero and anything else is parsed from its string form.
    	BigDecimal hzqty = getMapValue(excuteSelect.get(0),"qty")==null?BigDecimal.ZERO:new BigDecimal(getMapValueToString(excuteSelect.get(0),"qty"));
    	BigDecimal hztotal = getMapValue(excuteSelect.get(0),"total")==null?BigDecimal.ZERO:new BigDecimal(getMapValueToString(excuteSelect.get(0),"total"));
    	
    	// nowqty and nowtotal are written even when the thresholds are not reached.
    	fixedCost.setNowqty(hzqty);
    	fixedCost.setNowtotal(hztotal);
    	
    	// Both sums must reach their thresholds. With qty 100 against 80 but total 5000 against
    	// 6000, realtotal is left unchanged.
    	if(hzqty.compareTo(selectqty)>=0&&hztotal.compareTo(selecttotal)>=0) {
    		//根据规则计算
    		BigDecimal onedividend =  fixedCost.getOnedividend()==null?BigDecimal.ZERO:fixedCost.getOnedividend();
    		BigDecimal sunscale = fixedCost.getSunscale()==null?BigDecimal.ZERO:fixedCost.getSunscale();
    		BigDecimal sumdividend = fixedCost.getSumdividend()==null?BigDecimal.ZERO:fixedCost.getSumdividend();
    		
    		// The first positive rule wins. Per unit: 0.5 × qty 100 × discount 0.9 = 45.
    		if(onedividend.compareTo(BigDecimal.ZERO)>0) {
    			//单位提成
    			BigDecimal e = onedividend.multiply(hzqty);
    			e = e.multiply(fixedCost.getDiscount());
    			fixedCost.setRealtotal(e);
    		}else if(sunscale.compareTo(BigDecimal.ZERO)>0) {
    			//金额比例
    			BigDecimal e = sunscale.multiply(hztotal);
    			e = e.multiply(fixedCost.getDiscount());
    			fixedCost.setRealtotal(e);
    		}else if(sumdividend.compareTo(BigDecimal.ZERO)>0) {
    			//固定提成
    			sumdividend = sumdividend.multiply(fixedCost.getDiscount());
    			fixedCost.setRealtotal(sumdividend);
    		}
    	}
    	
    	// The row is saved whether or not a rule applied.
    	getDao().update(fixedCost);
        return fixedCost;
    }
}

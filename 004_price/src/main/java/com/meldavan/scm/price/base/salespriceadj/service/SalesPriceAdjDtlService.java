/*
 * Confirms one temporary sales price adjustment detail. It reads the goods from the parent
 * adjustment, saves a new SalesPriceApp built from the detail and starts its approval workflow. It
 * then marks the detail confirmed and sets the parent's status by whether any temporary details
 * remain. All database access goes through the salesPriceAdjDtlDao injected by setDao, and
 * startWorkflow comes from PriceService.
 */
package com.meldavan.scm.price.base.salespriceadj.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;
import com.meldavan.scm.price.base.salespriceapp.domain.SalesPriceApp;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.SaPriceAdjStatus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesPriceAdjDtlService")
@Transactional
public class SalesPriceAdjDtlService extends PriceService {

	Logger logger = Logger.getLogger(SalesPriceAdjDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesPriceAdjDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 确定调价单
	 */
	public SalesPriceAdjDtl confirm(SalesPriceAdjDtl saDtl) throws Exception {
		try{
			// 1. check dtl status
			// 2. create SalesPriceApp
			// 3. start flow
			// 4. set dtl status and check the status of all dtls
			// 5. set pub_saprice_adjust usestatus accordingly
			
			// 1. dtl must be temporary
			Long adjustdtlid=saDtl.getAdjustdtlid();
			Long usestatus = saDtl.getUsestatus();
			// Only status 0 may be confirmed; a null status throws NullPointerException, which the
			// outer catch turns into the generic 确定失败 error.
			if(!usestatus.equals(0l)){
				throw new EOTException("ID为："+adjustdtlid+" 的销售调价细单不是临时状态");
			}
			
			// 2.1 get goodsid from pub_saprice_adjust
			Long adjustid = saDtl.getAdjustid();
			String sql="select t.goodsid goodsid from pub_saprice_adjust t where t.adjustid=:adjustid";
			Map params = new HashMap();
			params.put("adjustid", adjustid);
			List list=dao.excuteSelect(sql, params);
			if(list==null || list.size()<1){
				throw new EOTException("ID为："+adjustid+" 的销售调价总单未找到");
			}
			Map map=(Map) list.get(0);
			// The parent row's goods id is read under the key GOODSID as a BigDecimal and narrowed
			// to Long; a missing value ends in the same generic error.
			BigDecimal goodsids = (BigDecimal) map.get("GOODSID");
			Long goodsid=goodsids.longValue();
			
			
			// 2.2 get other values from dtl
			BigDecimal adjgoodsqty=saDtl.getAdjgoodsqty();
			BigDecimal price=saDtl.getPrice();
			
			BigDecimal oldprice=saDtl.getOldprice();
			Long customid=saDtl.getCustomid();
			Long agentid=saDtl.getAgentid();
			Long salesdtlid=saDtl.getSalesdtlid();

			// 2.3 create SalesPriceApp
			SalesPriceApp salesPriceApp=new SalesPriceApp();
			salesPriceApp.setGoodsid(goodsid);
			salesPriceApp.setCustomid(customid);
			salesPriceApp.setAgentid(agentid);
			salesPriceApp.setCredate(dao.getServerSysDate());
			salesPriceApp.setGoodsqty(adjgoodsqty);
			salesPriceApp.setPrice(price);
			salesPriceApp.setOldprice(oldprice);
			salesPriceApp.setSalesdtlid(salesdtlid);
			// Both approval fields start at 0, and the record is saved before the workflow is
			// started on it.
			salesPriceApp.setApproveflag(0l);
			salesPriceApp.setApprovestatus(0l);
			salesPriceApp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			// 保存对象
			dao.save(salesPriceApp);
			Map propertyMap = new HashMap();
			propertyMap.put("wf_view", "salesPriceAppView");
			EntityProperty property = new EntityProperty(SalesPriceApp.class, "approveid", "销售调价审批流");
			// A workflow failure only prints its stack trace, so the detail is still confirmed and
			// the application stays saved.
			try {
				startWorkflow(salesPriceApp, property, propertyMap);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// 3.1 set salesPriceAdjDtl.usestatus=1
			saDtl.setUsestatus(1l);
			dao.update(saDtl);
			
			// 3.2 check sales price adjust dtl status
			sql="select t.usestatus from pub_saprice_adjust_dtl t where t.adjustid=:adjustid and t.usestatus=0 ";
			Map dtlMap=new HashMap();
			dtlMap.put("adjustid", adjustid);
			List dtlist=dao.excuteSelect(sql, dtlMap);
			if(dtlist==null || dtlist.size()<1){
				// set pub_saprice_adjust usestatus = SaPriceAdjStatus.FORMAL
				sql="update pub_saprice_adjust t set t.usestatus="+SaPriceAdjStatus.FORMAL+" where t.adjustid="+adjustid;
			}else{
				// set pub_saprice_adjust usestatus = TEMPORARY
				sql="update pub_saprice_adjust t set t.usestatus="+SaPriceAdjStatus.TEMPORARY+" where t.adjustid="+adjustid;
			}
			dao.excuteUpdate(sql);
			
			return saDtl;
		}catch(Exception e){
			// EOTException messages, such as those from the status and not-found checks, reach the
			// caller unchanged; any other failure is replaced by 确定失败 and its cause is dropped.
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("确定失败");
		}
		
		
	}

}

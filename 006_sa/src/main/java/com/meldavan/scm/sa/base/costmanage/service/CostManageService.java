/*
 * Server-side status changes for cost-management records in BMS_COST_MANAGE, where the messages
 * name usestatus 1 initial, 2 confirmed, 3 processed, 4 reversed and -1 void. Each public method
 * reads the record again under a row lock by costmanageid and checks its status. It then writes
 * the new status, with the server date as credate. Moves into status 3 or 4 also pass the record
 * id and a fresh sequence value to the inherited gencertFeetmp.
 */
package com.meldavan.scm.sa.base.costmanage.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("costManageService")
@Transactional
public class CostManageService extends SaService {
	Logger logger = Logger.getLogger(CostManageService.class);

	/**
	 * Injected through setDao with the costManageDao qualifier; the methods reach it through
	 * getDao() or directly, so it must be set before any call.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("costManageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	public void test() throws Exception{
		// Walks the sales documents created within a fixed credate range and runs the inherited
		// gencostmanage once for each document's salesid.
		String sql = "select * from bms_sa_doc where credate between :start and :end";
		Map param = new HashMap();
		 SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd\u00a0HH:mm:ss");
		 Date start  =df.parse("2016-09-21\u00a000:00:00");
 		 Date end  =df.parse("2016-12-15\u00a023:59:59");
 		param.put("start",start);
 		param.put("end",end);
 		
 		List<Map> list =getDao().excuteSelect(sql, param);
 		
 		
 		for(Map map :list){
 			// salesid is read through toString, so a row whose salesid is null stops the loop with
 			// a NullPointerException.
 			gencostmanage(Long.valueOf(map.get("salesid").toString()));
 		}
 		
 		
 		
		
	} public CostManage decide(CostManage  costManage) throws  Exception{
		Long costmanageid = costManage.getCostmanageid();
		try {
			
			costManage =  (CostManage) getDao().findByPKWithLock(CostManage.class, "costmanageid", costmanageid);
			if ( costManage == null)  throw new EOTException("没有找到ID为" + costmanageid + "的单据");
			Long usestatus = costManage.getUsestatus();
			if ( !usestatus.equals(2L))  throw new EOTException("ID为" + costmanageid + "的单据不是确定状态，不能处理!");
			costManage.setUsestatus(3L);
			costManage.setCredate(getServerDate());
			getDao().update(costManage);
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencertFeetmp(costmanageid,"BMS_COST_MANAGE",null,null,transactionid);
			
			
		} catch (Exception e) {
			// EOTExceptions reach the client with their own message. Any other failure, including
			// one from the DAO, is replaced by a generic message and its cause is not kept.
			if (e instanceof EOTException ){
				throw (EOTException)e;
			}else{
				throw new EOTException("处理失败");
			}
		}
		return costManage;
	}
	
	
	/**
	 * Status 1 is recomputed in place by modifycostmanage. Status 2 is closed as processed, then a
	 * negated reversal copy (status 4) is saved, then a new status-1 copy linked through
	 * oldcostmanageid is saved and recomputed. Statuses 3 and 4 are refused; any other status,
	 * such as -1, passes through unchanged.
	 */
	public CostManage recount(CostManage costManage) throws Exception  {
		Long costmanageid = costManage.getCostmanageid();
		try {
			// The FOR UPDATE clause holds the row lock until the surrounding transaction ends.
			String sql   =  "select * from BMS_COST_MANAGE where costmanageid="+costmanageid +" for update ";
			costManage =  (CostManage) selectForObject(sql, new HashMap(), CostManage.class);
				 			
			if ( costManage == null)  throw new EOTException("没有找到ID为" + costmanageid + "的单据");
			Long usestatus = costManage.getUsestatus();
			if ( usestatus.equals(3L))  throw new EOTException("ID为" + costmanageid + "的单据是已处理状态，不能重新计算!");
			if ( usestatus.equals(4L))  throw new EOTException("ID为" + costmanageid + "的单据是冲红状态，不能重新计算!");
			if ( usestatus.equals(1L)){
				costManage = modifycostmanage(costmanageid);
			}else if (usestatus.equals(2L)){
				//先对旧的冲红
				costManage.setUsestatus(3L);
				dao.update(costManage);	
				Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
				gencertFeetmp(costManage.getCostmanageid(),"BMS_COST_MANAGE",null,null,transactionid);
				
				// copyProperties takes every matching property from the original, which is now at
				// status 3, before the fields below are overridden.
				CostManage   redcostManage  = new  CostManage();
				BeanUtils.copyProperties( costManage,redcostManage);
		 		// Negating lets the reversal cancel the original: goodsuseqty 5 and total 120.00
		 		// become -5 and -120.00.
		 		BigDecimal  redgoodsqty     = costManage.getGoodsuseqty().multiply(new BigDecimal(-1)) ;
		 		BigDecimal  redtotal        = costManage.getTotal().multiply(new BigDecimal(-1)) ;
		 		BigDecimal  costtotal       = costManage.getCosttotal().multiply(new BigDecimal(-1)) ;

		 		redcostManage.setGoodsuseqty(redgoodsqty);
		 		redcostManage.setCosttotal(costtotal);
		 		redcostManage.setTotal(redtotal);
		 		redcostManage.setOldcostmanageid(costmanageid);
		 		redcostManage.setUsestatus(4L);
		 		redcostManage.setCredate(getServerDate());
		 		dao.save(redcostManage);
		 		transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
		 		gencertFeetmp(redcostManage.getCostmanageid(), "BMS_COST_MANAGE",null,null,transactionid);
				//生成一个新的数据进行处理
		 		CostManage  newcostManage  = new  CostManage();
		 		// This copy also inherits status 3, so setUsestatus(1L) below puts it back to
		 		// initial before modifycostmanage runs on its saved id.
		 		BeanUtils.copyProperties( costManage,newcostManage);
		 		newcostManage.setOldcostmanageid(costmanageid);
		 		newcostManage.setCredate(getServerDate());
		 		newcostManage.setUsestatus(1L);
		 		dao.save(newcostManage);
		 		Long newcostmanageid = newcostManage.getCostmanageid();
		 		newcostManage = modifycostmanage(newcostmanageid);
			}
		} 
		catch (Exception e) {
			if (e instanceof EOTException ){
				throw (EOTException)e;
			}else{
				throw new EOTException("处理失败");
			}
		}
		// In the status-2 branch this is the original record, now at status 3, not the new copy;
		// in the status-1 branch it is what modifycostmanage returned.
		return costManage;
	}
	/**
	 * Only statuses 2 and 3 are refused, so initial, void and reversed records are all moved to
	 * confirmed.
	 */
	public CostManage confirm(CostManage  costManage) throws  Exception{
		Long costmanageid = costManage.getCostmanageid();
		try {
			
			costManage =  (CostManage) getDao().findByPKWithLock(CostManage.class, "costmanageid", costmanageid);
			if ( costManage == null)  throw new EOTException("没有找到ID为" + costmanageid + "的单据");
			Long usestatus = costManage.getUsestatus();
			if ( usestatus.equals(2L))  throw new EOTException("ID为" + costmanageid + "的单据为确定状态，不能确定!");
			if ( usestatus.equals(3L))  throw new EOTException("ID为" + costmanageid + "的单据为已处理状态，不能确定!");
			costManage.setUsestatus(2L);
			costManage.setCredate(getServerDate());
			getDao().update(costManage);
		} catch (Exception e) {
			if (e instanceof EOTException ){
				throw (EOTException)e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return costManage;
	}
	/**
	 * Void, processed and reversed records are refused, so only initial and confirmed ones end up
	 * at status -1.
	 */
	public CostManage invalid(CostManage  costManage) throws  Exception{
		Long costmanageid = costManage.getCostmanageid();
		try {
			costManage =  (CostManage) getDao().findByPKWithLock(CostManage.class, "costmanageid", costmanageid);
			if ( costManage == null)  throw new EOTException("没有找到ID为" + costmanageid + "的单据");
			Long usestatus = costManage.getUsestatus();
			if ( usestatus.equals(-1L))  throw new EOTException("ID为" + costmanageid + "的单据为作废状态，不能作废!");
			if ( usestatus.equals(3L))  throw new EOTException("ID为" + costmanageid + "的单据为已处理状态，不能作废!");
			if ( usestatus.equals(4L))  throw new EOTException("ID为" + costmanageid + "的单据为冲红状态，不能作废!");
			
			costManage.setUsestatus(-1L);
			costManage.setCredate(getServerDate());
			getDao().update(costManage);
		} catch (Exception e) {
			if (e instanceof EOTException ){
				throw (EOTException)e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return costManage;
	}

}

/*
 * Moves a debit record between status 1 and status 2, locking the row first with SELECT ... FOR
 * UPDATE. It then recomputes the bill the debit belongs to. The bill's debit becomes the sum of
 * its debits in status 2, and both payable fields become basic wage + bonus − debit. A missing
 * bonus counts as zero, so bills without bonuses still get a total.
 */
package com.meldavan.scm.pub.oa.salarybill.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagedebit;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWagedebitService")

@Transactional
public class OaWagedebitService  extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaWagedebitService.class);

	private EOTDao dao;
	public EOTDao getDao(){
		return this.dao;
	}
	@Autowired
	@Qualifier("oaWagedebitDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	
	 /**
     * 	正式
     * @param oaWagedebit		---编码
     * @return
     * @throws Exception 
     */
	 public Map confirm(OaWagedebit oaWagedebit) throws Exception {
 			Map map = new HashMap();
 	         Long id = oaWagedebit.getWagesdebitid();	              
 	         String sql = "select * from oa_wages_debit where wagesdebitid=" + id +" for update ";
 	         // Locks the debit row for the rest of the transaction so two status changes on it
 	         // cannot run at once. The record is then reloaded from the database by its id.
 	         this.getDao().executeSelect(sql);
 	         oaWagedebit = (OaWagedebit)this.getDao().findByPK(OaWagedebit.class, "wagesdebitid", id);
 	         // Unboxing to long means a null usestatus throws NullPointerException.
 	         long dbstate = oaWagedebit.getUsestatus();        
			if (dbstate == 1L) {
				oaWagedebit.setUsestatus(2L);
				dao.update(oaWagedebit);
				//在生产中把所有的扣款进行求和
				Long salarybillid = oaWagedebit.getSalarybillid();//生产工资单号为参数
				oaWagedebit.getWagedebit();
				EOTMap  paramsMap = new EOTMap();
				paramsMap.put("salarybillid", salarybillid);
				// Only debits in status 2 count toward the bill. A null wagedebit in any of those
				// rows would make add throw.
				paramsMap.put("usestatus",2l);
				String allsql = "select t.wagedebit from oa_wages_debit t where " +
						" t.salarybillid = :salarybillid and t.usestatus=:usestatus";
				List allList = dao.executeSelect(allsql, paramsMap);
				BigDecimal alldebit = BigDecimal.ZERO;
				for(int i = 0;i<allList.size();i++){
					EOTMap imap = (EOTMap) allList.get(i);
					BigDecimal idebit = imap.getBigDecimal("wagedebit");
					alldebit = alldebit.add(idebit);
				}
				//重新计算金额
				OaSalarybill oaSalarybill = (OaSalarybill) dao.findByPK(OaSalarybill.class, "salarybillid", salarybillid);
				BigDecimal basicwages = oaSalarybill.getBasicwages();
				//获取奖金总金额
				BigDecimal bonud = oaSalarybill.getBonus()==null ?BigDecimal.ZERO :oaSalarybill.getBonus();
				// For example, basic wage 3500, bonus 500 and debits of 100 and 50 give alldebit
				// 150 and a total of 3850.
				BigDecimal totalpay = basicwages.add(bonud).subtract(alldebit);
				oaSalarybill.setDebit(alldebit);
				oaSalarybill.setTotalpayable(totalpay);
				oaSalarybill.setAcpayable(totalpay);
				dao.update(oaSalarybill);
				map.put("oaWagedebit", oaWagedebit);
				map.put("oaSalarybill", oaSalarybill);					
			} else if (dbstate == 2L) {
	               throw new EOTException("此条数据已经是正式状态");
	         }	                
	         return map;
	     }
		 /**
	     *  临时
	     * @param oaWagedebit	---编码
	     * @return
	     * @throws Exception 
	     */
	 public Map temporary(OaWagedebit oaWagedebit) throws Exception {
         Map map = new HashMap();
		 Long id = oaWagedebit.getWagesdebitid();	              
	         String sql = "select * from oa_wages_debit where wagesdebitid=" + id +" for update ";
	         this.getDao().executeSelect(sql);
	         oaWagedebit = (OaWagedebit)this.getDao().findByPK(OaWagedebit.class, "wagesdebitid", id);
	         Long dbstate = oaWagedebit.getUsestatus();        
			if (dbstate.longValue() == 2L) {
				oaWagedebit.setUsestatus(1L);
				dao.update(oaWagedebit);
				//在生产中把所有的扣款进行求和
				Long salarybillid = oaWagedebit.getSalarybillid();//生产工资单号为参数
				oaWagedebit.getWagedebit();
				EOTMap  paramsMap = new EOTMap();
				paramsMap.put("salarybillid", salarybillid);
				// The status filter stays 2 here as well, so the debit just moved back is meant to
				// be left out.
				paramsMap.put("usestatus",2l);
				String allsql = "select t.wagedebit from oa_wages_debit t where " +
						" t.salarybillid = :salarybillid and t.usestatus=:usestatus";
				List allList = dao.executeSelect(allsql, paramsMap);
				BigDecimal alldebit = BigDecimal.ZERO;
				for(int i = 0;i<allList.size();i++){
					EOTMap imap = (EOTMap) allList.get(i);
					BigDecimal idebit = imap.getBigDecimal("wagedebit");
					alldebit = alldebit.add(idebit);
				}
				//重新计算金额
				OaSalarybill oaSalarybill = (OaSalarybill) dao.findByPK(OaSalarybill.class, "salarybillid", salarybillid);
				BigDecimal basicwages = oaSalarybill.getBasicwages();
				BigDecimal bonud = oaSalarybill.getBonus()==null ?BigDecimal.ZERO :oaSalarybill.getBonus();
				// For example, moving the 50 debit back leaves 100, so 3500 + 500 − 100 gives
				// 3900.
				BigDecimal totalpay = basicwages.add(bonud).subtract(alldebit);
				oaSalarybill.setDebit(alldebit);
				oaSalarybill.setTotalpayable(totalpay);
				oaSalarybill.setAcpayable(totalpay);
				dao.update(oaSalarybill);
				map.put("oaWagedebit", oaWagedebit);
				map.put("oaSalarybill", oaSalarybill);	
			}else if (dbstate.longValue() == 1L) {
	               throw new EOTException("此条数据已经是临时状态");
	         }	                
	         return map;
	     }
}

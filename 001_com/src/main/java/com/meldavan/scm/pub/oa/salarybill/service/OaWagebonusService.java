/*
 * Moves a bonus record between status 1 and status 2 (the comments call them 临时 and 正式). After
 * each move it recomputes the bill the bonus belongs to. The bill's bonus becomes the sum of all
 * its bonuses in status 2, and its total payable and actual payable become basic wage + bonus −
 * debit. The debit service does the same for deductions, so each service keeps the other's part of
 * the total when it writes.
 */
package com.meldavan.scm.pub.oa.salarybill.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.salarybill.domain.OaSalarybill;
import com.meldavan.scm.pub.oa.salarybill.domain.OaWagebonus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaWagebonusService")

@Transactional
public class OaWagebonusService  extends AbstractEOTService{
	Logger logger = Logger.getLogger(OaWagebonusService.class);

	private EOTDao dao;
	public EOTDao getDao(){
		return this.dao;
	}
	@Autowired
	@Qualifier("oaWagebonusDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	
	 /**
     * 	正式
     * @param oaWagebonus		---编码
     * @return
     * @throws Exception 
     */
	 public Map confirm(OaWagebonus oaWagebonus) throws Exception {
 			// Stays empty when the record is in neither status 1 nor status 2, because no branch
 			// fills it then.
 			Map map = new HashMap();
 	         Long id = oaWagebonus.getWagesbonusid();	              
 	         String sql = "select * from oa_wages_bonus where wagesbonusid=" + id +" for update ";
 	         // SELECT ... FOR UPDATE locks the bonus row until the transaction ends. A second call
 	         // on the same record therefore waits here before it reads the status.
 	         this.getDao().executeSelect(sql);
 	         // Reloads the record from the database, so the caller's object only supplies the id.
 	         // A null usestatus then throws NullPointerException when it is unboxed below.
 	         oaWagebonus = (OaWagebonus)this.getDao().findByPK(OaWagebonus.class, "wagesbonusid", id);
 	         long dbstate = oaWagebonus.getUsestatus();        
			if (dbstate == 1L) {
				oaWagebonus.setUsestatus(2L);
				dao.update(oaWagebonus);
				//在生产中把所有的奖金进行求和
				Long salarybillid = oaWagebonus.getSalarybillid();//生产工资单号为参数
				oaWagebonus.getWagebonus();
				EOTMap  paramsMap = new EOTMap();
				paramsMap.put("salarybillid", salarybillid);
				// Only bonuses in status 2 are summed, so records still in status 1 never count
				// toward the bill.
				paramsMap.put("usestatus",2l);
				String allsql = "select t.wagebonus from oa_wages_bonus t where " +
						" t.salarybillid = :salarybillid and t.usestatus=:usestatus";
				List allList = dao.executeSelect(allsql, paramsMap);
				BigDecimal allbonus = BigDecimal.ZERO;
				// For example, two confirmed bonuses of 200 and 300 give allbonus 500. A row with
				// a null wagebonus would make add throw NullPointerException.
				for(int i = 0;i<allList.size();i++){
					EOTMap imap = (EOTMap) allList.get(i);
					BigDecimal ibonus = imap.getBigDecimal("wagebonus");
					allbonus = allbonus.add(ibonus);
				}
				//重新计算金额
				OaSalarybill oaSalarybill = (OaSalarybill) dao.findByPK(OaSalarybill.class, "salarybillid", salarybillid);
				BigDecimal basicwages = oaSalarybill.getBasicwages();
				//获取扣款总金额
				BigDecimal debit = oaSalarybill.getDebit()==null ?BigDecimal.ZERO :oaSalarybill.getDebit();
				// For example, basic wage 3500, bonus 500 and debit 100 give 3900 for both payable
				// fields.
				BigDecimal totalpay = basicwages.add(allbonus).subtract(debit);
				oaSalarybill.setBonus(allbonus);
				oaSalarybill.setTotalpayable(totalpay);
				oaSalarybill.setAcpayable(totalpay);
				dao.update(oaSalarybill);
				map.put("oaWagebonus", oaWagebonus);
				map.put("oaSalarybill", oaSalarybill);					
			} else if (dbstate == 2L) {
	               throw new EOTException("此条数据已经是正式状态");
	         }	                
	         return map;
	     }
		 /**
	     *  临时
	     * @param oaWagebonus	---编码
	     * @return
	     * @throws Exception 
	     */
	 public Map temporary(OaWagebonus oaWagebonus) throws Exception {
         Map map = new HashMap();
		 Long id = oaWagebonus.getWagesbonusid();	              
	         String sql = "select * from oa_wages_bonus where wagesbonusid=" + id +" for update ";
	         this.getDao().executeSelect(sql);
	         oaWagebonus = (OaWagebonus)this.getDao().findByPK(OaWagebonus.class, "wagesbonusid", id);
	         Long dbstate = oaWagebonus.getUsestatus();        
			if (dbstate.longValue() == 2L) {
				oaWagebonus.setUsestatus(1L);
				dao.update(oaWagebonus);
				//在生产中把所有的奖金进行求和
				Long salarybillid = oaWagebonus.getSalarybillid();//生产工资单号为参数
				oaWagebonus.getWagebonus();
				EOTMap  paramsMap = new EOTMap();
				paramsMap.put("salarybillid", salarybillid);
				// The sum still counts only status 2, so the bonus just moved back to status 1 is
				// meant to drop out of the bill.
				paramsMap.put("usestatus",2l);
				String allsql = "select t.wagebonus from oa_wages_bonus t where " +
						" t.salarybillid = :salarybillid and t.usestatus=:usestatus";
				List allList = dao.executeSelect(allsql, paramsMap);
				BigDecimal allbonus = BigDecimal.ZERO;
				for(int i = 0;i<allList.size();i++){
					EOTMap imap = (EOTMap) allList.get(i);
					BigDecimal ibonus = imap.getBigDecimal("wagebonus");
					allbonus = allbonus.add(ibonus);
				}
				//重新计算金额
				OaSalarybill oaSalarybill = (OaSalarybill) dao.findByPK(OaSalarybill.class, "salarybillid", salarybillid);
				BigDecimal basicwages = oaSalarybill.getBasicwages();
				BigDecimal debit = oaSalarybill.getDebit()==null ?BigDecimal.ZERO :oaSalarybill.getDebit();
				// For example, with basic wage 3500, debit 100 and only a 200 bonus still
				// confirmed, the total becomes 3600.
				BigDecimal totalpay = basicwages.add(allbonus).subtract(debit);
				oaSalarybill.setBonus(allbonus);
				oaSalarybill.setTotalpayable(totalpay);
				oaSalarybill.setAcpayable(totalpay);
				dao.update(oaSalarybill);
				map.put("oaWagebonus", oaWagebonus);
				map.put("oaSalarybill", oaSalarybill);	
			}else if (dbstate.longValue() == 1L) {
	               throw new EOTException("此条数据已经是临时状态");
	         }	                
	         return map;
	     }
}

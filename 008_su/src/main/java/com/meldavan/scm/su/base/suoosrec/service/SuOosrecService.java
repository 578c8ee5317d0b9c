/*
 * Carries out the state changes of out-of-stock records and the supplier lookup used for purchase
 * plans. genSuPlan locks the stored record and checks the shortage quantity. It then hands entry,
 * goods, quantity and sulank to the inherited genSuPlanWorkDoc and marks the record processed with
 * usestatus 1. invalid moves usestatus 0 to -1, and confirm moves 1 to 2. genSupplyInfo picks a
 * supplier by sulank and checks that it is enabled for the entry; an active agreement from
 * getProtocalInfo then overrides the price and payment terms. Every method rethrows EOTException
 * and wraps any other exception in an EOTException with a fixed message.
 */
package com.meldavan.scm.su.base.suoosrec.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * With class-level transactions, each public call made through the bean commits or rolls back on
 * its own. One failed record in a batch therefore does not undo the records already handled.
 */
@Service("suOosrecService")
@Transactional
public class SuOosrecService extends SuService{
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suOosrecDao")	
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	public SuOosrec genSuPlan(SuOosrec susrec,String sulank) throws Exception
	{
		SuOosrec suOosrec= susrec;
		try
		{
			Long oosrecid = susrec.getOosrecid();
			// The stored row is reloaded under a lock, and that row is the one updated and
			// returned. Entry, goods and quantity below are still read from the incoming record.
			suOosrec=(SuOosrec)this.dao.findByPKWithLock(SuOosrec.class, "oosrecid", oosrecid);
			Long entryid = susrec.getEntryid();
			Long userid=this.getErpServerUser().getEmployeeId();
			Long goodsid =susrec.getGoodsid();
			BigDecimal goodsqty = susrec.getOosgoodsqty();
			// A null or zero shortage quantity aborts with an EOTException before any work
			// document is generated. A negative quantity passes this check.
			if (ObjectHelper.isNULL(goodsqty)||goodsqty.compareTo(BigDecimal.ZERO)==0) throw new EOTException("未设置缺货数量或者缺货数量为0");
			genSuPlanWorkDoc(entryid,goodsid, goodsqty, sulank,userid,4L);
			suOosrec.setProcflag(1L);
			suOosrec.setUsestatus(1L);
			suOosrec.setProcmanid(this.getErpServerUser().getEmployeeId());
			suOosrec.setProcdate(this.getServerDate()); 
			this.dao.update(suOosrec);
			return suOosrec;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if(e  instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}
			else
			{
				logger.error(e.getMessage());
				throw new EOTException("生成采购工作计划失败");
			}
		}	
	}
	public void invalid(SuOosrec suOosrec)
	{
		try
		{
			Long usestatus = suOosrec.getUsestatus();
			// Unboxing means a null usestatus throws NullPointerException, which the catch turns
			// into the fixed "单据作废失败" EOTException. Any status other than 0 returns with no change
			// and no error. The record passed in is updated as it stands, without being reloaded.
			if(usestatus==0L)
			{
				suOosrec.setUsestatus(-1L);
				suOosrec.setProcdate(this.getServerDate());
				suOosrec.setProcmanid(this.getErpServerUser().getEmployeeId());
				suOosrec.setProcMan(this.getErpServerUser());
				suOosrec.setProcflag(1L);
				this.getDao().update(suOosrec);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if(e  instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}
			else
			{
				logger.error(e.getMessage());
				throw new EOTException("单据作废失败");
			}
		}
	}
	public void confirm(SuOosrec suOosrec)
	{
		try
		{
			Long usestatus = suOosrec.getUsestatus();
			Long proflag = suOosrec.getProcflag();
			// Only a record with usestatus 1 and procflag 1, the state genSuPlan leaves it in,
			// moves to usestatus 2. Other states return silently, and a null in either field fails
			// through unboxing.
			if(usestatus==1L&&proflag==1L)
			{
				suOosrec.setUsestatus(2L);
				suOosrec.setProcflag(1L);
				suOosrec.setConfirmanid(this.getErpServerUser().getEmployeeId());
				suOosrec.setConfirmdate(this.getServerDate());
				this.getDao().update(suOosrec);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if(e  instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}
			else
			{
				logger.error(e.getMessage());
				throw new EOTException("单据确认失败");
			}
		}
	}
	
	private HashMap<String,String> genSupplyInfo(Long entryid,Long goodsid,String sulank) throws Exception
	{
		try
		{
			HashMap<String,String> hashmap = null;
			String sql = "";
			// sulank selects the price source: "1" is the supplier list ordered by priority, "2"
			// the last purchase price and "3" the lowest purchase price. Any other value returns
			// null without running a query.
			if(sulank.equals("1"))
				//定点供应商货源清单
				sql=" select supplyid,agentid,goodsprice from bms_su_gdsres_lst where goodsid =:goodsid and entryid =:entryid order by priority ";			
			else if(sulank.equals("2"))
				//最新采购物料价格基础
				sql=" select c.supplyid,c.agentid, a.lastprice goodsprice from bms_goods_suprice_ref a,bms_su_dtl b,bms_su_doc c  where a.lastsudtlid =b.sudocdtlid and b.sudocid = c.sudocid and a.goodsid =:goodsid and a.entryid =:entryid  ";
			else if(sulank.equals("3"))
				//最低采购物料价格基础
				sql="select c.supplyid,c.agentid,a.lowestprice goodsprice from bms_goods_suprice_ref a,bms_su_dtl b,bms_su_doc c  where a.lowestsudtlid =b.sudocdtlid and b.sudocid = c.sudocid and a.goodsid =:goodsid and a.entryid =:entryid ";
			else return null;			
		    Map params = new HashMap();
		    params.put("entryid", entryid);
		    params.put("goodsid",goodsid);
		    String supplyid = "";
		    String agentid = "";
		    String goodsprice="";
		    String agreementid=""; 
		    String paymethod="";
		    String paylimit="";		    
		    List<Map> dbList = this.dao.excuteSelect(sql, params);		    
		 	// Only the first row is used. The queries for "2" and "3" have no ordering, so when
		 	// several rows match, which one is used depends on the database.
		 	if(ObjectHelper.isNULL(dbList)) return null;
		 	if(this.getMapValue(dbList.get(0), "supplyid")!=null) supplyid = this.getMapValue(dbList.get(0), "supplyid").toString();
		 	if(this.getMapValue(dbList.get(0), "agentid")!=null)  agentid =  this.getMapValue(dbList.get(0), "agentid").toString();
		 	if(this.getMapValue(dbList.get(0), "goodsprice")!=null) goodsprice = this.getMapValue(dbList.get(0), "goodsprice").toString();			
		 	//检查供应商是否可采购
		 	sql="select entrysupplyerid from pub_entry_supplyer where nvl(gspusestatus,"+GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE+") ="+GSPConstant.GSP_GSPUSESTATUS_QUALIFIED+" and nvl(suuesstatus,"+SuUsestatus.DISABLE+") ="+SuUsestatus.ENABLE+" and supplyid =:supplyid and entryid=:entryid";
		 	params = new HashMap();
		    params.put("entryid", entryid);
		    // If that row's supplyid is null, supplyid stays an empty string, and Long.valueOf
		    // throws NumberFormatException, which surfaces as "生成默认供应商失败".
		    params.put("supplyid",Long.valueOf(supplyid));
		    List entrySupplyerList = this.dao.excuteSelect(sql, params);
		  	// No row means the supplier is not qualified or not enabled for purchasing in this
		  	// entry, so null is returned.
		  	if(ObjectHelper.isNULL(entrySupplyerList)) return null;
		  	hashmap=new HashMap();
		  	hashmap.put("supplyid",supplyid ); hashmap.put("agentid", agentid);
		 	// When an agreement exists, its price replaces the one found above, even if the
		 	// agreement price is null. Without an agreement, the looked-up price stays and the
		 	// terms are empty strings.
		 	String[] prootcalInfo = this.getProtocalInfo(goodsid.toString(), supplyid, agentid, entryid.toString());
		 	if (prootcalInfo == null) {
				paymethod = "";
				paylimit="";
				agreementid="";
			} else {
				agreementid = prootcalInfo[0];
				goodsprice = prootcalInfo[1];
				paymethod =  prootcalInfo[2];
				paylimit = prootcalInfo[3];
			}
			hashmap.put("goodsprice", goodsprice);
			hashmap.put("agreementid", agreementid);
			hashmap.put("paymethod", paymethod);
			hashmap.put("paylimit", paylimit);
			return hashmap;			
		}
		catch(Exception e)
		{
			if(e  instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}
			else
			{
				logger.error(e.getMessage());
				throw new EOTException("生成默认供应商失败");
			}
		}
	}

	public String[] getProtocalInfo(String goodsid, String supplyid, String agentid,String entryid) throws Exception 
	{
		try
		{
			// The array is sized 5 but only indexes 0 to 3 are filled: 0 is the agreement id, 1
			// the price, 2 the payment method and 3 the payment limit.
			String[] infos = new String[5];
			// Only agreements whose date range covers the database's current date match. If
			// several match, the first row returned is used.
			String sql = "select a.supplyerprice,a.paymethod,a.agreementid,a.paylimit from   bms_su_agreement a where a.goodsid=:goodsid and a.entryid =:entryid  and a.supplyid=:supplyid  and(sysdate between a.startdate and a.enddate)  ";
			Map params = new HashMap();
			params.put("goodsid", Long.valueOf(goodsid));
			params.put("supplyid", Long.valueOf(supplyid));
			params.put("entryid", Long.valueOf(entryid));
			List<Map> dbList = this.dao.excuteSelect(sql, params);
			String agreementid = "";
			String goodsprice = "";
			String paymethod = "";
			 String paylimit="";
			if (ObjectHelper.isNULL(dbList))
				return null;
			// Each column is cast to BigDecimal, so a column of another type raises
			// ClassCastException, which is wrapped as "查询采购协议信息失败". A null column gives a null
			// entry, not an empty string.
			BigDecimal agreementids = (BigDecimal) this.getMapValue(dbList.get(0), "agreementid");
			if (agreementids == null)
				agreementid = null;
			else
				agreementid = this.getMapValue(dbList.get(0), "agreementid").toString();
			BigDecimal goodsprices = (BigDecimal) this.getMapValue(dbList.get(0), "supplyerprice");
			if (goodsprices == null)
				goodsprice = null;
			else
				goodsprice = this.getMapValue(dbList.get(0), "supplyerprice").toString();

			BigDecimal paymethods = (BigDecimal) this.getMapValue(dbList.get(0), "paymethod");
			if (paymethods == null)
				paymethod = null;
			else
				paymethod = this.getMapValue(dbList.get(0), "paymethod").toString();
			BigDecimal paylimits = (BigDecimal) this.getMapValue(dbList.get(0), "paylimit");
			if (paylimits == null)
				paylimit = null;
			else
				paylimit = this.getMapValue(dbList.get(0), "paylimit").toString();
			infos[0] = agreementid;// 协议ID
			infos[1] = goodsprice;// 采购单价
			infos[2] = paymethod;// 支付方式
			infos[3] = paylimit;// 账期
			return infos;
		}
		catch(Exception e)
		{
			if(e  instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}
			else
			{
				logger.error(e.getMessage());
				throw new EOTException("查询采购协议信息失败");
			}
		}
	}

	private Logger logger = LoggerFactory.getLogger(SuOosrecService.class);
}

/*
 * Provides the service for business plan detail rows: it turns selected rows into procurement
 * plans, moves a row between its temporary and confirmed status, and rejects duplicate rows before
 * a save. Procurement plans are built by the inherited genSuPlanWorkDoc. The current user's
 * employee id and the current entry id come from getErpServerUser and getErpServerEntry. Every
 * database read and write goes through the injected dao. Each generating method first marks its
 * source rows with gensuplanflag 1. Every method logs a failure before rethrowing it.
 */
package com.meldavan.scm.sa.base.sabusinessplandtl.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.BaseUsestatus;
import com.meldavan.scm.pub.constant.SuUsestatus;
import com.meldavan.scm.sa.base.sabusinessplandtl.domain.SaBusinessPlanDtl;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务计划生成采购计划
 */

@Service("saBusinessPlanDtlService")
@Transactional
public class SaBusinessPlanDtlService extends SaService {

	/**
	 * Injected by setDao under the "saBusinessPlanDtlDao" qualifier, and used by every query and
	 * update in this class.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("saBusinessPlanDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	//生成采购计划
	public SuProcureplan gensuplan(List entitys,String qty,String sulank)throws Exception {
		SuProcureplan suProcureplan = null;
		try{

			// Only the first row supplies the goods id, so all rows are assumed to share one
			// goods. An empty list throws IndexOutOfBoundsException here.
			SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl) entitys.get(0);
			Long goodsid = saBusinessPlanDtl.getGoodsid();
			Long userid = this.getErpServerUser().getEmployeeId();//用户ID
			Long entryid = this.getErpServerEntry().getEntryid();
			// The caller's qty string, not any row's suggestqty, becomes the plan quantity. A null
			// or non-numeric string fails here, before anything is updated.
			BigDecimal suplanqty = new BigDecimal(qty);
			BigDecimal goodsqty = suplanqty;
			if(ObjectHelper.isNULL(goodsqty)){
				goodsqty = suplanqty;
			}
			
			suProcureplan = genSuPlanWorkDoc(entryid, goodsid, goodsqty, sulank, userid, 5L);
			//批量设置状态为已经生成采购计划
			for (int i = 0; i < entitys.size(); i++) {
				
				SaBusinessPlanDtl s = (SaBusinessPlanDtl)entitys.get(i);
				s.setGensuplanflag(1L);
				dao.update(s);
			}

		}catch(Exception e){
			logger.error(e);
			throw e;
		}
		
		return suProcureplan;
	}
	
	//生成多货品的采购计划
	public int gensuplanMoreGoods(List entitys,String qty,String sulank)throws Exception {
		SuProcureplan suProcureplan = null;
		int count = 0;//生成的采购计划张数
		try{
			// Sums suggestqty per goods id, so rows sharing a goods yield a single plan. For
			// example, rows (goods 7, qty 3), (goods 7, qty 2) and (goods 9, qty 4) give two
			// plans, of 5 and 4.
			Map<Long,BigDecimal> map = new HashMap<Long,BigDecimal>();
			for(int i=0;i<entitys.size();i++){
				SaBusinessPlanDtl saBusinessPlanDtl = (SaBusinessPlanDtl) entitys.get(i);
				Long goodsid = saBusinessPlanDtl.getGoodsid();
				BigDecimal suggestqty = saBusinessPlanDtl.getSuggestqty();
				if(map.get(goodsid)!=null){
					// A null suggestqty on a repeated goods id throws NullPointerException here.
					// On the first occurrence a null is stored as is.
					map.put(goodsid, suggestqty.add(map.get(goodsid)));
				}else{
					map.put(goodsid, suggestqty);
				}
				//设置标志已经生成
				saBusinessPlanDtl.setGensuplanflag(1L);
				dao.update(saBusinessPlanDtl);
			}
			// One plan is generated per distinct goods id, so the returned count equals the number
			// of distinct goods, not the number of rows.
			for(Long goodsid : map.keySet()){
				Long userid = this.getErpServerUser().getEmployeeId();//用户ID
				Long entryid = this.getErpServerEntry().getEntryid();
				BigDecimal suplanqty = map.get(goodsid);
				BigDecimal goodsqty = suplanqty;
				if(ObjectHelper.isNULL(goodsqty)){
					goodsqty = suplanqty;
				}
				suProcureplan = genSuPlanWorkDoc(entryid, goodsid, goodsqty, sulank, userid, 5L);
				count++;
			}
		}catch(Exception e){
			logger.error(e);
			throw e;
		}
		return count;
	}

	//生成采购计划协议信息(entry,goods)
	private HashMap<String, String> genSupplyInfo(String sulank, Entry entry, Goods goods)throws Exception {
		try{
			HashMap<String, String> hashmap = null;
			String sql = "";
			// sulank picks the price source. With "1", rows come from bms_su_gdsres_lst ordered by
			// priority. With "2", the price is the last purchase price, and with "3" the lowest
			// purchase price, each joined back to the purchase document for its supplier and
			// agent. Any other value returns null, and a null sulank throws NullPointerException.
			if (sulank.equals("1")) {
				sql = " select supplyid,agentid,goodsprice from bms_su_gdsres_lst where goodsid =:goodsid and entryid =:entryid "
						+ "order by priority ";
			} else if (sulank.equals("2")) {
				sql = " select c.supplyid,c.agentid, a.lastprice goodsprice from bms_goods_suprice_ref a,"
						+ "bms_su_dtl b,bms_su_doc c  where a.lastsudtlid =b.sudocdtlid and b.sudocid = c.sudocid "
						+ "and a.goodsid =:goodsid and a.entryid =:entryid  ";
			} else if (sulank.equals("3")) {
				sql = "select c.supplyid,c.agentid,a.lowestprice goodsprice from bms_goods_suprice_ref a,"
						+ "bms_su_dtl b,bms_su_doc c  where a.lowestsudtlid =b.sudocdtlid and b.sudocid = c.sudocid"
						+ " and a.goodsid =:goodsid and a.entryid =:entryid ";
			} else {
				return null;
			}
			Map params = new HashMap();
			params.put("entryid",entry.getEntryid());
			params.put("goodsid",goods.getGoodsid() );
			String supplyid = "";
			String agentid = "";
			String goodsprice = "";
			String agreementid="";
			String paymethod="";
			String paylimit="";

			List<Map> dbList = this.dao.excuteSelect(sql, params);
			// Only the first returned row is used. For sulank "2" and "3" the queries have no
			// ORDER BY, so the chosen row depends on the database.
			if (!ObjectHelper.isNULL(dbList)) {
				
				if (getMapValue(dbList.get(0), "supplyid") != null) {
					supplyid = getMapValue(dbList.get(0), "supplyid").toString();
					
				}
				if (getMapValue(dbList.get(0), "agentid") != null) {
					agentid = getMapValue(dbList.get(0), "agentid").toString();
				}
				if (getMapValue(dbList.get(0), "goodsprice") != null) {
					goodsprice = getMapValue(dbList.get(0), "goodsprice").toString();
				}

				// 判断该供货单位是否允许使用
				sql = new StringBuilder(
						"select entrysupplyerid from pub_entry_supplyer where nvl(gspusestatus,")
						.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE)
						.append(") =").append(
								GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
						.append(" and nvl(suuesstatus,").append(
								SuUsestatus.DISABLE).append(") =").append(
								SuUsestatus.ENABLE).append(
								" and supplyid =:supplyid and entryid=:entryid")
						.toString();
				params = new HashMap();
				params.put("entryid",entry.getEntryid());
				// If the first row's supplyid was null, supplyid is still "" here, and
				// Long.valueOf throws NumberFormatException.
				params.put("supplyid",Long.valueOf(supplyid));

				List entrySupplyerList = this.dao.excuteSelect(sql, params);
				if (ObjectHelper.isNULL(entrySupplyerList)) {
					return null;
				}
				hashmap = new HashMap<String, String>();
				hashmap.put("supplyid", supplyid);
				hashmap.put("agentid", agentid);
				
				
				//协议id，协议价格
				String[] prootcalInfo=getProtocalInfo(goods.getGoodsid().toString(),supplyid,agentid,entry.getEntryid().toString());
				// When a current agreement exists, its price replaces the price from the chosen
				// source. When none exists, goodsprice keeps the source price while the agreement
				// fields become empty strings.
				if(prootcalInfo==null){
					paymethod="";
					paylimit="";
					agreementid="";
				}else{
					agreementid=prootcalInfo[0];
					goodsprice=prootcalInfo[1];
					paymethod=prootcalInfo[2];
					paylimit=prootcalInfo[3];
				}
				hashmap.put("goodsprice", goodsprice);
				hashmap.put("agreementid", agreementid);
				hashmap.put("paymethod", paymethod);
				hashmap.put("paylimit", paylimit);
				
				return hashmap;
			}

			return null;
		}catch(Exception e){
			logger.error(e);
			
			throw e;
		}
	}
	
	public String[] getProtocalInfo(String goodsid,String supplyid,String agentid,String entryid)throws Exception{
		try{
			// The array has five slots but only indexes 0–3 are filled, as agreement id, supplier
			// price, pay method and pay limit. Index 4 stays null.
			String[] infos=new String[5];
			String sql = "select a.supplyerprice,a.paymethod,a.agreementid,a.paylimit from "
				+ "  bms_su_agreement a"
				   	+" where a.goodsid=:goodsid "
				   	+" and a.entryid =:entryid "
				   	+" and a.supplyid=:supplyid "
					+" and(sysdate between a.startdate and a.enddate)  ";
			Map params = new HashMap();
			params.put("goodsid", Long.valueOf(goodsid));
			params.put("supplyid",Long.valueOf(supplyid) );
			params.put("entryid",Long.valueOf(entryid));
			List<Map> dbList = this.dao.excuteSelect(sql, params);
			String agreementid="";
			String goodsprice="";
			String paymethod="";
			String paylimit="";
			// Returns null when no agreement is in force. When one is found, each field is null if
			// its column is null, unlike the empty strings used by genSupplyInfo.
			if(ObjectHelper.isNULL(dbList)){
				return null;
			}
			// Each column is cast to BigDecimal, so the numeric columns are expected to come back
			// as BigDecimal values from excuteSelect.
			BigDecimal agreementids=(BigDecimal)getMapValue(dbList.get(0),"agreementid");
			if(agreementids==null){
				agreementid=null;
			}else{
				agreementid=getMapValue(dbList.get(0), "agreementid").toString();
			}
			
			BigDecimal goodsprices=(BigDecimal)getMapValue(dbList.get(0), "supplyerprice");
			if(goodsprices==null){
				goodsprice=null;
			}else{
				goodsprice=getMapValue(dbList.get(0), "supplyerprice").toString();
			}
			
			BigDecimal paymethods=(BigDecimal)getMapValue(dbList.get(0), "paymethod");
			if(paymethods==null){
				paymethod=null;
			}else{
				paymethod=getMapValue(dbList.get(0), "paymethod").toString();
			}
			BigDecimal paylimits=(BigDecimal)getMapValue(dbList.get(0), "paylimit");
			
			if(paylimits==null){
				paylimit=null;
			}else{
				paylimit=getMapValue(dbList.get(0), "paylimit").toString();
			}

			
			infos[0]=agreementid;
			infos[1]=goodsprice;
			infos[2]=paymethod;
			infos[3]=paylimit;
			
			return infos;
		
			
		}catch(Exception e){
			logger.error(e);
			throw e;
		}
	}

	protected boolean isNeedWfImp(EOTEntity entity, Map params)
	throws Exception {
		// Always true, whatever the entity or params.
		return true;
	}

	/**
	 * 确定业务计划
	 */
	public SaBusinessPlanDtl comfirm(EOTEntity entity, Map params) {
		SaBusinessPlanDtl saBu = (SaBusinessPlanDtl) entity;
		SaBusinessPlanDtl	saBusinessPlanDtl=saBu;
		try {
			Long busplandtlid = saBu.getBusplandtlid();
			// Reloads the row by primary key with findByPKWithLock, so the status check and update
			// act on the stored record and not on the caller's copy.
			saBusinessPlanDtl = (SaBusinessPlanDtl) dao
					.findByPKWithLock(SaBusinessPlanDtl.class,
							"busplandtlid", busplandtlid);
			if (saBusinessPlanDtl == null) {
				throw new EOTException("ID为："+busplandtlid+"的单据不存在");
			}
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			// Only status 0 may be confirmed. A null status throws NullPointerException, which the
			// catch turns into the generic failure message.
			if(!usestatus.equals(0L)){
				throw new EOTException("ID为："+busplandtlid+"的单据不是临时状态");
			}
			saBusinessPlanDtl.setUsestatus(BaseUsestatus.FORMAL);
			this.dao.update(saBusinessPlanDtl);
			return saBusinessPlanDtl;
			
		} catch (Exception e) {

			// EOTExceptions keep their specific message. Any other exception is replaced by a
			// generic "确定失败" EOTException.
			if(e instanceof EOTException){
				logger.error(e);

				throw ((EOTException) e);
			}

			logger.error(e);
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
	}

	/**
	 * 反确定业务计划
	 */
	public SaBusinessPlanDtl uncomfirm(SaBusinessPlanDtl saBu) {
		SaBusinessPlanDtl	saBusinessPlanDtl=saBu;
		try{
			Long busplandtlid = saBu.getBusplandtlid();
			saBusinessPlanDtl = (SaBusinessPlanDtl) dao
					.findByPKWithLock(SaBusinessPlanDtl.class,
							"busplandtlid", busplandtlid);
			if (saBusinessPlanDtl == null) {
				throw new EOTException("ID为："+busplandtlid+"的单据不存在");
			}
			Long usestatus = saBusinessPlanDtl.getUsestatus();
			// Only status 1 may be reverted to temporary. Null status and unexpected errors are
			// handled as in comfirm, and the fallback message is also "确定失败".
			if(!usestatus.equals(1L)){
				throw new EOTException("ID为："+busplandtlid+"的单据不是确定状态");
			}
			saBusinessPlanDtl.setUsestatus(BaseUsestatus.TEMPORARY);
			dao.update(saBusinessPlanDtl);
			return saBusinessPlanDtl;
		}catch(Exception e){
			if(e instanceof EOTException){
				logger.error(e);
				throw ((EOTException) e);
			}
			logger.error(e);
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
	}
	
	/**
	 * 业务计划明细单据保存前检查
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		SaBusinessPlanDtl planDtl = (SaBusinessPlanDtl) entity;
		Long goodsid = planDtl.getGoodsid();
		Long companyid = planDtl.getCompanyid();
		Long logicmm = planDtl.getLogicmm();
		if (goodsid == null) {
			throw new EOTException("货品不能为空");
		}
		if (companyid == null) {
			throw new EOTException("单位不能为空");
		}
		// Looks for any existing row with the same goods, company and logicmm. A null logicmm is
		// bound as null, and an equality with null matches no row in SQL.
		String sql = "select t.busplandtlid from bms_sa_business_plan_dtl t where t.goodsid=:goodsid and t.companyid=:companyid " +
					"and t.logicmm=:logicmm";
		Map map = new HashMap();
		map.put("goodsid", goodsid);
		map.put("companyid", companyid);
		map.put("logicmm", logicmm);
		List list = this.dao.excuteSelect(sql, map);
		// Any match blocks the save unless this entity is being deleted. The query does not
		// exclude the entity's own busplandtlid.
		if(list.size()>0 && planDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()){
			throw new EOTException("该货品对应选择单位本月已经生成业务计划！");
		}
		
	}

	/**
	 * Shared by all methods for logging the exceptions they rethrow. It is an instance field, so
	 * it is set on construction even though it is declared last.
	 */
	Logger logger=Logger.getLogger(SaBusinessPlanDtlService.class);
}

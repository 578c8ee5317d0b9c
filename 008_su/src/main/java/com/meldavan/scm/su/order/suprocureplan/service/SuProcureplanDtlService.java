/*
 * Turns one purchase-plan detail into a purchase order, and splits a detail's quantity into a
 * second detail. genSuCon saves a new order header (SuConDoc) and one order line (SuConDtl) from
 * the detail. It then marks the detail DO and moves the plan header to DO or PARTDO. breakPlan
 * lowers the detail's goodsqty and saves a new TEMPORARY detail under the same header for the
 * split amount. Both methods lock the detail row and then its header with findByPKWithLock before
 * any status check. Both rethrow EOTException unchanged and replace any other exception with a
 * generic EOTException.
 */
package com.meldavan.scm.su.order.suprocureplan.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanDtlUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;
import com.meldavan.scm.su.order.suprocureplan.ui.SuProcureplanView;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.tr.base.storer.domain.Storer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProcureplanDtlService")
@Transactional
public class SuProcureplanDtlService extends SuService {
	/**
	 * Set only by setDao with the "suProcureplanDtlDao" bean. Every lookup, lock, save and update
	 * in both methods goes through it.
	 */
	private EOTDao dao;
	
    public EOTDao getDao() {
		return dao;
	}
    @Autowired
    @Qualifier("suProcureplanDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
    
	// 采购工作计划生成采购订单
	@SuppressWarnings("unchecked")
	public Map genSuCon(SuProcureplanDtl sulanDtl, Long roleid,String storerid,String storageid) throws Exception {
		// The argument supplies only planid. The row is reloaded under lock below and replaces
		// this reference. Non-empty storerid or storageid text must parse as a long; otherwise the
		// NumberFormatException becomes the generic EOTException in the catch.
		SuProcureplanDtl suProcureplanDtl = sulanDtl;
		// "dtllist" and "doclist" are put only after the order line has been saved.
		Map resultMap = new HashMap();

		SuConDoc suConDoc = null;
		try {
			Long planid = sulanDtl.getPlanid();

			// The detail is locked before its header, the same order breakPlan uses.
			suProcureplanDtl = (SuProcureplanDtl) dao.findByPKWithLock(SuProcureplanDtl.class, "planid", planid);
			if (suProcureplanDtl == null) {
				throw new EOTException("未查询到ID为:" + planid + "的工作计划");
			}
			
			Long plandocid = suProcureplanDtl.getPlandocid();
			SuProcureplan suProcureplan = (SuProcureplan) dao.findByPKWithLock(SuProcureplan.class, "plandocid",
					plandocid);
			if (suProcureplan == null) {
				throw new EOTException("ID为：" + plandocid + "的采购工作计划总单不存在");
			}

			Long usestatus = suProcureplan.getUsestatus();
			// A null header status passes this check; only DO is rejected.
			if (usestatus != null && usestatus.equals(SuProcureplanUsestatus.DO)) {
				throw new EOTException("细单已经全部执行");
			}

			Long dtlusestatus = suProcureplanDtl.getUsestatus();
			// A null detail status is allowed; any other non-TEMPORARY value is rejected. Once
			// this method sets DO further down, a repeat call for the same planid stops here.
			if (dtlusestatus != null && dtlusestatus.equals(SuProcureplanDtlUsestatus.TEMPORARY) == false) {
				throw new EOTException("采购工作计划不是临时状态不允许生成采购订单");
			}
			
			Storer storer = null;
			Storage storage = null;
			// Only the id is set on this Storer; no row is loaded. Its id is all that is copied
			// into the order header.
			if(storerid!=null && storerid.equals("") == false){
				storer = new Storer();
				storer.setStorerid(Long.parseLong(storerid));
			}
			if(storageid!=null && storageid.equals("") == false){
				storage = new Storage();
				storage.setStorageid(Long.parseLong(storageid));
			}

			Long entryid = suProcureplan.getEntryid();
			Long supplyid = suProcureplanDtl.getSupplyid();
			if(supplyid==null){
				throw new EOTException("供应商信息为空,请检查！");
			}
			Long agentid = suProcureplanDtl.getAgentid();

			// The (+) outer join keeps the supplier row when it has no currency; fmid and exchange
			// then come back null.
			String sql = "select s.fmid,s.fmrate exchange,t.importflag,t.supplyname from pub_supplyer t,pub_formoney s where t.fmid=s.fmid(+) and t.supplyid=#{supplyid}";
			Map<String, Object> selectOne = selectOne(sql, supplyid);
			
			BigDecimal goodsqty = suProcureplanDtl.getGoodsqty();
			BigDecimal unitprice = suProcureplanDtl.getUnitprice();
			
			// 外币ID
			BigDecimal fmid  = null;
			// 汇率
			BigDecimal exchange  = null;
			// 进口标识
			BigDecimal importflag  = null;
			// 供应商名称
			String supplyname = null;
			
			if(selectOne != null && selectOne.size()>0){
				fmid = (BigDecimal) getMapValue(selectOne, "fmid");
				exchange = (BigDecimal)getMapValue(selectOne, "exchange");
				importflag = (BigDecimal)getMapValue(selectOne, "importflag");
				if(importflag == null){
					importflag  = BigDecimal.ZERO;
				}
				// A missing importflag becomes 0. The value goes through toString, so a BigDecimal
				// of 1 becomes "1" and then 1L.
				Long l_importflag = Long.parseLong(importflag.toString());
				supplyname = (String) getMapValue(selectOne, "supplyname");
				if(fmid==null){
					fmid = BigDecimal.ZERO;
				}
				Long l_fmid = Long.parseLong(fmid.toString());
				
				ForMoney forMoney = new ForMoney();
				forMoney.setFmid(l_fmid);
				
				// The order header takes its entry id from the plan header, and its supplier and
				// agent from the detail.
				suConDoc = new SuConDoc();
				if(storer != null){
					suConDoc.setStorerid(storer.getStorerid());
				}
				suConDoc.setSupplyname(supplyname);
				suConDoc.setUsestatus(SuConUsestatus.INITIAL);
				suConDoc.setEntryid(entryid);
				suConDoc.setInputmanid(getErpServerUser().getEmployeeId());
				suConDoc.setCredate(dao.getServerSysDate());
				suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 单据状态:新增
				suConDoc.setUsestatus(SuConUsestatus.INITIAL);// 初始状态
				suConDoc.setSourcetype(0L);// 采购来源方式
				suConDoc.setAgentflag(0L);// 是否存在多个代理商品
				suConDoc.setAgentid(agentid);// 默认的经销商id
				suConDoc.setSupplyid(supplyid);// 供应商
				suConDoc.setContracttype(1L);// 合同类型
				suConDoc.setValidbegdate(dao.getServerSysDate());
				Date sysdate = dao.getServerSysDate();
				// Validity ends one calendar month after the server date. Calendar clamps the day,
				// so Jan 31 gives the last day of February.
				Calendar calender = Calendar.getInstance();
				calender.setTime(sysdate);
				calender.add(Calendar.MONTH, 1);
				Date enddate = calender.getTime();
				suConDoc.setValidenddate(enddate);
				// Arrival date is seven days after the same server date, e.g. Mar 28 gives Apr 4.
				Calendar cal= Calendar.getInstance();
				cal.setTime(sysdate);
				cal.add(Calendar.DATE, 7);
				suConDoc.setArrivedate(cal.getTime());
				suConDoc.setFmid(forMoney.getFmid());// 外币
				suConDoc.setExchange(exchange);// 默认的汇率
				suConDoc.setImportflag(l_importflag);// 是否进口
				
				if(goodsqty == null){
					goodsqty  = BigDecimal.ZERO;
				}
				if(unitprice == null){
					unitprice = BigDecimal.ZERO;
				}		
				// Null quantity and price count as zero, so 10 × 2.5 gives a header total of 25.
				suConDoc.setTotal(DoubleArith.mul(goodsqty, unitprice));
				
				// The header is saved before the line is built, because the line reads suconid
				// from it.
				dao.save(suConDoc);
				
				Long goodsid = suProcureplanDtl.getGoodsid();
				Long supplyermanid = suProcureplanDtl.getSupplyermanid();

				// 如果总金额为空则自己计算
				if(goodsqty == null){
					goodsqty  = BigDecimal.ZERO;
				}
				if(unitprice == null){
					unitprice = BigDecimal.ZERO;
				}		
				BigDecimal total_line = DoubleArith.mul(goodsqty, unitprice);
				
				// 获取进货价信息
				BigDecimal[] refprice = new BigDecimal[6];
				// getRefSuPrice returns six reference prices, copied by index into the line below.
				// The array allocated above is replaced by this result.
				refprice = getRefSuPrice(entryid, goodsid, supplyid);

				SuConDtl suConDtl = new SuConDtl();
				if(storage !=null){
					suConDtl.setStorageid(storage.getStorageid());
				}
				suConDtl.setUsestatus(SuConUsestatus.INITIAL);
				suConDtl.setSuconid(suConDoc.getSuconid());
				suConDtl.setGoodsid(goodsid);
				suConDtl.setSupplyerid(supplyermanid);
				
				// The goods row supplies the line's VAT rate from supplytaxrate.
				Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
				//赋值货品增值税率
				suConDtl.setTaxrate(goods.getSupplytaxrate());
				
				// When the detail's purchaser exists, only its dept is copied. Otherwise
				// getSupplyerMan chooses a default purchaser and dept, which replace the purchaser
				// id set above. If that map is null, the plan's purchaser id stays and no dept is
				// set.
				Employee supplyer = (Employee)dao.findByPK(Employee.class, "employeeId", supplyermanid);
				if(supplyer!=null){
					suConDtl.setDeptid(supplyer.getDeptid());
				}
				else{
					//设置默认采购人员
					Map supplyerManMap = getSupplyerMan(entryid, goodsid);				
					if(supplyerManMap != null){
						Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
						Dept dept = (Dept) supplyerManMap.get("dept");
						suConDtl.setSupplyerid(supplyerMan.getEmployeeId());
						suConDtl.setDeptid(dept.getDeptId());
					}
				}
				
				// 最低进价
				suConDtl.setLowestprice(refprice[0]);
				// 最近进价(未税)
				suConDtl.setLastprice(refprice[1]);
				// 最近进价(含税)
				suConDtl.setSupplylastprice(refprice[2]);
				// 批发自提价
				suConDtl.setWholesaleprice(refprice[3]);
				// 零售进价(未税)
				suConDtl.setRetailprice(refprice[4]);
				// 零售进价(含税)
				suConDtl.setCretailprice(refprice[5]);
				
				// 查询货品基础包装单位
				String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =" + goods.getGoodsid();
				// Rows with a null baseflag count as 0, so only units flagged 1 match, and the
				// first one is used. With no match the order header stays saved but no line is
				// written and the plan is not marked.
				List goodsunitlist = dao.executeHqlSelect(hql);
	    	   
				if (goodsunitlist.size() > 0) {
					GoodsUnit goodsUnit = (GoodsUnit) goodsunitlist.get(0);
					// 执行数量
					BigDecimal goodsuseqty = DoubleArith.div(goodsqty, goodsUnit.getBaseunitqty(), 6);

					suConDtl.setGoodsqty(goodsqty);
					suConDtl.setUnitprice(unitprice);
					suConDtl.setGoodsuseunit(goodsUnit.getGoodsunit());// 采购单位
					suConDtl.setUsepacksize(goodsUnit.getBaseunitqty());	// 销售包装量
					suConDtl.setGoodsuseqty(goodsuseqty);// 执行数量
					suConDtl.setTotal_line(total_line);
					// 判断协议是否存在，如果存在则取协议区域限量，区域限量组
					Long agreementid = suProcureplanDtl.getAgreementid();
					// With an agreement, the line copies the agreement's area id into limitid and
					// its area set id into limitcustomsetid, and sets agreedocflag to 1.
					if(agreementid!= null){
						SuAgreement agreement = (SuAgreement)dao.findByPK(SuAgreement.class, "agreementid", agreementid);
						suConDtl.setAgreementid(agreementid);
						Long customid = agreement.getAgreementareaid();
						Long setid = agreement.getAgreementareasetid();
						suConDtl.setLimitid(customid);
						suConDtl.setLimitcustomsetid(setid);
						suConDtl.setAgreedocflag(1L);
					}
					dao.save(suConDtl);
					// 成功执行
					suProcureplanDtl.setSucondtlid(suConDtl.getSucondtlid());
					suProcureplanDtl.setUsestatus(SuProcureplanDtlUsestatus.DO);
					dao.update(suProcureplanDtl);
					resultMap.put("dtllist", suProcureplanDtl);

					// 仍有未执行细单则为部分执行
					hql = "From SuProcureplanDtl as p where p.plandocid=" + suProcureplan.getPlandocid() + " and p.usestatus=1";
					List dtlList = dao.executeHqlSelect(hql);
					if (dtlList == null || dtlList.size() == 0) {
						suProcureplan.setUsestatus(SuProcureplanUsestatus.DO);
					} else {
						suProcureplan.setUsestatus(SuProcureplanUsestatus.PARTDO);
					}
					suProcureplan.setEot_message("执行成功");
					// Result code 0 and the message go back to the caller on the header object.
					suProcureplan.setEot_result(0);
					dao.update(suProcureplan);
					resultMap.put("doclist", suProcureplan);
				}
			}
			else{
				throw new EOTException("没有找到供应商");
			}
			
		} catch (Exception e) {
			// The original exception is not chained into the new EOTException. Only its message
			// reaches the log.
			if(e instanceof EOTException){
				logger.error("采购工作计划生成采购订单失败");
				throw e;
			}
			else{
				e.printStackTrace();
				logger.error(e.getMessage());
				throw new EOTException("采购工作计划生成采购订单失败");
			}
		}		
		return resultMap;
	}
	
	/**
	 * 工作计划拆分
	 * 生成新的采购工作计划 
	 */
	@SuppressWarnings("unchecked")
	public Map breakPlan(SuProcureplanDtl suplanDtl, BigDecimal breakgoodsqty,Long roleid) throws Exception {
		// The argument again supplies only planid. roleid selects the default storer and storage
		// from the role parameters of SuProcureplanView's model id.
		SuProcureplanDtl suProcureplanDtl = suplanDtl;
		Map resultMap = new HashMap();

		List doclist = new ArrayList();
		List dtllist = new ArrayList();
		List newdtllist = new ArrayList();
		
		try {
			Long planid = suplanDtl.getPlanid();

			suProcureplanDtl = (SuProcureplanDtl) dao.findByPKWithLock(SuProcureplanDtl.class, "planid", planid);
			if (suProcureplanDtl == null) {
				throw new EOTException("ID为：" + planid + "的采购计划不存在");
			}
			
			Long plandocid = suProcureplanDtl.getPlandocid();
			SuProcureplan suProcureplan = (SuProcureplan) dao.findByPKWithLock(SuProcureplan.class, "plandocid",
					plandocid);
			if (suProcureplan == null) {
				throw new EOTException("ID为：" + plandocid + "的采购工作计划总单不存在");
			}

			Long usestatus = suProcureplan.getUsestatus();
			// Unlike genSuCon, a null header or detail status throws NullPointerException here.
			// The catch turns it into the generic split-failure EOTException.
			if (usestatus.equals(SuProcureplanUsestatus.DO)) {
				throw new EOTException("ID为：" + planid + "的采购计划已经执行");
			}

			Long dtlusestatus = suProcureplanDtl.getUsestatus();
			if (dtlusestatus.equals(SuProcureplanDtlUsestatus.DO)) {
				throw new EOTException("ID为：" + planid + "的采购计划已经执行");
			}

			BigDecimal goodsqty = suProcureplanDtl.getGoodsqty();

			// DoubleArith.compareTo returning 1 means breakgoodsqty is larger. With goodsqty 10, a
			// split of 12 is rejected and a split of 10 passes this check.
			if (DoubleArith.compareTo(breakgoodsqty, goodsqty)==1) {
				throw new EOTException("拆分数量大于ID为：" + planid + "的采购计划采购数量");
			}
			
			SuProcureplanView suProcureplanView = new SuProcureplanView();
			String modelId = suProcureplanView.getModelId();
			
			String storerid = getRoleOpParams(modelId, "def_storerid", roleid);
			String storageid = getRoleOpParams(modelId, "def_storageid", roleid);
			
			Storer storer = null;
			Storage storage = null;
			if(storerid!=null && storerid.equals("") == false){
				storer = (Storer) getDao().findByPK(Storer.class, "storerid", Long.parseLong(storerid));
			}
			if(storageid!=null && storageid.equals("") == false){
				storage = (Storage) getDao().findByPK(Storage.class, "storageid", Long.parseLong(storageid));
			}
			

			Long entryid = suProcureplan.getEntryid();
			Long supplyid = suProcureplanDtl.getSupplyid();
			if(supplyid==null)
			{
				throw new EOTException("供应商信息为空,请检查！");	
			}
			Long agentid = suProcureplanDtl.getAgentid();

			String sql = "select nvl(s.fmid,0) fmid,s.fmrate exchange,t.importflag,t.supplyname from pub_supplyer t,pub_formoney s where t.fmid=s.fmid(+) and t.supplyid=#{supplyid}";
			Map<String, Object> selectOne = selectOne(sql, supplyid);
			if(selectOne != null && selectOne.size()>0){

				BigDecimal fmid = (BigDecimal) getMapValue(selectOne, "fmid");
				BigDecimal exchange =  (BigDecimal) getMapValue(selectOne, "exchange");
				if(exchange==null){
					exchange = BigDecimal.ONE;
				}
				BigDecimal importflag = (BigDecimal) getMapValue(selectOne, "importflag");
				if(importflag == null){
					importflag  = BigDecimal.ZERO;
				}
				long l_importflag = Long.parseLong(importflag.toString());
				String supplyname = (String) getMapValue(selectOne, "supplyname");
				if(fmid==null){
					fmid = BigDecimal.ZERO;
				}
				long l_fmid = Long.parseLong(fmid.toString());
				
				ForMoney forMoney = new ForMoney();
				forMoney.setFmid(l_fmid);
				
				Date sysdate = dao.getServerSysDate();
				Calendar calender = Calendar.getInstance();
				calender.setTime(sysdate);
				calender.add(Calendar.MONTH, 1);
				Date enddate = calender.getTime();
				
			}

			// 默认采购人员部门ID
			Long deptid = null;
			Long goodsid = suProcureplanDtl.getGoodsid();
			Long supplyerid = suProcureplanDtl.getSupplyermanid();
			if(supplyerid != null){
				sql = "select t.deptid deptid from pub_employee t where t.employeeid=" + supplyerid;
				List deptList = dao.excuteSelect(sql);
				if(deptList != null && deptList.size()>0){
					Map map = (Map) deptList.get(0);
					BigDecimal deptids =  (BigDecimal) map.get("DEPTID");
					if(deptids != null){
						deptid = deptids.longValue();
					}
				}
			}
			
			BigDecimal unitprice = suProcureplanDtl.getUnitprice();
			// 单价为空按0计算
			if(unitprice == null){
				unitprice = BigDecimal.ZERO;
			}		
			BigDecimal total_line = DoubleArith.mul(breakgoodsqty, unitprice);			
			
			// 获取进货价信息
			BigDecimal[] refprice = new BigDecimal[6];
			refprice = getRefSuPrice(entryid, goodsid, supplyid);
			
			Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
			String hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid =" + goods.getGoodsid();
			List goodsunitlist = dao.executeHqlSelect(hql);
			// A base packaging unit is required; without one the split fails before anything is
			// written.
			if (goodsunitlist == null || goodsunitlist.size() < 1) {
				throw new EOTException("未找到ID为："+ goods.getGoodsid()+"的货品包装信息");
			}
	    	   
			if (goodsunitlist.size() > 0) {
				GoodsUnit goodsUnit = (GoodsUnit) goodsunitlist.get(0);
				// 执行数量
				BigDecimal goodsuseqty = DoubleArith.div(breakgoodsqty, goodsUnit.getBaseunitqty(), 6);
			
				//判断协议是否存在，如果存在则取协议区域限量，区域限量组
				Long agreementid = suProcureplanDtl.getAgreementid();
				if(agreementid!= null){
					SuAgreement agreement = (SuAgreement)dao.findByPK(SuAgreement.class, "agreementid", agreementid);
					Long customid = agreement.getAgreementareaid();
					Long setid = agreement.getAgreementareasetid();
				}	
				// The split happens only when goodsqty is strictly larger. For 10 and 4, the
				// original keeps 6 and the new detail gets 4, so the total stays 10. An equal
				// split writes nothing and returns an empty map.
				if (DoubleArith.compareTo(goodsqty, breakgoodsqty)==1){
					//设置原采购工作计划数量
					suProcureplanDtl.setGoodsqty(DoubleArith.sub(goodsqty, breakgoodsqty));
					dao.update(suProcureplanDtl);
					dtllist.add(suProcureplanDtl);
					//拆分生成新采购工作计划
					SuProcureplanDtl suProlanDtl = new SuProcureplanDtl();
					suProlanDtl.setSupplyermanid(supplyerid);
					suProlanDtl.setSupplyid(supplyid);
					if(supplyid != null){
						Supplyer supplyer = (Supplyer)dao.findByPK(Supplyer.class, "supplyid", supplyid);
						suProlanDtl.setSupplyer(supplyer);
					}
					
					if(supplyerid != null){
						Employee supplyerMan = (Employee)dao.findByPK(Employee.class, "employeeId",supplyerid);
						suProlanDtl.setSupplyerMan(supplyerMan);
					}				
							
					suProlanDtl.setGoodsid(goodsid);
					suProlanDtl.setGoods(goods);
					
					if(agentid != null){
						Agent agent = ((Agent)dao.findByPK(Agent.class, "agentid", agentid));
						suProlanDtl.setAgent(agent);
					}
					suProlanDtl.setAgentid(agentid);
					//虚拟供货数量按照原计划数量
					suProlanDtl.setPlanqty(suProcureplanDtl.getPlanqty());
					//采购数量按照拆分计划确定
					suProlanDtl.setGoodsqty(breakgoodsqty);
					suProlanDtl.setUnitprice(unitprice);
					// It starts TEMPORARY, so genSuCon accepts it later.
					suProlanDtl.setUsestatus(SuProcureplanDtlUsestatus.TEMPORARY);
					suProlanDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					//设置协议ID
					suProlanDtl.setAgreementid(agreementid);
					suProlanDtl.setPlandocid(suProcureplan.getPlandocid());
					suProlanDtl.setSuProcureplan(suProcureplan);	
					dao.save(suProlanDtl);
					newdtllist.add(suProlanDtl);
					doclist.add(suProcureplan);
					// Each key holds a one-element list, unlike genSuCon, which puts the objects
					// directly.
					resultMap.put("dtllist", dtllist);
					resultMap.put("doclist", doclist);	
					resultMap.put("newdtllist", newdtllist);
				}
			}
			
		} catch (Exception e) {
			// Same error handling as genSuCon, without printing the stack trace.
			if(e instanceof EOTException){
				logger.error("采购计划拆分失败");
				throw e;
			}
			else{
				logger.error(e.getMessage());
				throw new EOTException("采购计划拆分失败");
			}
		}		
		return resultMap;
	}
	
	/**
	 * Shared by the catch blocks of both methods.
	 */
	private Logger logger = LoggerFactory.getLogger(SuProcureplanDtlService.class);
}

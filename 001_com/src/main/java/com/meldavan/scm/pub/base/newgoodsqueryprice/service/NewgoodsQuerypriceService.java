package com.meldavan.scm.pub.base.newgoodsqueryprice.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.goods.service.GoodsService;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewgoodsQueryprice;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.NewsupplyQueryprice;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newgoodsQuerypriceService")
@Transactional
public class NewgoodsQuerypriceService extends PubService {
	/**
	 * Shared by genSuAgreement, genSuCon and createOrUpdateCompany to record failures before they
	 * are rethrown.
	 */
	Logger logger = Logger.getLogger(NewgoodsQuerypriceService.class);
	/**
	 * Injected through setDao and returned by getDao, so inherited PubService code and this class
	 * use the same DAO.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("goodsService")
	private GoodsService goodsService;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Setter injection picks the bean named newgoodsQuerypriceDao; until Spring calls this, dao
	 * and getDao() are null.
	 */
	@Autowired
	@Qualifier("newgoodsQuerypriceDao")
	public void setDao(EOTDao dao) {
		this.dao=dao;
	}


	/**
	 * Runs before an approval is accepted. For the three manager tasks, approving (wf_appresult of
	 * 1) needs at least one quote row with that manager's own choose flag set, otherwise it
	 * throws. Rejections and every other task go straight to the inherited check.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	@Override
	public boolean checkCanApp(EOTEntity e, Task task,
			Map variables) throws Exception {
		NewgoodsQueryprice newGoodsQueryPrice = (NewgoodsQueryprice) e;
		Long result =(Long) variables.get("wf_appresult");
		// A missing approval result is treated as 0, so it never triggers the preferred-supplier
		// check below.
		if(result==null) result = 0L;
		// The task name decides which choose flag is checked: leaderchooseflag for the general
		// manager, suchooseflag for the purchasing manager and busichooseflag for the business
		// manager.
		if (task.getName().equals("总经理审批")) {
			if (result.equals(1L)) {
				String hql = "From NewsupplyQueryprice as q where q.seqid="+ newGoodsQueryPrice.getSeqid() +" and q.leaderchooseflag=1L ";
				List dtllist = dao.executeHqlSelect(hql);
				if (dtllist.size() < 1) throw new EOTException("总经理未指定最优供应商");
			}
		} else if (task.getName().equals("采购经理审批")) {
			if (result.equals(1L)) {
				String hql = "From NewsupplyQueryprice as q where q.seqid="+ newGoodsQueryPrice.getSeqid() +" and q.suchooseflag=1L ";
				List dtllist = dao.executeHqlSelect(hql);
				if (dtllist.size() < 1) throw new EOTException("采购经理未指定最优供应商");
			}
		} else if (task.getName().equals("业务经理审批")) {
			if (result.equals(1L)) {
				String hql = "From NewsupplyQueryprice as q where q.seqid="+ newGoodsQueryPrice.getSeqid() +" and q.busichooseflag=1L ";
				List dtllist = dao.executeHqlSelect(hql);
				if (dtllist.size() < 1) throw new EOTException("业务经理未指定最优供应商");
			}
		}
		// This runs only when the flag check did not throw, so the inherited rules still apply to
		// every task.
		return super.checkCanApp(e, task, variables);
	}
	/**
	 * Records the outcome of each workflow step in choosestatus after the approval is accepted,
	 * then hands over to the inherited post-approval handling.
	 */
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	protected void doActionAfterApp(EOTEntity entity, Task task,
			Map<String, Object> variables, String wf_method) {

		NewgoodsQueryprice newGoodsQuery = (NewgoodsQueryprice) entity;
		Long seqid = newGoodsQuery.getSeqid();
		Long result = (Long) variables.get("wf_appresult");
		if(result==null) result = 0L;
		// Reloads the header under a row lock instead of using the passed entity, so two approvals
		// finishing together do not overwrite each other's choosestatus.
		NewgoodsQueryprice newGoodsQueryPrice = (NewgoodsQueryprice)dao.findByPKWithLock(NewgoodsQueryprice.class,"seqid", seqid);
		// For each manager task, approval moves choosestatus to that manager's finished state and
		// rejection resets it to INITSTATUS. Any other task name leaves the status unchanged.
		if (task.getName().equals("总经理审批")) {
			if (result.equals(1L)) {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.LEADERAPP_FINISH);
			} else {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.INITSTATUS);
			}
		} else if (task.getName().equals("采购经理审批")) {
			if (result.equals(1L)) {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.SUAPP_FINISH);
			} else {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.INITSTATUS);
			}
		} else if (task.getName().equals("业务经理审批")) {
			if (result.equals(1L)) {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.SAAPP_FINISH);
			} else {
				newGoodsQueryPrice.setChoosestatus(PubConstant.chooseStatus.INITSTATUS);
			}
		}
		else if (task.getName().equals("通知录入人")) {
			if (result.equals(1L)) {
				newGoodsQueryPrice
						.setChoosestatus(PubConstant.chooseStatus.APP_FINISH);

			}
		}

		// The locked copy is written even when no branch matched, which releases nothing but keeps
		// the update unconditional.
		dao.update(newGoodsQueryPrice);
		super.doActionAfterApp(entity, task, variables, wf_method);
	}
	
	
	/**
	 * 领导审批
	 * 
	 * @param entity
	 * @param params
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	public EOTEntity leaderApprove(EOTEntity entity, Map params)
			throws Exception {
		// Approves the inquiry for the leader: it requires exactly one leader-chosen quote and
		// fills in whatever master data that quote still lacks. Missing goods are created with a
		// base unit, a missing supplier is matched to or created as a company and supplier, and a
		// positive bid price is registered. The inquiry ends as APPFINISH. Any non-EOTException is
		// replaced by a generic EOTException, so callers only ever see EOTException.
		NewgoodsQueryprice newgoodsQueryprice = null;
		try {
			// A null entity is rejected below, before seqid is read from it.
			NewgoodsQueryprice newgoodsQueryprices = (NewgoodsQueryprice) entity;
			if (newgoodsQueryprices == null)
				throw new EOTException("未找到审批单据");
			Long seqid = newgoodsQueryprices.getSeqid();
			// The locked reload is the copy that gets updated and returned. Some goods fields
			// below still come from the passed entity newgoodsQueryprices, so both must describe
			// the same row.
			newgoodsQueryprice = (NewgoodsQueryprice) dao.findByPKWithLock(NewgoodsQueryprice.class, "seqid", seqid);
			// A row counts as the leader's choice only when leaderchooseflag is 1.
			String hql = "From NewsupplyQueryprice as q where q.seqid=" + seqid +" and q.leaderchooseflag=1L ";
			List dtllist = dao.executeHqlSelect(hql);
			
			if (dtllist.size() < 1) {// 判断领导是否选择最优供应商
				throw new EOTException("领导审批未选择最优供应商");
			} 
			// More than one leader pick is rejected, so dtllist.get(0) below is the single chosen
			// quote.
			if(dtllist.size()>1)throw new EOTException("领导审批仅可选择一个最优供应商");
			NewsupplyQueryprice newsupplyQueryprice =(NewsupplyQueryprice) dtllist.get(0);
			Long goodsid = newgoodsQueryprices.getGoodsid();
			
			// A null goodsid means the inquiry named goods that are not yet in the goods
			// catalogue, so a catalogue entry is created from the inquiry. An existing goodsid
			// skips this whole block.
			if (goodsid == null) {
				String goodsunit = newgoodsQueryprices.getGoodsunit();
				//添加到商品目录
				Goods goods = new Goods();
				// Business scope, both tax rates, initflag, gspflag, isinfusion, validflag and
				// usestatus are fixed values here. Only names, codes, flags and the medicine type
				// are copied from the inquiry and the chosen quote.
				goods.setBusiscope(850L);
				goods.setBusiscopename("药品");
				goods.setFarmflag(newgoodsQueryprice.getFarmersflag());
				goods.setSecurityflag(newgoodsQueryprice.getHealthflag());
				goods.setMedicinesort(newgoodsQueryprice.getBasisflag());
				goods.setGoodsname(newgoodsQueryprices.getGoodsname());
				goods.setGoodsunit(goodsunit);
				goods.setInitflag(0L);
				goods.setSupplytaxrate(new BigDecimal("0.17"));
				goods.setSalestaxrate(new BigDecimal("0.17"));
				goods.setCurrencyname(newgoodsQueryprices.getCurrencyname());
				goods.setGoodstype(newgoodsQueryprices.getGoodstype());
				//保存 FACTORYID 属性
				goods.setFactoryid(newsupplyQueryprice.getFactoryid());
				goods.setOpcode(newgoodsQueryprices.getOpcode());
				goods.setGoodspinyin(newgoodsQueryprices.getOpcode());
				goods.setApprovedocno(newgoodsQueryprices.getApprovedocno());
				goods.setMedicinetypename(newgoodsQueryprices.getMedicinetypename());
				goods.setMedicinetype(newgoodsQueryprices.getMedicinetype());
				goods.setCredate(getServerDate());
				goods.setGspflag(1L);
				goods.setIsinfusion(0L);
				goods.setValidflag(1L);
				goods.setInputmanid(newgoodsQueryprice.getInputmanid());
				goods.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				goods.setUsestatus(0L);
				dao.save(goods);
				// save assigns the new goodsid. Every later step that needs the goods, including
				// the bid-price line, reads this local variable.
				goodsid=goods.getGoodsid();
				
				//添加药品分类属性
				Long classtypeid = 2L;
				GoodsClass goodsClass = new GoodsClass();				
				goodsClass.setClassid(newgoodsQueryprices.getMedicinetype());
				goodsClass.setClassname(newgoodsQueryprices.getMedicinetypename());
				// Class type 2 is linked to the inquiry's medicine type through GoodsService,
				// which gets the newly saved goodsid.
				goodsService.updateGoodsClassInfo(goodsid, classtypeid, goodsClass);
				
				//增加默认的计量单位为基本单位
				hql = "From GoodsUnitName as gu where gu.goodsunitname='"+(goodsunit == null ? null : goodsunit.replace("'", "''"))+"'";
				List unitlist = dao.executeHqlSelect(hql);
				// A base unit of quantity 1 is created only when the unit name exists in the
				// master. Without it the goods have no base unit, and genSuCon will later refuse
				// to build an order for them.
				if(unitlist.size()>0){
					GoodsUnitName goodsUnitName =(GoodsUnitName) unitlist.get(0);
					GoodsUnit goodsUnit =new GoodsUnit();
					goodsUnit.setGoodsid(goodsid);
					goodsUnit.setBaseunitqty(BigDecimal.ONE);
					goodsUnit.setGoodsunit(goodsunit);
					goodsUnit.setGoodsunitid(goodsUnitName.getGoodsunitid());
					goodsUnit.setBaseflag(1L);
					dao.save(goodsUnit);
				}
				//将存货写回到新品报价单
				newgoodsQueryprice.setGoodsid(goodsid);
			}
			/**
			 * 采供关系按新品中的供应商添加  有不存在的自动新增
			 */
			//新增供应商
			if(newsupplyQueryprice.getSupplyid() == null){
				// A quote with no supplyid is matched by exact supplier name against existing
				// companies. Company and supplier rows share one id, so a match reuses the company
				// id as the supplier id.
				String supplyname = newsupplyQueryprice.getSupplyname();
				String sql = "select c.companyid  companyid from pub_company c where c.companyname=:companyname";
				Map  map = new HashMap();
				map.put("companyname", supplyname);
				// Native SQL returns rows as maps. The code reads the column alias in upper case
				// as COMPANYID and converts the numeric value from BigDecimal to Long.
				List comList = dao.executeSelect(sql,map);
				Long companyid = null;
				if(comList!=null&&comList.size()>0){
					Map comMap = (Map)comList.get(0);
					BigDecimal ids = (BigDecimal )comMap.get("COMPANYID");
					companyid = ids.longValue();
				}
				// No company with that name exists, so a new supplier entity is saved, its
				// generated id is written back to the quote, and a company row is created or
				// updated with the same id.
				if(companyid == null){
					//创建供应商
					Supplyer supplyer = new Supplyer();
					supplyer.setSupplyname(newsupplyQueryprice.getSupplyname());
					supplyer.setSupplyopcode(newsupplyQueryprice.getSupplyopcode());
					supplyer.setCredate(getServerDate());
					supplyer.setInputmanid(newgoodsQueryprice.getInputmanid());
					supplyer.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					supplyer.setUsestatus(0L);
					supplyer.setGspflag(1L);
					dao.save(supplyer);
					newsupplyQueryprice.setSupplyid(supplyer.getSupplyid());
					dao.update(newsupplyQueryprice);
					Long supplyid = supplyer.getSupplyid();
					String supplyopcode = supplyer.getSupplyopcode();
					
					//加入公共单位
					createOrUpdateCompany(supplyname, supplyopcode, supplyid);
				}else{
					//新增 COMPANYID 对应的供应商
					sql = "insert into pub_supplyer t(t.supplyid,t.supplyname,t.supplyopcode,t.credate,t.inputmanid,t.usestatus,t.gspflag)  values(:supplyid,:supplyname,:supplyopcode,:credate,:inputmanid,:usestatus,:gspflag)";
					// The method's params argument is replaced here. The direct insert keeps the
					// supplier id equal to the existing company id, which entity save with a
					// generated id would not do.
					params = new HashMap();
					params.put("supplyid", companyid);
					params.put("supplyname", supplyname);
					params.put("supplyopcode", newsupplyQueryprice.getSupplyopcode());
					
					params.put("credate", getServerDate());
					params.put("inputmanid",  getErpServerUser().getEmployeeId());
					params.put("usestatus", 0L);
					params.put("gspflag", 1L);
					this.getDao().executeUpdate(sql, params);
					// Linking the quote to the shared id lets the later order and agreement steps
					// find the supplier through EntrySupplyer and Supplyer.
					newsupplyQueryprice.setSupplyid(companyid);
					dao.update(newsupplyQueryprice);
					createOrUpdateCompany(supplyname, newsupplyQueryprice.getSupplyopcode(), companyid);
				}
			}else{
				// The quote already names a supplier id. If no Supplyer row exists for it, one is
				// inserted with that same id and the company record is brought in line; an
				// existing supplier is left as it is.
				Supplyer supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid",newsupplyQueryprice.getSupplyid());
				if(supplyer==null){
					String sql = "insert into pub_supplyer t(t.supplyid,t.supplyname,t.supplyopcode,t.credate,t.inputmanid,t.usestatus,t.gspflag)  values(:supplyid,:supplyname,:supplyopcode,:credate,:inputmanid,:usestatus,:gspflag)";
					params = new HashMap();
					params.put("supplyid", newsupplyQueryprice.getSupplyid());
					params.put("supplyname", newsupplyQueryprice.getSupplyname());
					params.put("supplyopcode", newsupplyQueryprice.getSupplyopcode());
					
					params.put("credate", getServerDate());
					params.put("inputmanid",  getErpServerUser().getEmployeeId());
					params.put("usestatus", 0L);
					params.put("gspflag", 1L);
					this.getDao().executeUpdate(sql, params);
					Long supplyid = newsupplyQueryprice.getSupplyid();
					String supplyname = newsupplyQueryprice.getSupplyname();
					String supplyopcode = newsupplyQueryprice.getSupplyopcode();
					String supplypinyin = "";

					String supplymemo = "";
					createOrUpdateCompany(supplyname, supplyopcode, supplyid);
				}
			}
			
			//新增招标 价格
			BigDecimal tagprice = newsupplyQueryprice.getTagprice();
			// A bid-price line is added only for a tag price above zero. A null or zero tagprice
			// skips it.
			if(tagprice!=null && tagprice.compareTo(BigDecimal.ZERO)>0){
				// Only the first document with setid 2 and usestatus 1 is used. If none exists,
				// the tag price is not recorded anywhere.
				String sql = "select doc.bidid bidid from pub_bid_price_doc  doc   where doc.setid=2 and doc.usestatus=1  ";
				List bidpriceList = dao.executeSelect(sql);
				if(bidpriceList!=null && bidpriceList.size()>0){
					Map map = (Map) bidpriceList.get(0);
					BigDecimal ids = (BigDecimal) map.get("BIDID");
					Long bidid = ids.longValue();
					BidPriceDtl dtl = new BidPriceDtl();
					// goodsid is either the inquiry's own id or the one just created above, so the
					// price always refers to the goods this inquiry ends up with.
					dtl.setGoodsid(goodsid);
					dtl.setEotstatus( EOTConstant.EOTSTATUS_SAVED);
					dtl.setBidid(bidid);
					dtl.setPrice(tagprice);
					dao.save(dtl);
				}
			}
			
			// APPFINISH is the status genSuAgreement and genSuCon require before they will
			// generate anything.
			newgoodsQueryprice.setUsestatus(PubConstant.newGoodsQueryUsestatus.APPFINISH);
			dao.update(newgoodsQueryprice);
			return newgoodsQueryprice;
		} catch (Exception e) {
			// Business errors keep their message. Anything else, such as a null field or a cast
			// failure, becomes one generic leader-approval error.
			if(e instanceof EOTException ){
				throw e;
			}else{
				throw new EOTException("领导审批逻辑报错请检查");
			}
			
		}

	}
	
	
	/**
	 * Keeps the pub_company row whose id equals supplyid in step with the supplier. A missing row
	 * is created with referencedcount 1 and supplyerflag 1. An existing row is renamed, has its
	 * pinyin, corpcode and memo cleared, and has its reference count raised by one. The customer
	 * and factory rows with the same id are renamed as well.
	 */
	@SuppressWarnings({ "unchecked" })
	private void createOrUpdateCompany(String supplyname,
			String supplyopcode, Long supplyid) throws Exception{
		try {
			// Company ids and supplier ids are the same numbers, so the supplier id is used
			// directly as the company primary key.
			Company company = (Company) getDao().findByPK(Company.class, "companyid", supplyid);
			if(company==null){
				company = new Company();
				company.setCompanyid(supplyid);
				company.setCompanyname(supplyname);
				company.setCompanyopcode(supplyopcode);
				company.setInputmanid((getErpServerUser().getEmployeeId()));
				company.setCredate(getServerDate());	
				company.setSelfflag(0L); 
				company.setReferencedcount(1L);
				Company parentCompany = new Company();
				parentCompany.setCompanyid(0L);
			
				// Marks the new company as a supplier and not the own company (selfflag 0) before
				// saving.
				company.setSupplyerflag(1L);
				dao.save(company); 
			}else{
				Map<String, Object> params = new HashMap<String,Object>();
				params.put("companyname", supplyname);
				params.put("companyopcode", supplyopcode);
				params.put("companyid", supplyid);
				
				String sql ="";
				// nvl turns a null count into 0 before adding one, so a row with no count ends at
				// 1 and a row at 3 ends at 4.
				sql= " update pub_company set supplyerflag =1,  companyname=:companyname , companyopcode=:companyopcode , companypinyin=null ,  corpcode=null , \tcompanymemo=null, referencedcount=nvl(referencedcount,0)+1 " ;
				sql += "where companyid =:companyid  " ;
				dao.executeUpdate(sql, params);
				// Customer and factory rows are matched on the same shared id. Where none exist,
				// these updates change zero rows and raise no error.
				sql = "update pub_customer set  customname =:companyname , customopcode =:companyopcode , custompinyin=null, corpcode=null ,memo=null  where customid=:companyid " ;
				dao.executeUpdate(sql, params);
				sql = "update pub_factory set factoryname =:companyname , factoryopcode =:companyopcode , factorypinyin=null , corpcode=null ,memo=null   where factoryid=:companyid" ;
				dao.executeUpdate(sql, params);
				
				
			}
			
		} catch (Exception e) {
			// Logs and rethrows: EOTException passes through unchanged, anything else becomes a
			// generic company-update EOTException.
			e.printStackTrace();
			logger.error("更新单位信息失败");
			if(e instanceof EOTException ){
				throw e;
			}else{
				throw new EOTException("更新单位信息失败");
			}
		}
		
		
	}
	/**
	 * Batch version of order and agreement generation. For every entry it picks inquiries with
	 * newsuconflag 0 and wf_status 4, then acts only when the goods and the leader-chosen supplier
	 * both have a qualified first-operation record in that entry. genagreementousucon picks the
	 * output: 1 builds a purchase order and 2 builds a purchase agreement.
	 */
	@SuppressWarnings({ "null", "unchecked", "unused" })
	public void  todo(){
		try {
			// The outer loop runs over all Entry rows, and the inquiry query below is run again
			// for each entry without an entry filter.
			String hql = " From Entry";
			List entrylist = dao.executeHqlSelect(hql);
			for(int k=0;k<entrylist.size();k++){
				Entry entry = (Entry) entrylist.get(k);
				Long entryid = entry.getEntryid();
				//查询新品报价单未完成首营的  已完成首营的生成采购协议或采购订单
				
				hql ="From NewgoodsQueryprice as  p where p.newsuconflag=0 and p.wf_status=4";
				// Only inquiries whose order flag is still 0 and whose wf_status is 4 are
				// considered.
				List list = dao.executeHqlSelect(hql);				
				if(list.size()>0){
					NewgoodsQueryprice newgoodsQueryprice =null;
					for(int i=0;i<list.size();i++){
						newgoodsQueryprice = (NewgoodsQueryprice)list.get(i);
						Long goodsid = newgoodsQueryprice.getGoodsid();
						//新品报价单生成首营->已经通过首营
						hql ="From EntryGoods as eg where eg.goodsid=" + goodsid +" and eg.entryid="+entryid+"";
						List eglist = dao.executeHqlSelect(hql);
						// Only the first EntryGoods row for this goods and entry is checked. Goods
						// without one are skipped silently.
						if(eglist.size()>0){
							 EntryGoods entryGoods= (EntryGoods) eglist.get(0);
							 Long gspusestatus = entryGoods.getGspusestatus();
							 if(gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
								 Long seqid = newgoodsQueryprice.getSeqid();
								 //最优供应商选择
								hql = "From NewsupplyQueryprice as s where s.newgoodsQueryprice.seqid="+ seqid+" and s. leaderchooseflag=1";
								// Quotes are joined here through the newgoodsQueryprice
								// association; the first leader-chosen quote supplies the supplier
								// and prices.
								List supplylist = dao.executeHqlSelect(hql);
								if(supplylist.size()>0){ //说明有选择  //供应商生成首营->已经通过首营
									NewsupplyQueryprice newsupplyQueryprice = (NewsupplyQueryprice) supplylist.get(0);
									Long supplyid = newsupplyQueryprice.getSupplyid();
									hql ="From EntrySupplyer as es where es.supplyid=" + supplyid +" and es.entryid="+entryid+" ";
									List entrysupplylist = dao.executeHqlSelect(hql);
									if(entrysupplylist.size()>0){// 有选择
										EntrySupplyer entrySupplyer = (EntrySupplyer) entrysupplylist.get(0);
										// The supplier must also be qualified in this entry before
										// anything is generated.
										if(entrySupplyer.getGspusestatus().equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
											//生成采购订单还是采购协议
											Long suconoragreementflag = newgoodsQueryprice.getGenagreementousucon();
											// Values other than 1 and 2 generate nothing and leave
											// the inquiry untouched.
											if(suconoragreementflag.equals(1L)){
												//生成采购订单
												BigDecimal goodsuseqty = BigDecimal.ONE;
												// Line total is quantity times the quote price. For
												// example, a quantity of 10 at price 2.5 gives 25. A
												// null or zero quantity falls back to 1.00 times the
												// price.
												BigDecimal total_line = BigDecimal.ONE;
												SuConDtl suConDtl =null;
												BigDecimal hqty = newgoodsQueryprice.getHospitalsuqty();//单据数量
												// compareTo ignores scale, so both 0 and 0.00 count
												// as zero here.
												if(hqty!=null && hqty.compareTo(BigDecimal.ZERO)!=0){
													total_line = DoubleArith.mul(hqty, newsupplyQueryprice.getPrice());
												}else{
													total_line = DoubleArith.mul(new BigDecimal("1.00"), newsupplyQueryprice.getPrice());
												}
												SuConDoc suConDoc = new SuConDoc();
												suConDoc.setUsestatus(SuConUsestatus.INITIAL);
												// In this batch path the document's input person is
												// the goods' buyer from EntryGoods, not the
												// inquiry's entrant as in genSuCon.
												suConDoc.setInputmanid(entryGoods.getSupplyerid());
												suConDoc.setEntryid(entryid);
												suConDoc.setCredate(dao.getServerSysDate());
												suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新增
												suConDoc.setSourcetype(0L);
												suConDoc.setAgentflag(0L);
												// The order always holds exactly one detail line for
												// the single goods.
												suConDoc.setDtl_lines(1L);
												suConDoc.setContracttype(1L);//采购订单
												suConDoc.setValidbegdate(dao.getServerSysDate());
												//加一个月
												Date sysdate = dao.getServerSysDate();
												// Validity runs one month from the server date.
												// Calendar clamps the day, so the 31st becomes the
												// last day of a shorter following month.
												Calendar calender = Calendar.getInstance();
												calender.setTime(sysdate);
												calender.add(Calendar.MONTH,1);
												Date enddate = calender.getTime();
												suConDoc.setValidenddate(enddate);
												suConDoc.setFmid(0L);
												suConDoc.setExchange(BigDecimal.ONE);
												suConDoc.setSupplyid(supplyid);//选择的供应商
												suConDoc.setTotal(total_line);
												Supplyer supplyer = (Supplyer)getDao().findByPK(Supplyer.class, "supplyid", supplyid);
												suConDoc.setSupplyname(supplyer.getSupplyname());
												dao.save(suConDoc);
												// nvl treats a null baseflag as 0, so only units
												// explicitly flagged 1 count as the base unit.
												hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid ="+goodsid+"";
												List goodsunitlist = dao.executeHqlSelect(hql);
												// The header is already saved. The detail line and
												// the inquiry's status change happen only when a
												// base unit exists.
												if(goodsunitlist.size()>0){
													GoodsUnit goodsUnit =(GoodsUnit) goodsunitlist.get(0);
													
													//采购单位数量 = 本院用量 / 商品基本单位 
													
													if(hqty!=null && hqty.compareTo(BigDecimal.ZERO)!=0){
														// Usage-unit quantity is the inquiry quantity
														// divided by the base unit size, with 6 passed to
														// DoubleArith.div. For example, 10 with a base size
														// of 1 gives 10.
														goodsuseqty= DoubleArith.div(hqty, goodsUnit.getBaseunitqty(),6);//使用 单位数量
													}else{
														goodsuseqty= DoubleArith.div(new BigDecimal("1.00"), goodsUnit.getBaseunitqty(),6);//使用 单位数量
													}
													suConDtl = new SuConDtl();
													Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
													suConDtl.setTaxrate(goods.getSupplytaxrate());
													suConDtl.setUsestatus(SuConUsestatus.INITIAL);
													suConDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
													suConDtl.setSuconid(suConDoc.getSuconid());
													suConDtl.setGoodsid(goodsid);
													suConDtl.setSupplyerid(entryGoods.getSupplyerid());
													// The buyer's employee record supplies the detail
													// line's department.
													Employee supplyMan = (Employee) getDao().findByPK(Employee.class, "employeeId", entryGoods.getSupplyerid());
													suConDtl.setDeptid(supplyMan.getDeptid());
													Long NewgoodsQueryId = newsupplyQueryprice.getSeqid();
													// Re-reads the inquiry through the quote's seqid to
													// get the quantity used on the detail line.
													NewgoodsQueryprice NewgoodsQuery = (NewgoodsQueryprice) getDao().findByPK(NewgoodsQueryprice.class, "seqid",NewgoodsQueryId);
													BigDecimal goodsqty = NewgoodsQuery.getHospitalsuqty();
													// equals also compares scale, so only a zero with
													// the same scale as BigDecimal.ZERO is replaced by
													// one.
													if(goodsqty==null || goodsqty.equals(BigDecimal.ZERO)){
														goodsqty  = BigDecimal.ONE;
													}
													suConDtl.setGoodsqty(goodsqty);		
													suConDtl.setUnitprice(newsupplyQueryprice.getPrice());
													suConDtl.setGoodsuseunit(goodsUnit.getGoodsunit());
													suConDtl.setUsepacksize(goodsUnit.getBaseunitqty());
													suConDtl.setGoodsuseqty(goodsuseqty);		
													suConDtl.setTotal_line(total_line);
													
													dao.save(suConDtl);
													
													//将新品报价单置为已经生成采购订单
													newgoodsQueryprice.setNewsuconflag(1L);
													// newsuconflag 1 keeps this inquiry out of later
													// runs of this method and is also checked by
													// genSuCon and genSuAgreement.
													newgoodsQueryprice.setUsestatus(PubConstant.newGoodsQueryUsestatus.GENSUCON);
													dao.update(newgoodsQueryprice);
												}
											}else if(suconoragreementflag.equals(2L)){
												//生成采购协议
												SuAgreement suAgreement = new SuAgreement();
												// The agreement carries the quote price as supplier
												// price and the tag price as bidding price. It sets
												// newagreementflag, not newsuconflag.
												suAgreement.setGoodsid(goodsid);
												suAgreement.setSupplyid(supplyid);
												suAgreement.setSupplyerprice(newsupplyQueryprice.getPrice());
												suAgreement.setBiddingprice(newsupplyQueryprice.getTagprice());
												suAgreement.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
												suAgreement.setUsestatus(EOTConstant.USESTATUS_INITIAL);
												dao.save(suAgreement);									
												//将新品报价单置为已经生成采购协议
												newgoodsQueryprice.setNewagreementflag(1L);
												newgoodsQueryprice.setUsestatus(PubConstant.newGoodsQueryUsestatus.GENSUAGEEMENT);
												dao.update(newgoodsQueryprice);
											}
										}
									}
								}
							}
						}						
					}
				}
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Returns raw pub_goods rows whose name contains the given text anywhere. Single quotes are
	 * doubled so they stay inside the SQL literal.
	 */
	public List findGoods(String goodsname) {
		List list = new ArrayList();
		try {
			String sql = "select * from pub_goods where goodsname like  '%"+(goodsname == null ? null : goodsname.replace("'", "''"))+"%'";
			list = this.selectList(sql);
			return list;
		} catch (Exception e) {
			throw e;
		}
	}
	
	
	
	/**
	 * Creates one purchase agreement for a single inquiry after checking its flags and status and
	 * the first-operation status of both the goods and the leader-chosen supplier in the current
	 * entry. Each failed check throws an EOTException with its own message. Unexpected errors are
	 * logged and reported as a generic agreement failure.
	 */
	public NewgoodsQueryprice genSuAgreement(NewgoodsQueryprice newgoods) throws Exception{
		// The caller's object is used only for its seqid. All checks and updates run on the
		// freshly loaded row.
		newgoods = (NewgoodsQueryprice) getDao().findByPK(NewgoodsQueryprice.class, "seqid", newgoods.getSeqid());
		try{
			Entry entry = getErpServerEntry();
			Long entryid = entry.getEntryid();
			// The header fields are read inside the try, so a null flag or status ends as the
			// generic failure, not as a bare NullPointerException.
			Long newsuconflag = newgoods.getNewsuconflag();
			Long usestatus = newgoods.getUsestatus();
			Long inputmanid = newgoods.getInputmanid();
			//已生成采购协议无法再次生成
			if(!newsuconflag.equals(0L))throw new EOTException("该新品询价单已经生成采购协议！");
			//未审批也不允许生成
			if(!usestatus.equals(PubConstant.newGoodsQueryUsestatus.APPFINISH))throw new EOTException("该新品询价单未审批完成无法生成采购协议！");
			// The goods must have an EntryGoods record for the current server entry. Its absence
			// and a non-qualified status give separate errors.
			Long goodsid = newgoods.getGoodsid();
			String hql ="From EntryGoods as eg where eg.goodsid=" + goodsid +" and eg.entryid="+entryid+"";
			List eglist = dao.executeHqlSelect(hql);
			if(eglist==null || eglist.size()<1){
				 throw new EOTException("该货品未完成首营,无法生成采购协议");
			}
			if(eglist.size()>0){
				 EntryGoods entryGoods = (EntryGoods) eglist.get(0);
				 Long gspusestatus = entryGoods.getGspusestatus();
				 if(!gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
					 throw new EOTException("该货品未经过首营");
				 }
				 Long seqid = newgoods.getSeqid();
				 //最优供应商选择
				hql = "From NewsupplyQueryprice as s where s.seqid="+ seqid+" and s. leaderchooseflag=1";
				// The first leader-chosen quote supplies the supplier, payment method, payment
				// limit and both prices.
				List supplylist = dao.executeHqlSelect(hql);
				if(supplylist==null || supplylist.size()<1){
					 throw new EOTException("该领导选择的最优供应商未完成首营,无法生成采购协议");
				}
				if(supplylist.size()>0){
					NewsupplyQueryprice newsupplyQueryprice = (NewsupplyQueryprice) supplylist.get(0);
					Long supplyid = newsupplyQueryprice.getSupplyid();
					hql ="From EntrySupplyer as es where es.supplyid=" + supplyid +" and es.entryid="+entryid+" ";
					List entrysupplylist = dao.executeHqlSelect(hql);
					if(entrysupplylist==null || entrysupplylist.size()<1){
						 throw new EOTException("该领导选择的最优供应商未完成首营,无法生成采购协议");
					}
					if(entrysupplylist.size()>0){// 有选择
						EntrySupplyer entrySupplyer = (EntrySupplyer) entrysupplylist.get(0);
						if(!entrySupplyer.getGspusestatus().equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
							 throw new EOTException("该领导选择供应商未经过首营");
						}
						SuAgreement suAgreement  = new SuAgreement();
						suAgreement.setGoodsid(goodsid);
						suAgreement.setSupplyid(supplyid);
						suAgreement.setPaymethod(newsupplyQueryprice.getPaymodel());
						suAgreement.setPaylimit(newsupplyQueryprice.getPaylimit());
						suAgreement.setSupplyerprice(newsupplyQueryprice.getPrice());
						suAgreement.setBiddingprice(newsupplyQueryprice.getTagprice());
						suAgreement.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						suAgreement.setUsestatus(EOTConstant.USESTATUS_INITIAL);
						suAgreement.setEntryid(entryid);
						suAgreement.setCredate(getServerDate());
						suAgreement.setInputmanid(inputmanid);
						dao.save(suAgreement);
						//将新品报价单置为已经生成采购协议
						newgoods.setNewagreementflag(1L);
						// Status becomes GENSUAGEEMENT and newagreementflag becomes 1.
						// newsuconflag is left unchanged.
						newgoods.setUsestatus(PubConstant.newGoodsQueryUsestatus.GENSUAGEEMENT);
						dao.update(newgoods);//修改状态
					}
				}
			}
			return newgoods;
		}catch (Exception e) {
			// EOTException keeps its specific message. Any other exception is logged and replaced
			// by the generic agreement error.
			if(e instanceof EOTException ){
				logger.error(e);
				throw e;
			}else{
				logger.error(e);
				throw new EOTException("生成采购协议失败");
			}
			
		}
	}
	
	/**
	 * Creates one purchase order with a single detail line for an approved inquiry, using
	 * def_storerid for the document and storageid for the line. It requires that the goods and the
	 * leader-chosen supplier are first-operation qualified in the current entry and that the goods
	 * have a base unit. It then marks the inquiry as converted.
	 */
	public NewgoodsQueryprice genSuCon(NewgoodsQueryprice newgoods,String def_storerid ,Long storageid) throws Exception{
		// Works on the passed object as given and does not reload it, so the caller's flag,
		// status, quantity and goods values are the ones checked.
		NewgoodsQueryprice newgoodsQueryprice =  newgoods;
		try{
			Entry entry = getErpServerEntry();
			Long entryid = entry.getEntryid();
			// A newsuconflag other than 0 means an order was already generated for this inquiry.
			Long newsuconflag = newgoodsQueryprice.getNewsuconflag();
			Long usestatus = newgoodsQueryprice.getUsestatus();
			Long inputmanid = newgoodsQueryprice.getInputmanid();
			//已生成采购订单无法再次生成
			if(!newsuconflag.equals(0L))throw new EOTException("该新品询价单已经生成采购订单！");
			//未审批也不允许生成
			if(!usestatus.equals(PubConstant.newGoodsQueryUsestatus.APPFINISH))throw new EOTException("该新品询价单未审批完成无法生成采购订单！");
			Long goodsid = newgoodsQueryprice.getGoodsid();
			// As in genSuAgreement, the goods must be qualified in the entry returned by
			// getErpServerEntry.
			String hql ="From EntryGoods as eg where eg.goodsid=" + goodsid +" and eg.entryid="+entryid+"";
			List eglist = dao.executeHqlSelect(hql);
			if(eglist==null || eglist.size()<1){
				 throw new EOTException("该货品未经过首营,无法生成采购订单");
			}
			if(eglist.size()>0){
				 EntryGoods entryGoods = (EntryGoods) eglist.get(0);
				 Long gspusestatus = entryGoods.getGspusestatus();
				 if(!gspusestatus.equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
					 throw new EOTException("该货品未经过首营");
				 }
				 Long seqid = newgoodsQueryprice.getSeqid();
				 //最优供应商选择
				hql = "From NewsupplyQueryprice as s where s.seqid="+ seqid+" and s. leaderchooseflag=1";
				List supplylist = dao.executeHqlSelect(hql);
				if(supplylist==null || supplylist.size()<1){
					 throw new EOTException("该供应商未完成首营,无法生成采购订单");
				}
				if(supplylist.size()>0){
					NewsupplyQueryprice newsupplyQueryprice = (NewsupplyQueryprice) supplylist.get(0);
					Long supplyid = newsupplyQueryprice.getSupplyid();
					hql ="From EntrySupplyer as es where es.supplyid=" + supplyid +" and es.entryid="+entryid+" ";
					List entrysupplylist = dao.executeHqlSelect(hql);
					if(entrysupplylist==null || entrysupplylist.size()<1){
						 throw new EOTException("该供应商未完成首营,无法生成采购订单");
					}
					if(entrysupplylist.size()>0){// 有选择
						EntrySupplyer entrySupplyer = (EntrySupplyer) entrysupplylist.get(0);
						if(!entrySupplyer.getGspusestatus().equals(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)){
							 throw new EOTException("该领导选择供应商未经过首营");
						}
						BigDecimal goodsuseqty = BigDecimal.ONE;
						// Line total is the inquiry quantity times the quote price. For example, 4
						// units at 12.5 give 50, and a null or zero quantity gives 1.00 times the
						// price.
						BigDecimal total_line = BigDecimal.ONE;
						SuConDtl suConDtl =null;
						BigDecimal hqty = newgoodsQueryprice.getHospitalsuqty();//单据数量
						if(hqty!=null && hqty.compareTo(BigDecimal.ZERO)!=0){
							total_line = DoubleArith.mul(hqty, newsupplyQueryprice.getPrice());
						}else{
							total_line = DoubleArith.mul(new BigDecimal("1.00"), newsupplyQueryprice.getPrice());
						}
						SuConDoc suConDoc = new SuConDoc();
						// def_storerid must be numeric text. Otherwise Long.parseLong fails and
						// the caller gets the generic order-failure EOTException.
						suConDoc.setStorerid(Long.parseLong(def_storerid));
						suConDoc.setUsestatus(SuConUsestatus.INITIAL);
						suConDoc.setInputmanid(inputmanid);
						suConDoc.setEntryid(entryid);
						suConDoc.setCredate(dao.getServerSysDate());
						suConDoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);//新增
						suConDoc.setUsestatus(SuConUsestatus.INITIAL);
						suConDoc.setSourcetype(0L);
						suConDoc.setAgentflag(0L);
						suConDoc.setContracttype(1L);//采购订单
						suConDoc.setValidbegdate(dao.getServerSysDate());
						//加一个月
						Date sysdate = dao.getServerSysDate();
						Calendar calender = Calendar.getInstance();
						calender.setTime(sysdate);
						calender.add(Calendar.MONTH,1);
						Date enddate = calender.getTime();
						suConDoc.setValidenddate(enddate);
						suConDoc.setFmid(0L);
						suConDoc.setExchange(BigDecimal.ONE);
						suConDoc.setSupplyid(supplyid);//选择的供应商
						suConDoc.setDtl_lines(1L);
						suConDoc.setTotal(total_line);
						Supplyer supplyer = (Supplyer)getDao().findByPK(Supplyer.class, "supplyid", supplyid);
						suConDoc.setSupplyname(supplyer.getSupplyname());
						// The header is saved before the base-unit check below, so that check runs
						// after the document already exists in the session.
						dao.save(suConDoc);
						hql = "from GoodsUnit as goodsunit where nvl(goodsunit.baseflag,0) =1 and goodsunit.goodsid ="+goodsid+"";
						List goodsunitlist = dao.executeHqlSelect(hql);
						// Goods without a unit flagged as base (see leaderApprove) cannot get an
						// order line.
						if(goodsunitlist==null || goodsunitlist.size()<1){
							 throw new EOTException("该货品未设置基本单位,请检查！");
						}
						if(goodsunitlist.size()>0){
							GoodsUnit goodsUnit =(GoodsUnit) goodsunitlist.get(0);
							//采购单位数量 = 本院用量 / 商品基本单位 
							if(hqty!=null && hqty.compareTo(BigDecimal.ZERO)!=0){
								// Usage-unit quantity is the inquiry quantity divided by the base
								// unit size, with 6 passed to DoubleArith.div. For example, 20
								// with a base size of 10 gives 2.
								goodsuseqty= DoubleArith.div(hqty, goodsUnit.getBaseunitqty(),6);//使用 单位数量
							}else{
								goodsuseqty= DoubleArith.div(new BigDecimal("1.00"), goodsUnit.getBaseunitqty(),6);//使用 单位数量
							}
							suConDtl = new SuConDtl();
							Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
							suConDtl.setTaxrate(goods.getSupplytaxrate());
							suConDtl.setUsestatus(SuConUsestatus.INITIAL);
							suConDtl.setStorageid(storageid);
							suConDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
							suConDtl.setSuconid(suConDoc.getSuconid());
							suConDtl.setGoodsid(goodsid);
							//获取商品的采购员
							Map supplyerManMap  = getSupplyerMan(entryid,goodsid);
							// The buyer and department come from getSupplyerMan for this entry and
							// goods. A null map leaves both fields unset on the line.
							if(supplyerManMap!=null){
								Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
								Dept dept = (Dept) supplyerManMap.get("dept");
								suConDtl.setSupplyerid(supplyerMan.getEmployeeId());
								suConDtl.setDeptid(dept.getDeptId());
							}
							
							// Unlike the line total above, this quantity is replaced by one only
							// when it equals BigDecimal.ZERO including scale.
							BigDecimal goodsqty = newgoodsQueryprice.getHospitalsuqty();
							if(goodsqty==null || goodsqty.equals(BigDecimal.ZERO)){
								goodsqty  = BigDecimal.ONE;
							}
							suConDtl.setGoodsqty(goodsqty);		
							suConDtl.setUnitprice(newsupplyQueryprice.getPrice());
							suConDtl.setPaymethod(newsupplyQueryprice.getPaymodel());
							suConDtl.setPaylimit(newsupplyQueryprice.getPaylimit());
							suConDtl.setGoodsuseunit(goodsUnit.getGoodsunit());
							suConDtl.setUsepacksize(goodsUnit.getBaseunitqty());
							suConDtl.setGoodsuseqty(goodsuseqty);		
							suConDtl.setTotal_line(total_line);
							dao.save(suConDtl);
							//将新品报价单置为已经生成采购订单
							newgoodsQueryprice.setNewsuconflag(1L);
							// newsuconflag 1 and status GENSUCON block a second order for the same
							// inquiry through the check at the top.
							newgoodsQueryprice.setUsestatus(PubConstant.newGoodsQueryUsestatus.GENSUCON);
							dao.update(newgoodsQueryprice);
						}
					}
				}
			}
			return newgoodsQueryprice;
		}catch (Exception e) {
			// EOTException is rethrown as it is. Other errors, such as a bad store id or a missing
			// supplier, are logged and replaced by the generic order error.
			if(e instanceof EOTException ){
				logger.error(e);
				throw e;
			}else{
				logger.error(e);
				throw new EOTException("生成采购订单失败");
			}
		}
	}
	
	/**
	 * Submits an inquiry to the approval workflow. The entrant is named as the sender and a view
	 * name is passed, and wf_status is set to 1 afterwards.
	 */
	public void turnToWf(NewgoodsQueryprice newgoodsQueryprice) throws Exception{
		Long seqid = newgoodsQueryprice.getSeqid();
		EntityProperty property = null;

		// Reloads by seqid, so only the caller's key matters and the stored entrant is the one
		// sent to the workflow.
		newgoodsQueryprice = (NewgoodsQueryprice) getDao().findByPK(NewgoodsQueryprice.class,"seqid", seqid);
		Map variables = new HashMap();
		// The sender id is passed as a string. A null inputmanid fails here, before any workflow
		// is started.
		variables.put("wf_sendappmanid", newgoodsQueryprice.getInputmanid()
				.toString());
		// The workflow is chosen by this entity class, key property and the process name given as
		// the third argument.
		property = new EntityProperty(NewgoodsQueryprice.class, "seqid","新品供应商询价审批流");
		variables.put("wf_view", "newgoodsQuerypriceView");
		startWorkflow(property, newgoodsQueryprice, variables);
		// wf_status is set to 1 only after startWorkflow returns without an exception.
		newgoodsQueryprice.setWf_status(1L);
		dao.update(newgoodsQueryprice);
	}
}

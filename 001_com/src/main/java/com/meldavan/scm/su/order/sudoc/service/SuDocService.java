/*
 * Keeps purchase order headers (SuDoc) and their lines (SuDtl) consistent as they are saved,
 * confirmed and unconfirmed. Before a line is saved its tax-exclusive costing price and amount are
 * derived; after it is saved the entry-level and supplier-level latest, lowest and highest prices
 * are refreshed, and after a header is saved its totals are re-summed from all its lines.
 * Confirmation reloads the header under lock, runs supplier and per-goods licence checks, and only
 * then hands over to SuConfirmService. Unconfirmation reverses this once it has checked the
 * order's state, and updateConInfo recomputes a contract line's accumulated quantity and status
 * from receipt-linked order lines.
 */
package com.meldavan.scm.su.order.sudoc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.in.service.DirectGenSuService;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuDocConstant;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.dao.SuDocDao;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.service.SuConfirmService;
import com.meldavan.scm.su.service.SuService;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suDocService")
@Transactional
public class SuDocService extends SuService {
	Logger logger=Logger.getLogger(SuDocService.class);
	/**
	 * Injected through setDao with the "suDocDao" qualifier; updateConInfo casts it to SuDocDao,
	 * so any other EOTDao put here breaks that method.
	 */
	private EOTDao dao;

	@Autowired
	@Qualifier("suConfirmService")
	private SuConfirmService suConfirmService;
	
	@Autowired
	@Qualifier("directGenSuService")
	private DirectGenSuService directGenSuService;
		
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;
	
	/**
	 * Returns the injected dao, so the inherited SuService save and update logic works against the
	 * same DAO as this class.
	 */
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("suDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * For lines only, derives the costing values before the parent save runs; a missing tax rate,
	 * unit price or line total aborts the save, checked in that order.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity eot) throws Exception {
		if(eot instanceof SuDtl){
			SuDtl suDtl=(SuDtl) eot;
			//成本价和成本金额的计算
			MathContext mc = new MathContext(6,RoundingMode.HALF_DOWN);
			if(ObjectHelper.isNULL(suDtl.getTaxrate()))
			{
			throw new EOTException("细单没有税率，不能保存，请先输入");
			}
			// The tax rate is used as a fraction: a rate of 0.13 gives a divisor of 1.13, so a new
			// unit price of 11.30 yields a costing price of 10.0000.
			BigDecimal temp=BigDecimal.ONE.add(suDtl.getTaxrate());
			if(ObjectHelper.isNULL(suDtl.getNewunitprice()))
			{
				throw new EOTException("细单没有单价，不能保存，请先输入");
			}
			suDtl.setCostingprice(suDtl.getNewunitprice().divide(temp,mc));
			if(ObjectHelper.isNULL(suDtl.getTotal_line()))
			{
				throw new EOTException("细单没有总价，不能保存，请先输入");
			}
			suDtl.setCostingmoney(suDtl.getTotal_line().divide(temp,mc));
			
		}
		
		
		// Called last so the parent save logic sees the costing price and costing money already
		// set.
		super.beforeSaveEntity(eot);
	}
	
	/**
	 * A saved line updates the price history records; a saved header that is not being deleted has
	 * its total and totalcost rebuilt from all of its lines rather than adjusted incrementally.
	 */
	@Override
	public EOTEntity afterSaveEOTEntity(EOTEntity eot) throws Exception {
		if(eot instanceof SuDtl){
			updatePrice((SuDtl)eot);
		}
		else if(eot instanceof SuDoc){
			SuDoc sudoc=(SuDoc) eot;
			if(sudoc.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
			// Locked read of every line of this header, so the sums reflect each stored line,
			// including lines saved earlier in the same transaction.
			List sudtllist=this.getDao().findByPropertyWithLock(SuDtl.class, "sudocid",sudoc.getSudocid());
			BigDecimal total=BigDecimal.ZERO;
			BigDecimal totalcost=BigDecimal.ZERO;
			for(Object object:sudtllist){
				SuDtl sudtl=(SuDtl) object;
				// Any line with no amount or a zero amount stops the whole header save, so a
				// header cannot hold lines without value.
				if(ObjectHelper.isNULL(sudtl.getTotal_line())||sudtl.getTotal_line().compareTo(BigDecimal.ZERO)==0)
				{
					throw new EOTException("细单ID"+sudtl.getSudocdtlid()+"没有金额，不能保存，请先输入金额");
				}
				
				// For example, line totals of 113 and 226 give a header total of 339, and their
				// costing money of 100 and 200 gives a totalcost of 300.
				total= total.add(sudtl.getTotal_line());
				totalcost=totalcost.add(sudtl.getCostingmoney());
				}
			sudoc.setTotal(total);
			sudoc.setTotalcost(totalcost);
			update(sudoc);
			}
		}
		// The parent hook runs for every entity type, including deleted headers whose totals were
		// skipped.
		return super.afterSaveEOTEntity(eot);
	}



	/**
	 * 审批完成后自动确定采购单
	 */
	public Map confirm(EOTEntity eot, Map params) throws Exception {
		// Entry used after approval: it confirms with autoKeepFlag 1, no price check and
		// auto-generation flag "1", then returns the reloaded order under "SuDoc" with a success
		// message.
		Map resultMap = new HashMap();
		try {
			SuDoc sudoc=(SuDoc)eot;
			sudoc = confirm(sudoc,1L,false,"1");
			resultMap.put("SuDoc", sudoc);
			resultMap.put("domessage","确定成功");
		} catch (Exception e) {
			// Business errors pass through with their own message; any other failure is replaced
			// by a generic auto-confirm failure message.
			if(e instanceof EOTException){
				throw e;
			}
			else{
				throw new EOTException("审批完成自动确定失败");
			}
		}
		return resultMap;
	}	

	public SuDoc confirm(SuDoc sudoc,Long autoKeepFlag,boolean checkPrice,String autoGenflag)throws Exception
	{
		boolean fitPrice = true; //价格在允许范围
		Long sudocid=sudoc.getSudocid();
		// Only the id of the passed order is used; all later decisions come from this fresh locked
		// copy, and that copy is what gets returned.
		sudoc=(SuDoc) this.getDao().findByPKWithLock(SuDoc.class, "sudocid", sudoc.getSudocid());
		Long sutypeid=sudoc.getSutypeid();
		//单据类型为空时按0处理
		sutypeid = sutypeid==null?0:sutypeid;
		try{
			
			Long entryid = sudoc.getEntryid();
			Long supplyid = sudoc.getSupplyid();
			
			Entry entry=new Entry();
			entry.setEntryid(entryid);
			Supplyer supplyer=new Supplyer();
			supplyer.setSupplyid(supplyid);
		
			// Header-level licence check for the supplier within this entry, done before any lines
			// are read so a failed check stops confirmation early.
			LicenseCheckResult checkResult = newcheckLicense(supplyid,entryid);
			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}	
			// An order with no lines cannot be confirmed.
			List list=this.getDao().findByProperty(SuDtl.class, "sudocid", sudoc.getSudocid());
			//只有细单数大于0才能确认
			if(list==null||list.size()<=0)
			{
				throw new EOTException("总单ID为"+sudoc.getSudocid()+"的采购单细单没有找到！");
			}
			//细单必须有金额
			for(int i=0;i<list.size();i++){
			        SuDtl suDtl=(SuDtl)list.get(i);
					// A zero line amount blocks confirmation; the first failing line, in list
					// order, determines the message.
					if(suDtl.getTotal_line().compareTo(BigDecimal.ZERO)==0){
						throw new EOTException("细单ID"+suDtl.getSudocdtlid()+"没有金额，不能确定");
					}
					// Each line's goods are licence-checked for this supplier, and the first
					// failure stops the loop.
					checkResult = newcheckLicenseWithGoods(supplyid,suDtl.getGoodsid(),entryid);	
					if(!checkResult.isPassflag()){
						throw new EOTException(checkResult.getMessage());
					}
			}
			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}	
			// Reached only after every check has passed, so the delegated confirmation never sees
			// an order that failed a licence or amount check.
			suConfirmService.confirm(sudoc, autoKeepFlag,"",checkPrice);
			// Type 5 orders, described in unconfirm as cost adjustment orders, skip the
			// reference-cost update and automatic generation; a null type counts as 0 and takes
			// this path.
			if(!sutypeid.equals(5L)){
				this.updateDefCostingprice(sudoc,sudoc.getEntryid());//更新细单的参考成本
				directGenSuService.autoGenSuGdsres(getErpServerUser(),autoGenflag,sudoc);
			}
			return sudoc;
		}catch(Exception ee)
		{
				// Prints the trace and rethrows the same exception unchanged, so callers see the
				// original type and message.
				ee.printStackTrace();
				throw ee;
		}
	}
	
	
	 /**
     * 更新合同的数量和余量
     * @param suDtl  采购单细单
     * @param goodsqty  有效数量
     * @param dbStatus   状态
     * @throws Exception
     */
    public void updateConInfo(SuDtl suDtl,BigDecimal goodsqty,int dbStatus) throws Exception {
    	// Looks up the first check line tied to this order line, sums the quantities of the other
    	// order lines for the same contract line, adds goodsqty, and uses the result to set the
    	// contract line's accumulated quantity and status.
    	if(suDtl==null) return;
    	Long sudocdtlid=suDtl.getSudocdtlid();
    	//查询细单的数量类型为有效数量时，通知单细单的ID
    	 List<CheckDtl>checkDtls=((SuDocDao)dao).findCheckdtlBysudocdtlid(sudocdtlid);
    	 if(checkDtls!=null&&checkDtls.size()>0){
	    	 CheckDtl checkDtl=checkDtls.get(0);
	    	 
	    
			 Long sucondtlid=checkDtl.getSucondtlid();
			 //合同细单
			 SuConDtl suConDtl=(SuConDtl) this.getDao().findByPK(SuConDtl.class, "sucondtlid", sucondtlid);
			 //有效数量求和
			 String sql="select nvl(sum(d.goodsqty),0) goodsqty from bms_st_rg_doc a,bms_st_rg_dtl b,bms_su_dtl d,bms_su_con_dtl e "+
					 " where a.rgid = b.rgid "+
					 " and a.rgtype = 1 "+
					 " and b.sucondtlid = e.sucondtlid "+
					 " and e.usestatus in (2,3,5,6)  "+ //判断状态
					 " and b.targetsourceid = d.sudocdtlid "+
					 " and nvl(d.invalidflag,0) = 0  " + 
					 "and b.sucondtlid =" + sucondtlid +" and d.sudocdtlid <>"+sudocdtlid;
			//查询出库单细单对通知单进行增减使通知单细单的有效数量维持不变
			List<Map> excuteSelect = dao.excuteSelect(sql);
			 BigDecimal sumgoodsqty = BigDecimal.ZERO;  //数量求和
			 if (excuteSelect!=null&&excuteSelect.size()>0) {
				 Map map = excuteSelect.get(0);  
				 // Read under the upper-case key GOODSQTY because the column alias comes back in
				 // upper case; with no rows the sum stays zero.
				 sumgoodsqty = (BigDecimal)map.get("GOODSQTY");
			 }
			 //采购单的有效数量+其他单据增加的有效数量
			 sumgoodsqty = DoubleArith.add(sumgoodsqty,goodsqty);
			 suConDtl.setAccqty(sumgoodsqty);  //更新累计数量
			 //合同
			 Long suconid=suConDtl.getSuconid();
			 SuConDoc suConDoc=(SuConDoc) dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);
			//定单数量
			 BigDecimal congoodsqty = suConDtl.getGoodsqty();
			 //更新合同的累计数量字段
			 //累计数量（在实际运用中没有超出定单数量的可能，但索性还是把它作为余量预计算）
			 BigDecimal accqty=sumgoodsqty;
			 // With 65 accumulated against an ordered 60, the contract line becomes state 5 and
			 // gets a finish date; against an ordered 100 it becomes state 3 and its finish date
			 // is cleared.
			 if(DoubleArith.compareTo(accqty, congoodsqty)>=0){
				 suConDtl.setUsestatus(5L);
				 suConDtl.setFindate(dao.getServerSysDate());  //作废
			 }else{
				 sql="update bms_su_con_dtl set usestatus = 3,findate = null where sucondtlid = ?";
				 suConDtl.setUsestatus(3L);//生效部分入库
				 suConDtl.setFindate(null);
			 }
			 update(suConDtl);
			 //更新合同状态
			 List<SuConDtl> suConDtls=this.getDao().findByProperty(SuConDtl.class,"suconid",suconid);
			 int count=0;
			 for(SuConDtl suConDtl2:suConDtls){
				 Long usestatus = suConDtl2.getUsestatus();
				 usestatus = usestatus==null?0:usestatus;
				 //合同细单部分履行
				 if(usestatus.equals(1L)||usestatus.equals(2L)||usestatus.equals(3L)){
					 count++;
				 }
			 }
			 if(count==0){
				 suConDoc.setFindate(dao.getServerSysDate()); //作废
			 }else{
				 suConDoc.setFindate(null);
			 }
			 update(suConDoc);	
		     // For dbStatus 3 the check line's link to its target is removed.
		     if(dbStatus==3){
					checkDtl.setTargetsourceid(null);
			 }
			 //这里仅仅记录一下，方便以后的查询
			 checkDtl.setTargetgoodsqty(goodsqty);
			 update(checkDtl);
    	 }

   }
	
	/**
	 * Checks the supplier's licences for the given entry; a null company id is rejected before the
	 * GSP call, and any non-business failure becomes a generic licence-check error.
	 */
	public LicenseCheckResult newcheckLicense (Long companyid,Long entryid) throws Exception{
		try {
			if(companyid==null){
				throw new EOTException("未找到ID为"+companyid+"的单位!");
			}
			// The GSP call takes the entry first, then the company, and uses the supplier company
			// type.
			LicenseCheckResult checkResult=eRPGSPCheckImpl.newcheckLicense(entryid, companyid, IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN, GSPCompanyType.COMPANY_TYPE_SUPPLYER);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException ){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}
	}
	
	/**
	 * Same wrapping as newcheckLicense but for one goods item, without a null check on the ids.
	 */
	public LicenseCheckResult newcheckLicenseWithGoods(Long supplyid,Long goodsid,Long entryid) throws Exception{
		try {
			LicenseCheckResult checkResult=eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid,supplyid, goodsid, IGspConsts.CHECK_LICENSE_TYPE_SU_RETURN);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException ){
				throw e;
			}else{
				throw new EOTException("证照检查失败");
			}
		}
	}

	

	
	/**
	 * Keeps the last price and price extremes current, first per entry and goods, then per entry,
	 * goods and supplier; deleted lines and adjustment order types change nothing.
	 */
	public void  updatePrice(SuDtl suDtl) throws Exception{
		int dbStatus=suDtl.getDbStatus();
		if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue()){
			return;
		}
		Long sudocid=suDtl.getSudocid();
		SuDoc suDoc=(SuDoc) this.getDao().findByPK(SuDoc.class, "sudocid",sudocid);
		Long sutypeid= suDoc.getSutypeid();
		//判断是否是调差单据
		sutypeid = sutypeid==null?0:sutypeid;
		if(sutypeid.equals(SuDocConstant.SUTYPE_ADJUST_DIFFERENCES_AUTO)||sutypeid.equals(SuDocConstant.SUTYPE_ADJUST_DIFFERENCES)){
			return;  //不更新最新价和最高最低价
		}
		Long goodsid=suDtl.getGoodsid();
		Goods goods=(Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);
		Long sudocdtlid=suDtl.getSudocdtlid();
		BigDecimal unitprice=suDtl.getUnitprice();
		// A missing unit price is recorded as zero in every price record below.
		unitprice=unitprice==null?BigDecimal.ZERO:unitprice;
		Long entryid=suDoc.getEntryid();
		Long supplyid=suDoc.getSupplyid();
		Map<String, Object> params=new HashMap<String, Object>();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		List goodsSuPriceList=this.getDao().findByParamMapWithLock(GoodsSuPrice.class, params);
		if(goodsSuPriceList!=null&&goodsSuPriceList.size()>0&&goodsSuPriceList.get(0)!=null){
			GoodsSuPrice goodsSuPrice=(GoodsSuPrice)goodsSuPriceList.get(0);
			BigDecimal lowestprice=goodsSuPrice.getLowestprice();
			lowestprice=lowestprice==null?BigDecimal.ZERO:lowestprice;
			// A missing stored lowest price counts as zero, so on such a record only a price of
			// zero or less becomes the new lowest; the last price is updated either way.
			if(DoubleArith.compareTo(unitprice, lowestprice)<=0){
				goodsSuPrice.setLastprice(unitprice);
				goodsSuPrice.setLowestprice(unitprice);
				goodsSuPrice.setLastsudtlid(sudocdtlid);
				goodsSuPrice.setLowestsudtlid(sudocdtlid);
				this.getDao().update(goodsSuPrice);
			}else{
				goodsSuPrice.setLastprice(unitprice);
				goodsSuPrice.setLastsudtlid(sudocdtlid);
				this.getDao().update(goodsSuPrice);
			}
		}
		else{
			GoodsSuPrice goodsSuPrice=new GoodsSuPrice();
			goodsSuPrice.setLastprice(unitprice);
			goodsSuPrice.setLowestprice(unitprice);
			goodsSuPrice.setLastsudtlid(sudocdtlid);
			goodsSuPrice.setLowestsudtlid(sudocdtlid);
			goodsSuPrice.setEntryid(entryid);
			goodsSuPrice.setGoodsid(goodsid);
			goodsSuPrice.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			this.getDao().save(goodsSuPrice);
		}
		// Added after the first lookup, so the same map now filters by supplier as well for the
		// supplier-level record.
		params.put("supplyid", supplyid);
		List goodsSupriceSupplyList=this.getDao().findByParamMapWithLock(GoodsSupriceSupply.class, params);
		if(goodsSupriceSupplyList!=null&&goodsSupriceSupplyList.size()>0&&goodsSupriceSupplyList.get(0)!=null){
			GoodsSupriceSupply goodsSupriceSupply=(GoodsSupriceSupply)goodsSupriceSupplyList.get(0);
			BigDecimal sup_lowestprice=goodsSupriceSupply.getLowestprice();
			sup_lowestprice=sup_lowestprice==null?BigDecimal.ZERO:sup_lowestprice;
			BigDecimal sup_highprice=goodsSupriceSupply.getHighestprice();
			sup_highprice=sup_highprice==null?BigDecimal.ZERO:sup_highprice;
			// The branches are exclusive: with lowest 8 and highest 12, a price of 7 sets the
			// lowest, 13 sets the highest, and 10 sets only the last price.
			if(DoubleArith.compareTo(unitprice, sup_lowestprice)<=0){
				goodsSupriceSupply.setLastprice(unitprice);
				goodsSupriceSupply.setLowestprice(unitprice);
				goodsSupriceSupply.setLastsudtlid(sudocdtlid);
				goodsSupriceSupply.setLowestsudtlid(sudocdtlid);
				this.getDao().update(goodsSupriceSupply);
			}else if(DoubleArith.compareTo(unitprice, sup_highprice)>=0){
				goodsSupriceSupply.setLastprice(unitprice);
				goodsSupriceSupply.setLastsudtlid(sudocdtlid);
				goodsSupriceSupply.setHighestprice(unitprice);
				goodsSupriceSupply.setHighestsudtlid(sudocdtlid);
				this.getDao().update(goodsSupriceSupply);
			}else{
				goodsSupriceSupply.setLastprice(unitprice);
				goodsSupriceSupply.setLastsudtlid(sudocdtlid);
				this.getDao().update(goodsSupriceSupply);
			}
		}
		else{
			// A first supplier-level record starts with the lowest, highest and last prices all
			// equal to this line's unit price.
			GoodsSupriceSupply goodsSupriceSupply=new GoodsSupriceSupply();
			goodsSupriceSupply.setLastprice(unitprice);
			goodsSupriceSupply.setLowestprice(unitprice);
			goodsSupriceSupply.setLastsudtlid(sudocdtlid);
			goodsSupriceSupply.setLowestsudtlid(sudocdtlid);
			goodsSupriceSupply.setHighestprice(unitprice);
			goodsSupriceSupply.setHighestsudtlid(sudocdtlid);
			goodsSupriceSupply.setEntryid(entryid);
			goodsSupriceSupply.setGoodsid(goodsid);
			goodsSupriceSupply.setSupplyid(supplyid);
			this.getDao().save(goodsSupriceSupply);
			
		}
		
	}
	
	/**
	 * Only an order in the formal state can be reverted; it is reloaded under lock, its lines are
	 * validated and cleaned up by type, and it is then set back to temporary with the confirmer,
	 * confirm date and GSP unconfirm flag reset.
	 */
	public void unconfirm(SuDoc sudoc) throws Exception{
		sudoc = (SuDoc) this.getDao().findByPKWithLock(SuDoc.class, "sudocid",sudoc.getSudocid());
		Long usestatus=sudoc.getUsestatus();
		if(!usestatus.equals(SuDocUsestatus.FORMAL)){
			throw new EOTException("总单ID为"+sudoc.getSudocid()+"的采购单不是正式状态，不能回退确定！");
		}
		// Type 3 orders, noted as returns, skip every line check and cleanup and go straight to
		// the status reset.
		List<SuDtl> sudtllist = this.getDao().findByPropertyWithLock(SuDtl.class,"sudocid", sudoc.getSudocid());
		//退货不需要判断
		if(!sudoc.getSutypeid().equals(3L)){
			//判断采购单是否已经结算,如果结算退货确定需要提示
			if(sudoc.getSutypeid().equals(5L)){//成本调价单
				for(SuDtl suDtl:sudtllist){
					// For type 5, a line blocks unconfirmation when it has a non-zero settled
					// amount or a stock certificate id.
					if(!ObjectHelper.isNULL(suDtl.getSettledmoney())&&suDtl.getSettledmoney().compareTo(BigDecimal.ZERO)!=0){
						throw new EOTException("细单ID为"+suDtl.getSudocdtlid()+"的采购单已经结算，不能回退确定！");
					}
					Long skcertid=suDtl.getSkcertid();
					if(!ObjectHelper.isNULL(skcertid)){
						throw new EOTException("细单ID为"+suDtl.getSudocdtlid()+"的采购单已经生成存货，不能回退确定！");
					}
					//按细单ID删除调价临时表数据
					String sql = "delete from bms_cert_dtl_tmp where sourceid='"+suDtl.getSudocdtlid()+"' "
							   + "and sourcetable='BMS_SU_DTL'";
					// Both temporary-table deletes run per line, keyed by the line id, only after
					// that line has passed its checks.
					this.getDao().executeUpdate(sql);
					sql = "delete from bms_su_dtl_tmp t where t.sudocdtlid ='"+suDtl.getSudocdtlid()+"' ";
					this.getDao().executeUpdate(sql);
				}
				// Quality file details are removed only when GSP is started, and only after every
				// line passed its checks, because any earlier throw leaves this point unreached.
				if(gspStarted()){
					deleteQualityFile(sudtllist);
				}
			}else{
				suUnconfirm(sudtllist);
				if(gspStarted()){
					deleteQualityFile(sudtllist);
				}
				
			}
		}
		sudoc.setUsestatus(PubConstant.suDocUsestatus.TEMPORARY);
		sudoc.setConfirmMan(null);
		sudoc.setConfirmdate(null);
		sudoc.setGspunconfirmflag(IGspConsts.GSP_UNCONFIRM_NO);
		
		this.getDao().update(sudoc);
	}
	
	/**
	 * Only lines whose invalid flag is not 1 are checked; a null flag counts as valid. Any such
	 * line that is referenced as sudtlid1 in bms_su_to_su, or whose receive status is 1, stops the
	 * whole unconfirmation.
	 */
	private void suUnconfirm(List sudtllist) throws Exception
	{
		SuDtl sudtl;
		for(int i=0;i<sudtllist.size();i++)
		{
			sudtl=(SuDtl) sudtllist.get(i);
			Long sudtlid=sudtl.getSudocdtlid();
			Long comefrom=sudtl.getSuDoc().getComefrom();//来源
			Long recSt= sudtl.getRecst();
			
			if(ObjectHelper.isNULL(sudtl.getInvalidflag())||(!sudtl.getInvalidflag().equals(1L))){
				String sql = "select count(*) count from bms_su_to_su "+
						 "where sudtlid1 =:sudtlid1";
				 Map params = new HashMap();
				 params.put("sudtlid1", sudtlid);
				 List<Map> list=this.getDao().excuteSelect(sql,params);
				 if(list!=null&&list.size()>0){
					 // Read under the upper-case key COUNT, matching the returned column alias.
					 BigDecimal count = (BigDecimal) this.getMapValue(list.get(0),"COUNT");
					 //被报损存在退货单或者补差单
					 if(count.compareTo(BigDecimal.ZERO)>0){
						 throw new EOTException("细单ID为"+sudtlid+"的采购细单被退货或补差，不能回退确定！");
					 }
				 }
				if(!ObjectHelper.isNULL(recSt)&&recSt.equals(1L)){
					throw new EOTException("细单ID为"+sudtlid+"的采购细单已经入库记账，不能进行回退确认操作！");
				}
				//gsp删除出入库记录
				if(!ObjectHelper.isNULL(recSt)&&recSt.equals(0L)){//GSP生成的出入库单，直接删除即可
					delstin(ComeFrom.SU,sudtlid);		
				}
				if(!comefrom.equals(6L)){}
			}
			
		}
	}

	//删除细单关联的质量档案明细
	private void deleteQualityFile(List sudtllist) throws Exception{
		// A null or empty list deletes nothing; otherwise one delete statement runs for each line,
		// keyed by its line id as the quality file detail's source id.
		if(sudtllist != null && sudtllist.size() > 0){
			SuDtl sudtl;
			for(int i=0;i<sudtllist.size();i++)
			{
				sudtl=(SuDtl) sudtllist.get(i);
				String sql = "delete from gsp_quality_file_dtl a where a.sourceid ="+sudtl.getSudocdtlid();
				this.getDao().excuteDelete(sql);
			}
		}
	}
	
	
	 

}

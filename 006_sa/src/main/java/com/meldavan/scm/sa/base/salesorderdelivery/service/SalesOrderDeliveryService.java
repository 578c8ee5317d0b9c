/*
 * Reserves warehouse stock for confirmed sales orders, reverses that reservation, and turns
 * reserved lines into sales shipping documents. saPlaceqty locks the order and its lines, checks
 * the customer's first-business record and licences, then calls autofixall once per line;
 * autofixall sums free stock, writes delivery-detail rows and temporary outbound records through
 * insertConGoodsDtl and insertIoDocTmp, and appends a placement-history row that saPlaceqty then
 * reads back. backSaPlaceqty and the single-detail autoBackfixall delete those rows and hand the
 * business quantity back. saExecute must run after allocation: it finds each temporary outbound
 * record by the delivery detail's congoodsdtlid with sourcetable and comefrom both -1, builds
 * shipping lines under headers from genSadoc, and re-points the record at the new shipping line.
 * afterSaveEntity keeps hand-edited delivery details in step with the same temporary records and
 * history table.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPCompanyType;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.LicenseType_type;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sales.service.SalesShippingService;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorderdelivery.dao.SalesOrderDeliveryDao;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * 按销售订单配货
 *
 */

@SuppressWarnings("unused")
@Service("salesOrderDeliveryService")
@Transactional
public class SalesOrderDeliveryService extends SaService{
		
	/**
	 * Shared log4j logger; autofixall and autoBackfixall also write their progress messages
	 * through it at error level, so those lines appear in error logs during normal runs.
	 */
	Logger logger = Logger.getLogger(SalesOrderDeliveryService.class);
	
	/**
	 * Injected through setDao under the salesOrderDeliveryDao qualifier; saPlaceqty and
	 * backSaPlaceqty cast it to SalesOrderDeliveryDao to call findByPKWithLock, so wiring in a
	 * different EOTDao type would make those casts fail at run time.
	 */
	private EOTDao dao;
	/**
	 * Used only by saExecute, which confirms the inner shipping document through it when
	 * autoconfirmSaDoc is 1.
	 */
	@Autowired
	@Qualifier("salesShippingService") 
	private SalesShippingService salesShippingService;
	
	/**
	 * Licence checker behind newcheckLicense and newcheckLicenseWithGoods, which in turn guard
	 * saPlaceqty and the new-detail branch of afterSaveEntity.
	 */
	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	/**
	 * Spring injects the DAO by qualifier through this setter rather than on the field, so getDao
	 * and the field always hold the same instance.
	 */
	@Autowired
	@Qualifier("salesOrderDeliveryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Allocates stock to every line of one confirmed order and returns the order reloaded under
	 * lock, with eot_message set by the last line handled. stsetid names the stock-set to draw
	 * from, bmsgmoosrecflag equal to 1 asks for a shortage record on any unplaced remainder, and
	 * saconmultiexec equal to 1 lets lines that already carry a placed quantity be allocated
	 * again. The call fails as a whole when no line found any stock.
	 */
	public EOTEntity saPlaceqty(EOTEntity entity, Long stsetid, Long bmsgmoosrecflag, Long saconmultiexec) throws Exception {	
		SalesOrder orderDoc = (SalesOrder) entity;		
		try{
			// Counts lines for which autofixall returned a positive code (1 placed, 2 placed with
			// an internal move); a return of -1 means no free stock and is not counted.
			int placerows = 0;//分配数量计数
					
			// The entry and employee come from the server session first; the order's own entryid
			// and inputmanid are used only when the session values are null.
			Long entryid = getErpServerEntry().getEntryid();
			Employee employee = this.getErpServerUser();
			Long employeeid = employee.getEmployeeId();
			
			if(ObjectHelper.isNULL(entryid)){
				entryid = orderDoc.getEntryid();
			}
			if(ObjectHelper.isNULL(employeeid)){
				employeeid = orderDoc.getInputmanid();
			}
			
			Long conid = orderDoc.getConid();
			// Re-reads the order under a row lock, so two allocations of the same order run one
			// after the other; from here on only the locked copy is used and the caller's entity
			// supplies nothing but its conid.
			orderDoc = (SalesOrder) ((SalesOrderDeliveryDao) dao).findByPKWithLock(SalesOrder.class,"conid", conid);
			if(orderDoc == null){
				throw new EOTException("没有找到订单ID为"+conid+"的订单！");
			}
				
			Long customid = orderDoc.getCustomid();
			// First-business check: the customer needs a pub_entry_customer row in this entry with
			// gspusestatus 1, otherwise the whole order is refused before any line is touched.
			String sqlG="select t.customid from pub_entry_customer t where t.customid=:customid and t.entryid=:entryid and t.gspusestatus=1";
			Map paramsG = new HashMap();
			paramsG.put("customid",customid);
			paramsG.put("entryid",entryid);
			List<Map> listG =this.getDao().executeSelect(sqlG, paramsG);
			if(listG==null||listG.size()==0){
				throw new EOTException("订单ID为"+conid+"的订单没有首营！");
			}
			
			// Only orders in CONFIRMED status can be allocated; any other status stops the call
			// before any line is locked.
			if(!orderDoc.getUsestatus().equals(PubConstant.saOrderConstant.CONFIRMED)){
				throw new EOTException("所选订单不是正是状态的，请检查！");
			}
			if(stsetid == null){
				throw new EOTException("没有定义发货保管帐集合，请检查！");
			}
			// The stock-set is only checked for existence here; autofixall uses its id to lock and
			// read stock rows.
			Stset stset = (Stset) this.getDao().findByPK(Stset.class, "stsetid", stsetid);
			if(stset == null){
				throw new EOTException("ID为"+stsetid+"的发货保管账集合不存在，请重新设置！");
			}
			
				
			// The order lines are fetched with a lock as well, so the saplaceqty each line starts
			// with cannot change under this call.
			List<SalesOrderDtl> orderDtls = dao.findByPropertyWithLock(SalesOrderDtl.class, "conid", conid);
			
			if(orderDtls == null || orderDtls.size() <= 0){
				throw new EOTException("没有找到订单ID为"+conid+"的订单细单！");
			}
			// Customer-level licence check runs once for the order; a per-goods check follows
			// inside the loop for each line.
			LicenseCheckResult checkResult  = newcheckLicense(orderDoc.getCustomid(),entryid);
			if(!checkResult.isPassflag()){
				throw new EOTException(checkResult.getMessage());
			}			
			for(int i=0;i<orderDtls.size();i++){
				SalesOrderDtl orderDtl = orderDtls.get(i);
				Long condtlid = orderDtl.getCondtlid();
				BigDecimal placeqty = BigDecimal.ZERO;
				BigDecimal saplaceqty = orderDtl.getSaplaceqty();
				BigDecimal noplaceqty = BigDecimal.ZERO;
				// A null ordered quantity is treated as zero.
				BigDecimal goodsqty = orderDtl.getGoodsqty()==null?BigDecimal.ZERO:orderDtl.getGoodsqty();
				
				if(goodsqty.equals(0D)){
					continue;
				}
				
				if(saplaceqty == null){
					saplaceqty = BigDecimal.ZERO;
				}
				//预分配数量
				BigDecimal plansaplaceqty = orderDtl.getPlansaplaceqty()==null?goodsqty: orderDtl.getPlansaplaceqty();
				// Lines whose planned quantity is zero or negative are skipped; with goodsqty 10
				// and no planned quantity the line is planned for all 10.
				if(plansaplaceqty == null || DoubleArith.compareTo(plansaplaceqty, BigDecimal.ZERO)<=0){
					continue;
				}
				String batchidxz ="";
				// Without multi-execution, any line that already has a positive placed quantity
				// aborts the whole order, so a second allocation run is refused; with
				// multi-execution the line is allocated again and autofixall adds to its
				// saplaceqty.
				if(saconmultiexec.equals(1L)){
					if(DoubleArith.compareTo(plansaplaceqty, BigDecimal.ZERO)<0){
						throw new EOTException("预分配数量不得小于0，请检查！");
					}
				}else{
					if(saplaceqty != null && DoubleArith.compareTo(saplaceqty, BigDecimal.ZERO)>0){
						throw new EOTException("所选订单已经分配过，请检查！");
					}
				}
							
				// Per-goods licence check for this customer; a failure stops the whole order,
				// including lines already processed in this call.
				checkResult  = newcheckLicenseWithGoods(orderDoc.getCustomid(),orderDtl.getGoodsid(),entryid);
				if(!checkResult.isPassflag()){
					throw new EOTException(checkResult.getMessage());
				}				
				// comefrom -1 selects the sales-order branch of autofixall: sourcetable -1, stock
				// locking, sales-policy lookup, delivery-detail rows and a history row.
				Long comefrom = -1L;
				int ret = 0;
				
				try {
					ret = this.autofixall(comefrom, orderDoc, orderDtl,  entryid, stsetid,  plansaplaceqty, employee, batchidxz);
				} catch (Exception e) {
					
					throw e;
				}
				
				
				if(ret > 0){
					placerows ++;
				}
				// Reads back the newest history row for the line to learn what autofixall just
				// placed; for a plan of 10 whose latest row shows 6, placeqty is 6 and noplaceqty
				// is 4. When autofixall returned -1 it wrote no history row, so if none exists
				// both values stay zero.
				String sql = "select his.saplaceqty from bms_sacondtl_place_his his where his.condtlid=:condtlid and his.placedate is not null order by his.placedate desc";
				Map params = new HashMap();
				params.put("condtlid" , condtlid);
				List<Map> list = this.getDao().executeSelect(sql, params);
				if(list != null && list.size() > 0){
					placeqty = new BigDecimal(getMapValue(list.get(0), "saplaceqty")+"");
					noplaceqty = DoubleArith.sub(plansaplaceqty, placeqty);
				}
					
				// A shortage record is requested only when something is still unplaced and the
				// caller passed bmsgmoosrecflag 1.
				if(DoubleArith.compareTo(noplaceqty, BigDecimal.ZERO) > 0){
					if(bmsgmoosrecflag != null && bmsgmoosrecflag.equals(1L)){
						this.genoos(orderDoc, orderDtl, noplaceqty, employee);
					}
				}
				// Applies this round's placed quantity to the customer's sales quota for
				// limited-sale goods; updateAccsaqty throws when the quota would be exceeded,
				// which aborts the call.
				this.updateAccsaqty(orderDoc, orderDtl, placeqty);
				// The message reports full success only when placed equals planned exactly; it is
				// overwritten for each line, so the returned order carries the outcome of the last
				// line handled.
				if(DoubleArith.compareTo(placeqty,plansaplaceqty)==0){
					orderDoc.setEot_message("分配成功");
				}else{
					orderDoc.setEot_message("分配不足");
				}
			}
			// Raised only after all lines have been tried, when none of them had any free stock.
			if(placerows == 0){
				throw new EOTException("订单中所有货品都没有库存！");
			}
			return orderDoc;
		}catch(Exception e){
			if(e instanceof EOTException)
				throw e;
			e.printStackTrace();
			throw new EOTException("分配失败");
		}
	}	
	
	/**
	 * Undoes allocation for every line of one confirmed order: autoBackfixall deletes each line's
	 * delivery details and temporary outbound records and restores business quantity, zeroes
	 * saplaceqty and accstqty and logs a zero history row, then updateAccsaqty returns the line's
	 * quota.
	 */
	public EOTEntity backSaPlaceqty(SalesOrder entity) throws Exception {	
		SalesOrder orderDoc = (SalesOrder) entity;		
		try{
			int placerows = 0;//分配数量计数								
			Long conid = orderDoc.getConid();
			// Locks the order row before touching any line, the same way saPlaceqty does.
			orderDoc = (SalesOrder) ((SalesOrderDeliveryDao) dao).findByPKWithLock(SalesOrder.class,"conid", conid);
			if(orderDoc == null){
				throw new EOTException("没有找到订单号为"+conid+"的订单！");
			}							
			if(!orderDoc.getUsestatus().equals(PubConstant.saOrderConstant.CONFIRMED)){
				throw new EOTException("所选订单不是正式状态的，请检查！");
			}
			//确定完成的订单不允许取消分配
			if(orderDoc.getUsestatus().equals(PubConstant.saOrderConstant.FINISHED)){
				throw new EOTException("所选订单为完成状态的，不允许取消分配，请检查！");
			}
			// Lines are locked too, so their saplaceqty cannot move between being read here and
			// being reset by autoBackfixall.
			List<SalesOrderDtl> orderDtls = dao.findByPropertyWithLock(SalesOrderDtl.class, "conid", conid);
			
			if(orderDtls == null || orderDtls.size() <= 0){
				throw new EOTException("没有找到订单号为"+conid+"的订单细单！");
			}
											
			for(int i=0;i<orderDtls.size();i++){
				SalesOrderDtl orderDtl = orderDtls.get(i);
				// Read before autoBackfixall runs; that method resets saplaceqty through an HQL
				// update that does not touch this loaded object, so the value here is still the
				// pre-reset amount.
				BigDecimal saplaceqty = orderDtl.getSaplaceqty() == null ? BigDecimal.ZERO : orderDtl.getSaplaceqty();
				Long condtlid = orderDtl.getCondtlid();
							
				Long comefrom = -1L;
				int ret = 0;
				
				try {
					ret = this.autoBackfixall(comefrom, orderDoc, orderDtl);
				} catch (Exception e) {
					
					throw e;
				}
				
				if(ret > 0){
					placerows ++;
				}
				// Passes the old placed quantity negated, so a line that had 6 placed lowers the
				// quota's accsaqty by 6.
				this.updateAccsaqty(orderDoc, orderDtl, saplaceqty.multiply(new BigDecimal("-1")));
			}
									
			return orderDoc;
		}catch(Exception e){
			if(e instanceof EOTException)
				throw e;
			e.printStackTrace();
			throw new EOTException("取消分配失败");
		}
	}	
	
	
	/**
	 * Executes an allocated order: every valid delivery detail with a nonzero quantity becomes a
	 * sales shipping line under one of two headers, the temporary outbound record follows it, and
	 * the order line's shipped quantity grows. autokeep and autoSaProSet are passed on to the
	 * shipping confirmation, stsetid goes onto both headers, saconmultiexec decides whether the
	 * order is marked finished, and autoconfirmSaDoc equal to 1 confirms the inner header at once.
	 */
	public  EOTEntity saExecute(EOTEntity entity, Long autokeep, Long canelNo, Long saconmultiexec, Long stsetid, Long autoSaProSet, Long autoconfirmSaDoc) throws Exception {
		SalesOrder orderDoc = (SalesOrder) entity;	
		try{
			Long entryid = getErpServerEntry().getEntryid();
			Employee employee = this.getErpServerUser();
			Long employeeid = employee.getEmployeeId();
			if(ObjectHelper.isNULL(entryid)){
				entryid = orderDoc.getEntryid();
			}
			if(ObjectHelper.isNULL(employeeid)){
				employeeid = orderDoc.getInputmanid();
			}
			Long conid = orderDoc.getConid();
			Long customid = orderDoc.getCustomid();
			// The order is locked through an HQL query with the alias "doc", which plays the same
			// role as findByPKWithLock in the allocation methods.
			String hql = " from SalesOrder as doc where doc.conid =:conid";
			Map params =  new HashMap();
			params.put("conid", conid);
			//添加悲观锁
			List doclist = this.getDao().executeHqlSelectWithLock(hql, params, "doc");
			if(doclist == null || doclist.size() <= 0){
				throw new EOTException("ID为"+conid+"的销售订单没有找到！");
			}
			orderDoc = (SalesOrder)doclist.get(0);
			if(!orderDoc.getUsestatus().equals(PubConstant.saOrderConstant.CONFIRMED)){
				throw new EOTException("ID为"+conid+"的销售订单不是正式状态，不能执行！");
			}
			
			/***配货的数量为0，给出提示***/
			String hql4 = " from SalesOrderDeliveryDetail as deliverydtl,SalesOrderDtl condtl where deliverydtl.condtlid= condtl.condtlid and condtl.conid=:conid";
			params = new HashMap();
			params.put("conid", conid);
			List detaillist = this.getDao().executeHqlSelect(hql4, params);
			if(detaillist == null || detaillist.size() <= 0){
				throw new EOTException("ID为"+conid+"的销售订单细单没有找到！");
			}else{
				Boolean b_place = false;
				for(int i=0;i<detaillist.size();i++){
					Object[] object = (Object[]) detaillist.get(i);
					SalesOrderDeliveryDetail orderDetail = (SalesOrderDeliveryDetail)object[0];
					SalesOrderDtl condtl = (SalesOrderDtl)object[1];
					Long invalidflag = condtl.getInvalidflag();				
					/**获取政策，如果为空，则不允许生成销售单**/
					
					Long sa_highid = orderDetail.getSahighpriceid() == null ? 0l :orderDetail.getSahighpriceid().longValue();
					Long nocheck = 0L;//默认校验销售政策
					String noCheckSaHighSet = getSubSysParam(this.getSubsystemid(), "noCheckSaHighSet");
					if (!ObjectHelper.isNULL(noCheckSaHighSet)) {
						if (noCheckSaHighSet.endsWith("1")) {
							nocheck =1L;
						}
					}
					if (sa_highid.equals(0l) && nocheck.equals(0L)) {
						throw new EOTException("ID为"+conid+"的销售订单存在政策为空，无法执行！");
					}

					// At least one valid line must have saplaceqty minus accstqty different from
					// zero; a line placed 10 and already shipped 10 gives 0 and does not count.
					if(invalidflag == null || !invalidflag.equals(1L)){
						BigDecimal saplaceqty = condtl.getSaplaceqty();
						BigDecimal accstqty = condtl.getAccstqty();
						BigDecimal thisaccstqty = DoubleArith.sub(saplaceqty, accstqty);
						if(thisaccstqty != null && DoubleArith.compareTo(thisaccstqty, BigDecimal.ZERO) != 0){
							b_place = true;
						}
					}
				}
				if(b_place == false){
					throw new EOTException("ID为"+conid+"的销售订单未进行销售分配或分配数量为0，无法执行！");
				}
			}
			
			Long deptid = orderDoc.getDeptid();
			// Two headers are created and saved before any line: one with the order's department
			// and one with department 5293. Each line is routed to one of them by policy agent,
			// and a header that ends up with no lines is deleted.
			SalesShipping innersadoc = this.genSadoc(orderDoc,employee,stsetid,deptid);
//				平台域虚拟账集合
			SalesShipping othersadoc = this.genSadoc(orderDoc,employee,stsetid,5293L);
			// Running totals and line counts for the two headers; they are written back only after
			// the loop.
			BigDecimal inner_total=new BigDecimal(0);
			Long inner_dtl_lines = 0l;
			BigDecimal other_total=new BigDecimal(0);
			Long other_dtl_lines = 0l;
								
			
			Long sadocid = innersadoc.getSalesid();
			for(int i=0;i<detaillist.size();i++){
				Object[] object = (Object[]) detaillist.get(i);
				SalesOrderDeliveryDetail orderDetail = (SalesOrderDeliveryDetail)object[0];
				SalesOrderDtl condtl = (SalesOrderDtl)object[1];
				Long storageid = orderDetail.getStorageid();
				Long congoodsdtlid = orderDetail.getCongoodsdtlid();
				Long invalidflag = condtl.getInvalidflag();				
					
				// Lines flagged invalid (invalidflag 1) are passed over, and so are details whose
				// quantity is null or zero.
				if(invalidflag == null || !invalidflag.equals(1L)){
					
					
					BigDecimal saplaceqty = orderDetail.getDtlgoodsqty();
					if(saplaceqty == null || DoubleArith.compareTo(saplaceqty, BigDecimal.ZERO)==0){
						continue;
					}
					Long condtlid = orderDetail.getCondtlid();
					BigDecimal outqty = new BigDecimal(0);//查询该配货单的出库数量，即为iodoc里临时表的出库数量
					// Finds the temporary outbound header written at allocation, keyed by the
					// congoodsdtlid with sourcetable and comefrom both -1. Its outqty must equal
					// the detail quantity exactly; if none is found outqty stays 0 and any nonzero
					// detail is refused, which also keeps iodocTmp non-null where it is updated
					// below.
					hql = "from IORecordTmp as doctmp where doctmp.sourcetable = -1 and doctmp.comefrom = -1 and doctmp.sourceid = :sourceid";
					params = new HashMap();
					params.put("sourceid", congoodsdtlid);
					List dtltmplist = this.getDao().executeHqlSelect(hql, params);
					IORecordTmp iodocTmp = null;
					if(dtltmplist != null && dtltmplist.size()>0){
						iodocTmp = (IORecordTmp)dtltmplist.get(0);
						outqty = iodocTmp.getOutqty();
					}
					if(DoubleArith.compareTo(outqty, saplaceqty)!=0){
						throw new EOTException("分配数量为:"+saplaceqty+",出库数量为:"+outqty+",两个数量不等，请检查单据！");
					}
																
					Long goodsid = condtl.getGoodsid();
					BigDecimal unitprice = condtl.getUnitprice();
					String erpbarcode = condtl.getErpbarcode();
					
					// The tax rate comes from the entry-goods salestaxrate and stays zero when
					// there is no entry-goods row or no rate.
					BigDecimal taxrate = BigDecimal.ZERO;
					hql = "from EntryGoods as eg where eg.goodsid =:goodsid and eg.entryid =:entryid";
					params = new HashMap();
					params.put("goodsid", goodsid);
					params.put("entryid", entryid);
					List egList = this.getDao().executeHqlSelect(hql, params);
					EntryGoods entrygoods = null;
					if(egList != null && egList.size()>0){
						entrygoods = (EntryGoods)egList.get(0);
						
					}
					if(!ObjectHelper.isNULL(entrygoods)){
						BigDecimal salestaxrate = entrygoods.getSalestaxrate();
						if(!ObjectHelper.isNULL(salestaxrate)){
							taxrate = salestaxrate;
						}
					}
					// Execution stops on the first line whose unit price is missing, zero or
					// negative.
					if(unitprice == null || DoubleArith.compareTo(unitprice, BigDecimal.ZERO)<=0){
						throw new EOTException("要求货品单价必须大于零");
					}
					
					// Example: 5 units at 12.00 with discount 0.9 give a line total of 54.00, and
					// with tax rate 0.13 the untaxed amount is 54 / 1.13, about 47.7876106195 at
					// ten places.
					BigDecimal total_line = DoubleArith.mul(saplaceqty, unitprice);//发货总额;
					BigDecimal discount = condtl.getDiscount();///暂时折扣
					if(discount == null){
						discount = BigDecimal.ONE;
					}
					total_line = DoubleArith.mul(total_line, discount);
					//未税总额
					BigDecimal notaxmoney = DoubleArith.div(total_line, DoubleArith.add(BigDecimal.ONE, taxrate),10);
					Long goodsqty = 1L;
					//毛利率
					Long batchid = orderDetail.getBatchid();
					// Gross margin uses the batch's purchase price against the undiscounted unit
					// price: at price 12, batch price 9 and 5 units the lot gross is 15, which is
					// then divided by the discounted line total.
					BatchNumber batchNumber = (BatchNumber)this.getDao().findByPK(BatchNumber.class	, "batchid", batchid);
					//进价
					BigDecimal batchprice = batchNumber.getUnitprice();
					BigDecimal gross_unitprice = DoubleArith.sub(unitprice, batchprice);
					//批次毛利额
					BigDecimal lotgross = DoubleArith.mul(gross_unitprice, saplaceqty);
					//批次毛利率 = 批次毛利额 / 发货总额
					BigDecimal lotgrossrate = lotgross.divide(total_line , 2);
					
					SalesShippingDtl salesDtl = new SalesShippingDtl();
					salesDtl.setGoodsid(orderDetail.getGoodsid());
					salesDtl.setGoodsdtlid(orderDetail.getGoodsdtlid());
					salesDtl.setGoodsqty(saplaceqty);
					salesDtl.setUnitprice(unitprice);
					
					// Works back to the price before discount: 12 / 0.9 gives 13.3333333333 at ten
					// places.
					BigDecimal olddiscount = DoubleArith.div(unitprice, discount, 10);//含税原销售价
					salesDtl.setOldunitprice(olddiscount);
					// This unit is replaced further down by the goods' own unit, so the order
					// line's unit is not what gets saved.
					salesDtl.setGoodsuseunit(condtl.getGoodsuseunit());
					salesDtl.setGoodsuseqty(saplaceqty);
					salesDtl.setTotal_line(total_line);
					salesDtl.setDiscount(discount);
					salesDtl.setPriceid(condtl.getPriceid());
					salesDtl.setTimepriceid(condtl.getTimepriceid());
					salesDtl.setTaxrate(taxrate);
					salesDtl.setTimeprice(condtl.getTimeprice());
					salesDtl.setStorageid(orderDetail.getStorageid());
					salesDtl.setBatchid(orderDetail.getBatchid());
					salesDtl.setLotid(orderDetail.getLotid());
					salesDtl.setPosid(orderDetail.getPosid());
					salesDtl.setGoodsstatusid(orderDetail.getGoodsstatusid());
					//结算标志
					salesDtl.setSettleflag(0l);
					salesDtl.setWholesaleprice(condtl.getWholesaleprice());
					salesDtl.setResaleprice(condtl.getResaleprice());
					
					salesDtl.setAllowbackflag(1l);
					salesDtl.setCorrectflag(0l);
					salesDtl.setNotaxmoney(notaxmoney);
					
					salesDtl.setStioflag(0l);
					salesDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					salesDtl.setErpbarcode(erpbarcode);
					
					/****单提后，将政策明细带过去****/
					Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", orderDetail.getGoodsid());
					
					// Looks up the customer's entry record for each line; the print flag defaults
					// to 0 when there is no record or the flag is null.
					String echql = "from EntryCustomer as eg where eg.customid =:customid and eg.entryid =:entryid";
					Map ecparams = new HashMap();
					ecparams.put("customid", customid);
					ecparams.put("entryid", entryid);
					List ecList = this.getDao().executeHqlSelect(echql, ecparams);
					EntryCustomer entryCustomer = null;
					Long reqprintflag = 0L;
					if(ecList != null && ecList.size()>0){
						entryCustomer = (EntryCustomer)ecList.get(0);
						reqprintflag = entryCustomer.getReqprintquflag() == null?0L:entryCustomer.getReqprintquflag().longValue();
					}
					salesDtl.setReqprintquflag(reqprintflag);
					salesDtl.setLimitedsaleflag(goods.getLimitedsaleflag());
					
					salesDtl.setBatchprice(batchprice);
					salesDtl.setLotgross(lotgross);
					salesDtl.setGoodsuseunit(goods.getGoodsunit()); 
					salesDtl.setLotgrossrate(lotgrossrate);
					salesDtl.setOrderdtlno(condtl.getPrintno());
					//指导价
					salesDtl.setGuideprice(batchNumber.getGuideprice());
					salesDtl.setQt_guideprice(batchNumber.getQt_guideprice());
					salesDtl.setGuideprice1(batchNumber.getUnitprice());
					Long sahighpriceid = orderDetail.getSahighpriceid();
					// The sales policy is looked up by the detail's id; when found it fills the
					// refund, invoice, project and agent fields and marks the line as a high-price
					// line.
					hql = "From SaHighSet  as  s  where s.sahighpriceid="+ sahighpriceid;
					List saHighList = dao.executeHqlSelect(hql);
					Long agentid = null;//高价政策的代理商，决定明细归入哪张单据
					if(saHighList.size()>0){
						SaHighSet saHighSet = (SaHighSet) saHighList.get(0);
						salesDtl.setSa_highid(saHighSet.getSahighpriceid());
						salesDtl.setRefundprice(saHighSet.getBackmoney());
						salesDtl.setHighpriceflag(1L);
						salesDtl.setIshasp(saHighSet.getIsneedinvoice());
						agentid = saHighSet.getAgentid();
						salesDtl.setAgentid(agentid);
						salesDtl.setProject(saHighSet.getProject());
						salesDtl.setPsfbl(saHighSet.getPsfbl());
						// The refund is the policy's backmoney times quantity, rounded to two
						// places with rounding mode 4 (ROUND_HALF_UP); 0.125 times 3 gives 0.375,
						// stored as 0.38.
						BigDecimal refundmoney = ((saHighSet.getBackmoney()).multiply(saplaceqty)).setScale(2, 4);
						salesDtl.setRefundmoney(refundmoney);
					}
					// Lines with no policy agent, or with agent 912 or 1262, go to the inner
					// header; every other agent goes to the second header. The totals below repeat
					// this test, and the two must stay in step.
					if(ObjectHelper.isNULL(agentid)){
						salesDtl.setSalesid(innersadoc.getSalesid());
					}else if(agentid.equals(Long.valueOf("912")) || agentid.equals(Long.valueOf("1262"))){
						salesDtl.setSalesid(innersadoc.getSalesid());
					}else{
						salesDtl.setSalesid(othersadoc.getSalesid());
					}
					
					// Saved first so the generated salesdtlid exists for the price record, the
					// outbound re-pointing and the link row that follow.
					this.getDao().save(salesDtl);
					System.out.println("生成的新的销售细单ID为："+salesDtl.getSalesdtlid());
					// Locks the customer's last-price row for this goods with FOR UPDATE, then
					// updates it or inserts a new one from bms_goods_saprice_custom_seq, so it
					// always holds the newest shipping line and price.
					String sql = "select * from bms_goods_saprice_custom_ref where entryid=:entryid and customid=:customid and goodsid=:goodsid for update";
					params = new HashMap();
					params.put("entryid", entryid);
					params.put("customid", customid);
					params.put("goodsid", orderDetail.getGoodsid());
					List sapricelist = this.getDao().excuteSelect(sql, params);
					
					params = new HashMap();
					params.put("lastsadtlid", salesDtl.getSalesdtlid());
					params.put("lastsaprice", unitprice);
					params.put("entryid", entryid);
					params.put("customid", customid);
					params.put("goodsid", orderDetail.getGoodsid());
					if(sapricelist!=null && sapricelist.size()>0){
						sql = "update bms_goods_saprice_custom_ref set lastsadtlid=:lastsadtlid,lastsaprice=:lastsaprice where entryid=:entryid and customid=:customid and goodsid=:goodsid";
					}else{
						sql = "insert into bms_goods_saprice_custom_ref(seqid,lastsadtlid,lastsaprice,entryid,customid,goodsid)  values(bms_goods_saprice_custom_seq.nextval,:lastsadtlid,:lastsaprice,:entryid,:customid,:goodsid)";
					}
					this.getDao().executeUpdate(sql, params);
					// Re-points the stock reservation from the delivery detail (sourcetable and
					// comefrom -1) to the new shipping line (2 and 3). After this the
					// single-detail autoBackfixall no longer finds the record and throws, so
					// executed details cannot be released through allocation reversal.
					iodocTmp.setSourcetable(2L);//把sourcetable改为销售细单的SalesdtlID	
					iodocTmp.setComefrom(3L);//把comefrom改为销售细单的C_SadocDtl	
					iodocTmp.setSourceid(salesDtl.getSalesdtlid());
					this.getDao().update(iodocTmp);
										
					// Records which shipping line came from which order line, with quantity and
					// line total.
					sql = "insert into bms_sa_contodoc(condtlid,salesdtlid,goodsqty,total_line)  values(:condtlid,:salesdtlid,:goodsqty,:total_line)";
					params = new HashMap();
					params.put("condtlid", condtlid);
					params.put("salesdtlid", salesDtl.getSalesdtlid());
					params.put("goodsqty", saplaceqty);
					params.put("total_line", total_line);
					this.getDao().executeUpdate(sql, params);
					// The shipped quantity grows by this detail; once it reaches the ordered
					// quantity the line's usestatus becomes 1, which the completion query below
					// treats as done.
					condtl.setAccstqty(DoubleArith.add(condtl.getAccstqty(), saplaceqty));
					this.getDao().update(condtl);
					
					if(DoubleArith.compareTo(condtl.getAccstqty(), condtl.getGoodsqty())>=0){
						condtl.setUsestatus(1L);
						this.getDao().update(condtl);
					}
					
					//更新配货详单的执行标志，和sa_salesdtlid执行成销售单ID
					orderDetail.setExecflag(1L);
					orderDetail.setSalesdtlid(salesDtl.getSalesdtlid());
					this.getDao().update(orderDetail);
					if(ObjectHelper.isNULL(agentid)){
						inner_total = DoubleArith.add(inner_total,total_line);
						inner_dtl_lines = inner_dtl_lines+1;
					}else if(agentid.equals(Long.valueOf("912")) || agentid.equals(Long.valueOf("1262"))){
						inner_total = DoubleArith.add(inner_total,total_line);
						inner_dtl_lines = inner_dtl_lines+1;
					}else{
						other_total = DoubleArith.add(other_total,total_line);
						other_dtl_lines = other_dtl_lines+1;
					}
				}
			}
			
			// Headers are saved empty at the start, so their totals and line counts are filled in
			// only here; a header with no lines is deleted.
			if(inner_dtl_lines>0){
				innersadoc.setTotal(inner_total);
				innersadoc.setDtl_lines(inner_dtl_lines);
				this.getDao().update(innersadoc);
			}else{
				this.getDao().delete(innersadoc);
			}
			if(other_dtl_lines>0){
				othersadoc.setTotal(other_total);
				othersadoc.setDtl_lines(other_dtl_lines);
				this.getDao().update(othersadoc);
			}else{
				this.getDao().delete(othersadoc);
			}
			
			// With multi-execution the order moves to status 3 only when no valid line remains
			// with usestatus other than 1, so a partly shipped order can be executed again;
			// without it the order always moves to 3.
			if(saconmultiexec.equals(1L)){
				//需要判断是否存在未执行，如果存在则不那么执行
				hql = "from SalesOrderDtl as dtl where dtl.conid=:conid  and nvl(dtl.invalidflag,0)<>1 and nvl(dtl.usestatus,0)<>1";
				params = new HashMap();
				params.put("conid", conid);
				List orderdtlList = this.getDao().executeHqlSelect(hql, params);
				if(orderdtlList == null || orderdtlList.size() <= 0){
					orderDoc.setUsestatus(3L);
					this.getDao().update(orderDoc);
				}
			}else{//部分执行不启用，直接执行，默认分配什么执行什么
				orderDoc.setUsestatus(3L);
				this.getDao().update(orderDoc);
			}	
			
			// Only the inner header is auto-confirmed; the second header keeps the temporary
			// status genSadoc gave it. A confirmation failure is logged and rethrown.
			if(autoconfirmSaDoc.equals(1L)){
				try {
					salesShippingService.confirm(employee, innersadoc, autokeep, Long.valueOf(0L),autoSaProSet);
				} catch (Exception e) {
					e.printStackTrace();
					logger.error("销售发货单确定失败："+e.getMessage());
					throw e;
				}
			}
		
			return orderDoc;
		}catch(Exception e){
			logger.error("error",e);
			if(e instanceof EOTException)
				throw e;
			e.printStackTrace();
			throw new EOTException("订单执行失败");
		}
	}
	/**
	 * Builds and saves one sales shipping header from the order and returns it with its salesid
	 * set, so saExecute can attach lines. Most commercial fields are copied from the order, and
	 * the saler, entrusted persons, print requirements and auto-receipt settings are filled from
	 * lookups keyed by customer and entry.
	 */
	private SalesShipping genSadoc(SalesOrder orderDoc,Employee employee,Long stsetid,Long deptid) throws Exception{
		
		SalesShipping sadoc = new SalesShipping();
//		往来、业务拿订单的客户
		Customer customer = (Customer)this.getDao().findByPK(Customer.class, "customid", orderDoc.getCustomid());
		Long customid = customer.getCustomid();
		Long entryid = orderDoc.getEntryid();
		//销售员
		Long salerid = orderDoc.getSalerid()==null?0l:orderDoc.getSalerid();
		if(salerid.equals(0l)){
			String sql_salerid = "SELECT salerid FROM pub_custom_to_saler WHERE customid="+customid+" AND entryid="+entryid;
			List<Map> sql_saleridList = dao.executeSelect(sql_salerid);
			if(sql_saleridList != null && sql_saleridList.size()>0){
				EOTMap map = (EOTMap) sql_saleridList.get(0);
				salerid = map.getLong("salerid");
			}
		}
		sadoc.setSalerid(salerid);		
		// This usestatus is replaced further down by the TMPED constant, so the header is saved in
		// temporary status.
		sadoc.setUsestatus(1l);
		sadoc.setStsetid(stsetid);
		sadoc.setCredate(this.getDao().getServerSysDate());
		sadoc.setCustomid(orderDoc.getCustomid());
		sadoc.setCustomname(orderDoc.getCustomname());
		sadoc.setSa_mode(orderDoc.getSa_mode());
		sadoc.setFix_mode(orderDoc.getFix_mode());
		sadoc.setInvtype(orderDoc.getInvtype());
		sadoc.setSettletypeid(orderDoc.getSettletypeid());
		sadoc.setSalesdeptid(orderDoc.getSalesdeptid());
		sadoc.setDelivermethod(orderDoc.getDelivermethod());
		sadoc.setTranmethod(orderDoc.getTranmethod());
		sadoc.setTargetposid(orderDoc.getTargetposid());
		sadoc.setUrgentflag(orderDoc.getUrgentflag());
		sadoc.setTranpriority(orderDoc.getTranpriority());
		sadoc.setTargetdate(orderDoc.getTargetdate());
		sadoc.setInputmanid(employee.getEmployeeId());
	
		sadoc.setSatypeid(1L);
		sadoc.setInitflag(0L);
		sadoc.setEntryid(orderDoc.getEntryid());
		sadoc.setFmid(orderDoc.getFmid());
		sadoc.setExchange(orderDoc.getExchange());
		sadoc.setCreditflag(orderDoc.getCreditflag());
		sadoc.setCredit(orderDoc.getCredit());
		sadoc.setRecmoney(orderDoc.getRecmoney());
		sadoc.setCreditdaysflag(orderDoc.getCreditdaysflag());
		sadoc.setCreditdays(orderDoc.getCreditdays());
		sadoc.setRecdate(orderDoc.getRecdate());
		
		sadoc.setOrderno(orderDoc.getConno());
		// This fixed memo is replaced further down by the order's own memo.
		sadoc.setMemo("由销售订单生成");
		//判定日期
		Date assessdate = orderDoc.getAssessdate();
		
		// The assessment date falls back to the server date when the order has none.
		if(ObjectHelper.isNULL(assessdate)){
			assessdate = getServerDate();
		}
		sadoc.setAssessdate(assessdate);		
			
		sadoc.setUsestatus(PubConstant.sashippingConstant.TMPED);
		//forreceiveflag
		sadoc.setReceiveflag(0L);
		sadoc.setAgentid(orderDoc.getAgentid());
		// 运营区域
		sadoc.setSaarea(9L);
		//备注
		sadoc.setMemo(orderDoc.getMemo());
		//保存时
		sadoc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		/***
		 * comefrom=2
		 */
		sadoc.setComefrom(2L);
		//审批状态，默认无需审批
		sadoc.setApproveflag(PubConstant.sashippingConstant.APP_NONEED);
		sadoc.setDeptid(deptid);
		
		//设置报单人
		Map params = new HashMap();
		
		// Candidates are employees not marked selfflag 1 who hold a licence of type SUENTRUST for
		// this customer in this entry; the first row returned is used, and only when an Employee
		// entity with that id exists.
		String outEmployeeWhere = "exists(select e.employeeid\n" +
		  "  from GSP_COMPANY_EMPLOYEE e\n" +
		 " where e.employeeid=model.employeeid  "+
		 "and e.licenseid in (select a.licenseid\n" + 
		 "                         from gsp_company_license a, gsp_license_type b\n" + 
		 "                        where a.licensetypeid = b.licensetypeid\n" + 
		 "                          and a.entryid ="+entryid+
		 "                          and b.type ="+LicenseType_type.SUENTRUST+"\n" + 
		 "                          and a.companyid =" + customid + "))";
		// The (+) marks are Oracle outer joins, so employees without a placepoint are still
		// matched.
		String ssql = "select model.employeeid from pub_employee model ,pub_company dept, gpcs_placepoint retailStore where model.deptid=dept.companyid " + 
						"and model.placepointid=retailStore.Placepointid(+) and " + 
				        "(nvl(model.selfflag,0)!=1) and "+outEmployeeWhere;
		List<Map> employeeList = this.dao.executeSelect(ssql, params);
		if(employeeList!=null&&employeeList.size()!=0){
	
			Map map = employeeList.get(0);
			if(!ObjectHelper.isNULL(map.get("EMPLOYEEID"))){
				Long employeeid = Long.valueOf( map.get("EMPLOYEEID").toString());
				String hql = "from Employee as t where t.employeeId = :employeeid";
				 params = new HashMap();
				params.put("employeeid", employeeid);
				List elist = this.dao.executeHqlSelect(hql, params);
				if(elist.size()==1){
					sadoc.setSuentrustmanid(employeeid);
				}
			}
			
		}
		// The receiving entrusted person uses licence type RECENTRUST and, unlike the query above,
		// is set only when exactly one employee matches; two matches leave it empty.
		String entustmansql = "select model.employeeid\n" +
				"  from pub_employee model\n" +
				"where  exists\n" +
				"(select e.employeeid\n" +
				"        from GSP_COMPANY_EMPLOYEE e\n" +
				"      where e.employeeid = model.employeeid\n" +
				"       and e.licenseid in\n" +
				"          (select a.licenseid\n" +
				"            from gsp_company_license a, gsp_license_type b\n" +
				"          where a.licensetypeid = b.licensetypeid\n" +
				"           and a.entryid = :entryid"+ 
                "          and b.type =:type"+
				"          and a.companyid = :customid))";
		
		EOTMap entrstmap =new EOTMap();
		entrstmap.put("entryid", entryid);
		entrstmap.put("type", LicenseType_type.RECENTRUST);
		entrstmap.put("customid", customid);
		List<EOTMap>  entustmanlist = this.dao.executeSelect(entustmansql, entrstmap);
		if(entustmanlist!=null&&entustmanlist.size()==1){
			 EOTMap firstmap = entustmanlist.get(0);
			 Long entrustmanid = firstmap.getLong("employeeid");
			 String hql = "from Employee as t where t.employeeId = :employeeid";
			 params = new HashMap();
			params.put("employeeid", entrustmanid);
			List elist = this.dao.executeHqlSelect(hql, params);
			if(elist.size()==1){
				sadoc.setEntrustmanid(entrustmanid);
			}
			
		}
		
		//		调用客户档案信息部分数据
		String sqlc = "select doc.docnum,doc.sealreq,doc.invreq,doc.hedsreq,doc.papersize,doc.specialreq,doc.checkrecord,doc.papercolor,doc.salesinv " +
				"from bms_sacustomerinfo_doc doc where doc.customid="+customid+"and doc.entryid="+entryid;
		List<Map> sacustomerList = dao.executeSelect(sqlc);
		if(sacustomerList != null && sacustomerList.size()>0){
			EOTMap map = (EOTMap) sacustomerList.get(0);
			Long docnum = map.getLong("docnum");
			String sealreq = map.getString("sealreq");
			String invreq = map.getString("invreq");
			String hedsreq = map.getString("hedsreq");
			Long papersize = map.getLong("papersize");
			Long specialreq = map.getLong("specialreq");
			String checkrecord = map.getString("checkrecord");
			String papercolor = map.getString("papercolor");
			Long salesinv = map.getLong("salesinv");
			
			sadoc.setDocnum(docnum);
			sadoc.setSealreq(sealreq);
			sadoc.setInvreq(invreq);
			sadoc.setHedsreq(hedsreq);
			sadoc.setPapersize(papersize);
			sadoc.setPapersize(papersize);
			sadoc.setSpecialreq(specialreq);
			sadoc.setCheckrecord(checkrecord);
			sadoc.setPapercolor(papercolor);
			sadoc.setSalesinv(salesinv);
			
		}
		//自动回款
		String sqlentryc = "select nvl(doc.AUTORECEIVEMONEY,0)autoreceivemoney,doc.backmoneydays from pub_entry_customer doc where doc.customid="+customid+"and doc.entryid="+entryid;
		List<Map> entrycList = dao.executeSelect(sqlentryc);
		if(entrycList != null && entrycList.size()>0){
			EOTMap map = (EOTMap) entrycList.get(0);			
			Long autoreceivemoney = map.getLong("autoreceivemoney");
			sadoc.setAutoreceivemoney(autoreceivemoney);
			Long backmoneydays = map.getLong("backmoneydays");
			sadoc.setBackmoneydays(backmoneydays);
		}
		// Saving here assigns the salesid that saExecute puts on each shipping line.
		dao.save(sadoc);
		return sadoc;
	}
	/**
	 * Places stock for one order line, goodsqty being the planned quantity and newotherwheres an
	 * extra filter handed to getStqtylstSum and autoMove. comefrom -1 maps to sourcetable -1 and 6
	 * maps to 3; any other value logs and returns 0. Returns -1 when no stock is free, 2 when the
	 * leftover move through autoMove reports nonzero, and 1 otherwise.
	 */
	private int autofixall(Long comefrom,SalesOrder order, SalesOrderDtl orderDtl, Long entryid, Long stsetid, 
							BigDecimal goodsqty, Employee employee ,String newotherwheres) throws Exception {
		//配货一个商品的过程
		//1、计算可用库存
		//2、计算配货数量
		//3、生成配货dtl
		//4、生成临时出库单
		//5、更新配货数量，记录分配历史
		
		String hql = "";
		Long sourceid = orderDtl.getCondtlid();
		Long goodsid = orderDtl.getGoodsid();
		Long goodsdtlid = orderDtl.getGoodsdtlid();
		Map params = null;
		if(goodsdtlid != null && goodsdtlid.equals(-1L)){
			goodsdtlid = null;
		}
		Long inoutid = null;
		IORecordDetailTmp iodtltmp = null;
		IORecordDetailTmp oldIoDtlTmp = null;
		
		Long sourcetable = null;
		

		Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", goodsid);
		if(goods == null){
			throw new EOTException("没有找到ID为"+goodsid+"的货品！");
		}
		goods.getGoodsunit();
		
			// Maps the caller kind to the sourcetable stamped on the temporary outbound header,
			// which later lookups rely on.
			if(comefrom.equals(-1L)){
				sourcetable = -1L;
			}else if(comefrom.equals(6L)){
				sourcetable = 3L;
			}else{
				logger.error("SalesOrderDeliveryService.autofixall:没有ceomfrom = "+comefrom);
				return 0;
			}
			// Only the sales-order path calls lockStsetqtylst, and it does so before the stock
			// rows are read and summed.
			if(comefrom.equals(-1L)){//销售订单先锁住
				lockStsetqtylst(goodsid, stsetid);
			}
		
		List stsetqtylist = null;
		List iotmplist = null;
		BigDecimal stsumqty = BigDecimal.ZERO;
		Long nocheck = 0l;//默认校验销售政策
		// Sub-system parameter noCheckSaHighSet ending in "1" turns off the sales-policy
		// requirement for this line.
		String noCheckSaHighSet = this.getSubSysParam(this.getSubsystemid(), "noCheckSaHighSet");
		if (!ObjectHelper.isNULL(noCheckSaHighSet)) {
			if (noCheckSaHighSet.endsWith("1")) {
				nocheck = 1l;
			}
		}
		//查询销售政策
		Map agentmap = new HashMap();
		// Collects the policy agents that may supply stock: with no agent on the line, active
		// policies under agents 912 and 1262 for this customer, goods and entry are looked for;
		// otherwise only a policy under the line's own agent. Finding none stops allocation while
		// policy checking is on.
		if(comefrom.equals(-1L)){
			List agentidList = new ArrayList();
			Long agentid = orderDtl.getAgentid();
			if (nocheck.equals(0l)) {//根据系统参数决定是否查询销售政策
				//查询销售政策，有没有满足的政策，有则校验代理商否
				Map highparams = new HashMap();
				highparams.put("customid", order.getCustomid());
				highparams.put("goodsid", orderDtl.getGoodsid());
				highparams.put("entryid", entryid);
				String highhql = "";
				if (ObjectHelper.isNULL(agentid)) {
					highhql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus="+1+" and t.agentid = 912";
					List<SaHighSet> list = this.getDao().executeHqlSelect(highhql, highparams);
					if (list != null && list.size() > 0) {
						SaHighSet saHighSet = list.get(0);
						agentidList.add(Long.valueOf("912"));
						agentmap.put(Long.valueOf("912"), saHighSet);
					}
					highhql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus="+1+" and t.agentid = 1262";
					list = this.getDao().executeHqlSelect(highhql, highparams);
					if (list != null && list.size() > 0) {
						SaHighSet saHighSet = list.get(0);
						agentidList.add(Long.valueOf("1262"));
						agentmap.put(Long.valueOf("1262"), saHighSet);
					}
				} else {
					highhql = " from SaHighSet as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and t.usestatus=" + 1 + " and t.agentid =" + agentid;
					List<SaHighSet> list = this.getDao().executeHqlSelect(highhql, highparams);
					if (list != null && list.size() > 0) {
						SaHighSet saHighSet = list.get(0);
						agentidList.add(agentid);
						agentmap.put(agentid, saHighSet);
					}
				}
				if (agentidList == null || agentidList.size() <= 0) {
					throw new EOTException("未找到销售政策，请核实");
				}
			}
			
			// The line's own agent is added once more even when the policy branch already added
			// it, and when policy checking is off the list holds only that agent or nothing.
			if(!ObjectHelper.isNULL(agentid)){
				agentidList.add(agentid);
			}
			
			// Free stock is business quantity minus quantity waiting to go out, summed over all
			// rows; rows with 8 and 2 and with 5 and 0 give 11.
			stsetqtylist = getStqtylstSum(comefrom, orderDtl,  entryid,  stsetid,  null,  null,  null,  null,  newotherwheres,agentidList);
			
			for(int i=0;i<stsetqtylist.size();i++){
				StQtyLst stqtylst = (StQtyLst)stsetqtylist.get(i);
				BigDecimal busiqry = stqtylst.getBusiqty();
				BigDecimal outwaitqty = stqtylst.getOutwaitqty();
				BigDecimal qty = DoubleArith.sub(busiqry, outwaitqty);
				stsumqty = DoubleArith.add(stsumqty, qty);
			}
		}
		
		// Returns before writing anything when nothing is free, so neither saplaceqty nor the
		// history changes.
		if(DoubleArith.compareTo(stsumqty, BigDecimal.ZERO)<=0){
			return -1;
		}
		//待配货数量不超过可用库存
		BigDecimal noplaceqty = goodsqty;
		if(DoubleArith.compareTo(noplaceqty, stsumqty)>=0){
			noplaceqty = stsumqty;
		}
		
		BigDecimal thisplaceqty = BigDecimal.ZERO;//本次配货数量
		BigDecimal stqty = BigDecimal.ZERO;//仓位库存
		BigDecimal placeqty = BigDecimal.ZERO;//本次配货数量累加
		Long congoodsdtlid = null;
		// Walks the stock rows in the order returned, taking from each the smaller of its business
		// quantity and what is still unplaced; rows at positions with goodsunitflag 1 are computed
		// from the pack size of the row's goods detail.
		for(int k=0;k<stsetqtylist.size();k++){
			StQtyLst stqtylst = (StQtyLst)stsetqtylist.get(k);
			GoodsDetail goodsDetail = (GoodsDetail)this.getDao().findByPK(GoodsDetail.class, "goodsdtlid", stqtylst.getGoodsdetailid());
			StPos stPos = (StPos)this.getDao().findByPK(StPos.class, "posid", stqtylst.getPosid());
			
			BigDecimal packsize = goodsDetail.getPacksize();
			Long goodsunitflag = stPos.getGoodsunitflag();
			stqty = stqtylst.getBusiqty();
			//本次配货数量
			if(DoubleArith.compareTo(stqty, noplaceqty)>=0){
				//根据仓位的计量单位，算进整箱
				if(goodsunitflag.equals(1L)){
					thisplaceqty = DoubleArith.mul(DoubleArith.div(noplaceqty,packsize), packsize);
				}else{
					thisplaceqty = noplaceqty;
				}
			}else{
				//根据仓位的计量单位，算进整箱
				if(goodsunitflag.equals(1l)){
					thisplaceqty = DoubleArith.mul(DoubleArith.div(stqty,packsize), packsize);
				}else{
					thisplaceqty = stqty;
				}
			}
			// Rows that would contribute nothing get no delivery detail and no outbound record.
			if(DoubleArith.compareTo(thisplaceqty, BigDecimal.ZERO)==0)
				continue;
			
			noplaceqty = DoubleArith.sub(noplaceqty, thisplaceqty);
			//累加已配货数量
			placeqty = DoubleArith.add(placeqty, thisplaceqty);
			if(comefrom.equals(-1L)){//销售订单的分配
				
				// One delivery detail per stock row used; its congoodsdtlid becomes the sourceid
				// of the temporary outbound header, which is how saExecute and autoBackfixall find
				// it again.
				SalesOrderDeliveryDetail detail = insertConGoodsDtl(orderDtl, stqtylst, thisplaceqty, agentmap);
				congoodsdtlid = detail.getCongoodsdtlid();
				Long bmscongoodsdtlid = Long.valueOf(detail.getPosid());
			}
			
			Long cresourceid = null;
			if(comefrom.equals(-1L)){
				cresourceid = congoodsdtlid;
			}else{
				cresourceid = sourceid;
			}
			/**
			 * 需优化
			 * */
			iodtltmp = insertIoDocTmp(comefrom, sourcetable, cresourceid, order, orderDtl, stqtylst, entryid, thisplaceqty);
			// Stops as soon as everything is placed, leaving later rows untouched.
			if(DoubleArith.compareTo(noplaceqty, BigDecimal.ZERO) == 0){
				break;
			}
		}
		boolean flag = false;
		// When stock rows run out with quantity left, one more delivery detail and outbound record
		// are written with no stock row, so they carry no batch, lot or position and change no
		// stock, and autoMove is asked to bring in the remainder.
		if(DoubleArith.compareTo(noplaceqty, BigDecimal.ZERO)>0){
			if(comefrom.equals(-1L)){
				SalesOrderDeliveryDetail detail = insertConGoodsDtl(orderDtl, null, thisplaceqty,null);
				congoodsdtlid = detail.getCongoodsdtlid();
			}
			
			Long cresourceid = null;
			if(comefrom.equals(-1L)){
				cresourceid = congoodsdtlid;
			}else{
				cresourceid = sourceid;
			}
			iodtltmp = insertIoDocTmp(comefrom, sourcetable, cresourceid, order, orderDtl, null, entryid, thisplaceqty);
			flag = true;
			
			//内部调拨
			int ret = autoMove(comefrom, employee, noplaceqty, false, iodtltmp,newotherwheres, oldIoDtlTmp);
			
			// A nonzero move result returns 2 before the saplaceqty update and history insert
			// below, so saPlaceqty then reads an earlier history row for this line.
			if(ret != 0){
				return 2;
			}
		}
		
		if(comefrom.equals(-1L)){
			logger.error("生成订单执行的历史记录");
			// saplaceqty is incremented rather than overwritten, so repeated runs under
			// multi-execution add up: 11 placed now on top of 4 before gives 15.
			hql = "update SalesOrderDtl sdtl set sdtl.saplaceqty=nvl(sdtl.saplaceqty,0)+:placeqty where sdtl.condtlid=:condtlid";
			params = new HashMap();
			if(flag){
				placeqty = DoubleArith.add(placeqty, noplaceqty);
			}
			params.put("placeqty", placeqty);
			params.put("condtlid", sourceid);
			logger.error("订单细单更新分配数量的sql:"+hql+"参数分别为:"+placeqty+","+sourceid);
			this.getDao().executeHqlUpdate(hql, params);
			
			
			// The history row stores the planned and the placed quantity with the database time;
			// saPlaceqty reads the newest one back to work out the shortfall.
			String sql = "insert into bms_sacondtl_place_his(historyid,condtlid,plansaplaceqty,saplaceqty,placedate,eotstatus) values" +
							"(bms_sacondtl_place_his_seq.nextval,:condtlid,:plansaplaceqty,:saplaceqty,sysdate,0)";
			params = new HashMap();
			params.put("condtlid", sourceid);
			params.put("plansaplaceqty", goodsqty);
			if(flag){
				params.put("saplaceqty", DoubleArith.add(placeqty, noplaceqty));
			}else{
				params.put("saplaceqty", placeqty);
			}

			this.getDao().executeUpdate(sql, params);
			logger.error("生成订单执行的历史记录");
		}
		return 1;
	}

	/**
	 * Reverses allocation for one order line: every delivery detail has its temporary outbound
	 * records released and is then deleted, after which saplaceqty and accstqty are both reset to
	 * 0 and a history row with placed quantity 0 is logged. The comefrom and order arguments are
	 * not read.
	 */
	private int autoBackfixall(Long comefrom,SalesOrder order, SalesOrderDtl orderDtl) throws Exception {
		String hql = "";
		Long sourceid = orderDtl.getCondtlid();
		Long goodsid = orderDtl.getGoodsid();
		Long goodsdtlid = orderDtl.getGoodsdtlid();
		Map params = null;
		if(goodsdtlid != null && goodsdtlid.equals(-1L)){
			goodsdtlid = null;
		}
				
		//这个是三级细单生成总单的sourceid
		List goodsdtlList = dao.findByProperty(SalesOrderDeliveryDetail.class, "condtlid", sourceid);
		EOTMap deletemap = new EOTMap();
		for(int i=0;i<goodsdtlList.size();i++){
			SalesOrderDeliveryDetail iSalesOrderDeliveryDetail = (SalesOrderDeliveryDetail) goodsdtlList.get(i);
			Long icongoodsdtlid = iSalesOrderDeliveryDetail.getCongoodsdtlid();
			
			//删除临时出库单并还原库存
			autoBackfixall(iSalesOrderDeliveryDetail);
			String deletesql = " delete from bms_sa_con_goodsdtl t where t.congoodsdtlid=:icongoodsdtlid";
			// The same parameter map is reused on every pass, with the id overwritten each time.
			deletemap.put("icongoodsdtlid", icongoodsdtlid);
			dao.executeDelete(deletesql, deletemap);
		}
		
		logger.error("生成订单执行的历史记录");
		// Zeroes the shipped quantity as well as the placed one, so the line looks as if it had
		// never been allocated or shipped.
		hql = "update SalesOrderDtl sdtl set sdtl.saplaceqty=0 ,accstqty=0 where sdtl.condtlid=:condtlid";
		params = new HashMap();
		params.put("condtlid", sourceid);
		this.getDao().executeHqlUpdate(hql, params);
		
		String sql = "insert into bms_sacondtl_place_his(historyid,condtlid,plansaplaceqty,saplaceqty,placedate,eotstatus) values" +
						"(bms_sacondtl_place_his_seq.nextval,:condtlid,:plansaplaceqty,:saplaceqty,sysdate,0)";
		params = new HashMap();
		params.put("condtlid", sourceid);
		params.put("plansaplaceqty", orderDtl.getPlansaplaceqty());
		params.put("saplaceqty", 0);
		this.getDao().executeUpdate(sql, params);
		logger.error("生成订单执行的历史记录");

		return 1;
	}

	/**
	 * Releases the temporary outbound records of one delivery detail: every OUT header with
	 * sourcetable and comefrom -1 for it is found, each detail row gives its quantity back to
	 * business stock through updateQty and is deleted, then the header is deleted. A header
	 * without detail rows, or no header at all, throws, so a detail whose record saExecute has
	 * re-pointed cannot be released here.
	 */
	private void autoBackfixall(SalesOrderDeliveryDetail iSalesOrderDeliveryDetail) throws Exception {
		Long icongoodsdtlid = iSalesOrderDeliveryDetail.getCongoodsdtlid();
		
		String iosql = " select t.inoutid from bms_st_io_doc_tmp t where t.sourceid=:sourceid and t.inoutflag=:inoutflag and t.sourcetable=:sourcetable and t.comefrom=:comefrom";
		EOTMap imap = new EOTMap();
		imap.put("sourceid", icongoodsdtlid);
		//出库
		imap.put("inoutflag", InoutFlag.OUT);
		imap.put("sourcetable", -1L);
		imap.put("comefrom", -1L);
		List ioList = dao.executeSelect(iosql, imap);
		if(ioList !=null && ioList.size()>0){
			EOTMap deletemap = new EOTMap();
			int inum = ioList.size();
			for(int m=0;m<inum;m++){
				EOTMap mmap = (EOTMap) ioList.get(m);
				Long minoutid = mmap.getLong("inoutid");
				List iodtlList = dao.findByProperty(IORecordDetailTmp.class, "inoutid", minoutid);
				if(iodtlList !=null && iodtlList.size()>0){
					int imun = iodtlList.size();
					for(int n=0;n<imun;n++){
						IORecordDetailTmp iodtltmp = (IORecordDetailTmp) iodtlList.get(n);
						//修改数量还原计划分配数据
						BigDecimal dtlgoodsqty = iodtltmp.getDtlgoodsqty();
						ModifyQty modifyqty = new ModifyQty();
						
						// Only business quantity is returned, because allocation left the
						// waiting-out quantity where it was: 8 in stock, 3 placed leaves 5, and
						// this brings it back to 8.
						modifyqty.setModifybusiqty(dtlgoodsqty);
						this.updateQty(iodtltmp, modifyqty);
						//删除临时出库细单
						
						String deletesql = " delete from bms_st_io_dtl_tmp t where t.iodtlid=:iodtlid";
						deletemap.put("iodtlid", iodtltmp.getIodtlid());
						dao.executeDelete(deletesql, deletemap);
					}
				}else{
					throw new EOTException("没有找到临时出入细单");
				}
				//删除临时出库总单
				String deletesql = " delete from bms_st_io_doc_tmp t where t.inoutid=:inoutid";
				deletemap.put("inoutid", minoutid);
				dao.executeDelete(deletesql, deletemap);
			}
			
		}else{
			throw new EOTException("没有找到临时出入总单");
		}
	}

	/**
	 * Applies placeqty to the customer's sales quota, but only for goods with limitedsaleflag 1.
	 * The quota comes from an active definition (usestatus 1, today between start and end date)
	 * for the goods and customer; available is allotqty minus accsaqty, and a placement above it
	 * throws. Negative placeqty from backSaPlaceqty passes the check and lowers accsaqty.
	 */
	private void updateAccsaqty(SalesOrder order,SalesOrderDtl orderDtl, BigDecimal placeqty) throws Exception{
		String sql = "";
		BigDecimal allotqty = null;
		Long defdtlid = null;
		Goods goods = (Goods)this.getDao().findByPK(Goods.class, "goodsid", orderDtl.getGoodsid());
		Long limitedsaleflag = goods.getLimitedsaleflag();
		if(limitedsaleflag!=null && limitedsaleflag.equals(1L)){
			// Example: allotqty 100 and accsaqty 90 leave 10 available, so placing 12 throws and
			// placing 8 raises accsaqty to 98.
			sql = "select a.defdocid,b.defdtlid,nvl(b.allotqty,0)-nvl(b.accsaqty,0) canallotqty" +
			" from bms_sa_allotqty_def_doc a,bms_sa_allotqty_def_dtl b where a.defdocid=b.defdocid and a.goodsid=:goodsid " +
			"and a.usestatus=1 and sysdate between a.startdate and a.enddate and b.customid=:customid";
			Map params = new HashMap();
			params.put("goodsid", orderDtl.getGoodsid());
			params.put("customid", order.getCustomid());
			List<Map> list = this.getDao().executeSelect(sql,params);
			if(!ObjectHelper.isNULL(list)){
				allotqty = new BigDecimal(getMapValue(list.get(0), "canallotqty")+"");
				defdtlid =  Long.valueOf(getMapValue(list.get(0), "defdtlid") +"");
			}else{
				// When the lookup yields nothing, the available quota is taken as zero, so any
				// positive placement of limited-sale goods fails.
				allotqty = BigDecimal.ZERO;
			}
			if(DoubleArith.compareTo(allotqty, placeqty)<0){
				throw  new EOTException("本次分配数量"+placeqty+"超过了可用配额，可用销售配额为"+allotqty);
			}
		}
		
		// The definition row is read again by id before the increment; a missing row throws
		// instead of updating nothing.
		if(defdtlid!=null){
			sql = "select * from bms_sa_allotqty_def_dtl where defdtlid=:defdtlid";
			Map params = new HashMap();
			params.put("defdtlid", defdtlid);
			List list = this.getDao().executeSelect(sql, params);
			if(list!=null && list.size()>0){
				sql = "update bms_sa_allotqty_def_dtl set accsaqty=nvl(accsaqty,0)+:placeqty where defdtlid=:defdtlid ";
				params = new HashMap();
				params.put("placeqty", placeqty);
				params.put("defdtlid", defdtlid);
				this.getDao().executeUpdate(sql, params);
			}else{
				throw  new EOTException("没有找到细单ID="+defdtlid+"的配额定义");
			}
		}
	}
	
	private void genoos(SalesOrder order,SalesOrderDtl orderDtl, BigDecimal goodsqty, Employee employee) throws Exception{
		try{
			SuOosrec qh = new SuOosrec();
			qh.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			qh.setDeptid(order.getSalesdeptid());
			qh.setGoodsid(orderDtl.getGoodsid());
			qh.setCompanyid(order.getCustomid());
			qh.setRegistermanid(employee.getEmployeeId());
			qh.setOosgoodsqty(goodsqty);
			qh.setOosreason("销售订单进行销售分配时库存不足！订单ID："+order.getConid());
			qh.setProcflag(0L);
			qh.setCredate(getDao().getServerSysDate());			
		}catch(Exception e){
			throw e;
		}
	}
	
	private List getStList(Long stSetId) throws Exception {
		String hql = "select dtl.storage from StsetDtl as dtl where dtl.stset.stsetid =:stsetid";
		Map params = new HashMap();
		params.put("stsetid", stSetId);
		return this.getDao().executeHqlSelect(hql, params);
	}
	
	protected List queryStsetqtysum(Long comefrom, Long entryid, Long stsetid,
			Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, String newotherwheres) throws Exception{		
		Long useflag = Long.valueOf(0l);
		Long settleflag = Long.valueOf(0);
		return null;
	}
	
	/**
	 * Writes one temporary outbound header (OUT, outqty and oldqty both equal to the placed
	 * quantity, usestatus NOT_RE) and one detail row, and returns the detail. The header is saved
	 * first so its inoutid can be set on the detail.
	 */
	private IORecordDetailTmp insertIoDocTmp(Long comefrom,Long sourcetable, Long sourceid,SalesOrder order, SalesOrderDtl orderDtl,
			StQtyLst stqtylst, Long entryid,  BigDecimal thisplaceqty) throws Exception {
		IORecordTmp iodoctmp = new IORecordTmp();
		iodoctmp.setCredate(this.getDao().getServerSysDate());
		iodoctmp.setComefrom(comefrom);
		iodoctmp.setSourcetable(sourcetable);
		iodoctmp.setSourceid(sourceid);
		iodoctmp.setCompanyid(order.getCustomid());
		iodoctmp.setGoodsid(orderDtl.getGoodsid());
		if(stqtylst!=null){
			iodoctmp.setStorageid(stqtylst.getStorageid());
		}
		iodoctmp.setInoutflag(InoutFlag.OUT);
		iodoctmp.setOutqty(thisplaceqty);
		iodoctmp.setOldqty(thisplaceqty);
		iodoctmp.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		iodoctmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		iodoctmp.setEntryid(entryid);
		dao.save(iodoctmp);
		
		IORecordDetailTmp iodtltmp = new IORecordDetailTmp();
		iodtltmp.setInoutid(iodoctmp.getInoutid());
		iodtltmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// With a stock row, two updateQty calls run: first waiting-out rises by q, then business
		// and waiting-out both fall by q, so the net effect is business stock down by q. Placing 3
		// from 8 leaves 5 with waiting-out unchanged. Without a stock row no quantity changes.
		if(stqtylst!=null){
			iodtltmp.setGoodsdtlid(stqtylst.getGoodsdetailid());
			iodtltmp.setBatchid(stqtylst.getBatchid());
			iodtltmp.setLotid(stqtylst.getLotid());
			iodtltmp.setPosid(stqtylst.getPosid());
			iodtltmp.setGoodsstatusid(stqtylst.getGoodsstatusid());
			iodtltmp.setFixflag(1L);
			ModifyQty modifyqty = new ModifyQty();
			modifyqty.setModifyOutwaitqty(thisplaceqty);
			updateQty(iodtltmp, modifyqty);
			modifyqty = new ModifyQty();
			modifyqty.setModifybusiqty(DoubleArith.sub(BigDecimal.ZERO, thisplaceqty));
			modifyqty.setModifyOutwaitqty(DoubleArith.sub(BigDecimal.ZERO, thisplaceqty));
			updateQty(iodtltmp, modifyqty);
		}
		iodtltmp.setDtlgoodsqty(thisplaceqty);
		dao.save(iodtltmp);
		return iodtltmp;
	}
	
	//重载一个手动分配的方法，传入的参数稍有不同
	private IORecordDetailTmp insertIoDocTmp(Long comefrom,Long sourcetable, 
			SalesOrderDeliveryDetail salesOrderDeliveryDetail) throws Exception {
		IORecordTmp iodoctmp = new IORecordTmp();
		iodoctmp.setCredate(this.getDao().getServerSysDate());
		iodoctmp.setComefrom(comefrom);
		iodoctmp.setSourcetable(sourcetable);
		Long sourceid = salesOrderDeliveryDetail.getCongoodsdtlid();
		BigDecimal dtlgoodsqty = salesOrderDeliveryDetail.getDtlgoodsqty();
		iodoctmp.setSourceid(sourceid);
		String orderSql = "select m.customid,m.entryid\n" +
				  "  from bms_sa_con_goodsdtl t, bms_sa_con_dtl a, bms_sa_con_doc m\n" + 
				  " WHERE t.condtlid = a.condtlid\n" + 
				  "   and a.conid = m.conid\n" + 
				  "   and t.congoodsdtlid = :congoodsdtlid";
		EOTMap paramap = new EOTMap();
		paramap.put("congoodsdtlid", sourceid);
		List excuteSelect = dao.executeSelect(orderSql, paramap);
		if(excuteSelect!=null && excuteSelect.size()>0){
			EOTMap ordermap = (EOTMap) excuteSelect.get(0);
			Long customid = ordermap.getLong("customid");
			Long entryid = ordermap.getLong("entryid");
			iodoctmp.setCompanyid(customid);
			iodoctmp.setGoodsid(salesOrderDeliveryDetail.getGoodsid());
			iodoctmp.setStorageid(salesOrderDeliveryDetail.getStorageid());
			iodoctmp.setInoutflag(InoutFlag.OUT);
			iodoctmp.setOutqty(dtlgoodsqty);
			iodoctmp.setOldqty(dtlgoodsqty);
			iodoctmp.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
			iodoctmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			iodoctmp.setEntryid(entryid);
			dao.save(iodoctmp);
			
			IORecordDetailTmp iodtltmp = new IORecordDetailTmp();
			iodtltmp.setInoutid(iodoctmp.getInoutid());
			iodtltmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			iodtltmp.setGoodsdtlid(salesOrderDeliveryDetail.getGoodsdtlid());
			iodtltmp.setBatchid(salesOrderDeliveryDetail.getBatchid());
			iodtltmp.setLotid(salesOrderDeliveryDetail.getLotid());
			iodtltmp.setPosid(salesOrderDeliveryDetail.getPosid());
			iodtltmp.setGoodsstatusid(salesOrderDeliveryDetail.getGoodsstatusid());
			iodtltmp.setFixflag(1L);
			ModifyQty modifyqty = new ModifyQty();
			modifyqty.setModifyOutwaitqty(dtlgoodsqty);
			updateQty(iodtltmp, modifyqty);
			modifyqty = new ModifyQty();
			modifyqty.setModifybusiqty(DoubleArith.sub(BigDecimal.ZERO, dtlgoodsqty));
			modifyqty.setModifyOutwaitqty(DoubleArith.sub(BigDecimal.ZERO, dtlgoodsqty));
			updateQty(iodtltmp, modifyqty);
			iodtltmp.setDtlgoodsqty(dtlgoodsqty);
			dao.save(iodtltmp);
			return iodtltmp;
			
		}else{
			throw new EOTException("根据三级明细未找到总单信息");
		}
		
	}
	
	/**
	 * Saves one delivery detail for an order line with the given quantity. With a stock row it
	 * copies goods detail, lot, batch, position, status and storage, takes the batch's deputyid as
	 * agent and companyid as supplier, and stores the active policy for goods, customer, entry,
	 * agent and supplier. Without a stock row only the line, goods and quantity are set.
	 */
	private SalesOrderDeliveryDetail insertConGoodsDtl(SalesOrderDtl orderDtl, StQtyLst stqtylst, BigDecimal thisplaceqty,Map agentmap) throws Exception{
		SalesOrderDeliveryDetail orderdetail = new SalesOrderDeliveryDetail();
		orderdetail.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		orderdetail.setCondtlid(orderDtl.getCondtlid());
		orderdetail.setGoodsid(orderDtl.getGoodsid());
		if(stqtylst!=null){
			orderdetail.setGoodsdtlid(stqtylst.getGoodsdetailid());
			orderdetail.setLotid(stqtylst.getLotid());
			Long batchid = stqtylst.getBatchid();
			orderdetail.setBatchid(batchid);
			//根据批号获取委托商
			String sql = " SELECT t.deputyid,t.companyid FROM bms_batch_def t WHERE t.batchid=:batchid";
			EOTMap paramap = new EOTMap();
			paramap.put("batchid", batchid);
			List list = dao.executeSelect(sql, paramap);
			if(list!=null && list.size()>0){
				EOTMap batchmap = (EOTMap) list.get(0);
				Long agentid = batchmap.getLong("deputyid");
				Long supplyid = batchmap.getLong("companyid");
				orderdetail.setAgentid(agentid);
				
				//根据代理商获取销售政策
				String sql2 = "SELECT t.sahighpriceid FROM bms_sa_high_price t WHERE t.usestatus=1 and t.goodsid=:goodsid AND t.customid=:customid AND t.entryid=:entryid AND t.agentid=:agentid AND t.supplyid=:supplyid";
				Long goodsid = orderDtl.getGoodsid();
				Long conid = orderDtl.getConid();
				// Loads the order on every call to get the customer and entry used in the policy
				// lookup.
				SalesOrder salesOrder = (SalesOrder)dao.findByPK(SalesOrder.class, "conid", conid);
				Long customid = salesOrder.getCustomid();
				Long entryid = salesOrder.getEntryid();
				EOTMap paramap2 = new EOTMap();
				paramap2.put("goodsid", goodsid);
				paramap2.put("customid", customid);
				paramap2.put("entryid", entryid);
				paramap2.put("agentid", agentid);
				paramap2.put("supplyid", supplyid);
				List list2 = dao.executeSelect(sql2, paramap2);
				if(list2!=null && list2.size()>0){
					EOTMap sahighmap = (EOTMap) list2.get(0);
					Long sahighpriceid = sahighmap.getLong("sahighpriceid");
					orderdetail.setSahighpriceid(sahighpriceid);
				}else{
					// No matching policy stores 0, which saExecute later refuses unless
					// noCheckSaHighSet ends with "1".
					orderdetail.setSahighpriceid(Long.valueOf("0"));
				}
			}
			orderdetail.setPosid(stqtylst.getPosid());
			orderdetail.setGoodsstatusid(stqtylst.getGoodsstatusid());
			orderdetail.setStorageid(stqtylst.getStorageid());
		}
		orderdetail.setDtlgoodsqty(thisplaceqty);
		dao.save(orderdetail);
		return orderdetail;
	}


	/**
	 * Marks an order FINISHED under lock and deletes the temporary outbound headers and detail
	 * rows still tied to its delivery details (comefrom -1). Unlike autoBackfixall it calls no
	 * updateQty, so the business quantity taken at allocation is not handed back.
	 */
	public EOTEntity saFinishCon(EOTEntity entity) throws Exception {
		SalesOrder salesOrder = (SalesOrder) entity;
		if(ObjectHelper.isNULL(salesOrder)){
			throw new EOTException("沒有找到对应的销售订单！");
		}
		try {
			Long conid = salesOrder.getConid();
			salesOrder =(SalesOrder) this.dao.findByPKWithLock(SalesOrder.class,"conid",conid);
			//更新单据状态为完成状态
			salesOrder.setUsestatus(PubConstant.saOrderConstant.FINISHED);
			dao.update(salesOrder);
			//删除临时记录
			//查询三级明细
			String sql = " select a.congoodsdtlid from bms_sa_con_goodsdtl a ,bms_sa_con_dtl b where a.condtlid=b.condtlid and b.conid=:conid";
			EOTMap params = new EOTMap();
			params.put("conid", conid);
			List salesOrderDeliveryDetailList = dao.executeSelect(sql,params);
			// An order with no delivery details returns straight after the status change.
			if(!ObjectHelper.isNULL(salesOrderDeliveryDetailList)){
				for(int i=0;i<salesOrderDeliveryDetailList.size();i++ ){
					EOTMap map = (EOTMap)salesOrderDeliveryDetailList.get(i);
					Long congoodsdtlid = map.getLong("congoodsdtlid");
					//查询临时记录
					 sql = " select io.inoutid from bms_st_io_dtl_tmp dtl ,bms_st_io_doc_tmp io where dtl.inoutid=io.inoutid and io.sourceid=:sourceid and io.comefrom=-1";
					 params = new EOTMap();
					 params.put("sourceid", congoodsdtlid);
					 List ioRecordTmpList = dao.executeSelect(sql, params);
					 if(!ObjectHelper.isNULL(ioRecordTmpList)){
						 for(int j=0;j<ioRecordTmpList.size();j++){
							 EOTMap firstmap = (EOTMap) ioRecordTmpList.get(j);
							 Long inoutid = firstmap.getLong("inoutid");
							 IORecordTmp ioRecordTmp = (IORecordTmp) dao.findByPK(IORecordTmp.class, "inoutid", inoutid);
							 // The detail rows are fetched under lock and deleted before their
							 // header.
							 List<IORecordDetailTmp> ioRecordDetailTmpList = dao.findByPropertyWithLock(IORecordDetailTmp.class, "iORecordTmp.inoutid", inoutid);
							 if(!ObjectHelper.isNULL(ioRecordDetailTmpList)){
								 for(IORecordDetailTmp ioRecordDetailTmp : ioRecordDetailTmpList){
									 //删除临时记录细单
									 dao.delete(ioRecordDetailTmp);
								 }
							 }
							 //删除临时记录总单
							 dao.delete(ioRecordTmp);
						 }
					 }
				}
			}else{
				return salesOrder;
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			throw e;
		}

		return salesOrder;
	}
		
	
	/**
	 * Loads the order with a lock by id and passes the caller's stock-set and flags straight to
	 * saPlaceqty.
	 */
	public void saPlaceQtyTest(Long conid,Long stsetid, Long bmsgmoosrecflag, Long saconmultiexec) throws Exception{
		SalesOrder orderDoc = (SalesOrder) dao.findByPKWithLock(SalesOrder.class,"conid", conid);
		this.saPlaceqty(orderDoc,stsetid,bmsgmoosrecflag,saconmultiexec);
		
	}
	
	/**
	 * Loads the order with a lock by id and hands it to saFinishCon.
	 */
	public void saFinishConTest(Long conid) throws Exception{
		SalesOrder orderDoc = (SalesOrder) dao.findByPKWithLock(SalesOrder.class,"conid", conid);
		this.saFinishCon(orderDoc);
		
	}
	
	public void getStQtyLstTest(Long conid) throws Exception{
		SalesOrder orderDoc = (SalesOrder) dao.findByPKWithLock(SalesOrder.class,"conid", conid);
		String hql = " from StQtyLst as stlst,\n" +
				" LotNumber as lot \n" +
				"  where stlst.lotid = lot.lotid " +
				" and stlst.storageid in\n" +
				"       (select setdtl.storageid\n" + 
				"          from StsetDtl as setdtl\n" + 
				"         where setdtl.stsetid = :stsetid)\n" + 
				"   and stlst.goodsid = :goodsid\n" + 
				"   and stlst.entryid = :entryid\n" + 
				"   and trunc(lot.invaliddate, 'dd') - trunc(sysdate, 'dd') >= 0\n" + 
				"   and stlst.goodsdtlid = :goodsdetailid\n" + 
				"   and stlst.batchid >= 0\n" + 
				"   and stlst.lotid >= 0\n" + 
				"   and stlst.posid >= 0\n" + 
				"   and stlst.useflag >= 1\n" + 
				" order by lot.invaliddate asc, stlst.goodsunitflag desc";
		Map params = new HashMap();
		params.put("stsetid", 1L);
		params.put("goodsid", 4050L);
		params.put("entryid", 2050L);
		params.put("goodsdetailid", 1L);
		List<StQtyLst> stQtyLsts = dao.executeHqlSelect(hql, params);
		for(StQtyLst stQtyLst : stQtyLsts){
			System.out.println(stQtyLst.getGoods().getGoodsname()+":"+stQtyLst.getGoodsqty());
		}
		
	}
	
	/**
	 * Runs after an entity is saved. For an order line it checks that the delivery details' total
	 * does not exceed planned minus shipped and stores that total as saplaceqty. For a delivery
	 * detail it follows the save status: delete releases its outbound records, new runs a goods
	 * licence check then reserves stock and logs history, and modified releases then reserves
	 * again without the licence check.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof SalesOrderDtl){
			SalesOrderDtl salesOrderDtl = (SalesOrderDtl) entity;
			Long condtlid = salesOrderDtl.getCondtlid();
			BigDecimal plansaplaceqty = salesOrderDtl.getPlansaplaceqty();
			//已出库数量
			BigDecimal accstqty = salesOrderDtl.getAccstqty();
			if(ObjectHelper.isNULL(accstqty)){
				accstqty = BigDecimal.ZERO;
			}
			// Example: planned 20 and shipped 5 allow 15, so details summing to 16 throw while 15
			// is stored as the placed quantity.
			BigDecimal allowqty = plansaplaceqty.subtract(accstqty);
			String sql = " SELECT sum(t.dtlgoodsqty) goodsqty FROM bms_sa_con_goodsdtl t WHERE t.condtlid=:condtlid ";
			EOTMap paramap = new EOTMap();
			paramap.put("condtlid", condtlid);
			List list = dao.executeSelect(sql, paramap);
			BigDecimal sumdtlgoodsqty = BigDecimal.ZERO;
			if(list!=null && list.size()>0){
				EOTMap dtlmap = (EOTMap) list.get(0);
				sumdtlgoodsqty = dtlmap.getBigDecimal("goodsqty");
			}
			if(ObjectHelper.isNULL(sumdtlgoodsqty)){
				sumdtlgoodsqty = BigDecimal.ZERO;
			}
			if(sumdtlgoodsqty.compareTo(allowqty)>0){
				throw new EOTException("配货数量超出预分配数量，请核实！");
			}
			salesOrderDtl.setSaplaceqty(sumdtlgoodsqty);
			dao.update(salesOrderDtl);
		}
		if(entity instanceof SalesOrderDeliveryDetail){
			SalesOrderDeliveryDetail salesOrderDeliveryDetail = (SalesOrderDeliveryDetail)entity;
			BigDecimal dtlgoodsqty = salesOrderDeliveryDetail.getDtlgoodsqty();
			salesOrderDeliveryDetail.getCongoodsdtlid();
			Long condtlid = salesOrderDeliveryDetail.getCondtlid();
			SalesOrderDtl salesOrderDtl = (SalesOrderDtl) dao.findByPK(SalesOrderDtl.class, "condtlid", condtlid);
			// This is the line's placed quantity as loaded, logged in the history rows below next
			// to the detail's own quantity.
			BigDecimal saplaceqty = salesOrderDtl.getSaplaceqty();
			if(ObjectHelper.isNULL(saplaceqty)){
				saplaceqty = BigDecimal.ZERO;
			}
			
			
			Long conid = salesOrderDtl.getConid();
			
			SalesOrder salesOrder = (SalesOrder) dao.findByPK(SalesOrder.class, "conid", conid);
			// A deleted detail is released through the single-detail autoBackfixall, which throws
			// if the detail's outbound record has already been re-pointed by saExecute.
			if(entity.getDbStatus()==EOTConstant.DBSTATUS_DELETE){
				autoBackfixall(salesOrderDeliveryDetail);
			}else if(entity.getDbStatus()==EOTConstant.DBSTATUS_NEW){
				//先核实证照是否过期
				LicenseCheckResult checkResult  = newcheckLicenseWithGoods(salesOrder.getCustomid(),salesOrderDeliveryDetail.getGoodsid(),salesOrder.getEntryid());
				if(!checkResult.isPassflag()){
					throw new EOTException(checkResult.getMessage());
				}	
				insertIoDocTmp(-1L,-1L,salesOrderDeliveryDetail);
				
				String sql = "insert into bms_sacondtl_place_his(historyid,condtlid,plansaplaceqty,saplaceqty,placedate,eotstatus) values" +
				"(bms_sacondtl_place_his_seq.nextval,:condtlid,:plansaplaceqty,:saplaceqty,sysdate,0)";
				EOTMap params = new EOTMap();
				params.put("condtlid", condtlid);
				params.put("plansaplaceqty", dtlgoodsqty);
				params.put("saplaceqty", saplaceqty);
				dao.executeUpdate(sql, params);
				
			}else if(entity.getDbStatus()==EOTConstant.DBSTATUS_MODIFIED){
				// A modified detail is released first and then reserved again at its new quantity,
				// so the stock change equals the difference.
				autoBackfixall(salesOrderDeliveryDetail);
				
				insertIoDocTmp(-1L,-1L,salesOrderDeliveryDetail);
				
				String sql = "insert into bms_sacondtl_place_his(historyid,condtlid,plansaplaceqty,saplaceqty,placedate,eotstatus) values" +
				"(bms_sacondtl_place_his_seq.nextval,:condtlid,:plansaplaceqty,:saplaceqty,sysdate,0)";
				EOTMap params = new EOTMap();
				params.put("condtlid", condtlid);
				params.put("plansaplaceqty", dtlgoodsqty);
				params.put("saplaceqty", saplaceqty);
				dao.executeUpdate(sql, params);
			}
		}
		// The parent's after-save handling runs last, after both cases above.
		super.afterSaveEntity(entity);
	}
	/**
	 * 核实证照
	 * */
	public LicenseCheckResult newcheckLicense(Long companyid,Long entryid) throws Exception {
		try {
			if(companyid == null){
				throw new EOTException("未找到ID为" + companyid + "的单位!");
			}
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicense(entryid, companyid, IGspConsts.CHECK_LICENSE_TYPE_SA, GSPCompanyType.COMPANY_TYPE_CUSTOMER);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {
				throw new EOTException("证照检查失败");
			}
		}
	}
	/**
	 * 核实客户对该货品的证照
	 * */
	public LicenseCheckResult newcheckLicenseWithGoods(Long customid,Long goodsid,Long entryid) throws Exception {
		try {
			LicenseCheckResult checkResult = eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid, customid, goodsid, IGspConsts.CHECK_LICENSE_TYPE_SA);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {
				throw new EOTException("证照检查失败");
			}
		}
	}
}

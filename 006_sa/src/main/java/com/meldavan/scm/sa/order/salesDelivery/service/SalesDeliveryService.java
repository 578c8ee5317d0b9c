/*
 * Validates and post-processes saves of delivery headers (SalesDelivery) and their detail lines
 * (SalesDeliveryDtl), and moves a header between status 1 and status 2. beforeSaveEntity blocks
 * edits to a non-temporary header and blocks lines with a bad quantity or price. afterSaveEntity
 * either recomputes the header total from its stored lines or writes the summed delivered quantity
 * back to the sales line in bms_sa_dtl. confirm and unconfirm skip the entity save and update
 * BMS_SA_DELIVERY_DOC directly under a row lock. All database work goes through the injected
 * salesDeliveryDao.
 */
package com.meldavan.scm.sa.order.salesDelivery.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesDeliveryService")
@Transactional
public class SalesDeliveryService extends PubService{
	
	Logger logger = Logger.getLogger(SalesDeliveryService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("salesDeliveryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	 /**
     * 更新前检查 
     * @param dbEntity
     * @param tmpTarget
     */
 	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		
		// If the stored header has a status, the incoming copy must carry the same status, and a
		// null incoming status counts as a mismatch. This refuses a save made from a copy whose
		// status changed since it was loaded. A null stored status skips the check.
		if (dbEntity instanceof SalesDelivery) {
			//检查使用状态
			SalesDelivery salesDelivery = (SalesDelivery) dbEntity;
			Long usestatus = salesDelivery.getUsestatus();
			//目标entity
			SalesDelivery tmpSalesDelivery  = (SalesDelivery) tmpTarget;
			Long tmpusestatus = tmpSalesDelivery.getUsestatus();
			if (usestatus!=null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}
	
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof SalesDelivery) {
				SalesDelivery salesDelivery = (SalesDelivery) entity;
				Long deliveryid = salesDelivery.getDeliveryid();	
				// An existing header may be saved only while its status is TEMPORARY, and a null
				// status is treated as TEMPORARY. A new header instead copies the customer's name
				// onto itself, which needs getCustomer() to return a value.
				if (salesDelivery.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
					Long docusestatus = salesDelivery.getUsestatus();
                    if(docusestatus ==null)
                    {
                    	docusestatus = SaSettlementUsestatus.TEMPORARY;
                    }
					if (!docusestatus.equals(SaSettlementUsestatus.TEMPORARY)) {
						throw new EOTException("保存结算单失败，原因：\n总单ID为"+deliveryid+"的结算单已确定或作废，不可以新增、修改、删除！");
					}
				}else {
					 salesDelivery.setCustomname(salesDelivery.getCustomer().getCustomname());
				}
			}
			if (entity instanceof SalesDeliveryDtl) {
				SalesDeliveryDtl setdtl = (SalesDeliveryDtl)entity;
				BigDecimal goodsqty = setdtl.getGoodsqty();
				BigDecimal unitprice = setdtl.getUnitprice();
				// The quantity check rejects only a null or zero value. The price check below
				// requires a value strictly above zero.
				if (goodsqty ==null || DoubleArith.compareTo(goodsqty, BigDecimal.ZERO) == 0)
				{
					throw new EOTException("保存结算单失败，原因：\n结算数量不能等于0");
				}
				
				if (DoubleArith.compareTo(unitprice, BigDecimal.ZERO)<=0)
				{
					throw new EOTException("保存结算单失败，原因：\n单价必须大于0");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure is rethrown as EOTException. Messages that already start with the
			// save-failure prefix are kept. Anything else, such as a NullPointerException, is
			// replaced by the generic save-failure text, so the real cause appears only in the
			// printed stack trace.
			if (e.getMessage() != null && e.getMessage().startsWith("保存结算单失败")) {
				throw new EOTException(e.getMessage());
			}else {
				throw new EOTException("保存结算单失败!");
			}
		}
		super.beforeSaveEntity(entity);
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof SalesDelivery) {
				// The header total is rebuilt from the detail rows read back from the database by
				// deliveryid, not from the entity in memory. For example, lines of 10.50 and 4.25
				// give 14.75, and a header with no lines gets 0.
				BigDecimal totals=BigDecimal.ZERO;
				SalesDelivery salesDelivery = (SalesDelivery) entity;
				Long deliveryid = salesDelivery.getDeliveryid();
				List<SalesDeliveryDtl> list = this.getDao().findByProperty(SalesDeliveryDtl.class, "deliveryid", deliveryid);
				if(list!=null && list.size()>0)
				{
					for(int i=0;i<list.size();i++)
					{
						SalesDeliveryDtl isalesDeliveryDtl = list.get(i);
						// A line whose total_line is null makes add throw, and the caller then
						// sees the generic save-failure message.
						BigDecimal total_line = isalesDeliveryDtl.getTotal_line();
						totals = totals.add(total_line);
						salesDelivery.setTotal(totals);
					}
				}else if(list==null || list.size()<=0)
				{
					salesDelivery.setTotal(totals);
				}
				salesDelivery.getDbStatus();
				// The recomputed total is written with an explicit update, because it is set after
				// the header itself has been saved.
				this.dao.update(salesDelivery);
			}
			else if(entity instanceof SalesDeliveryDtl)
			{
				SalesDeliveryDtl salesDeliveryDtl = (SalesDeliveryDtl) entity;
				Long salesdtlid = salesDeliveryDtl.getSalesdtlid();	
				//汇总发货数量，回写到销售明细的发货数量
				String sql = "SELECT sum(t.goodsqty) goodsqty\n" + 
						"  FROM BMS_SA_Delivery_Dtl t, BMS_SA_Delivery_Doc a\n" + 
						" WHERE t.deliveryid = a.deliveryid\n" + 
						"   and t.salesdtlid =:salesdtlid\n" + 
						"";
				EOTMap paramap = new EOTMap();
				paramap.put("salesdtlid", salesdtlid);
				// The sum covers goodsqty on every delivery line that points at this sales line,
				// across all delivery headers. The written value is therefore the cumulative
				// delivered quantity, not just this line's. The join leaves out lines whose header
				// row is missing.
				List list = this.dao.executeSelect(sql,paramap);
				BigDecimal tickedqty = null;
				if (list != null && list.size() > 0) {
					EOTMap firstmap = (EOTMap) list.get(0);
					tickedqty = firstmap.getBigDecimal("goodsqty");
				}else{
					tickedqty = BigDecimal.ZERO;
				}
				// SUM over no matching rows returns one row holding null, so both an empty result
				// and a null sum are written as zero.
				if (ObjectHelper.isNULL(tickedqty)) {
					tickedqty = BigDecimal.ZERO;
				}
				String updatesql = " update bms_sa_dtl t set t.deliveryqty=:tickedqty WHERE t.salesdtlid=:salesdtlid";
				// paramap already holds salesdtlid from the select, so only the new quantity is
				// added.
				paramap.put("tickedqty", tickedqty);
				this.dao.executeUpdate(updatesql, paramap);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (e.getMessage() != null && e.getMessage().startsWith("保存结算单失败")) {
				throw new EOTException(e.getMessage());
			}else {
				throw new EOTException("保存结算单失败!");
			}
		}
		super.afterSaveEntity(entity);
	}
	
	//确定
	public SalesDelivery confirm(SalesDelivery oldEntity) throws Exception
	{
		
		// The header row is re-read with FOR UPDATE, so the status test and the update act on the
		// locked current row rather than the caller's copy. Status 1 is refused as already
		// confirmed. A null status becomes -1 and is confirmed like any other value.
		Long deliveryid = oldEntity.getDeliveryid();
    	EOTMap paramap = new EOTMap();
    	paramap.put("deliveryid", deliveryid);
    	String sql = " select * from BMS_SA_DELIVERY_DOC t where t.deliveryid=:deliveryid for update";
    	List list =  this.dao.executeSelect(sql, paramap);
    	if (list != null && list.size()>0) {
    		EOTMap map = (EOTMap) list.get(0);
			Long usestatus = map.getLong("usestatus");
			if (ObjectHelper.isNULL(usestatus)) {
				usestatus = -1L;
			}
			if (usestatus==1) {
				throw new EOTException("已经是确定状态，请核实！");
			} else {
				// The confirm date comes from the database clock in the update. The returned
				// entity gets getServerDate() instead of a value read back.
				String updatesql = " update BMS_SA_DELIVERY_DOC t set t.usestatus=:usestatus,t.confirmdate=sysdate,t.confirmmanid=:confirmmanid where  t.deliveryid=:deliveryid";
				paramap.put("usestatus", 1l);
				paramap.put("confirmmanid", this.getErpServerUser().getEmployeeId());
				this.dao.executeUpdate(updatesql, paramap);
				oldEntity.setUsestatus(1l);
				oldEntity.setConfirmdate(this.getServerDate());
				oldEntity.setConfirmmanid(this.getErpServerUser().getEmployeeId());
				return oldEntity;
			}
		} else {
			// Reached when no header row matches the id, for example after a delete.
			throw new EOTException("数据已不存在");
		}
	}
	
	//反确定
		public SalesDelivery unconfirm(SalesDelivery oldEntity) throws Exception
		{
			
			// Follows the same locked re-read as confirm. Status 2 is refused as already
			// temporary, and any other status, including null, is set to 2 with confirm date and
			// confirming employee cleared in the row.
			Long deliveryid = oldEntity.getDeliveryid();
	    	EOTMap paramap = new EOTMap();
	    	paramap.put("deliveryid", deliveryid);
	    	String sql = " select * from BMS_SA_DELIVERY_DOC t where t.deliveryid=:deliveryid for update";
	    	List list =  this.dao.executeSelect(sql, paramap);
	    	if (list != null && list.size()>0) {
	    		EOTMap map = (EOTMap) list.get(0);
				Long usestatus = map.getLong("usestatus");
				if (ObjectHelper.isNULL(usestatus)) {
					usestatus = -1L;
				}
				if (usestatus==2) {
					throw new EOTException("已经是临时状态，请核实！");
				} else {
					String updatesql = " update BMS_SA_DELIVERY_DOC t set t.usestatus=:usestatus,t.confirmdate=null,t.confirmmanid=null where  t.deliveryid=:deliveryid";
					paramap.put("usestatus", 2l);
					this.dao.executeUpdate(updatesql, paramap);
					// Only usestatus and confirmdate are copied onto the returned entity, so its
					// confirmmanid keeps whatever value it held before.
					oldEntity.setUsestatus(2l);
					oldEntity.setConfirmdate(null);
					return oldEntity;
				}
			} else {
				throw new EOTException("数据已不存在");
			}
		}
}

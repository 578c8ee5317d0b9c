/*
 * Manages cost-setting detail rows in bms_cost_set_dtl and the cost-management rows generated from
 * them. changeUsestatus and confirm move a detail between status 1, 2 and -1. Before confirming,
 * both check that no other row with the same key is already in status 2, and both stamp the
 * modifier and date before updating. recount reloads a detail, finds the sales lines that match
 * its goods, customer, entry and period, voids any existing cost-management row for a line, and
 * saves a freshly computed one. All methods use the DAO injected as costSetDtlDao and run inside
 * the class-level transaction.
 */
package com.meldavan.scm.sa.base.setupcost.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDoc;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.base.setupcost.domain.TimeInfo;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("costSetDtlService")
@Transactional
public class CostSetDtlService extends SaService{
	Logger logger = Logger.getLogger(CostSetDtlService.class);
	/**
	 * DAO injected by the costSetDtlDao qualifier; the methods reach it both through getDao() and
	 * directly.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("costSetDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * 状态设定方法
	 * @param costSetDtl
	 * @param type confirm / unconfirm / invalid
	 * @return CostSetDtl
	 * @throws Exception
	 */
	public CostSetDtl changeUsestatus(CostSetDtl costSetDtl,String type) throws Exception {
		// Only the ID is taken from the caller's object, because the object is replaced below by
		// the stored row, so other fields the caller changed are not saved.
		Long costdtlid = costSetDtl.getCostdtlid();
		try{
			// Reloads the stored row by primary key, so the status checks below use the database
			// state rather than the caller's copy.
			costSetDtl = (CostSetDtl)this.getDao().findByPKWithLock(CostSetDtl.class,"costdtlid",costdtlid);
			if(costSetDtl==null){
				throw new EOTException("没有找到ID为" + costdtlid + "的细单数据");
			}
			//检查是否已作废
			Long usestatus = costSetDtl.getUsestatus();
			// Status -1 marks a voided row, and nothing can be done from it, not even a second
			// invalid.
			if(usestatus.equals(-1L)){
				throw new EOTException("ID为" + costdtlid + "的细单数据已作废不能操作");
			}
			// A type other than confirm, unconfirm or invalid changes no status but still reaches
			// the modifier stamp and the update below.
			if("confirm".equals(type)){
				if(usestatus.equals(2L)){
					throw new EOTException("ID为" + costdtlid + "的细单数据已确定不能重复操作");
				}
				//检查运行单据
				List costsetdocList = dao.findByProperty(CostSetDoc.class, "costdtlid", costdtlid);
						
				if (costsetdocList != null) {
					costsetdocList.size();
				}
				//确定时检查相同名称是否有正式状态单据
				String sql=" select * from  bms_cost_set_dtl where areasalerid=:areasalerid and costname=:costname and usestatus=2" ;
				Map param=new HashMap();
				param.put("areasalerid", costSetDtl.getAreasalerid());
				param.put("costname", costSetDtl.getCostname());
				List<Map> excuteSelect = this.getDao().excuteSelect(sql, param);
				if(excuteSelect.size()>0){
					throw new EOTException("该名称费用已经有正式状态单据，请作废后再生成新的确定单据");
				}
				costSetDtl.setUsestatus(2L);
			}else if("unconfirm".equals(type)){
				if(!usestatus.equals(2L)){
					throw new EOTException("ID为" + costdtlid + "的细单数据不是确定状态，不能回退确定！");
				}
				// Rolling back from confirmed returns the row to status 1, the unconfirmed working
				// state.
				costSetDtl.setUsestatus(1L);
				
			}else if("invalid".equals(type)){
				// Voiding is allowed from any status that is not already -1, whether confirmed or
				// not.
				costSetDtl.setUsestatus(-1L);
			} 
			costSetDtl.setModifymanid(this.getErpServerUser().getEmployeeId());
			costSetDtl.setInputMan(this.getErpServerUser());
			costSetDtl.setModifydate(this.getServerDate());
			this.getDao().update(costSetDtl);
		}catch (Exception e) {
			// Business errors keep their own message; any other failure, such as a DAO exception,
			// becomes a generic status-change error without the original exception attached.
			if(e instanceof EOTException){
				throw (EOTException)e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return costSetDtl;
	}
	
	/**
	 * 重新计算费用管理
	 * 逻辑：1.查出销售单据明细中符合费用定义中的客户，产品，销售时间，销售单位的数据，存在的费用管理单据作废，并重新生成费用管理
	     2.生成费用管理
	 * @param costSetDtl
	 * @param timeInfo 统计时间段
	 * @return CostSetDtl
	 * @throws Exception
	 */
	public CostSetDtl recount(CostSetDtl costSetDtl,TimeInfo timeInfo)
			throws Exception {
		Long costdtlid = costSetDtl.getCostdtlid();		
		try {
			costSetDtl = (CostSetDtl)this.getDao().findByPKWithLock(CostSetDtl.class,"costdtlid",costdtlid);
			if(costSetDtl == null){
				throw new EOTException("没有找到ID为" + costdtlid + "的细单数据");
			}
			Long costname = costSetDtl.getCostname();
			// The area-salesman record supplies the entry ID used to filter sales documents, plus
			// the area and salesman name copied onto each generated row.
			AreaSaler areaSaler = (AreaSaler)this.getDao().findByPK(AreaSaler.class,"areasalerid",costSetDtl.getAreasalerid());
			Long entryid = areaSaler.getEntryid();
			//1.查出销售单据明细中符合费用定义中的客户，产品，销售时间，销售单位的数据
			//且该销售明细在同名费用的费用管理表中不存在有效记录
			String sql = "select dtl.* from bms_sa_dtl dtl ,bms_batch_def def where dtl.batchid=def.batchid and not exists (select 1 from "
				+ "bms_cost_manage t,bms_cost_set_dtl t1 where t.costsetdelid=t1.costdtlid and t1.costname=:costname and t.saledtlid=dtl.salesdtlid  and t.usestatus>-1 ) and dtl.goodsid = :goodsid and dtl.salesid in (select doc.salesid from bms_sa_doc doc where doc.salesid=dtl.salesid  " +
					" and doc.usestatus=1 and doc.customid=:customid and doc.entryid=:entryid and doc.credate between trunc(:start) and trunc(:end)+1)";	
					
			Map param = new HashMap();
			param.put("costname",costname);
			param.put("goodsid", costSetDtl.getGoodsid());
			param.put("customid", costSetDtl.getCustomid());
			param.put("entryid", entryid);
			param.put("start", timeInfo.getStart());
			param.put("end", timeInfo.getEnd());
			List<Map> sadtlList = this.getDao().executeSelect(sql,param);
			//2.查找费用管理中符合条件的明细
			sql = "select * from  bms_cost_manage t where t.costsetdelid = :costsetdelid "+
				  "and t.usestatus in (1,2) and t.sadate between trunc(:start) and trunc(:end)+1";			
			param.put("costsetdelid", costdtlid);
			List<Map> manageList = this.getDao().executeSelect(sql,param);
			Map<Long,EOTMap> tempMap = new HashMap<Long,EOTMap>(); 
			for(Map map : manageList){
				EOTMap eotMap = (EOTMap)map;
				// If two rows share a sales line ID, the later row in the result list replaces the
				// earlier one in the map.
				tempMap.put(eotMap.getLong("saledtlid"), eotMap);
			}
			for(Map map : sadtlList){
				EOTMap sadtl = (EOTMap)map;
				Long sadtlid = sadtl.getLong("salesdtlid");
				if(tempMap.containsKey(sadtlid)){
					EOTMap manageEotmap = tempMap.get(sadtlid);
					Long usestatus = manageEotmap.getLong("usestatus");
					//状态为3的明细跳过，不再重复生成
					if(usestatus.equals(3L)){
						continue;
					}
					//若已生成的细单单据，则作废重新生成
					Long costmanageid = manageEotmap.getLong("costmanageid");
					// The old row is voided (-1) rather than deleted, and a replacement for the
					// same sales line is created below.
					CostManage costManage = (CostManage) getDao().findByPKWithLock(CostManage.class, "costmanageid", costmanageid);
					costManage.setUsestatus(-1L); //作废
					getDao().update(costManage);
				}
				Long batchid = sadtl.getLong("batchid");
				BatchNumber batchNumber = (BatchNumber)getDao().findByPK(BatchNumber.class, "batchid",batchid);
				batchNumber.getUnitprice();
				// The sales document supplies the sale date and entry stored on the new row.
				SalesDoc sadoc = (SalesDoc)getDao().findByPK(SalesDoc.class, "salesid", sadtl.getLong("salesid"));
				//费用管理创建
				CostManage costManage = new CostManage();
				costManage.setCustomid(costSetDtl.getCustomid());				
				costManage.setGoodsid(costSetDtl.getGoodsid());
				costManage.setArea(areaSaler.getArea());
				costManage.setSalername(areaSaler.getSalername());
				costManage.setSaledtlid(sadtlid);
				costManage.setUnitprice(sadtl.getBigDecimal("unitprice"));
				costManage.setGoodsuseqty(sadtl.getBigDecimal("goodsqty"));
				costManage.setCredate(this.getServerDate());
				costManage.setSadate(sadoc.getCredate());
				costManage.setEntryid(sadoc.getEntryid());
				costManage.setCostsetdelid(costSetDtl.getCostdtlid());
				costManage.setCostvalue(costSetDtl.getOnescale());
				// New cost-management rows are created directly in status 2.
				costManage.setUsestatus(2L);
				// The cost amount uses the first positive setting, in this order: per-unit amount
				// times quantity, then percentage times line total, then a fixed sum. If none is
				// positive, the total stays zero. Example: onedividend 2 and goodsqty 50 give 100.
				BigDecimal costtotal = BigDecimal.ZERO;
				//单笔产品销售金额
				if(!ObjectHelper.isNULL(costSetDtl.getOnedividend())&&costSetDtl.getOnedividend().compareTo(BigDecimal.ZERO)>0){
					costtotal=costSetDtl.getOnedividend().multiply(sadtl.getBigDecimal("goodsqty"));
				}
				//百分比
				else if(!ObjectHelper.isNULL(costSetDtl.getSunscale())&&costSetDtl.getSunscale().compareTo(BigDecimal.ZERO)>0){					
					costtotal=costSetDtl.getSunscale().multiply(sadtl.getBigDecimal("total_line"));
				}				
				//固定数值
				else if(!ObjectHelper.isNULL(costSetDtl.getSumdividend())&&costSetDtl.getSumdividend().compareTo(BigDecimal.ZERO)>0){
					costtotal=costSetDtl.getSumdividend();
				}
				// The discount scales whichever amount was chosen, e.g. 100 × 0.9 = 90. A null
				// discount makes multiply throw, which surfaces as the generic failure below.
				costManage.setCosttotal(costtotal.multiply(costSetDtl.getDiscount()));
				// costvalue is set again here to the per-unit amount, which replaces the onescale
				// value set above.
				costManage.setCostvalue(costSetDtl.getOnedividend());
				costManage.setCostscale(costSetDtl.getSunscale());
				getDao().save(costManage);

			}
		} catch (Exception e) {
			// As in changeUsestatus, EOTException messages pass through unchanged and any other
			// exception becomes a generic processing error.
			if(e instanceof EOTException){
				throw (EOTException)e;
			}else{
				throw new EOTException("处理失败");
			}
		}
		return costSetDtl;
	}
	
	/**
	 * 确定
	 * 检查相同货品、客户、区域业务员是否已有确定状态的单据
	 */
	public Map confirm(EOTEntity costSetDtlEntity,Map paramsMap) throws Exception {
		// Unlike changeUsestatus, confirm does not reload the row, so its status check and the
		// update use the caller's field values.
		CostSetDtl costSetDtl = (CostSetDtl)costSetDtlEntity;
		Map resultMap = new HashMap();
		Long costdtlid = costSetDtl.getCostdtlid();
		Long usestatus = costSetDtl.getUsestatus();
		if(usestatus.equals(2L)){
			throw new EOTException("ID为" + costdtlid + "的单据已确定不能重复操作");
		}
		Long goodsid = costSetDtl.getGoodsid();
		Long customid = costSetDtl.getCustomid();
		Long areasalerid = costSetDtl.getAreasalerid();	
		// Here uniqueness is per goods, customer and area salesman among status-2 rows, a
		// different key from the cost-name rule in changeUsestatus.
		String sql = "select * from bms_cost_set_dtl where goodsid="+goodsid+" and usestatus=2 "
				+ "and customid="+customid+" and areasalerid="+areasalerid;
		List<Map> excuteSelect = this.getDao().executeSelect(sql);
		if(excuteSelect.size()>0){
			throw new EOTException("货品ID"+goodsid+"已有正式状态单据，请作废后再生成新的确定单据");
		}
		costSetDtl.setUsestatus(2L);
		costSetDtl.setModifydate(this.getServerDate());
		costSetDtl.setModifymanid(this.getErpServerUser().getEmployeeId());
		this.getDao().update(costSetDtl);
	
		
		// The caller receives the updated entity under CostSetDtl and a success message under
		// domessage.
		resultMap.put("CostSetDtl", costSetDtl);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}
		 
	
	
	
	
	
}

/*
 * Handles sales order detail lines. Invalidating a line locks its order header and the line
 * itself, checks that the change is allowed, zeroes the line, and recomputes the header's line
 * count and total from the lines that remain valid. The other two methods are thin wrappers: one
 * runs a license check through the GSP check component, and one fetches goods prices using the
 * inherited SaService logic.
 */
package com.meldavan.scm.sa.base.salesorder.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.ERPGSPCheckImpl;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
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

@Service("salesOrderDtlService")
@Transactional
public class SalesOrderDtlService extends  SaService {
	
	Logger logger = Logger.getLogger(SalesOrderDtlService.class);
	
	/**
	 * Injected through the setter below. Used to lock and update both SalesOrder and SalesOrderDtl
	 * rows, not only detail lines.
	 */
	private EOTDao dao;

	@Autowired
	@Qualifier("ERPGSPCheckImpl")
	private ERPGSPCheckImpl eRPGSPCheckImpl;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("salesOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 作废销售订单细单
	 */
	@Override
	public EOTEntity invalid(EOTEntity entity) throws Exception {
		SalesOrderDtl salesOrderDtl =(SalesOrderDtl) entity;
		if (ObjectHelper.isNULL(salesOrderDtl))
			throw new RuntimeException("没有找到对应的销售订单细单！");
		try{
			//1.得到总单ID
			Long conid =salesOrderDtl.getConid();
			//通过总单id锁表获取总单对象
			SalesOrder  salesOrder=(SalesOrder)dao.findByPKWithLock(SalesOrder.class, "conid", conid);		
			//判断总单对象是否存在
			if(ObjectHelper.isNULL(salesOrder))
				throw new RuntimeException("总单ID为"+conid+"的销售订单没有找到！");
			//销售订单总单的使用状态
			Long docUsestatus =salesOrder.getUsestatus()==null? 0:salesOrder.getUsestatus();
			// A null header usestatus counts as 0, so only a header in the CONFIRMED state can
			// have lines invalidated.
			if(!docUsestatus.equals(PubConstant.saOrderConstant.CONFIRMED))
				throw new RuntimeException("所选销售订单总单不是正式状态，不能作废！");
			
			//2.取得细单对象
			//1)对象既是传入的参数是前台传过来的对象数据不可靠，所以重新锁表获取细单对象
			Long condtlid = salesOrderDtl.getCondtlid();
			// The passed-in entity only supplies condtlid. Every later check and update uses this
			// locked copy, not the caller's data.
			salesOrderDtl=(SalesOrderDtl)dao.findByPKWithLock(SalesOrderDtl.class, "condtlid",condtlid);
			//2)用锁表获取的细单对象取无效标志
			Long invalidflag= salesOrderDtl.getInvalidflag()==null? 0:salesOrderDtl.getInvalidflag();
			// A null invalidflag counts as 0, so only a flag of exactly 1 marks the line as
			// already invalidated.
			if(invalidflag.equals(1L))
				throw new RuntimeException("ID为"+salesOrderDtl.getCondtlid()+"的销售订单细单已经作废了！");
			//判断细单是不是已经配货
			BigDecimal saplaceqty = salesOrderDtl.getSaplaceqty();
			// A null or zero saplaceqty passes. Any nonzero allocated quantity blocks
			// invalidation.
			if(!ObjectHelper.isNULL(saplaceqty) && saplaceqty.compareTo(BigDecimal.ZERO)!=0)
				throw new RuntimeException("ID为"+condtlid+"的销售订单细单已经配货，不能作废！");
			//3.更新细单状态
			salesOrderDtl.setInvalidflag(1L);
			// Records who invalidated the line and when, using the current ERP server user and the
			// database server time.
			salesOrderDtl.setInvalidMan(getErpServerUser());
			salesOrderDtl.setInvalidmanid(getErpServerUser().getEmployeeId());
			salesOrderDtl.setInvalidtime(dao.getServerSysDate());
			
			//4.数量、单价、金额清零
			salesOrderDtl.setGoodsqty(BigDecimal.ZERO);
			// Quantities, price and line total are cleared along with the flag.
			salesOrderDtl.setGoodsuseqty(BigDecimal.ZERO);
			salesOrderDtl.setUnitprice(BigDecimal.ZERO);
			salesOrderDtl.setTotal_line(BigDecimal.ZERO);
			dao.update(salesOrderDtl);			

			//5.统计细单金额等总单信息
			String hql ="from "+SalesOrderDtl.class.getName()+" as o where o.conid=:conid and nvl(o.invalidflag,0)=0 ";
			Map params = new HashMap();
			params.put("conid", conid);
			List<SalesOrderDtl> salesOrderDtls=dao.executeHqlSelect(hql, params);
			
			BigDecimal docTotal=BigDecimal.ZERO;
			// If the query finds no valid lines, every line is now invalid. The header is then
			// reset to usestatus 0 with zero lines and a zero total.
			if(!ObjectHelper.isNULL(salesOrderDtls)){
				for(SalesOrderDtl saOrderDtl :salesOrderDtls){
					BigDecimal total_line = saOrderDtl.getTotal_line()==null?BigDecimal.ZERO:saOrderDtl.getTotal_line();
					docTotal =docTotal.add(total_line);
				}
				salesOrder.setDtl_lines((long)salesOrderDtls.size());
				salesOrder.setTotal(docTotal);
			}else{
				//细单全部作废
				salesOrder.setUsestatus(0l);				
				salesOrder.setDtl_lines(0l);
				salesOrder.setTotal(BigDecimal.ZERO);
			}
			dao.update(salesOrder);
			return salesOrderDtl;
		}catch(Exception e){
			e.printStackTrace();
			logger.error(e);
			// Rethrows the original exception after logging it, so callers see the real failure.
			throw e;
		}
	}
	/**
	 * 销售证照检查
	 * @param customid
	 * @param goodsid
	 * @param entryid
	 * @throws Exception
	 */
	public LicenseCheckResult newcheckLicenseWithGoods(Long customid,Long goodsid,Long entryid)
			throws Exception {
		try {
			// Arguments are passed to the check component in a different order (entry, customer,
			// goods), plus the sales license check type.
			LicenseCheckResult checkResult =  eRPGSPCheckImpl.newcheckLicenseWithGoods(entryid, customid, goodsid, IGspConsts.CHECK_LICENSE_TYPE_SA);
			return checkResult;
		} catch (Exception e) {
			e.printStackTrace();
			// EOTExceptions pass through unchanged. Any other failure is replaced by a generic
			// EOTException without its cause attached.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("证照检查失败");
			}
		}
	}
	/**
	 * 获取商品销售价格信息
	 */
	public Map getPriceInfo(Customer customer,Goods goods,Entry entry) throws Exception{
		
        // Delegates entirely to the inherited getSaGoodsPrice and returns its map as is.
        Map map =getSaGoodsPrice(customer,goods,entry);
        return map;
		
	}
}

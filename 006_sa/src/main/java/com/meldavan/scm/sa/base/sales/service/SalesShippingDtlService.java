/*
 * Business rules behind the sales shipping detail actions: a per-line cancel forwarded to WMS,
 * checks run before a line is entered (special-control mixing, reagent first sale, monthly sales
 * frequency) and deletion of a detail line. Each public method reads through the injected DAO. The
 * cancel and delete paths then call inherited SaService helpers (checkCanSend,
 * sendCancelOrderToWmsByDtlid, checkSalesdtl, deleteTmpStInOut, updateSaMoney). The class is
 * @Transactional, so the row lock taken during cancel and the deletes run inside a Spring
 * transaction. Failures leave as EOTException: an EOTException raised by a rule keeps its message,
 * and any other cause is replaced by a fixed message.
 */
package com.meldavan.scm.sa.base.sales.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.domain.Salesdtlxz;
import com.meldavan.scm.sa.base.sales.domain.NewReagentCheckResult;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.specialgoodscontrol.domain.SpecialGoodsControl;
import com.meldavan.scm.sa.service.SaService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesShippingDtlService")
@Transactional
public class SalesShippingDtlService extends SaService{

	Logger logger = Logger.getLogger(SalesShippingDtlService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("salesShippingDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 按细单取消，发送至WMS系统
	 * @param oldEntity
	 * @return
	 * @throws Exception 
	 */
	public EOTEntity dtlCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) oldEntity;
			Long salesid = salesShippingDtl.getSalesid();
			SalesShipping salesShipping = (SalesShipping) dao.findByPK(SalesShipping.class, "salesid", salesid);
			//订单状态校验
			Long usestatus = salesShipping.getUsestatus() == null ? 0L : salesShipping.getUsestatus().longValue();
			if (!usestatus.equals(1L)) {
				throw new EOTException("总单非正式状态，不允许按细单取消！");
			}
			Long salesdtlid = salesShippingDtl.getSalesdtlid();
			// Re-read with a row lock so storage and sendflag are checked against current data and
			// a concurrent cancel of the same line waits; the submitted entity supplies only
			// salesid and salesdtlid.
			salesShippingDtl = (SalesShippingDtl) dao.findByPKWithLock(SalesShippingDtl.class, "salesdtlid", salesdtlid);
			Long storageid = salesShippingDtl.getStorageid();
			Long entryid = salesShipping.getEntryid();
			//保管账是否有启用物流服务校验
			if (!checkCanSend(storageid, entryid)) {//不能下单至WMS
				throw new EOTException("保管账（storageid=" + storageid + "）没有启用物流服务，不允许按细单取消！");
			}
			// Only a line already sent to WMS (sendflag 1, with null counted as 0) can be
			// cancelled there.
			Long sendflag = salesShippingDtl.getSendflag() == null ? 0L : salesShippingDtl.getSendflag().longValue();
			//是否下发至WMS校验
			if (!sendflag.equals(1L)) {
				throw new EOTException("没有下发至WMS，不允许按细单取消！");
			}
			//发送取消单至WMS系统
			sendCancelOrderToWmsByDtlid(salesdtlid, 11L);
			// The locked, freshly loaded line is returned, not the submitted object.
			return salesShippingDtl;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按细单取消发送至WMS失败", e);
			// Rule violations keep their own message; any other failure, such as in the WMS send,
			// becomes the fixed message below and the cause is only logged.
			if (e instanceof EOTException) {
				throw (EOTException)e;
			}
			throw new EOTException("按细单取消发送至WMS失败！");
		}
	}
	
	/**
	 * Returns whether goodsid may be added to an order holding existsGoods. Example: existing
	 * category A and new A gives true; existing A with new B or new null gives false; existing
	 * non-special (null or PUB_GOODS_SPECIAL_CONTROL_NO) with new special gives false; both
	 * non-special gives true.
	 */
	public boolean cheackSpecialcontrol(Long existsGoods,Long goodsid){
		//当前药品的特殊药品分类
		Goods eGoods=(Goods) dao.findByPK(Goods.class, "goodsid", existsGoods);
		Long existsSpecialcontrol=eGoods.getSpecialcontrol();//当前药品的特殊药品分类
		Goods goods=(Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
		Long goodsSpecialcontrol=goods.getSpecialcontrol();//添加药品的特殊药品分类
		//当前是否是特殊药品
		if(!ObjectHelper.isNULL(existsSpecialcontrol)&&!existsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)){
             //当前药品属特殊药品
			if(!ObjectHelper.isNULL(goodsSpecialcontrol)&&goodsSpecialcontrol.equals(existsSpecialcontrol)){
				//都属于同种特殊药品
				return true;
			}else{
				//非同种特殊药品
				return false;
			}
		}else{
			//新录入药品是否特殊药品
			if(!ObjectHelper.isNULL(goodsSpecialcontrol)&&!goodsSpecialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_NO)){
                //新增药品属特殊药品
                return  false;
			}else{
				//都不是特殊药品
				return true;
			}
		}
	}
	
	public SalesShippingDtl checknew(SalesShippingDtl salesShippingDtl) throws Exception{
		Long goodsid = salesShippingDtl.getGoodsid();
		Long invoiceid=salesShippingDtl.getSalesid();//总单id
		
		return salesShippingDtl;
	}

	
	//销售验证：校验是否是试剂新品种
	public NewReagentCheckResult checkNewReagent(Long customid, Long goodsid, Long entryid, Long agentid) throws Exception{
		try {
		//true需要校验，false不需要校验
		NewReagentCheckResult newResult=new NewReagentCheckResult();
		Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
		if(goods==null){
			throw new EOTException("货品ID为"+goodsid+"的货品没有找到");
		}
		//验证商品是否是试剂商品
		if(ObjectHelper.isNULL(goods.getCategory())||!goods.getCategory().equals(3L)){
			newResult.setResult(false);
			return newResult;
		}
        // Looks for any formal order (usestatus 1) of this customer, agent, goods and entity. nvl
        // turns a missing agent on the order into -1, matching the -1 sent when agentid is null,
        // so orders without an agent match a request without one.
        String sql = "select 1 from bms_sa_doc a,bms_sa_dtl b where a.salesid=b.salesid  and a.usestatus=1 and a.customid=:customid and nvl(agentid,-1)=:agentid and b.goodsid=:goodsid and a.entryid=:entryid";    
        Map params = new HashMap();
        params.put("goodsid", goodsid);
        params.put("customid", customid);
        params.put("entryid", entryid);
        if (agentid==null) {
        	params.put("agentid", -1);
		}else{
			params.put("agentid", agentid);
		}
        List<Map> executeSelect = getDao().executeSelect(sql,params);
        // Any row means the goods was sold before, giving false; no rows gives true, meaning the
        // reagent check applies.
        if (executeSelect!=null&&executeSelect.size()>0&&executeSelect.get(0)!=null) {
        	newResult.setResult(false);
        	return newResult;
		}
        newResult.setResult(true);
		return newResult;
	} catch (Exception e) {
		e.printStackTrace();
		if (e instanceof EOTException) {
			throw (EOTException)e;
		}
		throw new EOTException("试剂新品销售检查失败");
	}
	
	}

	public NewReagentCheckResult checkFrequency(Long customid, Long goodsid, Long entryid, Long salerid) throws Exception{
		NewReagentCheckResult newResult=new NewReagentCheckResult();
		try {
			// Starts false, so goods without control settings, with a different entity or with a
			// missing or non-positive frequency return false.
			newResult.setResult(false);
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
			if(goods==null){
				throw new EOTException("货品ID为"+goodsid+"的货品没有找到");
			}
			boolean result = false;
			BigDecimal maxsalseqty = BigDecimal.ZERO;
			Long frequency = 0l;
			//先判断此商品是否是控销商品
			List<SpecialGoodsControl> specialGoodsControls = getDao().findByProperty(SpecialGoodsControl.class, "goodsid", goodsid);
			if(specialGoodsControls!=null&&specialGoodsControls.size()>0){
				//取出时间频率设置信息
				SpecialGoodsControl specialGoodsControl = specialGoodsControls.get(0);
				Long entryid2 = specialGoodsControl.getEntryid();
				//判断实体是否一致
				if(entryid2.equals(entryid)){
					//判断时间频率是否有效
					frequency = specialGoodsControl.getFrequency();
					if(frequency!=null&&frequency>0l){
						//是控销商品，且包含控销计划，进行校验
						result = true;
					}
					//取出控销数量
					maxsalseqty = specialGoodsControl.getMaxsalseqty();
					// Returned whenever the entity matches, even when the frequency is missing or
					// zero.
					newResult.setMaxsalseqtyresult(maxsalseqty);
				}
			}
			
	        if(result){
	    		// Selects formal orders dated within SYSDATE's calendar month, from the first day
	    		// at 00:00:01 to the last day at 23:59:59, for this customer, saler, goods and
	    		// entity.
	    		String sql = "select a.salesid from bms_sa_doc a,bms_sa_dtl b where a.salesid=b.salesid  and a.usestatus=1 and a.customid=:customid and a.salerid=:salerid and b.goodsid=:goodsid and a.entryid=:entryid"
	    			+" and (a.credate >= (select TO_DATE(TO_CHAR(SYSDATE, 'YYYY-MM') || '-01 00:00:01','YYYY-MM-DD HH24:MI:SS') MONTH_BEGIN_TIME From DUAL)) "
	    			+"and (a.credate <= (Select TO_DATE(TO_CHAR(LAST_DAY(SYSDATE), 'YYYY-MM-DD') || ' 23:59:59', 'YYYY-MM-DD HH24:MI:SS') MONTH_END_TIME From DUAL))";
	    		Map params = new HashMap();
	    		params.put("goodsid", goodsid);
	    		params.put("customid", customid);
	    		params.put("entryid", entryid);
	    		params.put("salerid", salerid);
	    		List<Map> executeSelect = getDao().executeSelect(sql,params);
	    		// The join gives one row per detail line, so an order with two lines of this goods
	    		// appears twice; each salesid is collected once, as a string.
	    		List salesidlist = new ArrayList();
	    		if(executeSelect!=null&&executeSelect.size()>0){
	    			for(int i=0;i<executeSelect.size();i++){
	    				Map map = executeSelect.get(i);
	    				String salesid = getMapValueToString(map, "salesid");
	    				if(!salesidlist.contains(salesid)){
	    					salesidlist.add(salesid);
	    				}
	    			}
					// The limit is reached when existing orders already number at least frequency.
					// Example: frequency 2 and rows with salesid 10, 10, 11 give two distinct
					// orders; 2 <= 2, so result true, nowcount 3 and setcount 2. With no rows the
					// result stays false.
					if(frequency<=salesidlist.size()){
						newResult.setResult(true);
						newResult.setNowcount(salesidlist.size()+1l);
						newResult.setSetcount(frequency);
					}
	    		}
	        }
	        
			return newResult;
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				throw (EOTException)e;
			}
			throw new EOTException("销售频率检查失败");
		}
		
	}
	
	/**
	 * <p>title: handleDelete</p>
	 * <p>description: 删除销售商品单品信息</p>
	 */
	public void handleDelete(Salesdtlxz salesdtlxz) throws Exception{
		try {
			Long salesid = salesdtlxz.getSalesid();
			SalesShipping salesShipping = (SalesShipping)this.getDao().findByPK(SalesShipping.class, "salesid", salesid);
			
			Long salesdtlid = salesdtlxz.getSalesdtlid();
			SalesShippingDtl salesShippingDtl = (SalesShippingDtl) this.getDao().findByPK(SalesShippingDtl.class, "salesdtlid", salesdtlid);
			
			// checkSalesdtl runs before anything is removed, so a rejected line leaves its stock
			// occupation, the line and the header untouched.
			checkSalesdtl(salesShippingDtl);
			//删除临时库存占用数据
			deleteTmpStInOut(ComeFrom.SA, salesShippingDtl.getSalesdtlid());
			
			// The temporary stock occupation for this line, keyed by ComeFrom.SA and the line id,
			// is removed first; updateSaMoney is then called with the header loaded before the
			// delete.
			this.getDao().delete(salesShippingDtl);
			
			updateSaMoney(salesShipping);
		} catch (Exception fixe) {
			logger.error(fixe.getMessage());
			fixe.printStackTrace();
			// An EOTException message is kept, prefixed with a newline; any other exception is
			// replaced by the fixed message below and is only logged.
			if(fixe instanceof EOTException){
            	throw new EOTException("\n"+fixe.getMessage()); 
            }
			throw new EOTException("库存不足，请修改销售数量。");
		}
	}
}

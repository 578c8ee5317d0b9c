/*
 * Transactional service for proxy inbound orders, with its DAO injected by the name
 * proxiesInOrderDao. ProxiesInOrderAction calls its confirm once per order. Because of the
 * class-level @Transactional, each confirm runs in a transaction, and the order row and linked IO
 * records it locks are read and posted through the inherited keepin within that call.
 */
package com.meldavan.scm.st.order.proxiesinorder.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.service.StService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description 代管入库
 */
@Service("proxiesInOrderService")
@Transactional
public class ProxiesInOrderService extends StService {

	Logger logger = Logger.getLogger(ProxiesInOrderService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proxiesInOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
    /**
     * 按单确定
     * 1、根据eraid查找代管入库单并加锁
     * 2、只有临时状态的单据才可以确定
     * 3、查出该单明细生成的入库单(comefrom = 11)，逐一加锁后执行keepin
     * 4、修改单据状态为确定
     */
    public ProxiesInOrder confirm(ProxiesInOrder oldproxiesInOrder)throws Exception{
    	ProxiesInOrder proxiesInOrder = oldproxiesInOrder;
		try{
	    	Long eraid = oldproxiesInOrder.getEraid();
	    	// The order is re-read under lock by its eraid, so the status check below sees the
	    	// stored value rather than the client's copy.
	    	proxiesInOrder = (ProxiesInOrder) dao.findByPKWithLock(ProxiesInOrder.class, "eraid", eraid);
	    	if (ObjectHelper.isNULL(proxiesInOrder)) {
				throw new EOTException("没有找到ID为："+eraid+"的代管入库单");
			}
	    	
	    	// 只有临时状态的单据才可以确认
	    	Long usestatus=proxiesInOrder.getUsestatus();
	    	// A null status is treated as 0, the only value accepted here.
	    	if(usestatus==null)usestatus=0L;
	    	if(!usestatus.equals(0L)){
	    		throw new EOTException("请选择临时的单据进行确定");
	    	}
	    	
	    	// This selects the inoutid of IO documents whose comefrom is 11 and whose sourceid is
	    	// one of this order's eradtlid values in bms_st_era_dtl.
	    	String sql = "select inoutid  " +
			" from bms_st_io_doc " +
			" where comefrom = 11 " +
			"and sourceid in " +
			"(select eradtlid from bms_st_era_dtl where eraid =" +eraid +")";
			List iolist = dao.executeSelect(sql);
			if (iolist==null||iolist.size()<1) {
				throw new EOTException("ID为"+eraid+"的代管入库单没有生成入库单");
			}else{
				for (int i = 0; i < iolist.size(); i++) {
					Map  ioMap =  (Map)iolist.get(i);
					// Each row map holds inoutid as a BigDecimal, which is narrowed to Long for
					// the locked lookup.
					BigDecimal ids = (BigDecimal) ioMap.get("inoutid");
					Long inoutid =  ids.longValue();
					IORecord iORecord = (IORecord) dao.findByPKWithLock(IORecord.class, "inoutid", inoutid);
					this.keepin(iORecord, false, null);
				}
				//修改单据状态 为确定 
				proxiesInOrder.setUsestatus(1L);
				dao.update(proxiesInOrder);
			}
		}catch (Exception e) {
			// An EOTException is rethrown unchanged. Any other exception has its stack trace
			// printed and is replaced by an EOTException carrying 确定失败.
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
    	return proxiesInOrder;
    }
}

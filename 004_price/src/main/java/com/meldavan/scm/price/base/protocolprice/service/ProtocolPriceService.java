/*
 * Server-side service for protocol price records: the protocolPriceDao bean is injected and
 * exposed to PriceService through getDao, so base methods work on the same DAO. Before a save, it
 * refuses a second active record for the same customer, goods and entry, then runs the base save
 * hook. Two status changes act on a row reloaded by prid: leaderApprove moves an unset or STOP use
 * status to NORMAL, and stopuse moves status 1 to 0. Any failure other than EOTException comes
 * back as an EOTException with a fixed message.
 */
package com.meldavan.scm.price.base.protocolprice.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.price.service.PriceService;
import com.meldavan.scm.pub.constant.ErpUsestatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("protocolPriceService")
@Transactional
public class ProtocolPriceService extends PriceService {
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	private EOTDao dao;
	
	@Autowired
	@Qualifier("protocolPriceDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		ProtocolPrice protocolPrice = (ProtocolPrice) entity;
		// A duplicate is any stored row with the same customid, goodsid and entryid whose
		// wf_status differs from 5, where nvl reads a null wf_status as 0.
		if (protocolPrice.getDbStatus() == EOTConstant.DBSTATUS_NEW){
	        Long customid = protocolPrice.getCustomid();
	        Long goodsid = protocolPrice.getGoodsid();
	        Long entryid = protocolPrice.getEntryid();
	        Map params = new HashMap();
	        params.put("customid", customid);
 	        params.put("goodsid", goodsid);
 	        params.put("entryid", entryid);
 	        params.put("wf_status", 5l);
	        String hql = "from ProtocolPrice as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and nvl(t.wf_status,0)<>:wf_status";
 			List list = getDao().executeHqlSelect(hql, params);
 			if (list !=null && list.size() >0 && list.get(0)!=null){
 				throw new EOTException("已经存在该客户对应货品协议价，不能保存");
 			}
 		}
	    else if (protocolPrice.getDbStatus() == EOTConstant.DBSTATUS_MODIFIED){
	        Long customid = protocolPrice.getCustomid();
	        Long goodsid = protocolPrice.getGoodsid();
	        Long entryid = protocolPrice.getEntryid();
	        Long prid = protocolPrice.getPrid();
	        Map params = new HashMap();
	        params.put("customid", customid);
	        params.put("goodsid", goodsid);
	        params.put("entryid", entryid);
	        params.put("prid", prid);
	        params.put("wf_status", 5l);
	        // This is the same check as for new rows, but prid<>:prid skips the record being
	        // edited. For example, editing prid 10 while prid 11 has the same triple and a null
	        // wf_status matches (0<>5), so the save is refused.
	        String hql = "from ProtocolPrice as t where t.customid=:customid and t.goodsid=:goodsid and t.entryid=:entryid and prid<>:prid and nvl(t.wf_status,0)<>:wf_status";
	        List list = getDao().executeHqlSelect(hql, params);
	        if (list !=null && list.size() >0 && list.get(0)!=null){
	            throw new EOTException("已经存在该客户对应货品协议价，不能保存");
	        }
        }
 
        super.beforeSaveEntity(entity);
    }
	
	public EOTEntity leaderApprove(EOTEntity entity, Map params)throws Exception {
		ProtocolPrice protocolPrice = null;
		try {
			ProtocolPrice protPrice = (ProtocolPrice)entity;
			Long prid = protPrice.getPrid();
				// The caller's entity only supplies the prid. The status test, the update and the
				// return value all use the reloaded instance.
				protocolPrice = (ProtocolPrice)dao.findByPKWithLock(ProtocolPrice.class, "prid", prid);
			Long usesstatus = protocolPrice.getUsestatus();
			// A null use status counts as STOP, so an unset record can be approved; any value
			// other than STOP is refused.
			if(usesstatus==null){
				usesstatus = ErpUsestatus.STOP;
			}
			if(!usesstatus.equals(ErpUsestatus.STOP)){
				throw new EOTException("已经启用，无需审批");
			}
			protocolPrice.setUsestatus(ErpUsestatus.NORMAL);
			protocolPrice.setWfmemo("审批完成");
			dao.update(protocolPrice);
		} catch (Exception e) {
			// EOTException messages pass through unchanged. Any other failure, including a null
			// reload, is replaced by a fixed message without its cause.
			if(e instanceof EOTException){
				throw e;
			}
			else{
				throw new EOTException("审批后执行逻辑报错");
			}
		}
		return protocolPrice;
	}
	
	public ProtocolPrice stopuse (ProtocolPrice oldProtocolPrice){
		ProtocolPrice protocolPrice = oldProtocolPrice;
		try {
			Long prid = protocolPrice.getPrid();
				// Unlike leaderApprove, a missing row is reported with its prid.
				protocolPrice = (ProtocolPrice)dao.findByPKWithLock(ProtocolPrice.class, "prid", prid);
			if(protocolPrice==null){
				throw new EOTException("ID为："+prid+"的单据不存在");
			}
			Long usestatus = protocolPrice.getUsestatus();
			// Only use status 1 can be stopped. The record then gets status 0, and its wf_status,
			// processInstanceId and wfmemo are set to null.
			if(!usestatus.equals(1L)){
				throw new EOTException("ID为："+prid+"的单据不是正式状态");
			}
			protocolPrice.setUsestatus(0L);
			protocolPrice.setWf_status(null);
			protocolPrice.setProcessInstanceId(null);
			protocolPrice.setWfmemo(null);
			dao.update(protocolPrice);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			else{
				e.printStackTrace();
				throw new EOTException("停用失败");
			}
		}
		return protocolPrice;
	}
	
	private Logger logger = LoggerFactory.getLogger(ProtocolPriceService.class);
}

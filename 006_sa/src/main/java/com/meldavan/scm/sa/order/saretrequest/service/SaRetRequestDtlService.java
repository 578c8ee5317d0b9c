/*
 * Invalidates one detail line of a sales-return request and can first cancel that line at the WMS.
 * dtlCancelToWms checks the header and the locked detail, sends the cancel request, then passes
 * the detail to invalid. invalid re-reads the detail, marks it invalidated and removes its
 * bms_fetch_to_saio rows. It then sets the header usestatus to 0 once no detail with a non-null
 * status remains active. All of this runs in the class-level Spring transaction through the
 * injected saRetRequestDtlDao.
 */
package com.meldavan.scm.sa.order.saretrequest.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.service.SaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 销退申请单细单Service，主要控制细单作废
 */
@Service("saRetRequestDtlService")
@Transactional
public class SaRetRequestDtlService extends SaService{
	
	Logger logger=LoggerFactory.getLogger(SaRetRequestDtlService.class);
	/**
	 * DAO
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring injects the DAO registered as saRetRequestDtlDao, and every query below goes through
	 * it, including the header lookup by SaRetRequest class.
	 */
	@Autowired
	@Qualifier("saRetRequestDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 销退申请细单作废
	 * */
	public SaRetRequestDtl invalid(SaRetRequestDtl saRetRequestDtl) throws Exception{
		Long fetchdtlid  = saRetRequestDtl.getFetchdtlid();
		// Only the id of the argument is used; the row is reloaded so the status checks see stored
		// values rather than whatever the caller sent.
		saRetRequestDtl = (SaRetRequestDtl) this.getDao().findByPK(SaRetRequestDtl.class, "fetchdtlid", fetchdtlid);
		if(saRetRequestDtl == null){
			throw new EOTException("ID为"+fetchdtlid+"的销退申请单细单没有找到，不能作废！");
		}
		Long fetchid = saRetRequestDtl.getFetchid();
		Long dtlusestatus = saRetRequestDtl.getUsestatus();
		Long sendflag = saRetRequestDtl.getSendflag();
		
		// Only details still in the not-arrived state may be invalidated, and every other status
		// is rejected here.
		if(!dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED)){
			throw new EOTException("ID为"+fetchdtlid+"的销退申请单已经作废或处理完成，不能作废！");
		}
		if(dtlusestatus.equals(PubConstant.saRetReq.DTL_USESTATUS_FINISHED)){
			throw new EOTException("细单ID为"+fetchdtlid+"的销退申请细单已有收货，不能作废！");
		}
		
		
		// A sendflag of 1 blocks invalidation, while null or any other value passes.
		if(sendflag!=null && sendflag.equals(1L)){
			throw new EOTException("ID为"+fetchdtlid+"的申请细单已经下发物流，请取消发送物流后再作废！");
		}

		
		//更新细单
		saRetRequestDtl.setUsestatus(PubConstant.saRetReq.DTL_USESTATUS_INVALIDED);
		// The send and WMS markers are cleared together with the status change, so the invalidated
		// line no longer appears as sent.
		saRetRequestDtl.setSendflag(null);
		saRetRequestDtl.setWmsstatus(null);
		saRetRequestDtl.setInvaliddate(this.getDao().getServerSysDate());
		saRetRequestDtl.setInvalidMan(this.getErpServerUser());
		
		//清理bms_fetch_to_saio中该细单的记录
		String sql = "delete from bms_fetch_to_saio where fetchdtlid =:fetchdtlid";
		Map params = new HashMap();
		params.put("fetchdtlid", fetchdtlid);
		// Only this detail's rows are removed, keyed by fetchdtlid, and the other details of the
		// same header keep theirs.
		this.getDao().excuteDelete(sql, params);
		
		//销退申请总单销退状态更新
		//是否所有细单都已经作废（使用状态为空的细单不计）
		boolean allInvalidflag = true;
		List dtllist = this.getDao().findByProperty(SaRetRequestDtl.class, "fetchid", fetchid);
		if(dtllist!=null && dtllist.size()>0){
			for(int i=0;i<dtllist.size();i++){
				SaRetRequestDtl reqdtl = (SaRetRequestDtl) dtllist.get(i);
				// A null status neither counts as active nor clears the flag; statuses
				// {invalidated, null} keep it true, and any other value sets it false.
				if(reqdtl.getUsestatus()!=null && !reqdtl.getUsestatus().equals(PubConstant.saRetReq.DTL_USESTATUS_INVALIDED)){
					allInvalidflag = false;
				}
			}
		}
		if(allInvalidflag){
			// The header usestatus becomes 0 only when no detail with a non-null status is still
			// active, and an empty detail list also leaves the flag true.
			sql="UPDATE bms_tr_fetch_doc a SET a.usestatus=0 where a.fetchid=:fetchid";
			params=new HashMap();
			params.put("fetchid", fetchid);
			this.getDao().excuteUpdate(sql, params);
		}
		return saRetRequestDtl;
	}

	/**
	 * Cancels one detail at the WMS and then invalidates it, after checking that logistics is
	 * enabled for the storage account and organization. The header must also be formal (usestatus
	 * 1) and already sent to WMS (towmsflag 1), and null flags count as 0 and fail.
	 */
	public EOTEntity dtlCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) oldEntity;
			//申请总单id
			Long fetchid = saRetRequestDtl.getFetchid();
			//申请总单
			SaRetRequest saRetRequest = (SaRetRequest) dao.findByPK(SaRetRequest.class, "fetchid", fetchid);
			//保管账id
			Long storageid = saRetRequest.getStorageid();
			//组织id
			Long entryid  = saRetRequest.getEntryid();
			//校验保管账是否启用物流
			if(!checkCanSend(storageid, entryid)){
				throw new EOTException("保管账（storageid="+storageid+"）没有启用物流服务，不允许按细单取消！");
			}
			//总单使用状态
			Long usestatus = saRetRequest.getUsestatus()==null?0:saRetRequest.getUsestatus();
			//如果总单不是正式状态，不允许取消物流
			if(!usestatus.equals(1L)){
				throw new EOTException("总单非正式状态，不允许按细单取消！");
			}
			//总单下发WMS标志
			Long towmsflag = saRetRequest.getTowmsflag()==null?0:saRetRequest.getTowmsflag();
			//如果总单未下发物流，不允许按细单取消
			if(!towmsflag.equals(1L)){
				throw new EOTException("总单此前没有下发至WMS，不允许按细单取消！");
			}
			//细单id
			Long fetchdtlid = saRetRequestDtl.getFetchdtlid();
			//作废前加锁重新查询SaRetRequestDtl
			saRetRequestDtl = (SaRetRequestDtl) this.getDao().findByPKWithLock(SaRetRequestDtl.class, "fetchdtlid", fetchdtlid);
			//细单使用状态
			Long dtlusestatus = saRetRequestDtl.getUsestatus()==null?0:saRetRequestDtl.getUsestatus();
			//判断细单销退状态
			if(!dtlusestatus.equals(1L)){
				// The status comes from the row re-read under a lock, not from the passed entity,
				// so the cancel and invalidation below run only when the stored status is 1.
				throw new EOTException("非未到货状态，不允许按细单取消！");
			}
			//发送取消请求
			sendCancelOrderToWmsByDtlid(fetchdtlid,7L);
			//作废
			invalid(saRetRequestDtl);
			//返回
			return saRetRequestDtl;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("按细单取消发送至WMS失败",e);
			// An EOTException reaches the caller with its message unchanged, while any other
			// failure is logged with its stack trace and replaced by a generic EOTException.
			if(e instanceof EOTException)
				throw e;
			else
				throw new EOTException("按细单取消发送至WMS失败！");
		}
	}

}

/*
 * Invalidates supply-order detail rows and passes per-detail cancel and partial-finish requests on
 * to the WMS. Each method first re-reads the detail by primary key with a row lock, so its checks
 * and writes act on current data. invalid marks the detail invalid, optionally marks the GSP
 * supervision ledger, and subtracts the line from its header's total and line count.
 * dtlCancelToWms and sufinish then lock the header as well and check statuses, storage sending and
 * the header's towmsflag before calling the inherited WMS senders.
 */
package com.meldavan.scm.su.order.sucondoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suConDtlService")
@Transactional
public class SuConDtlService extends SuService{
	Logger logger = Logger.getLogger(SuConDtlService.class);
	private EOTDao dao;
    @Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Spring injects the suConDtlDao bean here; getDao and the direct dao calls in the WMS methods
	 * both depend on it being set.
	 */
	@Autowired
	@Qualifier("suConDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 订单明细作废
	 * @param sucondtl
	 */
	public SuConDtl invalid(SuConDtl sucondtl) throws Exception {
		// Only the id is taken from the incoming object; every later check and write uses the
		// locked copy read from the database.
		SuConDtl newSuConDtl = (SuConDtl)this.getDao().findByPKWithLock(SuConDtl.class, "sucondtlid", sucondtl.getSucondtlid());
		SuConDoc sucondoc = newSuConDtl.getSuConDoc();
		Long dtlusestatus = newSuConDtl.getUsestatus();
		Long sendflag = newSuConDtl.getSendflag();
		// The line amount is read before any update so that the header subtraction below uses the
		// value this row held.
		BigDecimal total_line = newSuConDtl.getTotal_line();
		// A detail already sent to logistics (sendflag 1) is refused, while a null sendflag counts
		// as not sent.
		if(sendflag != null && sendflag.equals(1L)){
			throw new EOTException("ID为"+sucondtl.getSucondtlid()+"的订单细单已经下发物流，请取消发送物流后再作废！");
		}
        // Only a signed detail can be invalidated, and any other status falls through to the
        // exception in the else branch.
        if(dtlusestatus.equals(PubConstant.suConUsestatus.SIGN)){
			// Ledger rows whose sourceid is this detail id and whose source is SU are marked
			// invalid, but only when GSP is started.
			if(gspStarted()){
				//修改监管台账
				String sql ="update gsp_su_goods_record a set a.usestatus =:usestatus where a.sourceid =:sourceid and comefrom =:comefrom";
		        Map params = new HashMap();
		        params.put("usestatus", IGspConsts.GSP_RECORD_USESTATUS_INVALID);
		        params.put("sourceid", newSuConDtl.getSucondtlid());
		        params.put("comefrom", IGspConsts.GSP_SU_RECORD_COMEFROM_SU);
		        this.getDao().excuteUpdate(sql, params);
			}
        	newSuConDtl.setUsestatus(PubConstant.suConUsestatus.INVALIDED);
        	newSuConDtl.setInvaliddate(this.getDao().getServerSysDate());
        	newSuConDtl.setInvalidMan(this.getErpServerUser());
        	this.getDao().update(newSuConDtl);
        	//从总单中扣减该细单金额及细单行数
        	String sql = "update bms_su_con_doc set total = nvl(total,0)-nvl(:total_line,0), dtl_lines = nvl(dtl_lines,0) - 1 where suconid = :suconid";
    		Map params = new HashMap();
    		params.put("total_line", total_line);
    		params.put("suconid", sucondoc.getSuconid());
    		this.getDao().excuteUpdate(sql, params);
        }else{
        	throw new EOTException("状态已签，不能作废。");
        }
        return newSuConDtl;
	}
	/**
	 * 按细单取消物流
	 * @param oldEntity
	 */
	public EOTEntity dtlCancelToWms(EOTEntity oldEntity) throws Exception {
		try {
			SuConDtl suConDtl = (SuConDtl) oldEntity;
			Long sucondtlid = suConDtl.getSucondtlid();
			suConDtl = (SuConDtl)dao.findByPKWithLock(SuConDtl.class, "sucondtlid", sucondtlid);
			
			// A null status becomes 0 before the comparison, so it never throws here.
			Long dtlusestatus = suConDtl.getUsestatus()==null?0L:suConDtl.getUsestatus();
			if(!dtlusestatus.equals(PubConstant.suConUsestatus.SIGN)){
				throw new EOTException("非签订状态，不允许按细单取消！");
			}
			
			Long suconid = suConDtl.getSuconid();
			// The header is locked after the detail, and the same order is used in sufinish.
			SuConDoc suConDoc = (SuConDoc)dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);

			Long entryid = suConDoc.getEntryid();
			Long storageid = suConDtl.getStorageid();
			// The detail's storage and the header's entry id decide whether sending to the WMS is
			// allowed.
			boolean canSend = checkCanSend(storageid, entryid);
			if(!canSend) {
				throw new EOTException("保管账（storageid="+storageid+"）没有启用物流服务，不允许按细单取消！");			
			}
			
			Long usestatus = suConDoc.getUsestatus()==null?0L:suConDoc.getUsestatus();
			if(!usestatus.equals(PubConstant.suConUsestatus.SIGN)){
				throw new EOTException("总单非签订状态，不允许按细单取消！");
			}
			
			// A towmsflag of 1 is required, and a null value counts as 0.
			Long towmsflag = suConDoc.getTowmsflag()==null?0L:suConDoc.getTowmsflag();
			if(!towmsflag.equals(1L)){
				throw new EOTException("总单此前没有下发至WMS，不允许按细单取消！");
			}
			
			sendCancelOrderToWmsByDtlid(sucondtlid, 1L);
			
			return suConDtl;
		} catch(Exception e) {
			e.printStackTrace();
			logger.error("按细单取消发送至WMS失败", e);
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("按细单取消发送至WMS失败！");
		}
	}
	
	/**
	 * 按细单部分收货完成订单
	 * @param oldEntity
	 */
	public EOTEntity sufinish(EOTEntity oldEntity) throws Exception {
		try {
			SuConDtl suConDtl = (SuConDtl) oldEntity;
			Long sucondtlid = suConDtl.getSucondtlid();
			suConDtl = (SuConDtl)dao.findByPKWithLock(SuConDtl.class, "sucondtlid", sucondtlid);
			
			Long dtlusestatus = suConDtl.getUsestatus()==null?0L:suConDtl.getUsestatus();
			Long recet = suConDtl.getRecst()==null?0L:suConDtl.getRecst();
			// Both conditions must hold together: the status must be CHECKFINISH and recst must be
			// 1.
			if(!(dtlusestatus.equals(PubConstant.suConUsestatus.CHECKFINISH) && recet.equals(1L))){
				throw new EOTException("非验收完成状态或非记账状态，不允许按细单取消！");
			}
			
			Long suconid = suConDtl.getSuconid();
			SuConDoc suConDoc = (SuConDoc)dao.findByPKWithLock(SuConDoc.class, "suconid", suconid);

			Long entryid = suConDoc.getEntryid();
			Long storageid = suConDtl.getStorageid();
			boolean canSend = checkCanSend(storageid, entryid);
			if(!canSend) {
				throw new EOTException("保管账（storageid="+storageid+"）没有启用物流服务，不允许按细单部分收货完成订单！");			
			}
			
			Long usestatus = suConDoc.getUsestatus()==null?0L:suConDoc.getUsestatus();
			if(!usestatus.equals(PubConstant.suConUsestatus.SIGN)){
				throw new EOTException("总单非签订状态，不允许按细单部分收货完成订单！");
			}
			
			Long towmsflag = suConDoc.getTowmsflag()==null?0L:suConDoc.getTowmsflag();
			if(!towmsflag.equals(1L)){
				throw new EOTException("总单此前没有下发至WMS，不允许按细单部分收货完成订单！");
			}
			
			sendFinishOrderToWmsByDtlid(sucondtlid, 1L);
			
			return suConDtl;
		} catch(Exception e) {
			e.printStackTrace();
			logger.error("按细单部分收货完成订单发送至WMS失败", e);
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("按细单部分收货完成订单发送至WMS失败！");
		}		
	}
}

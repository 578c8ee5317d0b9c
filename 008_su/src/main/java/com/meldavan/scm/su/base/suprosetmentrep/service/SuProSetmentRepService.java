/*
 * Confirms and unconfirms purchase settlement adjustment documents and hooks detail-row saves,
 * each public call running in one Spring transaction. confirm reloads the header and details,
 * checks the status, rejects cash settlement when any goods carry the ephedrine control and moves
 * the header to status 1. It then writes one SuSetDtlTmp per detail and generates temporary
 * payable certificate rows. unconfirm requires those artifacts to still exist and no payment to be
 * recorded against any live detail, then reverses them. beforeSaveEntity keeps
 * bms_mv_dtl.reservestatus in step with detail rows that reference a movedtlid.
 */
package com.meldavan.scm.su.base.suprosetmentrep.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRepDtl;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SuProSetmentRep Service
 */
@Service("suProSetmentRepService")
@Transactional
public class SuProSetmentRepService extends SuService{
	Logger logger = Logger.getLogger(SuProSetmentRepService.class);
	/**
	 * Injected as suProSetmentRepDao; the methods use the field and getDao() interchangeably.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suProSetmentRepDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * A new detail with a movedtlid sets that move row's reservestatus to 2, and a deleted one
	 * sets it to 1. Other statuses, rows without movedtlid, and entities that are not details
	 * leave bms_mv_dtl untouched.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception{
		if(entity instanceof SuProSetmentRepDtl) {
			SuProSetmentRepDtl suProSetmentRepDtl = (SuProSetmentRepDtl)entity;
			int dbStatus = suProSetmentRepDtl.getDbStatus();
			Long movedtlid = suProSetmentRepDtl.getMovedtlid();
			if(dbStatus==EOTConstant.DBSTATUS_NEW.intValue() && movedtlid!=null) {
				String sql = new StringBuilder("update bms_mv_dtl t set t.reservestatus=2 where t.movedtlid=").append(movedtlid).toString();
				getDao().executeUpdate(sql);
			}else if(dbStatus==EOTConstant.DBSTATUS_DELETE.intValue() && movedtlid!=null){
				String sql = new StringBuilder("update bms_mv_dtl t set t.reservestatus=1 where t.movedtlid=").append(movedtlid).toString();
				getDao().executeUpdate(sql);
			}
		}
		// Runs after the reservation update, so the base save logic is applied to every entity
		// whichever branch was taken.
		super.beforeSaveEntity(entity);
	}
	public SuProSetmentRep confirm(SuProSetmentRep suProSetmentRep) {
		Long susetdocid = suProSetmentRep.getSusetdocid();
		try {
			// Replaces the passed-in object with the stored header, so all later checks and
			// changes use database state and not the request copy.
			suProSetmentRep=(SuProSetmentRep)dao.findByPKWithLock(SuProSetmentRep.class, "susetdocid", susetdocid);
			if(suProSetmentRep == null || susetdocid < 1) {
				throw new Exception(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算补差单没有找到！").toString());
			}
			Long usestatus = suProSetmentRep.getUsestatus();
			// A null status is treated as 0, so it fails the check below instead of throwing on
			// equals.
			usestatus = (usestatus == null) ? 0L : usestatus;
			// Only status 2 may be confirmed; for example, a header already at 1 is rejected here.
			if (!(usestatus.equals(2L))) {
				throw new Exception(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算补差单不是临时状态，不能确定！").toString());
			}
			Long settletypeid = suProSetmentRep.getSettletypeid();
			List<SuProSetmentRepDtl> suProSetmentRepDtls = dao.findByPropertyWithLock(SuProSetmentRepDtl.class, "susetdocid", susetdocid);
			if(suProSetmentRepDtls == null || suProSetmentRepDtls.size() <= 0){
				throw new Exception(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算补差细单没有找到！").toString());
			}
			// Stops at the first detail whose goods match the ephedrine control constant; a detail
			// with no goodsid aborts the whole confirm.
			boolean haveEphedirne = false;
			for(int j = 0 ; j<suProSetmentRepDtls.size() ; j++){
				SuProSetmentRepDtl suProSetmentRepDtl = suProSetmentRepDtls.get(j);
				Long goodsid = suProSetmentRepDtl.getGoodsid();
				if(goodsid == null){
					throw new Exception("采购结算补差单确定时没有查到货品!");
				}
				Goods goods = (Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
				if(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE.equals(goods.getSpecialcontrol())){
					haveEphedirne = true;
					break;
				}
			}
			// With ephedrine present a settle type is required. A null cashflag counts as 0, and
			// only cashflag 1 (cash) is refused, so 0 or null passes.
			if(haveEphedirne){
				if(settletypeid==null){
					throw new Exception("药品中含有麻黄碱类药品但无法检索支付类型");
				}else {
					SettleType settleType = (SettleType)getDao().findByPK(SettleType.class, "settletypeid", settletypeid);
					Long cashFlag = settleType.getCashflag();
					cashFlag = (cashFlag==null) ? 0L:cashFlag;
					if(cashFlag.equals(1L)){
						throw new Exception("细单中有麻黄碱类药品，不允许现金结账");
					}
				}
			}		
			//更新结算单状态
			suProSetmentRep.setUsestatus(1L);
			suProSetmentRep.setCheckMan(getErpServerUser());
			suProSetmentRep.setCheckmanid(getErpServerUser().getEmployeeId());
			suProSetmentRep.setCheckdate(dao.getServerSysDate());
			update(suProSetmentRep);
			//为每条细单写入结算细单临时记录
			for(SuProSetmentRepDtl suProSetmentRepDtl: suProSetmentRepDtls) {
				SuSetDtlTmp suSetDtlTmp = new SuSetDtlTmp();
				Long susetdtlid = suProSetmentRepDtl.getSusetdtlid();
				suSetDtlTmp.setSusetdtlid(susetdtlid);
				suSetDtlTmp.setEotstatus(0L);
				dao.save(suSetDtlTmp);
			}
			//转入到单据应付账临时表
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencerttmp(susetdocid, "BMS_SU_SET_DOC", 2L, 6L, transactionid);
		}catch(Exception ee) {
			ee.printStackTrace();
		}
		return suProSetmentRep;
	}
	
	/**
	 * Returns the reloaded header with its status reset; any EOTException raised by a failed check
	 * is rethrown to the caller.
	 */
	public SuProSetmentRep unconfirm(SuProSetmentRep suProRep) throws Exception {
		SuProSetmentRep suProSetmentRep = suProRep;
		try {
			Long susetdocid = suProRep.getSusetdocid();
			suProSetmentRep =  (SuProSetmentRep)getDao().findByPKWithLock(SuProSetmentRep.class, "susetdocid", susetdocid);
			if(suProSetmentRep==null) {
				throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算补差单没有找到！").toString());
			}
			Long usestatus = suProSetmentRep.getUsestatus();
			// Requires usestatus to equal SaSettlementUsestatus.FORMAL; a null status is refused
			// as well.
			if(usestatus==null || !usestatus.equals(SaSettlementUsestatus.FORMAL)) {
				throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算补差单不是正式状态，不能回退确定！").toString());
			}else {
				// Unlike confirm, the details are loaded without a locking call.
				List<SuProSetmentRepDtl> suRepDtlList = (List<SuProSetmentRepDtl>)getDao().findByProperty(SuProSetmentRepDtl.class, "susetdocid", susetdocid);
				if(suRepDtlList==null || suRepDtlList.size()<=0) {
					throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的销售结算补差细单没有找到！").toString());
				}else {
					//检查单据临时表中是否存在
					String hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SU_SET_DOC' and cert.certtype = 2 and cert.acctype = 6";
					Map params = new HashMap();
					params.put("sourceid", susetdocid);
					// Looks up, with a lock, the temporary certificate rows that confirm
					// generated; if none are found, unconfirm stops here.
					List certlist = getDao().executeHqlSelectWithLock(hql, params, "cert");
					if(certlist == null || certlist.size()<=0){
						throw new EOTException(new StringBuilder().append("ID为").append(susetdocid).append("的采购结算单已记应付账，不能回退确定！").toString());
					}
					
					//检查单子是否已收款，如果已收款将无法回退
					for(int i=0;i<suRepDtlList.size();i++) {
						SuProSetmentRepDtl suProSetmentRepDtl = suRepDtlList.get(i);
						Long susetdtlid = suProSetmentRepDtl.getSusetdtlid();
						Long invalidflag = suProSetmentRepDtl.getInvalidflag();
						invalidflag = (invalidflag==null) ? 0L : invalidflag;
						//作废的细单不做检查
						if(!invalidflag.equals(1L)){
							String sql = new StringBuilder().append("select count(*) count from bms_settle_pay t where t.susetdtlid =").append(susetdtlid).toString();
							List list = dao.executeSelect(sql);
							if(list != null && list.size() > 0){
								Map map = (Map)list.get(0);
								// Reads the count alias under the upper-case key COUNT as a
								// BigDecimal; compareTo returning 1 means the count is above zero.
								BigDecimal count = (BigDecimal)map.get("COUNT");
								if(count.compareTo(BigDecimal.ZERO)==1){
									throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算补差细单已经收款，不能回退确定！").toString());
								}
							}
							// FOR UPDATE holds the temporary row so it cannot change before the
							// delete in the second loop.
							sql = new StringBuilder().append("select * from bms_su_set_dtl_tmp where susetdtlid =").append(susetdtlid).append(" for update").toString();
							List tmplist = dao.executeSelect(sql);
							if(tmplist == null || tmplist.size() <= 0){
								throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算补差细单已经收款，不能回退确定！").toString());
							}

							sql = new StringBuilder().append("select * from bms_settle_pay where susetdtlid =").append(susetdtlid).append(" for update").toString();
							List reclist = dao.executeSelect(sql);
							if(reclist != null && reclist.size() > 0){
								throw new EOTException(new StringBuilder().append("ID为").append(susetdtlid).append("的采购结算补差细单已经收款，不能回退确定！").toString());
							}
						}
						
					}
					
					//更新结算单状况合清空确定人和确定时间
					suProSetmentRep.setUsestatus(SaSettlementUsestatus.TEMPORARY);
					suProSetmentRep.setCheckdate(null);
					suProSetmentRep.setCheckmanid(null);
					
					//删除未作废细单的结算细单临时记录，并重置原结算细单的调整标志
					for(int i=0;i<suRepDtlList.size();i++) {
						SuProSetmentRepDtl suProSetmentRepDtl = suRepDtlList.get(i);
						Long susetdtlid = suProSetmentRepDtl.getSusetdtlid();
						Long invalidflag = suProSetmentRepDtl.getInvalidflag();
						invalidflag = (invalidflag==null) ? 0L : invalidflag;
						if(!invalidflag.equals(1L)){
							String sql = new StringBuilder().append("delete from bms_su_set_dtl_tmp where susetdtlid = ").append(susetdtlid).toString();
							dao.executeUpdate(sql);
							Long oldsusetdtlid = suProSetmentRepDtl.getOldsusetdtlid();
							if(oldsusetdtlid != null){
								// Clears adjstflag on the original settlement detail this
								// adjustment refers to, and only when oldsusetdtlid is set.
								sql = new StringBuilder().append("update bms_su_set_dtl set adjstflag = 0 where susetdtlid =").append(oldsusetdtlid).toString();
								dao.executeUpdate(sql);
							}
						}
					}
					
					//删除单据临时表内容
					delcerttmp(susetdocid, "BMS_SU_SET_DOC", 2L, 6L);
				}
			}
		}catch(EOTException e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if(e instanceof EOTException) {
				throw e;
			}else {
				throw new EOTException("回退确定失败");
			}
		}
		return suProSetmentRep;
	}
}

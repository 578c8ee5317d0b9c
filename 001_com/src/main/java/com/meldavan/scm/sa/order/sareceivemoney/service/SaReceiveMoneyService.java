/*
 * Keeps sales receipt headers and lines consistent with the sales settlement lines they pay, and
 * moves receipts between temporary and formal status. Before a line is saved, its old link row to
 * a settlement line is removed and its amounts are reversed on that settlement line. After the
 * save, a new link row is written, the amounts are applied again, and the header's premoney, total
 * and finish flag are recalculated. confirm validates balances and goods, then writes posting,
 * finance-fee, credit-bill and optional fee records and runs createdef. unconfirm checks that
 * nothing downstream has used those records and then reverses them.
 */
package com.meldavan.scm.sa.order.sareceivemoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;
import com.meldavan.scm.sa.reckjdtl.domain.RecKjdtl;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saReceiveMoneyService")
@Transactional
public class SaReceiveMoneyService extends PubService {
	Logger logger = Logger.getLogger(SaReceiveMoneyService.class);
	
	/**
	 * Credit-bill temp generator shared by every call in this class. Each use first sets the
	 * source table and source id on it and then calls one of its generate methods. Keep those
	 * setter calls directly in front of the call they configure.
	 */
	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;
	
	/**
	 * Base-class hook that returns the receipt DAO injected through setDao. Every query and update
	 * in this class goes through it.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Injects the DAO registered as saReceiveMoneyDao. getDao and the direct dao references below
	 * both read the field set here.
	 */
	@Autowired
	@Qualifier("saReceiveMoneyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private EOTDao dao;

	/**
	 * Stale-data guard run before saving. For a receipt header, the status stored in the database
	 * must equal the status the client sends back; otherwise the client is told to refresh.
	 * Example: the database holds status 1 because someone else confirmed the receipt, while this
	 * client still holds 0, so the save is refused. A null stored status skips the check. Other
	 * entity types, and headers that pass, go on to the base-class check.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof SaReceiveMoney) {  //先检查总单状态是否符合条件
			SaReceiveMoney sarec =(SaReceiveMoney) dbEntity;
			Long usestatus =sarec.getUsestatus();
			SaReceiveMoney tmpsales = (SaReceiveMoney) tmpTarget;
			Long tmpusestatus = tmpsales.getUsestatus();
			if(usestatus!=null && !usestatus.equals(tmpusestatus)) throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}
	
	/**
	 * Save hook called for each header or line before it is written, with a separate handler for
	 * each kind. An EOTException from a handler is rethrown unchanged. Any other exception is
	 * replaced with a generic save-failure EOTException. The base hook runs only when the handler
	 * succeeded.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		try {
	        if (entity instanceof SaReceiveMoney) {
	            handleBeforeSaveDocEntity(entity);
	        }else if(entity instanceof SaReceiveMoneyDtl){
				handleBeforeSaveDtlEntity(entity);
			}
		}catch (Exception e){
	        if(e instanceof EOTException){
	            throw e;
            }else{
	            throw new EOTException("保存收款单失败！");
            }
        }
		super.beforeSaveEntity(entity);
	}

	/**
	 * Undoes the effect a receipt line had on its settlement line before the line is changed or
	 * removed. This applies to a modified line, a line in DELETE db status, or a line marked with
	 * the DELETE eot status. For such a line it finds the link row to the settlement line,
	 * attaches that settlement line to the entity, deletes the link, and calls updSaSetDtl with
	 * the negated quantity and line total. New lines are skipped, and afterSave creates their
	 * link. A changed line without a link row is refused.
	 */
	private void handleBeforeSaveDtlEntity(EOTEntity entity) throws Exception{
		SaReceiveMoneyDtl saReceiveMoneyDtl = (SaReceiveMoneyDtl) entity;
        Long sarecid=saReceiveMoneyDtl.getSarecid();
        // Loads the receipt header only to read its receive method.
        SaReceiveMoney saReceiveMoney= (SaReceiveMoney) getDao().findByPK(SaReceiveMoney.class,"sarecid",sarecid);
		Long recmethod=saReceiveMoney.getRecmethod();
		int dbstatus=saReceiveMoneyDtl.getDbStatus();
		Long eotstatus=saReceiveMoneyDtl.getEotstatus();
		if(dbstatus == EOTConstant.DBSTATUS_MODIFIED || dbstatus == EOTConstant.DBSTATUS_DELETE || (eotstatus!=null && eotstatus.equals(EOTConstant.EOTSTATUS_DELETE))) {
			Long sarecdtlid= saReceiveMoneyDtl.getSarecdtlid();
			String hql = "from SaSetRec as set2rec where set2rec.sarecdtlid=:sarecdtlid";
			Map params = new HashMap();
			params.put("sarecdtlid", sarecdtlid);
			// Only the first link row is used; updaterelete creates one link row per call.
			List list = getDao().executeHqlSelect(hql, params);
			if(list != null && list.size() > 0){
				SaSetRec saSetRec= (SaSetRec) list.get(0);
				Long sasettledtlid=saSetRec.getSasettledtlid();
				SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) getDao().findByPK(SalesSettlementDtl.class, "sasettledtlid", sasettledtlid);
				// The attached settlement line is needed later. handleAfterSaveDtlEntity reads its
				// id for deleted lines, whose link row is gone by then, and updaterelete reads it
				// to build the new link.
				saReceiveMoneyDtl.setSalesSettlementDtl(salesSettlementDtl);

				if (recmethod == PubConstant.recmethod.ADVANCES_RECEIVED) {
				}
				BigDecimal goodsqty = saReceiveMoneyDtl.getGoodsqty();//数量
				// Negating turns the line into a reversal. Example: a line of quantity 5 and total
				// 250 is passed to updSaSetDtl as -5 and -250, which subtracts them from the
				// settlement line's received quantity and money.
				goodsqty = DoubleArith.mul(goodsqty, new BigDecimal(-1));
				BigDecimal total_line = saReceiveMoneyDtl.getTotal_line();//本行总额
				total_line = DoubleArith.mul(total_line, new BigDecimal(-1));
				//删除旧的关系行，并按负数冲回结算细单的已收数量和金额
				getDao().delete(saSetRec);
				// updSaSetDtl re-sums the link rows stored for the settlement line, so the delete
				// is issued first to keep this line's old link out of that sum.
				updSaSetDtl(salesSettlementDtl, goodsqty, total_line);
			}else{
				throw new EOTException("ID为"+sarecdtlid+"的收款细单没有关系表，不能保存！");
			}
		}
    }

    /**
     * Guards and prepares a receipt header before saving. An existing header may only be changed
     * while it is temporary, except for advance receipts, which stay editable after confirmation.
     * A new header that references an earlier advance receipt is refused unless that receipt is
     * formal. For advance receipts that already have an id, the posting temp rows of every line
     * are removed so handleAfterSaveDocEntity can regenerate them, and the finish flag is
     * recalculated from the header amounts.
     */
    private void handleBeforeSaveDocEntity(EOTEntity entity) throws Exception{
        SaReceiveMoney saReceiveMoney = (SaReceiveMoney) entity;
        Long sarecid=saReceiveMoney.getSarecid();
        if (saReceiveMoney.getDbStatus() != EOTConstant.DBSTATUS_NEW) {
            Long usestatus = saReceiveMoney.getUsestatus();
            Long recmethod = saReceiveMoney.getRecmethod();
            // Both conditions must hold for a refusal, so a formal or voided advance receipt still
            // passes this check.
            if (!usestatus.equals(PubConstant.saRecMoneyUsestatus.TEMPORARY) && !recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {
                throw new EOTException("总单ID为" + sarecid + "的收款单已确定或作废，不可以新增、修改、删除！");
            }
        }else{

            // Here the referenced receipt comes from the entity's oldProRec object. The after-save
            // and confirm code read the oldprerecid id field instead.
            SaReceiveMoney oldProRec=saReceiveMoney.getOldProRec();
            if(oldProRec!=null&&oldProRec.getSarecid()!=null){
                Long oldprerecid=oldProRec.getSarecid();
				SaReceiveMoney oldSaReceiveMoney = (SaReceiveMoney) getDao().findByPK(SaReceiveMoney.class,"sarecid",oldprerecid);
				// If the referenced id is not found in the database, the save is not blocked.
				if(oldSaReceiveMoney!=null){
					Long usestatus=oldSaReceiveMoney.getUsestatus();
					if(!usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL))
						throw new EOTException("被勾兑预收款单ID："+oldprerecid+"不是确定状态，不能保存");
				}

			}
		}
    		Long recmethod=saReceiveMoney.getRecmethod();
			if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)&&sarecid!=null){//预收款：先删除细单已有的动账临时数据
				String hql="from SaReceiveMoneyDtl as recdtl where recdtl.sarecid=:sarecid";
				Map params=new HashMap();
				params.put("sarecid",sarecid);
				List list=getDao().executeHqlSelect(hql,params);
				if(list!=null&&list.size()>0){
					for(int i=0;i<list.size();i++){
						SaReceiveMoneyDtl saReceiveMoneyDtl=(SaReceiveMoneyDtl)list.get(i);
						Long sarecdtlid=saReceiveMoneyDtl.getSarecdtlid();


						// Both posting pairs, (3, 4) and (3, 3), are removed for every line.
						// handleAfterSaveDocEntity writes the same two pairs again for each line
						// under a new transaction id, so the calls here must match the ones
						// generated there.
						delcerttmp(sarecdtlid,"BMS_SA_REC_DTL",3L,4L);
						delcerttmp(sarecdtlid,"BMS_SA_REC_DTL",3L,3L);
					}
				}

				//自动更新收款总单的完成标志
				BigDecimal total = saReceiveMoney.getTotal();
				BigDecimal recexpmoney = saReceiveMoney.getRecexpmoney();
				BigDecimal premoney = saReceiveMoney.getPremoney();
				// Missing amounts count as zero, so the comparison below never sees null.
				if(total==null) total=BigDecimal.ZERO;
				if(recexpmoney==null) recexpmoney=BigDecimal.ZERO;
				if(premoney==null) premoney=BigDecimal.ZERO;
				BigDecimal tmp = DoubleArith.add(recexpmoney,premoney);

				// The receipt is finished once the transferred-out and written-off amounts
				// together reach the total. Example: total 1000, recexpmoney 200 and premoney 800
				// give 1000 <= 1000, so the flag becomes 1. With premoney 700 the sum is 900 and
				// the flag is 0.
				if (DoubleArith.compareTo(total, tmp)<=0) {
					saReceiveMoney.setFinishflag(1L);
				}else{
					saReceiveMoney.setFinishflag(0L);
				}
				getDao().update(saReceiveMoney);
			}
	}

	/**
	 * Save hook called after each header or line is written. Deleted headers get no recalculation.
	 * Lines are always handled, including removed ones, so the sales-line totals also follow
	 * removals. Exception handling mirrors beforeSaveEntity.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
        try {
            if (entity instanceof SaReceiveMoney) {
                if(entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
                    handleAfterSaveDocEntity(entity);
                }
            }else if(entity instanceof SaReceiveMoneyDtl) {
                handleAfterSaveDtlEntity(entity);
            }
        }catch (Exception e){
            if(e instanceof EOTException){
                throw e;
            }else {
                throw new EOTException("保存收款单失败！");
            }
        }
		super.afterSaveEntity(entity);
	}

	/**
	 * Re-applies a receipt line to its settlement line after the save and refreshes the received
	 * money of the sales line behind it. For a line that is kept, updaterelete writes a fresh link
	 * row and adds the line's amounts, and the link is then read back to get the settlement line
	 * id. For a removed line, the id comes from the settlement line attached in
	 * handleBeforeSaveDtlEntity. Sales2Settle maps the settlement line to a sales line, whose
	 * received money updateTotalRecMoney recalculates.
	 */
	private void handleAfterSaveDtlEntity(EOTEntity entity) throws Exception{
        Long sasettledtlid=null;
		SaReceiveMoneyDtl saReceiveMoneyDtl = (SaReceiveMoneyDtl) entity;
		if(saReceiveMoneyDtl.getDbStatus()!=EOTConstant.EOTSTATUS_DELETE){
			updaterelete(saReceiveMoneyDtl);

			Long sarecdtlid=saReceiveMoneyDtl.getSarecdtlid();
			String hql = "from SaSetRec as set2rec where set2rec.sarecdtlid=:sarecdtlid";
			Map params = new HashMap();
			params.put("sarecdtlid", sarecdtlid);
			List set2rec=getDao().executeHqlSelect(hql,params);
			if(set2rec!=null&&set2rec.size()>0){
				SaSetRec saSetRec =(SaSetRec) set2rec.get(0);
				sasettledtlid= saSetRec.getSasettledtlid();
			}else{
				throw new EOTException("ID为"+sarecdtlid+"的收款细单没有关系表，不能保存！");
			}
		}else{
			// Depends on handleBeforeSaveDtlEntity having attached the settlement line. The link
			// row was deleted there, so it can no longer be queried.
			sasettledtlid = saReceiveMoneyDtl.getSalesSettlementDtl().getSasettledtlid();
		}
		//更新总销售单的已收款金额
		String hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";
		Map params = new HashMap();
		params.put("sasettledtlid", sasettledtlid);
		List sa2setlist = getDao().executeHqlSelect(hql, params);
		// The sales total is refreshed only when exactly one sales line maps to the settlement
		// line. If none or several match, it is left untouched.
		if (sa2setlist != null && sa2setlist.size() == 1) {
			Sales2Settle sales2Settle = (Sales2Settle) sa2setlist.get(0);
			updateTotalRecMoney(sales2Settle.getSalesdtlid());
		}
	}

	/**
	 * Recomputes the header's premoney and stores a line count. For advance receipts it then
	 * checks the balance and regenerates the per-line posting and credit-bill records; for other
	 * receipts it derives the total from premoney instead. premoney is the sum of valid line
	 * totals, plus the negated totals of formal receipts that name this one as their original,
	 * plus the totals of write-off rows.
	 */
	private void handleAfterSaveDocEntity(EOTEntity entity) throws Exception{
        SaReceiveMoney saReceiveMoney = (SaReceiveMoney) entity;
        Long sarecid=saReceiveMoney.getSarecid();
        Long recmethod=saReceiveMoney.getRecmethod();
        Long oldProRecid=saReceiveMoney.getOldprerecid();
        BigDecimal tmpPremoney = BigDecimal.ZERO;//预收款核销总额
        String hql = "from SaReceiveMoneyDtl as recdtl where recdtl.sarecid =:sarecid";
        Map params = new HashMap();
        params.put("sarecid", sarecid);
        List<SaReceiveMoneyDtl> list = getDao().executeHqlSelect(hql,params);
        int index = 0;
        if(list!=null&&list.size() > 0) {
			for (SaReceiveMoneyDtl saReceiveMoneyDtl : list) {
				// A null invalid flag counts as 0, so only lines explicitly flagged 1 are left out
				// of the sum and the count.
				Long invalidflag = saReceiveMoneyDtl.getInvalidflag()==null?0:saReceiveMoneyDtl.getInvalidflag();//1为作废，0 :有效
				if(invalidflag==1) continue;//作废不加到预收款核销总额中
				tmpPremoney = DoubleArith.add(tmpPremoney, saReceiveMoneyDtl.getTotal_line());
				index++;
			}
        }
		//预收款核销和预收款原单ID关联
		hql = "from SaReceiveMoney as recdoc where nvl(recdoc.oldprerecid,-1)=:oldprerecid  and recdoc.usestatus =:usestatus";
		params = new HashMap();
		params.put("oldprerecid",sarecid);
		params.put("usestatus",PubConstant.saRecMoneyUsestatus.FORMAL);
		List<SaReceiveMoney> oldlist = getDao().executeHqlSelect(hql,params);
		if(oldlist!=null&&oldlist.size()>0){//如果找到从预收款勾兑出来的单据，则要从总退款中减掉
			for(SaReceiveMoney oldRec:oldlist){
				BigDecimal oldtotal=oldRec.getTotal()==null?BigDecimal.ZERO:oldRec.getTotal();
				// Each drawn receipt's total is negated and added. Example: valid lines of 300 and
				// 200 give 500. A formal receipt drawn from this one with total -100 adds 100,
				// giving 600. A write-off row of 50 below then brings premoney to 650.
				tmpPremoney=tmpPremoney.add(DoubleArith.mul(oldtotal,new BigDecimal(-1)));
			}
		}

		//销帐单据中的金额也计入预收款核销汇总
		hql = "from RecKjdtl as recdtl where recdtl.sarecid =:sarecid";
		params = new HashMap();
		params.put("sarecid", sarecid);
		List<RecKjdtl> salist = getDao().executeHqlSelect(hql,params);
		 index = 0;
		if(salist!=null&&salist.size() > 0) {
			for (RecKjdtl recKjdtl : salist) {
				tmpPremoney = DoubleArith.add(tmpPremoney, recKjdtl.getTotal_line());
				index++;
			}
		}
        saReceiveMoney.setPremoney(tmpPremoney);
		saReceiveMoney.setDtl_lines((long)index);//正常行数
		// Advance receipts are checked against their own total. Without an original, premoney may
		// not exceed the absolute total: premoney 650 against a total of 600 is refused.
		if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){
			if(ObjectHelper.isNULL(oldProRecid)){
			    if(tmpPremoney.compareTo(saReceiveMoney.getTotal().abs())>0) throw new EOTException("预收款核销和转出金额已经超过预收金额，无法保存");
            }else {//当追预收款的时候最大金额总和不能超过原单的差额
				// For a receipt drawn from an earlier advance receipt, the negated totals of the
				// formal original, found by its id, are added to premoney before the limit check.
				BigDecimal yzctotal=BigDecimal.ZERO;
				hql = "from SaReceiveMoney as recdoc where nvl(recdoc.sarecid,-1)=:oldprerecid  and recdoc.usestatus =:usestatus";
				params = new HashMap();
				params.put("oldprerecid",oldProRecid);
				params.put("usestatus",PubConstant.saRecMoneyUsestatus.FORMAL);
				List list2 = getDao().executeHqlSelect(hql,params);
				if(list2!=null&&list2.size()>0) {
					for (int i = 0; i < list2.size(); i++) {
						SaReceiveMoney recdoc = (SaReceiveMoney) list2.get(i);
						BigDecimal oldtotal=recdoc.getTotal()==null?BigDecimal.ZERO:recdoc.getTotal();
						yzctotal=yzctotal.add(DoubleArith.mul(oldtotal, new BigDecimal(-1)));
					}
				}
				tmpPremoney = DoubleArith.add(tmpPremoney,yzctotal);
				BigDecimal doctotal=saReceiveMoney.getTotal()==null?BigDecimal.ZERO:saReceiveMoney.getTotal();
				// The limit applies only when this receipt's total is positive; a zero or negative
				// total skips it.
				if(DoubleArith.compareTo(doctotal,BigDecimal.ZERO)>0&&DoubleArith.compareTo(tmpPremoney, doctotal.abs())>0) throw new EOTException("预收款核销和转出金额已经超过预收金额，无法保存");

                hql = "from SaReceiveMoney as recdoc where nvl(recdoc.sarecid,-1)=:oldprerecid  and recdoc.usestatus =:usestatus";
                params = new HashMap();
                params.put("oldprerecid",oldProRecid);
                params.put("usestatus",PubConstant.saRecMoneyUsestatus.FORMAL);
                List list3 = getDao().executeHqlSelect(hql,params);
                if(list3!=null&&list3.size()>0) {//当追预收款时对预转金额有个限制不能大于预收款单差额
                    SaReceiveMoney recdoc = (SaReceiveMoney) list3.get(0);
                    BigDecimal tempdtlmoney=recdoc.getPremoney()==null?BigDecimal.ZERO:recdoc.getPremoney();
                    // The original's remaining balance is its total minus what has already been
                    // drawn from it, and this receipt's negated total may not exceed it. Example:
                    // original total 1000 and premoney 700 leave 300. A receipt with total -400
                    // asks for 400, which exceeds 300, so it is refused.
                    BigDecimal lastmoney=recdoc.getTotal().subtract(tempdtlmoney);//获取原单剩余的额度
                   	BigDecimal temptotal=saReceiveMoney.getTotal().multiply(new BigDecimal(-1));//转预收金额负数
					if(temptotal.compareTo(lastmoney)>0) throw new EOTException("预付款冲抵金额大于原单剩余金额，无法保存");
                }else{
                    // The original must be a formal receipt; a missing or non-formal original
                    // blocks the save.
                    throw new EOTException("找不到原单ID"+oldProRecid+"，无法保存");
                }
            }
				// Regenerates, for every line of this advance receipt, the posting temp rows
				// removed in handleBeforeSaveDocEntity, plus a credit-bill record.
				hql = "from SaReceiveMoneyDtl as recdtl where recdtl.sarecid=:sarecid";
				params = new HashMap();
				params.put("sarecid", sarecid);
				List list3 = getDao().executeHqlSelect(hql, params);
				if (list3 != null && list3.size() > 0) {
					for (int i = 0; i < list3.size(); i++) {
						SaReceiveMoneyDtl saReceiveMoneyDtl = (SaReceiveMoneyDtl) list3.get(i);
						Long sarecdtlid = saReceiveMoneyDtl.getSarecdtlid();
						//填增预收款细单表<交易表>
						Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
						// One new transaction id per line groups that line's (3, 4) and (3, 3)
						// rows.
						gencerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3L, 4L, transactionid);
						gencerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3L, 3L, transactionid);

						creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
						creditBillTmpService.setSourceid(saReceiveMoney.getSarecid());
						// The credit-bill generator gets a connection taken from the data source
						// behind the session factory. Elsewhere, confirm and unconfirm pass the
						// session's own connection through doWork.
						Connection conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
						creditBillTmpService.genCreditBillTmp_PreRecDtl(conn, sarecdtlid, DateHelper.dateToString(dao.getServerSysDate()));
					}
				}
		}else {
            // For ordinary receipts the total is derived, not entered: premoney minus the
            // transferred-out amount. Example: premoney 650 and recexpmoney 50 give a total of
            // 600.
            BigDecimal zcmoney= saReceiveMoney.getRecexpmoney()==null? BigDecimal.ZERO:saReceiveMoney.getRecexpmoney();//转出金额
            saReceiveMoney.setTotal(tmpPremoney.subtract(zcmoney));
        }

        // premoney, the line count and, for ordinary receipts, the total are stored with one
        // update.
        getDao().update(saReceiveMoney);

	}
	
	/**
	 * Creates the link row between a receipt line and its settlement line, carrying the line's
	 * quantity and total, then adds those amounts to the settlement line through updSaSetDtl. The
	 * settlement line attached to the receipt line only supplies the id; the line itself is
	 * reloaded by primary key before it is updated. Exceptions are printed and rethrown unchanged.
	 */
	private void updaterelete(SaReceiveMoneyDtl saReceiveMoneyDtl) throws Exception{
		try{
			SalesSettlementDtl salesSettlementDtlTick=saReceiveMoneyDtl.getSalesSettlementDtl();
			Long sasettledtlid=salesSettlementDtlTick.getSasettledtlid();
			SalesSettlementDtl salesSettlementDtl=(SalesSettlementDtl) dao.findByPK(SalesSettlementDtl.class,"sasettledtlid",sasettledtlid);
			BigDecimal goodsqty=saReceiveMoneyDtl.getGoodsqty();//数量
			BigDecimal total_line=saReceiveMoneyDtl.getTotal_line();//本行总额
			//新建结算细单与收款细单的关系行
			SaSetRec saSetRec=new SaSetRec();
			saSetRec.setSasettledtlid(sasettledtlid);
			saSetRec.setSarecdtlid(saReceiveMoneyDtl.getSarecdtlid());
			saSetRec.setGoodsqty(goodsqty);
			saSetRec.setTotal_line(total_line);
			// The link is saved before updSaSetDtl so that the sum of link rows taken there
			// includes this line.
			getDao().save(saSetRec);
			updSaSetDtl(salesSettlementDtl,goodsqty,total_line);
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Applies a change in received quantity and money to a settlement line and sets its
	 * received-finished flag. The check uses the sum of totals over all link rows of the
	 * settlement line. The stored received totals are moved by the deltas passed in: positive when
	 * a link is added, negative when one is reversed. The linked sum must share the settlement
	 * total's sign, or one of them must be zero, and its magnitude may not exceed the settlement
	 * total's. SaSetDtlTmp marker rows for the settlement line exist only while it is partly
	 * received.
	 */
	public void updSaSetDtl(SalesSettlementDtl salesSettlementDtl,BigDecimal goodsqty, BigDecimal total_line) throws Exception{
		try{
			Long sasettledtlid=salesSettlementDtl.getSasettledtlid();
			List<SaSetRec > saSetRecs=dao.findByProperty(SaSetRec.class,"sasettledtlid",sasettledtlid);
			List<SaSetDtlTmp> saSetDtlTmps=dao.findByProperty(SaSetDtlTmp.class,"sasettledtlid",sasettledtlid);
			BigDecimal rectotal=BigDecimal.ZERO;
			for(int i=0;i<saSetRecs.size();i++){
				SaSetRec saSetRec=saSetRecs.get(i);
				BigDecimal tmptotal_line=saSetRec.getTotal_line();
				// Link rows without a total contribute zero.
				tmptotal_line=tmptotal_line==null?BigDecimal.ZERO:tmptotal_line;
				rectotal=rectotal.add(tmptotal_line);
			}
			BigDecimal settotal=salesSettlementDtl.getTotal_line();
			boolean setflag=isPositive(settotal, rectotal);
			if(!setflag)throw new EOTException("收款单的金额和结算单的金额正负号相反！");
			// Magnitudes are compared so negative settlements behave like positive ones. Example:
			// a settlement total of 1000 with links summing 600 is partly received, 1000 is fully
			// received, and 1200 is refused. A settlement of -500 with links summing 300 already
			// fails the sign check above.
			int recflag=compareAbs(rectotal, settotal);
			if(recflag>0)throw new EOTException("收款单的金额大于结算单的金额，不能保存！");
			else if(recflag<0){
				BigDecimal totalrecqty=salesSettlementDtl.getTotalrecqty();
				totalrecqty=totalrecqty==null?BigDecimal.ZERO:totalrecqty;
				BigDecimal totalrecmoney=salesSettlementDtl.getTotalrecmoney();
				totalrecmoney=totalrecmoney==null?BigDecimal.ZERO:totalrecmoney;
				// Partly received: the flag is 0, the deltas are added to the stored totals, and
				// any existing marker rows are replaced by exactly one new marker for this
				// settlement line.
				salesSettlementDtl.setRecfinflag(0L);
				salesSettlementDtl.setTotalrecqty(DoubleArith.add(goodsqty, totalrecqty));
				salesSettlementDtl.setTotalrecmoney(DoubleArith.add(total_line, totalrecmoney));
				update(salesSettlementDtl);
				for(int i=0;i<saSetDtlTmps.size();i++){
					SaSetDtlTmp saSetDtlTmp=saSetDtlTmps.get(i);
					delete(saSetDtlTmp);
				}
				SaSetDtlTmp newSaSetDtlTmp=new SaSetDtlTmp();
				newSaSetDtlTmp.setSasettledtlid(sasettledtlid);
				getDao().save(newSaSetDtlTmp);
			}else{
				BigDecimal totalrecqty=salesSettlementDtl.getTotalrecqty();
				totalrecqty=totalrecqty==null?BigDecimal.ZERO:totalrecqty;
				BigDecimal totalrecmoney=salesSettlementDtl.getTotalrecmoney();
				totalrecmoney=totalrecmoney==null?BigDecimal.ZERO:totalrecmoney;
				// Fully received: the flag becomes 1, the deltas are added, and all marker rows
				// are deleted without a replacement.
				salesSettlementDtl.setRecfinflag(1L);
				salesSettlementDtl.setTotalrecmoney(DoubleArith.add(total_line, totalrecmoney));
				salesSettlementDtl.setTotalrecqty(DoubleArith.add(goodsqty,totalrecqty));
				update(salesSettlementDtl);
				for(int i=0;i<saSetDtlTmps.size();i++){
					SaSetDtlTmp saSetDtlTmp=saSetDtlTmps.get(i);
					delete(saSetDtlTmp);
				}
			}
		}catch(Exception ee){
			ee.printStackTrace();
			throw ee;
		}
		
	}
	/**
	 * Compares magnitudes only: -700 against 500 returns 1, and -500 against 500 returns 0.
	 */
	private int compareAbs(BigDecimal b1,BigDecimal b2){
		return b1.abs().compareTo(b2.abs());	
	}
	
	/**
	 * Confirm entry point taking a generic entity. It confirms as the user returned by
	 * getErpServerUser and passes no transaction id, so one is allocated when needed. The params
	 * map is not read.
	 */
	public SaReceiveMoney confirm(EOTEntity entity, Map params) throws Exception {
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney)entity;
		return confirm(getErpServerUser(), saReceiveMoney, null);	
	}

	/**
	 * Turns a temporary receipt into a formal one. The header is reloaded through findByPKWithLock
	 * and then validated. An advance receipt drawn from an original must fit the original's
	 * remaining balance. Any other receipt needs lines or write-off rows, and may not be settled
	 * in cash when a line carries ephedrine-class goods. After the status change it writes
	 * finance-fee and posting temp rows, credit-bill records and, when enabled, fee records, then
	 * runs createdef. Returns the reloaded entity.
	 */
	public SaReceiveMoney confirm(Employee userinfo, SaReceiveMoney saReceiveMoney, Long transactionid)throws Exception {
		try{
			Long sarecid = saReceiveMoney.getSarecid();
			saReceiveMoney =  (SaReceiveMoney)dao.findByPKWithLock(SaReceiveMoney.class, "sarecid", sarecid);
			if (saReceiveMoney == null) {
				throw new EOTException("ID为" + sarecid + "的收款单没有找到");
			}
			Long usestatus = saReceiveMoney.getUsestatus();
			// A null status counts as 0, so the comparison below never sees null.
			usestatus = usestatus == null ? 0L : usestatus;
			if ( !usestatus.equals(PubConstant.saRecMoneyUsestatus.TEMPORARY)){
				throw new EOTException("ID为的收款单不是临时状态，不能确定！");
			}
			Long recmethod = saReceiveMoney.getRecmethod();
			Long rectypeid = saReceiveMoney.getRectypeid();
			// The settlement type is only consulted by the ephedrine cash check below.
			SettleType settleType = (SettleType) dao.findByPK(SettleType.class,"settletypeid",rectypeid);
			//预收款
			if (recmethod!=null&&recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)) {
				Long oldprerecid = saReceiveMoney.getOldprerecid();
				if (oldprerecid != null) {
					BigDecimal total=saReceiveMoney.getTotal();

					// The original advance receipt is also read through the locking finder, and it
					// must exist and have status 1.
					SaReceiveMoney oldsaReceiveMoney = (SaReceiveMoney) dao.findByPKWithLock(SaReceiveMoney.class, "sarecid", oldprerecid);
					if (oldsaReceiveMoney == null) throw new EOTException("没有找到原预收款单ID为" + oldprerecid + "的收款单！");
					Long oldusestatus = oldsaReceiveMoney.getUsestatus();
					oldusestatus = oldusestatus == null ? 0L : oldusestatus;
					if (!oldusestatus.equals(1L)) throw new EOTException("原预收款单ID为" + oldprerecid + "的收款单正在被作废！");

					BigDecimal oldtotal = oldsaReceiveMoney.getTotal();
					BigDecimal oldpremoney = oldsaReceiveMoney.getPremoney();
					BigDecimal oldrecexpmoney = oldsaReceiveMoney.getRecexpmoney();
					oldrecexpmoney = oldrecexpmoney == null ? BigDecimal.ZERO : oldrecexpmoney;
					oldpremoney = oldpremoney == null ? BigDecimal.ZERO : oldpremoney;
					// The original's remaining balance is total minus premoney minus recexpmoney,
					// and this receipt's negated total may not exceed it. Example: original total
					// 1000, premoney 300 and recexpmoney 200 leave 500. A receipt of -600 asks for
					// 600 and is refused; one of -500 passes.
					BigDecimal leftmoney = DoubleArith.sub(DoubleArith.sub(oldtotal, oldpremoney), oldrecexpmoney);
					if (DoubleArith.compareTo(DoubleArith.mul(total, new BigDecimal(-1)), leftmoney) > 0)
						throw new EOTException("您填写的收款金额超过了原预收款单的剩余金额！");
				}
			}else{
				// Lines and write-off rows are read through the locking finders, and confirming
				// needs at least one of the two.
				List<SaReceiveMoneyDtl> saReceiveMoneyDtls = dao.findByPropertyWithLock(SaReceiveMoneyDtl.class,"sarecid",sarecid);
				List<RecKjdtl> saRecKjdtls = dao.findByPropertyWithLock(RecKjdtl.class,"sarecid",sarecid);
				if ((saReceiveMoneyDtls == null || saReceiveMoneyDtls.size() <= 0)&&(saRecKjdtls == null || saRecKjdtls.size() <= 0)) {
					throw new EOTException("ID为" + sarecid + "的收款细单没有找到");
				}
				boolean haveEphedirne=false;
				// Stops at the first line whose goods carry the ephedrine special-control value. A
				// line without a goods id is refused outright.
				for(int i=0;i<saReceiveMoneyDtls.size();i++){
					SaReceiveMoneyDtl saReceiveMoneyDtl=saReceiveMoneyDtls.get(i);
					Long goodsid=saReceiveMoneyDtl.getGoodsid();
					if(goodsid==null){
						throw new EOTException("未找到货品信息");
					}
					Goods goods =(Goods) dao.findByPK(Goods.class,"goodsid",goodsid);//含麻黄碱类药品
					Long specialcontrol=goods.getSpecialcontrol();
					if(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE.equals(specialcontrol)){
						haveEphedirne=true;
						break;
					}
				}
				if(haveEphedirne){//有麻黄碱，现金结账默认错误
					// With such goods, the settlement type must be found and have a positive id,
					// and it may not carry cashflag 1.
					if(settleType==null||settleType.getSettletypeid()<=0){
						throw new EOTException("药品中含有麻黄碱类药品但无法检索支付类型");
					}
					Long cashFlag=settleType.getCashflag();
					if(cashFlag!=null&&cashFlag.equals(1L)){
						throw new EOTException("细单中有麻黄碱类药品，不允许现金结账");
					}
				}
			}
			// The server date, not the client clock, becomes the confirm date, and it also fills
			// an empty back date.
			Date confirmdate = dao.getServerSysDate();
			saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.FORMAL);
			Long empid =  userinfo.getEmployeeId();
			saReceiveMoney.setConfirmmanid(empid);
			saReceiveMoney.setConfirmdate(confirmdate);
			if(ObjectHelper.isNULL(saReceiveMoney.getBackdate())) {
				saReceiveMoney.setBackdate(confirmdate);
			}
			update(saReceiveMoney);
			// Writes a finance-fee temp row of type 210 for the header. unconfirm refuses once
			// such a row has usestatus 1 and otherwise deletes it.
			gencertFinFeetmp(sarecid,"BMS_SA_REC_DOC",210L);


				// Advance receipts get a (3, 4) header posting row. Other receipts get a (3, 3)
				// header row in the else branch. unconfirm looks for exactly these header rows.
				if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){
						Long oldprerecid=saReceiveMoney.getOldprerecid();
						BigDecimal total = saReceiveMoney.getTotal();
						if(!ObjectHelper.isNULL(oldprerecid)) {//如果预收款核销上有原单ID 则算预收冲预收
							SaReceiveMoney oldsaReceiveMoney = (SaReceiveMoney) dao.findByPK(SaReceiveMoney.class, "sarecid", oldprerecid);
							String conMargin = getSubSysParam(this.getSubsystemid(), "conMargin");//保证金是否打开
							Long salesid=oldsaReceiveMoney.getSalesshippingid();
							if(conMargin!=null&&conMargin.equals("1")&&salesid!=null){
							}
							// Drawing on the original adds this receipt's negated total to the
							// original's premoney. Example: premoney 300 and a receipt total of
							// -600 give 900.
							BigDecimal premoney = oldsaReceiveMoney.getPremoney();
							premoney = premoney == null ? BigDecimal.ZERO : premoney;
							oldsaReceiveMoney.setPremoney(DoubleArith.add(premoney, DoubleArith.mul(total, new BigDecimal(-1))));
							update(oldsaReceiveMoney);

							creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
							creditBillTmpService.setSourceid(oldsaReceiveMoney.getSarecid());

							// The total is copied into a final string so the anonymous Work can
							// read it. doWork runs the Work with the JDBC connection of the
							// current Hibernate session. Failures inside are rethrown as
							// SQLException carrying only the message.
							final String totalStr = total.toPlainString();
							getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
								@Override
								public void execute(Connection conn) throws SQLException {
									try {
										creditBillTmpService.genCreditBillTmp(conn, DecimalHelper.toNego(totalStr),DateHelper.dateToString(dao.getServerSysDate()) );
									}catch (Exception e){
										e.printStackTrace();
										throw new SQLException(e.getMessage());
									}
								}
							});

						}else{//如果预收款单ID为空 则按照普通预收款处理
							creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
							creditBillTmpService.setSourceid(saReceiveMoney.getSarecid());

							// Unlike the branch above, a null total is treated as zero here before
							// it is converted.
							total = total == null?BigDecimal.ZERO:total;
							final String totalStr = total.toPlainString();
							getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
								@Override
								public void execute(Connection conn) throws SQLException {
									try {

										creditBillTmpService.genCreditBillTmp(conn, DecimalHelper.toNego(totalStr) ,DateHelper.dateToString(dao.getServerSysDate()));
									}catch (Exception e){
										e.printStackTrace();
										throw new SQLException(e.getMessage());
									}
								}
							});
						}

						//填增预收款单总表<交易表>
						transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
						// A fresh transaction id is always drawn here; on this path the
						// transactionid argument is overwritten.
						gencerttmp(sarecid, "BMS_SA_REC_DOC", 3L, 4L, transactionid);

						//按回款信息生成回款费用
						String genHosFee = getSubSysParam(this.getSubsystemid(),"genHosFee");
						if (genHosFee != null && genHosFee.equals("1")) {
							Long entryid = saReceiveMoney.getEntryid();
							Long customid = saReceiveMoney.getCustomid();
							Date backdate = saReceiveMoney.getBackdate();
							BigDecimal total2 = saReceiveMoney.getTotal();
							Date credate = dao.getServerSysDate();
							String sql = "select a.discount,a.seqid,a.salername,b.area,a.typeid,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.typeid=2 and a.entryid= "+entryid+" and a.customid= "+customid;
							EOTMap map2 = new EOTMap();
							List<EOTMap> sareclist = dao.executeSelect(sql,map2);
							// Header-level fee: only the first matching row is used, and the
							// discount applies to the whole header total. Rounding mode 4 is
							// BigDecimal.ROUND_HALF_UP. Example: total 1000.50 and discount 0.015
							// give 15.0075, stored as 15.01.
							if (sareclist != null && sareclist.size() != 0) {
								EOTMap samap = sareclist.get(0);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long inputmanid = saReceiveMoney.getInputmanid();
								BigDecimal discounttotal = total2.multiply(discount).setScale(2,4);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total2, discounttotal, credate, sarecid, 2L, null, null, null,settledays);
							}
                            // typeid 5 rows are joined to receipt lines by goods id. The discount
                            // is multiplied by the line quantity rather than its total. Example:
                            // quantity 40 and discount 0.5 give 20.00.
                            String sql1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.goodsid=c.goodsid and c.sarecid="+sarecid+" and a.typeid=5 and a.entryid= "+entryid+" and a.customid= "+customid;
                            EOTMap map1 = new EOTMap();
                            List<EOTMap> sareclist1 = dao.executeSelect(sql1,map1);
                            if (sareclist1 != null && sareclist1.size() != 0) {
                                for (int i = 0; i < sareclist1.size(); i++) {
                                    EOTMap samap = sareclist1.get(i);
                                    BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
                                    BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
                                    BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
                                    Long seqid = (Long) samap.getLong("seqid");
                                    Long area = (Long) samap.getLong("area");
                                    Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
                                    Long goodsid = (Long) samap.getLong("goodsid");
                                    String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
                                    Long agentid = samap.getLong("agentid") == null ? 0L : samap.getLong("agentid");
                                    Long inputmanid = saReceiveMoney.getInputmanid();
                                    BigDecimal discounttotal = goodsqty.multiply(discount).setScale(2,4);
                                    genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total_line, discounttotal, credate, sarecid, 2L, goodsqty, goodsid, sarecdtlid,settledays);
                                }
                            }


                            // typeid 6 rows are matched by goods id like typeid 5, but the
                            // discount is applied to the line total.
                            String sql21 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.goodsid=c.goodsid and c.sarecid="+sarecid+" and a.typeid=6 and a.entryid= "+entryid+" and a.customid= "+customid;
							EOTMap map21 = new EOTMap();
							List<EOTMap> sareclist21 = dao.executeSelect(sql21,map21);
							if (sareclist21 != null && sareclist21.size() != 0) {
								for (int i = 0; i < sareclist21.size(); i++) {
									EOTMap samap = sareclist21.get(i);
									BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
									BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
									BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
									Long seqid = (Long) samap.getLong("seqid");
									Long area = (Long) samap.getLong("area");
									Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
									Long goodsid = (Long) samap.getLong("goodsid");
									String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
									Long agentid = samap.getLong("agentid") == null ? 0L : samap.getLong("agentid");
									Long inputmanid = saReceiveMoney.getInputmanid();
									BigDecimal discounttotal = total_line.multiply(discount).setScale(2,4);
									genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total_line, discounttotal, credate, sarecid, 2L, goodsqty, goodsid, sarecdtlid,settledays);
								}
							}


							// typeid 4 rows apply to every line of the receipt, not only lines
							// with matching goods. They apply only when those lines link through
							// bms_sa_settorec to a settlement document whose confirm date meets
							// the year condition in the query. The goods id passed on is null.
							String sql11 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
									"where exists (SELECT 1 FROM  BMS_SA_SETTLE_DTL SETDTL, BMS_SA_SETTLE_DOC SETDOC,bms_sa_rec_dtl recdtl,bms_sa_settorec bss  WHERE setdoc.sasettleid = setdtl.sasettleid and setdtl.sasettledtlid = bss.sasettledtlid  and bss.sarecdtlid = recdtl.sarecdtlid AND recdtl.sarecid=c.sarecid   AND to_char(SETDOC.Confirmdate,'yyyy')>='2020') and a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1  and c.sarecid="+sarecid+" and a.typeid=4 and a.entryid= "+entryid+" and a.customid= "+customid;
							EOTMap map11 = new EOTMap();
							List<EOTMap> sareclist11 = dao.executeSelect(sql11,map11);
							if (sareclist11 != null && sareclist11.size() != 0) {
								for (int i = 0; i < sareclist11.size(); i++) {
									EOTMap samap = sareclist11.get(i);
									BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
									BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
									BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
									Long seqid = (Long) samap.getLong("seqid");
									Long area = (Long) samap.getLong("area");
									Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
									String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
									Long agentid = samap.getLong("agentid")==null?0L:samap.getLong("agentid");
									Long inputmanid = saReceiveMoney.getInputmanid();

									// From here on, amounts are rounded with ROUND_UP, away from
									// zero, instead of half-up. Example: line total 100.01 and
									// discount 0.1 give 10.001, stored as 10.01 where half-up
									// would give 10.00.
									BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
									genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,null,sarecdtlid,settledays);
								}
							}

                            // typeid 10 rows apply to every line of the receipt without a goods
                            // match, and the goods id passed on is null.
                            String sqlq1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
                                    " where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1  and c.sarecid="+sarecid+" and a.typeid=10 and a.entryid= "+entryid+" and a.customid= "+customid;
                            EOTMap mapq1 = new EOTMap();
                            List<EOTMap> sareclistq1 = dao.executeSelect(sqlq1,mapq1);
                            if (sareclistq1 != null && sareclistq1.size() != 0) {
                                for (int i = 0; i < sareclistq1.size(); i++) {
                                    EOTMap samap = sareclistq1.get(i);
                                    BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
                                    BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
                                    BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
                                    Long seqid = (Long) samap.getLong("seqid");
                                    Long area = (Long) samap.getLong("area");
                                    Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
                                    String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
                                    Long inputmanid = saReceiveMoney.getInputmanid();

                                    BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
                                    genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,null,sarecdtlid,settledays);
                                }
                            }

							// typeid 11 rows are limited to lines whose agent id is one of the two
							// listed in the query and whose goods are not flagged isinfusion. The
							// line's own goods id is passed on.
							String sqlqld1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,c.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
									" where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 " +
									" AND NVL(c.agentid,0) IN (912,1262)" +
									" and not exists (select 1 from pub_goods pg where pg.goodsid=c.goodsid and NVL(pg.isinfusion,0)=1) " +
									" and c.sarecid="+sarecid+" and a.typeid=11 and a.entryid= "+entryid+" and a.customid= "+customid;
							EOTMap mapd1 = new EOTMap();
							List<EOTMap> sareclistd1 = dao.executeSelect(sqlqld1,mapd1);
							if (sareclistd1 != null && sareclistd1.size() != 0) {
								for (int i = 0; i < sareclistd1.size(); i++) {
									EOTMap samap = sareclistd1.get(i);
									BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
									BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
									BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
									Long seqid = (Long) samap.getLong("seqid");
									Long area = (Long) samap.getLong("area");
									Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
									Long goodsid = (Long) samap.getLong("goodsid");
									String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
									Long inputmanid = saReceiveMoney.getInputmanid();

									BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
									genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,goodsid,sarecdtlid,settledays);
								}
							}


							// typeid 12 uses the same agent filter as typeid 11 but without the
							// isinfusion exclusion.
							String sqlbd = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,c.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
									" where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 " +
									" AND NVL(c.agentid,0) IN (912,1262)" +
									" and c.sarecid="+sarecid+" and a.typeid=12 and a.entryid= "+entryid+" and a.customid= "+customid;
							EOTMap mapbd = new EOTMap();
							List<EOTMap> sareclistbd = dao.executeSelect(sqlbd,mapbd);
							if (sareclistbd != null && sareclistbd.size() != 0) {
								for (int i = 0; i < sareclistbd.size(); i++) {
									EOTMap samap = sareclistbd.get(i);
									BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
									BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
									BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
									Long seqid = (Long) samap.getLong("seqid");
									Long area = (Long) samap.getLong("area");
									Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
									Long goodsid = (Long) samap.getLong("goodsid");
									String salername = (String) samap.getString("salername");
									String settledays = samap.getString("settledays");
									Long inputmanid = saReceiveMoney.getInputmanid();

									BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
									genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,goodsid,sarecdtlid,settledays);
								}
							}

						}

						String conMargin = getSubSysParam(this.getSubsystemid(),"conMargin");//保证金是否打开
						Long salesid=saReceiveMoney.getSalesshippingid();
						if(conMargin!=null&&conMargin.equals("1")&&salesid!=null){
						}
				}
				else {//普通收款单添加动账处理
					// A transaction id supplied by the caller is reused for the header posting
					// row; a new one is drawn only when none is given.
					if (transactionid == null) {
						transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					}
					gencerttmp(sarecid, "BMS_SA_REC_DOC", 3L, 3L, transactionid);
					//按回款信息生成回款费用
					String genHosFee = getSubSysParam(this.getSubsystemid(),"genHosFee");
					// Same fee generation as the advance branch, with small differences: typeid 6
					// runs before typeid 5, and typeid 11 rows pass a null goods id.
					if (genHosFee != null && genHosFee.equals("1")) {
						Long entryid = saReceiveMoney.getEntryid();
						Long customid = saReceiveMoney.getCustomid();
						Date backdate = saReceiveMoney.getBackdate();
						BigDecimal total2 = saReceiveMoney.getTotal();
						Date credate = dao.getServerSysDate();
						String sql = "select a.typeid,a.discount,a.seqid,a.salername,b.area,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.typeid=2 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap map2 = new EOTMap();
						List<EOTMap> sareclist = dao.executeSelect(sql,map2);
						if (sareclist != null && sareclist.size() != 0) {
							//总单处理
							EOTMap samap = sareclist.get(0);
							BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
							Long seqid = (Long) samap.getLong("seqid");
							Long area = (Long) samap.getLong("area");
							String salername = (String) samap.getString("salername");
							String settledays = samap.getString("settledays");
							Long inputmanid = saReceiveMoney.getInputmanid();
							// Half-up rounding to two places, as in the advance branch: a total of
							// 1000.50 with discount 0.015 gives 15.01.
							BigDecimal discounttotal = total2.multiply(discount).setScale(2,4);
							genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total2, discounttotal, credate, sarecid, 2L, null, null, null,settledays);
						}
						String sql21 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.goodsid=c.goodsid and c.sarecid="+sarecid+" and a.typeid=6 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap map21 = new EOTMap();
						List<EOTMap> sareclist21 = dao.executeSelect(sql21,map21);
						if (sareclist21 != null && sareclist21.size() != 0) {
							for (int i = 0; i < sareclist21.size(); i++) {
								EOTMap samap = sareclist21.get(i);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
								BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
								Long goodsid = (Long) samap.getLong("goodsid");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long agentid = samap.getLong("agentid") == null ? 0L : samap.getLong("agentid");
								Long inputmanid = saReceiveMoney.getInputmanid();
								BigDecimal discounttotal = total_line.multiply(discount).setScale(2,4);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total_line, discounttotal, credate, sarecid, 2L, goodsqty, goodsid, sarecdtlid,settledays);
							}
						}
						String sql1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c where  a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 and a.goodsid=c.goodsid and c.sarecid="+sarecid+" and a.typeid=5 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap map1 = new EOTMap();
						List<EOTMap> sareclist1 = dao.executeSelect(sql1,map1);
						if (sareclist1 != null && sareclist1.size() != 0) {
							for (int i = 0; i < sareclist1.size(); i++) {
								EOTMap samap = sareclist1.get(i);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
								BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
								Long goodsid = (Long) samap.getLong("goodsid");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long inputmanid = saReceiveMoney.getInputmanid();
								BigDecimal discounttotal = goodsqty.multiply(discount).setScale(2,4);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate, total_line, discounttotal, credate, sarecid, 2L, goodsqty, goodsid, sarecdtlid,settledays);
							}
						}

						String sql11 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
								"where exists (SELECT 1 FROM  BMS_SA_SETTLE_DTL SETDTL, BMS_SA_SETTLE_DOC SETDOC,bms_sa_rec_dtl recdtl,bms_sa_settorec bss  WHERE setdoc.sasettleid = setdtl.sasettleid and setdtl.sasettledtlid = bss.sasettledtlid  and bss.sarecdtlid = recdtl.sarecdtlid AND recdtl.sarecid=c.sarecid   AND to_char(SETDOC.Confirmdate,'yyyy')>='2020') and a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1  and c.sarecid="+sarecid+" and a.typeid=4 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap map11 = new EOTMap();
						List<EOTMap> sareclist11 = dao.executeSelect(sql11,map11);
						if (sareclist11 != null && sareclist11.size() != 0) {
							for (int i = 0; i < sareclist11.size(); i++) {
								EOTMap samap = sareclist11.get(i);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
								BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long agentid = samap.getLong("agentid")==null?0L:samap.getLong("agentid");
								Long inputmanid = saReceiveMoney.getInputmanid();

								BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,null,sarecdtlid,settledays);
							}
						}
                        String sqlq1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
                                " where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1  and c.sarecid="+sarecid+" and a.typeid=10 and a.entryid= "+entryid+" and a.customid= "+customid;
                        EOTMap mapq1 = new EOTMap();
                        List<EOTMap> sareclistq1 = dao.executeSelect(sqlq1,mapq1);
                        if (sareclistq1 != null && sareclistq1.size() != 0) {
                            for (int i = 0; i < sareclistq1.size(); i++) {
                                EOTMap samap = sareclistq1.get(i);
                                BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
                                BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
                                BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
                                Long seqid = (Long) samap.getLong("seqid");
                                Long area = (Long) samap.getLong("area");
                                Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
                                String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
                                Long inputmanid = saReceiveMoney.getInputmanid();

                                BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
                                genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,null,sarecdtlid,settledays);
                            }
                        }

						String sqlqld1 = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,a.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
								" where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 " +
								" AND NVL(c.agentid,0) IN (912,1262)" +
								" and not exists (select 1 from pub_goods pg where pg.goodsid=c.goodsid and NVL(pg.isinfusion,0)=1) "+
								" and c.sarecid="+sarecid+" and a.typeid=11 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap mapd1 = new EOTMap();
						List<EOTMap> sareclistd1 = dao.executeSelect(sqlqld1,mapd1);
						if (sareclistd1 != null && sareclistd1.size() != 0) {
							for (int i = 0; i < sareclistd1.size(); i++) {
								EOTMap samap = sareclistd1.get(i);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
								BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long inputmanid = saReceiveMoney.getInputmanid();

								BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,null,sarecdtlid,settledays);
							}
						}


						String sqlbd = "select a.typeid,a.discount,a.seqid,a.salername,b.area,c.goodsqty,c.sarecdtlid,c.total_line,c.goodsid,c.agentid,a.settledays  from BMS_SAREC_INFO a,pub_entry_customer b,bms_sa_rec_dtl c " +
								" where a.customid=b.customid and a.entryid=b.entryid and nvl(a.usestatus,0)<>-1 " +
								" AND NVL(c.agentid,0) IN (912,1262)" +
								" and c.sarecid="+sarecid+" and a.typeid=12 and a.entryid= "+entryid+" and a.customid= "+customid;
						EOTMap mapbd = new EOTMap();
						List<EOTMap> sareclistbd = dao.executeSelect(sqlbd,mapbd);
						if (sareclistbd != null && sareclistbd.size() != 0) {
							for (int i = 0; i < sareclistbd.size(); i++) {
								EOTMap samap = sareclistbd.get(i);
								BigDecimal discount = (BigDecimal) samap.getBigDecimal("discount");
								BigDecimal goodsqty = (BigDecimal) samap.getBigDecimal("goodsqty");
								BigDecimal total_line = (BigDecimal) samap.getBigDecimal("total_line");
								Long seqid = (Long) samap.getLong("seqid");
								Long area = (Long) samap.getLong("area");
								Long sarecdtlid = (Long) samap.getLong("sarecdtlid");
								Long goodsid = (Long) samap.getLong("goodsid");
								String salername = (String) samap.getString("salername");
								String settledays = samap.getString("settledays");
								Long inputmanid = saReceiveMoney.getInputmanid();

								BigDecimal discounttotal = total_line.multiply(discount).setScale(2, BigDecimal.ROUND_UP);
								genHosFee(seqid, customid, entryid, inputmanid, discount, salername, area, (java.util.Date) backdate,total_line, discounttotal, credate, sarecid, 2L,goodsqty,goodsid,sarecdtlid,settledays);
							}
						}
					}
					String conMargin = getSubSysParam(this.getSubsystemid(),"conMargin");
					if(conMargin!=null&&conMargin.equals("1")){
					}

                    creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
                    creditBillTmpService.setSourceid(saReceiveMoney.getSarecid());
                    // Lines are re-read through the locking finder and held in a final list for
                    // the Work. The credit-bill update for an ordinary receipt is built from those
                    // lines; true marks a confirm, where unconfirm passes false.
                    final List<SaReceiveMoneyDtl> saReceiveMoneyDtls = dao.findByPropertyWithLock(SaReceiveMoneyDtl.class,"sarecid",sarecid);

                    getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
                            @Override
                            public void execute(Connection conn) throws SQLException {
                                try {
                                    creditBillTmpService.genCreditBillTmp_SaRecConfirm(conn, saReceiveMoneyDtls, DateHelper.dateToString(dao.getServerSysDate()), true);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    throw new SQLException(e.getMessage());
                                }
                            }
                    });

				}
			// createdef runs for both receipt kinds after all other records are written. Its
			// returned map is not used here.
			createdef(saReceiveMoney);
			return saReceiveMoney;
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns true when both numbers share a strict sign or either is zero. Examples: (5, 3) and
	 * (-5, -3) are true, (0, -3) is true, and (5, -3) is false. updSaSetDtl uses it to refuse
	 * receipt sums whose sign opposes the settlement total.
	 */
	private boolean isPositive(BigDecimal numbera, BigDecimal numberb) {
		boolean ispositive = false;
		if (numbera.compareTo(BigDecimal.ZERO) > 0 && numberb.compareTo(BigDecimal.ZERO) > 0) {
			ispositive = true;
		} else if (numbera.compareTo(BigDecimal.ZERO) < 0 && numberb.compareTo(BigDecimal.ZERO) < 0) {
			ispositive = true;
		} else if (numbera.compareTo(BigDecimal.ZERO) == 0 || numberb.compareTo(BigDecimal.ZERO) == 0) {
			ispositive = true;
		}
		return ispositive;
	}

	/**
	 * Compares by magnitude when both numbers are positive, or when both are zero or negative. For
	 * two non-positive numbers the ordinary comparison is negated, so -5 against -3 returns 1.
	 * When one number is positive and the other negative, the result stays 1.
	 */
	private int compareModulus(BigDecimal numa, BigDecimal numb) {
		int compare = 1;
		boolean isPositivea = numa.compareTo(BigDecimal.ZERO) > 0;
		boolean isPositiveb = numb.compareTo(BigDecimal.ZERO) > 0;
		if (isPositivea && isPositiveb) {
			compare = numa.compareTo(numb);
		} else if (!isPositivea && !isPositiveb) {
			compare = -numa.compareTo(numb);
		} else if (!isPositive(numa) && numb.compareTo(BigDecimal.ZERO) == 0) {
			compare = 1;
		} else if (!isPositive(numb) && numa.compareTo(BigDecimal.ZERO) == 0) {
			compare = -1;
		}
		return compare;
	}

	/**
	 * Zero counts as positive here; only numbers below zero return false.
	 */
	private boolean isPositive(BigDecimal number) {
		boolean ispositive = true;
		if (number.compareTo(BigDecimal.ZERO) < 0) {
			ispositive = false;
		}
		return ispositive;
	}

	/**
	 * 收款单回退确定
	 * @param ent
	 * @return
	 * @throws Exception
	 */
	public SaReceiveMoney unconfirm(SaReceiveMoney ent) throws Exception{
		// Failures other than EOTException are replaced by a generic undo-confirm error.
		try {
			String hql = "";
			String sql = "";
			Map params = new HashMap();
			Long sarecid = ent.getSarecid();

			// The header is reloaded through the locking finder, and only a formal receipt can be
			// undone.
			SaReceiveMoney saReceiveMoney = (SaReceiveMoney) getDao().findByPKWithLock(SaReceiveMoney.class, "sarecid", sarecid);
			Long usestatus = saReceiveMoney.getUsestatus();
			if (!usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL)) {
				throw new EOTException("ID为" + sarecid + "的收款单不是正式状态，不能回退确定！");
			}
			// Fee records already confirmed (usestatus 1) with typeid 2, 4, 5 or 10 block the
			// undo.
			String sqls1="select * from bms_sarec_record sarecord where sarecord.usestatus=1  and typeid in (2,4,5,10)  and sarecord.sarecid ="+sarecid;
			EOTMap map = new EOTMap();
			List sarecordList= dao.executeSelect(sqls1,map);
			if(sarecordList!=null&&sarecordList.size()>0)throw new EOTException("ID为"+sarecid+"的收款单回款费用已确认，不能回退确定！");
			Long recmethod = saReceiveMoney.getRecmethod();
			// The credit-bill reversal uses the creation date for receipts with initflag 1 and the
			// confirm date otherwise, formatted as yyyy-MM-dd HH:mm:ss (the form the credit-bill calls
			// need). A null initflag counts as 0.
			Long initflag = saReceiveMoney.getInitflag() == null ? 0L : saReceiveMoney.getInitflag();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String date = "";
			if(initflag.equals(1L)){
				Date credate = saReceiveMoney.getCredate();
				date = sdf.format(credate);
			}else{
				Date confirmdate = saReceiveMoney.getConfirmdate();
				date = sdf.format(confirmdate);
			}

			if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){
				// An advance receipt that any other receipt names as its original, whatever that
				// receipt's status, cannot be undone.
				hql = "from SaReceiveMoney as sarec where sarec.oldprerecid =:sarecid";
				params = new HashMap();
				params.put("sarecid",sarecid);
				List oldProRecList=getDao().executeHqlSelectWithLock(hql,params,"sarec");
				if(oldProRecList!=null&&oldProRecList.size()>0)throw new EOTException("ID为"+sarecid+"的预收款已经被转出了，不能回退确定！");
                hql="from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DOC' and cert.certtype = 3 and cert.acctype = 4 ";
				params = new HashMap();
				params.put("sourceid",sarecid);
				List tmpList = getDao().executeHqlSelectWithLock(hql, params, "cert");
				// The header posting temp row written by confirm must still exist: the (3, 4) row
				// for advances, the (3, 3) row for receive-arrears receipts. If it is gone, the
				// receipt is reported as already posted.
				if(tmpList !=null && tmpList.size() > 0){}else{throw new EOTException("ID"+sarecid+"为的预收单已记预收账，不能回退确定！");}
			}else if(recmethod.equals(PubConstant.recmethod.RECEIVE_ARREARS)){
				hql="from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DOC' and cert.certtype = 3 and cert.acctype = 3 ";
				params = new HashMap();
				params.put("sourceid",sarecid);
				List tmpList = getDao().executeHqlSelectWithLock(hql, params, "cert");
				if(tmpList !=null && tmpList.size() > 0){}else{throw new EOTException("ID"+sarecid+"为的收款单已记应收账，不能回退确定！");}
			}

			List sarecdtlList = getDao().findByPropertyWithLock(SaReceiveMoneyDtl.class,"sarecid",sarecid);
			List sareckjdtlList = getDao().findByPropertyWithLock(RecKjdtl.class,"sarecid",sarecid);//收款单和销帐表
			// Without lines or write-off rows, only advance receipts may continue. An advance
			// receipt that still has valid lines, meaning invalidflag is 0 or null, has been
			// written off and is refused.
			if((sarecdtlList==null||sarecdtlList.size()<=0)&&(sareckjdtlList==null||sareckjdtlList.size()<=0)){
				if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED))
				{
				}
				else
				{
					throw new EOTException("ID为"+sarecid+"的收款细单没有找到！");
				}
			}else{
				if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){
					hql = "from SaReceiveMoneyDtl as recdtl where recdtl.sarecid =:sarecid and nvl(invalidflag,0)=0";
					params = new HashMap();
					params.put("sarecid",sarecid);
					List tmpList = getDao().executeHqlSelectWithLock(hql,params,"recdtl");
					if(tmpList != null && tmpList.size()>0)throw new EOTException("ID为"+sarecid+"的预收款已经核销，不能回退确定！");
				}
			}

			// A type 210 finance-fee temp row with usestatus 1 means finance has processed the
			// receipt. Otherwise the rows of that type are deleted below.
			String hql1 = "select * from bms_cert_finfee_tmp  cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DOC' and cert.certtype = 210 and cert.usestatus=1 ";
			Map params1 = new HashMap();
			params1.put("sourceid",sarecid);
			List tmpList = dao.executeSelect(hql1, params1);
			if(tmpList !=null && tmpList.size() > 0){
				throw new EOTException("ID"+sarecid+"为的收款单财务已处理，不能回退确定！");
			}


			delcertfinfeetmp(sarecid,"BMS_SA_REC_DOC",210L);
			//收款单汇总表改为临时状态
			saReceiveMoney.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
			// The confirming person and date are cleared so a later confirm fills them again.
			saReceiveMoney.setConfirmMan(null);
			saReceiveMoney.setConfirmdate(null);
			getDao().update(saReceiveMoney);
			// Copied into a local so the anonymous Work classes below can read it.
			String dateStr=date.toString();

			if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//预收款退回
                Long oldprerecid=saReceiveMoney.getOldprerecid();
                BigDecimal total=saReceiveMoney.getTotal();
                SaReceiveMoney oldsaReceiveMoney=(SaReceiveMoney) dao.findByPK(SaReceiveMoney.class,"sarecid",oldprerecid);/*追预收款原单*/
				final String totalStr=total.toPlainString();
				if(oldsaReceiveMoney!=null&&oldsaReceiveMoney.getSarecid()!=null){//追预收款
					// Reverses confirm's change to the original by adding the total back to its
					// premoney in SQL. Example: this receipt's total of -600 and the original's
					// premoney of 900 give 300. The credit-bill reversal passes the total as is,
					// where confirm passed it through DecimalHelper.toNego.
					sql="update bms_sa_rec_doc set premoney = nvl(premoney,0) +:total where sarecid =:sarecid";
					params = new HashMap();
					params.put("total",total);
					params.put("sarecid",oldprerecid);
					getDao().excuteUpdate(sql,params);

					creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
					creditBillTmpService.setSourceid(oldprerecid);
					getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
						@Override
						public void execute(Connection conn) throws SQLException {
							try {
								creditBillTmpService.genCreditBillTmp(conn, totalStr, dateStr);
							}catch (Exception e){
								e.printStackTrace();
								throw new SQLException(e.getMessage());
							}
						}
					});

				}else{//普通预收款
					creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
					creditBillTmpService.setSourceid(sarecid);

					getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
						@Override
						public void execute(Connection conn) throws SQLException {
							try {
								creditBillTmpService.genCreditBillTmp(conn, totalStr, dateStr);
							}catch (Exception e){
								e.printStackTrace();
								throw new SQLException(e.getMessage());
							}
						}
					});
				}
				// Removes the (3, 4) header posting row checked above. When genHosFee is enabled,
				// the fee records confirm created for this receipt are deleted through
				// delrecRecord.
				delcerttmp(sarecid,"BMS_SA_REC_DOC",3L,4L);
				String genHosFee = getSubSysParam(this.getSubsystemid(),"genHosFee");
				if (genHosFee != null && genHosFee.equals("1")){delrecRecord(sarecid,2L);}
				String conMargin = getSubSysParam(this.getSubsystemid(),"conMargin");
				Long salesid = saReceiveMoney.getSalesshippingid();
				if(conMargin!=null&&conMargin.equals("1")&&salesid!=null){
					// When conMargin is enabled and the receipt has a shipping id, margin
					// documents of margintype 5 whose source is a line of that sales document are
					// set to usestatus -1.
					String sql2="update bms_margin_doc margin set margin.usestatus =-1 where margin.margintype=5 and exists(select 1 from bms_sa_dtl dtl where dtl.salesdtlid=margin.sourceid and dtl.salesid="+salesid+")";
				   getDao().excuteUpdate(sql2);
				}
			}
			else{//普通收款单退回
				// Ordinary receipts: the (3, 3) header row is removed first. The credit-bill
				// reversal then uses the lines locked above, with false.
				delcerttmp(sarecid,"BMS_SA_REC_DOC",3L,3L);
				//更新对方额度---准则：动账之后再处理额度
				creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
				creditBillTmpService.setSourceid(sarecid);

				getDao().getSessionFactory().getCurrentSession().doWork( new Work() {
					@Override
					public void execute(Connection conn) throws SQLException {
						try {
							creditBillTmpService.genCreditBillTmp_SaRecConfirm(conn, sarecdtlList, dateStr, false);
						}catch (Exception e){
							e.printStackTrace();
							throw new SQLException(e.getMessage());
						}
					}
				});

				String genHosFee = getSubSysParam(this.getSubsystemid(),"genHosFee");
				if (genHosFee != null && genHosFee.equals("1")){delrecRecord(sarecid,2L);}
				String conMargin = getSubSysParam(this.getSubsystemid(),"conMargin");
				if(conMargin!=null&&conMargin.equals("1")){
					// Margin documents of margintype 4 whose source is one of this receipt's lines
					// are set to usestatus -1.
					String sql2="update bms_margin_doc margin set margin.usestatus =-1 where margin.margintype=4 and exists(select 1 from bms_sa_rec_dtl dtl where dtl.sarecdtlid=margin.sourceid and dtl.sarecid="+sarecid+")";
					getDao().excuteUpdate(sql2);
				}
			}
			return saReceiveMoney;
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("回退确定失败");
			}
		}
	}


/**
 * Runs the stored procedure SP_ZX_INSERT_SADOC for the receipt. Returns a map with the reloaded
 * receipt under "sa" and the procedure's VARCHAR output under "name". The header row is first
 * selected FOR UPDATE through the DAO and then reloaded by primary key. The procedure runs on a
 * connection obtained directly from the data source behind the session factory, which this method
 * commits and closes itself.
 */
public Map createdef(EOTEntity oldEntity) throws Exception {
		Map returnmap = new HashMap();
	SaReceiveMoney sa = (SaReceiveMoney) oldEntity;
	Long salerrecid = sa.getSarecid();
	// This native SELECT ... FOR UPDATE only takes the row lock; its result is discarded.
	String sql = "select * from bms_sa_rec_doc t where t.sarecid = :salerrecid for update ";
	EOTMap map = new EOTMap();
	map.put("salerrecid", salerrecid);
	dao.executeSelect(sql, map);
	sa = (SaReceiveMoney) getDao().findByPK(SaReceiveMoney.class, "sarecid", salerrecid);
	Long usestatus = sa.getUsestatus() == null ? 0 : sa.getUsestatus();

	CallableStatement call = null;
	Connection conn = null;
	conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
	String name;
	String sqlStr1 = "{call SP_ZX_INSERT_SADOC(?,?)}";
	call = conn.prepareCall(sqlStr1);
	// Parameter 1 is the receipt id. Parameter 2 is registered as a VARCHAR output and read back
	// after execute.
	call.setLong(1, salerrecid);
	call.registerOutParameter(2, java.sql.Types.VARCHAR);
	call.execute();
	name = call.getString(2);
	System.out.println(name);

	call.close();
	conn.commit();
	conn.close();
	returnmap.put("sa", sa);
	returnmap.put("name", name);
	return returnmap;
}
}

/*
 * Voids one receipt detail line of a sales receipt document and rolls back everything derived from
 * it. invalid locks the header and its temporary voucher rows, and checks that the header is
 * formal, not voided and not passed to finance. It then locks the line, writes a negating
 * credit-flow entry through creditBillTmpService, and removes the line's settlement links. After
 * that it recomputes each linked settlement detail and the matching sales detail's received money.
 * Finally it recounts the header's live lines and totals; when none remain, it either recomputes
 * an advance header's premoney or voids an ordinary header and deletes its voucher data.
 */
package com.meldavan.scm.sa.order.sareceivemoney.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saReceiveMoneyDtlService")
@Transactional
public class SaReceiveMoneyDtlService extends PubService {
	Logger logger = Logger.getLogger(SaReceiveMoneyDtlService.class);
	/**
	 * Injected through setDao with the saReceiveMoneyDtlDao bean; every query and update in
	 * invalid goes through it.
	 */
	private EOTDao dao;
	/**
	 * Shared service whose source table and source id are set right before each reversal call, so
	 * that per-call state must be set first.
	 */
	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saReceiveMoneyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 作废收款细单
	 * 
	 * @param saRecDtl 要作废的收款细单
	 * @return 作废后的收款细单
	 * @throws Exception
	 */
	public SaReceiveMoneyDtl invalid(SaReceiveMoneyDtl saRecDtl) throws Exception {
		String hql = "";
		String sql = "";
		Map params = new HashMap();
		// This read only yields the header id; the header is read again with a row lock below, so
		// concurrent voids on the same document wait for each other.
		SaReceiveMoney saReceiveMoney = (SaReceiveMoney) this.getDao().findByPK(SaReceiveMoney.class, "sarecid",saRecDtl.getSarecid());
		Long sarecid = saReceiveMoney.getSarecid();
		Long sarecdtlid = saRecDtl.getSarecdtlid();

		SaReceiveMoney saRecDoc = (SaReceiveMoney) this.getDao().findByPKWithLock(SaReceiveMoney.class, "sarecid", sarecid);
		if (saRecDoc == null) {
			throw new EOTException("ID为" + sarecid + "的收款单没有找到！");
		}
		Long usestatus = saRecDoc.getUsestatus();
		// Checks run in this order: already voided, already passed to finance (a null certid
		// counts as 0), then status must be FORMAL; any other status is rejected.
		if (usestatus.equals(PubConstant.saRecMoneyUsestatus.INVALIDED)) {
			throw new EOTException("ID" + sarecid + "为的收款单已经作废！");
		}
		Long certid = saRecDoc.getCertid() == null ? 0l : saRecDoc.getCertid();
		if (!certid.equals(0l)) {
			throw new EOTException("ID" + sarecid + "为的收款单已经转财务！");

		}
		if (!saRecDoc.getUsestatus().equals(PubConstant.saRecMoneyUsestatus.FORMAL)) {
			throw new EOTException("只有总单的状态为正式时才能作废");
		}
		
		Long recmethod = saRecDoc.getRecmethod();
		// These selects change nothing and only take row locks on the header's temporary voucher
		// rows; the acctype filter depends on whether the receipt method is advance received.
		if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//锁定总单对应的凭证临时数据
			hql = "from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DOC' and cert.certtype = 3 and cert.acctype = 4 ";
			params = new HashMap();
			params.put("sourceid", sarecid);
			this.getDao().executeHqlSelectWithLock(hql, params, "cert");
		}else{
			hql = "from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DOC' and cert.certtype = 3 and cert.acctype = 3 ";
			params = new HashMap();
			params.put("sourceid", sarecid);
			this.getDao().executeHqlSelectWithLock(hql, params, "cert");
		}
		/**------------------------------------------------------细单表动作---------------------------------------------------*/

		saRecDtl = (SaReceiveMoneyDtl) this.getDao().findByPKWithLock(SaReceiveMoneyDtl.class, "sarecdtlid", sarecdtlid);
		
		// The locked re-read replaces the argument, so only its sarecid and sarecdtlid are used
		// from the caller's object.
		if (saRecDtl == null) {
			throw new EOTException("ID为" + sarecdtlid + "的收款细单没有找到！");
		}
		Long invalidflag = saRecDtl.getInvalidflag();
		if (invalidflag.equals(1l)) {
			throw new EOTException("ID为" + sarecdtlid + "的收款细单已经作废！");
		}
		// A null line amount is treated as zero, so its reversal below is also zero.
		BigDecimal total_line = saRecDtl.getTotal_line() == null ? BigDecimal.ZERO : saRecDtl.getTotal_line();

		String date = "";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Long initflag = saRecDoc.getInitflag()==null?0l:saRecDoc.getInitflag();
		// Opening documents (initflag 1) date the credit flow by creation date, all others by
		// confirmation date, formatted as yyyy-MM-dd.
		if(initflag.equals(1l)){//期初单据用制单时间来生成往来流水
			Date credate = saRecDoc.getCredate();
			date = sdf.format(credate);
		}else{
			Date confirmdate = saRecDoc.getConfirmdate();
			date = sdf.format(confirmdate);
		}
		
		// For advance receipts, the line's temporary voucher rows of both account types are locked
		// here before they are deleted further down.
		if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//如果为预收细单则需要判断
			hql = "from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DTL' and cert.certtype = 3 and cert.acctype = 4 ";
			params = new HashMap();
			params.put("sourceid", sarecdtlid);
			List certList = this.getDao().executeHqlSelectWithLock(hql, params, "cert");
			if(certList==null&&certList.size()<=0){
				throw new EOTException("ID" + sarecdtlid + "为的收款细单已记预收账，不能作废！");
			}
			
			hql = "from CertDtlTmp as cert where cert.sourceid =:sourceid and cert.sourcetable= 'BMS_SA_REC_DTL' and cert.certtype = 3 and cert.acctype =3 ";
			params = new HashMap();
			params.put("sourceid", sarecdtlid);
			List certList2 = this.getDao().executeHqlSelectWithLock(hql, params, "cert");
			if(certList2==null&&certList2.size()<=0){
				throw new EOTException("ID" + sarecdtlid + "为的收款细单已记应收账，不能作废！");
			}
		}

		//创建数据库连接
    	Connection conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
    	//生成冲销的往来流水
    	creditBillTmpService.setSourcetable("BMS_SA_REC_DOC");
    	creditBillTmpService.setSourceid(sarecid);
		// The reversal amount is the negated line total, for example 250.00 becomes -250.00, and
		// it is passed as a string along with the date.
		BigDecimal total = DoubleArith.mul(total_line, BigDecimal.valueOf(-1));
		creditBillTmpService.genCreditBillTmp_SaRecDtl(conn,null,sarecdtlid,total.toString(),date);
		
		
		hql = "from SaSetRec as set2rec where set2rec.sarecdtlid =:sarecdtlid";
		params = new HashMap();
		params.put("sarecdtlid", sarecdtlid);
		// Loads the line's settlement links; a line with no links reaches the exception at the end
		// of this branch, so only lines referenced by a settlement can be voided.
		List<SaSetRec> set2recList = this.getDao().executeHqlSelectWithLock(hql, params,null);
		if(set2recList!=null && set2recList.size()>0){
			//如果该收款细单被销售结算参照过，修改销售结算细单，减扣该细单的对账数、对账金额
			sql = " select * from bms_sa_settle_dtl where sasettledtlid in (select sasettledtlid from bms_sa_settorec where sarecdtlid =:sarecdtlid) for update";
			// Locks the linked settlement detail rows with FOR UPDATE, reusing params that still
			// hold sarecdtlid.
			List setdtlList = this.getDao().executeSelect(sql, params);
			if(setdtlList==null || setdtlList.size()<=0) throw new EOTException("ID为" + sarecdtlid + "的收款细单没有找到对应关系！");
			
			// Zeroing quantity, price and total keeps the voided line from adding to any later
			// sums over the document.
			saRecDtl.setInvalidflag(1l);
			saRecDtl.setInvalidmanid(getErpServerUser().getEmployeeId());
			saRecDtl.setInvalidtime(this.getDao().getServerSysDate());
			saRecDtl.setGoodsqty(BigDecimal.ZERO);
			saRecDtl.setUnitprice(BigDecimal.ZERO);
			saRecDtl.setTotal_line(BigDecimal.ZERO);
			this.getDao().update(saRecDtl);
			
			// For advance receipts, the line's temporary voucher rows of both account types are
			// removed.
			if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//收款细单作废时，若是预收细单，先删除往来单据
				this.delcerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3l, 4l);
				this.delcerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3l, 3l);
			}
			
			//删除销售结算--收款匹配表
			sql = "delete from bms_sa_settorec where sarecdtlid =:sarecdtlid";
			// The links are deleted before the loop so that each settlement's re-sum excludes this
			// line; the loop still walks set2recList loaded earlier.
			params = new HashMap();
			params.put("sarecdtlid", sarecdtlid);
			this.getDao().executeDelete(sql, params);
			
			//修改该收款细单对应的销售结算细单的 对账数量、 对账金额、 对账标志 、 结算标志等字段
			for(int j = 0;j<set2recList.size();j++){
				SaSetRec saSetRec = set2recList.get(j);
				SalesSettlementDtl sasetdtl = (SalesSettlementDtl)this.getDao().findByPK(SalesSettlementDtl.class, "sasettledtlid", saSetRec.getSasettledtlid());//拿到结算细单ID
				Long sasettledtlid = sasetdtl.getSasettledtlid();
				// Resets recfinflag to 0 and rebuilds the totals from the remaining links; if no
				// link remains, SQL SUM returns null for both totals.
				sql = "update bms_sa_settle_dtl set (recfinflag,totalrecqty,totalrecmoney) = "+ 
				" (select 0,sum(goodsqty),sum(total_line) from bms_sa_settorec where sasettledtlid =:sasettledtlid) where sasettledtlid =:sasettledtlid";
				
				params = new HashMap();
				params.put("sasettledtlid", sasettledtlid);
				this.getDao().executeDelete(sql, params);
				//改事务登记表，标识读取数据有误，需重建事务数据
				hql = "from SaSetDtlTmp as tmp where tmp.sasettledtlid=:sasettledtlid";
				List tmpList = this.getDao().executeHqlSelect(hql, params);
				// A SaSetDtlTmp marker for the settlement detail is saved only when none exists,
				// so repeated voids add no duplicates.
				if(tmpList.size()==0){
					SaSetDtlTmp tmp = new SaSetDtlTmp();
					tmp.setSasettledtlid(sasettledtlid);
					this.getDao().save(tmp);
				}
							

				//修改收款状态
				hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";
				List sa2setList = this.getDao().executeHqlSelect(hql, params);
				// Only when exactly one sales detail maps to the settlement detail is its received
				// and pending money refreshed through updateTotalRecMoney.
				if (sa2setList.size() == 1) {
					Sales2Settle sales2Settle = (Sales2Settle) sa2setList.get(0);
					SalesDtl salesDtl = (SalesDtl) this.getDao().findByPK(SalesDtl.class, "salesdtlid", sales2Settle.getSalesdtlid());
					//把已收款、待收款更新出来
					updateTotalRecMoney(salesDtl.getSalesdtlid());
				}
			}

		} else {
			throw new EOTException("ID为" + sarecdtlid + "的收款细单没有找到对应关系！");
		}
		//更新单据表信息
		hql = "from SaReceiveMoneyDtl as recdtl where recdtl.sarecid=:sarecid and nvl(recdtl.invalidflag,0)=0";
		params = new HashMap<>();
		params.put("sarecid", sarecid);
		List recdtlList = this.getDao().executeHqlSelect(hql, params);
		if (recdtlList != null && recdtlList.size() > 0) {
			// Sums the live lines, for example lines of 100 and 50 give premoney 150 and dtl_lines
			// 2.
			BigDecimal tl = BigDecimal.ZERO;
			for (int i = 0; i < recdtlList.size(); i++) {
				SaReceiveMoneyDtl sarecdtl = (SaReceiveMoneyDtl) recdtlList.get(i);
				BigDecimal totalline = sarecdtl.getTotal_line() == null ? BigDecimal.ZERO : sarecdtl.getTotal_line();
				tl = DoubleArith.add(tl, totalline);
			}
			sql = "update bms_sa_rec_doc set dtl_lines =:dtl_lines,premoney =:premoney where sarecid =:sarecid";
			params = new HashMap<>();
			params.put("dtl_lines", recdtlList.size());
			params.put("premoney", tl);
			params.put("sarecid", sarecid);
			this.getDao().executeUpdate(sql, params);


			// Ordinary receipts get total = premoney minus recexpmoney, with null counted as 0;
			// for example 150 - 10 gives 140.
			if(!recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//只有非预收需要更新收款单的应收金额
                sql = "update bms_sa_rec_doc set total = premoney - nvl(recexpmoney,0) where sarecid =:sarecid";
                this.getDao().executeUpdate(sql, params);				
			}else{
				// Advance receipts have premoney lowered by the totals of documents whose
				// oldprerecid points here and whose usestatus is 1; for example 150 + (-1 × 40)
				// gives 110.
				sql = " update bms_sa_rec_doc a set a.premoney = nvl(a.premoney,0) + nvl((select -1 * sum(b.total)  from bms_sa_rec_doc b  where b.oldprerecid = a.sarecid  and b.usestatus = 1),0)   where a.sarecid = :sarecid";
				this.getDao().executeUpdate(sql, params);
			}
			
		} else {			
			if(recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)){//预收总单作废
				// With no live lines left, an advance header keeps its status, its line count
				// becomes 0, and premoney becomes the negated sum of the referencing documents,
				// which is null if there are none.
				sql = "update bms_sa_rec_doc set dtl_lines = 0,premoney = (select -1 * sum(b.total)  from bms_sa_rec_doc b  where b.oldprerecid = bms_sa_rec_doc.sarecid  and b.usestatus = 1) where sarecid = :sarecid";
				params = new HashMap<>();
				params.put("sarecid", sarecid);
				this.getDao().executeUpdate(sql, params);
			}else{//一般总单作废并删除应收
				// An ordinary header with no live lines is voided and its counts and amounts are
				// zeroed.
				sql = "update bms_sa_rec_doc set usestatus =:usestatus,dtl_lines = 0,premoney = 0,total = 0 where sarecid =:sarecid";
				params = new HashMap<>();
				params.put("usestatus", PubConstant.saRecMoneyUsestatus.INVALIDED);
				params.put("sarecid", sarecid);
				this.getDao().executeUpdate(sql, params);
				// usestatus was read before the update and was already required to be FORMAL, so
				// this branch always deletes the header's voucher temporary rows.
				if(usestatus.equals(PubConstant.saRecMoneyUsestatus.FORMAL)){
					this.delcerttmp(sarecid, "BMS_SA_REC_DOC", 3l, 3l);
				}
			}		
		}

		// Returns the locked and updated entity, not the object that was passed in.
		return saRecDtl;
	}
}

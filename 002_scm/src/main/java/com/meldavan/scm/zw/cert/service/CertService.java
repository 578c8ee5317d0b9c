/*
 * Posts and reverses vouchers (Cert) against the accounting summary table bms_acc_sum and, for
 * stock vouchers, also the stock summary table bms_sk_sum. It also runs the transfer to finance,
 * sets or clears the transfer flags, and deletes vouchers. certRec and certUnRec read the voucher
 * type and, when busitype is 1, run the stock step before the accounting step. Each step locks the
 * Cert, checks its status and month, groups the voucher's detail rows, finds or creates one
 * summary row per group, and adds or subtracts the group totals in SQL. deleteCert turns each
 * current-account and stock IO record back into a pending CertDtlTmp entry through fillCertdtl,
 * nulls the voucher id on source documents, then deletes the Cert. Native SQL rows are read
 * through the get*ValueFromMap helpers, which expect upper-case column keys.
 */
package com.meldavan.scm.zw.cert.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.accsum.domain.AccSum;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.service.ZwService;
import com.meldavan.scm.zw.skio.domain.SkIORecord;
import com.meldavan.scm.zw.sksum.domain.SkSum;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.jdbc.ReturningWork;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one Spring transaction. EOTException is thrown from noToZw without a
 * throws clause, so it is unchecked, and by default it rolls back every summary update already
 * made in the same call.
 */
@Service("certService")
@Transactional
public class CertService extends ZwService {
	Logger logger = Logger.getLogger(CertService.class);
	/**
	 * Used for all HQL, native SQL and entity operations; injected once through setDao with the
	 * bean qualified as certDao.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("certDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	//传票的记帐
	public Cert certRec(Long certid) throws Exception {
		// Posts voucher certid. Its CertType is found by joining on certtypeid; with no matching
		// type the method throws and nothing is posted.
		String hql="select certType from CertType as certType,\n"+
			"Cert as cert \n"+
			"where certType.certtypeid = cert.certtypeid\n"+
			"and cert.certid=:certid";
		Map params=new HashMap();
		params.put("certid", certid);
		List certTypeList = this.getDao().executeHqlSelect(hql, params);
		if(certTypeList!=null&&certTypeList.size()>0){
			CertType certType=(CertType)certTypeList.get(0);
			Long busitype = certType.getBusitype();
			Long skType=1l;
			// For busitype 1, recsk requires usestatus 1 and sets it to 2, so recacc runs with
			// checkusestatus false; its own "must be 1" check would otherwise reject the voucher
			// that recsk has just posted.
			if(skType.equals(busitype)){//库存
				recsk(certid);//先做库存
				recacc(certid,false);//再做账
			}else{
				recacc(certid,true);//直接做账
			}
			// Re-read after posting so the returned Cert carries the new usestatus and certdate.
			Cert cert = (Cert) this.getDao().findByPK(Cert.class, "certid", certid);
			return cert;
		}else{
			throw new EOTException("没有找到传票ID:"+certid+"对应的传票类型");
		}
	}
	//传票的回退记账
	public Cert certUnRec(Long certid) throws Exception {
		// Reverses a posting. Stock vouchers go through unRecsk and then unRecacc without a status
		// check; unRecsk has already required status 2. Other types go to unRecacc, which checks
		// status 2 itself.
		String hql="select certType from CertType as certType,\n"+
			"Cert as cert \n"+
			"where certType.certtypeid = cert.certtypeid\n"+
			"and cert.certid=:certid";
		Map params=new HashMap();
		params.put("certid", certid);
		List certTypeList = this.getDao().executeHqlSelect(hql, params);
		if(certTypeList!=null&&certTypeList.size()>0){
			CertType certType=(CertType)certTypeList.get(0);
			Long busitype = certType.getBusitype();
			Long skType=1l;
			if(skType.equals(busitype)){//库存
				unRecsk(certid);
				unRecacc(certid,false);
			}else{
				unRecacc(certid,true);
			}
			Cert cert = (Cert) this.getDao().findByPK(Cert.class, "certid", certid);
			return cert;
		}else{
			throw new EOTException("没有找到传票ID:"+certid+"对应的传票类型");
		}
	}
	
	/**
	 * 会计账的回退记账
	 * @param certid
	 */
	private void unRecacc(Long certid,boolean checkusestatus) throws Exception {
		// Locked load of the voucher. With checkusestatus on, a non-null status other than 2 is
		// rejected; a null status passes, because only non-null values are tested.
		Cert cert = (Cert) getDao().findByPKWithLock(Cert.class, "certid", certid);
		if(cert==null){
			throw new EOTException("找不到传票"+certid);
		}
		if(checkusestatus){
			Long usestatus = cert.getUsestatus();
			if(usestatus!=null&&!usestatus.equals(2l)){
				throw new EOTException("传票"+certid+"不是正式传票，不能回退记帐");
			}
		}
		// A null tozwflag counts as 0. Flag 1 means the voucher was transferred to finance, which
		// blocks reversal here, although posting in recacc does not check it.
		Long tozwflag = cert.getTozwflag()==null?0l:cert.getTozwflag().longValue();
		if(tozwflag.equals(1l)){//已转财务的传票不能回退
			throw new EOTException("传票"+certid+"已经转财务的数据不能回退记账");
		}
		Long entryid = cert.getEntryid();
		Long usemm = cert.getUsemm();
		Long minusemm = getMinnosetusemm(entryid);
		// Months before the value from getMinnosetusemm are treated as closed. For example, if it
		// returns 6, a voucher with usemm 5 is refused and one with usemm 6 or later goes on.
		if(usemm<minusemm){
			throw new EOTException("本月已结帐，不能回退记帐");
		}
		// Subtracts the voucher's grouped totals from the summary rows of its own month. The
		// voucher then goes back to status 1 with no posting date or poster.
		calcAccDtlsum(certid,usemm, false);
		cert.setUsestatus(1l);
		cert.setCertdate(null);
		cert.setCertmanid(null);
		getDao().update(cert);
	}

	/**
	 * 库存账的回退记账
	 * @param certid
	 */
	private void unRecsk(Long certid) throws Exception {
		// Same lock, status 2 and closed-month checks as unRecacc, but for the stock summary.
		Cert cert = (Cert) getDao().findByPKWithLock(Cert.class, "certid",
				certid);
		if(cert==null){
			throw new EOTException("找不到传票"+certid);
		}
		Long usestatus = cert.getUsestatus();
		if(usestatus!=null&&!usestatus.equals(2l)){
			throw new EOTException("传票"+certid+"不是正式传票，不能回退记帐");
		}
		Long entryid = cert.getEntryid();
		Long usemm  = cert.getUsemm();
		Long minnosetusemm = getMinnosetusemm(entryid);
		if(usemm<minnosetusemm){
			throw new EOTException("本月已结帐，不能再记帐");
		}
		Long logicmm = getLogicmm(usemm);
		// Subtracts from the bms_sk_sum rows of minnosetusemm, the same month recsk posted into,
		// not the voucher's usemm. logicmm is used only if a row has to be created.
		calcSkDtlsum(certid, minnosetusemm,entryid,logicmm, false);
		// Status stays 2 and the date is refreshed here. In certUnRec, the unRecacc call that
		// follows sets the final status 1 and clears the date.
		cert.setUsestatus(2l);
		cert.setCertdate(getServerDate());
		getDao().update(cert);
	}
	
	/**
	 * 传票转财务，返回传票及转帐记录
	 * @param certid
	 * @param planid
	 * @param userid
	 * @return
	 * @throws Exception
	 */
	public Map toZw(final Long certid,final Long planid,final Long userid) throws Exception{
		// Runs the database function TOZW_GEN_FUN on the JDBC connection of the current Hibernate
		// session, so its writes belong to this transaction. Its integer result is the id of the
		// generated TozwAccountDoc.
		Session session = getDao().getSessionFactory().getCurrentSession();
		Integer accountid = session.doReturningWork( new ReturningWork<Integer>() {
            @Override
            public Integer execute(Connection con) throws SQLException {
            	CallableStatement cs = null;
       		 	int accountid = 0;
                try {
                    cs = con.prepareCall("{?=call TOZW_GEN_FUN(?,?,?)}");
                    cs.registerOutParameter(1,Types.INTEGER);
               	    cs.setString(2, certid.toString());
               	    // certid and userid are passed as strings, and planid as an int via
               	    // Integer.parseInt; a planid outside the int range throws
               	    // NumberFormatException before the call.
               	    cs.setInt(3,Integer.parseInt(planid.toString()));
               	    cs.setString(4, userid.toString());
            	    cs.execute();
            	    // Under JDBC, getInt returns 0 when the function result is SQL NULL, so the
            	    // lookup below would then use id 0.
            	    accountid = cs.getInt(1);
            	    cs.close();
                	return accountid;
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    if (cs != null) {
                        cs.close();
                    }
                }

            }

		});
		// Widened to Long because findByPK is keyed on the entity's Long accountid.
		Long accid= new Long(accountid.intValue());
		TozwAccountDoc tozwAccountDoc = (TozwAccountDoc)this.getDao().findByPK(TozwAccountDoc.class, "accountid", accid);
		// The voucher is loaded again after the function ran, so the map returns its state after
		// the transfer together with the account document.
		Cert cert = (Cert)this.getDao().findByPK(Cert.class, "certid", certid);//再取回传票
		Map map = new HashMap();
		map.put("cert", cert);
		map.put("zw", tozwAccountDoc);
		return map;
	}

	/**
	 * 传票的会计账的记帐
	 * @param certid
	 */
	private void recacc(Long certid,boolean checkusestatus) throws Exception {
		// Locked load for accounting posting. With checkusestatus on, only status 1 (temporary) or
		// null may be posted.
		Cert cert = (Cert) getDao().findByPKWithLock(Cert.class, "certid", certid);
		if(cert==null){
			throw new EOTException("找不到传票"+certid);
		}
		if(checkusestatus){
			Long usestatus = cert.getUsestatus();
			if(usestatus!=null&&!usestatus.equals(1l)){
				throw new EOTException("传票"+certid+"不是临时传票，不能记帐");
			}
		}
		Long entryid = cert.getEntryid();
		Long usemm  = cert.getUsemm();
		Long minusemm = getMinnosetusemm(entryid);
		// Same closed-month rule as in unRecacc: a usemm below the earliest unsettled month is
		// refused.
		if(usemm<minusemm){
			throw new EOTException("本月已结帐，不能再记帐");
		}
		// Adds the grouped totals to the month's summary rows, then marks the voucher posted (2)
		// with the server date.
		calcAccDtlsum(certid,usemm, true);
		cert.setUsestatus(2l);
		cert.setCertdate(getServerDate());
		getDao().update(cert);
	}
	/**
	 * 会计账记账汇总
	 * @param certid
	 * @param usemm
	 */
	private void calcAccDtlsum(Long certid,Long usemm, boolean plus) throws Exception{
		// Groups the voucher's bms_acc_doc rows by accid, companyid, goodsid, deptid and
		// employeeid. Example: two rows with the same five values and debitmoney 40 and 60 become
		// one group with debitmoney 100, applied once to its summary row.
		String sql="select accid,companyid,goodsid,deptid,employeeid,sum(debitqty) debitqty,sum(debitmoney) debitmoney,sum(creditqty) creditqty,sum(creditmoney) creditmoney from bms_acc_doc "+
				 " where certid=:certid group by accid,companyid,goodsid,deptid,employeeid";
		Map params=new HashMap();
		params.put("certid", certid);
		List<Map> list = this.getDao().excuteSelect(sql, params);
		for (int i = 0; i < list.size(); i++) {
			Map map = list.get(i);
			Long accid=this.getLongValueFromMap(map, "accid");
			Long companyid=this.getLongValueFromMap(map, "companyid");
			Long goodsid=this.getLongValueFromMap(map, "goodsid");
			Long deptid=this.getLongValueFromMap(map, "deptid");
			Long employeeid=this.getLongValueFromMap(map, "employeeid");
			BigDecimal debitqty=this.getBigDecimalValueFromMap(map, "debitqty");
			BigDecimal debitmoney=this.getBigDecimalValueFromMap(map, "debitmoney");
			BigDecimal creditqty=this.getBigDecimalValueFromMap(map, "creditqty");
			BigDecimal creditmoney=this.getBigDecimalValueFromMap(map, "creditmoney");
			// The lookup SQL is rebuilt per group. A null dimension adds no condition, so the
			// lookup ignores it, while the params map still carries all six keys.
			sql ="select seqid from bms_acc_sum where usemm=:usemm and accid=:accid ";
			if(companyid!=null){
				sql +=" and companyid=:companyid";
			}
			if(goodsid!=null){
				sql +=" and goodsid=:goodsid";
			}
			if(deptid!=null){
				sql +=" and deptid=:deptid";
			}
			if(employeeid!=null){
				sql +=" and employeeid=:employeeid";
			}
			params=new HashMap();
			params.put("accid", accid);
			params.put("companyid", companyid);
			params.put("usemm", usemm);
			params.put("goodsid", goodsid);
			params.put("deptid", deptid);
			params.put("employeeid", employeeid);
			Long sumseqid=null;
			List<Map> li=this.getDao().excuteSelect(sql, params);
			// When several rows match, only the first one's seqid is used. With no match,
			// createAccSum inserts a row for this month and these dimensions.
			if(li!=null&&li.size()>0){
				Map map2 = li.get(0);
				sumseqid = this.getLongValueFromMap(map2, "seqid"); 
			}else{
				sumseqid=this.createAccSum(usemm,accid,companyid,goodsid,deptid,employeeid);
			}
			// plus true adds the group totals for posting; false subtracts them for reversal.
			updateAccSum(sumseqid,debitqty,debitmoney,creditqty,creditmoney,plus);
		}
	}

	
	/**
	 * Null amounts become zero. Only the operator is spliced into the SQL text; the values stay
	 * bound parameters. Example: sumdebitmoney 100 and debitmoney 30 give 130 when adding and 70
	 * when subtracting. nvl makes a new row's NULL total start from 0.
	 */
	private void updateAccSum(Long sumseqid, BigDecimal debitqty,
			BigDecimal debitmoney, BigDecimal creditqty, BigDecimal creditmoney,boolean plusflag) throws Exception {
		if(debitqty==null){
			debitqty=BigDecimal.ZERO;
		}
		if(debitmoney==null){
			debitmoney=BigDecimal.ZERO;
		}
		if(creditmoney==null){
			creditmoney=BigDecimal.ZERO;
		}
		if(creditqty==null){
			creditqty=BigDecimal.ZERO;
		}
		String varstr = plusflag?"+":"-";
		String sql ="update bms_acc_sum set " +
				"sumdebitqty=nvl(sumdebitqty,0)"+varstr+"nvl(:debitqty,0)"+","+
				"sumdebitmoney=nvl(sumdebitmoney,0)"+varstr+"nvl(:debitmoney,0)"+","+
				"sumcreditqty=nvl(sumcreditqty,0)"+varstr+"nvl(:creditqty,0)"+","+
				"sumcreditmoney=nvl(sumcreditmoney,0)"+varstr+"nvl(:creditmoney,0)"+
				" where seqid=:seqid";
		Map params=new HashMap();
		params.put("debitqty", debitqty);
		params.put("debitmoney", debitmoney);
		params.put("creditqty", creditqty);
		params.put("creditmoney", creditmoney);
		params.put("seqid", sumseqid);
		this.getDao().executeUpdate(sql, params);
	}

	private Long createAccSum(Long usemm,Long accid, Long companyid,
			Long goodsid, Long deptid,Long employeeid) {
			// Sets only the month and dimension columns. The sum columns are left unset, and
			// updateAccSum's nvl treats them as 0. The seqid is read from the entity after save
			// and becomes the key of the following update.
			AccSum accSum=new AccSum();
			accSum.setUsemm(usemm);
			accSum.setAccid(accid);
			accSum.setCompanyid(companyid);
			accSum.setGoodsid(goodsid);
			accSum.setDeptid(deptid);
			accSum.setEmployeeid(employeeid);
		this.getDao().save(accSum);
		return accSum.getSeqid();
	}

	/**
	 * 传票的库存记帐
	 * @param certid
	 */
	private void recsk(Long certid) throws Exception {
		// Locked load for stock posting; only status 1 or null passes, and the month must not be
		// before the earliest unsettled one.
		Cert cert = (Cert) getDao().findByPKWithLock(Cert.class, "certid", certid);
		if(cert==null){
			throw new EOTException("找不到传票"+certid);
		}
		Long usestatus = cert.getUsestatus();
		if(usestatus!=null&&!usestatus.equals(1l)){
			throw new EOTException("传票"+certid+"不是临时传票，不能记帐");
		}
		Long entryid = cert.getEntryid();
		Long usemm = cert.getUsemm();
		Long minnosetusemm = getMinnosetusemm(entryid);
		if(usemm<minnosetusemm){
			throw new EOTException("本月已结帐，不能再记帐");
		}
		// Throws if pub_settle_account has no row for the voucher's month, before any stock total
		// is changed.
		Long logicmm = getLogicmm(usemm);
		// Stock totals go into the earliest unsettled month (minnosetusemm), not the voucher's own
		// month; unRecsk subtracts from the same month.
		calcSkDtlsum(certid,minnosetusemm,entryid,logicmm,true);
		cert.setUsestatus(2l);
		cert.setCertdate(getServerDate());
		getDao().update(cert);
	}
	// 库存账记账汇总
	@SuppressWarnings("unchecked")
	public void calcSkDtlsum(Long certid,Long usemm,Long entryid,Long logicmm,boolean plus) throws Exception{
		//按照仓库、商品、批号汇总
		Long sumseqid=null;
		// Groups bms_sk_io_doc rows by storageid, goodsid, batchid, comefrom and stockid. comefrom
		// is not part of the sum lookup, so two groups that differ only in comefrom update the
		// same bms_sk_sum row one after the other.
		String sql ="select storageid,goodsid,batchid,sum(debitqty) debitqty,sum(debitmoney) debitmoney," +
				"sum(creditqty) creditqty,sum(creditmoney) creditmoney,comefrom,stockid" +
				" from bms_sk_io_doc "+
				" where certid=:certid group by storageid,goodsid,batchid,comefrom,stockid";
		Map params=new HashMap();
		params.put("certid",certid);
		List<Map> list = this.getDao().excuteSelect(sql,params);
		for (int i=0;i<list.size();i++){
			Map map = list.get(i);
			Long batchid=this.getLongValueFromMap(map, "batchid");
			Long storageid=this.getLongValueFromMap(map, "storageid");
			Long goodsid=this.getLongValueFromMap(map, "goodsid");
			BigDecimal debitqty=this.getBigDecimalValueFromMap(map, "debitqty");
			BigDecimal debitmoney=this.getBigDecimalValueFromMap(map, "debitmoney");
			BigDecimal creditqty=this.getBigDecimalValueFromMap(map, "creditqty");
			BigDecimal creditmoney=this.getBigDecimalValueFromMap(map, "creditmoney");
			Long stockid=this.getLongValueFromMap(map, "stockid");
			Long comefrom=this.getLongValueFromMap(map, "comefrom");
			// batchid is compared only when non-null. storageid, goodsid and stockid are always
			// compared with "=", and in SQL a NULL never equals anything, so a group with a null
			// there never finds an existing row.
			sql="select seqid from bms_sk_sum where usemm=:usemm and storageid=:storageid and goodsid=:goodsid and stockid=:stockid";
			if(batchid!=null){
				sql+=" and batchid=:batchid";
			}
			params = new HashMap();
			params.put("usemm", usemm);
			params.put("storageid", storageid);
			params.put("goodsid", goodsid);
			params.put("stockid", stockid);
			params.put("batchid", batchid);
			List<Map> sumList = this.getDao().excuteSelect(sql, params);
			if(sumList!=null&&sumList.size()>0){
				Map map2 = sumList.get(0);
				sumseqid = this.getLongValueFromMap(map2, "seqid");
			}else{
				// A new row gets usemm, dimensions, entryid and logicmm; its totals start empty
				// and are filled by the update below.
				sumseqid=this.createSum(usemm,storageid,goodsid,batchid,stockid,entryid,comefrom,logicmm);
			}
			// Same add-or-subtract rule as the accounting summary, applied by seqid.
			updateSkSum(sumseqid,debitqty,debitmoney,creditqty,creditmoney,plus);
		}
	}
	/**
	 * 修改bms_sk_sum的金额和数量
	 * @param sumseqid
	 * @param debitqty
	 * @param debitmoney
	 * @param creditqty
	 * @param creditmoney
	 */
	private void updateSkSum(Long sumseqid, BigDecimal debitqty,
			BigDecimal debitmoney, BigDecimal creditqty, BigDecimal creditmoney,boolean plus) throws Exception {
		// Null amounts become zero; the statement mirrors updateAccSum on bms_sk_sum, with the
		// sign chosen by plus.
		if(debitqty==null){
			debitqty=BigDecimal.ZERO;
		}
		if(debitmoney==null){
			debitmoney=BigDecimal.ZERO;
		}
		if(creditmoney==null){
			creditmoney=BigDecimal.ZERO;
		}
		if(creditqty==null){
			creditqty=BigDecimal.ZERO;
		}
		String varstr=plus?"+":"-";
		String sql ="update bms_sk_sum set " +
				"sumdebitqty=nvl(sumdebitqty,0)"+varstr+"nvl(:debitqty,0)"+","+
				"sumdebitmoney=nvl(sumdebitmoney,0)"+varstr+"nvl(:debitmoney,0)"+","+
				"sumcreditqty=nvl(sumcreditqty,0)"+varstr+"nvl(:creditqty,0)"+","+
				"sumcreditmoney=nvl(sumcreditmoney,0)"+varstr+"nvl(:creditmoney,0)"+
				" where seqid=:seqid";
		Map params =new HashMap();
		params.put("debitqty", debitqty);
		params.put("debitmoney", debitmoney);
		params.put("creditqty", creditqty);
		params.put("creditmoney", creditmoney);
		params.put("seqid", sumseqid);
		this.getDao().executeUpdate(sql, params);
	}

	private Long createSum(Long usemm, Long storageid, Long goodsid,
			Long batchid, Long stockid, Long entryid,Long comefrom,Long logicmm) {
		// Only the key columns plus entryid and logicmm are set. The seqid is read back after save
		// for updateSkSum.
		SkSum skSum = new SkSum();
		skSum.setUsemm(usemm);
		skSum.setStorageid(storageid);
		skSum.setGoodsid(goodsid);
		skSum.setBatchid(batchid);
		skSum.setStockid(stockid);
		skSum.setEntryid(entryid);
		skSum.setLogicmm(logicmm);
		this.getDao().save(skSum);
		return skSum.getSeqid();
	}
	public Long getLogicmm(Long usemm) throws Exception {
		// Maps a month to its logical month through pub_settle_account; with no row it throws
		// EOTException.
		String sql="select logicmm from pub_settle_account where usemm=:usemm";
		Map params=new HashMap();
		params.put("usemm", usemm);
		List<Map> list=this.getDao().excuteSelect(sql, params);
		if(list!=null&&list.size()>0){
			// Read with the upper-case key and cast to BigDecimal, the same convention the map
			// helpers below follow for numeric columns.
			BigDecimal logicmm = (BigDecimal)list.get(0).get("LOGICMM");
			return logicmm.longValue();
		}else{
			throw new EOTException("没有找到逻辑月ID:"+usemm);
		}
	}
	
	public BigDecimal getBigDecimalValueFromMap(Map map,String property){
		// Keys are upper-cased because native query rows are looked up by upper-case column names.
		// A value of any other type throws ClassCastException.
		BigDecimal value =(BigDecimal)map.get(property.toUpperCase());
		return value;
	}

	public Long getLongValueFromMap(Map map,String property){
		BigDecimal value =(BigDecimal)map.get(property.toUpperCase());
		// Numeric columns arrive as BigDecimal and are narrowed through decimalToLong. For
		// example, 42 becomes 42L and a missing key gives null.
		return decimalToLong(value);
	}

	public String getStringValueFromMap(Map map,String property){
		String value =(String)map.get(property.toUpperCase());
		return value;
	}
	public Date getDateValueFromMap(Map map,String property){
		Date value =(Date)map.get(property.toUpperCase());
		return value;
	}
	/**
	 * Null stays null. longValue drops any fraction, so 3.7 becomes 3.
	 */
	public Long decimalToLong(BigDecimal value){
		if(value==null)return null;
		return value.longValue();
	}
	
	/**
	 * 设置传票收付款不转财务标志
	 * @param  certid 传票ID
	 * @return Cert 传票
	 */
	public Cert noToZw(Long certid){
		// Flag 2 marks the voucher as not to be transferred. Only flag 1 (already transferred) is
		// refused; null, 0 or 2 all end as 2.
		Cert cert = (Cert)this.getDao().findByPKWithLock(Cert.class, "certid", certid);
		Long tozwflag = cert.getTozwflag();
		if(tozwflag!=null&&tozwflag.equals(1l)){
			throw new EOTException("已经记帐，不能做不转帐设置~");
		}
		cert.setTozwflag(2l);
		this.getDao().update(cert);
		return cert;
	}
	
	/**
	 * 清除传票收付款转财务标志
	 * @param  certid 传票ID
	 * @return Cert 传票
	 */
	public Cert clearToZwFlag(Long certid){
		// Undoes a transfer. A missing voucher throws; a voucher with a finance voucherid above 0
		// is refused.
		Cert cert = (Cert)this.getDao().findByPKWithLock(Cert.class, "certid", certid);
		if(cert==null){
			throw new EOTException("没有找到传票");
		}else {
			Long voucherid = cert.getVoucherid();
			if(voucherid!=null&&voucherid>0){
				throw new EOTException("已生成财务凭证，不能进行回退");
			}else {
				// The flag goes back to 0. Every TozwAccountDoc for this voucher is then locked
				// and marked usestatus -1, kept rather than deleted, and the updated Cert is
				// returned either way.
				cert.setTozwflag(0l);				
				this.getDao().update(cert);
				//回退流水账
				List<TozwAccountDoc> tozwAccountDocList = getDao().findByPropertyWithLock(TozwAccountDoc.class, "certid", certid);
				if(tozwAccountDocList!=null&&tozwAccountDocList.size()>0){ 				
					for(int j = 0;j<tozwAccountDocList.size();j++){
						TozwAccountDoc tozwAccountDoc = tozwAccountDocList.get(j);
						tozwAccountDoc.setUsestatus(-1l);
						getDao().update(tozwAccountDoc);
					}
					return cert;
				}else{//没有流水账
					return cert;
				}
			}
		}
	}

	
	/**
	 * 删除传票
	 * @param  certid 传票ID
	 * @return Cert 传票
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public Cert deleteCert(Long certid) throws Exception {
		// Locked load; a voucher posted with status 2 is refused, while null or other statuses may
		// be deleted.
		Cert cert = (Cert)this.getDao().findByPKWithLock(Cert.class, "certid", certid);
		if(cert==null){
			throw new EOTException("没有找到certid="+certid);
		}
		Long usestatus = cert.getUsestatus();
		if(usestatus!=null&&usestatus.equals(2l))
			throw new EOTException("传票已记帐，不能删除");
		// Current-account IO records are collected before the type lookup, because the voucher's
		// busitype decides how each one is removed.
		List<CurrentAccIORecord> currentAccList = getDao().findByProperty(CurrentAccIORecord.class, "certid", certid);
		Long certtypeid = cert.getCerttypeid();
		CertType certType = (CertType) this.dao.findByPK(CertType.class, "certtypeid", certtypeid);
		// A null busitype becomes -1, so such vouchers take the else branch through delAccCertdtl.
		Long busitype = certType.getBusitype()==null?-1l:certType.getBusitype();
		// Types 5 and 6 delete their records directly, with no pending CertDtlTmp entry and no
		// source update. All other types go through delAccCertdtl.
		if(busitype.equals(5l)||busitype.equals(6l)){//退购和退销不需要
			for(int i=0;i<currentAccList.size();i++){
				CurrentAccIORecord record = currentAccList.get(i);
				this.dao.delete(record);
			}
		}else{
			for(int i=0;i<currentAccList.size();i++){
				CurrentAccIORecord record = currentAccList.get(i);
				delAccCertdtl(record);
			}
		}

		// Each stock IO record of the voucher is turned back into a pending entry and deleted
		// through delSkCertdtl.
		List<SkIORecord> skIoRecords = getDao().findByProperty(SkIORecord.class, "certid", certid);
		for(int i=0;i<skIoRecords.size();i++){
			SkIORecord skIORecord = skIoRecords.get(i);
			delSkCertdtl(skIORecord);
		}
		
		// One params map serves every update below. Each statement nulls the column (certid or
		// skcertid) that points at this voucher, so those source rows no longer reference it;
		// bms_cert_finfee_tmp also gets usestatus reset to 0.
		Map params=new HashMap();
		params.put("certid", certid);
		
		//取消各单据表与本传票的关联
		String sql = "update bms_su_dtl set skcertid = null where skcertid =:certid ";//购货明细
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_su_set_doc set certid = null where certid =:certid ";//购货结算单
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_pay_doc set certid = null where certid =:certid ";//付款/退款单
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_sa_settle_dtl set skcertid = null where skcertid = :certid";//销货结算明细
		this.getDao().executeUpdate(sql, params);
		sql = "update BMS_SA_REC_DOC set certid = null where certid = :certid";//收款/退款
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_mv_dtl set skcertid = null where skcertid = :certid";//出入库单
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_ls_dtl set skcertid = null where skcertid = :certid";//租赁出入库明细
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_of_dtl set skcertid = null where skcertid =:certid ";//委托明细
		this.getDao().executeUpdate(sql, params);
		sql = "update gresa_sa_dtl set skcertid = null where skcertid =:certid";//国资销货明细
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_sk_init set skcertid = null where skcertid = :certid";//库存初始化
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_sk_adjcost set skcertid = null where skcertid =:certid";//库存调成本
		this.getDao().executeUpdate(sql, params);
		sql = "update mpcs_pr_in_dtl set skcertid = null where skcertid = :certid";//产品入库单
		this.getDao().executeUpdate(sql, params);
		sql = "update mpcs_pr_materialout_dtl set skcertid = null where skcertid = :certid";//产品领料单
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_cert_fee_tmp set certid = null where certid = :certid";//费用传票转单记录
		this.getDao().executeUpdate(sql, params);
		sql = "update bms_cert_finfee_tmp set certid = null ,usestatus=0 where certid = :certid";//财务费用传票转单记录
		this.getDao().executeUpdate(sql, params);
		sql = "update BMS_FINFEE_DTL set certid = null  where certid = :certid";//财务费用登记单
		this.getDao().executeUpdate(sql, params);
		
		// Deleted only after every reference is cleared. dbStatus is then set on the returned
		// object so the caller can tell it was removed.
		this.getDao().delete(cert);
		cert.setDbStatus(EOTConstant.DBSTATUS_DELETE);
		return cert;
	}
	
	/**
	 * Loads the record joined to its CurrentAccount by accid. If no account matches, nothing is
	 * registered or cleared and the record is not deleted.
	 */
	@SuppressWarnings("unchecked")
	public void delAccCertdtl(CurrentAccIORecord record) throws Exception{
		String hql=new StringBuilder("select accAccount,accIoRecord from ")	
			.append(CurrentAccIORecord.class.getName()).append(" as accIoRecord,\n")
			.append(CurrentAccount.class.getName()).append(" as accAccount\n") 	
			.append("where accIoRecord.accid = accAccount.accid\n")	
			.append("and accIoRecord.seqid=:seqid")	
			.toString();
		
		HashMap params =new HashMap();
		params.put("seqid", record.getSeqid());
		List executeHqlSelect = this.getDao().executeHqlSelect(hql, params );
		if(executeHqlSelect!=null&&executeHqlSelect.size()>0){
			Object[] objects = (Object[])executeHqlSelect.get(0); 
			CurrentAccount accAccount = (CurrentAccount) objects[0];
			CurrentAccIORecord accIoRecord = (CurrentAccIORecord) objects[1];
			
			// comefrom chooses the certtype/acctype pair registered through fillCertdtl and which
			// source entity gets its voucher id nulled, matched by sourceid.
			Long comefrom = accIoRecord.getComefrom();
			//按来源登记待生成传票的记录，并清除来源单据上的传票ID
			if(comefrom.equals(1l)){//采购单，垫资冲回
				Long certtype=1l;
				Long acctype = 5l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SuDtl.class.getName()+" as sudtl set sudtl.skcertid=null\n" +
						"where sudocdtlid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(2l)){
				// comefrom 2 splits on the source table. Rows that are not BMS_SU_SET_DOC are
				// registered only when initflag is null or 0; the SuProSetment link is cleared in
				// both cases.
				if("BMS_SU_SET_DOC".equals(accIoRecord.getSourcetable())){//购货结算单，正常垫资账，生成传票
					Long certtype=2l;
					Long acctype = 6l;
					this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				}else{//购货汇总单，垫资账，生成传票
					if(accIoRecord.getInitflag()==null||accIoRecord.getInitflag().equals(0l)){//初始化不生成传票
						Long certtype=1l;
						Long acctype = 5l;
						this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
					}
				}
				
				hql="update "+SuProSetment.class.getName()+" as suProSetment set suProSetment.certid=null\n" +
						"where susetdocid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(3l)){//付款，正常垫资，生成传票
				Long certtype=2l;
				Long acctype = 6l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SuProPay.class.getName()+" as suProPay set suProPay.certid=null\n" +
						"where suProPay.payid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(4l)){//退款，正常垫资还款，生成传票
				Long certtype=2l;
				Long acctype = 7l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SuProPay.class.getName()+" as suProPay set suProPay.certid=null\n" +
						"where suProPay.payid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(5l)){//退货，垫资还款，生成传票
				// comefrom 5 registers two pending entries for the same source, acctype 7 then 6.
				// fillCertdtl checks each pair separately, so both can exist.
				Long certtype=2l;
				Long acctype = 7l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				certtype=2l;
				acctype = 6l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SuProPayDtl.class.getName()+" as suProPayDtl set suProPayDtl.certid=null\n" +
						"where suProPayDtl.paydtlid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(10l)){//销货单 应收单
				Long certtype=0l;//正常
				Long acctype = 2l;//应收
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				// Sales shipping keeps this voucher in sacertid rather than certid, so that column
				// is the one cleared.
				hql="update "+SalesShipping.class.getName()+" as salesShipping set salesShipping.sacertid=null\n" +
						"where salesShipping.salesid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(11l)){//应收汇总单 应收单
				Long certtype=0l;//正常
				Long acctype = 2l;//应收
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SalesSettlement.class.getName()+" as salesSettlement set salesSettlement.sacertid=null\n" +
						"where salesSettlement.sasettleid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(6l)){//正常垫资，生成传票
				Long certtype=3l;
				Long acctype = 3l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SalesSettlement.class.getName()+" as salesSettlement set salesSettlement.certid=null\n" +
						"where salesSettlement.sasettleid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(7l)){//收款 正常垫资还款，生成传票
				Long certtype=3l;
				Long acctype = 3l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SaReceiveMoney.class.getName()+" as saReceiveMoney set saReceiveMoney.certid=null\n" +
						"where saReceiveMoney.sarecid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(8l)){//退款 正常退垫资款，生成传票
				Long certtype=3l;
				Long acctype = 4l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				hql="update "+SaReceiveMoney.class.getName()+" as saReceiveMoney set saReceiveMoney.certid=null\n" +
					"where saReceiveMoney.sarecid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(9l)){//退货 垫资抵还款/正常退垫资，生成传票
				// As with comefrom 5, a return registers two entries, acctype 3 then 4, before the
				// detail link is cleared.
				Long certtype=3l;
				Long acctype = 3l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				certtype=3l;
				acctype = 4l;
				this.fillCertdtl(accIoRecord.getSourcetable(),accIoRecord.getSourceid(),certtype,acctype,accIoRecord.getTransactionid());
				
				hql="update "+SaReceiveMoneyDtl.class.getName()+" as saReceiveMoneyDtl set saReceiveMoneyDtl.certid=null\n" +
						"where saReceiveMoneyDtl.sarecdtlid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else if(comefrom.equals(521l)||comefrom.equals(13l)||comefrom.equals(12l)||comefrom.equals(19l)||
					comefrom.equals(20l)||comefrom.equals(57l)||comefrom.equals(56l)||comefrom.equals(55l)||comefrom.equals(54l)||
					comefrom.equals(55l)||comefrom.equals(53l)||comefrom.equals(52l)||comefrom.equals(51l)||
					comefrom.equals(50l)||comefrom.equals(101l)||comefrom.equals(102l)||
					comefrom.equals(103l)||comefrom.equals(104l)||comefrom.equals(105l)||comefrom.equals(106l)||
					comefrom.equals(201l)||comefrom.equals(202l)||
					comefrom.equals(203l)||comefrom.equals(204l)||comefrom.equals(205l)||comefrom.equals(206l)||
					comefrom.equals(207l)||comefrom.equals(208l)||comefrom.equals(209l)||comefrom.equals(210l)||
					comefrom.equals(211l)||comefrom.equals(212l)||
					comefrom.equals(213l)||comefrom.equals(214l)||comefrom.equals(217l)||comefrom.equals(218l)||
					comefrom.equals(224l)){//无需回写来源单据
			}else if(comefrom.equals(60l)){//手工调整登记
				// comefrom 60 registers no pending entry; it only clears the voucher id on the
				// InvnoUse row.
				hql="update "+InvnoUse.class.getName()+" as invnoUse set invnoUse.certid=null\n" +
				"where invnoUse.useinvid=:sourceid";
				params = new HashMap();
				params.put("sourceid", accIoRecord.getSourceid());
				this.getDao().executeHqlUpdate(hql, params);
			}else{
				// Any comefrom not listed throws, so the record is kept and the transaction rolls
				// back.
				throw new EOTException("不明的comefrom=" + comefrom);
			}
			// Reached only after a known comefrom has been handled.
			this.getDao().delete(accIoRecord);
		}
	}

	public void delSkCertdtl(SkIORecord skIoRecord) throws Exception {
		String sql = "select sourcetable,sourceid,transactionid from bms_sk_io_doc where seqid=?";
		// Locked re-read by seqid. If the row no longer exists the method returns and registers
		// nothing.
		SkIORecord record = (SkIORecord) this.getDao().findByPKWithLock(SkIORecord.class, "seqid", skIoRecord.getSeqid());
		if(record==null)return;
		//登记待生成传票的记录
		Long certtype = 1l;
		Long acctype = 1l;
		// Stock records always register certtype 1 with acctype 1, using the source fields of the
		// object passed in.
		this.fillCertdtl(skIoRecord.getSourcetable(), skIoRecord.getSourceid(),certtype,acctype,skIoRecord.getTransactionid());
		this.getDao().delete(skIoRecord);
	}
	/**
	 * 填写收支单
	 * @param sourcetable 来源表
	 * @param sourceid 来源ID
	 * @param certtype 收支单类型
	 * @param acctype 账类型
	 * @param transactionid 流水ID
	 * @throws Exception
	 */
	public void fillCertdtl(String sourcetable,Long sourceid,Long certtype,Long acctype,Long transactionid) throws Exception {
		// Looks for an existing pending entry matching sourcetable, sourceid, certtype and
		// acctype. transactionid is not part of the match and is stored only when a new row is
		// made. Example: two calls for the same source, type and account add one row.
		String hql="from CertDtlTmp as certDtlTmp where sourcetable=:sourcetable\n" +
				"and sourceid=:sourceid\n" +
				"and certtype=:certtype\n" +
				"and acctype=:acctype";
		Map params = new HashMap();
		params.put("sourcetable", sourcetable);
		params.put("sourceid", sourceid);
		params.put("certtype", certtype);
		params.put("acctype", acctype);
		params.put("transactionid", transactionid);
		List<CertDtlTmp> list = this.getDao().executeHqlSelect(hql, params);
		// Only a null or empty result creates a row, so repeated deletions of the same source keep
		// one pending entry per certtype/acctype pair.
		if(list==null||(list!=null&&list.size()<=0)){
			this.newCertdtltmp(sourcetable,sourceid,transactionid,certtype,acctype);
		}
	}
	
	/**
	 * 用来记录生成传票的结果
	 * @param sourcetable
	 * @param sourceid
	 * @param transactionid
	 * @param certtype
	 * @param acctype
	 * @throws Exception
	 */
	public void newCertdtltmp(String sourcetable,Long sourceid,Long transactionid,Long certtype,Long acctype) throws Exception{
		// The parameter order here puts transactionid third, unlike fillCertdtl, where it is last;
		// callers must follow this order.
		CertDtlTmp certDtlTmp = new CertDtlTmp();
		certDtlTmp.setSourcetable(sourcetable);
		certDtlTmp.setSourceid(sourceid);
		certDtlTmp.setCerttype(certtype);
		certDtlTmp.setAcctype(acctype);
		certDtlTmp.setTransactionid(transactionid);
		this.getDao().save(certDtlTmp);
	}
}

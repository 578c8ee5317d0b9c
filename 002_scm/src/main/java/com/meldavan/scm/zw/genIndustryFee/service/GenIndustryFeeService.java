/*
 * Turns a batch of fee rows into accounting vouchers (certs) within a Spring-managed transaction.
 * The service first creates two empty vouchers, one of type FEE and one of type FEEX, and finds
 * the entry's current accounts of type 8 and type 9. Each input row's temp record is loaded with
 * findByPKWithLock and must not already carry a certid. The row's comfrom value picks the source
 * document, from which a CurrentAccIORecord is written and the temp record is stamped with the
 * voucher id. At the end each voucher that received records has its totals recalculated and its id
 * returned; the unused ones are deleted.
 */
package com.meldavan.scm.zw.genIndustryFee.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.AccComeFrom;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertFeeTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.genIndustryFee.domain.GenIndustryFee;
import com.meldavan.scm.zw.service.ZwService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genIndustryFeeService")
@Transactional
public class GenIndustryFeeService extends ZwService {
	Logger logger = Logger.getLogger(GenIndustryFeeService.class);

	/**
	 * Set by the setter below from the bean named genIndustryFeeDao; every query in this class
	 * goes through getDao(), so it must be set before genIndustryFeeSend runs.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("genIndustryFeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings({ "unchecked", "rawtypes", "unused", "deprecation" })
	public List genIndustryFeeSend(List list,Long usemm) throws Exception {
		Employee certMan = this.getErpServerUserInfo().getEmployee();
		Entry entry = this.getErpServerUserInfo().getEntry();
		getDao().getServerSysDate();
		// 凭证
		CertType type = getCertType(entry, CertBusiType.FEE);// 费用
		CertType typex = getCertType(entry, CertBusiType.FEEX);// 费用(现)
		
		// Both vouchers are created before the loop because each record written in it needs the
		// voucher's id; any voucher still empty after the loop is deleted.
		Cert cert = this.createEmptyCert(certMan, entry, type,usemm);
		Cert cert1 = this.createEmptyCert(certMan, entry, typex,usemm);
		// One HQL string is reused for both account lookups, and only the named parameters change
		// between the two queries.
		String hql = "from CurrentAccount as currentAcc "
				+ " where currentAcc.entryid=:entryid "
				+ " and acctype in (:acctypes) ";
		// Type 8 gives the account used with the FEE voucher. When several accounts match, only
		// the first one returned is used.
		Long[] acctypes = new Long[1];
		acctypes[0] = 8L;
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("acctypes", acctypes);
		List currentAccList = getDao().executeHqlSelect(hql, params);
		CurrentAccount currentAcc = null;
		Long accid = 0L;
		if (currentAccList != null && currentAccList.size() > 0) {
			currentAcc = (CurrentAccount) currentAccList.get(0);
			accid = currentAcc.getAccid();
		} else {
			throw new Exception("没有定义费用帐");
		}
		// Type 9 gives the account used with the FEEX voucher. It is required even when no row in
		// the batch posts to that voucher, so a missing account fails the whole call.
		Long[] acctypes1 = new Long[1];
		acctypes1[0] = 9L;
		params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("acctypes", acctypes1);
		currentAccList = getDao().executeHqlSelect(hql, params);
		currentAcc = null;
		Long accid1 = 0L;
		if (currentAccList != null && currentAccList.size() > 0) {
			currentAcc = (CurrentAccount) currentAccList.get(0);
			accid1 = currentAcc.getAccid();
		} else {
			throw new Exception("没有定义费用(现)帐");
		}
		
		// These flags decide, after the loop, which vouchers get their totals recalculated and
		// returned and which get deleted.
		boolean hasfee=false;//是否有记录写入凭证cert
		boolean hasfee1=false;//是否有记录写入凭证cert1
		for(int i=0;i<list.size();i++){
	    GenIndustryFee genIndustryFee = (GenIndustryFee)list.get(i);
	    
	    Long tmpId =genIndustryFee.getFeetmpid();
	    // The temp record is the link between the input row and its voucher. A null record, or one
	    // whose certid is already set, stops the whole batch at that row.
	    CertFeeTmp certFeeTmp = (CertFeeTmp) this.getDao().findByPKWithLock(CertFeeTmp.class, "feetmpid",tmpId);
		if (certFeeTmp == null) throw new EOTException("传票接口表BMS_CERT_FEE_TMP中数据不存在");
		Long certid = certFeeTmp.getCertid();
		if(!ObjectHelper.isNULL(certid)){
			throw new EOTException("该条数据已生成传票，传票ID【"+certid+"】");
		}
		 
		// comfrom is held as a string, so it is compared with the AccComeFrom constant
		// concatenated onto an empty string. A value that matches none of the branches ends in the
		// unsupported-business exception below.
		if(genIndustryFee.getComfrom().equals(""+AccComeFrom.SUDTL)){//采购开单
			
			String sourcetable="BMS_SU_DTL";	
			String summary="采购单细单";	
			// The detail row is loaded with a lock, and its header (SuDoc) is loaded plainly to
			// supply the supplier, input man, initflag and business date.
			SuDtl suDtl=(SuDtl)this.getDao().findByPKWithLock(SuDtl.class, "sudocdtlid",genIndustryFee.getSourceid());
				if(suDtl==null){
					throw new EOTException("没有找到对应的采购细单");
				}
			SuDoc suDoc=(SuDoc)this.getDao().findByPK(SuDoc.class, "sudocid", suDtl.getSudocid());
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert.getCertid());		
			accIo.setAccid(accid);
			accIo.setCompanyid(suDoc.getSupplyid());
			accIo.setDeptid(suDtl.getDeptid());
			accIo.setEmployeeid(suDoc.getInputmanid());
			// Credit and debit are both set to the row's money, so every record this method writes
			// has equal credit and debit amounts.
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(suDtl.getSudocdtlid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.SUDTL);
			accIo.setInitflag(suDoc.getInitflag());
			accIo.setBusidate(suDoc.getCredate());
			this.getDao().save(accIo);
					
			hasfee=true;
			// Stamping the temp record with the voucher id is what makes the certid check above
			// reject this row on a later call.
			certFeeTmp.setCertid(cert.getCertid());
		}else if(genIndustryFee.getComfrom().equals(""+AccComeFrom.SUHIGHMONEYDTL)){//采购应收款
			
			String sourcetable="BMS_SU_HIGHMONEY_DTL";	
			String summary="采购应收款细单";	
			 
			// Unlike the other branches, this lookup uses findByPK without a lock. It is the only
			// branch that posts to cert1 with the type-9 account.
			SuHighMoneyDtl suHighMoneyDtl=(SuHighMoneyDtl)this.getDao().findByPK(SuHighMoneyDtl.class, "dtlid", genIndustryFee.getSourceid());
			if(suHighMoneyDtl==null){
				throw new EOTException("没有找到对应的采购应收款细单");
			}
			SuHighMoneyDoc suHighMoneyDoc=(SuHighMoneyDoc)this.getDao().findByPK(SuHighMoneyDoc.class, "docid", suHighMoneyDtl.getDocid());
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert1.getCertid());		
			accIo.setCompanyid(suHighMoneyDoc.getSupplyid());
			accIo.setAccid(accid1);
			accIo.setDeptid(suHighMoneyDoc.getDeptid());
			accIo.setEmployeeid(suHighMoneyDoc.getInputmanid());
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(suHighMoneyDoc.getDocid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.SUHIGHMONEYDTL);
			accIo.setBusidate(suHighMoneyDoc.getCredate());
			this.getDao().save(accIo);
			hasfee1=true;
			certFeeTmp.setCertid(cert1.getCertid());							
								
			
		}else if(genIndustryFee.getComfrom().equals(""+AccComeFrom.SUHIGHMONEYDIFF)){//采购应收款差异单
					
			String sourcetable="BMS_SU_HIGHMONEY_DIFF";	
			String summary="采购应收款差异单";	
				 
			// The difference document holds its own department, supplier and input man, so no
			// header lookup is needed here.
			SuHighMoneyDiff suHighMoneyDiff=(SuHighMoneyDiff)this.getDao().findByPKWithLock(SuHighMoneyDiff.class, "diffid",genIndustryFee.getSourceid());
			if(suHighMoneyDiff==null){
				throw new EOTException("没有找到对应的采购应收款差异单");
			}
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert.getCertid());		
			accIo.setAccid(accid);
			accIo.setDeptid(suHighMoneyDiff.getDeptid());
			accIo.setCompanyid(suHighMoneyDiff.getSupplyid());
			accIo.setEmployeeid(suHighMoneyDiff.getInputmanid());
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(suHighMoneyDiff.getDiffid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.SUHIGHMONEYDIFF);
			accIo.setBusidate(suHighMoneyDiff.getCredate());
			this.getDao().save(accIo);
						
			hasfee=true;
			certFeeTmp.setCertid(cert.getCertid());
								
		}else if(genIndustryFee.getComfrom().equals(""+AccComeFrom.LPSASUREC)){//采购两票制记录
				
			String sourcetable="LP_SASU_HIGH_RECORD";	
			String summary="两票制采购费用";	
				 
			// This record sets no department, and it takes its business date from the confirm date
			// instead of a creation date.
			LpSasuhighrecord lpSasuhighrecord=(LpSasuhighrecord)this.getDao().findByPKWithLock(LpSasuhighrecord.class, "sasurecordid", genIndustryFee.getSourceid());
			if(lpSasuhighrecord==null){
				throw new EOTException("没有找到对应的两票制记录");
			}
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert.getCertid());		
			accIo.setAccid(accid);
			accIo.setCompanyid(lpSasuhighrecord.getSupplyid());
			accIo.setEmployeeid(lpSasuhighrecord.getInputmanid());
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(lpSasuhighrecord.getSasurecordid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.LPSASUREC);
			accIo.setBusidate(lpSasuhighrecord.getConfirmdate());
			this.getDao().save(accIo);
			
			hasfee=true;
			certFeeTmp.setCertid(cert.getCertid());
								
		}else if(genIndustryFee.getComfrom().equals(""+AccComeFrom.LPSUHIGHMONEYDTL)){//两票制采购应收款
		
			String sourcetable="LP_SU_HIGHMONEY_DTL";	
			String summary="两票制采购应收款细单";	
			 
			// The locked detail row supplies only the source id; the supplier, input man and
			// confirm date come from its header, LpSuhighmoney.
			LpSuhighmoneyDtl lpSuhighmoneyDtl=(LpSuhighmoneyDtl)this.getDao().findByPKWithLock(LpSuhighmoneyDtl.class, "dtlid",genIndustryFee.getSourceid());

			if(lpSuhighmoneyDtl==null){
				throw new EOTException("没有找到对应的两票制记录");
			}
			LpSuhighmoney lpSuhighmoney=(LpSuhighmoney)this.getDao().findByPK(LpSuhighmoney.class, "docid", lpSuhighmoneyDtl.getDocid());
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert.getCertid());		
			accIo.setAccid(accid);
			accIo.setCompanyid(lpSuhighmoney.getSupplyid());;
			accIo.setEmployeeid(lpSuhighmoney.getInputmanid());
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(lpSuhighmoneyDtl.getDtlid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.LPSUHIGHMONEYDTL);
			accIo.setBusidate(lpSuhighmoney.getConfirmdate());
			this.getDao().save(accIo);
			
			hasfee=true;
			certFeeTmp.setCertid(cert.getCertid());
						
		}else if(genIndustryFee.getComfrom().equals(""+AccComeFrom.LPSUHIGHMONEYDIFF)){//两票制采购应收款差异单
			 
			// This branch reads the same SuHighMoneyDiff entity and records the same source table
			// as the non-LP difference branch. It differs only in its summary text and its
			// comefrom value.
			String sourcetable="BMS_SU_HIGHMONEY_DIFF";	
			String summary="两票采购应收款差异单";	
				 
			SuHighMoneyDiff suHighMoneyDiff=(SuHighMoneyDiff)this.getDao().findByPKWithLock(SuHighMoneyDiff.class, "diffid",genIndustryFee.getSourceid());
			if(suHighMoneyDiff==null){
				throw new EOTException("没有找到对应的两票采购应收款差异单");
			}
			 
			CurrentAccIORecord accIo=new CurrentAccIORecord();		
			accIo.setCertid(cert.getCertid());		
			accIo.setAccid(accid);
			accIo.setDeptid(suHighMoneyDiff.getDeptid());
			accIo.setCompanyid(suHighMoneyDiff.getSupplyid());
			accIo.setEmployeeid(suHighMoneyDiff.getInputmanid());
			accIo.setCreditmoney(genIndustryFee.getMoney());
			accIo.setDebitmoney(genIndustryFee.getMoney());
			accIo.setSourcetable(sourcetable);
			accIo.setSourceid(suHighMoneyDiff.getDiffid());
			accIo.setSummary(summary);
			accIo.setTransactionid(genIndustryFee.getTransactionid());
			accIo.setComefrom(AccComeFrom.LPSUHIGHMONEYDIFF);
			accIo.setBusidate(suHighMoneyDiff.getCredate());
			this.getDao().save(accIo);
				
			hasfee=true;
			certFeeTmp.setCertid(cert.getCertid());

						
			 }else{
				// Any unmatched comfrom aborts the batch, including rows after ones that have
				// already been written in this call.
				throw new EOTException("目前不支持此种业务");
			}
		 
			// The temp record is updated once per row, after whichever branch set its certid.
			getDao().update(certFeeTmp);
			}
			
		List certidList=new ArrayList();
		if(hasfee){
			// The totals are recalculated only after every record for the voucher has been saved,
			// so the sum covers the whole batch.
			calcCertsum(cert.getCertid());//重新计算合计金额	
			certidList.add(cert.getCertid());
		}else {
			// A voucher that received no records is removed rather than left behind empty.
			getDao().delete(cert);//删除空的传票
		}
		
		if(hasfee1){
			calcCertsum(cert1.getCertid());//重新计算合计金额	
			certidList.add(cert1.getCertid());
		}else {
			getDao().delete(cert1);//删除空的传票
		}
 		return certidList;
	}

}

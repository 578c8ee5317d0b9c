/*
 * Turns a batch of pending supplier-accounting items into one voucher (Cert) and the
 * current-account movement records (CurrentAccIORecord) filed under it. genSuAcc loads the entry's
 * purchase, payable and advance-pay accounts once into a map keyed by account type and creates an
 * empty voucher. It then locks each item's interface row and branches on comefrom: settlement,
 * payment, prepayment or write-off. Each branch saves debit or credit records, removes the
 * matching CertDtlTmp rows through deleteCertDtlTmp and stamps the source document with the
 * voucher id. The two grouping helpers merge detail lines by the dimensions an account tracks, so
 * one record is written per distinct combination.
 */
package com.meldavan.scm.zw.gensuacc.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.constant.AccComeFrom;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.pub.constant.SuSetType;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.gensuacc.domain.GenPayableAccTmp;
import com.meldavan.scm.zw.gensuacc.domain.GenSuAccItem;
import com.meldavan.scm.zw.service.ZwService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genSuAccItemService")
@Transactional
public class GenSuAccItemService extends ZwService{
	Logger logger =Logger.getLogger(GenSuAccItemService.class);
	/**
	 * Set only through setDao; every query in this class goes through getDao(), which returns this
	 * field.
	 */
	private EOTDao dao= null;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring injects the DAO bean named genSuAccItemDao here.
	 */
	@Autowired
	@Qualifier("genSuAccItemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**生成供应商往来记录**/
	public Cert genSuAcc(List list, Long usemm)throws Exception{
		// The employee becomes the voucher's maker, and the entry scopes both the voucher type and
		// the account lookup.
		Employee certMan=getErpServerUserInfo().getEmployee();
		Entry entry=getErpServerUserInfo().getEntry();
		getDao().getServerSysDate();
		// Voucher type for supplier-settlement business within this entry.
		CertType type=getCertType(entry, CertBusiType.SUSETTLE);
		Map currentAccMap=new HashMap();	
		/**当前用户所影响的往来账 */	
		String hql="from CurrentAccount as currentAcc  where currentAcc.entryid=:entryid";
		hql+="  and acctype in (:acctypes)";
		// Only these three account types are loaded, so the branches below can find nothing else
		// in currentAccMap.
		Long[] acctypes={AccType.PURCHASEACCOUNT,AccType.PAYABLEACCOUNTS,AccType.ADVANCEPAYACCOUNT};
		Map params=new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("acctypes", acctypes);
		List currentAccList= getDao().executeHqlSelect(hql, params);
		// Only null is rejected; an empty result passes, and each branch then throws when its own
		// account type is absent from the map.
		if(currentAccList==null){
			throw new EOTException("没有定义往来账");
		}
		for(int i=0;i<currentAccList.size();i++){
			CurrentAccount currentAcc=(CurrentAccount)currentAccList.get(i);
			// If two accounts share one type, the later one in the result replaces the earlier.
			currentAccMap.put(currentAcc.getAcctype(), currentAcc);
		}
		// The voucher is created before the loop so every record saved below can carry its certid.
		Cert cert =createEmptyCert(certMan, entry, type, usemm);
		for(int i=0;i<list.size();i++){
	    	GenSuAccItem genSuAccItem=(GenSuAccItem)list.get(i);
			/**判断接口表中数据是否被操作了*/
			Long tmpId = genSuAccItem.getTmpid();
			// Locks the interface row for the rest of the transaction, so two runs cannot process
			// the same item together; a missing row means another run already deleted it.
			CertDtlTmp certDtlTmp = (CertDtlTmp)getDao().findByPKWithLock
						(CertDtlTmp.class, "tmpid", tmpId);
			if(certDtlTmp ==null){
				throw new EOTException("传票接口表中数据不存在");
			}
			SettleAccountMonth settleAccountMonth = (SettleAccountMonth)getDao().
											findByPK(SettleAccountMonth.class, "usemm", genSuAccItem.getUsemm());
	    	// comefrom is a String compared with each constant's toString(), so a null comefrom
	    	// throws NullPointerException here.
	    	if(genSuAccItem.getComefrom().equals(AccComeFrom.SUSET.toString())){
	    		String sourcetable="BMS_SU_SET_DTL";
	    		String summary = "采购结算-采购";
	    		// The settlement header is locked because its certid is updated at the end of this
	    		// branch.
	    		SuProSetment suSet=(SuProSetment)getDao().findByPKWithLock(SuProSetment.class, "susetdocid", genSuAccItem.getSourceid());
	    		if(suSet==null){
	    			throw new Exception("没有找到对应的采购结算单");
	    		}	
	    		
	    		Long settype = suSet.getSettype();
	    		CurrentAccount purchaseAcc=null;
	    		// The purchase account is required only for settlements whose settype is SUSET;
	    		// other settle types write only the payable side.
	    		if(settype!=null && settype.equals(SuSetType.SUSET)){
		    		purchaseAcc=(CurrentAccount)currentAccMap.get(AccType.PURCHASEACCOUNT);
		    		if(purchaseAcc==null){
		    			throw new EOTException("没有定义采购账！");
		    		}
	    		}
	    		CurrentAccount payableAcc=(CurrentAccount)currentAccMap.get(AccType.PAYABLEACCOUNTS);
	    		if(payableAcc==null){
	    			throw new EOTException("没有定义应付帐");
	    		}
	    		String select = "";
	    		String group = "";
	    		
				/**采购账*/
	    		List<SuProSetmentDtl> suProSetmentDtls = getDao().
	    						findByProperty(SuProSetmentDtl.class, "susetdocid", suSet.getSusetdocid());
	    		// Written as constant.equals(settype), so a null settype simply skips the purchase
	    		// step.
	    		if(SuSetType.SUSET.equals(settype)){
		    		if(suProSetmentDtls !=null && suProSetmentDtls.size() >0){
		    			for (Iterator iterator = suProSetmentDtls.iterator(); iterator.hasNext();) {
		    				SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) iterator.next();
		    				// Purchase debits are written only when initflag is null or 0, but the
		    				// interface rows below are deleted either way, so initial settlements
		    				// still clear their purchase-side rows.
		    				if(suSet.getInitflag()==null || suSet.getInitflag().equals(0L)){
			    				// One debit per settlement detail line, not grouped, sourced by
			    				// the detail id so it matches the purchase-side interface rows.
			    				CurrentAccIORecord accIo =new CurrentAccIORecord();
			    				accIo.setCertid(cert.getCertid());
			    				accIo.setAccid(purchaseAcc.getAccid());
				    			accIo.setCompanyid(suSet.getSupplyid());
				    			accIo.setGoodsid(suProSetmentDtl.getGoodsid());
				    			accIo.setDeptid(suProSetmentDtl.getDeptid());
				    			accIo.setEmployeeid(suProSetmentDtl.getSupplyerid());//采购员
				    			accIo.setDebitqty(suProSetmentDtl.getGoodsqty());
				    			accIo.setDebitmoney(suProSetmentDtl.getTotal_line());
				    			accIo.setSourcetable(sourcetable);
				    			accIo.setSourceid(suProSetmentDtl.getSusetdtlid());
				    			accIo.setSummary(summary);
					    		accIo.setTransactionid(genSuAccItem.getTransactionid());
					    		accIo.setComefrom(AccComeFrom.SUSET);					    		
					    		
					    		accIo.setInitflag(suSet.getInitflag());
					    		accIo.setBusidate(suSet.getCredate());
					    		getDao().save(accIo);
		    				}
					    	// Removes this detail line's purchase-account interface row, keyed by
					    	// detail id, table name and account type.
					    	params= new HashMap();
					    	params.put("sourceid", suProSetmentDtl.getSusetdtlid());
					    	params.put("sourcetable", "BMS_SU_SET_DTL");							
					    	params.put("acctype", AccType.PURCHASEACCOUNT);			
					    	deleteCertDtlTmp(params);
				    	}	
		    		}else{
		    			// A SUSET settlement with no detail lines aborts the batch.
		    			throw new EOTException("没有结算细单");
		    		}
	    		}
	    		// The payable side is credited per header, so from here on sourcetable and
	    		// sourceid refer to the settlement document, not its lines.
	    		summary = "采购结算-应付";
	    		sourcetable="BMS_SU_SET_DOC";
		    	// Example: if the payable account tracks company and goods, details (supplier 7,
		    	// goods 11, 100), (7, 11, 50) and (7, 12, 30) group into keys 7:11: with money 150
		    	// and 7:12: with money 30, giving two credit records.
		    	Map<String, GenPayableAccTmp> resultMap=groupByAccCon(payableAcc,suProSetmentDtls);
	    		Set<Map.Entry<String,GenPayableAccTmp>> entrySet= resultMap.entrySet();
	    		for (Iterator iterator = entrySet.iterator(); iterator.hasNext();) {
					Map.Entry<String, GenPayableAccTmp> result=(Map.Entry<String, GenPayableAccTmp>) iterator.next();
					GenPayableAccTmp value=result.getValue();
				    CurrentAccIORecord accIo =new CurrentAccIORecord();
				    accIo.setCertid(cert.getCertid());
				    accIo.setAccid(payableAcc.getAccid());
				    
				    Company company=new Company();
				    company.setCompanyid(value.getSupplyid());
				    accIo.setCompanyid(value.getSupplyid());
				    accIo.setGoodsid(value.getGoodsid());
				    accIo.setDeptid(value.getDeptid());
				    accIo.setEmployeeid(value.getSupplyerid());
				    // Credit quantity and money are the sums gathered by groupByAccCon for this
				    // key.
				    accIo.setCreditqty(value.getGoodsqty());
				    accIo.setCreditmoney(value.getMoney());
				    accIo.setSourcetable(sourcetable);
				    accIo.setSourceid(suSet.getSusetdocid());
				    accIo.setSummary(summary);
				    accIo.setTransactionid(genSuAccItem.getTransactionid());
				    accIo.setComefrom(AccComeFrom.SUSET);
					
				    accIo.setInitflag(suSet.getInitflag());
			    	accIo.setBusidate(suSet.getCredate());
				    getDao().save(accIo);
				}
				/**删除传票接口表中对应的记录*/
				params= new HashMap();
				// Clears the header-level payable interface rows once, after all grouped credits
				// are saved.
				params.put("sourceid", suSet.getSusetdocid());
				params.put("sourcetable", "BMS_SU_SET_DOC");							
				params.put("acctype", AccType.PAYABLEACCOUNTS);									
				deleteCertDtlTmp(params);
			    // Writing the voucher id back links the settlement to the voucher that booked it.
			    suSet.setCertid(cert.getCertid());
			    getDao().update(suSet);
	    	}else if(genSuAccItem.getComefrom().equals(AccComeFrom.PAY.toString())){
	    		String sourcetable="BMS_PAY_DOC";
	    		String summary="采购付款";
	    		// For payments sourceid is the payment header id, and the details are found by
	    		// payid rather than locked.
	    		hql="from SuProPayDtl as suPayDtl  where suPayDtl.payid=:payid";
	    		params= new HashMap();
	    		params.put("payid", genSuAccItem.getSourceid());	    		
	    		List payDltList= getDao().executeHqlSelect(hql, params);
	    		if(payDltList!=null && payDltList.size()>0){
	    			// The header is read through the first detail's payid, which equals sourceid
	    			// given the query above.
	    			SuProPayDtl payDtl=(SuProPayDtl)payDltList.get(0);
	    			SuProPay payDoc=(SuProPay)getDao().findByPK(SuProPay.class, "payid", payDtl.getPayid());
					CurrentAccount payableAcc=(CurrentAccount)currentAccMap.get(AccType.PAYABLEACCOUNTS);
					if(payableAcc==null){
						throw new EOTException("没有定义应付帐");
					}
					// Groups the payment lines by the payable account's dimensions, loading the
					// header once per line.
					Map<String,GenPayableAccTmp>resultMap=groupPayDtlsByAccCon(payableAcc,payDltList);
		    		Set<Map.Entry<String,GenPayableAccTmp>> entrySet= resultMap.entrySet();
		    		for (Iterator iterator = entrySet.iterator(); iterator.hasNext();) {
						Map.Entry<String, GenPayableAccTmp> result=(Map.Entry<String, GenPayableAccTmp>) iterator.next();
						GenPayableAccTmp value=result.getValue();
						CurrentAccIORecord accIo=new CurrentAccIORecord();
						accIo.setCertid(cert.getCertid());
						accIo.setAccid(payableAcc.getAccid());
					    accIo.setCompanyid(value.getSupplyid());
						accIo.setGoodsid(value.getGoodsid());
						accIo.setDeptid(value.getDeptid());
						accIo.setEmployeeid(value.getSupplyerid());
						// Payments debit the payable account, the side opposite the credits
						// written for settlements.
						accIo.setDebitqty(value.getGoodsqty());
						accIo.setDebitmoney(value.getMoney());
						accIo.setSourcetable(sourcetable);
						accIo.setSourceid(payDoc.getPayid());
						accIo.setSummary(summary);
						accIo.setTransactionid(genSuAccItem.getTransactionid());
						accIo.setComefrom(AccComeFrom.PAY);
						
						accIo.setInitflag(payDoc.getInitflag());
			    		accIo.setBusidate(payDoc.getCredate());					    	
						getDao().save(accIo);
					}	
		    		/**删除传票接口表中对应的记录*/
		    		params= new HashMap();
		    		// Payment interface rows are keyed by the header id with the payable account
		    		// type.
		    		params.put("sourceid", payDoc.getPayid());
		    		params.put("sourcetable", "BMS_PAY_DOC");							
		    		params.put("acctype", AccType.PAYABLEACCOUNTS);								
		    		deleteCertDtlTmp(params);	
		    		payDoc.setCertid(cert.getCertid());
		    		getDao().update(payDoc);
		    	}
	    		else{
	    			// A payment with no detail lines aborts the batch.
	    			throw new EOTException("没有找到付款明细！");
	    		}
	    	}else if(genSuAccItem.getComefrom().equals(AccComeFrom.PREPAY.toString())){
	    		/**采购预付*/
	    		String sourcetable="BMS_PAY_DOC";
	    		String summary="采购预付";
				// Prepayments touch only the advance-pay account, which must be defined for this
				// entry.
				CurrentAccount advancePayAcc=(CurrentAccount)currentAccMap.get(AccType.ADVANCEPAYACCOUNT);
				if(advancePayAcc==null){
					throw new EOTException("没有定义预付帐");
				}
				// Here sourceid is the payment header id; the header is locked because its certid
				// is updated below.
				SuProPay pay=(SuProPay)getDao().
					findByPKWithLock(SuProPay.class, "payid", genSuAccItem.getSourceid());
				GenPayableAccTmp value=new GenPayableAccTmp();
				// Each dimension is copied only when the advance-pay account's flag equals 1;
				// goods is never set here, so the record carries no goods id.
				if(advancePayAcc.getCompanyflag()!=null &&advancePayAcc.getCompanyflag().equals(1L)){
					value.setSupplyid(pay.getSupplyid());
				}
				if(advancePayAcc.getDeptflag()!=null &&advancePayAcc.getDeptflag().equals(1L)){
					Dept dept=new Dept();
					value.setDeptid(pay.getDeptid());
				}
				if(advancePayAcc.getEmployeeflag()!=null &&advancePayAcc.getEmployeeflag().equals(1L)){
					value.setSupplyerid(pay.getEmployeeid());
				}
				// The whole header amount total_out becomes the debit money; the lines are not
				// read.
				value.setMoney(pay.getTotal_out());
				CurrentAccIORecord accIo =new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(advancePayAcc.getAccid());
				Company company=new Company();
				accIo.setCompanyid(value.getSupplyid());
				accIo.setGoodsid(value.getGoodsid());
				accIo.setDeptid(value.getDeptid());
				accIo.setEmployeeid(value.getSupplyerid());
				accIo.setDebitqty(value.getGoodsqty());
				// One debit on the advance-pay account for the entire prepayment.
				accIo.setDebitmoney(value.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(pay.getPayid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genSuAccItem.getTransactionid());
				accIo.setComefrom(AccComeFrom.PREPAY);
				
				accIo.setInitflag(pay.getInitflag());
	    		accIo.setBusidate(pay.getCredate());
				getDao().save(accIo);
				
				/**删除传票接口表中对应的记录*/
				params= new HashMap();
				params.put("sourceid", pay.getPayid());
				params.put("sourcetable", "BMS_PAY_DOC");							
				// Prepayment interface rows are keyed by header id with the advance-pay account
				// type.
				params.put("acctype", AccType.ADVANCEPAYACCOUNT);																
				deleteCertDtlTmp(params);
				pay.setCertid(cert.getCertid());
	    		getDao().update(pay);
	    	}
	    	else if(genSuAccItem.getComefrom().equals(AccComeFrom.WRITEOFF.toString())){
        		// A write-off is identified by a payment detail id and always produces two
        		// records: a debit on the payable account and a credit on the advance-pay account.
        		String sourcetable="BMS_PAY_DTL";
        		String summary="预付核销-应付";
        		hql="from SuProPayDtl as suProPayDtl where suProPayDtl.paydtlid=:";	    		
        		// The detail is locked because its certid is updated at the end; the header
        		// supplies supplier, initflag and business date.
        		SuProPayDtl paydtl= (SuProPayDtl)getDao().findByPKWithLock(SuProPayDtl.class, "paydtlid", genSuAccItem.getSourceid());
        		SuProPay pay=(SuProPay)getDao().findByPK(SuProPay.class, "payid", paydtl.getPayid());
        		CurrentAccount payableAcc=(CurrentAccount)currentAccMap.get(AccType.PAYABLEACCOUNTS);
        		if(payableAcc==null){
        			throw new EOTException("没有定义应付帐");
        		}
        		GenPayableAccTmp value=new GenPayableAccTmp();
        		// Supplier comes from the header, while department, employee and goods come from
        		// the detail, each only when the payable account's flag is 1.
        		if(payableAcc.getCompanyflag()!=null&&payableAcc.getCompanyflag().equals(1L)){
        			value.setSupplyid(pay.getSupplyid());
        		}
        		if(payableAcc.getDeptflag()!=null&&payableAcc.getDeptflag().equals(1L)){
        			value.setDeptid(paydtl.getDeptid());
        		}
        		if(payableAcc.getEmployeeflag()!=null&&payableAcc.getEmployeeflag().equals(1L)){
        			value.setSupplyerid(paydtl.getSupplyerid());
        		}
        		if(payableAcc.getGoodsflag()!=null&&payableAcc.getGoodsflag().equals(1L)){
        			value.setGoodsid(paydtl.getGoodsid());
        		}
        		// First half: debit on the payable account, sourced by the detail id.
        		CurrentAccIORecord accIo= new CurrentAccIORecord();
        		    accIo.setCertid(cert.getCertid());
        			accIo.setAccid(payableAcc.getAccid());	    			
    				accIo.setCompanyid(value.getSupplyid());
    				accIo.setGoodsid(value.getGoodsid());
    				accIo.setDeptid(value.getDeptid());
    				accIo.setEmployeeid(value.getSupplyerid());
    				accIo.setDebitqty(value.getGoodsqty());
    				accIo.setDebitmoney(value.getMoney());
    				accIo.setSourcetable(sourcetable);
        			accIo.setSourceid(paydtl.getPaydtlid());
    				accIo.setSummary(summary);
    				accIo.setTransactionid(genSuAccItem.getTransactionid());
    				accIo.setComefrom(AccComeFrom.WRITEOFF);
    
    				accIo.setInitflag(pay.getInitflag());
    	    		accIo.setBusidate(pay.getCredate());
				    getDao().save(accIo);

				// A fresh value object keeps the payable side's dimensions from leaking into the
				// advance-pay record.
				value=new GenPayableAccTmp();
				CurrentAccount advancePayAcc=(CurrentAccount)currentAccMap.get(AccType.ADVANCEPAYACCOUNT);
				if(advancePayAcc==null){
					throw new EOTException("没有定义预付帐");
				}
				// For this half the flags are read from payableAcc and the department and employee
				// come from the header, so they can differ from the payable half.
				if(payableAcc.getCompanyflag()!=null&&payableAcc.getCompanyflag().equals(1L)){
					value.setSupplyid(pay.getSupplyid());
				}
				if(payableAcc.getDeptflag()!=null&&payableAcc.getDeptflag().equals(1L)){
					Dept dept=new Dept();
					value.setDeptid(pay.getDeptid());
				}
				if(payableAcc.getEmployeeflag()!=null&&payableAcc.getEmployeeflag().equals(1L)){
					value.setSupplyerid(pay.getEmployeeid());
				}
				
				// Second half: credit on the advance-pay account with the same source detail id,
				// so both records trace back to one detail line.
				accIo=new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(advancePayAcc.getAccid());
				accIo.setCompanyid(value.getSupplyid());
				accIo.setGoodsid(value.getGoodsid());
				accIo.setDeptid(value.getDeptid());
				accIo.setEmployeeid(value.getSupplyerid());
				accIo.setCreditqty(value.getGoodsqty());
				accIo.setCreditmoney(value.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(paydtl.getPaydtlid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genSuAccItem.getTransactionid());
				accIo.setComefrom(AccComeFrom.WRITEOFF);
				
				accIo.setInitflag(pay.getInitflag());
	    		accIo.setBusidate(pay.getCredate());
				getDao().save(accIo);
				
				/**删除传票接口表中对应的记录*/
				params= new HashMap();
				// Two interface rows exist for one write-off detail, one per account type, and
				// both are removed.
				params.put("sourceid", paydtl.getPaydtlid());
				params.put("sourcetable", "BMS_PAY_DTL");							
				params.put("acctype", AccType.PAYABLEACCOUNTS);									
				deleteCertDtlTmp(params);
				
				params= new HashMap();
				params.put("sourceid", paydtl.getPaydtlid());
				params.put("sourcetable", "BMS_PAY_DTL");							
				params.put("acctype", AccType.ADVANCEPAYACCOUNT);									
				deleteCertDtlTmp(params);
	    		// The detail line, not the header, receives the voucher id, since a write-off is
	    		// booked per line.
	    		paydtl.setCertid(cert.getCertid());
	    		getDao().update(paydtl);
	    		
	    	}else{
	    		// Any other comefrom value aborts the batch with an unsupported-business error.
	    		throw new EOTException("目前不支持此种业务");
	    	}    
		}
		// Totals are computed once, after every record for every item has been saved under this
		// voucher.
		calcCertsum(cert.getCertid());
		return cert;
	}
	
	/**
	 * params must hold sourceid, sourcetable and acctype; all three must match for a row to be
	 * removed. The update count is not checked, so matching no rows passes silently.
	 */
	private void deleteCertDtlTmp(Map params){
		String hql="delete from CertDtlTmp as certDtlTmp ";
		hql+=" where certDtlTmp.sourceid=:sourceid and certDtlTmp.sourcetable=:sourcetable and certDtlTmp.acctype=:acctype";
		getDao().executeHqlUpdate(hql, params);
	}
	
	/**
	 * Builds one GenPayableAccTmp per distinct key. The key joins, in the fixed order company,
	 * goods, dept, employee, only the ids whose flag on payableAcc equals 1, each followed by ":".
	 * With no flags set the key stays empty and every line falls into one group.
	 */
	private Map<String,GenPayableAccTmp> groupPayDtlsByAccCon(CurrentAccount payableAcc, List payDltList) {
		Map<String,GenPayableAccTmp> resultMap=new HashMap<String, GenPayableAccTmp>();
		StringBuffer key=null;
    	for (Iterator iterator = payDltList.iterator(); iterator.hasNext();) {
			key=new StringBuffer();
			SuProPayDtl suPayDtl=(SuProPayDtl) iterator.next();

			// The payment header is loaded once per detail line, because the supplier lives on the
			// header, not the detail.
			SuProPay suPay=(SuProPay)getDao().findByPK(SuProPay.class, "payid", suPayDtl.getPayid());
			if(payableAcc.getCompanyflag()!=null && payableAcc.getCompanyflag().equals(1L)){
	    		key.append(suPay.getSupplyid()).append(":");
			}
			if(payableAcc.getGoodsflag()!=null && payableAcc.getGoodsflag().equals(1L)){
	    		key.append(suPayDtl.getGoodsid()).append(":");
			}
			if(payableAcc.getDeptflag()!=null && payableAcc.getDeptflag().equals(1L)){
	    		key.append(suPayDtl.getDeptid()).append(":");
			}
			if(payableAcc.getEmployeeflag()!=null && payableAcc.getEmployeeflag().equals(1L)){
	    		key.append(suPayDtl.getSupplyerid()).append(":");
			}
	    	// The first line for a key creates the group and copies only the tracked dimensions,
	    	// leaving the rest unset.
	    	GenPayableAccTmp genPayableAccTmp=resultMap.get(key.toString());
	    	if(genPayableAccTmp==null){
	    		genPayableAccTmp=new GenPayableAccTmp();
				if(payableAcc.getCompanyflag()!=null && payableAcc.getCompanyflag().equals(1L)){
		    		genPayableAccTmp.setSupplyid(suPay.getSupplyid());
				}
				if(payableAcc.getGoodsflag()!=null && payableAcc.getGoodsflag().equals(1L)){
					genPayableAccTmp.setGoodsid(suPayDtl.getGoodsid());
				}
				if(payableAcc.getDeptflag()!=null && payableAcc.getDeptflag().equals(1L)){
		    		genPayableAccTmp.setDeptid(suPayDtl.getDeptid());
				}
				if(payableAcc.getEmployeeflag()!=null && payableAcc.getEmployeeflag().equals(1L)){
		    		genPayableAccTmp.setSupplyerid(suPayDtl.getSupplyerid());
				}
	    		resultMap.put(key.toString(), genPayableAccTmp);
	    	}	    	
			// Every line, the first included, adds its quantity and total_line to its group.
			genPayableAccTmp.addGoodsQty(suPayDtl.getGoodsqty()) ;
			genPayableAccTmp.addMoney(suPayDtl.getTotal_line());		
		}
		return resultMap;
	}
	
    /**
     * Same grouping as groupPayDtlsByAccCon, applied to settlement lines; the supplier is read
     * through each line's SuProSetment association, so no DAO lookup is made per line.
     */
    private Map<String,GenPayableAccTmp> groupByAccCon(CurrentAccount payableAcc,List<SuProSetmentDtl> suProSetmentDtls){
    	Map<String,GenPayableAccTmp> resultMap=new HashMap<String, GenPayableAccTmp>();
		StringBuffer key=null;
    	for (Iterator iterator = suProSetmentDtls.iterator(); iterator.hasNext();) {
			key=new StringBuffer();
			SuProSetmentDtl suProSetmentDtl=(SuProSetmentDtl) iterator.next();
			// All lines passed in from genSuAcc belong to one settlement, so this returns the same
			// header for each line.
			SuProSetment suSet=suProSetmentDtl.getSuProSetment();
			if(payableAcc.getCompanyflag()!=null && payableAcc.getCompanyflag().equals(1L)){
	    		key.append(suSet.getSupplyid()).append(":");
			}
			if(payableAcc.getGoodsflag()!=null && payableAcc.getGoodsflag().equals(1L)){
	    		key.append(suProSetmentDtl.getGoodsid()).append(":");
			}
			if(payableAcc.getDeptflag()!=null && payableAcc.getDeptflag().equals(1L)){
	    		key.append(suProSetmentDtl.getDeptid()).append(":");
			}
			if(payableAcc.getEmployeeflag()!=null && payableAcc.getEmployeeflag().equals(1L)){
	    		key.append(suProSetmentDtl.getSupplyerid()).append(":");
			}
	    	// Lines with equal tracked dimensions share one entry, so the map size equals the
	    	// number of credit records genSuAcc will save.
	    	GenPayableAccTmp genPayableAccTmp=resultMap.get(key.toString());
	    	if(genPayableAccTmp==null){
	    		genPayableAccTmp=new GenPayableAccTmp();
				if(payableAcc.getCompanyflag()!=null && payableAcc.getCompanyflag().equals(1L)){
		    		genPayableAccTmp.setSupplyid(suSet.getSupplyid());
				}
				if(payableAcc.getGoodsflag()!=null && payableAcc.getGoodsflag().equals(1L)){
					genPayableAccTmp.setGoodsid(suProSetmentDtl.getGoodsid());
				}
				if(payableAcc.getDeptflag()!=null && payableAcc.getDeptflag().equals(1L)){
		    		genPayableAccTmp.setDeptid(suProSetmentDtl.getDeptid());
				}
				if(payableAcc.getEmployeeflag()!=null && payableAcc.getEmployeeflag().equals(1L)){
		    		genPayableAccTmp.setSupplyerid(suProSetmentDtl.getSupplyerid());
				}
	    		resultMap.put(key.toString(), genPayableAccTmp);
	    	}	    	
			// Quantities and line totals add up per key, so each group's money is the sum of its
			// lines' total_line.
			genPayableAccTmp.addGoodsQty(suProSetmentDtl.getGoodsqty()) ;
			genPayableAccTmp.addMoney(suProSetmentDtl.getTotal_line());		
		}
		return resultMap;
    }
	
}

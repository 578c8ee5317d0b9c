/*
 * Turns a batch of pending finance-fee items into one accounting certificate and one
 * current-account record per item, all inside one Spring transaction. genfinFeeSend creates an
 * empty certificate for the caller's entry and picks the entry's current account. For each
 * GenfinFee item it then checks the matching CertFinFeeTmp row, uses the item's comefrom code to
 * find the source document it names, and saves a CurrentAccIORecord filled from that document and
 * the item's money. Each handled tmp row is stamped with the certificate id, and most branches
 * also mark it used so it cannot be sent twice. At the end the certificate is totalled and its id
 * returned, or it is deleted when nothing was recorded.
 */
package com.meldavan.scm.zw.genfinfee.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDtl;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnousedtl.domain.InvnoUseDtl;
import com.meldavan.scm.pub.base.invnousedtllist.domain.InvnoUseDtlList;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDoc;
import com.meldavan.scm.sa.base.highmoney.domain.SaHighMoneyDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDtl;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertFinFeeTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;
import com.meldavan.scm.zw.service.ZwService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genfinFeeService")
@Transactional
public class GenfinFeeService extends ZwService{
	Logger logger = Logger.getLogger(GenfinFeeService.class);
	/**
	 * Set only through setDao below. Every lookup, query, save, update and delete in this class
	 * goes through this one instance.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	/**
	 * Spring injects the bean named genfinFeeDao here. The qualifier selects it by name when
	 * several EOTDao beans exist.
	 */
	@Autowired
	@Qualifier("genfinFeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Sends every GenfinFee in list to one shared certificate. It returns a list holding that
	 * certificate's id, or an empty list when list is empty; usemm is passed straight to
	 * createEmptyCert. Each item needs an unused CertFinFeeTmp row and a supported comefrom, and
	 * the first item that fails throws. Example: items with comefrom 101 and money 500, and
	 * comefrom 210 and money 300, give two records on the same certid. Both tmp rows are set to
	 * usestatus 1, calcCertsum runs once, and the result is [certid].
	 */
	public List genfinFeeSend(List list,Long usemm) throws Exception{
		// The certificate maker and the entry both come from the logged-in user returned by
		// getErpServerUserInfo, so the whole batch is booked under the caller's entry.
		Employee certMan = getErpServerUserInfo().getEmployee();
		Entry entry = getErpServerUserInfo().getEntry();
		getDao().getServerSysDate();
		// The certificate type is looked up for this entry with the FINFEE business type before
		// the certificate exists, because createEmptyCert needs it.
		CertType type = getCertType(entry,CertBusiType.FINFEE);
		// Created before the loop so that every record and tmp row can carry its certid. If no
		// item ends up recorded, it is deleted again at the end.
		Cert cert = createEmptyCert(certMan,entry,type,usemm);//创建空传票
		
		// Selects the current accounts that belong to the caller's entry and whose acctype is in
		// the bound list. Both values are passed as named parameters rather than written into the
		// query text.
		String hql = "from CurrentAccount as currentAcc  "+
		             "where currentAcc.entryid=:entryid  "+
		             "and acctype in (:acctypes) ";
		// The l suffix makes the array hold Long values, which are then bound to the IN list.
		Long[] acctypes = {10l};
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
	    params.put("acctypes", acctypes);
		List currentAccList = getDao().executeHqlSelect(hql, params);
	    //获取往来账户
		if(currentAccList!=null && currentAccList.size()>0){
		// Only the first returned account is used. The HQL has no ORDER BY, so when several
		// accounts match, the choice follows the database's row order.
		CurrentAccount currentAcc = (CurrentAccount)currentAccList.get(0);
		Long accid = currentAcc.getAccid();
		
		// accid1 is read again from the same first row. The comefrom 103 and 105 branches use
		// accid1; every other branch uses accid.
		currentAcc = (CurrentAccount)currentAccList.get(0);
		Long accid1 = currentAcc.getAccid();
        // Every branch that saves a record sets hasfee to true, and an unsupported item throws. So
        // hasfee ends false only when list is empty.
        boolean hasfee = false;
        GenfinFee genIndustryFee = null;
        CertFinFeeTmp certFeeTmp = null;
        // Items are handled in list order on one certificate. If an item throws, the items before
        // it have already been saved in the same transaction.
        for(int i=0;i<list.size();i++){
        	 genIndustryFee = (GenfinFee)list.get(i);
        	 Long tmpId = genIndustryFee.getFinfeeid();
    		 // Fetches the tmp row keyed by the item's finfeeid with findByPKWithLock. The row is
    		 // later updated with the usestatus and certid that the chosen branch sets.
    		 certFeeTmp = (CertFinFeeTmp)getDao().findByPKWithLock(CertFinFeeTmp.class, "finfeeid", tmpId);
    		 // A missing tmp row stops the whole batch. No record is written for this item.
    		 if(certFeeTmp==null){
    			throw new EOTException("传票接口表BMS_CERT_FINFEE_TMP中数据不存在");
    		 }
    		 
    		 // Only a usestatus equal to 1 rejects the item; null or any other value lets it
    		 // through. The message shows tmpId, the finfeeid being rejected.
    		 Long usestatus = certFeeTmp.getUsestatus();
    		 if(!ObjectHelper.isNULL(usestatus)&&usestatus.equals(1l)){
    			 throw new EOTException("该条数据已生成传票，传票ID【"+tmpId+"】");
    		 }
    		 
    		 // Read once here. Only the comefrom 202 to 204 branch and the 203 branch test it, to
    		 // choose between BMS_FEE_RESULT and FR_TC_SUMINFO.
    		 String sourcetable_ts = genIndustryFee.getSourcetable();
    		 CurrentAccIORecord accIo = null;
    		 //采购细单
        	 if(genIndustryFee.getComefrom().equals(101l)){
        		String sourcetable = "BMS_SU_DTL";
        		String summary = "采购细单";
        		SuDtl suDtl = (SuDtl)getDao().findByPKWithLock(SuDtl.class,
        				                                       "sudocdtlid",
        				                                       genIndustryFee.getSourceid());
        		// A missing purchase detail row stops the batch before any record is built for
        		// this item.
        		if(suDtl==null){
            		 throw new EOTException("没有找到对应的采购细单");
            	}
        		// The header is reached through the detail's sudocid. It supplies the supplier,
        		// the input man, initflag and the business date.
        		SuDoc suDoc = (SuDoc)getDao().findByPK(SuDoc.class, "sudocid",suDtl.getSudocid());
        		
            	// Every record takes the certificate id so it is tied to this certificate. The
            	// supplier comes from the header, while the department comes from the detail line.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(suDoc.getSupplyid());
            	accIo.setDeptid(suDtl.getDeptid());
            	accIo.setEmployeeid(suDoc.getInputmanid());
            	// Credit and debit both carry the item's money. An item of 500 gives creditmoney
            	// 500 and debitmoney 500.
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	// The detail's own key is stored as sourceid, and sourcetable names the table it
            	// belongs to.
            	accIo.setSourceid(suDtl.getSudocdtlid());
            	accIo.setSummary(summary);
            	// The item's transactionid is copied unchanged onto the record.
            	accIo.setTransactionid(genIndustryFee.getTransactionid());  
        	    accIo.setComefrom(101l);
        	    accIo.setInitflag(suDoc.getInitflag());
        	    // The business date is the purchase header's credate, and initflag comes from the
        	    // same header.
        	    accIo.setBusidate(suDoc.getCredate());//采购日期
            	getDao().save(accIo);
        	    
        		// Marks the tmp row used and links it to the certificate. The update after the
        		// branch chain writes both changes.
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
        	//采购细单
        	else if(genIndustryFee.getComefrom().equals(102l)){
        		String sourcetable = "BMS_SU_DTL";
        		String summary = "采购细单";
        		SuDtl suDtl = (SuDtl)getDao().findByPKWithLock(SuDtl.class,
        				                                       "sudocdtlid",
        				                                       genIndustryFee.getSourceid());
        		if(suDtl==null){
            		 throw new EOTException("没有找到对应的采购细单");
            	}
        		// As in the 101 branch, the SuDoc header supplies supplier, input man, initflag
        		// and credate.
        		SuDoc suDoc = (SuDoc)getDao().findByPK(SuDoc.class, "sudocid",suDtl.getSudocid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(suDoc.getSupplyid());
            	accIo.setDeptid(suDtl.getDeptid());
            	accIo.setEmployeeid(suDoc.getInputmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(suDtl.getSudocdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(102l);
        	    accIo.setInitflag(suDoc.getInitflag());
        	    accIo.setBusidate(suDoc.getCredate());//采购日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
        	//采购应收款细单
        	else if(genIndustryFee.getComefrom().equals(103l)){
        		String sourcetable = "BMS_SU_HIGHMONEY_DTL";
        		String summary = "采购应收款细单";
        		SuHighMoneyDtl suHighMoneyDtl = (SuHighMoneyDtl)getDao().findByPK(SuHighMoneyDtl.class,
                                                                              "dtlid", 
                                                                              genIndustryFee.getSourceid());
        		if(suHighMoneyDtl==null){
            		 throw new EOTException("没有找到对应的采购应收款细单");
            	}
        		//采购应收款总单
        		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc)getDao().findByPK(SuHighMoneyDoc.class,
        				                                                          "docid", 
        				                                                          suHighMoneyDtl.getDocid());
        		
            	// This record uses accid1 and sets no companyid. The source id stored is the
            	// detail's dtlid.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid1);
            	accIo.setDeptid(suHighMoneyDoc.getDeptid());
            	accIo.setEmployeeid(suHighMoneyDoc.getInputmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(suHighMoneyDtl.getDtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(103l);
        	    // The business date is the header's confirmdate, not a date on the detail line.
        	    accIo.setBusidate(suHighMoneyDoc.getConfirmdate());//采购应收款确认日期
            	getDao().save(accIo);
        	
        		hasfee = true;
        		certFeeTmp.setCertid(cert.getCertid());
        	}
           //采购应收款差异单
        	else if(genIndustryFee.getComefrom().equals(104l)){
        		String sourcetable = "BMS_SU_HIGHMONEY_DIFF";
        		String summary = "采购应收款差异单";
        		SuHighMoneyDiff suHighMoneyDiff = (SuHighMoneyDiff)getDao().findByPKWithLock(SuHighMoneyDiff.class,
                                                                           "diffid", 
                                                                           genIndustryFee.getSourceid());
        		if(suHighMoneyDiff==null){
            		 throw new EOTException("没有找到对应的采购应收款差异单");
            	}
        		
            	accIo = new CurrentAccIORecord();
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
            	accIo.setComefrom(104l);
        	    accIo.setBusidate(suHighMoneyDiff.getConfirmdate());//差异单确认日期
        	    getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setCertid(cert.getCertid());
        	}
        	//采购应收款总单
        	else if(genIndustryFee.getComefrom().equals(105l)){
        		String sourcetable = "BMS_SU_HIGHMONEY_DOC";
        		String summary = "采购应收款总单";
        		SuHighMoneyDoc suHighMoneyDoc = (SuHighMoneyDoc)getDao().findByPK(SuHighMoneyDoc.class,
                                                                             "docid", 
                                                                             genIndustryFee.getSourceid());
        		if(suHighMoneyDoc==null){
            		 throw new EOTException("没有找到对应的采购应收款细单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid1);
            	accIo.setDeptid(suHighMoneyDoc.getDeptid());
            	accIo.setEmployeeid(suHighMoneyDoc.getInputmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(suHighMoneyDoc.getDocid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(105l);
        	    accIo.setBusidate(suHighMoneyDoc.getConfirmdate());//采购应收款总单日期
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //采购付款
        	else if(genIndustryFee.getComefrom().equals(106l)){
        		String sourcetable = "BMS_PAY_DOC";
        		String summary = "采购付款单";
        		SuProPay suProPay = (SuProPay)getDao().findByPKWithLock(SuProPay.class,
                                                                            "payid", 
                                                                            genIndustryFee.getSourceid());
        		if(suProPay==null){
            		 throw new EOTException("没有找到对应的采购付款单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(suProPay.getSupplyid());
            	accIo.setEmployeeid(suProPay.getCheckmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(suProPay.getPayid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(106l);
        	    // The business date is the payment's check date, and no department is set for this
        	    // source.
        	    accIo.setBusidate(suProPay.getCheckdate());//单据审核日期
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //销售出货
        	else if(genIndustryFee.getComefrom().equals(201l)){
        		String sourcetable = "BMS_SA_DTL";
        		String summary = "销售细单";
        		SalesShippingDtl saDtl = (SalesShippingDtl)getDao().findByPKWithLock(SalesShippingDtl.class,
                        																  "salesdtlid", 
                        																  genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的销售细单");
            	}
        		SalesShipping saDoc = (SalesShipping)getDao().findByPK(SalesShipping.class,
        				                                               "salesid", 
        				                                                saDtl.getSalesid());
        		
            	// Customer, department, confirmer, initflag and confirm date all come from the
            	// sales header. Only the source id comes from the detail.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(saDoc.getCustomid());
            	accIo.setDeptid(saDoc.getDeptid());
            	accIo.setEmployeeid(saDoc.getConfirmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getSalesdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(201l);
        	    accIo.setInitflag(saDoc.getInitflag());
        	    accIo.setBusidate(saDoc.getConfirmdate());//销售大单确认日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            
            //费用计算数据
        	else if((genIndustryFee.getComefrom().equals(202l)
        			||genIndustryFee.getComefrom().equals(203l)
        			||genIndustryFee.getComefrom().equals(204l))
        			&&sourcetable_ts.equals("BMS_FEE_RESULT")){
        		String sourcetable = "BMS_FEE_RESULT";
        		String summary = "费用计算数据";
        		FeeResult saDtl = (FeeResult)getDao().findByPKWithLock(FeeResult.class,
                        																  "feeresultid", 
                        																  genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的费用计算数据");
            	}
        		
            	// Only the customer is known for this source. Department, employee and initflag
            	// are written as null, and the business date is the fee result's salesdate.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(saDtl.getCustomid());
            	accIo.setDeptid(null);
            	accIo.setEmployeeid(null);
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getFeeresultid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    // Stores the item's own comefrom, so 202, 203 and 204 stay distinct on the
        	    // records.
        	    accIo.setComefrom(genIndustryFee.getComefrom());
        	    accIo.setInitflag(null);
        	    accIo.setBusidate(saDtl.getSalesdate());
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //新算法提成
        	else if(genIndustryFee.getComefrom().equals(203l)&&sourcetable_ts.equals("FR_TC_SUMINFO")){
            		String sourcetable = "FR_TC_SUMINFO";
            		String summary = "新算法提成";
            		// Appends '01' to accountmonth and converts it with to_date, so salesdate is
            		// the first day of the account month.
            		String sql = "select seqid,customid,to_date(accountmonth||'01','yyyy-mm-dd')salesdate from FR_TC_SUMINFO where seqid=" +
            				      genIndustryFee.getSourceid();
            		
            		EOTMap zdmap = new EOTMap();
            		// Uses the dao field directly, which is the same instance getDao returns.
            		List tclist = dao.executeSelect(sql, zdmap);
                		
            		// These defaults never reach the record. An empty result throws below, and a
            		// found row overwrites all three values.
            		Long seqid = 0L;
            		Long customid = 0L;
            		Date salesdate = getServerDate();
            	
            		if(tclist!=null && tclist.size()>0){
            			// Only the first returned row is read; seqid, customid and salesdate are
            			// taken from it by column alias.
            			EOTMap samap = (EOTMap)tclist.get(0);
            			seqid = samap.getLong("seqid");
            			customid = samap.getLong("customid");
            			salesdate = samap.getDate("salesdate");
            		}else{
            			throw new EOTException("没有找到对应的数据");
            		}
   
                	// As in the fee-result branch, department, employee and initflag are null, and
                	// the stored comefrom is the item's own.
                	accIo = new CurrentAccIORecord();
                	accIo.setCertid(cert.getCertid());
                	accIo.setAccid(accid);
                	accIo.setCompanyid(customid);
                	accIo.setDeptid(null);
                	accIo.setEmployeeid(null);
                	accIo.setCreditmoney(genIndustryFee.getMoney());
                	accIo.setDebitmoney(genIndustryFee.getMoney());
                	accIo.setSourcetable(sourcetable);
                	accIo.setSourceid(seqid);
                	accIo.setSummary(summary);
                	accIo.setTransactionid(genIndustryFee.getTransactionid());
            	    accIo.setComefrom(genIndustryFee.getComefrom());
            	    accIo.setInitflag(null);
            	    accIo.setBusidate(salesdate);
                	getDao().save(accIo);
            	    
            		hasfee = true;
            		certFeeTmp.setUsestatus(1l);
            		certFeeTmp.setCertid(cert.getCertid());
        	}
        	//预提费用支付
        	else if(genIndustryFee.getComefrom().equals(205l)||genIndustryFee.getComefrom().equals(206l)){
        		String sourcetable = "BMS_FEEPAY_DTL";
        		String summary = "预提费用支付"; 
        		FeePayDtl saDtl = (FeePayDtl)getDao().findByPKWithLock(FeePayDtl.class,
                        												   "paydtlid", 
                        			                                       genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的预提费用支付");
            	}
        		FeePayDoc saDoc = (FeePayDoc)getDao().findByPK(FeePayDoc.class,
        													   "paydocid", 
        													   saDtl.getPaydocid());
        		
            	// No company or department is set for prepaid-fee payments; only the header's
            	// confirmer identifies a person.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setEmployeeid(saDoc.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getPaydtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(genIndustryFee.getComefrom());
        	    accIo.setBusidate(saDoc.getConfirmdate());//确认日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //预提业务票据补贴 --单号
        	else if(genIndustryFee.getComefrom().equals(217l)){
        		String sourcetable = "BMS_FEEPAY_DOC";
        		String summary = "预提业务票据补贴";
        		
        		FeePayDoc saDoc = (FeePayDoc)getDao().findByPK(FeePayDoc.class,
        													   "paydocid", 
        													   genIndustryFee.getSourceid());
        		if(saDoc==null){
            		 throw new EOTException("没有找到对应的业务票据补贴");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setEmployeeid(saDoc.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDoc.getPaydocid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());  
        	    accIo.setComefrom(genIndustryFee.getComefrom());
        	    accIo.setBusidate(saDoc.getConfirmdate());//确认日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //费用发票使用单
        	else if(genIndustryFee.getComefrom().equals(207l)||
        			genIndustryFee.getComefrom().equals(60l)){
        		String sourcetable = "BMS_INVNOUSE_DTL";
        		String summary = "费用发票使用细单";
        		
        		InvnoUseDtl saDtl = (InvnoUseDtl)getDao().findByPKWithLock(InvnoUseDtl.class,
                                                                                "useinvdtlid", 
                                                                                genIndustryFee.getSourceid());
        		InvnoUse invnoUse = (InvnoUse)getDao().findByPK(InvnoUse.class,
        				                                                "useinvid", 
        				                                                saDtl.getUseinvid());
        		if(invnoUse==null){
            		 throw new EOTException("没有找到对应费用发票使用细单");
            	}
        		
            	// companyid comes from the GenfinFee item itself rather than from a document. The
            	// employee and date come from the InvnoUse header.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(invnoUse.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getUseinvdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(207l);
        	    accIo.setBusidate(invnoUse.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //费用发票使用明细
        	else if(genIndustryFee.getComefrom().equals(61l)){
        		String sourcetable = "BMS_INVNOUSE_DTL_LIST";
        		String summary = "费用发票使用明细";
        		
        		InvnoUseDtlList saDtl = (InvnoUseDtlList)getDao().findByPKWithLock(InvnoUseDtlList.class,
                                                                                "dtllistid", 
                                                                                genIndustryFee.getSourceid());
        		
        		InvnoUseDtl invnoUsedtl = (InvnoUseDtl)getDao().findByPKWithLock(InvnoUseDtl.class,
        				                                                "useinvdtlid", 
        				                                                saDtl.getUseinvdtlid());
        		InvnoUse invnoUse = (InvnoUse)getDao().findByPK(InvnoUse.class,
        				                                                "useinvid", 
        				                                                invnoUsedtl.getUseinvid());
        		
        		if(invnoUse==null){
            		 throw new EOTException("没有找到对应费用发票使用细单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(invnoUse.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	// The source id is the list row's dtllistid, while the stored comefrom is written
            	// as 207.
            	accIo.setSourceid(saDtl.getDtllistid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(207l);
        	    accIo.setBusidate(invnoUse.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //费用发票使用明细
        	else if(genIndustryFee.getComefrom().equals(218l)){
        		String sourcetable = "BMS_INVNOUSE_DTL_LIST";
        		String summary = "费用发票使用明细";
        		
        		InvnoUseDtlList saDtl = (InvnoUseDtlList)getDao().findByPKWithLock(InvnoUseDtlList.class,
                                                                                "dtllistid", 
                                                                                genIndustryFee.getSourceid());
        		
        		InvnoUseDtl invnoUsedtl = (InvnoUseDtl)getDao().findByPKWithLock(InvnoUseDtl.class,
        				                                                "useinvdtlid", 
        				                                                saDtl.getUseinvdtlid());
        		InvnoUse invnoUse = (InvnoUse)getDao().findByPK(InvnoUse.class,
        				                                                "useinvid", 
        				                                                invnoUsedtl.getUseinvid());
        		
        		if(invnoUse==null){
            		 throw new EOTException("没有找到对应费用发票使用细单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(invnoUse.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getDtllistid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(218l);
        	    accIo.setBusidate(invnoUse.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //销售细单(返款)
        	else if(genIndustryFee.getComefrom().equals(208l)){
        		String sourcetable = "BMS_SA_DTL";
        		String summary = "销售细单(返款)";
        		SalesShippingDtl saDtl = (SalesShippingDtl)getDao().findByPKWithLock(SalesShippingDtl.class,
                        																  "salesdtlid", 
                        																  genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的销售细单");
            	}
        		SalesShipping saDoc = (SalesShipping)getDao().findByPK(SalesShipping.class,
        				                                               "salesid", 
        				                                                saDtl.getSalesid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(saDoc.getCustomid());
            	accIo.setDeptid(saDoc.getDeptid());
            	accIo.setEmployeeid(saDoc.getConfirmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getSalesdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    // The stored comefrom for these rebate lines is written as 202.
        	    accIo.setComefrom(202l);
        	    accIo.setInitflag(saDoc.getInitflag());
        	    accIo.setBusidate(saDoc.getConfirmdate());//销售大单确认日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //销售应付款细单
        	else if(genIndustryFee.getComefrom().equals(209l)||
        			genIndustryFee.getComefrom().equals(2091l)){
        		String sourcetable = "BMS_SA_HIGHMONEY_DTL";
        		String summary = "销售应付款细单";
        		SaHighMoneyDtl saDtl = (SaHighMoneyDtl)getDao().findByPKWithLock(SaHighMoneyDtl.class,
                                                                                "dtlid", 
                                                                                genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的销售应付款细单");
            	}
        		SaHighMoneyDoc saDoc = (SaHighMoneyDoc)getDao().findByPK(SaHighMoneyDoc.class,
                        												  "docid", 
                        												  saDtl.getDocid());
        		
            	// Customer, department, confirmer and confirm date come from the header. The
            	// record always stores comefrom 209, whichever of the two codes the item carried.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(saDoc.getCustomid());
            	accIo.setDeptid(saDoc.getDeptid());
            	accIo.setEmployeeid(saDoc.getConfirmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getDtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(209l);
        	    accIo.setBusidate(saDoc.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //销售收款单
        	else if(genIndustryFee.getComefrom().equals(210l)){
        		String sourcetable = "BMS_SA_REC_DOC";
        		String summary = "销售收款单";
        		SaReceiveMoney saReceiveMoney = (SaReceiveMoney)getDao().findByPKWithLock(SaReceiveMoney.class,
        				                                                                  "sarecid", 
        				                                                                  genIndustryFee.getSourceid());
        		if(saReceiveMoney==null){
            		 throw new EOTException("没有找到对应的销售收款总单");
            	}
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setDeptid(saReceiveMoney.getSalesdetpid());
            	accIo.setCompanyid(saReceiveMoney.getCustomid());
            	accIo.setEmployeeid(saReceiveMoney.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saReceiveMoney.getSarecid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());  
        	    accIo.setComefrom(210l);
        	    accIo.setBusidate(saReceiveMoney.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //报损单
        	else if(genIndustryFee.getComefrom().equals(211l)){
        		String sourcetable = "BMS_LS_DTL";
        		String summary = "报损细单";
        		StLossOrderDtl stLossOrderDtl = (StLossOrderDtl)getDao().findByPKWithLock(StLossOrderDtl.class,
        				                                                                  "lsdtlid", 
        				                                                                  genIndustryFee.getSourceid());
        		if(stLossOrderDtl==null){
            		 throw new EOTException("没有找到对应报损单细单");
            	}
        		StLossOrder stLossOrder = (StLossOrder)getDao().findByPKWithLock(StLossOrder.class,
        																			"lsid", 
        																			  stLossOrderDtl.getLsid());
        		
            	// Only the header's confirmer and confirm date are copied; no company or
            	// department is set for loss orders.
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setEmployeeid(stLossOrder.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(stLossOrderDtl.getLsdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());  
        	    accIo.setComefrom(211l);
        	    accIo.setBusidate(stLossOrder.getConfirmdate());	
            	getDao().save(accIo);
            	
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //税金费用
        	else if(genIndustryFee.getComefrom().equals(212L)){
        		String sourcetable = "BMS_FINFEE_DTL";
        		String summary = "税金费用";
        	
        		FinfeeDtlsj finfeeDtlsj = (FinfeeDtlsj)getDao().findByPKWithLock(FinfeeDtlsj.class,
                                                                                "dtlid", 
                                                                                genIndustryFee.getSourceid());
        		if(finfeeDtlsj==null){
            		 throw new EOTException("没有找到对应细单");
            	}
        		FinfeeDoc finfeeDoc = (FinfeeDoc)getDao().findByPKWithLock(FinfeeDoc.class,
        				                                                      "docid", 
        				                                                      finfeeDtlsj.getDocid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(finfeeDoc.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(finfeeDtlsj.getDtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(212l);
        	    accIo.setBusidate(finfeeDoc.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		// Besides the tmp row, the FinfeeDtlsj detail itself is stamped with the
        		// certificate id. No explicit save of the detail follows in this method.
        		finfeeDtlsj.setCertid(cert.getCertid());
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //结转成本(底价) --明细
        	else if(genIndustryFee.getComefrom().equals(213l)){
        		String sourcetable = "BMS_SA_DTL";
        		String summary = "结转成本(底价)";
        		
        		SalesShippingDtl saDtl = (SalesShippingDtl)getDao().findByPKWithLock(SalesShippingDtl.class,
                        																  "salesdtlid", 
                        																  genIndustryFee.getSourceid());
        		if(saDtl==null){
            		 throw new EOTException("没有找到对应的销售细单");
            	}
        		SalesShipping saDoc = (SalesShipping)getDao().findByPK(SalesShipping.class,
        				                                               "salesid", 
        				                                               saDtl.getSalesid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(saDoc.getCustomid());
            	accIo.setDeptid(saDoc.getDeptid());
            	accIo.setEmployeeid(saDoc.getConfirmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(saDtl.getSalesdtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(213l);
        	    accIo.setInitflag(saDoc.getInitflag());
        	    accIo.setBusidate(saDoc.getConfirmdate());//销售大单确认日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //费用报销 --单号
        	else if(genIndustryFee.getComefrom().equals(214l)){
        		String sourcetable = "BMS_INVNO_DOC";
        		String summary = "费用报销";
        		
        		InvnoRef invnoRef = (InvnoRef)getDao().findByPKWithLock(InvnoRef.class,
        				                                                     "invid", 
        				                                                      genIndustryFee.getSourceid());
        		if(invnoRef==null){
            		 throw new EOTException("没有找到对应的报销单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(null);
            	accIo.setDeptid(null);
            	accIo.setEmployeeid(invnoRef.getInputmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(invnoRef.getInvid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(214l);
        	    accIo.setInitflag(null);
        	    // The business date here is the claim's moddate rather than a confirm date.
        	    accIo.setBusidate(invnoRef.getModdate());//修改日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //费用报销(小额公司) --单号
        	else if(genIndustryFee.getComefrom().equals(224l)){
        		String sourcetable = "BMS_INVNO_DOC";
        		String summary = "费用报销(小额公司)";
        		
        		InvnoRef invnoRef = (InvnoRef)getDao().findByPKWithLock(InvnoRef.class,
        				                                                     "invid", 
        				                                                      genIndustryFee.getSourceid());
        		if(invnoRef==null){
            		 throw new EOTException("没有找到对应的报销单");
            	}
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(null);
            	accIo.setDeptid(null);
            	accIo.setEmployeeid(invnoRef.getInputmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(invnoRef.getInvid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    accIo.setComefrom(224l);
        	    accIo.setInitflag(null);
        	    accIo.setBusidate(invnoRef.getModdate());//修改日期
            	getDao().save(accIo);
        	    
        		hasfee = true;
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
          //商务费用
        	else if(genIndustryFee.getComefrom().equals(57l)){
        		String sourcetable = "BMS_FINFEE_DTL";
        		String summary = "商务费用";
        		
        		FinfeeDtlsw finfeeDtlsj = (FinfeeDtlsw)getDao().findByPKWithLock(FinfeeDtlsw.class,
                                                                                "dtlid", 
                                                                                genIndustryFee.getSourceid());
        		if(finfeeDtlsj==null){
            		 throw new EOTException("没有找到对应细单");
            	}
        		FinfeeDoc finfeeDoc = (FinfeeDoc)getDao().findByPKWithLock(FinfeeDoc.class,
        				                                                      "docid", 
        				                                                      finfeeDtlsj.getDocid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(finfeeDoc.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(finfeeDtlsj.getDtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    // The stored comefrom is written as 55, not 57.
        	    accIo.setComefrom(55l);
        	    accIo.setBusidate(finfeeDoc.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		finfeeDtlsj.setCertid(cert.getCertid());
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
            //推广费用
        	else if(genIndustryFee.getComefrom().equals(58l)){
        		String sourcetable = "BMS_FINFEE_DTL";
        		String summary = "推广费用";
        	
        		FinfeeDtltg finfeeDtlsj = (FinfeeDtltg)getDao().findByPKWithLock(FinfeeDtltg.class,
                                                                                "dtlid", 
                                                                                genIndustryFee.getSourceid());
        		if(finfeeDtlsj==null){
            		 throw new EOTException("没有找到对应细单");
            	}
        		FinfeeDoc finfeeDoc = (FinfeeDoc)getDao().findByPKWithLock(FinfeeDoc.class,
        				                                                      "docid", 
        				                                                      finfeeDtlsj.getDocid());
        		
            	accIo = new CurrentAccIORecord();
            	accIo.setCertid(cert.getCertid());
            	accIo.setAccid(accid);
            	accIo.setCompanyid(genIndustryFee.getCompanyid());
            	accIo.setEmployeeid(finfeeDoc.getConfirmmanid());
            	accIo.setCreditmoney(genIndustryFee.getMoney());
            	accIo.setDebitmoney(genIndustryFee.getMoney());
            	accIo.setSourcetable(sourcetable);
            	accIo.setSourceid(finfeeDtlsj.getDtlid());
            	accIo.setSummary(summary);
            	accIo.setTransactionid(genIndustryFee.getTransactionid());
        	    // As in the 57 branch, the stored comefrom is written as 55.
        	    accIo.setComefrom(55l);
        	    accIo.setBusidate(finfeeDoc.getConfirmdate());//确认日期Date
            	getDao().save(accIo);
            	
        		hasfee = true;
        		finfeeDtlsj.setCertid(cert.getCertid());
        		certFeeTmp.setUsestatus(1l);
        		certFeeTmp.setCertid(cert.getCertid());
        	}
        	else{
        		throw new EOTException("目前不支持此种业务");
        	}

        	// Runs once for every item that reached a branch, and persists the usestatus and
        	// certid set there.
        	getDao().update(certFeeTmp);
        }
        
        // Holds at most one id, because the whole batch shares a single certificate.
        List certidList = new ArrayList();
        if(hasfee){
            // Runs once, after every record in the batch is saved, and only when at least one
            // record was written.
            calcCertsum(cert.getCertid());
            certidList.add(cert.getCertid());
        }else{
           // With an empty input list no record points at the certificate, so it is deleted and
           // the caller gets an empty list.
           getDao().delete(cert);
        }
        return certidList;
	}else{
		// Reached when the entry has no current account of the listed type. It throws
		// java.lang.Exception rather than EOTException.
		throw new Exception("没有定义财务费用帐");
	    }
	}
}

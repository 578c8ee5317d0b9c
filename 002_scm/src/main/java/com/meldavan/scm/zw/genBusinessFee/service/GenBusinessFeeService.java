/*
 * Builds one fee voucher (Cert) for the logged-in employee's entry from the GenBusinessFee rows
 * sent by GenBusinessFeeAction. It first creates an empty Cert of the FEE cert type and finds the
 * entry's fee current account. Then, for each row, it links the matching CertFeeTmp to the new
 * cert and saves a CurrentAccIORecord against that account, sourced from either a CostManage or a
 * FeeResult row. Finally it runs calcCertsum on the cert and returns it. Any missing, already used
 * or unsupported row throws and stops the batch part way through.
 */
package com.meldavan.scm.zw.genBusinessFee.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertFeeTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.genBusinessFee.domain.GenBusinessFee;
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

/**
 * Service - GenBusinessFeeService <br>
 * ClzzName     : GenBusinessFeeService <br>
 * Description  : 传票生成服务<br>
 */
@Service("genBusinessFeeService")
@Transactional
public class GenBusinessFeeService extends ZwService
{
	Logger logger = Logger.getLogger(GenBusinessFeeService.class);
	private EOTDao	dao; 
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("genBusinessFeeDao")
	public void setDao(EOTDao dao) { 
		this.dao = dao;
	}
	
	/**
	 * 批量生成传票
	 * @throws Exception 
	 */
	@SuppressWarnings("unused")
	public Cert genBusinessFeeSend(List list, Long usemm) throws Exception{
		Employee certMan = this.getErpServerUserInfo().getEmployee();
		Entry entry = this.getErpServerUserInfo().getEntry();
		this.getDao().getServerSysDate();
		// The cert type is chosen per entry for the FEE business type, so every voucher built here
		// uses the same type.
		CertType type = this.getCertType(entry, CertBusiType.FEE);
		//生成传票对象，保存至数据库
		Cert cert = this.createEmptyCert(certMan,entry,type,usemm);
		//查询费用帐
		String hql = "from CurrentAccount as currentAcc "
				   + " where currentAcc.entryid=:entryid "
				   + " and acctype in (:acctypes)";
		// Only accounts of type FEE for the user's entry are searched, and the first match is
		// used. If there is none, a plain Exception is thrown before any row is processed.
		Long[] acctypes = new Long[]{AccType.FEE};
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("acctypes", acctypes);
		List currentAccList = this.getDao().executeHqlSelect(hql, params);
		if(currentAccList==null||currentAccList.size()==0)
			throw new Exception("没有定义费用帐");
		CurrentAccount currentAcc = (CurrentAccount)currentAccList.get(0);
		Long accid = currentAcc.getAccid();
		
		GenBusinessFee genBusinessFee;
		CertFeeTmp certFeeTmp;
		for(int i=0; i<list.size(); i++){
			genBusinessFee = (GenBusinessFee)list.get(i);
			//根据tmpid，关联传票接口表中的数据并放入cert对象
			Long tmpId = genBusinessFee.getFeetmpid();
			// Each row is tied to its temp record through feetmpid. A missing record aborts the
			// batch.
			certFeeTmp = (CertFeeTmp)this.getDao().findByPKWithLock(CertFeeTmp.class, "feetmpid", tmpId);
			if(certFeeTmp == null ){
				throw new EOTException("传票接口表BMS_CERT_FEE_TMP中数据不存在");
			}
			//判断该数据是否已经生成传票
			Long certid = certFeeTmp.getCertid();
			// A temp record that already carries a certid was used by an earlier voucher, so the
			// batch stops rather than link it twice. Otherwise the record is pointed at the new
			// cert and updated.
			if(!ObjectHelper.isNULL(certid))
				throw new EOTException("该条数据已生成传票，传票ID【" + certid + "】");
			//更新接口表的certid的值.
			certFeeTmp.setCertid(cert.getCertid());
			this.getDao().update(certFeeTmp);
			
			
			Long entryid =  genBusinessFee.getEntryid();
			//插入往来会计期间影响日志表；
			if(!entryid.equals(181L)){
				CostManage costManage = (CostManage)this.getDao().findByPKWithLock(CostManage.class, "costmanageid",genBusinessFee.getSourceid());;
				if(ObjectHelper.isNULL(costManage))
					throw new EOTException("没有找到数据");
				String sourcetable = "BMS_COST_MANAGE";
				String summary = "";
				String comfrom = genBusinessFee.getComfrom();
				// Only comfrom 13, 14 and 15 are accepted, each with its own summary. Any other
				// value throws and ends the batch.
				if(comfrom.equals("13")){
					summary = "及时费用分红";
				}else if (comfrom.equals("14")){
					summary = "及时费用提成";
				}else if (comfrom.equals("15")){
					summary = "及时费用冲红";
				}else{
					throw new EOTException("目前不支持此种业务");
				}
				CurrentAccIORecord accIo = new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(accid);
				accIo.setCompanyid(costManage.getCustomid());
				// Credit and debit are both set to the row's money. For example, a money of 50
				// records 50 on each side.
				accIo.setCreditmoney(genBusinessFee.getMoney());
				accIo.setDebitmoney(genBusinessFee.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(costManage.getCostmanageid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genBusinessFee.getTransactionid());
				// The comfrom string becomes the numeric comefrom, so "14" is stored as 14L.
				accIo.setComefrom(Long.valueOf(comfrom));
				accIo.setBusidate(costManage.getCredate());
				this.getDao().save(accIo);
			}else{
				FeeResult costManage = (FeeResult)this.getDao().findByPKWithLock(FeeResult.class, "feeresultid",genBusinessFee.getSourceid());;
				if(ObjectHelper.isNULL(costManage))
					throw new EOTException("没有找到数据");
				String sourcetable = "BMS_FEE_RESULT";
				String summary = "";
				String comfrom = genBusinessFee.getComfrom();
				if(comfrom.equals("13")){
					summary = "费用计算数据分红";
				}else if (comfrom.equals("14")){
					summary = "费用计算数据提成";
				}else if (comfrom.equals("15")){
					summary = "费用计算数据冲红";
				}else{
					throw new EOTException("目前不支持此种业务");
				}
				CurrentAccIORecord accIo = new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(accid);
				accIo.setCompanyid(costManage.getCustomid());
				accIo.setCreditmoney(genBusinessFee.getMoney());
				accIo.setDebitmoney(genBusinessFee.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(costManage.getFeeresultid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genBusinessFee.getTransactionid());
				accIo.setComefrom(Long.valueOf(comfrom));
				accIo.setBusidate(costManage.getCredate());
				this.getDao().save(accIo);
			}
		}
		List certidList = new ArrayList();
		// The cert total is calculated only after every row's account record has been saved, so it
		// covers the whole batch.
		this.calcCertsum(cert.getCertid());
		certidList.add(cert.getCertid());
		return cert;
	}
}

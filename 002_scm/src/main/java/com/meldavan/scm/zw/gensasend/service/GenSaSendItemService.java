/*
 * Converts pending voucher-interface rows (CertDtlTmp) for sales documents into current-account
 * detail records under a voucher (Cert). genSaSend uses the given voucher or creates one, and
 * loads the first CurrentAccount of type AccType.ONROLDRECEIVABLEACCOUNT for the ERP server entry.
 * For each GenSaSendItem it calls createSasetSa or createSasetSet according to comefrom. Each of
 * those runs an aggregate SQL over the source tables, grouped by the dimensions the account's
 * flags enable, and calls createAccio once per result row. After a source is written, its sacertid
 * is set to the voucher id, its temp row is deleted, and voucher totals are recalculated if the
 * voucher has details. Being @Transactional at class level, each public call runs inside a Spring
 * transaction.
 */
package com.meldavan.scm.zw.gensasend.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItem;
import com.meldavan.scm.zw.service.ZwService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genSaSendItemService")
@Transactional
public class GenSaSendItemService extends ZwService{
	Logger logger = Logger.getLogger(GenSaSendItemService.class);
	private EOTDao dao;   
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * All queries and saves in this class go through this injected dao, selected by the
	 * "genSaSendItemDao" qualifier.
	 */
	@Autowired
	@Qualifier("genSaSendItemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * A null certid makes a new empty voucher for period usemm. Every element of entitys is cast
	 * to GenSaSendItem. The voucher is reloaded by id and returned.
	 */
	public Cert genSaSend(Long certid,List entitys ,Long usemm)throws Exception {
		
		boolean isUpdateCertno = false;
		//1 获取ERP服务端 entry
		//2 获取 负责服务员工employee
		Entry entry = getErpServerEntry();
		Employee certMan = getErpServerUser();
		//添加传票明细未计算，加入此处计算
		Long dtlct = 0l;
		// On a new voucher dtlct stays 0. For an existing voucher it holds the detail count before
		// this run, so the subtraction after the loop gives only the details added now.
		if(certid==null){
			//3 获取 销售出库类型CertType
			CertType certType = getCertType(entry, 0l);
			if(certType==null){
				throw new EOTException("核算账套"+entry.getEntryname()+" 没有找到业务类型为销售发出类的传票类型ID");
			}
			//4 自动创建传票
			Cert cert = createEmptyCert(certMan, entry, certType,usemm);
			
			certid = cert.getCertid();
			//标记加入了新的传票
			isUpdateCertno = true;
		}else{
			//计算传票明细条数
			dtlct = calCertDtlCount(certid);
		}
		//5 获取发出应收帐 CurrentAccount
		String hql = "from CurrentAccount as currentAcc "+
				" where currentAcc.entryid=:entryid " +
				" and acctype in (:acctypes)";
		// The IN list holds a single account type, and only the first matching row is used below.
		Long[] acctypes = new Long[]{AccType.ONROLDRECEIVABLEACCOUNT};
		Map params = new HashMap();
		params.put("entryid",entry.getEntryid());
		params.put("acctypes",acctypes);
		List currentAccList = this.getDao().executeHqlSelect(hql, params);
		if(currentAccList==null || currentAccList.size()==0){
			throw new Exception("没有定义发出应收帐");
		}
		CurrentAccount currentAcc = (CurrentAccount)currentAccList.get(0);
		//6 逐条处理界面传递的内容
		for(int i=0;i<entitys.size();i++){
			GenSaSendItem item = (GenSaSendItem)entitys.get(i);
			Long sourceid = item.getSourceid();
			String comefrom = item.getComefrom();
			Long transactionid = item.getTransactionid();
			Long tmpid = item.getTmpid();
			// Each item is handled on its own: any exception is printed and the loop moves to the
			// next item, so the source update and temp-row delete are skipped for the failing item
			// only.
			try{
				//读取传票临时表
				CertDtlTmp certDtlTmp =  (CertDtlTmp)getDao().findByPKWithLock(CertDtlTmp.class, "tmpid", tmpid);
				// A missing temp row abandons the item before any source query runs.
				if(certDtlTmp==null){
					throw new EOTException("传票接口表中数据不存在");
				}
				
				boolean genok = false;
				String colum = "";
				String sourcetable = "";
				//判断源 10 销售清单 11 销售结算 写传票
				if("10".equals(comefrom)){
					sourcetable = "BMS_SA_DOC";
					colum = "salesid";
					genok = createSasetSa(certid,sourceid,transactionid,entry,currentAcc);
				}else if("11".equals(comefrom)){
					sourcetable = "BMS_SA_SETTLE_DOC";
					colum = "sasettleid";
					genok = createSasetSet(certid,sourceid,transactionid,entry,currentAcc);
				}else throw new Exception("不识别的来源，COMEFROM="+comefrom);
				// 写传票后  修改 源 添加传票对应传票id
				if(genok){
					String sql = " update "+sourcetable+" set sacertid = "+certid+" where "+colum+" = "+sourceid+" ";
					getDao().excuteUpdate(sql);
					//删除传票 临时表
					sql ="delete bms_cert_dtl_tmp where tmpid= :tmpid";
					params = new HashMap();
					params.put("tmpid", tmpid);
					getDao().excuteUpdate(sql,params);
				}
			}catch (Exception e){
				e.printStackTrace();
			}			
		}		
		// Counted again after the loop. Example: 5 details before and 8 after gives dtlct = 3.
		Long newdtlct = calCertDtlCount(certid);
		dtlct = newdtlct - dtlct ;
		//如果传票不是空的
		if(newdtlct != 0){
			getCertType(entry, 0l);
			calcCertsum(certid);
		}
		Cert cert = (Cert)getDao().findByPK(Cert.class, "certid", certid);
		return cert;
		
    }
	
	
	/**
	 * Writes the settlement side: quantities and money go to creditqty/creditmoney with the debit
	 * fields null. Money is goodsqty times unitprice of the sales detail reached through
	 * bms_sa_doctoset, summed per group.
	 */
	private boolean createSasetSet(Long certid, Long sourceid, Long transactionid,
			Entry entry, CurrentAccount currentAcc) throws Exception {
		if(currentAcc==null){
			throw new EOTException("独立单元："+entry.getEntryname()+" 帐类型：发出应收帐（2），没有找到对应的往来帐定义");
		}
		Long accid = currentAcc.getAccid();
		Long companyflag = currentAcc.getCompanyflag();
		Long goodsflag = currentAcc.getGoodsflag();
		Long deptflag = currentAcc.getDeptflag();
		Long empflag = currentAcc.getEmployeeflag();
		
		String sql = "";
		try {
			String select = "";
			String group = "";
			Long selectflag = 1l;
			//需要做什么维度 select group by 补充
			if(selectflag.equals(companyflag)){
				select +=" ,nvl(a.customid,0) customid ";
				group +=" ,a.customid ";
			}
			if(selectflag.equals(goodsflag)){
				select +=" ,nvl(b.goodsid,0) goodsid ";
				group +=" ,b.goodsid ";
			}
			// Here department and salesperson come from the settlement detail b. The
			// sales-document version takes them from the header a.
			if(selectflag.equals(deptflag)){
				select +=" ,nvl(b.salesdeptid,0) salesdeptid ";
				group +=" ,b.salesdeptid ";
			}
			if(selectflag.equals(empflag)){
				select +=" ,nvl(b.salerid,0) salerid ";
				group +=" ,b.salerid ";
			}
			//生成 源自表查询 sql
			sql = " select a.credate,sum(nvl(b.goodsqty,0)) goodsqty,sum(nvl(b.goodsqty,0) * nvl(c.unitprice,0)) money "+
					select+
					" from bms_sa_settle_doc a,bms_sa_settle_dtl b,bms_sa_dtl c,bms_sa_doctoset d "+
					"where a.sasettleid = b.sasettleid and b.sasettledtlid = d.sasettledtlid "+
					"and d.salesdtlid = c.salesdtlid "+
					" and a.sasettleid = "+sourceid+
					" group by  a.credate "+
					group ;
				 	
			// Column keys are read in upper case (CREDATE, GOODSQTY, MONEY) from the maps this
			// call returns.
			List<Map> list = getDao().excuteSelect(sql);
			boolean flag = true;
			Date credate = null;
			Long companyid = null;
			Long goodsid = null;
			BigDecimal goodsqty = null;
			BigDecimal money = null;
			Long employeeid = null;
			Long deptid = null;
			
			//按查询展开 获得数据
			for(int i=0;i<list.size();i++){
				flag = false;
				Map map = list.get(i);
				credate = (Date)map.get("CREDATE");
				goodsqty = (BigDecimal)map.get("GOODSQTY");
				money = (BigDecimal)map.get("MONEY");
				// Id columns arrive as BigDecimal and are narrowed with longValue. A dimension
				// whose flag is off stays null on the record.
				if(selectflag.equals(companyflag)){
					BigDecimal companyid_dec = (BigDecimal)map.get("CUSTOMID");
					if(companyid_dec!=null)companyid = companyid_dec.longValue();
				}
				//商品
				if(selectflag.equals(goodsflag)){
					BigDecimal goodsid_dec = (BigDecimal)map.get("GOODSID");
					if(goodsid_dec!=null)goodsid = goodsid_dec.longValue();
				}
				//员工
				if(selectflag.equals(empflag)){
					BigDecimal employeeid_dec = (BigDecimal)map.get("SALERID");
					if(employeeid_dec!=null)employeeid = employeeid_dec.longValue();
				}
				//部门
				if(selectflag.equals(deptflag)){
					BigDecimal deptid_dec = (BigDecimal)map.get("SALESDEPTID");
					if(deptid_dec!=null)deptid = deptid_dec.longValue();
				}
				createAccio(certid,accid,companyid,goodsid,deptid,employeeid,null,null,goodsqty,money,"BMS_SA_SETTLE_DOC",sourceid,credate,"销售发出-结算",transactionid,11l,0l);
			}
			// flag stays true only when the query returned no rows; the exception then reaches the
			// per-item catch in genSaSend.
			if(flag)throw new EOTException("没有找到对应的销售结算单，sasettleid："+sourceid);
		}catch(Exception e){
			throw e;
		}
		return true;
	}


	/**
	 * Writes the delivery side from a sales document: quantity and total_line go to
	 * debitqty/debitmoney with the credit fields null. One record is saved per group row, as in
	 * createSasetSet.
	 */
	private boolean createSasetSa(Long certid, Long sourceid,Long transactionid,
			Entry entry, CurrentAccount currentAcc) throws Exception {
		if(currentAcc==null){
			throw new EOTException("独立单元："+entry.getEntryname()+" 帐类型：发出应收帐（2），没有找到对应的往来帐定义");
		}
		Long accid = currentAcc.getAccid();
			Long companyflag = currentAcc.getCompanyflag();
			Long goodsflag = currentAcc.getGoodsflag();
			Long deptflag = currentAcc.getDeptflag();
			Long empflag = currentAcc.getEmployeeflag();
			
			String sql = "";
			try {
				String select = "";
				String group = "";
				Long selectflag = 1l;
				//需要做什么维度 select group by 补充
				if(selectflag.equals(companyflag)){
					select +=" ,nvl(a.customid,0) customid ";
					group +=" ,a.customid ";
				}
				if(selectflag.equals(goodsflag)){
					select +=" ,nvl(b.goodsid,0) goodsid ";
					group +=" ,b.goodsid ";
				}
				// Department and salesperson are grouped from the document header a here, not from
				// the detail lines.
				if(selectflag.equals(deptflag)){
					select +=" ,nvl(a.salesdeptid,0) salesdeptid ";
					group +=" ,a.salesdeptid ";
				}
				if(selectflag.equals(empflag)){
					select +=" ,nvl(a.salerid,0) salerid ";
					group +=" ,a.salerid ";
				}
				//生成 源自表查询 sql
				sql = " select a.credate,sum(nvl(b.goodsqty,0)) goodsqty,sum(nvl(b.total_line,0)) total_line "+
						select+
						" from bms_sa_doc a,bms_sa_dtl b "+
						" where a.salesid = b.salesid and a.salesid = "+sourceid +
						" group by credate "+
						group ;
				List<Map> list = getDao().excuteSelect(sql);
				boolean flag = true;
				Date credate = null;
				Long companyid = null;
				Long goodsid = null;
				BigDecimal goodsqty = null;
				BigDecimal money = null;
				Long employeeid = null;
				Long deptid = null;
				//按查询展开 获得数据
				for(int i=0;i<list.size();i++){
					flag = false;
					Map map = list.get(i);
					credate = (Date)map.get("CREDATE");
					goodsqty = (BigDecimal)map.get("GOODSQTY");
					money = (BigDecimal)map.get("TOTAL_LINE");
					if(selectflag.equals(companyflag)){
						BigDecimal companyid_dec = (BigDecimal)map.get("CUSTOMID");
						if(companyid_dec!=null) companyid = companyid_dec.longValue();
					}
					//商品
					if(selectflag.equals(goodsflag)){
						BigDecimal goodsid_dec = (BigDecimal)map.get("GOODSID");
						if(goodsid_dec!=null) goodsid = goodsid_dec.longValue();
					}
					//员工
					if(selectflag.equals(empflag)){
						BigDecimal employeeid_dec = (BigDecimal)map.get("SALERID");
						if(employeeid_dec!=null) employeeid = employeeid_dec.longValue();
					}
					//部门
					if(selectflag.equals(deptflag)){
						BigDecimal deptid_dec = (BigDecimal)map.get("SALESDEPTID");
						if(deptid_dec!=null) deptid = deptid_dec.longValue();
					}
					createAccio(certid,accid,companyid,goodsid,deptid,employeeid,goodsqty,money,null,null,"BMS_SA_DOC",sourceid,credate,"销售发出-发货",transactionid,10l,0l);
				}
				//如果没有查到需要报错
				if(flag)throw new EOTException("没有找到对应的销售发货单，salesid："+sourceid);
			}catch(Exception e){
				throw e;
			}
		
		return true;
	}
	
	//写往来帐细表
	public void createAccio(Long certid,Long accid,Long companyid,Long goodsid,
			Long deptid,Long employeeid,BigDecimal debitqty,BigDecimal debitmoney,BigDecimal creditqty,BigDecimal creditmoney,String sourcetable,
				Long sourceid,Date busidate,String summary,Long transactionid,Long comefrom,Long initflag)throws Exception{
		CurrentAccIORecord accIo = new CurrentAccIORecord();
		accIo.setCertid(certid);
		accIo.setAccid(accid);
		Company company = new Company();
		company.setCompanyid(companyid);
		accIo.setGoodsid(goodsid);
		accIo.setDeptid(deptid);
		accIo.setEmployeeid(employeeid);
		
		accIo.setDebitqty(debitqty);
		accIo.setDebitmoney(debitmoney);
		accIo.setCreditqty(creditqty);
		accIo.setCreditmoney(creditmoney);
		accIo.setSourcetable(sourcetable);
		accIo.setSourceid(sourceid);
		accIo.setSummary(summary);
		accIo.setTransactionid(transactionid);
		accIo.setComefrom(comefrom);
		accIo.setInitflag(initflag);
		accIo.setBusidate(busidate);
		getDao().save(accIo);
	}
}

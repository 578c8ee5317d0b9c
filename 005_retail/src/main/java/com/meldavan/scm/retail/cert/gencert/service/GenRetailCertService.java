/*
 * Turns a selection of retail settle-account days into one settlement certificate inside a Spring
 * transaction. genCert first resolves each day's logical month and requires one month and one
 * entry across the selection. It then creates an empty certificate for the current user's entry.
 * It locks each day's row and stops on any day not yet closed. It then links uncertified days and
 * their sale documents to the certificate and finally totals their money into it.
 */
package com.meldavan.scm.retail.cert.gencert.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.settleaccount.domain.SettleAccountDay;
import com.meldavan.scm.zw.cert.domain.Cert;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("genRetailCertService")
@Transactional
public class GenRetailCertService extends PubService {
	Logger logger = Logger.getLogger(GenRetailCertService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("genRetailCertDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@SuppressWarnings("unchecked")
	public void genCert(List<SettleAccountDay> settleAccountDays)throws Exception{
		int count = settleAccountDays.size();
		// Finds the logical month whose date range contains the day for that day's entry; only the
		// first row returned is used.
		String sql = "select usemm,entryid from pub_settle_account_v a where :useday between a.startdate and a.enddate and entryid = :entryid";
		Long usemm = null;
		Long entryid = null;
		// Example: three days of one month and entry leave one value in each set, while one day
		// from another month leaves two in usemmSet and fails below.
		HashSet<String> usemmSet = new HashSet<String>();
		HashSet<String> entryidSet = new HashSet<String>();
		// all selected days must belong to one logical month and one entry
		for(int i=0;i<count;i++){
			SettleAccountDay settleAccountDay = settleAccountDays.get(i);
			Date useday = settleAccountDay.getUseday();
			entryid = settleAccountDay.getEntryid();
			Map params = new HashMap();
			params.put("useday", useday);
			params.put("entryid", entryid);
			List<Map> executeSelect = getDao().executeSelect(sql, params);
			entryidSet.add(entryid.toString());
			if(executeSelect != null && executeSelect.size() >0){
				Map res = executeSelect.get(0);
				usemm = ((BigDecimal)res.get("usemm")).longValue();
				usemmSet.add(usemm.toString());
			}else{
				throw new Exception("获取对应逻辑月失败~");
			}
		}
		// An empty selection fails here too, since the set stays empty and size 0 is not 1.
		if(usemmSet.size() != 1){
			throw new Exception("所选记录属于不同的逻辑月，请重新选择~~");
		}
		if(entryidSet.size() != 1){
			throw new Exception("所选记录属于不同的独立单元，请重新选择~~");
		}
		usemmSet.clear();
		entryidSet.clear();
		Employee certMan = getErpServerUserInfo().getEmployee();
		Entry entry = getErpServerUserInfo().getEntry();
		getDao().getServerSysDate();
		Long opcode = 4L;
		CertType certType = getCertType(entry, opcode);
		// usemm holds the month of the last day, which the checks above make equal to every other.
		Cert cert = createEmptyCert(certMan, entry, certType, usemm);
		for(int i=0;i<count;i++){
			SettleAccountDay settleAccountDay = settleAccountDays.get(i);
			Date useday = settleAccountDay.getUseday();
			entryid = settleAccountDay.getEntryid();
			Long placepointid = settleAccountDay.getPlacepointid();
			 // for update locks the row, so another transaction selecting it the same way waits
			 // until this one ends.
			 sql = "select nvl(sasetcertflag,0) sasetcertflag, usestatus from bms_settle_account a \n" +
				 	  "where placepointid = :placepointid and useday = :useday for update";
			Map params = new HashMap();
			params.put("placepointid", placepointid);
			params.put("useday", useday);
			List<Map> executeSelect = getDao().executeSelect(sql, params);
			if(executeSelect != null && executeSelect.size() >0){
				Map rs = executeSelect.get(0);
				Long sasetcertflag = ((BigDecimal)rs.get("sasetcertflag")).longValue();
				Long settleAccUsestatus = ((BigDecimal)rs.get("usestatus")).longValue();
				// A usestatus of 1 is refused as not day-closed, stopping the whole request at the
				// first such day.
				if(settleAccUsestatus != null && settleAccUsestatus.equals(1L)){
					throw new Exception("逻辑日：" + useday + " 未日结，请先日结~");
				}
				// Days already flagged 1 are skipped without error and keep their certificate; nvl
				// makes a null flag 0, which counts as uncertified.
				if(!sasetcertflag.equals(1L)){
					sql = "update bms_settle_account set settlecertid = :settlecertid,sasetcertflag=1 \n" +
						  "where placepointid = :placepointid and useday = :useday ";
					params = new HashMap();
					params.put("placepointid", placepointid);
					params.put("useday", useday);
					params.put("settlecertid", cert.getCertid());
					getDao().executeUpdate(sql, params);
					sql = "update gresa_sa_doc set sasettlecertid = :settlecertid where useday = :useday and placepointid = :placepointid";
					// Reuses params, which binds the same three names, to point the day's sale
					// documents at the certificate.
					getDao().executeUpdate(sql, params);
				}
			}else{
				throw new Exception("获取逻辑日失败，或锁库操作失败~");
			}
		}
		// Runs after all links exist; nvl gives 0 when no document points at the certificate.
		sql = "update bms_cert_doc a set a.debitmoney=(select nvl(sum(x.realmoney),0) from gresa_sa_doc x where x.sasettlecertid=a.certid) where a.certid=:certid";
		Map params = new HashMap();
		params.put("certid", cert.getCertid());
		getDao().executeUpdate(sql, params);
	}
}

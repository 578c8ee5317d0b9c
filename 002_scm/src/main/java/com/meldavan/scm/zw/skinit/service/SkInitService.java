/*
 * Confirms or reverts the stock initialisation records in table bms_sk_init. Each record's row is
 * locked with "for update" for the rest of the transaction, and its usestatus is checked against
 * the requested direction. Confirming (flag "1") creates a temporary voucher through gencerttmp
 * and then sets usestatus to 1. Reverting deletes the matching bms_cert_dtl_tmp row and then sets
 * usestatus to 0.
 */
package com.meldavan.scm.zw.skinit.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.zw.skinit.domain.SkInit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("skInitService")
@Transactional
public class SkInitService extends PubService {

	Logger logger = Logger.getLogger(SkInitService.class);
	
	/**
	 * Injected by setDao with the "skInitDao" qualifier and returned by getDao, which confirm uses
	 * for all of its SQL.
	 */
	private EOTDao dao;

	/** 
	 * Get the dao.
	 * 
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/** 
	 * Set the dao.
	 * 
	 * @param dao the dao to set
	 */
	@Autowired
    @Qualifier("skInitDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Every element of list must be a SkInit whose seqid exists. Otherwise executeSelect.get(0)
	 * fails. flag must be non-null: "1" confirms and any other value reverts.
	 */
	public void confirm(List list,String flag) throws Exception
	{
		for (int i = 0; i < list.size(); i++) {
			SkInit skInit = (SkInit) list.get(i);
			String sql = "select * from bms_sk_init t where t.seqid=:seqid for update";
			Map params = new HashMap();
			params.put("seqid", skInit.getSeqid());
			List<Map> executeSelect = getDao().executeSelect(sql,params);
			EOTMap dm = (EOTMap) executeSelect.get(0);
			// The seqid read from the locked row is the one used in all later statements.
			Long seqid = dm.getLong("seqid");
			try {
				Long usestatus=null;
				// The seqid is a Long, so concatenating it yields a plain number in the SQL.
				// usestatus must be non-null for the equals checks below.
				sql = "select usestatus from bms_sk_init where seqid = "
						+ seqid + " for update";
				SkInit selectForObject = (SkInit)selectForObject(sql, new HashMap(), SkInit.class);
				usestatus = selectForObject.getUsestatus();
				
				// For example, flag "1" with usestatus 1 is rejected as already confirmed, and any
				// other flag with usestatus 0 is rejected as already reverted.
				if (flag.equals("1")) {
					if(usestatus.equals(1l))
						throw new Exception("序号为"+seqid+"的单据已经被确定！");
				}else{
					if(usestatus.equals(0l))
						throw new Exception("序号为"+seqid+"的单据已经回退确定！");
				}
				if (flag.equals("1")) {
					//生成初始化存货传票
					Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(seqid,"BMS_SK_INIT",1L,1L,transactionid);
					sql = "update bms_sk_init set usestatus =1 where seqid = "
							+ seqid;
				
				} else {
					// A revert is possible only while the acctype 1 temporary voucher row for this
					// record still exists. Only the first row found is deleted.
					sql = "select tmpid from bms_cert_dtl_tmp where sourcetable = 'BMS_SK_INIT' and sourceid = :seqid and acctype = 1";
					params = new HashMap();
					params.put("seqid", seqid);
					executeSelect = getDao().executeSelect(sql,params);		
					if( executeSelect !=null && executeSelect.size()>0){ 
						EOTMap map = (EOTMap) executeSelect.get(0);
						String tmpid = map.getString("tmpid");
						sql = "delete bms_cert_dtl_tmp where tmpid = :tmpid ";
						params.put("tmpid", tmpid);
						getDao().executeUpdate(sql,params);
					}else{
						// No temporary row means the voucher was already generated, so the revert
						// is refused.
						throw new Exception("初始化存货ID："+seqid+"已经生成传票，不能回退");
					}
					sql = "update bms_sk_init set usestatus =0 where seqid = "
							+ seqid;
				}
				// Runs whichever status update its branch prepared, always after the voucher rows
				// have been created or deleted.
				getDao().executeUpdate(sql);
			} catch (Exception e) {
				e.printStackTrace();
			}
	
		}
		}
}

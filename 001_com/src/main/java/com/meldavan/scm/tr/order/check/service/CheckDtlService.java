/*
 * Records a check code against a lot in bms_lot_info, either updating the lot's existing rows or
 * inserting a new row when the lot is absent; both paths run through the injected checkDtlDao
 * inside the class-level transaction.
 */
package com.meldavan.scm.tr.order.check.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("checkDtlService")
@Transactional
public class CheckDtlService extends PubService {
	Logger logger = Logger.getLogger(CheckDtlService.class); 
	
	/** dao */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("checkDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Works as an upsert keyed by lotid. The select only picks the branch: if rows exist, every
	 * row with that lotid gets the new checkcode; if none exist, one row is inserted with seqid
	 * from bms_lot_info_seq and entryid from getSubsystemid().
	 */
	public void savecheckcode(String checkcode,Long lotid) throws Exception{
		String selectlotsql = "select * from bms_lot_info where lotid="+lotid;
		List list = dao.executeSelect(selectlotsql);
		if(list!=null&&list.size()!=0){
			String sql = "update bms_lot_info t set t.checkcode=:checkcode where t.lotid=:lotid";
			Map updatemap = new HashMap();
			updatemap.put("checkcode", checkcode);
			updatemap.put("lotid", lotid);
			dao.executeUpdate(sql, updatemap);
		}else {
			String insertsql ="insert into bms_lot_info (seqid,lotid,entryid,checkcode) values (bms_lot_info_seq.nextval,:lotid,:entryid,:checkcode)";
			Map map = new HashMap();
			map.put("lotid", lotid);
			map.put("entryid", getSubsystemid());
			map.put("checkcode", checkcode);
			getDao().executeUpdate(insertsql, map);
		}
		
	}
	
}

/*
 * Transactional service that puts a record on the shelf through PrepareInService.doSj, then loads
 * that record's detail lines with the fixPosInDao and attaches them. FixPosInAction calls it once
 * per record and handles any exception it throws.
 */
package com.meldavan.scm.tr.order.fixposin.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.busi.in.service.PrepareInService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.service.TrService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("fixPosInService")
@Transactional
public class FixPosInService extends TrService {
	Logger logger = Logger.getLogger(FixPosInService.class);

	private EOTDao dao;

	@Autowired
	@Qualifier("prepareInService")
	private PrepareInService prepareInService;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("fixPosInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public IORecord prepareIn(IORecord iORecords) throws Exception {

		// The record returned by doSj, not the argument, supplies the inoutid used in the detail
		// query.
		IORecord iORecord = prepareInService.doSj(iORecords);

		String hql = "from IORecordDetail as iodtl where iodtl.inoutid=:inoutid";
		Map params = new HashMap();
		params.put("inoutid", iORecord.getInoutid());
		List iodtllist = this.getDao().executeHqlSelect(hql, params);
		// Details are replaced only when the query returns rows; otherwise the record keeps
		// whatever doSj left in it.
		if (iodtllist != null && iodtllist.size() > 0)
			iORecord.setiORecordDetails(iodtllist);

		return iORecord;
	}
}

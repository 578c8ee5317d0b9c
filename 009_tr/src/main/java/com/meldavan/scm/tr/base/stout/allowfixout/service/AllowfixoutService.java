/*
 * Marks one order detail as allowed for fixing out. It reloads the TrOrderDetail by trdtlid and
 * sets preparestatus to ALLOWFIX along with the current user and the server time. It then saves
 * the row and gives the linked IORecordTmp rows the same status. The class is @Transactional, so a
 * runtime exception rolls back both updates together.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.tr.service.TrService;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Project: MeldaVan
 * @Description: <p>准予配货 基本Service</p>
 */
@Service("allowfixoutService")
@Transactional
public class AllowfixoutService extends TrService {

	Logger logger = org.apache.log4j.Logger.getLogger(AllowfixoutService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("allowfixoutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void doAllowFixOut(TrOrderDetail trdtl) throws Exception {
		Employee employee = getErpServerUser();
		// Only the incoming id is used; the caller's object is not changed by the fields set
		// below.
		trdtl = (TrOrderDetail) getDao().findByPK(TrOrderDetail.class, "trdtlid", trdtl.getTrdtlid());
		trdtl.setPreparestatus(Preparestatus.ALLOWFIX);
		trdtl.setAllowMan(employee);
		trdtl.setAllowtime(getDao().getServerSysDate());
		getDao().update(trdtl);
		// A bulk HQL update sent straight to the database; when no rows match, this is not an
		// error.
		String hql = "update IORecordTmp as iodoctmp set iodoctmp.preparestatus=:preparestatus  where iodoctmp.trdtlid=:trdtlid";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("preparestatus", Preparestatus.ALLOWFIX);
		params.put("trdtlid", trdtl.getTrdtlid());
		getDao().executeHqlUpdate(hql, params);
	}
}

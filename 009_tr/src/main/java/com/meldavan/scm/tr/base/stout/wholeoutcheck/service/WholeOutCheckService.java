/*
 * Transactional service that the check action calls once per detail row. It looks up the current
 * server user with getErpServerUser and hands the row, the second checker and that user to the
 * three-argument wholeOutCheck inherited from TrService. Because the class is annotated
 * @Transactional, Spring runs its public methods in a transaction.
 */
package com.meldavan.scm.tr.base.stout.wholeoutcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wholeOutCheckService")
@Transactional
public class WholeOutCheckService extends TrService {

	Logger logger = Logger.getLogger(WholeOutCheckService.class);

	private EOTDao dao;

	/**
	 * Returns the dao.
	 * 
	 * @return EOTDao
	 */
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Sets the dao.
	 * 
	 * @param dao
	 *            The dao to set.
	 */
	@Autowired
	@Qualifier("wholeOutCheckDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public void wholeOutCheck(IORecordDetailTmp iodtltmp, Employee checkman2) throws Exception {
		Employee employee = this.getErpServerUser();
		wholeOutCheck(iodtltmp, checkman2, employee);

	}

}

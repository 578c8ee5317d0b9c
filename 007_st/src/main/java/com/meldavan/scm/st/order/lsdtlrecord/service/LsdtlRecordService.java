/*
 * Spring service bean named lsdtlRecordService that runs its methods inside transactions. Its only
 * own state is the EOTDao injected by setter from the lsdtlRecordDao bean; every other behaviour
 * is inherited from AbstractEOTService.
 */
package com.meldavan.scm.st.order.lsdtlrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lsdtlRecordService")
@Transactional
public class LsdtlRecordService extends AbstractEOTService  {
	Logger logger = Logger.getLogger(LsdtlRecordService.class);
	private EOTDao dao;

	public LsdtlRecordService(){
		
	}

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lsdtlRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
